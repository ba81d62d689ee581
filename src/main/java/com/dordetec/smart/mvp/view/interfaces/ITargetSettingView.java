package com.dordetec.smart.mvp.view.interfaces;

import com.dordetec.smart.mvp.view.interfaces.base.IBaseView;

/** @Description： 目标设置 IView接口 */
public interface ITargetSettingView extends IBaseView {
  
}
