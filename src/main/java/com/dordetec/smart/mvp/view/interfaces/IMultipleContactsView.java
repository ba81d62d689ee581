package com.dordetec.smart.mvp.view.interfaces;

import com.dordetec.smart.mvp.view.interfaces.base.IBaseView;

/** @Description： 多联系人的IView接口 */
public interface IMultipleContactsView extends IBaseView {
  
}
