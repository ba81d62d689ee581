package com.dordetec.gpsmapsport.map;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/**
 * Map wrapper over AMap's MapView. Coordinates are GCJ-02, as GaoDeLocationClient hands them on.
 */
public class GaoDeMapWrapper extends BaseMapWrapper {

    private static final float MIN_ZOOM = 3f;
    private static final float MAX_ZOOM = 20f;

    public GaoDeMapWrapper(MapView mapView) {
        super(mapView, MIN_ZOOM, MAX_ZOOM);
    }

    /**
     * The current camera, or null before one is given.
     */
    public CameraPosition getCameraPosition() {
        if (!hasCamera()) {
            return null;
        }
        return new CameraPosition(new LatLng(getCameraLat(), getCameraLng()), getCameraZoom(), 0, 0);
    }
}
