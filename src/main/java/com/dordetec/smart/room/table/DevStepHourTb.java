/*
 * Maps each row of the DevStepHour table to a Room entity that holds one hour-level step record:
 * start time, steps, distance, calories, duration, device time, upload time and longTime. Room
 * uses the no-argument constructor. A second constructor marked @Ignore lets code build a filled
 * record with the inherited userId and devMac. Overrides of the devId and _id accessors read and
 * write the inherited fields directly.
 */
package com.dordetec.smart.room.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

@Entity(tableName = "DevStepHour")
public class DevStepHourTb extends BaseTbData {

    /**
     * The start of the hour as a plain long. Nothing here checks its units or alignment.
     */
    @ColumnInfo(name = "startTime")
    private long startTime;

    @ColumnInfo(name = "walkSteps")
    private int walkSteps;

    @ColumnInfo(name = "distance")
    private int distance;

    // 消耗热量
    @ColumnInfo(name = "calories")
    private int calories;

    @ColumnInfo(name = "duration")
    private int duration;

    /**
     * The time taken from the device, kept apart from startTime and uploadTime.
     */
    @ColumnInfo(name = "devTime")
    private long devTime;

    @ColumnInfo(name = "uploadTime")
    private long uploadTime;

    /**
     * A plain long that the constructor leaves at 0.
     */
    @ColumnInfo(name = "longTime")
    private long longTime;


    /**
     * Room builds rows through this constructor and then calls the setters.
     */
    public DevStepHourTb() {
    }

    /**
     * devTime and uploadTime arrive as int and widen to the long fields. longTime stays at 0, and
     * devId is not set.
     */
    @Ignore
    public DevStepHourTb(long startTime, String userId, int walkSteps,
                         int distance, int calories, int duration, int devTime, int uploadTime, String devMac) {
        this.startTime = startTime;
        this.userId = userId;
        this.walkSteps = walkSteps;
        this.distance = distance;
        this.calories = calories;
        this.duration = duration;
        this.devTime = devTime;
        this.uploadTime = uploadTime;
        this.devMac = devMac;
    }


    /**
     * Returns the devId field inherited from BaseTbData.
     */
    @Override
    public String getDevId() {
        return devId;
    }

    @Override
    public void setDevId(String devId) {
        this.devId = devId;
    }

    @Override
    public int get_id() {
        return _id;
    }

    @Override
    public void set_id(int _id) {
        this._id = _id;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getWalkSteps() {
        return walkSteps;
    }

    public void setWalkSteps(int walkSteps) {
        this.walkSteps = walkSteps;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getCalories() {
        return calories;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public long getDevTime() {
        return devTime;
    }

    public void setDevTime(long devTime) {
        this.devTime = devTime;
    }

    public long getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;

    }


    public long getLongTime() {
        return longTime;
    }

    public void setLongTime(long longTime) {
        this.longTime = longTime;
    }
}
