/*
 * Shows the message-push settings screen: a switch for incoming-call alerts, three switches for
 * the ring, popup and vibration flags of pushed messages, and a list of apps. Each switch writes 1
 * or 0 into objects held by the presenter and sends them on at once, the incoming-call object
 * through JToBlueTools.sendIncoming and the message flags through the presenter's sendSetMsg.
 * onStart rechecks whether notification-listener access is granted. If it is, onStart fills the
 * app list through the presenter; if not, it empties the list and shows the permission hints. On
 * back press, the adapter's rows are saved to the SDK's persistent store.
 */
package com.dordetec.smart.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dordetec.commonlib.R;
import com.dordetec.commonlib.dialog.CustomDialog;
import com.dordetec.commonlib.dialog.DialogHelper;
import com.dordetec.commonlib.utils.SystemUtils;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.commonlib.widget.MySwitchButton;
import com.dordetec.smart.bluetooth.JToBlueTools;
import com.dordetec.smart.databinding.ActivityPushappnofificationBinding;
import com.dordetec.smart.mvp.presenter.PushAppNotificationPresenter;
import com.dordetec.smart.mvp.presenter.base.BasePresenter;
import com.dordetec.smart.mvp.view.activity.base.MultipleActivity;
import com.dordetec.smart.mvp.view.adapter.PushAppNotificationAdapter;
import com.dordetec.smart.mvp.view.interfaces.IPushAppNotificationView;
import com.ixmelia.jtofitsdk.proxy.sdkhelper.JToBluetoothHelper;

import java.util.HashMap;
import java.util.List;

/**
 * 消息推送设置界面
 */
public class PushAppNotificationActivity extends MultipleActivity implements IPushAppNotificationView {
    /**
     * Inflated in createLayoutView; every view reached through it, including the title bar, is
     * only usable after that call.
     */
    private ActivityPushappnofificationBinding activityPushappnofificationBinding;
    /**
     * Built on the first call to showMsgSettingDialog and reused afterwards, so its button
     * listeners are attached once.
     */
    private CustomDialog msgSettingDialog;
    private PushAppNotificationAdapter pushAdapter;
    /**
     * Result of the latest notification-listener check in onStart; the permission hint's click
     * handler reads it.
     */
    private boolean isNtfEnabled;
    public static final int DEFAULT_VALUE = 0;


    public PushAppNotificationActivity() {
    }

    @Override
    public BasePresenter createPresenter() {
        return new PushAppNotificationPresenter(this);
    }

    @Override
    public View createTitleBarView() {
        // The title bar lives in the included title layout of the binding, so this needs the
        // binding already inflated.
        return activityPushappnofificationBinding.includeTitle.llMyTitle;
    }

    @Override
    public View createLayoutView() {
        // The screen's view is built here from the generated binding, which is why getLayoutId
        // returns 0.
        activityPushappnofificationBinding = ActivityPushappnofificationBinding.inflate(getLayoutInflater());

        return activityPushappnofificationBinding.getRoot();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // 父类默认方法初始化完成
        super.initViews(savedInstanceState);
        setCenterTitle(WordUtil.getString(R.string.message_push));
        // pushAdapter is created here, and onStart, loadAppList and onBackPressed all dereference
        // it.
        initRecyclerView();
        setSmbListener();
        // Runs after the listeners are attached and copies the presenter's stored flags onto the
        // switches.
        initData();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }


    @Override
    public AppCompatActivity getSelfActivity() {
        return activity;
    }


    @Override
    public Context getSelfContext() {
        return context;
    }

    private void initData() {
        // A flag of 1 means on; for example getIsRing() returning 1 opens msbRing, and any other
        // value leaves it closed.
        activityPushappnofificationBinding.msbComingRing.setOpen(((PushAppNotificationPresenter) presenter).setIncome.getSwitchStatus() == 1);
        activityPushappnofificationBinding.includeSwitch.msbRing.setOpen(((PushAppNotificationPresenter) presenter).jToDataTypeSetMsg.getIsRing() == 1);
        activityPushappnofificationBinding.includeSwitch.msbPopup.setOpen(((PushAppNotificationPresenter) presenter).jToDataTypeSetMsg.getIsPopup() == 1);
        activityPushappnofificationBinding.includeSwitch.msbVibration.setOpen(((PushAppNotificationPresenter) presenter).jToDataTypeSetMsg.getIsVibration() == 1);
    }

    private void initRecyclerView() {
        pushAdapter = new PushAppNotificationAdapter();
        activityPushappnofificationBinding.rcvPush.setAdapter(pushAdapter);
    }

