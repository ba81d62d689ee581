/*
 * Edits a system-settings record that lives on the presenter as jToDataTypeSetSys, and sends it
 * when the title-bar Save text is clicked. initData copies its screen time, brightness, vibration
 * intensity, ringing volume and aod flag into the views. dataListener then registers listeners
 * that write every change straight back into that same object, so the activity keeps no copy of
 * its own. Screen time is picked from a single-choice dialog filled from the presenter's list.
 * Nothing is handed to JToBlueTools until onRightClick, so edits made without pressing Save are
 * not sent from here.
 */
package com.dordetec.smart.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.OnClick;

import com.dordetec.commonlib.dialog.DialogHelper;
import com.dordetec.commonlib.dialog.OnSingleDialogClickListener;
import com.dordetec.commonlib.dialog.SelectSingleDialog;
import com.dordetec.commonlib.utils.SystemUtils;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.commonlib.widget.MySwitchButton;
import com.dordetec.fit.watch.R;
import com.dordetec.smart.bluetooth.JToBlueTools;
import com.dordetec.smart.databinding.ActivitySystemSettingBinding;
import com.dordetec.smart.mvp.presenter.SystemSettingsPresenter;
import com.dordetec.smart.mvp.presenter.base.BasePresenter;
import com.dordetec.smart.mvp.view.activity.base.MultipleActivity;
import com.dordetec.smart.mvp.view.interfaces.ISystemSettingsView;

/**
 * <pre>
 *     desc   :系统设置页面
 * </pre>
 */

public class SystemSettingsActivity extends MultipleActivity implements ISystemSettingsView {
    /**
     * Dialog position used when the current screen time matches no entry of the option list.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Option strings from the presenter, fetched once together with the dialog.
     */
    private String[] screenTimeData;

    private ActivitySystemSettingBinding systemSettingBinding;

    /**
     * Built lazily on first use and reused on later openings.
     */
    private SelectSingleDialog screenTimeDialog;

