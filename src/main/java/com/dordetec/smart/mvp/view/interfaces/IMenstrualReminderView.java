package com.dordetec.smart.mvp.view.interfaces;

import com.dordetec.smart.mvp.view.interfaces.base.IBaseView;

/** @Description： 月经提醒 IView接口 */
public interface IMenstrualReminderView extends IBaseView {
  
}
