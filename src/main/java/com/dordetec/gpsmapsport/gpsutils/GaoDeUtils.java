package com.dordetec.gpsmapsport.gpsutils;

import android.content.Context;

import com.amap.api.maps.MapsInitializer;

/**
 * AMap (GaoDe) helpers.
 */
public class GaoDeUtils {

    /**
     * Tells the AMap SDK that the app's privacy policy, which covers AMap, has been shown and
     * agreed to; AMap must be told this before a map is used.
     */
    public static void gaoDeUpdatePrivacy(Context context) {
        MapsInitializer.updatePrivacyShow(context, true, true);
        MapsInitializer.updatePrivacyAgree(context, true);
    }
}
