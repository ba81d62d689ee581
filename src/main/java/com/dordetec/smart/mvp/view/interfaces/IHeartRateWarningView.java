package com.dordetec.smart.mvp.view.interfaces;

import com.dordetec.smart.mvp.view.interfaces.base.IBaseView;

/** @Description： 心率警告 IView接口 */
public interface IHeartRateWarningView extends IBaseView {
  
}
