/*
 * Maps each row of the DevStepDay table to a Room entity that holds one day of step data. The day
 * is kept twice, as a string and as a long, next to month, year, steps, distance, calories,
 * duration, monthly count columns, a daily target and longTime. Room uses the no-argument
 * constructor, while three constructors marked @Ignore build partial rows for code to fill: a full
 * day with or without the numeric day, and a monthly step total. toMap copies a subset of the day
 * fields, plus the inherited userId and devMac, into a key-value map. toString lists most fields
 * for text output.
 */
package com.dordetec.smart.room.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

import java.util.Hashtable;
import java.util.Map;

@Entity(tableName = "DevStepDay")
public class DevStepDayTb extends BaseTbData {

    /**
     * The field named sportDayStr maps to column sportDay, while the long field sportDay maps to
     * sportDayTime. SQL and Java names for the day therefore differ.
     */
    @ColumnInfo(name = "sportDay")
    private String sportDayStr;

    /**
     * The numeric form of the day, in column sportDayTime. toMap publishes it under the key
     * "sportDay".
     */
    @ColumnInfo(name = "sportDayTime")
    private long sportDay;

    @ColumnInfo(name = "sportMonth")
    private int sportMonth;

    @ColumnInfo(name = "sportYear")
    private int sportYear;

    // 步数
    @ColumnInfo(name = "walkSteps")
    private int walkSteps;

    // 运动距离
    @ColumnInfo(name = "distance")
    private int distance;

    // 消耗热量
    @ColumnInfo(name = "calories")
    private int calories;

    // 运动时间
    @ColumnInfo(name = "duration")
    private int duration;

    /**
     * When the row was last uploaded. Only the constructors and setUploadTime set it.
     */
    @ColumnInfo(name = "uploadTime")
    private long uploadTime;


    // 月运动步数
    @ColumnInfo(name = "countSteps")
    private int countSteps;

    // 月运动距离
    @ColumnInfo(name = "countDistance")
    private int countDistance;

    // 月热量
    @ColumnInfo(name = "countCalories")
    private int countCalories;

    // 运动时间
    @ColumnInfo(name = "countDuration")
    private int countDuration;

    //当日目标
    @ColumnInfo(name = "todayTarget")
    private int todayTarget;

    /**
     * A plain long that none of the constructors set, and that neither toMap nor toString
     * includes.
     */
    @ColumnInfo(name = "longTime")
    private long longTime;


    public DevStepDayTb() {
    }

    /**
     * Sets the inherited userId and devMac together with the day values. Month, year, counts,
     * todayTarget and longTime stay at zero.
     */
    @Ignore
    public DevStepDayTb(String sportDayStr, long sportDay, String userId, int walkSteps,
                        int distance, int calories, int duration, long uploadTime, String devMac) {
        this.sportDayStr = sportDayStr;
        this.sportDay = sportDay;
        this.userId = userId;
        this.walkSteps = walkSteps;
        this.distance = distance;
        this.calories = calories;
        this.duration = duration;
        this.uploadTime = uploadTime;
        this.devMac = devMac;
    }

    /**
     * Builds a monthly total: only userId, devMac, sportMonth and countSteps are set. The daily
     * fields, including both day fields, stay null or zero.
     */
    @Ignore
    public DevStepDayTb(String userId, String devMac, int sportMonth, int countSteps) {
        this.userId = userId;
        this.devMac = devMac;
        this.sportMonth = sportMonth;
        this.countSteps = countSteps;
    }

    /**
     * Same as the first constructor but without the numeric day, so sportDay stays at 0 until
     * setSportDay is called.
     */
    @Ignore
    public DevStepDayTb(String sportDayStr, String userId, int walkSteps,
                        int distance, int calories, int duration, long uploadTime, String devMac) {
        this.sportDayStr = sportDayStr;
        this.userId = userId;
        this.walkSteps = walkSteps;
        this.distance = distance;
        this.calories = calories;
        this.duration = duration;
        this.uploadTime = uploadTime;
        this.devMac = devMac;
    }


    /**
     * Returns the _id field inherited from BaseTbData.
     */
    @Override
    public int get_id() {
        return _id;
    }

    @Override
    public void set_id(int _id) {
        this._id = _id;
    }

    public String getSportDayStr() {
        return sportDayStr;
    }

    public void setSportDayStr(String sportDayStr) {
        this.sportDayStr = sportDayStr;
    }

    public int getSportMonth() {
        return sportMonth;
    }

    public void setSportMonth(int sportMonth) {
        this.sportMonth = sportMonth;
    }

    public int getSportYear() {
        return sportYear;
    }

    public void setSportYear(int sportYear) {
        this.sportYear = sportYear;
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

    public long getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    /**
     * 当日目标
     */
    public int getTodayTarget() {
        return todayTarget;
    }

    public void setTodayTarget(int todayTarget) {
        this.todayTarget = todayTarget;
    }

    public int getCountSteps() {
        return countSteps;
    }

    public void setCountSteps(int countSteps) {
        this.countSteps = countSteps;
    }

    public int getCountDistance() {
        return countDistance;
    }

    public void setCountDistance(int countDistance) {
        this.countDistance = countDistance;
    }

    public int getCountCalories() {
        return countCalories;
    }

    public void setCountCalories(int countCalories) {
        this.countCalories = countCalories;
    }

    public int getCountDuration() {
        return countDuration;
    }

    public void setCountDuration(int countDuration) {
        this.countDuration = countDuration;
    }

    public long getSportDay() {
        return sportDay;
    }

    public void setSportDay(long sportDay) {
        this.sportDay = sportDay;
    }

    public long getLongTime() {
        return longTime;
    }

    public void setLongTime(long longTime) {
        this.longTime = longTime;
    }

    /**
     * Hashtable rejects null values, so this throws NullPointerException if sportDayStr, userId or
     * devMac is null. The int and long values are boxed. Month, year, counts, todayTarget and
     * longTime are not copied.
     */
    public Map<String, Object> toMap() {
        Hashtable<String, Object> data = new Hashtable<>();
        data.put("sportDayStr", getSportDayStr());
        // The key "sportDay" holds the long from column sportDayTime, not the string, which goes
        // under "sportDayStr".
        data.put("sportDay", getSportDay());
        data.put("walkSteps", getWalkSteps());
        data.put("calories", getCalories());
        data.put("distance", getDistance());
        data.put("userId", getUserId());
        data.put("duration", getDuration());
        data.put("uploadTime", getUploadTime());
        data.put("devMac", getDevMac());
        return data;
    }

    /**
     * Leaves out userId, devMac, todayTarget and longTime, so two rows can print alike while
     * differing in those fields.
     */
    @Override
    public String toString() {
        return "DevStepDayTb{" +
                "sportDayStr='" + sportDayStr + '\'' +
                ", sportDay=" + sportDay +
                ", sportMonth=" + sportMonth +
                ", sportYear=" + sportYear +
                ", walkSteps=" + walkSteps +
                ", distance=" + distance +
                ", calories=" + calories +
                ", duration=" + duration +
                ", countSteps=" + countSteps +
                ", countDistance=" + countDistance +
                ", countCalories=" + countCalories +
                ", countDuration=" + countDuration +
                ", uploadTime=" + uploadTime +
                '}';
    }
}
