package com.dordetec.smart.mvp.view.interfaces;

import com.dordetec.smart.mvp.view.interfaces.base.IBaseView;

/** @Description： 久坐 IView接口 */
public interface ISedentaryView extends IBaseView {
  
}
