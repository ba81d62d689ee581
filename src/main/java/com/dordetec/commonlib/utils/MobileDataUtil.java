package com.dordetec.commonlib.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Facts about the phone that are reported to the server.
 */
public class MobileDataUtil {

    /**
     * Screen width in pixels.
     */
    public static int getDeviceWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    /**
     * Screen height in pixels.
     */
    public static int getDeviceHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
