package com.dordetec.smart.mvp.view.interfaces;

import com.dordetec.smart.mvp.view.interfaces.base.IBaseView;

/** @Description： 请勿打扰 IView接口 */
public interface INoDisturbView extends IBaseView {
  
}
