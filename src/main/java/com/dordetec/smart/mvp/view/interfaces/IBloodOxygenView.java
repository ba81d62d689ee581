/*
 * Blood oxygen measuring view contract: one call receives a real-time SpO2 object from the BLE
 * data types, the other a stored table row.
 */
package com.dordetec.smart.mvp.view.interfaces;

import com.dordetec.smart.mvp.view.interfaces.base.IBaseView;
import com.dordetec.smart.room.table.BloodOxygenTb;
import com.ixmelia.jtofitsdk.entity.bleData.JTO_DATA_TYPE_REALTIMESPO2;

/** @Description： 测量血氧 IView接口 */
public interface IBloodOxygenView extends IBaseView {

    void loadBOData(JTO_DATA_TYPE_REALTIMESPO2 data);

    void getLastBOData(BloodOxygenTb tb);
}
