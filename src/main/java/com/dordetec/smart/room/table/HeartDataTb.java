/*
 * Maps each row of the HeartData table to a Room entity that holds a heart-rate summary: maximum,
 * minimum and average rate, a record count, start and end times, a type, the day and hour, an
 * upload time, sustainTime and heartNumber. No constructor is declared, so Room uses Java's
 * implicit no-argument one and then fills each field through its setter. The _id accessors read
 * and write the inherited field directly.
 */
package com.dordetec.smart.room.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

@Entity(tableName = "HeartData")
public class HeartDataTb extends BaseTbData {

    /**
     * Heart values are ints here, while DevMixSportTB keeps its max and min heart as floats.
     */
    @ColumnInfo(name = "maxHeart")
    private int maxHeart;//最大心率

    @ColumnInfo(name = "minHeart")
    private int minHeart;//最小心率

    /**
     * typeAffinity INTEGER gives this column an explicit SQLite integer type. It is used for both
     * the long and the int fields below.
     */
    @ColumnInfo(name = "startTime", typeAffinity = ColumnInfo.INTEGER)
    private long startTime;  // 开始时间

    @ColumnInfo(name = "avgHeart")
    private int avgHeart; // 平均心率

    @ColumnInfo(name = "count")
    private int count;  // 记录次数

    @ColumnInfo(name = "endTime")
    private long endTime;  // 结束时间

    /**
     * A plain int whose meaning is not defined in this class.
     */
    @ColumnInfo(name = "heartNumber", typeAffinity = ColumnInfo.INTEGER)
    private int heartNumber;

    /**
     * A plain int with no allowed values defined in this class.
     */
    @ColumnInfo(name = "heartType", typeAffinity = ColumnInfo.INTEGER)
    private int heartType;

    /**
     * The day is a long and the hour within it is a separate int, so grouping by hour needs both
     * columns.
     */
    @ColumnInfo(name = "heartDay", typeAffinity = ColumnInfo.INTEGER)
    private long heartDay;

    @ColumnInfo(name = "heartDayHour", typeAffinity = ColumnInfo.INTEGER)
    private int heartDayHour;

    @ColumnInfo(name = "uploadTime", typeAffinity = ColumnInfo.INTEGER)
    private long uploadTime;

    /**
     * An int stored with INTEGER affinity. Nothing here ties it to endTime minus startTime.
     */
    @ColumnInfo(name = "sustainTime", typeAffinity = ColumnInfo.INTEGER)
    private int sustainTime;

    public int getMaxHeart() {
        return maxHeart;
    }

    public void setMaxHeart(int maxHeart) {
        this.maxHeart = maxHeart;
    }

    public int getMinHeart() {
        return minHeart;
    }

    public void setMinHeart(int minHeart) {
        this.minHeart = minHeart;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getAvgHeart() {
        return avgHeart;
    }

    public void setAvgHeart(int avgHeart) {
        this.avgHeart = avgHeart;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getHeartType() {
        return heartType;
    }

    public void setHeartType(int heartType) {
        this.heartType = heartType;
    }

    public long getHeartDay() {
        return heartDay;
    }

    public void setHeartDay(long heartDay) {
        this.heartDay = heartDay;
    }

    public int getHeartDayHour() {
        return heartDayHour;
    }

    public void setHeartDayHour(int heartDayHour) {
        this.heartDayHour = heartDayHour;
    }

    public long getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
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

    public int getSustainTime() {
        return sustainTime;
    }

    public void setSustainTime(int sustainTime) {
        this.sustainTime = sustainTime;
    }

    public int getHeartNumber() {
        return heartNumber;
    }

    public void setHeartNumber(int heartNumber) {
        this.heartNumber = heartNumber;
    }
}
