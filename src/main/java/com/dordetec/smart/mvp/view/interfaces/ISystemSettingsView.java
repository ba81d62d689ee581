package com.dordetec.smart.mvp.view.interfaces;

import com.dordetec.smart.mvp.view.interfaces.base.IBaseView;

/** @Description： 系统设置 IView接口 */
public interface ISystemSettingsView extends IBaseView {
  
}
