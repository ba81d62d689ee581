/*
 * Holds the system-settings object for its view, restored from SPUtils under "SET_SYS" or newly
 * created. It is saved only when the device answers the settings write with success, and the
 * settings activity is then closed.
 */
package com.dordetec.smart.mvp.presenter;

import android.os.Message;

import com.dordetec.commonlib.R;
import com.dordetec.commonlib.utils.ActivityManager;
import com.dordetec.commonlib.utils.SPUtils;
import com.dordetec.commonlib.utils.ToastUtil;
import com.dordetec.smart.mvp.presenter.base.BaseBlueTooth;
import com.dordetec.smart.mvp.view.activity.SystemSettingsActivity;
import com.dordetec.smart.mvp.view.interfaces.ISystemSettingsView;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETSYS;

public class SystemSettingsPresenter<T extends ISystemSettingsView> extends BaseBlueTooth<T> {

    public JTo_DATA_TYPE_SETSYS jToDataTypeSetSys;

    public SystemSettingsPresenter(T iView) {
        super(iView);
        //从本地读取数据 没有数据重新new
        jToDataTypeSetSys = (JTo_DATA_TYPE_SETSYS)SPUtils.readObject("SET_SYS");
        if (jToDataTypeSetSys == null) {
            jToDataTypeSetSys = new JTo_DATA_TYPE_SETSYS();
        }
    }

    @Override
    public void OnDataReceived(Message msg) {
        super.OnDataReceived(msg);
        // arg1 == 1 means success; on failure nothing is saved, so the stored copy keeps the last
        // confirmed values even if the public object was already edited.
        if (msg.what == -1635113095) {
            if (msg.arg1 == 1) {
                SPUtils.saveObject("SET_SYS", jToDataTypeSetSys);
                ToastUtil.show(R.string.successfully_set);
                ActivityManager.getAppManager().finishActivity(SystemSettingsActivity.class);
            } else {
                ToastUtil.show(R.string.setting_failed);
            }
        }
    }

    public String[] getScreenTimeList() {

        // Returns a new array on each call; for example, index 1 is "5".
        return new String[]{"3", "5", "10", "15", "20"};
    }
}
