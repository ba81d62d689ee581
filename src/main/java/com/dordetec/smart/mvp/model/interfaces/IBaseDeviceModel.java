/*
 * Contract for fetching a MyDialBean dial list from device dial info plus a liveData string.
 */
package com.dordetec.smart.mvp.model.interfaces;

import com.dordetec.smart.bean.MyDialBean;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_DIALINFO;

public interface IBaseDeviceModel {

    void getMyDialList(JTo_DATA_TYPE_DIALINFO dialData,String liveData, OnLoadDataListener<MyDialBean> callback);

}
