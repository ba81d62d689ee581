/*
 * Presenter for ISleepMonthFgView that adds nothing to BaseFmBlueTooth; it only binds the view
 * type through its constructor.
 */
package com.dordetec.smart.mvp.presenter.fgPresenter;

import com.dordetec.smart.mvp.presenter.base.BaseFmBlueTooth;
import com.dordetec.smart.mvp.view.interfaces.fg.ISleepMonthFgView;

public class SleepMonthFgPresenter<T extends ISleepMonthFgView> extends BaseFmBlueTooth<T> {
    public SleepMonthFgPresenter(T baseView) {
        super(baseView);
    }
}
