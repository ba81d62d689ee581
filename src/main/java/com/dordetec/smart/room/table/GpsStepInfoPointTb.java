/*
 * Maps each row of the GpsStepInfoPoint table to a Room entity that holds one sample point. The
 * type column says whether a sample carries cadence and stride (1) or pace (2). Cadence, stride
 * and pace are cut to two decimals by ArithUtil.keepFloatCount, both in the constructor and in
 * every getter. Because Room reads private fields through their getters, the saved values carry at
 * most two decimals. The step, distance and speed fields carry @Ignore, so they live only in
 * memory. getDefault builds an all-zero sample for the current user at the current time in
 * seconds.
 */
package com.dordetec.smart.room.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.dordetec.commonlib.utils.ArithUtil;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;

@Entity(tableName = "GpsStepInfoPoint")
public class GpsStepInfoPointTb extends BaseTbData {

    /**
     * Type value for a sample holding cadence and stride.
     */
    public static final int TYPE_CADENCE_STRIDE = 1;

    /**
     * Type value for a sample holding pace.
     */
    public static final int TYPE_PACE = 2;

    /**
     * Defaults to 0, which matches neither constant, until setType is called. The constructor does
     * not set it.
     */
    @ColumnInfo(name = "type")
    private int type;   // type : 1 步频和步幅 ,type : 2 配速


    @ColumnInfo(name = "cadence")
    private float cadence;  // 步频

    @ColumnInfo(name = "stride")
    private float stride;  // 步幅   （步长）

    // 配速
    @ColumnInfo(name = "pace")
    private float pace;

    /**
     * A plain long. getDefault fills it with seconds, and the constructor stores its calendar
     * argument here unchanged.
     */
    @ColumnInfo(name = "time")
    private long time;

    @ColumnInfo(name = "uploadTime")
    private long uploadTime;    // 更新时间

    // 预留字段
    @ColumnInfo(name = "reserveInt_1")
    private int reserveInt_1;

    @ColumnInfo(name = "reserveInt_2")
    private int reserveInt_2;

    @ColumnInfo(name = "reserveInt_3")
    private int reserveInt_3;

    @ColumnInfo(name = "reserveFloat_1")
    private float reserveFloat_1;

    @ColumnInfo(name = "reserveFloat_2")
    private float reserveFloat_2;

    @ColumnInfo(name = "reserveFloat_3")
    private float reserveFloat_3;


    @Ignore
    private int step;

    @Ignore
    private int distance;

    @Ignore
    private float speed;

    public GpsStepInfoPointTb() {
    }

    /**
     * The calendar argument becomes time. Each float is cut to two decimals before it is stored,
     * and type and uploadTime stay at 0.
     */
    public GpsStepInfoPointTb(String userId, long calendar, float cadence, float pace, float stride) {
        this.userId = userId;
        this.time = calendar;
        this.cadence = ArithUtil.keepFloatCount(cadence, 2);
        this.pace = ArithUtil.keepFloatCount(pace, 2);
        this.stride = ArithUtil.keepFloatCount(stride, 2);
    }

    /**
     * Divides currentTimeMillis by 1000, so time is in seconds here. The user id comes from the
     * CEBlueSharedPreference singleton, and all three measurements are 0.
     */
    public static GpsStepInfoPointTb getDefault(){
        long time = System.currentTimeMillis()/1000;
        return new GpsStepInfoPointTb(CEBlueSharedPreference.getInstance().getUserId(), time, 0.0f,0.0f,0.0f);
    }


    @Override
    public int get_id() {
        return _id;
    }

    @Override
    public void set_id(int _id) {
        this._id = _id;
    }

    /**
     * 获取保留2位小数点 步频
     */
    public float getCadence() {
        // The value is cut again on every read. So setCadence(1.23456f) keeps 1.23456 in the
        // field, but getCadence returns 1.23, and Room writes 1.23 when saving.
        return ArithUtil.keepFloatCount(cadence, 2);
    }

    /**
     * Stores the value unrounded. Rounding happens only in getCadence.
     */
    public void setCadence(float cadence) {
        this.cadence = cadence;
    }

    /**
     * 获取保留2位小数点 步幅
     */
    public float getStride() {
        return ArithUtil.keepFloatCount(stride, 2);
    }

    public void setStride(float stride) {
        this.stride = stride;
    }

    /**
     * 获取保留2位小数点 配速
     */
    public float getPace() {
        // Same two-decimal cut as getCadence, applied to pace.
        return ArithUtil.keepFloatCount(pace, 2);
    }

    public void setPace(float pace) {
        this.pace = pace;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    /**
     * Returns the in-memory value only. It is not saved, so it is 0 on a row read from the table.
     */
    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getReserveInt_1() {
        return reserveInt_1;
    }

    public void setReserveInt_1(int reserveInt_1) {
        this.reserveInt_1 = reserveInt_1;
    }

    public int getReserveInt_2() {
        return reserveInt_2;
    }

    public void setReserveInt_2(int reserveInt_2) {
        this.reserveInt_2 = reserveInt_2;
    }

    public int getReserveInt_3() {
        return reserveInt_3;
    }

    public void setReserveInt_3(int reserveInt_3) {
        this.reserveInt_3 = reserveInt_3;
    }

    public float getReserveFloat_1() {
        return reserveFloat_1;
    }

    public void setReserveFloat_1(float reserveFloat_1) {
        this.reserveFloat_1 = reserveFloat_1;
    }

    public float getReserveFloat_2() {
        return reserveFloat_2;
    }

    public void setReserveFloat_2(float reserveFloat_2) {
        this.reserveFloat_2 = reserveFloat_2;
    }

    public float getReserveFloat_3() {
        return reserveFloat_3;
    }

    public void setReserveFloat_3(float reserveFloat_3) {
        this.reserveFloat_3 = reserveFloat_3;
    }


}
