package com.dordetec.smart.mvp.view.interfaces;

import com.dordetec.smart.mvp.view.interfaces.base.IBaseView;

/** @Description： 来电通知 IView接口 */
public interface IIncomingView extends IBaseView {
  
}
