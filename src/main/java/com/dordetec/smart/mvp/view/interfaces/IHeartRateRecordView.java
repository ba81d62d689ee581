/*
 * Heart rate record view contract: stored HeartDataTb rows arrive through loadData or
 * loadMoreData, with separate calls for load-more completion and the empty state.
 */
package com.dordetec.smart.mvp.view.interfaces;

import com.dordetec.smart.mvp.view.interfaces.base.IBaseView;
import com.dordetec.smart.room.table.HeartDataTb;

import java.util.List;

/** @Description： 心率记录 IView接口 */
public interface IHeartRateRecordView extends IBaseView {

    void loadData(List<HeartDataTb> recordTbs);

    void loadMoreData(List<HeartDataTb> recordTbs);

    void setLoadMoreComplete();

    void setEmptyData();
  
}
