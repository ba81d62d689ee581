// Stand-in for the AMap SDK's MapView: the map renderer is not rebuilt, so this is a plain (empty)
// FrameLayout. The app creates it from a Context alone, so it keeps no options.
package com.amap.api.maps;

import android.content.Context;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    public MapView(Context context) {
        super(context);
    }
}
