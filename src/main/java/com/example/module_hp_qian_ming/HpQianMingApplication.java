package com.example.module_hp_qian_ming;

import android.app.Application;

import com.hjq.toast.ToastUtils;

/**
 * Gives ToastUtils the application that its toasts are shown from.
 */
public class HpQianMingApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ToastUtils.init(this);
    }
}
