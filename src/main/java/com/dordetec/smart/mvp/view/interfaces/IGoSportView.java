/*
 * GPS outdoor sport view contract with a single call that shows a length dialog.
 */
package com.dordetec.smart.mvp.view.interfaces;

import com.dordetec.smart.mvp.view.interfaces.base.IBaseView;

/** @Description： GPS户外运动页 IView接口 */
public interface IGoSportView extends IBaseView {

  void showLengthAtLeastDialog();
  
}
