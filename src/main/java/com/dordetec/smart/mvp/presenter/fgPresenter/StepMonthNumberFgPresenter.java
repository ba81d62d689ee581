/*
 * Presenter for IStepMonthNumberFgView that adds nothing to BaseFmBlueTooth; it only binds the
 * view type through its constructor.
 */
package com.dordetec.smart.mvp.presenter.fgPresenter;

import com.dordetec.smart.mvp.presenter.base.BaseFmBlueTooth;
import com.dordetec.smart.mvp.view.interfaces.fg.IStepMonthNumberFgView;

public class StepMonthNumberFgPresenter<T extends IStepMonthNumberFgView> extends BaseFmBlueTooth<T> {
    public StepMonthNumberFgPresenter(T baseView) {
        super(baseView);
    }
}
