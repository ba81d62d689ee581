/*
 * Presents the sedentary-reminder settings. The constructor restores the last saved
 * JTo_DATA_TYPE_SETSEDENTARY from SPUtils under "SEDENTARY", or starts a fresh one, and callers
 * edit that public object. It is committed only when the device reply reports success: the same
 * object is then pushed to MyLiveData, persisted and the settings activity closed. On failure
 * nothing is saved, so the stored copy keeps the previous values.
 */
package com.dordetec.smart.mvp.presenter;

import android.os.Message;

import com.dordetec.commonlib.R;
import com.dordetec.commonlib.utils.ActivityManager;
import com.dordetec.commonlib.utils.SPUtils;
import com.dordetec.commonlib.utils.ToastUtil;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.smart.depository.MyLiveData;
import com.dordetec.smart.mvp.presenter.base.BaseBlueTooth;
import com.dordetec.smart.mvp.view.activity.SedentaryActivity;
import com.dordetec.smart.mvp.view.interfaces.ISedentaryView;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETSEDENTARY;

public class SedentaryPresenter<T extends ISedentaryView> extends BaseBlueTooth<T> {
    /**
     * Public and shared with callers; a success reply saves whatever it holds at that moment.
     */
    public JTo_DATA_TYPE_SETSEDENTARY jToDataTypeSetSedentary;

    private String[] triggerDuration;

    public SedentaryPresenter(T iView) {
        super(iView);
        //从本地读取数据 没有数据重新new
        jToDataTypeSetSedentary = (JTo_DATA_TYPE_SETSEDENTARY)SPUtils.readObject("SEDENTARY");
        if (jToDataTypeSetSedentary == null) {
            jToDataTypeSetSedentary = new JTo_DATA_TYPE_SETSEDENTARY();
        }

        getTriggerDuration();
    }

    @Override
    public void OnDataReceived(Message msg) {
        super.OnDataReceived(msg);
        // arg1 == 1 is treated as success; any other value only shows the failure toast.
        if (msg.what == 1711187995) {
            if (msg.arg1 == 1) {
                ToastUtil.show(WordUtil.getString(R.string.successfully_set));
                MyLiveData.getInstance().sedentaryLiveData.setValue(jToDataTypeSetSedentary);
                SPUtils.saveObject("SEDENTARY", jToDataTypeSetSedentary);
                ActivityManager.getAppManager().finishActivity(SedentaryActivity.class);
            } else {
                ToastUtil.show(WordUtil.getString(R.string.setting_failed));
            }
        }
    }

    /**
     * 久坐
     */
    public String[] getTriggerDuration() {
        // Built once and cached, so every call returns the same array; for example, index 2 gives
        // "45".
        if (triggerDuration == null) {
            triggerDuration = new String[5];
            triggerDuration[0] = "15";
            triggerDuration[1] = "30";
            triggerDuration[2] = "45";
            triggerDuration[3] = "60";
            triggerDuration[4] = "90";
        }
        return triggerDuration;
    }
}
