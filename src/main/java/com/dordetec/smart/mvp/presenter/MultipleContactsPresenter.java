/*
 * Presenter for the multiple contacts view that adds nothing beyond passing the view to the
 * Bluetooth base presenter.
 */
package com.dordetec.smart.mvp.presenter;

import com.dordetec.smart.mvp.presenter.base.BaseBlueTooth;
import com.dordetec.smart.mvp.view.interfaces.IMultipleContactsView;

public class MultipleContactsPresenter<T extends IMultipleContactsView> extends BaseBlueTooth<T> {
    public MultipleContactsPresenter(T view) {
        super(view);
    }
}
