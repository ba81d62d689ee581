/*
 * Presenter for the menstrual reminder view that adds nothing beyond passing the view to the
 * Bluetooth base presenter.
 */
package com.dordetec.smart.mvp.presenter;

import com.dordetec.smart.mvp.presenter.base.BaseBlueTooth;
import com.dordetec.smart.mvp.view.interfaces.IMenstrualReminderView;

public class MenstrualReminderPresenter<T extends IMenstrualReminderView> extends BaseBlueTooth<T> {
    public MenstrualReminderPresenter(T view) {
        super(view);
    }
}
