package com.dordetec.gpsmapsport.loc;

import android.content.Context;
import android.location.Location;

import com.dordetec.gpsmapsport.gpsutils.GPSCoordinateUtil;

import java.util.Map;

/**
 * Location client for the AMap screens. AMap draws in GCJ-02, so each GPS fix is converted from
 * WGS-84 before it is handed on.
 */
public class GaoDeLocationClient extends ILocationClient.ALocationClient {

    public GaoDeLocationClient(Context context, MyLocationChangeListener listener) {
        super(context, listener);
    }

    @Override
    protected Location convert(Location location) {
        Map<String, Double> gcj = GPSCoordinateUtil.gcj_encrypt(location.getLatitude(), location.getLongitude());
        Location converted = new Location(location);
        converted.setLatitude(gcj.get("lat"));
        converted.setLongitude(gcj.get("lng"));
        return converted;
    }
}
