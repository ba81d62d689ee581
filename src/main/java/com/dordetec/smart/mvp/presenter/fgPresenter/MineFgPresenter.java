/*
 * Presenter for IMineFgView that adds nothing to BaseFmBlueTooth; it only binds the view type
 * through its constructor.
 */
package com.dordetec.smart.mvp.presenter.fgPresenter;

import com.dordetec.smart.mvp.presenter.base.BaseFmBlueTooth;
import com.dordetec.smart.mvp.view.interfaces.fg.IMineFgView;

public class MineFgPresenter<T extends IMineFgView> extends BaseFmBlueTooth<T> {
    public MineFgPresenter(T baseView) {
        super(baseView);
    }
}
