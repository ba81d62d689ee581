/*
 * Shows a settings screen for a connected watch and keeps its labels in step with the device.
 * Setting values arrive through MyLiveData observers registered in subscribe. These refresh the
 * row texts and, for system settings, replace the presenter's jToDataTypeSetSys object. Row taps
 * reach onClick, which refuses every action while JToBlueTools reports no connection, and
 * otherwise opens another screen or shows a dialog. Dialog choices write into the presenter's
 * setting objects and are then pushed to the watch through JToBlueTools or the presenter, so later
 * edits build on the latest values received.
 */
package com.dordetec.smart.mvp.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import butterknife.OnClick;

import com.dordetec.commonlib.R;
import com.dordetec.commonlib.dialog.CustomDialog;
import com.dordetec.commonlib.dialog.DialogHelper;
import com.dordetec.commonlib.dialog.OnSingleDialogClickListener;
import com.dordetec.commonlib.dialog.SelectSingleDialog;
import com.dordetec.commonlib.utils.ToastUtil;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.commonlib.widget.MySwitchButton;
import com.dordetec.smart.bluetooth.JToBlueTools;
import com.dordetec.smart.databinding.ActivityOthersettingBinding;
import com.dordetec.smart.depository.MyLiveData;
import com.dordetec.smart.mvp.presenter.OtherSettingPresenter;
import com.dordetec.smart.mvp.presenter.base.BasePresenter;
import com.dordetec.smart.mvp.view.activity.base.MultipleActivity;
import com.dordetec.smart.mvp.view.interfaces.IOtherSettingView;
import com.dordetec.smart.utils.AppUtils;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETDND;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETFEMALECIRCLE;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETHRWARNING;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETINCOME;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETSEDENTARY;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETSPO2WARNING;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETSYS;

public class OtherSettingActivity extends MultipleActivity implements IOtherSettingView {
    private final String TAG = "OtherSettingActivity";

    /**
     * Set by createLayoutView. Every other method reads views through it, so it has to be assigned
     * before initViews, createTitleBarView or any listener runs.
     */
    private ActivityOthersettingBinding otherSettingBinding;

    /**
     * Built on the first showControlDialog call and reused afterwards, so its radio selection
     * carries over between showings.
     */
    public CustomDialog customDialog;
    /**
     * Command code sent by showControlDialog: 0 for the shut-down radio, 1 for restart and 2 for
     * reset. It starts at 0 and is not reset when the dialog reopens.
     */
    public int selectedControlAction = 0;


    /**
     * The screen's view comes from createLayoutView through view binding, so no layout resource id
     * is given here.
     */
    @Override
    public int getLayoutId() { return 0; }

    @Override
    public View createLayoutView() {
        otherSettingBinding = ActivityOthersettingBinding.inflate(getLayoutInflater());
        return otherSettingBinding.getRoot();
    }

    /**
     * Hands the included title layout to the base class. It reads otherSettingBinding, so it
     * depends on createLayoutView having run first.
     */
    @Override
    public View createTitleBarView() {
        return otherSettingBinding.includeTitle.llMyTitle;
    }

    @Override
    public BasePresenter createPresenter() {
        return new OtherSettingPresenter<IOtherSettingView>(this);
    }