    private void setSmbListener() {
        // One toggle drives the master status and all three sub-flags of setIncome together, e.g.
        // turning it on gives 1,1,1,1, then the whole object is sent.
        activityPushappnofificationBinding.msbComingRing.setOnSwichButtonChangedListener(new MySwitchButton.OnSwitchButtonChangedListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                ((PushAppNotificationPresenter) presenter).setIncome.setSwitchStatus(isChecked ? 1 : 0);
                ((PushAppNotificationPresenter) presenter).setIncome.setIsRing(isChecked ? 1 : 0);
                ((PushAppNotificationPresenter) presenter).setIncome.setIsPopup(isChecked ? 1 : 0);
                ((PushAppNotificationPresenter) presenter).setIncome.setIsVibration(isChecked ? 1 : 0);

                JToBlueTools.sendIncoming(((PushAppNotificationPresenter) presenter).setIncome);
            }
        });


        activityPushappnofificationBinding.swAllMsg.setOnSwichButtonChangedListener(new MySwitchButton.OnSwitchButtonChangedListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                // Turning the switch off shows a prompt whose buttons either restore the switch or
                // open system settings; turning it on goes straight to the notification-listener
                // settings.
                if (!isChecked) {
                    showMsgSettingDialog();
                } else {
                    SystemUtils.openNotificationListenSettings();
                }
            }
        });

        activityPushappnofificationBinding.noticePermission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the settings only when the last onStart found access missing; otherwise
                // the tap does nothing.
                if (!isNtfEnabled) {
                    SystemUtils.openNotificationListenSettings();
                }
            }
        });

        // Each message switch changes one flag of jToDataTypeSetMsg and then resends the whole
        // object through the presenter.
        activityPushappnofificationBinding.includeSwitch.msbRing.setOnSwichButtonChangedListener(new MySwitchButton.OnSwitchButtonChangedListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                ((PushAppNotificationPresenter) presenter).jToDataTypeSetMsg.setIsRing(isChecked ? 1 : 0);
                ((PushAppNotificationPresenter) presenter).sendSetMsg();
            }
        });

        activityPushappnofificationBinding.includeSwitch.msbPopup.setOnSwichButtonChangedListener(new MySwitchButton.OnSwitchButtonChangedListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                ((PushAppNotificationPresenter) presenter).jToDataTypeSetMsg.setIsPopup(isChecked ? 1 : 0);
                ((PushAppNotificationPresenter) presenter).sendSetMsg();
            }
        });


        activityPushappnofificationBinding.includeSwitch.msbVibration.setOnSwichButtonChangedListener(new MySwitchButton.OnSwitchButtonChangedListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                ((PushAppNotificationPresenter) presenter).jToDataTypeSetMsg.setIsVibration(isChecked ? 1 : 0);
                ((PushAppNotificationPresenter) presenter).sendSetMsg();
            }
        });
    }


    private void showMsgSettingDialog() {
        // Later calls skip creation and just show the same dialog again.
        if (msgSettingDialog == null) {
            msgSettingDialog = DialogHelper.showDoubleDialog(context, WordUtil.getString(R.string.prompt),
                    WordUtil.getString(R.string.ntfOpen_tips));
            msgSettingDialog.setOnLeftBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cancel side puts the switch back to on, since access to notifications is
                    // left as it was.
                    activityPushappnofificationBinding.swAllMsg.setOpen(true);

                    msgSettingDialog.dismiss();
                }
            });
            msgSettingDialog.setOnRightBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    msgSettingDialog.dismiss();
                    // The dialog is dismissed before leaving for the system settings screen.
                    SystemUtils.openNotificationListenSettings();
                }
            });
        }
        msgSettingDialog.show();
    }


    @Override
    public void loadAppList(List<HashMap> appList) {
        // View callback that replaces the adapter's rows with the given app list.
        pushAdapter.setList(appList);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super, saving whatever rows the adapter holds at that moment, including
        // changes made in the list.
        JToBluetoothHelper.getInstance().getPersistent().setAppDevicePushMessage(pushAdapter.getData());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Rechecked on every start, so coming back from the system settings updates the switch and
        // the hints.
        isNtfEnabled = SystemUtils.isNotificationListenerEnabled(this);
        activityPushappnofificationBinding.swAllMsg.setOpen(isNtfEnabled);
        if (isNtfEnabled) {
            // An already loaded list is only redrawn; the installed apps are loaded only while the
            // list is empty.
            if (pushAdapter.getData().size() > 0) {
                pushAdapter.notifyDataSetChanged();
            } else {
                ((PushAppNotificationPresenter) presenter).loadInstalledAppList();
            }
            // With access granted, the hints go away and the three message flags on the presenter
            // object are set to 1, with their switches shown on. Further permissions are then requested.
            activityPushappnofificationBinding.settingMark.setVisibility(android.view.View.GONE);
            activityPushappnofificationBinding.noticePermission.setVisibility(android.view.View.GONE);
            ((PushAppNotificationPresenter) presenter).jToDataTypeSetMsg.setIsRing(1);
            ((PushAppNotificationPresenter) presenter).jToDataTypeSetMsg.setIsPopup(1);
            ((PushAppNotificationPresenter) presenter).jToDataTypeSetMsg.setIsVibration(1);
            activityPushappnofificationBinding.includeSwitch.msbRing.setOpen(true);
            activityPushappnofificationBinding.includeSwitch.msbPopup.setOpen(true);
            activityPushappnofificationBinding.includeSwitch.msbVibration.setOpen(true);

            ((PushAppNotificationPresenter) presenter).requestPermission();
        } else {

            activityPushappnofificationBinding.settingMark.setVisibility(android.view.View.VISIBLE);
            activityPushappnofificationBinding.noticePermission.setVisibility(android.view.View.VISIBLE);
            // With access missing the list is emptied, so the next start with access granted
            // reloads it because its size is 0.
            pushAdapter.getData().clear();
            pushAdapter.notifyDataSetChanged();

        }
    }
}
