/*
 * Defines the Room entity for the SleepDayData table, one sleep summary per row. A row holds a
 * year, month and day, start and end times, sleep, deep, light, REM and wake durations, revive
 * counts, count totals, a detail string and create, update and upload times. Both filled
 * constructors are marked @Ignore, so Room creates rows through the public no-argument constructor
 * and fills them with the setters. Callers use the two filled constructors to build a day-keyed or
 * a month-keyed summary, and Java picks between them by the type of the first argument. toString
 * and toMap expose only part of the columns.
 */
package com.dordetec.smart.room.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

import java.util.Hashtable;
import java.util.Map;

@Entity(tableName = "SleepDayData")
public class SleepDayDataTb extends BaseTbData{

    /**
     * Neither filled constructor sets sleepYear, so it stays 0 until setSleepYear is called or
     * Room loads the row.
     */
    @ColumnInfo(name = "sleepYear")
    private int sleepYear;

    @ColumnInfo(name = "sleepMonth")
    private int sleepMonth;

    @ColumnInfo(name = "sleepDay")
    private long sleepDay;

    @ColumnInfo(name = "startTime")
    private long startTime;

    @ColumnInfo(name = "endTime")
    private long endTime;

    @ColumnInfo(name = "sleepTime")
    private int sleepTime;

    @ColumnInfo(name = "deepTime")
    private int deepTime;

    @ColumnInfo(name = "lightTime")
    private int lightTime;

    /**
     * The stored column is RemTime with a capital R while the field is remTime, so raw SQL must
     * use the column name.
     */
    @ColumnInfo(name = "RemTime")
    private int remTime;

    @ColumnInfo(name = "wakeupTime")
    private int wakeupTime;

    @ColumnInfo(name = "reviveTimes")
    private int reviveTimes;

    @ColumnInfo(name = "countSleepTime")
    private int countSleepTime;

    @ColumnInfo(name = "countDeepTime")
    private int countDeepTime;

    @ColumnInfo(name = "countLightTime")
    private int countLightTime;

    @ColumnInfo(name = "countWakeupTime")
    private int countWakeupTime;

    @ColumnInfo(name = "countReviveTimes")
    private int countReviveTimes;

    /**
     * This field is null by default, and neither filled constructor sets it.
     */
    @ColumnInfo(name = "sleepDetail")
    private String sleepDetail;

    @ColumnInfo(name = "createTime")
    private long createTime;

    @ColumnInfo(name = "updateTime")
    private long updateTime;

    @ColumnInfo(name = "uploadTime")
    private long uploadTime;

    /**
     * Day-keyed constructor, chosen when the first argument is a long. For example, passing 5L
     * sets sleepDay to 5 and leaves sleepMonth at 0. remTime, sleepYear, the count totals,
     * sleepDetail and the create, update and upload times keep their defaults of 0 or null.
     */
    @Ignore
    public SleepDayDataTb(long sleepDay, String userId,
                          String devMac, long startTime,
                          long endTime, int sleepTime,
                          int deepTime, int lightTime,
                          int wakeupTime, int reviveTimes) {
        this.sleepDay = sleepDay;
        this.userId = userId;
        this.devMac = devMac;
        this.startTime = startTime;
        this.endTime = endTime;
        this.sleepTime = sleepTime;
        this.deepTime = deepTime;
        this.lightTime = lightTime;
        this.wakeupTime = wakeupTime;
        this.reviveTimes = reviveTimes;
    }

    /**
     * Month-keyed constructor. An int first argument matches this overload more exactly than the
     * long one, so passing 5 sets sleepMonth to 5 and leaves sleepDay at 0. Passing 5L reaches the
     * day-keyed constructor instead. The type of the caller's variable therefore decides which key
     * gets filled.
     */
    @Ignore
    public SleepDayDataTb(int sleepMonth, String userId,
                          String devMac, long startTime,
                          long endTime, int sleepTime,
                          int deepTime, int lightTime,
                          int wakeupTime, int reviveTimes) {
        this.sleepMonth = sleepMonth;
        this.userId = userId;
        this.devMac = devMac;
        this.startTime = startTime;
        this.endTime = endTime;
        this.sleepTime = sleepTime;
        this.deepTime = deepTime;
        this.lightTime = lightTime;
        this.wakeupTime = wakeupTime;
        this.reviveTimes = reviveTimes;
    }

