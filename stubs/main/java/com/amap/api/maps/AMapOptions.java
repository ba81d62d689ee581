// Stand-in for the AMap SDK's AMapOptions: keeps the options given for a map.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public class AMapOptions {

    private Boolean zoomControlsEnabled;

    private CameraPosition camera;

    public AMapOptions() {
    }

    public AMapOptions zoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
        return this;
    }

    public AMapOptions camera(CameraPosition camera) {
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
