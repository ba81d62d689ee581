/*
 * Contract for fetching the latest blood pressure row through a listener.
 */
package com.dordetec.smart.mvp.model.interfaces;

import com.dordetec.smart.room.table.BloodPressureTb;

public interface IBaseBloodPressureModel {

    void getLastBPData(OnLoadDataListener<BloodPressureTb> callback);
}
