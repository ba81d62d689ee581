/*
 * Binds an image preview view to the shared Bluetooth presenter base without adding any behaviour
 * of its own.
 */
package com.dordetec.smart.mvp.presenter;

import com.dordetec.smart.mvp.presenter.base.BaseBlueTooth;
import com.dordetec.smart.mvp.view.interfaces.ImagePreviewView;

public class ImagePreviewPresenter<T extends ImagePreviewView> extends BaseBlueTooth<T> {

    public ImagePreviewPresenter(T mvpView) {
        super(mvpView);
    }

}
