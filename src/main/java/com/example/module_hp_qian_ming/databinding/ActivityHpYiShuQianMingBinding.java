package com.example.module_hp_qian_ming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hp_qian_ming.R;

/**
 * Binding for activity_hp_yi_shu_qian_ming: the art-style and background grids, the banner frame and the
 * button.
 */
public abstract class ActivityHpYiShuQianMingBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final TextView hpYiShuQianMingBt1;

    @NonNull
    public final RecyclerView hpYiShuQianMingRv1;

    @NonNull
    public final RecyclerView hpYiShuQianMingRv2;

    @NonNull
    public final Toolbar returnTb;

    protected ActivityHpYiShuQianMingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout bannerContainer, TextView hpYiShuQianMingBt1, RecyclerView hpYiShuQianMingRv1, RecyclerView hpYiShuQianMingRv2, Toolbar returnTb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.hpYiShuQianMingBt1 = hpYiShuQianMingBt1;
        this.hpYiShuQianMingRv1 = hpYiShuQianMingRv1;
        this.hpYiShuQianMingRv2 = hpYiShuQianMingRv2;
        this.returnTb = returnTb;
    }

    @NonNull
    public static ActivityHpYiShuQianMingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to avoid circular dependencies.
     */
    @NonNull
    @Deprecated
    public static ActivityHpYiShuQianMingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHpYiShuQianMingBinding>inflateInternal(inflater, R.layout.activity_hp_yi_shu_qian_ming, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHpYiShuQianMingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to avoid circular dependencies.
     */
    @NonNull
    @Deprecated
    public static ActivityHpYiShuQianMingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityHpYiShuQianMingBinding>inflateInternal(inflater, R.layout.activity_hp_yi_shu_qian_ming, null, false, component);
    }

    public static ActivityHpYiShuQianMingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to avoid circular dependencies.
     */
    @Deprecated
    public static ActivityHpYiShuQianMingBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityHpYiShuQianMingBinding)bind(component, view, R.layout.activity_hp_yi_shu_qian_ming);
    }
}
