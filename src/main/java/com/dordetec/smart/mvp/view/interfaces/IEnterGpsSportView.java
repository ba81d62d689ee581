package com.dordetec.smart.mvp.view.interfaces;

import com.dordetec.smart.mvp.view.interfaces.base.IBaseView;

/** @Description： 户外gps运动页 IView接口 */
public interface IEnterGpsSportView extends IBaseView {

}
