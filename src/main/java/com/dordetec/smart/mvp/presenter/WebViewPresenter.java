/*
 * Gives the web view screen a presenter with only the BaseBlueTooth behaviour, adding no members
 * of its own.
 */
package com.dordetec.smart.mvp.presenter;

import com.dordetec.smart.mvp.presenter.base.BaseBlueTooth;
import com.dordetec.smart.mvp.view.interfaces.IWebViewView;

/**
 * web管理层
 *
 */
public class WebViewPresenter<T extends IWebViewView> extends BaseBlueTooth<T> {

    public WebViewPresenter(T iView) {
        super(iView);
    }
}
