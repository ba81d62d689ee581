/*
 * Maps each row of the DevMixSport table to a Room entity that holds the figures for one sport
 * session: type, duration, distance, calories, speed, heart rate, pace, cadence, steps, times and
 * data source. A second group of count columns and a sportDate share the same row, so a query can
 * fill either group through the same class. Room builds instances with the public no-argument
 * constructor and moves every value through the getter and setter pairs below. Each field starts
 * at zero until a setter or Room sets it.
 */
package com.dordetec.smart.room.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

@Entity(tableName = "DevMixSport")
public class DevMixSportTB extends BaseTbData {

    /**
     * A plain int with no allowed values defined in this class, so any integer is accepted.
     */
    @ColumnInfo(name = "sportType")
    private int sportType;
    /**
     * The Java field is duration but the column is totalTime, so SQL written against this table
     * must say totalTime while code calls getDuration and setDuration.
     */
    @ColumnInfo(name = "totalTime")
    private int duration;
    @ColumnInfo(name = "distance")
    private int distance;
    @ColumnInfo(name = "calorie")
    private int calorie;
    /**
     * Speed and maxSpeed are floats and are stored as SQLite REAL, unlike the integer distance and
     * calorie columns.
     */
    @ColumnInfo(name = "speed")
    private float speed;
    @ColumnInfo(name = "maxSpeed")
    private float maxSpeed;
    /**
     * maxHeart and minHeart are floats while avgHeart below is an int, so code that copies heart
     * values between them must convert types.
     */
    @ColumnInfo(name = "maxHeart")
    private float maxHeart;
    @ColumnInfo(name = "minHeart")
    private float minHeart;
    @ColumnInfo(name = "avgHeart")
    private int avgHeart;
    /**
     * Start and end are plain longs, and nothing here checks that endTime is not earlier than
     * startTime.
     */
    @ColumnInfo(name = "startTime")
    private long startTime;
    @ColumnInfo(name = "endTime")
    private long endTime;
    @ColumnInfo(name = "avgPacing")
    private int avgPacing;
    @ColumnInfo(name = "minPacing")
    private int minPacing;
    @ColumnInfo(name = "maxPacing")
    private int maxPacing;
    @ColumnInfo(name = "avgCadence")
    private int avgCadence;
    @ColumnInfo(name = "maxCadence")
    private int maxCadence;
    @ColumnInfo(name = "minCadence")
    private int minCadence;
    /**
     * A plain int whose meaning is not defined in this class.
     */
    @ColumnInfo(name = "dataSources")
    private int dataSources;
    /**
     * Kept apart from startTime and endTime, so setting one of these does not change the others.
     */
    @ColumnInfo(name = "uploadTime")
    private long uploadTime;
    @ColumnInfo(name = "steps")
    private int steps;

    // 下面的是计算 总计的


    @ColumnInfo(name = "sportDate")
    private long sportDate;

    /**
     * Room maps any result column named countDay onto this field. An aggregate query that aliases
     * its results to these count names can therefore return totals as DevMixSportTB objects, and
     * the per-session fields stay zero in that case.
     */
    @ColumnInfo(name = "countDay")
    private int countDay;

    @ColumnInfo(name = "countSport")
    private int countSport;

    @ColumnInfo(name = "countDuration")
    private int countDuration;

    @ColumnInfo(name = "countDistance")
    private int countDistance;

    @ColumnInfo(name = "countCalorie")
    private int countCalorie;

    @ColumnInfo(name = "countStep")
    private int countStep;



    /**
     * Room uses this constructor and then fills the fields through the setters, so an instance
     * starts with zero in every column.
     */
    public DevMixSportTB(){


    }



    public int getSportType() {
        return sportType;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    /**
     * Returns the value stored in the totalTime column.
     */
    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getCalorie() {
        return calorie;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(float maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    /**
     * Returns a float even though avgHeart is an int, so compare or combine them with care.
     */
    public float getMaxHeart() {
        return maxHeart;
    }

    public void setMaxHeart(float maxHeart) {
        this.maxHeart = maxHeart;
    }

    public float getMinHeart() {
        return minHeart;
    }

    public void setMinHeart(float minHeart) {
        this.minHeart = minHeart;
    }

    public int getAvgHeart() {
        return avgHeart;
    }

    public void setAvgHeart(int avgHeart) {
        this.avgHeart = avgHeart;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getAvgPacing() {
        return avgPacing;
    }

    public void setAvgPacing(int avgPacing) {
        this.avgPacing = avgPacing;
    }

    public int getMinPacing() {
        return minPacing;
    }

    public void setMinPacing(int minPacing) {
        this.minPacing = minPacing;
    }

    public int getMaxPacing() {
        return maxPacing;
    }

    public void setMaxPacing(int maxPacing) {
        this.maxPacing = maxPacing;
    }

    public int getAvgCadence() {
        return avgCadence;
    }

    public void setAvgCadence(int avgCadence) {
        this.avgCadence = avgCadence;
    }

    public int getMaxCadence() {
        return maxCadence;
    }

    public void setMaxCadence(int maxCadence) {
        this.maxCadence = maxCadence;
    }

    public int getMinCadence() {
        return minCadence;
    }

    public void setMinCadence(int minCadence) {
        this.minCadence = minCadence;
    }

    public int getDataSources() {
        return dataSources;
    }

    public void setDataSources(int dataSources) {
        this.dataSources = dataSources;
    }

    public long getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public long getSportDate() {
        return sportDate;
    }

    public void setSportDate(long sportDate) {
        this.sportDate = sportDate;
    }

    /**
     * Holds whatever a query maps onto the countDay column. It is zero for a row that was only
     * saved with session values.
     */
    public int getCountDay() {
        return countDay;
    }

    public void setCountDay(int countDay) {
        this.countDay = countDay;
    }

    public int getCountSport() {
        return countSport;
    }

    public void setCountSport(int countSport) {
        this.countSport = countSport;
    }

    public int getCountDuration() {
        return countDuration;
    }

    public void setCountDuration(int countDuration) {
        this.countDuration = countDuration;
    }

    public int getCountDistance() {
        return countDistance;
    }

    public void setCountDistance(int countDistance) {
        this.countDistance = countDistance;
    }

    public int getCountCalorie() {
        return countCalorie;
    }

    public void setCountCalorie(int countCalorie) {
        this.countCalorie = countCalorie;
    }

    public int getCountStep() {
        return countStep;
    }

    public void setCountStep(int countStep) {
        this.countStep = countStep;
    }
}
