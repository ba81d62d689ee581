/*
 * Personal information view contract; its single call has the view initialise its data.
 */
package com.dordetec.smart.mvp.view.interfaces;

import com.dordetec.smart.mvp.view.interfaces.base.IBaseView;

/** @Description： 个人信息 IView接口 */
public interface IPersonalInformationView extends IBaseView {

    void initData();
  
}
