package com.example.lib_base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.hjq.toast.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class DownBitmap {

    /**
     * Writes bitmap to the app's pictures folder as name + suffix, JPEG for ".jpg" and PNG
     * otherwise; a null name gets one made from the time. Tells the user where the file is.
     */
    public static File saveBitmap2File(Context context, Bitmap bitmap, String name, String suffix) throws IOException {
        // getExternalFilesDir creates the folder when it is missing.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, (name != null ? name : "qianming_" + System.currentTimeMillis()) + suffix);
        Bitmap.CompressFormat format = ".jpg".equalsIgnoreCase(suffix) ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(format, 100, out)) {
                throw new IOException("cannot encode " + file);
            }
        }
        ToastUtils.show("签名已保存到 " + file.getAbsolutePath());
        return file;
    }
}
