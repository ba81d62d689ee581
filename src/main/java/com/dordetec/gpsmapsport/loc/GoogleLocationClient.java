package com.dordetec.gpsmapsport.loc;

import android.content.Context;
import android.location.Location;

import com.dordetec.gpsmapsport.proxy.IMapWrapper;

/**
 * Location client for the Google Maps screens. Fixes stay in WGS-84. When it is given the map, it
 * is also the map's location source: each fix moves the map's "my location" once the map has
 * loaded.
 */
public class GoogleLocationClient extends ILocationClient.ALocationClient {

    private IMapWrapper googleMap;

    public GoogleLocationClient(Context context, MyLocationChangeListener listener) {
        super(context, listener);
    }

    public void setGoogleMap(IMapWrapper googleMap) {
        this.googleMap = googleMap;
    }

    @Override
    protected Location convert(Location location) {
        return location;
    }

    @Override
    protected void onFix(Location location) {
        super.onFix(location);
        if (googleMap != null && googleMap.isLoaded()) {
            googleMap.setMyLocationData(location);
        }
    }
}
