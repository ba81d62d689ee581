/*
 * Device search view contract with one call for the pairing timeout.
 */
package com.dordetec.smart.mvp.view.interfaces;

import com.dordetec.smart.mvp.view.interfaces.base.IBaseView;

/** @Description： 搜索设备 IView接口 */
public interface ISearchDevView extends IBaseView {

    void endPairTimeOut();

}
