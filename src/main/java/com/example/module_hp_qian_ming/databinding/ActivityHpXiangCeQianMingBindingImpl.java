/*
 * Concrete binding for activity_hp_xiang_ce_qian_ming. mapBindings walks the inflated tree once
 * into a 13-slot array: slot 0 is the root LinearLayout and slots 1 to 12 are the views listed in
 * sViewsWithIds. The private constructor casts each slot into the base-class fields. The layout
 * has no expressions, so the dirty flag only records that a rebind is pending, and executeBindings
 * clears it.
 */
package com.example.module_hp_qian_ming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_qian_ming.R;

public class ActivityHpXiangCeQianMingBindingImpl extends ActivityHpXiangCeQianMingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.font_info_et goes
        // to slot 5, which the constructor casts to EditText and passes as fontInfoEt.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.return_tb, 1);
        sViewsWithIds.put(R.id.xiang_ce_info_tips, 2);
        sViewsWithIds.put(R.id.font_info_rl, 3);
        sViewsWithIds.put(R.id.font_info_img, 4);
        sViewsWithIds.put(R.id.font_info_et, 5);
        sViewsWithIds.put(R.id.font_info_rv1, 6);
        sViewsWithIds.put(R.id.xiang_ce_info_rv1, 7);
        sViewsWithIds.put(R.id.xiang_ce_info_rv2, 8);
        sViewsWithIds.put(R.id.bannerContainer, 9);
        sViewsWithIds.put(R.id.xiang_ce_info_xz, 10);
        sViewsWithIds.put(R.id.xiang_ce_info_sc, 11);
        sViewsWithIds.put(R.id.xiang_ce_info_bc, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHpXiangCeQianMingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: twelve views with ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityHpXiangCeQianMingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the mapper checked; setRootTag then marks the root with this binding
        // instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so the first pass runs once the binding
        // is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero flag means invalidateAll ran but executeBindings has not yet cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
