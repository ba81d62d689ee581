package com.dordetec.gpsmapsport.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import com.dordetec.gpsmapsport.GPSMapInitUtils;
import com.dordetec.gpsmapsport.loc.PointData;
import com.dordetec.gpsmapsport.proxy.IMapWrapper;
import com.dordetec.gpsmapsport.proxy.MapDrawHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What both map wrappers share. The map renderer itself is not rebuilt (the map views are plain
 * stand-in views), so a wrapper keeps what it is given to show: the track overlays, the camera
 * and the user's position. Styling calls (map type, location layer look, gestures) have nothing
 * to act on.
 */
public abstract class BaseMapWrapper extends IMapWrapper.AMapWrapper {

    private static final String KEY_CAMERA = "gpsmapsport.camera";
    /**
     * Side of one map tile in dp; the whole world is this wide at zoom 0.
     */
    private static final double TILE_DP = 256.0;

    protected final View mapView;
    private final float minZoom;
    private final float maxZoom;

    private final List<Object> overlays = new ArrayList<>();
    private Location myLocation;

    /**
     * The camera: target and zoom. hasCamera is false until a camera is given.
     */
    private boolean hasCamera;
    private double cameraLat;
    private double cameraLng;
    private float cameraZoom;

    /**
     * The map counts as loaded once its view has been attached and laid out, as a real map is
     * after its first frame.
     */
    private final Runnable loadRunnable = new Runnable() {
        @Override
        public void run() {
            loaded = true;
            if (mapLoadedCallback != null) {
                mapLoadedCallback.onMapLoadedCallback();
            }
        }
    };

    protected BaseMapWrapper(View mapView, float minZoom, float maxZoom) {
        this.mapView = mapView;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
    }

    /**
     * A polyline overlay. colors.get(i) is the colour of the segment that ends at points.get(i + 1).
     */
    public static class Line {
        private final List<PointData> points;
        private final List<Integer> colors;

        Line(List<PointData> points, List<Integer> colors) {
            this.points = points;
            this.colors = colors;
        }

        public List<PointData> getPoints() {
            return points;
        }

        public List<Integer> getColors() {
            return colors;
        }
    }

    /**
     * A marker overlay on one point.
     */
    public static class Dot {
        private final PointData point;
        private final DotType type;

        Dot(PointData point, DotType type) {
            this.point = point;
            this.type = type;
        }

        public PointData getPoint() {
            return point;
        }

        public DotType getType() {
            return type;
        }
    }

    /**
     * Sets the camera; the zoom is clamped to the map's zoom range.
     */
    protected void setCamera(double lat, double lng, float zoom) {
        hasCamera = true;
        cameraLat = lat;
        cameraLng = lng;
        cameraZoom = Math.max(minZoom, Math.min(maxZoom, zoom));
    }

    protected boolean hasCamera() {
        return hasCamera;
    }

    protected double getCameraLat() {
        return cameraLat;
    }

    protected double getCameraLng() {
        return cameraLng;
    }

    protected float getCameraZoom() {
        return cameraZoom;
    }

    /**
     * Overlays drawn since the last clear, oldest first.
     */
    public List<Object> getOverlays() {
        return Collections.unmodifiableList(overlays);
    }

