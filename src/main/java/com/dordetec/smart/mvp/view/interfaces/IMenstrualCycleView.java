package com.dordetec.smart.mvp.view.interfaces;

import com.dordetec.smart.mvp.view.interfaces.base.IBaseView;

/** @Description： 月经周期（经期天数和生理周期） IView接口 */
public interface IMenstrualCycleView extends IBaseView {
  
}
