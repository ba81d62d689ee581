/*
 * Sport record view contract: DevMixSportTB rows arrive through loadData or loadMoreData, with
 * load-more completion and empty-state calls, plus one row for the sport count.
 */
package com.dordetec.smart.mvp.view.interfaces;

import com.dordetec.smart.mvp.view.interfaces.base.IBaseView;
import com.dordetec.smart.room.table.DevMixSportTB;

import java.util.List;

/** @Description： 运动记录 IView接口 */
public interface IGpsSportRecordView extends IBaseView {

    void loadData(List<DevMixSportTB> recordTbs);

    void loadMoreData(List<DevMixSportTB> recordTbs);

    void setLoadMoreComplete();

    void setEmptyData();

    void setSportCount(DevMixSportTB tb);
  
}
