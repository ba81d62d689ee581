/*
 * Presenter for the QR scan view, built on the plain base presenter rather than the Bluetooth one
 * and adding nothing of its own.
 */
package com.dordetec.smart.mvp.presenter;

import com.dordetec.smart.mvp.presenter.base.BasePresenter;
import com.dordetec.smart.mvp.view.interfaces.IQrScanView;

public class QrScanPresenter<T extends IQrScanView> extends BasePresenter<T> {
    public QrScanPresenter(T view) {
        super(view);
    }

}
