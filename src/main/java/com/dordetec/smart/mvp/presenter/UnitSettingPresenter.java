/*
 * Sends the unit preferences held in the SDK's CEBlueSharedPreference to the device and reacts to
 * the answer: success shows a toast and closes the unit settings activity, and failure shows only
 * a toast. Nothing is read from or written to SPUtils here; the SDK store is the source for each
 * send.
 */
package com.dordetec.smart.mvp.presenter;

import android.os.Message;

import com.dordetec.commonlib.R;
import com.dordetec.commonlib.utils.ActivityManager;
import com.dordetec.commonlib.utils.ToastUtil;
import com.dordetec.smart.bluetooth.JToBlueTools;
import com.dordetec.smart.mvp.presenter.base.BaseBlueTooth;
import com.dordetec.smart.mvp.view.activity.UnitSettingActivity;
import com.dordetec.smart.mvp.view.interfaces.IUnitSettingView;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETUNIT;

public class UnitSettingPresenter<T extends IUnitSettingView> extends BaseBlueTooth<T> {
    /**
     * 单位设置
     */
    private JTo_DATA_TYPE_SETUNIT jToDataTypeSetUnit;

    public UnitSettingPresenter(T iView) {
        super(iView);
        if (jToDataTypeSetUnit == null) {
            jToDataTypeSetUnit = new JTo_DATA_TYPE_SETUNIT();
        }
    }

    @Override
    public void OnDataReceived(Message msg) {
        super.OnDataReceived(msg);
        if (msg.what == 851150392) {//写单位回复
            if (msg.arg1 == 1) {
                ToastUtil.show(R.string.successfully_set);
                ActivityManager.getAppManager().finishActivity(UnitSettingActivity.class);
            } else {
                ToastUtil.show(R.string.setting_failed);
            }
        }
    }

    /**
     * 单位设置内容
     * 同步内存中的协议对象中的单位
     */
    public void syncUnitSettings() {
        // All five units are copied fresh before each send, so the sent object matches the SDK
        // store at call time. Changes must therefore be written to CEBlueSharedPreference before
        // this is called.
        jToDataTypeSetUnit.setUnitTemperature(CEBlueSharedPreference.getInstance().getUnitTemperature());
        jToDataTypeSetUnit.setUnitTime(CEBlueSharedPreference.getInstance().getUnitTime());
        jToDataTypeSetUnit.setUnitWeight(CEBlueSharedPreference.getInstance().getUnitWeight());
        jToDataTypeSetUnit.setUnitLength(CEBlueSharedPreference.getInstance().getUnitLength());
        jToDataTypeSetUnit.setUnitDate(CEBlueSharedPreference.getInstance().getUnitDate());

        JToBlueTools.sendUnitSettings(jToDataTypeSetUnit);//发送单位设置数据
    }
}
