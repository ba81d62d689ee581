package com.dordetec.smart.mvp.view.interfaces;

import com.dordetec.smart.mvp.view.interfaces.base.IBaseView;

/** @Description： 单位设置 IView接口 */
public interface IUnitSettingView extends IBaseView {
  
}
