// Stand-in for the Google Maps SDK's MapView: the map renderer is not rebuilt, so this is a plain
// (empty) FrameLayout that keeps the options it was created with.
package com.google.android.gms.maps;

import android.content.Context;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private final GoogleMapOptions options;

    public MapView(Context context, GoogleMapOptions options) {
        super(context);
        this.options = options;
    }

    public GoogleMapOptions getOptions() {
        return options;
    }
}
