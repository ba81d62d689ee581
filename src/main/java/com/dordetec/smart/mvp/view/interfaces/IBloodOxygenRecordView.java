/*
 * Blood oxygen record view contract: stored BloodOxygenTb rows arrive through loadData or
 * loadMoreData, with separate calls for load-more completion and the empty state.
 */
package com.dordetec.smart.mvp.view.interfaces;

import com.dordetec.smart.mvp.view.interfaces.base.IBaseView;
import com.dordetec.smart.room.table.BloodOxygenTb;

import java.util.List;

/** @Description： 血氧记录 IView接口 */
public interface IBloodOxygenRecordView extends IBaseView {

    void loadData(List<BloodOxygenTb> recordTbs);

    void loadMoreData(List<BloodOxygenTb> recordTbs);

    void setLoadMoreComplete();

    void setEmptyData();
  
}
