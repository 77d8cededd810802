/*
 * Typed view holder for the activity_hp_font_qian_ming layout. It exposes the toolbar, title text,
 * two RecyclerViews, banner container and button text as final fields. Static factories inflate
 * the layout or wrap an inflated one through the data binding library, and the overloads with no
 * component argument forward DataBindingUtil's default component to the deprecated ones. The Impl
 * subclass locates the views and passes them to the protected constructor, which stores them once.
 */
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

public abstract class ActivityHpFontQianMingBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor and is never reassigned, so a binding
     * keeps pointing at the views it was created with.
     */
    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final TextView customsTbTitle;

    @NonNull
    public final TextView hpFontQianMingBt1;

    @NonNull
    public final RecyclerView hpFontQianMingRv1;

    @NonNull
    public final RecyclerView hpFontQianMingRv2;

    @NonNull
    public final Toolbar returnTb;

    /**
     * The subclass passes its located views in this parameter order, with a local field count of 0
     * because it observes no fields.
     */
    protected ActivityHpFontQianMingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout bannerContainer, TextView customsTbTitle, TextView hpFontQianMingBt1,
        RecyclerView hpFontQianMingRv1, RecyclerView hpFontQianMingRv2, Toolbar returnTb) {
        // The base constructor records the root view and the binding component before the view
        // fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.customsTbTitle = customsTbTitle;
        this.hpFontQianMingBt1 = hpFontQianMingBt1;
        this.hpFontQianMingRv1 = hpFontQianMingRv1;
        this.hpFontQianMingRv2 = hpFontQianMingRv2;
        this.returnTb = returnTb;
    }

    @NonNull
    public static ActivityHpFontQianMingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers do not have to pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to avoid circular dependencies.
     */
    @NonNull
    @Deprecated
    public static ActivityHpFontQianMingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its id and returns the binding created for it;
        // when attachToRoot is true, the inflated views are added to root.
        return ViewDataBinding.<ActivityHpFontQianMingBinding>inflateInternal(inflater, R.layout.activity_hp_font_qian_ming, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHpFontQianMingBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to avoid circular dependencies.
     */
    @NonNull
    @Deprecated
    public static ActivityHpFontQianMingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false mean the returned views belong to no parent until the caller
        // adds them.
        return ViewDataBinding.<ActivityHpFontQianMingBinding>inflateInternal(inflater, R.layout.activity_hp_font_qian_ming, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityHpFontQianMingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to avoid circular dependencies.
     */
    @Deprecated
    public static ActivityHpFontQianMingBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast is to this type because the layout id passed is this binding's own layout.
        return (ActivityHpFontQianMingBinding)bind(component, view, R.layout.activity_hp_font_qian_ming);
    }
}
