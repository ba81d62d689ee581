/*
 * Presenter for IStepWeekNumberFgView that adds nothing to BaseFmBlueTooth; it only binds the view
 * type through its constructor.
 */
package com.dordetec.smart.mvp.presenter.fgPresenter;

import com.dordetec.smart.mvp.presenter.base.BaseFmBlueTooth;
import com.dordetec.smart.mvp.view.interfaces.fg.IStepWeekNumberFgView;

public class StepWeekNumberFgPresenter<T extends IStepWeekNumberFgView> extends BaseFmBlueTooth<T> {
    public StepWeekNumberFgPresenter(T baseView) {
        super(baseView);
    }
}
