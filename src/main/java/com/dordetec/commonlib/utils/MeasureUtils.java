/*
 * Converts between dp and px with the system display density, rounding to the nearest whole pixel
 * by adding 0.5 before the cast truncates.
 */
package com.dordetec.commonlib.utils;

import android.content.res.Resources;

/**
 * dp / px conversion with the screen density.
 */
public class MeasureUtils {

    private static float density() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static int dp2px(float dp) {
        // At density 2.75, 10 dp gives 27.5 + 0.5 = 28.0, so 28 px.
        return (int) (dp * density() + 0.5f);
    }

    /**
     * Same as dp2px.
     */
    public static int dip2px(float dp) {
        return dp2px(dp);
    }

    public static int px2dip(float px) {
        return (int) (px / density() + 0.5f);
    }
}
