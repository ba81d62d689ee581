package com.dordetec.smart.room.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

/**
 * Private fields map to columns through the matching getters and setters, so each pair must keep
 * the field's name.
 */
@Entity(tableName = "BloodPressureDay")
public class BloodPressureDayTb extends BaseTbData {
    //血压日期
    @ColumnInfo(name = "bpDay")
    private long bpDay;

    //血压年
    @ColumnInfo(name = "bpYear")
    private int bpYear;

    //血压月
    @ColumnInfo(name = "bpMonth")
    private int bpMonth;

    //舒张压的平均值
    @ColumnInfo(name = "avgDiastolicPressure")
    private int avgDiastolicPressure;

    /**
     * 收缩压的平均值
     */
    @ColumnInfo(name = "avgSystolicPressure")
    private int avgSystolicPressure;

    /**
     * 舒张压最小值
     */
    @ColumnInfo(name = "minDiastolicPressure")
    private int minDiastolicPressure;

    /**
     * 舒张压最大值
     */
    @ColumnInfo(name = "maxDiastolicPressure")
    private int maxDiastolicPressure;

    /**
     * 收缩压最小值
     */
    @ColumnInfo(name = "minSystolicPressure")
    private int minSystolicPressure;

    /**
     * 收缩压最大值
     */
    @ColumnInfo(name = "maxSystolicPressure")
    private int maxSystolicPressure;


    //上传时间
    @ColumnInfo(name = "uploadTime")
    private long uploadTime;


    //创建时间
    @ColumnInfo(name = "creationTime")
    private long creationTime;

    @Ignore
    private String timeStr = "00:00";

    /**
     * Averages, minimums and maximums come back exactly as stored; nothing here checks that the
     * minimum is at most the average and the average at most the maximum.
     */
    public int getAvgDiastolicPressure() {
        return avgDiastolicPressure;
    }

    public int getAvgSystolicPressure() {
        return avgSystolicPressure;
    }

    public long getBpDay() {
        return bpDay;
    }

    public int getBpMonth() {
        return bpMonth;
    }

    public int getBpYear() {
        return bpYear;
    }

    public long getCreationTime() {
        return creationTime;
    }

    public int getMaxDiastolicPressure() {
        return maxDiastolicPressure;
    }

    public int getMaxSystolicPressure() {
        return maxSystolicPressure;
    }

    public int getMinDiastolicPressure() {
        return minDiastolicPressure;
    }

    public int getMinSystolicPressure() {
        return minSystolicPressure;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public long getUploadTime() {
        return uploadTime;
    }

    public void setAvgDiastolicPressure(int avgDiastolicPressure) {
        this.avgDiastolicPressure = avgDiastolicPressure;
    }

    public void setAvgSystolicPressure(int avgSystolicPressure) {
        this.avgSystolicPressure = avgSystolicPressure;
    }

    /**
     * bpDay, bpYear and bpMonth are set independently, so the caller must keep the year and month
     * consistent with the day.
     */
    public void setBpDay(long bpDay) {
        this.bpDay = bpDay;
    }

    public void setBpMonth(int bpMonth) {
        this.bpMonth = bpMonth;
    }

    public void setBpYear(int bpYear) {
        this.bpYear = bpYear;
    }

    public void setCreationTime(long creationTime) {
        this.creationTime = creationTime;
    }

    public void setMaxDiastolicPressure(int maxDiastolicPressure) {
        this.maxDiastolicPressure = maxDiastolicPressure;
    }

    public void setMaxSystolicPressure(int maxSystolicPressure) {
        this.maxSystolicPressure = maxSystolicPressure;
    }

    public void setMinDiastolicPressure(int minDiastolicPressure) {
        this.minDiastolicPressure = minDiastolicPressure;
    }

    public void setMinSystolicPressure(int minSystolicPressure) {
        this.minSystolicPressure = minSystolicPressure;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    /**
     * The _id accessors match BaseTbData's and only override it.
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
