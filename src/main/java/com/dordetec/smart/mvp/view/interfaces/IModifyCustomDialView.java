/*
 * Custom dial view contract with one call that shows a transfer dialog for a dial progress object.
 */
package com.dordetec.smart.mvp.view.interfaces;

import com.dordetec.smart.mvp.view.interfaces.base.IBaseView;
import com.ixmelia.jtofitsdk.entity.DialProgressBean;

/** @Description： 自定义表盘 IView接口 */
public interface IModifyCustomDialView extends IBaseView {

  void showTransferDialog(DialProgressBean dialProgressBean);
  
}
