/*
 * Stand-in for the media-picker library's AndroidQUtil.
 */
package com.wu.media.utils;

import android.os.Build;

public class AndroidQUtil {
    public static boolean isAndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
