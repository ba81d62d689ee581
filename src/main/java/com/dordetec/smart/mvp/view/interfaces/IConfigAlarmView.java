package com.dordetec.smart.mvp.view.interfaces;

import com.dordetec.smart.mvp.view.interfaces.base.IBaseView;

/** @Description： 添加闹钟 IView接口 */
public interface IConfigAlarmView extends IBaseView {
  
}
