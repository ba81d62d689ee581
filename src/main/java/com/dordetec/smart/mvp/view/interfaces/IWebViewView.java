package com.dordetec.smart.mvp.view.interfaces;

import com.dordetec.smart.mvp.view.interfaces.base.IBaseView;

/** @Description： 网页视图 IView接口 */
public interface IWebViewView extends IBaseView {
  
}
