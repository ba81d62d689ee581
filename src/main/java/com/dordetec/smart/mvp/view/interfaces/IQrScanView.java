package com.dordetec.smart.mvp.view.interfaces;

import com.dordetec.smart.mvp.view.interfaces.base.IBaseView;

/** @Description： 二维码识别 IView接口 */
public interface IQrScanView extends IBaseView {
  
}
