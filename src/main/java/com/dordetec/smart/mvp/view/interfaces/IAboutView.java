/*
 * About-screen view contract whose single call receives the app version as a string.
 */
package com.dordetec.smart.mvp.view.interfaces;

import com.dordetec.smart.mvp.view.interfaces.base.IBaseView;

/** @Description： 关于 IView接口 */
public interface IAboutView extends IBaseView {

    void showAppDialog(String appVersion);
  
}
