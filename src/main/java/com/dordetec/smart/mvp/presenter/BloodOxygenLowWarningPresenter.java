/*
 * Presenter for the blood oxygen low-value warning setting. It keeps one warning object, loaded
 * from the value stored under "BOWARNING" or created empty, which callers edit and send. When the
 * device confirms the write, the object is published to the shared live data, persisted, and the
 * warning activity is closed. Otherwise only a failure toast is shown.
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
import com.dordetec.smart.mvp.view.activity.BloodOxygenLowWarningActivity;
import com.dordetec.smart.mvp.view.interfaces.IBloodOxygenLowWarningView;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETSPO2WARNING;

/**
 * 血样低值报警
 */
public class BloodOxygenLowWarningPresenter<T extends IBloodOxygenLowWarningView> extends BaseBlueTooth<T> {

    public BloodOxygenLowWarningPresenter(T view) {
        super(view);
        boWarning = (JTo_DATA_TYPE_SETSPO2WARNING) SPUtils.readObject("BOWARNING");
        if (boWarning == null) {
            boWarning = new JTo_DATA_TYPE_SETSPO2WARNING();
        }
    }

    /**
     * Declared after the constructor but assigned inside it, so it is non-null once construction
     * ends.
     */
    public JTo_DATA_TYPE_SETSPO2WARNING boWarning;//血样 低值报警



    //数据监听回调
    @Override
    public void OnDataReceived(Message msg) {
        super.OnDataReceived(msg);
        switch (msg.what) {
            case -968054120:
                int maincmd = msg.arg1;

                if (maincmd == 1) {
                    //设置成功
                    ToastUtil.show(WordUtil.getString(R.string.successfully_set));
                    // LiveData.setValue only works on the main thread, so this callback has to
                    // arrive there.
                    MyLiveData.getInstance().boWarningLivedata.setValue(boWarning);
                    SPUtils.saveObject("BOWARNING", boWarning);

                    // The screen closes only after a confirmed write; a failure leaves it open so
                    // the user can retry.
                    ActivityManager.getAppManager().finishActivity(BloodOxygenLowWarningActivity.class);
                } else
                    //设置失败
                    ToastUtil.show(WordUtil.getString(R.string.setting_failed));
                break;
        }
    }
}
