/*
 * Room entity for the BloodPressure table. Each row holds one pressure reading with systolic and
 * diastolic values, a date time and a start time, stored averages, minimums and maximums for both
 * pressures, and upload and creation times. These sit on top of BaseTbData's id and identity
 * columns. The two raw pressure getters raise negative values by 256 and write the result back;
 * every other accessor is a plain field read or write.
 */
package com.dordetec.smart.room.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

@Entity(tableName = "BloodPressure")
public class BloodPressureTb extends BaseTbData {

    /**
     * 舒张压，为负值时读取时加 256
     */
    @ColumnInfo(name = "diastolicPressure")
    private int diastolicPressure;

    /**
     * 收缩压，为负值时读取时加 256
     */
    @ColumnInfo(name = "systolicPressure")
    private int systolicPressure;
    /**
     * 保存时间
     */
    @ColumnInfo(name = "dateTime")
    private long dateTime;
    /**
     * 收缩压的平均值
     */
    @ColumnInfo(name = "avgSystolicPressure")
    private int avgSystolicPressure;
    /**
     * 舒张压的平均值
     */
    @ColumnInfo(name = "avgDiastolicPressure")
    private int avgDiastolicPressure;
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
    /**
     * 开始时间
     */
    @ColumnInfo(name = "startTime")
    private long startTime;

    //创建时间
    @ColumnInfo(name = "creationTime")
    private long creationTime;

    /**
     * timeStr has no column and is reset to "00:00" on each new object, including rows Room loads.
     */
    @Ignore
    private String timeStr = "00:00";

    public int getAvgDiastolicPressure() {
        return avgDiastolicPressure;
    }

    public int getAvgSystolicPressure() {
        return avgSystolicPressure;
    }

    public long getCreationTime() {
        return creationTime;
    }

    public long getDateTime() {
        return dateTime;
    }

    /**
     * This getter changes state: a stored -96 becomes 160 in the field and is returned, and later
     * calls find it non-negative and return 160 again. Room reads private fields through their
     * getters, so saving the object after this call stores the adjusted value.
     */
    public int getDiastolicPressure() {
        if (diastolicPressure < 0) {
            this.diastolicPressure += 256;
        }
        return diastolicPressure;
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

    public long getStartTime() {
        return startTime;
    }

    /**
     * This works the same way as the diastolic getter; for example, a stored -60 becomes 196. Only
     * one 256 is added per call, so a value below -256 stays negative and a later call adds
     * another 256.
     */
    public int getSystolicPressure() {
        if (systolicPressure < 0) {
            this.systolicPressure += 256;
        }
        return systolicPressure;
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

    public void setCreationTime(long creationTime) {
        this.creationTime = creationTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    /**
     * The setter stores the raw value, negatives included; the adjustment happens only when the
     * getter runs.
     */
    public void setDiastolicPressure(int diastolicPressure) {
        this.diastolicPressure = diastolicPressure;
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

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Stores the raw systolic value unchanged, like the diastolic setter.
     */
    public void setSystolicPressure(int systolicPressure) {
        this.systolicPressure = systolicPressure;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    /**
     * The _id accessors behave exactly like BaseTbData's.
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
