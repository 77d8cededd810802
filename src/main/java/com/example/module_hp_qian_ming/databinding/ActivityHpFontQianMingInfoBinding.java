/*
 * Typed view holder for the activity_hp_font_qian_ming_info layout. It exposes ten views as final
 * fields: a toolbar and title, a RelativeLayout with an image and a text view, an EditText, two
 * RecyclerViews, a banner container and a button text. Static inflate and bind factories create
 * the binding through the data binding library. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones, and the Impl subclass supplies the
 * located views to the protected constructor.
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

public abstract class ActivityHpFontQianMingInfoBinding extends ViewDataBinding {

    /**
     * Each view field is set once in the constructor, so it refers to the same view for the
     * binding's whole life.
     */
    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final TextView customsTbTitle;

    @NonNull
    public final TextView fontInfoBt;

    /**
     * EditText rather than a plain TextView, so this field gives callers access to editable input.
     */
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
    public final TextView fontInfoTv;

    @NonNull
    public final Toolbar returnTb;

    /**
     * The ten views arrive in this fixed order from the subclass, with a local field count of 0
     * because no observable fields exist.
     */
    protected ActivityHpFontQianMingInfoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout bannerContainer, TextView customsTbTitle,
        TextView fontInfoBt, EditText fontInfoEt, ImageView fontInfoImg,
        RelativeLayout fontInfoRl, RecyclerView fontInfoRv1, RecyclerView fontInfoRv2,
        TextView fontInfoTv, Toolbar returnTb) {
        // The base constructor stores the root and the component before the view references are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.customsTbTitle = customsTbTitle;
        this.fontInfoBt = fontInfoBt;
        this.fontInfoEt = fontInfoEt;
        this.fontInfoImg = fontInfoImg;
        this.fontInfoRl = fontInfoRl;
        this.fontInfoRv1 = fontInfoRv1;
        this.fontInfoRv2 = fontInfoRv2;
        this.fontInfoTv = fontInfoTv;
        this.returnTb = returnTb;
    }

    @NonNull
    public static ActivityHpFontQianMingInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to avoid circular dependencies.
     */
    @NonNull
    @Deprecated
    public static ActivityHpFontQianMingInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_hp_font_qian_ming_info by id, and when attachToRoot is true the
        // inflated views are also added to root.
        return ViewDataBinding.<ActivityHpFontQianMingInfoBinding>inflateInternal(inflater, R.layout.activity_hp_font_qian_ming_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHpFontQianMingInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to avoid circular dependencies.
     */
    @NonNull
    @Deprecated
    public static ActivityHpFontQianMingInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null root and false returns detached views that the caller must place in a
        // parent itself.
        return ViewDataBinding.<ActivityHpFontQianMingInfoBinding>inflateInternal(inflater, R.layout.activity_hp_font_qian_ming_info, null, false, component);
    }

    /**
     * For a view already inflated from this layout; no new inflation happens here.
     */
    public static ActivityHpFontQianMingInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to avoid circular dependencies.
     */
    @Deprecated
    public static ActivityHpFontQianMingInfoBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id passed is this binding's own, which is why the result can be cast to this
        // type.
        return (ActivityHpFontQianMingInfoBinding)bind(component, view, R.layout.activity_hp_font_qian_ming_info);
    }
}
