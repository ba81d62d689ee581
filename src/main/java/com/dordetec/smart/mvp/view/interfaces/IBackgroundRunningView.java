package com.dordetec.smart.mvp.view.interfaces;

import com.dordetec.smart.mvp.view.interfaces.base.IBaseView;

/** @Description： 开启app后台运行 IView接口 */
public interface IBackgroundRunningView extends IBaseView {

}
