/*
 * Holds the figures for one sleep record: counts and durations as int fields, timestamps as long
 * fields, and a detail string. All are plain Serializable fields with a getter and setter each. No
 * field is derived from another, so nothing recomputes sleepTime when deepTime or lightTime
 * change.
 */
package com.dordetec.smart.bean;

import java.io.Serializable;

public class SleepDataBean implements Serializable {


    private int revivetimes;
    /**
     * uploadTime, startTime, sleepDay and endTime are long while the durations are int. Values
     * beyond the int range therefore fit only in the long fields.
     */
    private long uploadTime;
    private int sleepTime;
    private int awakeningDuration;
    private long startTime;
    /**
     * Free-form string that this class never parses. Its format is defined wherever it is written
     * and read.
     */
    private String sleepDetail;
    private long sleepDay;
    private int lightTime;
    private long endTime;
    /**
     * Independent of lightTime and sleepTime. Setting deepTime to 120 leaves sleepTime at whatever
     * it held before.
     */
    private int deepTime;

    public int getRevivetimes() {
        return revivetimes;
    }

    public void setRevivetimes(int revivetimes) {
        this.revivetimes = revivetimes;
    }

    public long getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public int getSleepTime() {
        return sleepTime;
    }

    public void setSleepTime(int sleepTime) {
        this.sleepTime = sleepTime;
    }

    public int getAwakeningDuration() {
        return awakeningDuration;
    }

    public void setAwakeningDuration(int awakeningDuration) {
        this.awakeningDuration = awakeningDuration;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getSleepDetail() {
        return sleepDetail;
    }

    public void setSleepDetail(String sleepDetail) {
        this.sleepDetail = sleepDetail;
    }

    public long getSleepDay() {
        return sleepDay;
    }

    public void setSleepDay(long sleepDay) {
        this.sleepDay = sleepDay;
    }

    public int getLightTime() {
        return lightTime;
    }

    public void setLightTime(int lightTime) {
        this.lightTime = lightTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getDeepTime() {
        return deepTime;
    }

    public void setDeepTime(int deepTime) {
        this.deepTime = deepTime;
    }
}
