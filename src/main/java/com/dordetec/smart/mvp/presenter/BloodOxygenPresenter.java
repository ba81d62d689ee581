/*
 * Presenter for the blood oxygen screen, with two data paths to the view. Real-time readings
 * arrive as Bluetooth messages; the bundle payload is kept in realTimeSpO2 and passed to
 * loadBOData. The latest stored reading is requested from an activity-scoped model and delivered
 * to getLastBOData.
 */
package com.dordetec.smart.mvp.presenter;

import android.os.Bundle;
import android.os.Message;

import androidx.lifecycle.ViewModelProvider;

import com.dordetec.smart.JToApplication;
import com.dordetec.smart.mvp.model.BloodOxygenModel;
import com.dordetec.smart.mvp.model.interfaces.IBaseBloodOxygenModel;
import com.dordetec.smart.mvp.model.interfaces.OnLoadDataListener;
import com.dordetec.smart.mvp.presenter.base.BaseBlueTooth;
import com.dordetec.smart.mvp.view.interfaces.IBloodOxygenView;
import com.dordetec.smart.network.config.BaseEntity;
import com.dordetec.smart.room.table.BloodOxygenTb;
import com.ixmelia.jtofitsdk.entity.bleData.JTO_DATA_TYPE_REALTIMESPO2;

public class BloodOxygenPresenter<T extends IBloodOxygenView> extends BaseBlueTooth<T> {

    private IBaseBloodOxygenModel bloodOxygenModel;

    public BloodOxygenPresenter(T view) {
        super(view);

        // The model is scoped to the view's activity, so it survives configuration changes for
        // that activity.
        bloodOxygenModel = new ViewModelProvider(
                viewRef.get().getSelfActivity(),
                new ViewModelProvider.AndroidViewModelFactory(JToApplication.getInstance())).get(BloodOxygenModel.class);

    }

    /**
     * Holds the last real-time payload, which is null when a message carries no "data" entry.
     */
    private JTO_DATA_TYPE_REALTIMESPO2 realTimeSpO2;


    //数据监听回调
    @Override
    public void OnDataReceived(Message msg) {
        super.OnDataReceived(msg);
        switch (msg.what) {
            case -1080228770://返回 命令 + 数据
                Bundle bundle = msg.getData();
                realTimeSpO2 = (JTO_DATA_TYPE_REALTIMESPO2) bundle.getSerializable("data");
                if(viewRef!=null){
                    // The payload is forwarded as it is, including null.
                    viewRef.get().loadBOData(realTimeSpO2);
                }
                break;
        }
    }


    public void getLastBOData(){
        // Only success reaches the view; failures and server code errors are dropped without any
        // feedback.
        bloodOxygenModel.getLastBOData(new OnLoadDataListener<BloodOxygenTb>() {
            @Override
            public void onSuccess(BloodOxygenTb bloodOxygenTb) {
                if(viewRef!=null) {
                    viewRef.get().getLastBOData(bloodOxygenTb);
                }
            }

            @Override
            public void onFailure() {

            }

            @Override
            public void onCodeError(BaseEntity<BloodOxygenTb> baseEntity) {

            }
        });
    }
}
