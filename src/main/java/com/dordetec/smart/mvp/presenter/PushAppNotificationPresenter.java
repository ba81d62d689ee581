/*
 * Manages the message-notification and incoming-call settings and loads the installed app list for
 * the view. Both settings start from copies saved in preferences, or from new objects when none
 * exist, and the view edits them in place. Each device reply, matched by message code, decides
 * whether the matching edited object is saved. The incoming-call reply also publishes the setting
 * and closes the incoming screen. Phone state, contacts and answer-call permissions are declared
 * for the view to request.
 */
package com.dordetec.smart.mvp.presenter;

import android.os.Message;

import androidx.lifecycle.ViewModelProvider;

import com.dordetec.commonlib.R;
import com.dordetec.commonlib.utils.ActivityManager;
import com.dordetec.commonlib.utils.SPUtils;
import com.dordetec.commonlib.utils.ToastUtil;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.smart.JToApplication;
import com.dordetec.smart.bluetooth.JToBlueTools;
import com.dordetec.smart.depository.MyLiveData;
import com.dordetec.smart.interfaces.OnRequestPermissionsListener;
import com.dordetec.smart.mvp.model.PushAppNotificationModel;
import com.dordetec.smart.mvp.model.interfaces.IBasePushAppNotificationModel;
import com.dordetec.smart.mvp.model.interfaces.OnLoadDataListener;
import com.dordetec.smart.mvp.presenter.base.BaseBlueTooth;
import com.dordetec.smart.mvp.view.activity.IncomingActivity;
import com.dordetec.smart.mvp.view.interfaces.IPushAppNotificationView;
import com.dordetec.smart.network.config.BaseEntity;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETINCOME;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETMSG;

import java.util.HashMap;
import java.util.List;

public class PushAppNotificationPresenter<T extends IPushAppNotificationView> extends BaseBlueTooth<T> {
    public JTo_DATA_TYPE_SETINCOME setIncome;
    public JTo_DATA_TYPE_SETMSG jToDataTypeSetMsg;
    private IBasePushAppNotificationModel pushAppNotificationModel;

    public PushAppNotificationPresenter(T view) {
        super(view);
        pushAppNotificationModel = new ViewModelProvider(viewRef.get().getSelfActivity(),
                new ViewModelProvider.AndroidViewModelFactory(JToApplication.getInstance())).get(PushAppNotificationModel.class);
        // Each setting falls back to a new object separately, so a missing message setting does
        // not reset a saved incoming setting.
        jToDataTypeSetMsg = (JTo_DATA_TYPE_SETMSG) SPUtils.readObject("SET_MSG");
        if (jToDataTypeSetMsg == null)
            jToDataTypeSetMsg = new JTo_DATA_TYPE_SETMSG();
        setIncome = (JTo_DATA_TYPE_SETINCOME) SPUtils.readObject("INCOME");
        if (setIncome == null)
            setIncome = new JTo_DATA_TYPE_SETINCOME();
    }

    @Override
    public void initPermissions() {
        // Replaces the inherited permission list; requestPermission asks for these three together.
        permissions = new String[]{"android.permission.READ_PHONE_STATE", "android.permission.READ_CONTACTS",
                "android.permission.ANSWER_PHONE_CALLS"};
    }

    @Override
    public void OnDataReceived(Message msg) {
        super.OnDataReceived(msg);
        switch (msg.what) {
            // Reply to the message setting. Success saves the object but, unlike the incoming
            // reply, neither publishes it nor closes a screen.
            case -1635119059:
                if (msg.arg1 == 1) {
                    //成功
                    ToastUtil.show(WordUtil.getString(R.string.successfully_set));
                    SPUtils.saveObject("SET_MSG", jToDataTypeSetMsg);
                } else {
                    ToastUtil.show(WordUtil.getString(R.string.setting_failed));
                }
                break;
            case 1568009565:
                if (msg.arg1 == 1) {
                    ToastUtil.show(WordUtil.getString(R.string.successfully_set));
                    MyLiveData.getInstance().setIncomeLiveData.setValue(setIncome);
                    SPUtils.saveObject("INCOME", setIncome);
                    // The incoming screen closes only on success, so after a failure the user
                    // stays on it.
                    ActivityManager.getAppManager().finishActivity(IncomingActivity.class);
                } else {
                    ToastUtil.show(WordUtil.getString(R.string.setting_failed));
                }
                break;
        }
    }

    public void loadInstalledAppList() {
        // The model loads the list with the view's context; the result reaches the view only
        // through onSuccess, and both failure callbacks are empty.
        pushAppNotificationModel.loadInstalledAppList(viewRef.get().getSelfContext(), new OnLoadDataListener<List<HashMap>>() {
            @Override
            public void onSuccess(List<HashMap> hashMap) {
                if (viewRef != null)
                    viewRef.get().loadAppList(hashMap);
            }

            @Override
            public void onFailure() {

            }

            @Override
            public void onCodeError(BaseEntity<List<HashMap>> entity) {

            }
        });
    }

    public void requestPermission() {
        // Both callbacks are empty, so the outcome of the request changes nothing in this
        // presenter.
        requestPermissionsWithListener(permissions, new OnRequestPermissionsListener() {
            @Override
            public void permissionGranted() {

            }

            @Override
            public void permissionDenied() {

            }
        });
    }

    public void sendSetMsg() {
        // Sends the held message setting; it is saved only when the matching reply reports
        // success.
        JToBlueTools.sendSetMsg(jToDataTypeSetMsg);
    }
}
