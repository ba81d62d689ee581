/*
 * Presenter for its view type that adds nothing beyond what the Bluetooth base presenter supplies.
 */
package com.dordetec.smart.mvp.presenter;

import com.dordetec.smart.mvp.presenter.base.BaseBlueTooth;
import com.dordetec.smart.mvp.view.interfaces.ICountBackWordsView;

public class CountBackWordsPresenter<T extends ICountBackWordsView> extends BaseBlueTooth<T> {
    public CountBackWordsPresenter(T view) {
        super(view);
    }

}
