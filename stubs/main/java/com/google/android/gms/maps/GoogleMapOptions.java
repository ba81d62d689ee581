// Stand-in for the Google Maps SDK's GoogleMapOptions: keeps the options a map view is created with.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class GoogleMapOptions {

    private Boolean zoomControlsEnabled;

    private CameraPosition camera;

    public GoogleMapOptions() {
    }

    public GoogleMapOptions zoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
        return this;
    }

    public GoogleMapOptions camera(CameraPosition camera) {
        this.camera = camera;
        return this;
    }

    /**
     * Null until zoomControlsEnabled is called.
     */
    public Boolean getZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    /**
     * Null until camera is called.
     */
    public CameraPosition getCamera() {
        return camera;
    }
}
