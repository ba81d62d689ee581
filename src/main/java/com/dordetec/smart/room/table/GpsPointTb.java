package com.dordetec.smart.room.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.dordetec.gpsmapsport.loc.PointData;

/**
 * Room entity for the GpsPoint table: one recorded point of a phone GPS sport track. curTime is in
 * whole epoch seconds, like the PointData it was made from.
 */
@Entity(tableName = "GpsPoint")
public class GpsPointTb extends BaseTbData {

    @ColumnInfo(name = "curTime")
    private long curTime;

    @ColumnInfo(name = "latitude")
    private double latitude;

    @ColumnInfo(name = "longitude")
    private double longitude;

    // 速度 m/s
    @ColumnInfo(name = "speed")
    private double speed;

    @ColumnInfo(name = "heart")
    private int heart;

    @ColumnInfo(name = "uploadTime")
    private long uploadTime;

    @ColumnInfo(name = "altitude")
    private float altitude;

    // 定位精度（米）
    @ColumnInfo(name = "accuracy")
    private float accuracy;

    /**
     * The point as the map draws it. The route number is not stored, so every point comes back on
     * route 0.
     */
    public PointData getGpsPoint() {
        return new PointData(latitude, longitude, accuracy, speed, 0, (int) curTime, altitude);
    }

    public long getCurTime() {
        return curTime;
    }

    public void setCurTime(long curTime) {
        this.curTime = curTime;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public int getHeart() {
        return heart;
    }

    public void setHeart(int heart) {
        this.heart = heart;
    }

    public long getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public float getAltitude() {
        return altitude;
    }

    public void setAltitude(float altitude) {
        this.altitude = altitude;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }
}
