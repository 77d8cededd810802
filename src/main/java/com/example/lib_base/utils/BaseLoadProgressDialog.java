package com.example.lib_base.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A modal spinner with a message. dismiss() may be called from any thread.
 */
public class BaseLoadProgressDialog extends ProgressDialog {

    public BaseLoadProgressDialog(Context context, String message) {
        super(context);
        setMessage(message);
        setCancelable(false);
    }
}
