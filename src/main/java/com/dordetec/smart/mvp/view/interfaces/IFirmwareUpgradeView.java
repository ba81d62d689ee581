/*
 * Firmware upgrade view contract: one call receives OTA progress objects, the other shows a dialog
 * for a WatchOtaBean.
 */
package com.dordetec.smart.mvp.view.interfaces;

import com.dordetec.smart.bean.WatchOtaBean;
import com.dordetec.smart.mvp.view.interfaces.base.IBaseView;
import com.ixmelia.jtofitsdk.entity.OtaProgressBean;

/** @Description： 固件升级 IView接口 */
public interface IFirmwareUpgradeView extends IBaseView {

  void loadOtaProgress(OtaProgressBean progressBean);

  void showOtaDialog(WatchOtaBean watchOtaBean);
}
