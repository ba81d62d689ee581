package com.dordetec.smart.mvp.view.interfaces;

import com.dordetec.smart.mvp.view.interfaces.base.IBaseView;

/** @Description： 显示操作回来的图片 IView接口 */
public interface IShowPhotoView extends IBaseView {
  
}
