/*
 * Carries a duration, a data-type tag and optionally one hourly or one daily step record as a
 * single Serializable payload. Instances are built through one of two constructors and can be
 * changed afterwards through setters.
 */
package com.dordetec.smart.bean;

import com.dordetec.smart.room.table.DevStepDayTb;
import com.dordetec.smart.room.table.DevStepHourTb;

import java.io.Serializable;

/**
 * Serializing an instance also serializes the two table objects. Writing fails if either is
 * non-null and its class is not Serializable.
 */
public class BarExtraData implements Serializable {

    /**
     * Primitive, so it reads 0 rather than null when never set.
     */
    private int duration;
    //运动数据类型
    private DataType dataType;
    //小时运动数据
    private DevStepHourTb devSportTb;
    //日运动数据
    private DevStepDayTb devDaySportTb;

    /**
     * Leaves both record fields null. The hourly record can only be added later through
     * setDevSportTb, because no constructor takes it.
     */
    public BarExtraData(int duration, DataType dataType) {
        this.duration = duration;
        this.dataType = dataType;
    }

    public BarExtraData(int duration, DataType dataType, DevStepDayTb devDaySportTb) {
        this.duration = duration;
        this.dataType = dataType;
        this.devDaySportTb = devDaySportTb;
    }

    public DataType getDataType() {
        return dataType;
    }

    public void setDataType(DataType dataType) {
        this.dataType = dataType;
    }

    public DevStepDayTb getDevDaySportTb() {
        return devDaySportTb;
    }

    public void setDevDaySportTb(DevStepDayTb devDaySportTb) {
        this.devDaySportTb = devDaySportTb;
    }

    public DevStepHourTb getDevSportTb() {
        return devSportTb;
    }

    public void setDevSportTb(DevStepHourTb devSportTb) {
        this.devSportTb = devSportTb;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
