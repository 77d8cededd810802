package com.example.module_hp_qian_ming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hp_qian_ming.R;

/**
 * Binding for activity_hp_yi_shu_qian_ming_info: the signature area, name field, colour and
 * background grids, banner frame and the generate and save buttons.
 */
public abstract class ActivityHpYiShuQianMingInfoBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final TextView fontInfoBc;

    @NonNull
    public final EditText fontInfoEt;

    @NonNull
    public final ImageView fontInfoImg;

    @NonNull
    public final RelativeLayout fontInfoRl;

    @NonNull
    public final RecyclerView fontInfoRv1;

    @NonNull
    public final RecyclerView fontInfoRv2;

    @NonNull
    public final TextView fontInfoSc;

    @NonNull
    public final Toolbar returnTb;

    protected ActivityHpYiShuQianMingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout bannerContainer, TextView fontInfoBc, EditText fontInfoEt, ImageView fontInfoImg, RelativeLayout fontInfoRl, RecyclerView fontInfoRv1, RecyclerView fontInfoRv2, TextView fontInfoSc, Toolbar returnTb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.fontInfoBc = fontInfoBc;
        this.fontInfoEt = fontInfoEt;
        this.fontInfoImg = fontInfoImg;
        this.fontInfoRl = fontInfoRl;
        this.fontInfoRv1 = fontInfoRv1;
        this.fontInfoRv2 = fontInfoRv2;
        this.fontInfoSc = fontInfoSc;
        this.returnTb = returnTb;
    }

    @NonNull
    public static ActivityHpYiShuQianMingInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to avoid circular dependencies.
     */
    @NonNull
    @Deprecated
    public static ActivityHpYiShuQianMingInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHpYiShuQianMingInfoBinding>inflateInternal(inflater, R.layout.activity_hp_yi_shu_qian_ming_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHpYiShuQianMingInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to avoid circular dependencies.
     */
    @NonNull
    @Deprecated
    public static ActivityHpYiShuQianMingInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityHpYiShuQianMingInfoBinding>inflateInternal(inflater, R.layout.activity_hp_yi_shu_qian_ming_info, null, false, component);
    }

    public static ActivityHpYiShuQianMingInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to avoid circular dependencies.
     */
    @Deprecated
    public static ActivityHpYiShuQianMingInfoBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityHpYiShuQianMingInfoBinding)bind(component, view, R.layout.activity_hp_yi_shu_qian_ming_info);
    }
}
