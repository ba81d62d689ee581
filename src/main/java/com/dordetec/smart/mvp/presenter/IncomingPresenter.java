/*
 * Keeps the incoming-call reminder settings and handles the device's reply to saving them. The
 * constructor restores the object stored under "INCOME", or starts a fresh one. On a successful
 * reply that same object is published to the shared LiveData and saved back under the key, and the
 * incoming screen is closed.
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
import com.dordetec.smart.mvp.view.activity.IncomingActivity;
import com.dordetec.smart.mvp.view.interfaces.IIncomingView;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETINCOME;

public class IncomingPresenter<T extends IIncomingView> extends BaseBlueTooth<T> {

    public JTo_DATA_TYPE_SETINCOME setIncome;

    public IncomingPresenter(T mvpView) {
        super(mvpView);
        setIncome = (JTo_DATA_TYPE_SETINCOME) SPUtils.readObject("INCOME");
        if (null == setIncome) {
            setIncome = new JTo_DATA_TYPE_SETINCOME();
        }
    }

    @Override
    public void OnDataReceived(Message msg) {
        super.OnDataReceived(msg);
        // Other message codes get only the base handling. An arg1 equal to 1 means success;
        // anything else just shows the failure toast and leaves the stored settings unchanged.
        if (msg.what == 1568009565) {
            if (msg.arg1 == 1) {
                ToastUtil.show(WordUtil.getString(R.string.successfully_set));
                MyLiveData.getInstance().setIncomeLiveData.setValue(setIncome);
                SPUtils.saveObject("INCOME",setIncome);
                ActivityManager.getAppManager().finishActivity(IncomingActivity.class);
            } else {
                ToastUtil.show(WordUtil.getString(R.string.setting_failed));
            }
        }
    }

}
