package com.dordetec.gpsmapsport.gpsutils;

import android.location.Location;

import com.dordetec.gpsmapsport.loc.PointData;

import java.util.ArrayList;
import java.util.List;

/**
 * Track point helpers: converting fixes to points, capping the track size and measuring distance.
 */
public class MapUtil {

    public static final int MAX_POINTS = 10000;
    /**
     * Mean earth radius in meters.
     */
    private static final double EARTH_RADIUS = 6371000.0;

    /**
     * Turns a fix into a point of route 0, timed by the fix in whole epoch seconds.
     */
    public static PointData Loc2Point(Location location) {
        return new PointData(location.getLatitude(), location.getLongitude(),
                location.getAccuracy(), location.getSpeed(), 0,
                (int) (location.getTime() / 1000),
                location.getAltitude());
    }

    /**
     * Thins the list in place while it holds more than MAX_POINTS: every second point is dropped,
     * but the last point and the first and last point of each route are kept, so the track keeps
     * its ends and its route breaks. A list at or under MAX_POINTS is left as it is.
     */
    public static void limitPointsLessThan10000(List<PointData> list) {
        while (list.size() > MAX_POINTS) {
            int last = list.size() - 1;
            List<PointData> kept = new ArrayList<>(list.size() / 2 + 2);
            for (int i = 0; i <= last; i++) {
                boolean routeEdge = (i > 0 && list.get(i).getRoute() != list.get(i - 1).getRoute())
                        || (i < last && list.get(i).getRoute() != list.get(i + 1).getRoute());
                if (i % 2 == 0 || i == last || routeEdge) {
                    kept.add(list.get(i));
                }
            }
            if (kept.size() == list.size()) {
                // Every point is a route edge; nothing more can be dropped this way.
                return;
            }
            list.clear();
            list.addAll(kept);
        }
    }

    /**
     * Great-circle distance in meters between two coordinates, by the haversine formula.
     */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double phi1 = Math.toRadians(lat1);
        double phi2 = Math.toRadians(lat2);
        double dPhi = Math.toRadians(lat2 - lat1);
        double dLambda = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dPhi / 2) * Math.sin(dPhi / 2)
                + Math.cos(phi1) * Math.cos(phi2) * Math.sin(dLambda / 2) * Math.sin(dLambda / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }
}
