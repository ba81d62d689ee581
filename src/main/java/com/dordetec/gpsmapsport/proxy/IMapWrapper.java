/*
 * Defines a single map API that callers use whichever map SDK sits behind it. It covers lifecycle
 * forwarding, overlay drawing, camera moves, snapshots and the my-location layer. AMapWrapper adds
 * the shared state (a loaded flag and a load callback) and a zoom that picks a camera move by how
 * many points it gets.
 */
package com.dordetec.gpsmapsport.proxy;

import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;

import com.dordetec.gpsmapsport.loc.PointData;

import java.util.List;

public interface IMapWrapper {

  void onCreate(Bundle savedInstanceState);
  void onResume();
  void onPause();
  void onSaveInstanceState(Bundle outState);
  void onDestroy();
  void onLowMemory();


  void setOnMapLoadedCallback(MapLoadedCallback mapLoadedCallback);

  /**
   * Returns the overlay objects it created; MapDrawHelper passes one colour per point after the
   * first, so colors is one shorter than list.
   */
  List<Object> drawLine(List<Integer> colors, List<PointData> list);
  List<Object> drawLine(int rangeKey, List<PointData> list);
  List<Object> drawDot(PointData pointData, DotType dotType);

  void clear();

  void zoom(List<PointData> list, boolean animate);

  void changeMapType();

  void snapshot(SnapshotCallback snapshotCallback);

  void setMyLocationData(Location location);


  void setMyLocationConfig(boolean isEnable, boolean isDarkMode);
  void setAllGesturesEnabled(boolean allGesturesEnabled);

  boolean isLoaded();

  enum DotType {
    START, END, MIDDLE
  }

  void newLatLngBounds(List<PointData> list, boolean animate);
  void newLatLngZoom(PointData pointData,int zoom, boolean animate);
  interface MapLoadedCallback {
    void onMapLoadedCallback();
  }

  interface SnapshotCallback {
    void onSnapshotReady(Bitmap bitmap);
  }


  /**
   * Subclasses supply the SDK calls; isLoaded only reports the public loaded field, which starts
   * false.
   */
  abstract class AMapWrapper implements IMapWrapper {

    public MapLoadedCallback mapLoadedCallback;

    public boolean loaded = false;

    @Override
    public boolean isLoaded() {
      return loaded;
    }

    @Override
    public void setOnMapLoadedCallback(MapLoadedCallback mapLoadedCallback) {
      this.mapLoadedCallback = mapLoadedCallback;
    }

    /**
     * Does nothing before loaded is true or for an empty list; one point goes to newLatLngZoom
     * with Integer.MAX_VALUE as the zoom, two or more go to newLatLngBounds.
     */
    @Override
    public void zoom(List<PointData> list, boolean animate) {
      if (!isLoaded()) {
        return;
      }
      switch (list.size()) {
        case 0:
          break;
        case 1:
          PointData pointData = list.get(0);
          newLatLngZoom(pointData, Integer.MAX_VALUE, animate);
          break;
        default:
          newLatLngBounds(list, animate);
      }
    }
  }


}
