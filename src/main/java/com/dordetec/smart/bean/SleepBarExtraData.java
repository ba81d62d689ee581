/*
 * Wraps a single daily sleep record so it can travel as one Serializable object. Serializing fails
 * unless the wrapped record is null or its class is Serializable.
 */
package com.dordetec.smart.bean;

import com.dordetec.smart.room.table.SleepDayDataTb;

import java.io.Serializable;

public class SleepBarExtraData implements Serializable {

    private SleepDayDataTb sleepDayData;

    public SleepBarExtraData(SleepDayDataTb sleepDayData) {
        this.sleepDayData = sleepDayData;
    }

    public SleepDayDataTb getSleepDayData() {
        return sleepDayData;
    }

    public void setSleepDayData(SleepDayDataTb sleepDayData) {
        this.sleepDayData = sleepDayData;
    }
}
