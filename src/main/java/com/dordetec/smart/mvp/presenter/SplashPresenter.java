/*
 * Adds nothing to BaseBlueTooth, so the splash view gets only the behaviour the base presenter
 * provides.
 */
package com.dordetec.smart.mvp.presenter;

import com.dordetec.smart.mvp.presenter.base.BaseBlueTooth;
import com.dordetec.smart.mvp.view.interfaces.ISplashView;

public class SplashPresenter<T extends ISplashView> extends BaseBlueTooth<T> {

    public SplashPresenter(T iView) {
        super(iView);
    }
}
