// Stand-in for the AMap SDK's MapView: the map renderer is not rebuilt, so this is a plain (empty)
// FrameLayout. Nothing reads the options it is created with, so it keeps none.
package com.amap.api.maps;

import android.content.Context;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    public MapView(Context context, AMapOptions options) {
        super(context);
    }
}
