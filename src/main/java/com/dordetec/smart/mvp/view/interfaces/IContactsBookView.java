/*
 * Contacts book view contract with one call taking a list position for deletion.
 */
package com.dordetec.smart.mvp.view.interfaces;

import com.dordetec.smart.mvp.view.interfaces.base.IBaseView;

/** @Description： 通讯录 IView接口 */
public interface IContactsBookView extends IBaseView {
    void delNotifyList(int position);
}
