/*
 * Handles a group of general device settings: the hand-raise value, system settings, time units
 * and the sendFinWatch command. Each device reply is matched by message code and mostly just shows
 * a success or failure message. The system setting is saved only on success, and a unit reply
 * replaces the held unit object and publishes its time unit. isBright must hold the value just
 * requested before its reply arrives, because the handler publishes it, or its opposite on
 * failure.
 */
package com.dordetec.smart.mvp.presenter;

import android.os.Message;

import com.dordetec.commonlib.R;
import com.dordetec.commonlib.utils.SPUtils;
import com.dordetec.commonlib.utils.ToastUtil;
import com.dordetec.smart.bluetooth.JToBlueTools;
import com.dordetec.smart.depository.MyLiveData;
import com.dordetec.smart.mvp.presenter.base.BaseBlueTooth;
import com.dordetec.smart.mvp.view.interfaces.IOtherSettingView;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETSYS;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETUNIT;

public class OtherSettingPresenter<T extends IOtherSettingView> extends BaseBlueTooth<T> {

    public JTo_DATA_TYPE_SETUNIT jToDataTypeSetUnit;
    public JTo_DATA_TYPE_SETSYS jToDataTypeSetSys;
    /**
     * Last requested hand-raise value; the reply handler reads it to decide what observers see.
     */
    public int isBright;

    public OtherSettingPresenter(T view) {
        super(view);
        // Builds a unit object with only its time unit filled from the Bluetooth preferences;
        // syncUnitSettings fills the other units before anything is sent.
        if (jToDataTypeSetUnit == null) {
            jToDataTypeSetUnit = new JTo_DATA_TYPE_SETUNIT();
            jToDataTypeSetUnit.setUnitTime(CEBlueSharedPreference.getInstance().getUnitTime());
        }

        jToDataTypeSetSys = (JTo_DATA_TYPE_SETSYS) SPUtils.readObject("SET_SYS");
        if (jToDataTypeSetSys == null) {
            jToDataTypeSetSys = new JTo_DATA_TYPE_SETSYS();
        }
    }

    @Override
    public void OnDataReceived(Message msg) {
        super.OnDataReceived(msg);
        switch (msg.what) {
            case 1213885970:
                if (msg.arg1 == 1) {
                    MyLiveData.getInstance().handRaiseLiveData.setValue(isBright);
                    ToastUtil.show(R.string.successfully_set);
                } else {
                    // On failure the opposite of isBright is published: any positive value becomes
                    // 0, and 0 or a negative value becomes 1. For example, a failed request for 1
                    // sets observers back to 0.
                    MyLiveData.getInstance().handRaiseLiveData.setValue(isBright > 0 ? 0 : 1);
                    ToastUtil.show(R.string.setting_failed);
                }
                break;
            case -1635113095:
                if (msg.arg1 == 1) {
                    // Only a successful reply saves the system setting, so on failure the stored
                    // copy keeps its earlier value.
                    SPUtils.saveObject("SET_SYS", jToDataTypeSetSys);
                    ToastUtil.show(R.string.successfully_set);
                } else {
                    ToastUtil.show(R.string.setting_failed);
                }
                break;
            case -1550239309:
                // The received object replaces the held one; later syncUnitSettings calls
                // overwrite its fields from the preferences before sending.
                jToDataTypeSetUnit = (JTo_DATA_TYPE_SETUNIT) msg.getData().getSerializable("data");
                MyLiveData.getInstance().unitTimeLiveData.setValue(jToDataTypeSetUnit.getUnitTime());
                break;
            // This reply only shows a message; nothing is saved or published.
            case 851150392:
                if (msg.arg1 == 1) {
                    ToastUtil.show(R.string.successfully_set);
                } else {
                    ToastUtil.show(R.string.setting_failed);
                }
                break;
        }
    }

    public String[] getScreenTimeList() {
        // Screen time choices as strings, in ascending order.
        return new String[]{"3", "5", "10", "15"};
    }

    public void sendFinWatch() {
        JToBlueTools.sendFinWatch();
    }

    /**
     * Every unit goes out as stored, so a new time format keeps the other units.
     */
    public void syncUnitSettings() {
        jToDataTypeSetUnit.setUnitTemperature(CEBlueSharedPreference.getInstance().getUnitTemperature());
        jToDataTypeSetUnit.setUnitTime(CEBlueSharedPreference.getInstance().getUnitTime());
        jToDataTypeSetUnit.setUnitWeight(CEBlueSharedPreference.getInstance().getUnitWeight());
        jToDataTypeSetUnit.setUnitLength(CEBlueSharedPreference.getInstance().getUnitLength());
        jToDataTypeSetUnit.setUnitDate(CEBlueSharedPreference.getInstance().getUnitDate());
        JToBlueTools.sendUnitSettings(jToDataTypeSetUnit);
    }


}
