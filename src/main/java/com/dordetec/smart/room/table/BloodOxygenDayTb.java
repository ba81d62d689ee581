/*
 * Room entity for the BloodOxygenDay table. Each row holds one blood oxygen day with that day's
 * average, minimum and maximum values, its year and month in separate columns, and upload and
 * creation times. These sit on top of the id and identity columns inherited from BaseTbData.
 */
package com.dordetec.smart.room.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

/**
 * The entity inherits _id and the identity columns from BaseTbData, and Room maps them into this
 * table as well.
 */
@Entity(tableName = "BloodOxygenDay")
public class BloodOxygenDayTb extends BaseTbData {

    //血氧日期

    @ColumnInfo(name = "boDay")
    private long boDay;

    //血氧年
    @ColumnInfo(name = "boYear")
    private int boYear;

    //血氧月
    @ColumnInfo(name = "boMonth")
    private int boMonth;

    //平均值
    @ColumnInfo(name = "avgBoValue")
    private int avgBoValue;

    //血氧最小值
    @ColumnInfo(name = "minBoValue")
    private int minBoValue;

    //血氧最大值
    @ColumnInfo(name = "maxBoValue")
    private int maxBoValue;


    //上传时间
    @ColumnInfo(name = "uploadTime")
    private long uploadTime;


    //创建时间
    @ColumnInfo(name = "creationTime")
    private long creationTime;

    @Ignore
    private String timeStr = "00:00";

    public int getAvgBoValue() {
        return avgBoValue;
    }

    public long getBoDay() {
        return boDay;
    }

    public int getBoMonth() {
        return boMonth;
    }

    public int getBoYear() {
        return boYear;
    }

    public long getCreationTime() {
        return creationTime;
    }

    public int getMaxBoValue() {
        return maxBoValue;
    }

    public int getMinBoValue() {
        return minBoValue;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public long getUploadTime() {
        return uploadTime;
    }

    /**
     * Setters store values as given, with no range check; keeping the minimum, average and maximum
     * in order is left to the caller.
     */
    public void setAvgBoValue(int avgBoValue) {
        this.avgBoValue = avgBoValue;
    }

    public void setBoDay(long boDay) {
        this.boDay = boDay;
    }

    public void setBoMonth(int boMonth) {
        this.boMonth = boMonth;
    }

    public void setBoYear(int boYear) {
        this.boYear = boYear;
    }

    public void setCreationTime(long creationTime) {
        this.creationTime = creationTime;
    }

    public void setMaxBoValue(int maxBoValue) {
        this.maxBoValue = maxBoValue;
    }

    public void setMinBoValue(int minBoValue) {
        this.minBoValue = minBoValue;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    /**
     * The _id overrides read and assign the inherited field, so they behave the same as the
     * BaseTbData accessors.
     */
    @Override
    public int get_id() {
        return _id;
    }

    @Override
    public void set_id(int _id) {
        this._id = _id;
    }
}
