/*
 * Chooses between the Google Maps and AMap SDKs using GPSMapInitUtils.isForeign, then builds the
 * matching map view, wrapper and location client. createMapWrapper stores its result in the static
 * wrapper field. createLocationClient reads that field to hand the Google client its GoogleMap, so
 * the wrapper should be created first.
 */
package com.dordetec.gpsmapsport.proxy;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.amap.api.maps.AMapOptions;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.dordetec.gpsmapsport.GPSMapInitUtils;
import com.dordetec.gpsmapsport.loc.GaoDeLocationClient;
import com.dordetec.gpsmapsport.loc.GoogleLocationClient;
import com.dordetec.gpsmapsport.loc.ILocationClient;
import com.dordetec.gpsmapsport.map.GaoDeMapWrapper;
import com.dordetec.gpsmapsport.map.GoogleMapWrapper;

public class MapFactory {

    public static IMapWrapper wrapper;

    public static View createMapView(Activity activity, double lat, double lon){
        if (isUserGoogle()){
            GoogleMapOptions options=new GoogleMapOptions();
            options.zoomControlsEnabled(false);
            // A zero latitude or longitude means no start position; otherwise the camera opens at
            // zoom 19 over that point with no tilt or bearing.
            if(lat!=0D&&lon!=0D) {
                CameraPosition position=new CameraPosition(new LatLng(lat,lon),19,0,0);
                options.camera(position);
            }
            MapView mapView = new MapView(activity,options);
            return mapView;
        }else{
            AMapOptions options=new AMapOptions();
            options.zoomControlsEnabled(false);
            if(lat!=0D&&lon!=0D) {
                com.amap.api.maps.model.CameraPosition position=new com.amap.api.maps.model.CameraPosition(new com.amap.api.maps.model.LatLng(lat,lon),19,0,0);
                options.camera(position);
            }
            com.amap.api.maps.MapView mapView = new com.amap.api.maps.MapView(activity,options);
            return mapView;
        }
    }

    /**
     * Picks the wrapper from the view's runtime type, not from the isUserGoogle flag; any other
     * view leaves wrapper null.
     */
    public static IMapWrapper createMapWrapper(View mapView){
        if(mapView instanceof MapView){
            wrapper = new GoogleMapWrapper((MapView)mapView);
        }else if(mapView instanceof com.amap.api.maps.MapView){
            wrapper = new GaoDeMapWrapper((com.amap.api.maps.MapView)mapView);
        }else{
            wrapper = null;
        }
        return wrapper;
    }

    public static ILocationClient createLocationClient(Context context, ILocationClient.MyLocationChangeListener listener){
        if(isUserGoogle()){
            GoogleLocationClient client = new GoogleLocationClient(context,listener);
            // The cast expects the stored wrapper to be a GoogleMapWrapper, which holds when the
            // view also came from createMapView under the same flag.
            if(wrapper != null){
                client.setGoogleMap(((GoogleMapWrapper)wrapper).getGoogleMap());
            }
            return client;
        }else{
            return new GaoDeLocationClient(context,listener);
        }
    }

    public static boolean isUserGoogle() {
        return GPSMapInitUtils.isForeign();
    }


}
