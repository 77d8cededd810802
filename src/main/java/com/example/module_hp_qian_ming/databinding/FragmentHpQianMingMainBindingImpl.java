/*
 * Binds the main signature fragment layout: three tagged TextViews in slots 1 to 3 and the banner
 * frame and two grids in slots 4 to 6. Two dirty flags are kept: setData sets 0x1 and
 * invalidateAll sets 0x2. executeBindings clears both but acts only on 0x2, by attaching the three
 * click listeners. Each listener reads mData only when tapped and writes its own slot number into
 * data's currentType, so a tap does nothing while data is null. setVariable routes BR.data to
 * setData and returns false for any other id.
 */
package com.example.module_hp_qian_ming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_hp_qian_ming.BR;
import com.example.module_hp_qian_ming.R;

public class FragmentHpQianMingMainBindingImpl extends FragmentHpQianMingMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are the three entries, tagged binding_1 to binding_3 in the layout.
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 must match the casts passed to the superclass constructor.
        sViewsWithIds.put(R.id.bannerContainer, 4);
        sViewsWithIds.put(R.id.hp_qian_ming_main_rv1, 5);
        sViewsWithIds.put(R.id.hp_qian_ming_main_rv2, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final View.OnClickListener mCallback1 = v -> _internalCallbackOnClick(1, v);
    /**
     * Each lambda passes a fixed source id that becomes the currentType value; a tap on
     * mboundView2, for example, ends in setValue(2).
     */
    private final View.OnClickListener mCallback2 = v -> _internalCallbackOnClick(2, v);
    private final View.OnClickListener mCallback3 = v -> _internalCallbackOnClick(3, v);

    public FragmentHpQianMingMainBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0, the three entries at 1 to 3 and the id-mapped views at 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHpQianMingMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x2 is set here, and that flag is the one that makes executeBindings
                // attach the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            // The cast throws ClassCastException when a non-null variable is not a BaseViewModel.
            setData((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable BaseViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so the listeners are still attached when
            // setData runs before the first rebind.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the new data; the rebind that follows, with only 0x1
        // set, changes no view.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear happen together under the lock, so a flag set while this method runs
            // is kept and asks for another pass.
            mDirtyFlags = 0;
        }
        // The listeners read data when tapped, so they are set once and not again when data
        // changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/

    /**
     * android:onClick="@{() -> data.getCurrentType().setValue(sourceId)}" of entry sourceId: 1
     * 字体签名, 2 艺术签名, 3 相册签名.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // mData is read once, so the null check and the call use the same object even if setData
        // runs in between.
        BaseViewModel data = mData;
        if (data != null) {
            data.getCurrentType().setValue(sourceId);
        }
    }
}
