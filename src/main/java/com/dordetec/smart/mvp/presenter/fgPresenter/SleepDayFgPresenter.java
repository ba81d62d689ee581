/*
 * Fetches one day's sleep record for an ISleepDayFgView. The constructor obtains a SleepDayModel
 * through ViewModelProvider, scoped to the view's activity. getSleepDayItem asks that model for
 * the record and hands a successful result to the view.
 */
package com.dordetec.smart.mvp.presenter.fgPresenter;

import androidx.lifecycle.ViewModelProvider;

import com.dordetec.smart.JToApplication;
import com.dordetec.smart.mvp.model.SleepDayModel;
import com.dordetec.smart.mvp.model.interfaces.IBaseSleepDayModel;
import com.dordetec.smart.mvp.model.interfaces.OnLoadDataListener;
import com.dordetec.smart.mvp.presenter.base.BaseFmBlueTooth;
import com.dordetec.smart.mvp.view.interfaces.fg.ISleepDayFgView;
import com.dordetec.smart.network.config.BaseEntity;
import com.dordetec.smart.room.table.SleepDayDataTb;

public class SleepDayFgPresenter<T extends ISleepDayFgView> extends BaseFmBlueTooth<T> {
    private IBaseSleepDayModel sleepDayModel;

    public SleepDayFgPresenter(T baseView) {
        super(baseView);
        // Scoping to the view's activity means every fragment there shares one SleepDayModel
        // instance. viewRef must already hold the view when the super constructor returns, or this
        // call fails.
        this.sleepDayModel = new ViewModelProvider(viewRef.get().getSelfActivity(),
                new ViewModelProvider.AndroidViewModelFactory(JToApplication.getInstance())).get(SleepDayModel.class);
    }

    public void getSleepDayItem(long item) {
        sleepDayModel.getSleepDayItem(item, new OnLoadDataListener<SleepDayDataTb>() {
            @Override
            public void onSuccess(SleepDayDataTb sleepDayDataTb) {
                // Only a null viewRef is checked. The failure and error-code callbacks are empty,
                // so on those paths the view keeps whatever it showed before.
                if (SleepDayFgPresenter.this.viewRef != null) {
                    SleepDayFgPresenter.this.viewRef.get().setSleepDay(sleepDayDataTb);
                }
            }

            @Override
            public void onFailure() {

            }

            @Override
            public void onCodeError(BaseEntity<SleepDayDataTb> baseEntity) {

            }
        });
    }
}
