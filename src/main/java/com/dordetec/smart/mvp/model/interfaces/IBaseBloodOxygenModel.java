/*
 * Contract for fetching the latest blood oxygen row through a listener.
 */
package com.dordetec.smart.mvp.model.interfaces;

import com.dordetec.smart.room.table.BloodOxygenTb;

public interface IBaseBloodOxygenModel {

    void getLastBOData(OnLoadDataListener<BloodOxygenTb> callback);
}
