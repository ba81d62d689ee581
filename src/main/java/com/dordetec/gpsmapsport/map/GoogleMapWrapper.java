package com.dordetec.gpsmapsport.map;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.dordetec.gpsmapsport.proxy.IMapWrapper;

/**
 * Map wrapper over Google's MapView. Coordinates are WGS-84, as GPS gives them.
 */
public class GoogleMapWrapper extends BaseMapWrapper {

    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;

    /**
     * Starts from the camera in the view's options, if it was given one.
     */
    public GoogleMapWrapper(MapView mapView) {
        super(mapView, MIN_ZOOM, MAX_ZOOM);
        GoogleMapOptions options = mapView.getOptions();
        if (options != null && options.getCamera() != null) {
            CameraPosition camera = options.getCamera();
            setCamera(camera.target.latitude, camera.target.longitude, camera.zoom);
        }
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

    /**
     * The map a GoogleLocationClient shows its fixes on. The renderer is not rebuilt, so the
     * wrapper itself is that map.
     */
    public IMapWrapper getGoogleMap() {
        return this;
    }
}
