package com.dordetec.smart.mvp.view.interfaces;

import com.dordetec.smart.mvp.view.interfaces.base.IBaseView;

/** @Description： 倒数归零 IView接口 */
public interface ICountBackWordsView extends IBaseView {
  
}