    /**
     * Room instantiates rows with this constructor and then fills every column through the
     * setters.
     */
    public SleepDayDataTb() {
    }

    public int getSleepYear() {
        return this.sleepYear;
    }

    public void setSleepYear(int sleepYear) {
        this.sleepYear = sleepYear;
    }

    public int getSleepMonth() {
        return this.sleepMonth;
    }

    public void setSleepMonth(int sleepMonth) {
        this.sleepMonth = sleepMonth;
    }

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

    public int getSleepTime() {
        return this.sleepTime;
    }

    public void setSleepTime(int sleepTime) {
        this.sleepTime = sleepTime;
    }

    public int getDeepTime() {
        return this.deepTime;
    }

    public void setDeepTime(int deepTime) {
        this.deepTime = deepTime;
    }

    public int getLightTime() {
        return this.lightTime;
    }

    public void setLightTime(int lightTime) {
        this.lightTime = lightTime;
    }

    public int getRemTime() {
        return this.remTime;
    }

    public void setRemTime(int remTime) {
        this.remTime = remTime;
    }

    public int getWakeupTime() {
        return this.wakeupTime;
    }

    public void setWakeupTime(int wakeupTime) {
        this.wakeupTime = wakeupTime;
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

    public int getCountDeepTime() {
        return this.countDeepTime;
    }

    public void setCountDeepTime(int countDeepTime) {
        this.countDeepTime = countDeepTime;
    }

    public int getCountLightTime() {
        return this.countLightTime;
    }

    public void setCountLightTime(int countLightTime) {
        this.countLightTime = countLightTime;
    }

    public int getCountWakeupTime() {
        return this.countWakeupTime;
    }

    public void setCountWakeupTime(int countWakeupTime) {
        this.countWakeupTime = countWakeupTime;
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
     * Uses the same SleepData label as SleepDataTb, so log lines from the two entities look alike.
     * It prints nine fields and omits year, month, REM, wake, revive counts and the count totals.
     */
    @Override
    public String toString() {
        return "SleepData{" +
                "sleepDay=" + sleepDay +
                ", userId='" + userId + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", sleepTime=" + sleepTime +
                ", deepTime=" + deepTime +
                ", lightTime=" + lightTime +
                ", sleepDetail='" + sleepDetail + '\'' +
                ", uploadTime=" + uploadTime +
                '}';
    }


    /**
     * Copies ten fields into a Hashtable by name, boxing the numeric values. Hashtable throws
     * NullPointerException on a null value, and neither filled constructor sets sleepDetail. A
     * record built by either constructor therefore needs setSleepDetail with a non-null string
     * before this call.
     */
    public Map<String , Object> toMap(){
        Map<String , Object> resultMap = new Hashtable<>();

        resultMap.put("userId" , this.getUserId());
        // Only sleepDay is written, never sleepMonth. A record from the month-keyed constructor
        // with month 5 reaches the map as sleepDay 0, and its month is dropped.
        resultMap.put("sleepDay" , this.getSleepDay());
        resultMap.put("startTime" , this.getStartTime());
        resultMap.put("endTime" , this.getEndTime());
        resultMap.put("sleepTime" , this.getSleepTime());
        resultMap.put("deepTime" , this.getDeepTime());
        resultMap.put("lightTime" , this.getLightTime());
        resultMap.put("sleepDetail" , this.getSleepDetail());
        resultMap.put("uploadTime" , this.getUploadTime());
        // devMac is included here, although toString leaves it out.
        resultMap.put("devMac" , this.getDevMac());

        return  resultMap;
    }
}
