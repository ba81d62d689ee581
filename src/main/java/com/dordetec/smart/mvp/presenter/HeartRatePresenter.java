/*
 * Shows live and last stored heart rate. Bluetooth messages reaching OnDataReceived with one
 * particular msg.what carry a JTO_DATA_TYPE_REALTIMEHR under the "data" key. That reading is
 * cached and passed straight to the view. getLastHeartData asks HeartRateModel for the newest
 * stored HeartDataTb and hands it to the view when the load succeeds.
 */
package com.dordetec.smart.mvp.presenter;

import android.os.Bundle;
import android.os.Message;

import androidx.lifecycle.ViewModelProvider;

import com.dordetec.smart.JToApplication;
import com.dordetec.smart.mvp.model.HeartRateModel;
import com.dordetec.smart.mvp.model.interfaces.IBaseHeartRateModel;
import com.dordetec.smart.mvp.model.interfaces.OnLoadDataListener;
import com.dordetec.smart.mvp.presenter.base.BaseBlueTooth;
import com.dordetec.smart.mvp.view.interfaces.IHeartRateView;
import com.dordetec.smart.network.config.BaseEntity;
import com.dordetec.smart.room.table.HeartDataTb;
import com.ixmelia.jtofitsdk.entity.bleData.JTO_DATA_TYPE_REALTIMEHR;

/**
 * 实时心率
 *
 * @param <T>
 */
public class HeartRatePresenter<T extends IHeartRateView> extends BaseBlueTooth<T> {

    private IBaseHeartRateModel heartRateModel;
    /**
     * Latest live reading; it becomes null when a matching message has no "data" entry.
     */
    private JTO_DATA_TYPE_REALTIMEHR realTimeHr;

    public HeartRatePresenter(T view) {
        super(view);
        heartRateModel = new ViewModelProvider(
                viewRef.get().getSelfActivity(),
                new ViewModelProvider.AndroidViewModelFactory(JToApplication.getInstance())).get(HeartRateModel.class);

    }

    /**
     * 获取心率数据
     *
     * @param msg
     */
    @Override
    public void OnDataReceived(Message msg) {
        // The base class handles every message first; only the one heart rate message type is
        // handled here.
        super.OnDataReceived(msg);

        if (msg.what == 240216104) {

            Bundle bundle = msg.getData();
            JTO_DATA_TYPE_REALTIMEHR bean = (JTO_DATA_TYPE_REALTIMEHR) bundle.getSerializable("data");
            realTimeHr = bean;
            if (viewRef != null) {
                // The reading is passed on even when it is null, so the view must accept a null
                // value.
                viewRef.get().loadHeartData(bean);
            }
        }
    }

    /**
     * 获取最后一条心率数据
     */
    public void getLastHeartData() {

        // The result arrives through the listener. Error codes and failures are ignored, so the
        // view is only called on success.
        heartRateModel.getLastHeartData(new OnLoadDataListener<HeartDataTb>() {
            @Override
            public void onSuccess(HeartDataTb data) {

                if (viewRef != null) {
                    viewRef.get().loadLastHeartData(data);
                }

            }

            @Override
            public void onCodeError(BaseEntity<HeartDataTb> entity) {

            }

            @Override
            public void onFailure() {

            }
        });
    }
}
