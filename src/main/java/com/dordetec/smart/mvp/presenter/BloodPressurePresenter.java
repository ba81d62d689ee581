/*
 * Shows live blood-pressure readings pushed over Bluetooth, and the last stored blood-pressure
 * record. OnDataReceived overrides the base presenter's message hook. It lets the base class
 * handle each message first, then for one message code takes the serialized reading from the
 * bundle under "data" and forwards it to the view. getLastBPData asks the activity-scoped
 * ViewModel for the last record and passes it to the view on success, while code errors and
 * failures get no response.
 */
package com.dordetec.smart.mvp.presenter;

import android.os.Message;

import androidx.lifecycle.ViewModelProvider;

import com.dordetec.smart.JToApplication;
import com.dordetec.smart.mvp.model.BloodPressureModel;
import com.dordetec.smart.mvp.model.interfaces.IBaseBloodPressureModel;
import com.dordetec.smart.mvp.model.interfaces.OnLoadDataListener;
import com.dordetec.smart.mvp.presenter.base.BaseBlueTooth;
import com.dordetec.smart.mvp.view.interfaces.IBloodPressureView;
import com.dordetec.smart.network.config.BaseEntity;
import com.dordetec.smart.room.table.BloodPressureTb;
import com.ixmelia.jtofitsdk.entity.bleData.JTO_DATA_TYPE_REALTIMEBP;

public class BloodPressurePresenter<T extends IBloodPressureView> extends BaseBlueTooth<T> {
    private IBaseBloodPressureModel bloodPressureModel;
    /**
     * Latest reading from the device, overwritten by each matching message.
     */
    private JTO_DATA_TYPE_REALTIMEBP data;

    public BloodPressurePresenter(T view) {
        super(view);

        bloodPressureModel = new ViewModelProvider(viewRef.get().getSelfActivity(), new ViewModelProvider.AndroidViewModelFactory(JToApplication.getInstance())).get(BloodPressureModel.class);
    }

    @Override
    public void OnDataReceived(Message msg) {
        // The base class handles the message before the reading is taken from it.
        super.OnDataReceived(msg);

        switch (msg.what) {
            case 240215916:// 血压
                // A bundle with no "data" entry gives null, and that null is still passed on to
                // the view.
                data = (JTO_DATA_TYPE_REALTIMEBP) msg.getData().getSerializable("data");

                if (viewRef != null) {
                    viewRef.get().loadBPData(data);
                }
                break;
            default:
                break;

        }
    }

    public void getLastBPData() {
        bloodPressureModel.getLastBPData(new OnLoadDataListener<BloodPressureTb>() {
            @Override
            public void onSuccess(BloodPressureTb data) {
                if (viewRef != null) {
                    BloodPressureTb bloodPressureTb = data;

                    viewRef.get().getLastBPData(bloodPressureTb);
                }
            }

            @Override
            public void onCodeError(BaseEntity<BloodPressureTb> entity) {

            }

            @Override
            public void onFailure() {

            }
        });
    }
}
