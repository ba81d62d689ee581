/*
 * Watch face library view contract: dial lists arrive through a loading call or an appending call,
 * with a no-more-data signal and two separate failure calls. The last two calls show dialogs, one
 * for a transfer progress object and one for a dial file.
 */
package com.dordetec.smart.mvp.view.interfaces;

import com.dordetec.smart.bean.DialLibraryBean;
import com.dordetec.smart.mvp.view.interfaces.base.IBaseView;
import com.ixmelia.jtofitsdk.entity.DialProgressBean;

import java.io.File;
import java.util.List;

/** @Description： 表盘库 IView接口 */
public interface IDialLibraryView extends IBaseView {

    void loadDialLibList(List<DialLibraryBean> dialList);

    void loadDialLibListMoreData(List<DialLibraryBean> dialList);

    void finishLoadMoreWithNoMoreData();

    void loadDialMarketFailure();

    void loadDialMarketCodeError();

    void showTransferDialog(DialProgressBean dialProgressBean);

    void showDownLoadWatchFaceDialog(File dialFile);
  
}