    /**
     * Runs the base setup first, then sets the title, attaches the switch listener and starts
     * observing the shared LiveData, all of which need the bound views.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setCenterTitle(WordUtil.getString(com.dordetec.commonlib.R.string.other_settings));

        setListener();
        subscribe();
    }

    @Override
    public AppCompatActivity getSelfActivity() {
        return activity;
    }

    @Override
    public Context getSelfContext() {
        return context;
    }

    /**
     * Built together with the option list on first use. Later calls only refresh the selected
     * index and the listeners.
     */
    private SelectSingleDialog screenTimeDialog;
    private String[] screenTimeData;
    /**
     * Opens the screen-on duration picker with the device's current value preselected. On confirm
     * it shows, stores and sends the new value.
     */
    private void selectScreenTime() {
        if (screenTimeDialog == null) {
            screenTimeDialog = DialogHelper.showSelectSingleDialog(context, WordUtil.getString(com.dordetec.commonlib.R.string.brightness),
                    WordUtil.getString(com.dordetec.fit.watch.R.string.second));
            screenTimeData = ((OtherSettingPresenter) presenter).getScreenTimeList();
        }

        // Read from the presenter's latest system settings object, which is replaced whenever
        // systemSetLivedata delivers.
        int screenTime = ((OtherSettingPresenter) presenter).jToDataTypeSetSys.getScreenTime();
        // Stays at index 0 when no option matches, and if options repeat the last match wins. For
        // example, options {"5","10","15"} with a screen time of 10 give index 1.
        int selected = 0;
        for (int i=0; i < screenTimeData.length; i++) {
            if (screenTimeData[i].equals("" + screenTime)) selected = i;
        }

        screenTimeDialog.setSelectData(screenTimeData, selected);
        // The first listener only closes the dialog; the second also applies the choice.
        screenTimeDialog.setOnBtnClick(new OnSingleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String content, int index) {
                screenTimeDialog.dismiss();
            }
        }, new OnSingleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String content, int index) {
                screenTimeDialog.dismiss();
                // The label gets the seconds suffix. The option text is then parsed as the new
                // screen time, and the whole settings object is sent, so its other fields keep the
                // values last received.
                otherSettingBinding.tvScreenDuration.setText(content + WordUtil.getString(com.dordetec.fit.watch.R.string.second));
                ((OtherSettingPresenter) presenter).jToDataTypeSetSys.setScreenTime(Integer.parseInt(content));
                JToBlueTools.sendSystemSetting(((OtherSettingPresenter) presenter).jToDataTypeSetSys);
            }
        });
        screenTimeDialog.show();

    }

    /**
     * Links the raise-to-bright switch to the watch.
     */
    private void setListener() {
        otherSettingBinding.msbBright.setOnSwichButtonChangedListener(new MySwitchButton.OnSwitchButtonChangedListener() {
            @Override
            public void onCheckedChanged(boolean isOn) {
                // Only a connected device gets the value, 1 for on and 0 for off, which is kept in
                // the presenter's isBright before sending. Otherwise the switch is forced back off
                // and a not-connected toast is shown.
                if (JToBlueTools.isConnectOk()) {
                    ((OtherSettingPresenter)presenter).isBright = isOn ? 1 : 0;
                    JToBlueTools.sendHandRaise(((OtherSettingPresenter)presenter).isBright);
                }else{
                    otherSettingBinding.msbBright.setOpen(false);
                    ToastUtil.show(R.string.device_not_connected);
                }

            }
        });
    }

    /**
     * Shows the shut-down, restart and reset dialog, building it and its listeners only once.
     */
    private void showControlDialog() {
        if (customDialog == null) {
            customDialog = DialogHelper.getCustomLayoutDialog(
                    context, WordUtil.getString(R.string.system_control), com.dordetec.smart.R.layout.dialog_control
            );

            ((RadioGroup) customDialog.getCustomView().findViewById(com.dordetec.smart.R.id.rg_control))
                    .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            // Maps the checked radio to the command code. An id not listed here
                            // leaves the previous code in place.
                            if (checkedId == com.dordetec.smart.R.id.rb_shutDown) {
                                selectedControlAction = 0;
                            } else if (checkedId == com.dordetec.smart.R.id.rb_restart) {
                                selectedControlAction = 1;
                            } else if (checkedId == com.dordetec.smart.R.id.rb_reset) {
                                selectedControlAction = 2;
                            }
                        }
                    });

            customDialog.setOnLeftBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customDialog.dismiss();
                }
            });

            // Confirm closes the dialog before sending. It sends whatever code was last chosen, or
            // 0 if no radio was ever changed.
            customDialog.setOnRightBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customDialog.dismiss();
                    /* 发送系统控制指令 */
                    JToBlueTools.sendSystemControl(selectedControlAction);
                }
            });
        }

        customDialog.show();
    }

    /**
     * Last time format picked: 0 for the first entry of AppUtils.getTimeFormats, 1 for the second.
     */
    private int mCurTime;
    /**
     * Opens a single-choice list of time formats with cur checked. cur has to be a valid index
     * into AppUtils.getTimeFormats.
     */
    private void showSelectTimeStyle(int cur) {

        DialogHelper.showChoiceItemDialog(
                AppUtils.getTimeFormats(),
                cur,
                R.string.time_format,
                AppUtils.createLightTheme(context),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Any index other than 0 becomes 1, so a pick of the third entry would
                        // still store 1.
                        if (which == 0) {
                            mCurTime = 0;
                        }else{
                            mCurTime = 1;
                        }
                        ((OtherSettingPresenter) presenter).jToDataTypeSetUnit.setUnitTime(mCurTime);
                        // The choice is stored in the presenter's unit object and the SDK's shared
                        // preference, shown in the label, and then pushed by syncUnitSettings.
                        CEBlueSharedPreference.getInstance().setUnitTime(mCurTime);
                        otherSettingBinding.tvTimeFormat.setText(AppUtils.getTimeFormats()[mCurTime]);
                        ((OtherSettingPresenter) presenter).syncUnitSettings();
                    }
                }
        );
    }

    /**
     * Taps on any of the thirteen rows listed here arrive in this method.
     */
    @OnClick({com.dordetec.smart.R.id.rl_dnd, com.dordetec.smart.R.id.rl_factoryReset, com.dordetec.smart.R.id.rl_findWatch, com.dordetec.smart.R.id.rl_heartRateWarning,
            com.dordetec.smart.R.id.rl_incoming, com.dordetec.smart.R.id.rl_all_day_heart, com.dordetec.smart.R.id.rl_longSittingReminder, com.dordetec.smart.R.id.rl_menstrual_cycle,
            com.dordetec.smart.R.id.rl_setUnit, com.dordetec.smart.R.id.rl_screenTime, com.dordetec.smart.R.id.rl_setTimeFormat, com.dordetec.smart.R.id.rl_system_settings, com.dordetec.smart.R.id.rl_low_blood_oxygen_warning})
    @Override
    public void onClick(View v) {
        // The base handling runs first for every click, even when the device is not connected.
        super.onClick(v);
        // All rows, including those that only open another screen, are blocked while the watch is
        // not connected.
        if (!JToBlueTools.isConnectOk()) {
            ToastUtil.show(R.string.device_not_connected);
            return;
        }
        switch (v.getId()) {
            case com.dordetec.smart.R.id.rl_screenTime:
                selectScreenTime();
                break;
            case com.dordetec.smart.R.id.rl_dnd:
                readyGo(NoDisturbActivity.class);
                break;
            case com.dordetec.smart.R.id.rl_findWatch:
                ((OtherSettingPresenter) presenter).sendFinWatch();
                break;
            case com.dordetec.smart.R.id.rl_incoming:
                readyGo(IncomingActivity.class);
                break;
            case com.dordetec.smart.R.id.rl_factoryReset:
                showControlDialog();
                break;
            case com.dordetec.smart.R.id.rl_heartRateWarning:
                readyGo(HeartRateWarningActivity.class);
                break;
            case com.dordetec.smart.R.id.rl_low_blood_oxygen_warning:
                readyGo(BloodOxygenLowWarningActivity.class);
                break;
            case com.dordetec.smart.R.id.rl_longSittingReminder:
                readyGo(SedentaryActivity.class);
                break;
            case com.dordetec.smart.R.id.rl_setUnit:
                readyGo(UnitSettingActivity.class);
                break;
            case com.dordetec.smart.R.id.rl_system_settings:
                readyGo(SystemSettingsActivity.class);
                break;
            case com.dordetec.smart.R.id.rl_menstrual_cycle:
                readyGo(MenstrualCycleActivity.class);
                break;
            case com.dordetec.smart.R.id.rl_setTimeFormat:
                try {
                    // Uses the presenter's stored time format as the checked entry, or the first
                    // format when no unit object exists yet. Exceptions are only printed, so in
                    // that case the dialog simply does not appear.
                    if (((OtherSettingPresenter) presenter).jToDataTypeSetUnit!=null) {
                        showSelectTimeStyle(((OtherSettingPresenter) presenter).jToDataTypeSetUnit.getUnitTime());
                    } else {
                        showSelectTimeStyle(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }



    /**
     * Registers observers tied to this activity's lifecycle, so they only update views while it is
     * active and stop when it is destroyed. Each observer turns one device setting into row text.
     */
    private void subscribe() {
        MyLiveData.getInstance().setIncomeLiveData.observe(this, new Observer<JTo_DATA_TYPE_SETINCOME>() {
            @Override
            public void onChanged(JTo_DATA_TYPE_SETINCOME jToDataTypeSetIncome) {
                // getOnOffContent turns the switch status into on or off text. The same pattern is
                // repeated for the other switch rows below.
                otherSettingBinding.tvCallStatus.setText(AppUtils.getOnOffContent(jToDataTypeSetIncome.getSwitchStatus()));
            }
        });
        MyLiveData.getInstance().handRaiseLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Only the value 1 turns the switch on; any other value turns it off.
                otherSettingBinding.msbBright.setOpen(integer == 1);
            }
        });
        MyLiveData.getInstance().dndLiveData.observe(this, new Observer<JTo_DATA_TYPE_SETDND>() {
            @Override
            public void onChanged(JTo_DATA_TYPE_SETDND jToDataTypeSetDND) {
                otherSettingBinding.tvDnd.setText(AppUtils.getOnOffContent(jToDataTypeSetDND.getSwitchStatus()));
            }
        });
        MyLiveData.getInstance().hearWarningLivedata.observe(this, new Observer<JTo_DATA_TYPE_SETHRWARNING>() {
            @Override
            public void onChanged(JTo_DATA_TYPE_SETHRWARNING jToDataTypeSetHRWarning) {
                otherSettingBinding.tvHeartWarning.setText(AppUtils.getOnOffContent(
                        jToDataTypeSetHRWarning.getSwitchStatus()
                ));
            }
        });

        MyLiveData.getInstance().boWarningLivedata.observe(this, new Observer<JTo_DATA_TYPE_SETSPO2WARNING>() {
            @Override
            public void onChanged(JTo_DATA_TYPE_SETSPO2WARNING jToDataTypeSETSPO2Warning) {
                otherSettingBinding.tvBoWarning.setText(AppUtils.getOnOffContent(
                        jToDataTypeSETSPO2Warning.getSwitchStatus()
                ));
            }
        });

        MyLiveData.getInstance().sedentaryLiveData.observe(this, new Observer<JTo_DATA_TYPE_SETSEDENTARY>() {
            @Override
            public void onChanged(JTo_DATA_TYPE_SETSEDENTARY jToDataTypeSetSedentary) {
                otherSettingBinding.tvSitReminder.setText(
                        AppUtils.getOnOffContent(jToDataTypeSetSedentary.getSwitchStatus())
                );
            }
        });

        MyLiveData.getInstance().femaleCircleLiveData.observe(this, new Observer<JTo_DATA_TYPE_SETFEMALECIRCLE>() {
            @Override
            public void onChanged(JTo_DATA_TYPE_SETFEMALECIRCLE jToDataTypeSetFEMALECIRCLE) {
                otherSettingBinding.tvMenstrualCycle.setText(
                        AppUtils.getOnOffContent(jToDataTypeSetFEMALECIRCLE.getSwitchStatus())
                );
            }
        });

        MyLiveData.getInstance().unitTimeLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The value is used directly as an array index, so it has to fall within the time
                // format list.
                otherSettingBinding.tvTimeFormat.setText(AppUtils.getTimeFormats()[integer]);
            }
        });

        // Replacing the presenter's object here means a later screen-time edit modifies and
        // resends the settings just received rather than an older copy.
        MyLiveData.getInstance().systemSetLivedata.observe(this, new Observer<JTo_DATA_TYPE_SETSYS>() {
            @Override
            public void onChanged(JTo_DATA_TYPE_SETSYS jToDataTypeSetSYS) {
                ((OtherSettingPresenter) presenter).jToDataTypeSetSys = jToDataTypeSetSYS;

                otherSettingBinding.tvScreenDuration.setText(jToDataTypeSetSYS.getScreenTime() + WordUtil.getString(com.dordetec.fit.watch.R.string.second));
            }
        });
    }
}
