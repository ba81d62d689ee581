package com.dordetec.gpsmapsport.loc;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.dordetec.gpsmapsport.gpsutils.MapUtil;

/**
 * Location source for the sport and the map screens. Fixes come from the GPS provider and are
 * handed to a MyLocationChangeListener on the main thread.
 */
public interface ILocationClient {

    /**
     * Starts continuous updates.
     */
    void start();

    /**
     * Stops all updates, continuous or one-shot.
     */
    void stop();

    /**
     * Starts updates that stop by themselves after the first fix, unless setOnceFlag(false) is
     * called before it arrives.
     */
    void requestOnceLocation();

    /**
     * false turns a one-shot request into continuous updates (restarting them if the one fix has
     * already come); true makes running updates stop after the next fix.
     */
    void setOnceFlag(boolean once);

    /**
     * Distance in meters between two fixes.
     */
    double distance(Location from, Location to);

    /**
     * While enabled, the given notification is shown under notificationId to tell the user that
     * location is used in the background; disabling removes it.
     */
    void enableBackgroundLocation(boolean enable, int notificationId, Notification notification);

    interface MyLocationChangeListener {
        void onMyLocationChange(Location location);
    }


    /**
     * Common client over Android's LocationManager; subclasses only choose the coordinate system.
     */
    abstract class ALocationClient implements ILocationClient {

        private static final String TAG = "LocationClient";
        /**
         * Minimum time between GPS updates, in milliseconds.
         */
        private static final long INTERVAL = 1000L;

        private final Context context;
        private final MyLocationChangeListener listener;
        private final LocationManager locationManager;
        /**
         * Set by start/requestOnceLocation, cleared by stop.
         */
        private boolean active;
        /**
         * Whether the listener is registered with the LocationManager right now.
         */
        private boolean requesting;
        private boolean onceFlag;
        /**
         * Id of the background notification being shown, or -1.
         */
        private int backgroundNotificationId = -1;

        private final LocationListener locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                onFix(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };

        public ALocationClient(Context context, MyLocationChangeListener listener) {
            this.context = context;
            this.listener = listener;
            this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }

        /**
         * Turns a GPS (WGS-84) fix into the coordinates of this client's map.
         */
        protected abstract Location convert(Location location);

        @Override
        public void start() {
            onceFlag = false;
            active = true;
            request();
        }

        @Override
        public void requestOnceLocation() {
            onceFlag = true;
            active = true;
            request();
        }

        @Override
        public void setOnceFlag(boolean once) {
            onceFlag = once;
            if (!once && active) {
                request();
            }
        }

        @Override
        public void stop() {
            active = false;
            removeUpdates();
        }

        @Override
        public double distance(Location from, Location to) {
            return MapUtil.distance(from.getLatitude(), from.getLongitude(), to.getLatitude(), to.getLongitude());
        }

        @Override
        public void enableBackgroundLocation(boolean enable, int notificationId, Notification notification) {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (enable) {
                if (notification != null) {
                    nm.notify(notificationId, notification);
                    backgroundNotificationId = notificationId;
                }
            } else if (backgroundNotificationId != -1) {
                nm.cancel(backgroundNotificationId);
                backgroundNotificationId = -1;
            }
        }

        private void request() {
            if (requesting) {
                return;
            }
            try {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, INTERVAL, 0f,
                        locationListener, Looper.getMainLooper());
                requesting = true;
            } catch (SecurityException | IllegalArgumentException e) {
                // No location permission, or no GPS provider on this device.
                Log.e(TAG, "GPS updates not available", e);
            }
        }

        private void removeUpdates() {
            if (requesting) {
                locationManager.removeUpdates(locationListener);
                requesting = false;
            }
        }

        /**
         * Called on the main thread with each GPS fix.
         */
        protected void onFix(Location location) {
            if (onceFlag) {
                removeUpdates();
            }
            listener.onMyLocationChange(convert(location));
        }
    }
}
