package com.dordetec.commonlib.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Decimal arithmetic without the binary rounding noise of double, e.g. 0.1 + 0.2 stays 0.3.
 */
public class ArithUtil {

    public static double mul(double a, double b) {
        return new BigDecimal(Double.toString(a)).multiply(new BigDecimal(Double.toString(b))).doubleValue();
    }

    /**
     * a / b rounded half up to scale decimals. b must not be 0 (ArithmeticException).
     */
    public static double div(double a, double b, int scale) {
        return new BigDecimal(Double.toString(a)).divide(new BigDecimal(Double.toString(b)), scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Rounds half up to scale decimals: round(1.2345, 2) gives 1.23.
     */
    public static double round(double value, int scale) {
        return new BigDecimal(Double.toString(value)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Same as round, for floats: keepFloatCount(45.678f, 2) gives 45.68f.
     */
    public static float keepFloatCount(float value, int scale) {
        return new BigDecimal(Float.toString(value)).setScale(scale, RoundingMode.HALF_UP).floatValue();
    }
}
