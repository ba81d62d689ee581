package com.dordetec.commonlib.utils;

import com.dordetec.commonlib.R;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

/**
 * Distances in the user's length unit, as chosen on the unit screen and kept in
 * CEBlueSharedPreference (0 = kilometres, 1 = miles).
 */
public class UnitUtil {

    private static final double METERS_PER_MILE = 1609.344;

    private static boolean isMile() {
        return CEBlueSharedPreference.getInstance().getUnitLength() == 1;
    }

    /**
     * Meters in kilometres or miles, rounded half up to two decimals: 1234 m gives 1.23 (km) or
     * 0.77 (mi).
     */
    public static double getDistance(double meters) {
        double value = isMile() ? meters / METERS_PER_MILE : meters / 1000.0;
        return new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * "km" or "mi" from the app's strings, matching getDistance.
     */
    public static String getDistanceUnit() {
        return WordUtil.getString(isMile() ? R.string.unit_miles : R.string.unit_kilometer);
    }

    /**
     * A speed in km/h as the pace per kilometre (or per mile) in the form mm'ss'', e.g. 12 km/h
     * gives 05'00''. A speed of 0 or less gives 00'00''.
     */
    public static String km_h2Avgpace(float kmPerHour) {
        if (kmPerHour <= 0) {
            return "00'00''";
        }
        double perUnit = isMile() ? kmPerHour * 1000.0 / METERS_PER_MILE : kmPerHour;
        long seconds = Math.round(3600.0 / perUnit);
        return String.format(Locale.ENGLISH, "%02d'%02d''", seconds / 60, seconds % 60);
    }
}
