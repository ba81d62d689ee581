/*
 * Blood pressure measuring view contract: one call receives a real-time BP object from the BLE
 * data types, the other a stored table row.
 */
package com.dordetec.smart.mvp.view.interfaces;

import com.dordetec.smart.mvp.view.interfaces.base.IBaseView;
import com.dordetec.smart.room.table.BloodPressureTb;
import com.ixmelia.jtofitsdk.entity.bleData.JTO_DATA_TYPE_REALTIMEBP;

/** @Description： 测量血压 IView接口 */
public interface IBloodPressureView extends IBaseView {

    void loadBPData(JTO_DATA_TYPE_REALTIMEBP data);

    void getLastBPData(BloodPressureTb tb);
  
}
