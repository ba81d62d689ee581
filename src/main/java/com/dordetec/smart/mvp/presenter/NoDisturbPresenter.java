/*
 * Keeps the do-not-disturb setting for the view to edit, loading it from preferences or starting
 * from a new object when none is saved. When the device reply reports success, that same object is
 * published, saved under the same key, and the do-not-disturb screen is closed. A failure only
 * shows a message and leaves the screen open for another try.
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
import com.dordetec.smart.mvp.view.activity.NoDisturbActivity;
import com.dordetec.smart.mvp.view.interfaces.INoDisturbView;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETDND;

public class NoDisturbPresenter<T extends INoDisturbView> extends BaseBlueTooth<T> {

    public JTo_DATA_TYPE_SETDND jToDataTypeSetDnd;

    public NoDisturbPresenter(T view) {
        super(view);
        jToDataTypeSetDnd = (JTo_DATA_TYPE_SETDND) SPUtils.readObject("DND");
        if (jToDataTypeSetDnd == null)
            jToDataTypeSetDnd = new JTo_DATA_TYPE_SETDND();
    }

    @Override
    public void OnDataReceived(Message msg) {
        super.OnDataReceived(msg);
        switch (msg.what) {
            case 362870287:
                // arg1 of 1 is the only value treated as success; any other value counts as
                // failure.
                if (msg.arg1 == 1) {
                    ToastUtil.show(WordUtil.getString(R.string.successfully_set));
                    MyLiveData.getInstance().dndLiveData.setValue(jToDataTypeSetDnd);
                    SPUtils.saveObject("DND", jToDataTypeSetDnd);
                    ActivityManager.getAppManager().finishActivity(NoDisturbActivity.class);
                } else {
                    ToastUtil.show(WordUtil.getString(R.string.setting_failed));
                }
                break;
        }
    }
}
