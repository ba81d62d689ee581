/*
 * Presenter for IStepDayNumberFgView that adds nothing to BaseFmBlueTooth; it only binds the view
 * type through its constructor.
 */
package com.dordetec.smart.mvp.presenter.fgPresenter;

import com.dordetec.smart.mvp.presenter.base.BaseFmBlueTooth;
import com.dordetec.smart.mvp.view.interfaces.fg.IStepDayNumberFgView;

public class StepDayNumberFgPresenter<T extends IStepDayNumberFgView> extends BaseFmBlueTooth<T> {
    public StepDayNumberFgPresenter(T baseView) {
        super(baseView);
    }
}
