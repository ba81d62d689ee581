/*
 * Fetches the most recent stored heart-rate record in the background and hands it to the listener,
 * putting an empty HeartDataTb in its place when none exists. A query error reaches the listener
 * as onFailure, and a null listener is skipped.
 */
package com.dordetec.smart.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dordetec.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.dordetec.commonlib.multithreading.RXJavaUtils;
import com.dordetec.smart.mvp.model.base.BaseModel;
import com.dordetec.smart.mvp.model.interfaces.IBaseHeartRateModel;
import com.dordetec.smart.mvp.model.interfaces.OnLoadDataListener;
import com.dordetec.smart.room.manager.DataManagerFactory;
import com.dordetec.smart.room.table.HeartDataTb;

import io.reactivex.ObservableEmitter;

public class HeartRateModel extends BaseModel implements IBaseHeartRateModel {

    public HeartRateModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void getLastHeartData(OnLoadDataListener<HeartDataTb> liListeners) {
        RXJavaUtils.backProcessor(null, new OnRxJavaBackProcessorListenter<HeartDataTb>() {

            @Override
            public void onError(Throwable e) {
                if (null != liListeners)
                    liListeners.onFailure();
            }

            @Override
            public void onNext(HeartDataTb heartData) {
                if (null != liListeners)
                    liListeners.onSuccess(heartData);
            }

            @Override
            public void subscribe(ObservableEmitter<HeartDataTb> emitter) {
                HeartDataTb tb = DataManagerFactory.getInstance().getHeartDataManager().getLastHeartData();
                // No null is emitted from here, so an empty record is what the listener sees when
                // nothing is stored.
                emitter.onNext(null == tb ? new HeartDataTb() : tb);
            }
        });
    }
}
