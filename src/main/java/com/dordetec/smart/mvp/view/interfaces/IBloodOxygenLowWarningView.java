package com.dordetec.smart.mvp.view.interfaces;

import com.dordetec.smart.mvp.view.interfaces.base.IBaseView;

/** @Description： 血氧不足警告 IView接口 */
public interface IBloodOxygenLowWarningView extends IBaseView {
  
}
