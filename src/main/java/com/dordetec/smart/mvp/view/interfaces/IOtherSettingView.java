package com.dordetec.smart.mvp.view.interfaces;

import com.dordetec.smart.mvp.view.interfaces.base.IBaseView;

/** @Description： 其他设置 IView接口 */
public interface IOtherSettingView extends IBaseView {
  
}
