/*
 * Loads the latest stored blood pressure record through the database manager and delivers it to an
 * OnLoadDataListener, using the same background-processor pattern as the other record models.
 */
package com.dordetec.smart.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dordetec.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.dordetec.commonlib.multithreading.RXJavaUtils;
import com.dordetec.smart.mvp.model.base.BaseModel;
import com.dordetec.smart.mvp.model.interfaces.IBaseBloodPressureModel;
import com.dordetec.smart.mvp.model.interfaces.OnLoadDataListener;
import com.dordetec.smart.room.manager.DataManagerFactory;
import com.dordetec.smart.room.table.BloodPressureTb;

import io.reactivex.ObservableEmitter;

public class BloodPressureModel extends BaseModel implements IBaseBloodPressureModel {

    public BloodPressureModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void getLastBPData(OnLoadDataListener<BloodPressureTb> callback) {
        RXJavaUtils.backProcessor(null, new OnRxJavaBackProcessorListenter<BloodPressureTb>() {
            @Override
            public void subscribe(ObservableEmitter<BloodPressureTb> emitter) {
                BloodPressureTb lastBOData = DataManagerFactory.getInstance().getBloodPressureManager().getLastBOData();
                // When no record is stored, a fresh BloodPressureTb is sent, because RxJava 2 does
                // not allow emitting null. The listener therefore always receives an object.
                if (lastBOData == null) {
                    lastBOData = new BloodPressureTb();
                }
                emitter.onNext(lastBOData);
            }

            @Override
            public void onNext(BloodPressureTb tb) {
                // With a null listener, the loaded record is simply discarded.
                if (callback != null) {
                    callback.onSuccess(tb);
                }
            }

            // Errors stop here, so the listener receives neither onSuccess nor onFailure.
            @Override
            public void onError(Throwable e) {

            }

        });
    }
}
