package com.dordetec.smart.mvp.view.interfaces;

import com.dordetec.smart.mvp.view.interfaces.base.IBaseView;

/** @Description： 月经日历 IView接口 */
public interface IMenstrualCalendarView extends IBaseView {
  
}