    @Override
    public BasePresenter createPresenter() {
        return new SystemSettingsPresenter<>(this);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public View createTitleBarView() {
        return systemSettingBinding.includeTitle.llMyTitle;
    }

    @Override
    public View createLayoutView() {
        systemSettingBinding = ActivitySystemSettingBinding.inflate(getLayoutInflater());
        return systemSettingBinding.getRoot();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setCenterTitle(WordUtil.getString(com.dordetec.commonlib.R.string.system_settings));
        setRightTextAndIcon(WordUtil.getString(com.dordetec.commonlib.R.string.save), 0, 0);

        // initData runs before dataListener, so the setProgress calls that fill the bars do not
        // pass through the listeners.
        initData();
        dataListener();
    }

    @Override
    public void onRightClick(View view) {
        SystemUtils.hideKeyboardSafe(context);
        // Sends the presenter's settings object as edited so far; the listeners have already
        // written every change into it.
        JToBlueTools.sendSystemSetting(((SystemSettingsPresenter)presenter).jToDataTypeSetSys);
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
        // If the presenter or its settings object is missing, the views keep their layout
        // defaults.
        if (presenter == null) return;
        if (((SystemSettingsPresenter)presenter).jToDataTypeSetSys == null) return;
        // Values are shown as numbers with a unit, e.g. a brightness of 60 gives "60%" and moves
        // the bar to 60.
        systemSettingBinding.tvScreenTime.setText(((SystemSettingsPresenter)presenter).jToDataTypeSetSys.getScreenTime() + WordUtil.getString(R.string.second));
        systemSettingBinding.tvBrightness.setText(((SystemSettingsPresenter)presenter).jToDataTypeSetSys.getBrightness() + "%");
        systemSettingBinding.sbBrightness.setProgress(((SystemSettingsPresenter)presenter).jToDataTypeSetSys.getBrightness());
        systemSettingBinding.tvVibrationIntensity.setText(((SystemSettingsPresenter)presenter).jToDataTypeSetSys.getVibrationIntensity() + "%");
        systemSettingBinding.sbVibrationIntensity.setProgress(((SystemSettingsPresenter)presenter).jToDataTypeSetSys.getVibrationIntensity());
        systemSettingBinding.tvRingingVolume.setText(((SystemSettingsPresenter)presenter).jToDataTypeSetSys.getRingingVolume() + "%");
        systemSettingBinding.sbRingingVolume.setProgress(((SystemSettingsPresenter)presenter).jToDataTypeSetSys.getRingingVolume());
        // The switch is open only when aod is exactly 1; any other value shows it closed.
        systemSettingBinding.msbOffScreen.setOpen(((SystemSettingsPresenter)presenter).jToDataTypeSetSys.getAod() == 1);
    }

    private void dataListener() {

        // Each bar writes its progress into the settings object and refreshes its label on every
        // change, whether or not fromUser is set; the value is only sent on Save.
        systemSettingBinding.sbBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                ((SystemSettingsPresenter)presenter).jToDataTypeSetSys.setBrightness(progress);
                systemSettingBinding.tvBrightness.setText(progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        systemSettingBinding.sbVibrationIntensity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                ((SystemSettingsPresenter)presenter).jToDataTypeSetSys.setVibrationIntensity(progress);
                systemSettingBinding.tvVibrationIntensity.setText(progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        systemSettingBinding.sbRingingVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                ((SystemSettingsPresenter)presenter).jToDataTypeSetSys.setRingingVolume(progress);
                systemSettingBinding.tvRingingVolume.setText(progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Open maps to 1 and closed to 0, the same encoding initData reads back.
        systemSettingBinding.msbOffScreen.setOnSwichButtonChangedListener(new MySwitchButton.OnSwitchButtonChangedListener() {
            @Override
            public void onCheckedChanged(boolean isOpen) {
                ((SystemSettingsPresenter)presenter).jToDataTypeSetSys.setAod(isOpen ? 1 : 0);
            }
        });
    }

    /**
     * Clicks on rl_screen_time reach this method through SystemSettingsActivity_ViewBinding.
     */
    @OnClick({com.dordetec.smart.R.id.rl_screen_time})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == com.dordetec.smart.R.id.rl_screen_time) {
            selectScreenTime();
        }
    }

    private void selectScreenTime() {
        // The dialog and the option list are created together on first use, so screenTimeData is
        // set before the loop below reads it.
        if (screenTimeDialog == null) {
            screenTimeDialog = DialogHelper.showSelectSingleDialog(context, WordUtil.getString(com.dordetec.commonlib.R.string.brightness), WordUtil.getString(R.string.second));
            screenTimeData = ((SystemSettingsPresenter)presenter).getScreenTimeList();
        }
        int selectPosition = DEFAULT_INDEX;
        int hour = ((SystemSettingsPresenter)presenter).jToDataTypeSetSys.getScreenTime();
        // Matches by string, e.g. a screen time of 15 selects the entry "15"; if several entries
        // match the last one wins, and no match leaves DEFAULT_INDEX.
        for (int i = 0; i < screenTimeData.length; i++) {
            if (screenTimeData[i].equals(hour + "")) {
                selectPosition = i;
            }
        }

        screenTimeDialog.setSelectData(screenTimeData, selectPosition);
        // Listeners are passed again on each opening of the reused dialog; the first handles
        // cancel and the second handles OK.
        screenTimeDialog.setOnBtnClick(new OnSingleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String value, int index) {//cancel
                screenTimeDialog.dismiss();
            }
        }, new OnSingleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String value, int index) {//ok
                screenTimeDialog.dismiss();
                // OK shows the value with the seconds unit and stores it as an int;
                // Integer.parseInt throws NumberFormatException if the chosen string is not a
                // whole number.
                systemSettingBinding.tvScreenTime.setText(value + WordUtil.getString(R.string.second));
                ((SystemSettingsPresenter)presenter).jToDataTypeSetSys.setScreenTime(Integer.parseInt(value));
            }
        });
        screenTimeDialog.show();
    }
}
