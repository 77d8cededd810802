package com.example.module_hp_qian_ming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_qian_ming.R;

/**
 * Binding for activity_hp_qian_ming_main. The layout has no views with ids, so only the root is
 * reachable, through getRoot().
 */
public abstract class ActivityHpQianMingMainBinding extends ViewDataBinding {

    /**
     * Takes no view arguments. The subclass supplies only the component, the root and a field
     * count of 0.
     */
    protected ActivityHpQianMingMainBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityHpQianMingMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to avoid circular dependencies.
     */
    @NonNull
    @Deprecated
    public static ActivityHpQianMingMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHpQianMingMainBinding>inflateInternal(inflater, R.layout.activity_hp_qian_ming_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHpQianMingMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout attributes apply only after the caller
        // attaches the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to avoid circular dependencies.
     */
    @NonNull
    @Deprecated
    public static ActivityHpQianMingMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityHpQianMingMainBinding>inflateInternal(inflater, R.layout.activity_hp_qian_ming_main, null, false, component);
    }

    /**
     * Binds a view already inflated from activity_hp_qian_ming_main.
     */
    public static ActivityHpQianMingMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to avoid circular dependencies.
     */
    @Deprecated
    public static ActivityHpQianMingMainBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityHpQianMingMainBinding)bind(component, view, R.layout.activity_hp_qian_ming_main);
    }
}
