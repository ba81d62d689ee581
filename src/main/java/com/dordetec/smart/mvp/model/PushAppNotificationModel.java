/*
 * Loads the list of apps stored for push notifications from the Bluetooth SDK's persistent storage
 * on a background processor and hands it to an optional listener.
 */
package com.dordetec.smart.mvp.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.dordetec.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.dordetec.commonlib.multithreading.RXJavaUtils;
import com.dordetec.smart.JToApplication;
import com.dordetec.smart.mvp.model.base.BaseModel;
import com.dordetec.smart.mvp.model.interfaces.IBasePushAppNotificationModel;
import com.dordetec.smart.mvp.model.interfaces.OnLoadDataListener;
import com.ixmelia.jtofitsdk.proxy.sdkhelper.JToBluetoothHelper;

import io.reactivex.ObservableEmitter;

import java.util.HashMap;
import java.util.List;

public class PushAppNotificationModel extends BaseModel implements IBasePushAppNotificationModel {
    public PushAppNotificationModel(@NonNull Application application) {
        super(application);
    }


    @Override
    public void loadInstalledAppList(Context context,final OnLoadDataListener<List<HashMap>> callback) {
        // The given context goes only to the processor; the storage read uses the application
        // instance from JToApplication.
        RXJavaUtils.backProcessor(context, new OnRxJavaBackProcessorListenter<List<HashMap>>() {
            @Override
            public void subscribe(ObservableEmitter<List<HashMap>> emitter) {
                // Any exception from the storage read is logged and sent to onError, which turns
                // it into the listener's argument-free onFailure.
                try {
                    List<HashMap> list = JToBluetoothHelper.getInstance().getPersistent().loadPushAppList(JToApplication.getInstance());
                    emitter.onNext(list);
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.onFailure();
                }
            }

            @Override
            public void onNext(List<HashMap> list) {
                // Runs with the loaded list; nothing is delivered when callback is null.
                if (callback != null)
                    callback.onSuccess(list);
            }
        });
    }
}
