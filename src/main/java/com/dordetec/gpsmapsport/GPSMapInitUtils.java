package com.dordetec.gpsmapsport;

import android.app.Application;
import android.content.Context;

import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;

/**
 * Module setup: remembers the application and which map provider to use. Map type 0 is AMap
 * (GaoDe, for mainland China); any other type is Google Maps.
 */
public class GPSMapInitUtils {

    public static final int MAP_TYPE_GAODE = 0;
    /**
     * Zoom level used to centre the map on the user's position.
     */
    private static final int DEFAULT_ZOOM = 17;

    private static Application sApplication;
    private static int sMapType = MAP_TYPE_GAODE;

    /**
     * May be called again at any time; the last call wins.
     */
    public static void init(int mapType, Application application) {
        sMapType = mapType;
        sApplication = application;
    }

    /**
     * The application given to init, or null before init.
     */
    public static Context getInstance() {
        return sApplication;
    }

    /**
     * True when Google Maps is used, false for AMap.
     */
    public static boolean isForeign() {
        return sMapType != MAP_TYPE_GAODE;
    }

    /**
     * The signed-in user's id, as the rest of the app stores it.
     */
    public static String getUserId() {
        return CEBlueSharedPreference.getInstance().getUserId();
    }

    public static int getDefaultZoom() {
        return DEFAULT_ZOOM;
    }
}
