package com.example.module_hp_qian_ming.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Util {
    /**
     * Address of the signature server that the art and album screens post to. A setting: the
     * start and the tests point it at the server they run on this machine.
     */
    public static String QM_SERVER_URL = "http://127.0.0.1:8080/";

    /**
     * Loads a bitmap from an http(s) address or a local file; null when it cannot be read.
     */
    public static Bitmap GetLocalOrNetBitmap(String path) {
        if (!path.startsWith("http://") && !path.startsWith("https://")) {
            return BitmapFactory.decodeFile(path);
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(path).openConnection();
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * text drawn in color with the font fonts/zt{fontStyle}.ttf, on a transparent bitmap just
     * large enough for it.
     */
    public static Bitmap textAsBitmap(Context context, String text, int color, int fontStyle) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/zt" + fontStyle + ".ttf"));
        paint.setTextSize(48 * context.getResources().getDisplayMetrics().density);
        paint.setColor(color);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int width = Math.max(1, (int) Math.ceil(paint.measureText(text)));
        int height = Math.max(1, (int) Math.ceil(metrics.descent - metrics.ascent));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(text, 0, -metrics.ascent, paint);
        return bitmap;
    }
}
