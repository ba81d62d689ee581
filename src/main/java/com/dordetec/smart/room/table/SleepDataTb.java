/*
 * Defines the Room entity for the SleepData table, one sleep record per row. A row holds the day,
 * start and end times, total, deep, light and REM durations, revive counts, a group of count
 * totals, detail and raw strings, and create, update and upload times. Room builds rows through
 * the default constructor and the getter and setter pairs. The _id, userId and devMac fields come
 * from BaseTbData. toString and toMap each expose only part of the columns, so fields such as
 * rawData or the count totals never appear in their output.
 */
package com.dordetec.smart.room.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import java.util.Hashtable;
import java.util.Map;

/**
 * The column names below equal the field names, so renaming a field's column changes the schema
 * that existing databases were created with.
 */
@Entity(tableName = "SleepData")
public class SleepDataTb extends BaseTbData{

    @ColumnInfo(name = "sleepDay")
    private long sleepDay;

    @ColumnInfo(name = "startTime")
    private long startTime;

    @ColumnInfo(name = "endTime")
    private long endTime;

    @ColumnInfo(name = "sleepTotalTime")
    private int sleepTotalTime;

    @ColumnInfo(name = "deepDuration")
    private int deepDuration;

    @ColumnInfo(name = "lightDuration")
    private int lightDuration;

    @ColumnInfo(name = "remDuration")
    private int remDuration;

    @ColumnInfo(name = "reviveTimes")
    private int reviveTimes;

    @ColumnInfo(name = "countSleepTime")
    private int countSleepTime;

    @ColumnInfo(name = "countDeepDuration")
    private int countDeepDuration;

    @ColumnInfo(name = "countLightDuration")
    private int countLightDuration;

    @ColumnInfo(name = "countRemDuration")
    private int countRemDuration;

    @ColumnInfo(name = "countWakeupDuration")
    private int countWakeupDuration;

    @ColumnInfo(name = "awakeningDuration")
    private int awakeningDuration;

    @ColumnInfo(name = "countReviveTimes")
    private int countReviveTimes;

    /**
     * The field stays null until setSleepDetail is called. toString tolerates that, but toMap does
     * not.
     */
    @ColumnInfo(name = "sleepDetail")
    private String sleepDetail;

    /**
     * Kept only in the database, because neither toString nor toMap reads this field.
     */
    @ColumnInfo(name = "rawData")
    private String rawData;

    @ColumnInfo(name = "createTime")
    private long createTime;

    @ColumnInfo(name = "updateTime")
    private long updateTime;

    /**
     * Unlike HeartDayDataTb, no type affinity is declared here, so Room derives it from the long
     * type, which also maps to INTEGER.
     */
    @ColumnInfo(name = "uploadTime")
    private long uploadTime;

    public long getSleepDay() {
        return this.sleepDay;
    }

    public void setSleepDay(long sleepDay) {
        this.sleepDay = sleepDay;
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

    public int getSleepTotalTime() {
        return this.sleepTotalTime;
    }

    public void setSleepTotalTime(int sleepTotalTime) {
        this.sleepTotalTime = sleepTotalTime;
    }

    public int getDeepDuration() {
        return this.deepDuration;
    }

    public void setDeepDuration(int deepDuration) {
        this.deepDuration = deepDuration;
    }

    public int getLightDuration() {
        return this.lightDuration;
    }

    public void setLightDuration(int lightDuration) {
        this.lightDuration = lightDuration;
    }

    public int getRemDuration() {
        return this.remDuration;
    }

    public void setRemDuration(int remDuration) {
        this.remDuration = remDuration;
    }

    public int getReviveTimes() {
        return this.reviveTimes;
    }

    public void setReviveTimes(int reviveTimes) {
        this.reviveTimes = reviveTimes;
    }

    public int getCountSleepTime() {
        return this.countSleepTime;
    }

    public void setCountSleepTime(int countSleepTime) {
        this.countSleepTime = countSleepTime;
    }

    public int getCountDeepDuration() {
        return this.countDeepDuration;
    }

    public void setCountDeepDuration(int countDeepDuration) {
        this.countDeepDuration = countDeepDuration;
    }

    public int getCountLightDuration() {
        return this.countLightDuration;
    }

    public void setCountLightDuration(int countLightDuration) {
        this.countLightDuration = countLightDuration;
    }

    public int getCountRemDuration() {
        return this.countRemDuration;
    }

    public void setCountRemDuration(int countRemDuration) {
        this.countRemDuration = countRemDuration;
    }

    public int getCountWakeupDuration() {
        return this.countWakeupDuration;
    }

    public void setCountWakeupDuration(int countWakeupDuration) {
        this.countWakeupDuration = countWakeupDuration;
    }

    public int getAwakeningDuration() {
        return this.awakeningDuration;
    }

    public void setAwakeningDuration(int awakeningDuration) {
        this.awakeningDuration = awakeningDuration;
    }

    public int getCountReviveTimes() {
        return this.countReviveTimes;
    }

    public void setCountReviveTimes(int countReviveTimes) {
        this.countReviveTimes = countReviveTimes;
    }

    public String getSleepDetail() {
        return this.sleepDetail;
    }

    public void setSleepDetail(String sleepDetail) {
        this.sleepDetail = sleepDetail;
    }

    public String getRawData() {
        return this.rawData;
    }

    public void setRawData(String rawData) {
        this.rawData = rawData;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getUploadTime() {
        return this.uploadTime;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    /**
     * Exposes the _id field inherited from BaseTbData, paired with set_id below.
     */
    @Override
    public int get_id() {
        return _id;
    }

    @Override
    public void set_id(int _id) {
        this._id = _id;
    }

    /**
     * Builds a log string from ten fields and puts userId and sleepDetail in single quotes. A null
     * sleepDetail prints as the text null instead of throwing. The durations, the count totals,
     * rawData and devMac are left out.
     */
    @Override
    public String toString() {
        return "SleepData{" +
                "sleepDay=" + sleepDay +
                ", userId='" + userId + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", sleepTotalTime=" + sleepTotalTime +
                ", deepDuration=" + deepDuration +
                ", lightDuration=" + lightDuration +
                ", remDuration=" + remDuration +
                ", sleepDetail='" + sleepDetail + '\'' +
                ", uploadTime=" + uploadTime +
                '}';
    }

    /**
     * Copies eleven fields into a map keyed by their names, boxing the long and int values to Long
     * and Integer. Hashtable throws NullPointerException on a null value, so userId, sleepDetail
     * and devMac must be non-null before this is called. For example, a record whose sleepDetail
     * was never set fails at that entry, after the earlier puts have already succeeded.
     */
    public Map<String , Object> toMap(){
        // A Hashtable has no defined iteration order, so consumers must look entries up by key,
        // not by position.
        Map<String , Object> resultMap = new Hashtable<>();

        resultMap.put("userId" , this.getUserId());
        resultMap.put("sleepDay" , this.getSleepDay());
        resultMap.put("startTime" , this.getStartTime());
        resultMap.put("endTime" , this.getEndTime());
        resultMap.put("sleepTotalTime" , this.getSleepTotalTime());
        resultMap.put("deepDuration" , this.getDeepDuration());
        resultMap.put("lightDuration" , this.getLightDuration());
        resultMap.put("remDuration" , this.getRemDuration());
        resultMap.put("sleepDetail" , this.getSleepDetail());
        resultMap.put("uploadTime" , this.getUploadTime());
        // devMac is included here, although toString leaves it out.
        resultMap.put("devMac" , this.getDevMac());

        return  resultMap;
    }


}
