package com.dordetec.smart.mvp.view.interfaces;

import com.dordetec.smart.mvp.view.interfaces.base.IBaseView;

/** @Description： 主页 IView接口 */
public interface IMainView extends IBaseView {
  
}
