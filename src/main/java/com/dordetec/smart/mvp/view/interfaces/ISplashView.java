package com.dordetec.smart.mvp.view.interfaces;

import com.dordetec.smart.mvp.view.interfaces.base.IBaseView;

/** @Description： 启动 IView接口 */
public interface ISplashView extends IBaseView {
  
}
