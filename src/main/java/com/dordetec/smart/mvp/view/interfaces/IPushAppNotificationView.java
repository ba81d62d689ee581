/*
 * App push view contract whose one call receives the app list as raw HashMap entries.
 */
package com.dordetec.smart.mvp.view.interfaces;

import com.dordetec.smart.mvp.view.interfaces.base.IBaseView;

import java.util.HashMap;
import java.util.List;

/** @Description： app推送 IView接口 */
public interface IPushAppNotificationView extends IBaseView {

    void loadAppList(List<HashMap> appList);
  
}
