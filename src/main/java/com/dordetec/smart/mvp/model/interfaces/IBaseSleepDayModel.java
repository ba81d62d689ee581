/*
 * Contract for fetching the daily sleep row that starts at a given time.
 */
package com.dordetec.smart.mvp.model.interfaces;

import com.dordetec.smart.room.table.SleepDayDataTb;

public interface IBaseSleepDayModel {

    void getSleepDayItem(long startTime, OnLoadDataListener<SleepDayDataTb> callback) ;
}
