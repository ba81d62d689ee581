/*
 * Fetches the latest stored blood oxygen record through the database manager and returns it to an
 * OnLoadDataListener. The lookup runs in subscribe, and the result or error is passed on in onNext
 * or onError. Each of these is skipped when the listener is null.
 */
package com.dordetec.smart.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dordetec.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.dordetec.commonlib.multithreading.RXJavaUtils;
import com.dordetec.smart.mvp.model.base.BaseModel;
import com.dordetec.smart.mvp.model.interfaces.IBaseBloodOxygenModel;
import com.dordetec.smart.mvp.model.interfaces.OnLoadDataListener;
import com.dordetec.smart.room.manager.DataManagerFactory;
import com.dordetec.smart.room.table.BloodOxygenTb;

import io.reactivex.ObservableEmitter;

public class BloodOxygenModel extends BaseModel implements IBaseBloodOxygenModel {

    public BloodOxygenModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void getLastBOData(OnLoadDataListener<BloodOxygenTb> callback) {
        RXJavaUtils.backProcessor(null, new OnRxJavaBackProcessorListenter<BloodOxygenTb>() {
            @Override
            public void subscribe(ObservableEmitter<BloodOxygenTb> emitter) {
                BloodOxygenTb lastBOData = DataManagerFactory.getInstance().getBloodOxygenManager().getLastBOData();
                // When no record is stored, an empty BloodOxygenTb is sent instead, because RxJava
                // 2 rejects null emissions. Callers therefore get a default object rather than
                // null.
                if (lastBOData == null) {
                    lastBOData = new BloodOxygenTb();
                }
                emitter.onNext(lastBOData);
            }

            @Override
            public void onNext(BloodOxygenTb tb) {
                if (callback != null) {
                    callback.onSuccess(tb);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures reach the listener without the throwable.
                if (callback != null) {
                    callback.onFailure();
                }
            }

        });
    }
}
