/*
 * Heart rate measuring view contract: one call receives a real-time HR object from the BLE data
 * types, the other a stored table row.
 */
package com.dordetec.smart.mvp.view.interfaces;

import com.dordetec.smart.mvp.view.interfaces.base.IBaseView;
import com.dordetec.smart.room.table.HeartDataTb;
import com.ixmelia.jtofitsdk.entity.bleData.JTO_DATA_TYPE_REALTIMEHR;

/** @Description： 测量心率 IView接口 */
public interface IHeartRateView extends IBaseView {

    void loadHeartData(JTO_DATA_TYPE_REALTIMEHR data);

    void loadLastHeartData(HeartDataTb dataTb);
}
