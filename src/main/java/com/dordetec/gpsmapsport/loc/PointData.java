package com.dordetec.gpsmapsport.loc;

import java.io.Serializable;

/**
 * One recorded track point. Serializable because the running track is cached as an
 * ArrayList of these while a sport is under way.
 */
public class PointData implements Serializable {

    private double lat;
    private double lng;
    /**
     * Horizontal accuracy in meters, as the location fix gave it.
     */
    private float accuracy;
    /**
     * Speed in m/s.
     */
    private double speed;
    /**
     * Number of the route (segment) the point belongs to; a change of route starts a new line.
     */
    private int route;
    /**
     * Time of the point in whole epoch seconds.
     */
    private int currentTime;
    private double altitude;

    public PointData(double lat, double lng, float accuracy, double speed, int route, int currentTime, double altitude) {
        this.lat = lat;
        this.lng = lng;
        this.accuracy = accuracy;
        this.speed = speed;
        this.route = route;
        this.currentTime = currentTime;
        this.altitude = altitude;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public double getSpeed() {
        return speed;
    }

    public int getRoute() {
        return route;
    }

    public int getCurrentTime() {
        return currentTime;
    }

    public double getAltitude() {
        return altitude;
    }
}
