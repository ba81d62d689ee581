package com.dordetec.smart.mvp.view.interfaces;

import com.dordetec.smart.mvp.view.interfaces.base.IBaseView;

/** @Description： SOS联系人 IView接口 */
public interface ISosContactView extends IBaseView {

    /**
     * Takes no arguments, so no contact data is passed in here.
     */
    void openContact();

}
