/*
 * Abstract binding that holds @NonNull references to twelve views of
 * activity_hp_xiang_ce_qian_ming. ActivityHpXiangCeQianMingBindingImpl supplies these views
 * through the constructor. Each inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id. Each bind overload goes through ViewDataBinding.bind, where the registered mapper
 * checks the root tag and builds the Impl.
 */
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
 * Binding for activity_hp_xiang_ce_qian_ming: the photo area with its tips, name field, colour and
 * style grids, banner frame and the pick, generate and save buttons.
 */
public abstract class ActivityHpXiangCeQianMingBinding extends ViewDataBinding {

    /**
     * Every view field is final and set once by the constructor, so a binding stays tied to the
     * views of the single layout it was made from.
     */
    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final EditText fontInfoEt;

    @NonNull
    public final ImageView fontInfoImg;

    @NonNull
    public final RelativeLayout fontInfoRl;

    @NonNull
    public final RecyclerView fontInfoRv1;

    @NonNull
    public final Toolbar returnTb;

    @NonNull
    public final TextView xiangCeInfoBc;

    @NonNull
    public final RecyclerView xiangCeInfoRv1;

    @NonNull
    public final RecyclerView xiangCeInfoRv2;

    @NonNull
    public final TextView xiangCeInfoSc;

    @NonNull
    public final TextView xiangCeInfoTips;

    @NonNull
    public final TextView xiangCeInfoXz;

    /**
     * The Impl passes views in this exact parameter order. Swapping two parameters of the same
     * type, such as xiangCeInfoRv1 and xiangCeInfoRv2, would still compile and run but bind the
     * wrong grids. _localFieldCount is the number of observed fields, which the Impl sets to 0.
     */
    protected ActivityHpXiangCeQianMingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout bannerContainer, EditText fontInfoEt, ImageView fontInfoImg, RelativeLayout fontInfoRl, RecyclerView fontInfoRv1, Toolbar returnTb, TextView xiangCeInfoBc, RecyclerView xiangCeInfoRv1, RecyclerView xiangCeInfoRv2, TextView xiangCeInfoSc, TextView xiangCeInfoTips, TextView xiangCeInfoXz) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.fontInfoEt = fontInfoEt;
        this.fontInfoImg = fontInfoImg;
        this.fontInfoRl = fontInfoRl;
        this.fontInfoRv1 = fontInfoRv1;
        this.returnTb = returnTb;
        this.xiangCeInfoBc = xiangCeInfoBc;
        this.xiangCeInfoRv1 = xiangCeInfoRv1;
        this.xiangCeInfoRv2 = xiangCeInfoRv2;
        this.xiangCeInfoSc = xiangCeInfoSc;
        this.xiangCeInfoTips = xiangCeInfoTips;
        this.xiangCeInfoXz = xiangCeInfoXz;
    }

    /**
     * Uses DataBindingUtil's default component, which is null unless one has been set.
     */
    @NonNull
    public static ActivityHpXiangCeQianMingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to avoid circular dependencies.
     */
    @NonNull
    @Deprecated
    public static ActivityHpXiangCeQianMingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and hands the result to the mapper, which returns an
        // ActivityHpXiangCeQianMingBindingImpl.
        return ViewDataBinding.<ActivityHpXiangCeQianMingBinding>inflateInternal(inflater, R.layout.activity_hp_xiang_ce_qian_ming, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHpXiangCeQianMingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to avoid circular dependencies.
     */
    @NonNull
    @Deprecated
    public static ActivityHpXiangCeQianMingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root's layout params from the XML are not resolved against a
        // container, and the root is left unattached.
        return ViewDataBinding.<ActivityHpXiangCeQianMingBinding>inflateInternal(inflater, R.layout.activity_hp_xiang_ce_qian_ming, null, false, component);
    }

    /**
     * Intended for a view already inflated from this layout. A root whose tag names another layout
     * makes the mapper throw.
     */
    public static ActivityHpXiangCeQianMingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to avoid circular dependencies.
     */
    @Deprecated
    public static ActivityHpXiangCeQianMingBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds because the mapper builds ActivityHpXiangCeQianMingBindingImpl for this
        // layout id.
        return (ActivityHpXiangCeQianMingBinding)bind(component, view, R.layout.activity_hp_xiang_ce_qian_ming);
    }
}
