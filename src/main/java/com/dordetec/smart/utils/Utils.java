package com.dordetec.smart.utils;

import android.content.res.Resources;

/**
 * Small view helpers.
 */
public class Utils {

    /**
     * Density-independent pixels to pixels on this screen, rounded: 50 dp is 100 px at density 2.
     */
    public static int dp2px(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
