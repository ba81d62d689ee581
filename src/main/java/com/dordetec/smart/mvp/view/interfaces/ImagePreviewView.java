package com.dordetec.smart.mvp.view.interfaces;

import com.dordetec.smart.mvp.view.interfaces.base.IBaseView;

/** @Description： 图片预览 IView接口 */
public interface ImagePreviewView extends IBaseView {
  
}
