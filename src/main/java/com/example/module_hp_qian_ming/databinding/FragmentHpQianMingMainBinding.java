package com.example.module_hp_qian_ming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_hp_qian_ming.R;

/**
 * Binding for fragment_hp_qian_ming_main: the banner frame, the two sample grids and the variable
 * data, whose currentType the three entries set.
 */
public abstract class FragmentHpQianMingMainBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final RecyclerView hpQianMingMainRv1;

    @NonNull
    public final RecyclerView hpQianMingMainRv2;

    @Bindable
    protected BaseViewModel mData;

    protected FragmentHpQianMingMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout bannerContainer, RecyclerView hpQianMingMainRv1, RecyclerView hpQianMingMainRv2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.hpQianMingMainRv1 = hpQianMingMainRv1;
        this.hpQianMingMainRv2 = hpQianMingMainRv2;
    }

    public abstract void setData(@Nullable BaseViewModel data);

    @Nullable
    public BaseViewModel getData() {
        return mData;
    }

    @NonNull
    public static FragmentHpQianMingMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to avoid circular dependencies.
     */
    @NonNull
    @Deprecated
    public static FragmentHpQianMingMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHpQianMingMainBinding>inflateInternal(inflater, R.layout.fragment_hp_qian_ming_main, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHpQianMingMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to avoid circular dependencies.
     */
    @NonNull
    @Deprecated
    public static FragmentHpQianMingMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentHpQianMingMainBinding>inflateInternal(inflater, R.layout.fragment_hp_qian_ming_main, null, false, component);
    }

    public static FragmentHpQianMingMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to avoid circular dependencies.
     */
    @Deprecated
    public static FragmentHpQianMingMainBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentHpQianMingMainBinding)bind(component, view, R.layout.fragment_hp_qian_ming_main);
    }
}
