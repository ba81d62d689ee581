/*
 * Fetches the sleep summary for one day from the sleep data manager of DataManagerFactory on a
 * background processor and reports it to an optional listener.
 */
package com.dordetec.smart.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dordetec.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.dordetec.commonlib.multithreading.RXJavaUtils;
import com.dordetec.commonlib.utils.DateUtils;
import com.dordetec.smart.mvp.model.base.BaseModel;
import com.dordetec.smart.mvp.model.interfaces.IBaseSleepDayModel;
import com.dordetec.smart.mvp.model.interfaces.OnLoadDataListener;
import com.dordetec.smart.room.manager.DataManagerFactory;
import com.dordetec.smart.room.table.SleepDayDataTb;

import io.reactivex.ObservableEmitter;

public class SleepDayModel extends BaseModel implements IBaseSleepDayModel {
    public SleepDayModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void getSleepDayItem(long time,final OnLoadDataListener<SleepDayDataTb> callback) {
        RXJavaUtils.backProcessor(null, new OnRxJavaBackProcessorListenter<SleepDayDataTb>() {
            @Override
            public void subscribe(ObservableEmitter<SleepDayDataTb> emitter) {
                // The lookup key is DateUtils.long2NoHMS(time), not the raw timestamp passed in.
                SleepDayDataTb sleepDayDataTb = DataManagerFactory.getInstance().getSleepDataManager().getSleepDayItem(DateUtils.long2NoHMS(time));
                // RxJava rejects null in onNext, so a missing row is replaced by an empty
                // SleepDayDataTb. onSuccess therefore always receives an object, and a missing day
                // cannot be told apart by a null check.
                if (sleepDayDataTb != null) {
                    emitter.onNext(sleepDayDataTb);
                } else {
                    emitter.onNext(new SleepDayDataTb());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors thrown by the lookup arrive here and become the listener's argument-free
                // onFailure.
                if (callback != null) {
                    callback.onFailure();
                }
            }

            @Override
            public void onNext(SleepDayDataTb sleepDayDataTb) {
                if (callback != null) {
                    callback.onSuccess(sleepDayDataTb);
                }
            }
        });
    }
}
