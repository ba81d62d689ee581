package com.dordetec.commonlib.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

/**
 * Small number formats for durations and distances.
 */
public class TimeUtil {

    /**
     * Minutes split into {hours, minutes}: 135 gives {2, 15}.
     */
    public static int[] getHourAndMin(int minutes) {
        return new int[]{minutes / 60, minutes % 60};
    }

    /**
     * Two decimals, rounded half up: 1.005 gives "1.01", 3 gives "3.00".
     */
    public static String tranStr(double value) {
        return new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Cuts value to the given number of decimals without rounding up: 1.29 with 1 gives 1.2.
     */
    public static double roundDownNumber(double value, int scale) {
        return new BigDecimal(Double.toString(value)).setScale(scale, RoundingMode.DOWN).doubleValue();
    }
}
