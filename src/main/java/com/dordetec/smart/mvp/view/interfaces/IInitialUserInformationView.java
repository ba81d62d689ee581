package com.dordetec.smart.mvp.view.interfaces;

import com.dordetec.smart.mvp.view.interfaces.base.IBaseView;

/** @Description： 初始化用户信息 IView接口 */
public interface IInitialUserInformationView extends IBaseView {
  
}
