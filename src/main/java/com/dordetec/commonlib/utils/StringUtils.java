package com.dordetec.commonlib.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number-to-text helpers for the sport screens.
 */
public class StringUtils {

    /**
     * Two decimals, rounded half up: 0.004 gives "0.00", 2.5 gives "2.50".
     */
    public static String tranStr(double value) {
        return new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Calories (cal) as kilocalories with two decimals: 1234 gives "1.23".
     */
    public static String tranK2(double calories) {
        return new BigDecimal(Double.toString(calories)).divide(new BigDecimal(1000), 2, RoundingMode.HALF_UP).toPlainString();
    }
}
