/*
 * Contract for fetching the latest heart rate row through a listener.
 */
package com.dordetec.smart.mvp.model.interfaces;

import com.dordetec.smart.room.table.HeartDataTb;

public interface IBaseHeartRateModel {

    void getLastHeartData(OnLoadDataListener<HeartDataTb> callback);
}
