/*
 * Blood pressure record view contract: stored BloodPressureTb rows arrive through loadData or
 * loadMoreData, with separate calls for load-more completion and the empty state.
 */
package com.dordetec.smart.mvp.view.interfaces;

import com.dordetec.smart.mvp.view.interfaces.base.IBaseView;
import com.dordetec.smart.room.table.BloodPressureTb;

import java.util.List;

/** @Description： 血压记录 IView接口 */
public interface IBloodPressureRecordView extends IBaseView {

    void loadData(List<BloodPressureTb> recordTbs);

    void loadMoreData(List<BloodPressureTb> recordTbs);

    void setLoadMoreComplete();

    void setEmptyData();
  
}
