/*
 * Defines the Room entity for the HeartDayData table. Each row holds one heart-rate summary: a
 * type, a year, month and day, start and end times, the maximum, minimum and average rate, a count
 * and an upload time. Room reads and writes each private column through the getter and setter with
 * the matching name. The _id key is inherited from BaseTbData and reached through the two
 * overrides at the end.
 */
package com.dordetec.smart.room.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * Queries and DAOs must name the table HeartDayData, not the class name.
 */
@Entity(tableName = "HeartDayData")
public class HeartDayDataTb extends BaseTbData {

    //类型
    @ColumnInfo(name = "heartType")
    private int heartType;

    //年份
    @ColumnInfo(name = "heartYear")
    private int heartYear;


    //月份
    @ColumnInfo(name = "heartMonth")
    private int heartMonth;


    //日期
    @ColumnInfo(name = "heartDay")
    private long heartDay;


    //开始时间
    @ColumnInfo(name = "startTime")
    private long startTime;

    //结束时间
    @ColumnInfo(name = "endTime")
    private long endTime;

    //最大心跳
    @ColumnInfo(name = "maxHeart")
    private int maxHeart;


    //最小心跳
    @ColumnInfo(name = "minHeart")
    private int minHeart;


    //平均心跳
    @ColumnInfo(name = "avgHeart")
    private int avgHeart;


    //得数
    @ColumnInfo(name = "count")
    private int count;


    //上传时间
    @ColumnInfo(name = "uploadTime", typeAffinity = ColumnInfo.INTEGER)
    private long uploadTime;


    public int getHeartType() {
        return this.heartType;
    }

    public void setHeartType(int heartType) {
        this.heartType = heartType;
    }

    public int getHeartYear() {
        return this.heartYear;
    }

    public void setHeartYear(int heartYear) {
        this.heartYear = heartYear;
    }

    public int getHeartMonth() {
        return this.heartMonth;
    }

    public void setHeartMonth(int heartMonth) {
        this.heartMonth = heartMonth;
    }

    /**
     * heartDay is a long, while year and month are ints, so it can carry a value wider than a day
     * of the month.
     */
    public long getHeartDay() {
        return this.heartDay;
    }

    public void setHeartDay(long heartDay) {
        this.heartDay = heartDay;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getMaxHeart() {
        return this.maxHeart;
    }

    public void setMaxHeart(int maxHeart) {
        this.maxHeart = maxHeart;
    }

    public int getMinHeart() {
        return this.minHeart;
    }

    public void setMinHeart(int minHeart) {
        this.minHeart = minHeart;
    }

    public int getAvgHeart() {
        return this.avgHeart;
    }

    public void setAvgHeart(int avgHeart) {
        this.avgHeart = avgHeart;
    }

    public int getCount() {
        return this.count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * The uploadTime column is declared with INTEGER type affinity, so SQLite stores and returns
     * the long as an integer, not as text or real.
     */
    public long getUploadTime() {
        return this.uploadTime;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    /**
     * Exposes the _id field inherited from BaseTbData. The setter below is the matching write
     * path.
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
