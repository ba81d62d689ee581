/*
 * Room entity for the BloodOxygen table. Each row holds one blood oxygen reading with its start
 * time and date, the reading value, the stored average, minimum and maximum, and upload and
 * creation times. These sit on top of the id and identity columns from BaseTbData.
 */
package com.dordetec.smart.room.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

/**
 * The fields are private, so Room reads and writes them through the getters and setters below.
 * Renaming an accessor without its field breaks that mapping.
 */
@Entity(tableName = "BloodOxygen")
public class BloodOxygenTb extends BaseTbData {
    //血氧时间
    @ColumnInfo(name = "startTime")
    private long startTime;
    //血氧日期
    @ColumnInfo(name = "boDate")
    private long boDate;
    //血氧数据
    @ColumnInfo(name = "boValue")
    private int boValue;
    //血氧平均值
    @ColumnInfo(name = "boAverage")
    private int boAverage;
    //血氧值最小值
    @ColumnInfo(name = "minBo")
    private int minBo;
    //血氧值最大值
    @ColumnInfo(name = "maxBo")
    private int maxBo;
    //上传时间
    @ColumnInfo(name = "uploadTime")
    private long uploadTime;
    //创建时间
    @ColumnInfo(name = "creationTime")
    private long creationTime;

    /**
     * timeStr is not a column. It is set to "00:00" whenever an object is built, including by
     * Room, and only setTimeStr changes it.
     */
    @Ignore
    private String timeStr = "00:00";

    public int getBoAverage() {
        return boAverage;
    }

    public long getBoDate() {
        return boDate;
    }

    public int getBoValue() {
        return boValue;
    }

    public long getCreationTime() {
        return creationTime;
    }

    public int getMaxBo() {
        return maxBo;
    }

    public int getMinBo() {
        return minBo;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public long getUploadTime() {
        return uploadTime;
    }

    /**
     * The value setters take any int, so bounds on the oxygen value are not enforced here.
     */
    public void setBoAverage(int boAverage) {
        this.boAverage = boAverage;
    }

    public void setBoDate(long boDate) {
        this.boDate = boDate;
    }

    public void setBoValue(int boValue) {
        this.boValue = boValue;
    }

    public void setCreationTime(long creationTime) {
        this.creationTime = creationTime;
    }

    public void setMaxBo(int maxBo) {
        this.maxBo = maxBo;
    }

    public void setMinBo(int minBo) {
        this.minBo = minBo;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    /**
     * The _id overrides pass straight through to the inherited field.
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
