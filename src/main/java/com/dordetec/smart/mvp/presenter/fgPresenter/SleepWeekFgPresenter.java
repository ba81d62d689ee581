/*
 * Presenter for ISleepWeekFgView that adds nothing to BaseFmBlueTooth; it only binds the view type
 * through its constructor.
 */
package com.dordetec.smart.mvp.presenter.fgPresenter;

import com.dordetec.smart.mvp.presenter.base.BaseFmBlueTooth;
import com.dordetec.smart.mvp.view.interfaces.fg.ISleepWeekFgView;

public class SleepWeekFgPresenter<T extends ISleepWeekFgView> extends BaseFmBlueTooth<T> {
    public SleepWeekFgPresenter(T baseView) {
        super(baseView);
    }
}