    /**
     * The last position given with setMyLocationData, or null.
     */
    public Location getMyLocation() {
        return myLocation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            double[] camera = savedInstanceState.getDoubleArray(KEY_CAMERA);
            if (camera != null) {
                setCamera(camera[0], camera[1], (float) camera[2]);
            }
        }
        mapView.post(loadRunnable);
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (hasCamera) {
            outState.putDoubleArray(KEY_CAMERA, new double[]{cameraLat, cameraLng, cameraZoom});
        }
    }

    @Override
    public void onDestroy() {
        mapView.removeCallbacks(loadRunnable);
        loaded = false;
        overlays.clear();
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public List<Object> drawLine(List<Integer> colors, List<PointData> list) {
        Line line = new Line(new ArrayList<>(list), new ArrayList<>(colors));
        overlays.add(line);
        return Collections.<Object>singletonList(line);
    }

    /**
     * Colours each segment by the speed at its end point, with MapDrawHelper's thresholds for
     * rangeKey.
     */
    @Override
    public List<Object> drawLine(int rangeKey, List<PointData> list) {
        List<Integer> colors = new ArrayList<>();
        for (int i = 1; i < list.size(); i++) {
            colors.add(MapDrawHelper.getColor(list.get(i).getSpeed(), rangeKey));
        }
        return drawLine(colors, list);
    }

    @Override
    public List<Object> drawDot(PointData pointData, DotType dotType) {
        Dot dot = new Dot(pointData, dotType);
        overlays.add(dot);
        return Collections.<Object>singletonList(dot);
    }

    /**
     * Removes the track overlays; the camera and the user's position stay.
     */
    @Override
    public void clear() {
        overlays.clear();
    }

    @Override
    public void changeMapType() {
        // No renderer, so there are no map layers to switch.
    }

    /**
     * Hands back what the map view draws, at its current size (at least 1 x 1).
     */
    @Override
    public void snapshot(SnapshotCallback snapshotCallback) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, mapView.getWidth()), Math.max(1, mapView.getHeight()),
                Bitmap.Config.ARGB_8888);
        mapView.draw(new Canvas(bitmap));
        snapshotCallback.onSnapshotReady(bitmap);
    }

    @Override
    public void setMyLocationData(Location location) {
        myLocation = location;
    }

    @Override
    public void setMyLocationConfig(boolean isEnable, boolean isDarkMode) {
        // No renderer, so there is no location layer to style.
    }

    @Override
    public void setAllGesturesEnabled(boolean allGesturesEnabled) {
        // No renderer, so the stand-in view has no map gestures to switch.
    }

    /**
     * Points the camera at the point. Integer.MAX_VALUE (from zoom) ends up as the maximum zoom.
     */
    @Override
    public void newLatLngZoom(PointData pointData, int zoom, boolean animate) {
        setCamera(pointData.getLat(), pointData.getLng(), zoom);
    }

    /**
     * Centres the camera on the points' bounding box at the highest zoom that shows the whole
     * box in the view (Web Mercator). Before the view has a size, the zoom stays as it was
     * (the default zoom if there was no camera yet).
     */
    @Override
    public void newLatLngBounds(List<PointData> list, boolean animate) {
        if (list.isEmpty()) {
            return;
        }
        double minLat = Double.MAX_VALUE, maxLat = -Double.MAX_VALUE;
        double minLng = Double.MAX_VALUE, maxLng = -Double.MAX_VALUE;
        for (PointData p : list) {
            minLat = Math.min(minLat, p.getLat());
            maxLat = Math.max(maxLat, p.getLat());
            minLng = Math.min(minLng, p.getLng());
            maxLng = Math.max(maxLng, p.getLng());
        }
        float zoom = hasCamera ? cameraZoom : GPSMapInitUtils.getDefaultZoom();
        float density = mapView.getResources().getDisplayMetrics().density;
        double widthDp = mapView.getWidth() / density;
        double heightDp = mapView.getHeight() / density;
        if (widthDp > 0 && heightDp > 0) {
            double lngFraction = (maxLng - minLng) / 360.0;
            double latFraction = (mercatorY(maxLat) - mercatorY(minLat)) / (2 * Math.PI);
            double zoomX = lngFraction > 0 ? log2(widthDp / TILE_DP / lngFraction) : maxZoom;
            double zoomY = latFraction > 0 ? log2(heightDp / TILE_DP / latFraction) : maxZoom;
            zoom = (float) Math.min(zoomX, zoomY);
        }
        setCamera((minLat + maxLat) / 2, (minLng + maxLng) / 2, zoom);
    }

    private static double mercatorY(double lat) {
        double rad = Math.toRadians(lat);
        return Math.log(Math.tan(Math.PI / 4 + rad / 2));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
