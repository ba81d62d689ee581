package com.dordetec.gpsmapsport.gpsutils;

import android.content.res.Resources;

/**
 * Screen unit helpers that need no Context, so they can be used from static initialisers.
 */
public class Util {

    /**
     * Converts dp to whole pixels with the system display density, rounding to nearest.
     */
    public static int dp2px(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
