/*
 * Lets the user edit one reminder configuration held in the presenter's `jToDataTypeSetSedentary`
 * object, then sends it. The configuration covers a master on/off switch, ring, popup and
 * vibration flags, a trigger duration in minutes, and one start/end time window. `initViews`
 * attaches the switch listeners and then `initData` copies the stored values into the views,
 * making sure the window list has at least one entry. Switches and dialogs write their changes
 * straight into that shared object. Nothing leaves the screen until the title bar's right button
 * calls `onRightClick`, which passes the whole object to `JToBlueTools.sendSedentary`.
 */
package com.dordetec.smart.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.OnClick;

import com.dordetec.commonlib.R;
import com.dordetec.commonlib.dialog.DialogHelper;
import com.dordetec.commonlib.dialog.OnDoubleDialogClickListener;
import com.dordetec.commonlib.dialog.OnSingleDialogClickListener;
import com.dordetec.commonlib.dialog.SelectDoubleDialog;
import com.dordetec.commonlib.dialog.SelectSingleDialog;
import com.dordetec.commonlib.utils.SystemUtils;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.commonlib.widget.MySwitchButton;
import com.dordetec.smart.bluetooth.JToBlueTools;
import com.dordetec.smart.databinding.ActivitySedentaryBinding;
import com.dordetec.smart.mvp.presenter.SedentaryPresenter;
import com.dordetec.smart.mvp.presenter.base.BasePresenter;
import com.dordetec.smart.mvp.view.activity.base.MultipleActivity;
import com.dordetec.smart.mvp.view.interfaces.ISedentaryView;
import com.dordetec.smart.utils.AppUtils;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETSEDENTARY;

import java.util.ArrayList;
import java.util.Arrays;

public class SedentaryActivity extends MultipleActivity implements ISedentaryView {
    public static final int INITIAL_INDEX = 0;
    /**
     * Assigned only in `createLayoutView`, so every other view access in this class needs that
     * method to have run first.
     */
    private ActivitySedentaryBinding sedentaryBinding;
    private SelectSingleDialog durationDialog;
    private SelectDoubleDialog selectTimeDialog;
    /**
     * Set by `onClick` just before `showChooseTimeDialog` runs; it decides whether that dialog
     * reads and writes the start or the end time of list entry 0.
     */
    private boolean isStart;
    private String hour;
    private String min;
    /**
     * `minIndex` and `hourIndex` hold the current time as text from `AppUtils.formatTime`, used to
     * look up which wheel position to preselect.
     */
    private String minIndex;
    private String hourIndex;
    /**
     * Wheel position preselected in the duration dialog: it starts at 0 and keeps its last value
     * when the stored duration is not among the entries.
     */
    private int durationSelect;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public BasePresenter createPresenter() {
        return new SedentaryPresenter(this);
    }


    @Override
    public View createTitleBarView() {
        // `sedentaryBinding` is still null here unless `createLayoutView` has already run.
        return sedentaryBinding.includeTitle.llMyTitle;
    }

    @Override
    public View createLayoutView() {
        sedentaryBinding = ActivitySedentaryBinding.inflate(getLayoutInflater());
        return sedentaryBinding.getRoot();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setCenterTitle(WordUtil.getString(R.string.long_sitting_reminder));
        setRightTextAndIcon(WordUtil.getString(R.string.save),0,0);
        setSmbListener();
        // Runs after the listeners are attached, so the views are filled from the presenter's
        // stored values.
        initData();

    }

    private void initData() {
        // Each flag is stored as an int, and only the value 1 turns the matching switch on.
        sedentaryBinding.msbOnOff.setOpen(((SedentaryPresenter) presenter).jToDataTypeSetSedentary.getSwitchStatus() == 1);
        sedentaryBinding.includeSwitch.msbRing.setOpen(((SedentaryPresenter) presenter).jToDataTypeSetSedentary.getIsRing() == 1);
        sedentaryBinding.includeSwitch.msbPopup.setOpen(((SedentaryPresenter) presenter).jToDataTypeSetSedentary.getIsPopup() == 1);
        sedentaryBinding.includeSwitch.msbVibration.setOpen(((SedentaryPresenter) presenter).jToDataTypeSetSedentary.getIsVibration() == 1);
        sedentaryBinding.tvDuration.setText(((SedentaryPresenter) presenter).jToDataTypeSetSedentary.getTriggerDuration() + WordUtil.getString(R.string.minute));
        // A null or empty window list is replaced with one default entry built from (8, 0, 22, 0),
        // so the `get(0)` calls below and in `showChooseTimeDialog` always find an entry; only
        // entry 0 is ever shown or edited.
        if (((SedentaryPresenter) presenter).jToDataTypeSetSedentary.getList() == null) {
            ((SedentaryPresenter) presenter).jToDataTypeSetSedentary.setList(new ArrayList<>());
            ((SedentaryPresenter) presenter).jToDataTypeSetSedentary.getList().add(new JTo_DATA_TYPE_SETSEDENTARY(8, 0, 22, 0));
        } else if (((SedentaryPresenter) presenter).jToDataTypeSetSedentary.getList().size() == 0) {
            ((SedentaryPresenter) presenter).jToDataTypeSetSedentary.setList(new ArrayList<>());
            ((SedentaryPresenter) presenter).jToDataTypeSetSedentary.getList().add(new JTo_DATA_TYPE_SETSEDENTARY(8, 0, 22, 0));
        }
        if (((SedentaryPresenter) presenter).jToDataTypeSetSedentary.getList() != null && ((SedentaryPresenter) presenter).jToDataTypeSetSedentary.getList().size() > 0) {
            sedentaryBinding.tvStartTime.setText(AppUtils.formatTime(((SedentaryPresenter) presenter).jToDataTypeSetSedentary.getList().get(0).getStartHour()) + ":" + AppUtils.formatTime(((SedentaryPresenter) presenter).jToDataTypeSetSedentary.getList().get(0).getStartMin()));
            sedentaryBinding.tvEndTime.setText(AppUtils.formatTime(((SedentaryPresenter) presenter).jToDataTypeSetSedentary.getList().get(0).getEndHour()) + ":" + AppUtils.formatTime(((SedentaryPresenter) presenter).jToDataTypeSetSedentary.getList().get(0).getEndMin()));
        }
        // Hides or shows the option rows according to the stored master switch, the same way the
        // master switch's listener does.
        setUi(((SedentaryPresenter) presenter).jToDataTypeSetSedentary.getSwitchStatus() == 1);

    }

    private void setSmbListener() {
        // Each listener stores 1 for checked and 0 for unchecked in the presenter's object; the
        // device only receives these values when `onRightClick` sends them.
        sedentaryBinding.msbOnOff.setOnSwichButtonChangedListener(new MySwitchButton.OnSwitchButtonChangedListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                ((SedentaryPresenter) presenter).jToDataTypeSetSedentary.setSwitchStatus(isChecked ? 1 : 0);
                // Turning the master switch off also hides the ring, popup and vibration rows and
                // the content block; turning it on shows them again.
                setUi(isChecked);
            }
        });

        sedentaryBinding.includeSwitch.msbRing.setOnSwichButtonChangedListener(new MySwitchButton.OnSwitchButtonChangedListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                ((SedentaryPresenter) presenter).jToDataTypeSetSedentary.setIsRing(isChecked ? 1 : 0);
            }
        });

        sedentaryBinding.includeSwitch.msbPopup.setOnSwichButtonChangedListener(new MySwitchButton.OnSwitchButtonChangedListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                ((SedentaryPresenter) presenter).jToDataTypeSetSedentary.setIsPopup(isChecked ? 1 : 0);
            }
        });

        sedentaryBinding.includeSwitch.msbVibration.setOnSwichButtonChangedListener(new MySwitchButton.OnSwitchButtonChangedListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                ((SedentaryPresenter) presenter).jToDataTypeSetSedentary.setIsVibration(isChecked ? 1 : 0);
            }
        });

    }

    private void setUi(boolean isChecked) {
        if (isChecked) {
            sedentaryBinding.includeSwitch.rlRing.setVisibility(View.VISIBLE);
            sedentaryBinding.includeSwitch.rlPopup.setVisibility(View.VISIBLE);
            sedentaryBinding.includeSwitch.rlVibration.setVisibility(View.VISIBLE);
            sedentaryBinding.llContent.setVisibility(View.VISIBLE);
        } else {
            sedentaryBinding.includeSwitch.rlRing.setVisibility(View.GONE);
            sedentaryBinding.includeSwitch.rlPopup.setVisibility(View.GONE);
            sedentaryBinding.includeSwitch.rlVibration.setVisibility(View.GONE);
            sedentaryBinding.llContent.setVisibility(View.GONE);
        }
    }


    //选择时间
    private void showChooseTimeDialog(String title) {
        // The dialog is built once and reused, so the subtitle, wheel data and listeners are set
        // again on every call to match the current value of `isStart`.
        if (selectTimeDialog == null) {
            selectTimeDialog = DialogHelper.showSelectDoubleDialog(context, WordUtil.getString(R.string.long_sitting_reminder), title);
        }
        selectTimeDialog.setSubTitle(title);
        if (isStart) {
            // Reads the start time when `isStart` is true and the end time otherwise, formatted
            // the same way as the on-screen labels.
            minIndex = AppUtils.formatTime(((SedentaryPresenter) presenter).jToDataTypeSetSedentary.getList().get(0).getStartMin());
            hourIndex = AppUtils.formatTime(((SedentaryPresenter) presenter).jToDataTypeSetSedentary.getList().get(0).getStartHour());
        } else {
            minIndex = AppUtils.formatTime(((SedentaryPresenter) presenter).jToDataTypeSetSedentary.getList().get(0).getEndMin());
            hourIndex = AppUtils.formatTime(((SedentaryPresenter) presenter).jToDataTypeSetSedentary.getList().get(0).getEndHour());
        }
        // `indexOf` searches the hour and minute lists for the formatted text, so preselection
        // works only when `formatTime` gives text found in those lists; otherwise -1 is passed as
        // the index.
        selectTimeDialog.setLeftData(AppUtils.getHour().toArray(new String[AppUtils.getHour().size()]), AppUtils.getHour().indexOf(hourIndex));
        selectTimeDialog.setRightData(AppUtils.getMin().toArray(new String[AppUtils.getMin().size()]), AppUtils.getMin().indexOf(minIndex));
        // The first listener handles cancel and only closes the dialog; the second handles
        // confirm.
        selectTimeDialog.setOnBtnClick(new OnDoubleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String left, String right) {
                selectTimeDialog.dismiss();
            }
        }, new OnDoubleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String left, String right) {
                selectTimeDialog.dismiss();
                hour = left;
                min = right;
                // The wheel strings go through `Integer.parseInt`, so the lists must hold numeric
                // text. Example: confirming "09" and "30" while editing the start stores 9 and 30,
                // then refreshes `tvStartTime` from the stored values.
                if (isStart) {
                    ((SedentaryPresenter) presenter).jToDataTypeSetSedentary.getList().get(0).setStartHour(Integer.parseInt(hour));
                    ((SedentaryPresenter) presenter).jToDataTypeSetSedentary.getList().get(0).setStartMin(Integer.parseInt(min));
                    sedentaryBinding.tvStartTime.setText(AppUtils.formatTime(((SedentaryPresenter) presenter).jToDataTypeSetSedentary.getList().get(0).getStartHour()) + ":" + AppUtils.formatTime(((SedentaryPresenter) presenter).jToDataTypeSetSedentary.getList().get(0).getStartMin()));
                } else {
                    ((SedentaryPresenter) presenter).jToDataTypeSetSedentary.getList().get(0).setEndHour(Integer.parseInt(hour));
                    ((SedentaryPresenter) presenter).jToDataTypeSetSedentary.getList().get(0).setEndMin(Integer.parseInt(min));
                    sedentaryBinding.tvEndTime.setText(AppUtils.formatTime(((SedentaryPresenter) presenter).jToDataTypeSetSedentary.getList().get(0).getEndHour()) + ":" + AppUtils.formatTime(((SedentaryPresenter) presenter).jToDataTypeSetSedentary.getList().get(0).getEndMin()));
                }
            }
        });
        selectTimeDialog.show();
    }

    //显示触发时长弹窗
    private void showDurationDialog() {
        if (durationDialog == null) {
            durationDialog = DialogHelper.showSelectSingleDialog(context, WordUtil.getString(R.string.trigger_duration), WordUtil.getString(R.string.minute));
            durationDialog.setContent(WordUtil.getString(R.string.trigger_duration_content));
        }
        // The wheel preselects the stored duration when it is one of the entries.
        int storedIndex = Arrays.asList(((SedentaryPresenter) presenter).getTriggerDuration()).indexOf(String.valueOf(((SedentaryPresenter) presenter).jToDataTypeSetSedentary.getTriggerDuration()));
        // Example: if the entries are {"30", "60"} and the stored duration is 60, `storedIndex` is
        // 1 and the wheel opens on "60"; a stored value missing from the entries gives -1 and the
        // previous `durationSelect` is kept.
        if (storedIndex >= 0) {
            durationSelect = storedIndex;
        }
        durationDialog.setSelectData(((SedentaryPresenter) presenter).getTriggerDuration(), durationSelect);
        durationDialog.setOnBtnClick(new OnSingleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String value, int selectedIndex) {
                durationDialog.dismiss();
            }
        }, new OnSingleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String value, int selectedIndex) {
                durationDialog.dismiss();
                // Remembers the confirmed position so the next opening starts there when the
                // stored value cannot be matched. `parseInt` below requires `value` to be numeric
                // text.
                durationSelect = Arrays.asList(((SedentaryPresenter) presenter).getTriggerDuration()).indexOf(value);
                sedentaryBinding.tvDuration.setText(value + getString(R.string.minute));
                ((SedentaryPresenter) presenter).jToDataTypeSetSedentary.setTriggerDuration(Integer.parseInt(value));
            }
        });
        durationDialog.show();

    }




    @Override
    public void onRightClick(View view) {
        SystemUtils.hideKeyboardSafe(context);
        ((SedentaryPresenter) presenter).jToDataTypeSetSedentary.setNumber(1);
        JToBlueTools.sendSedentary(((SedentaryPresenter) presenter).jToDataTypeSetSedentary);

    }

    @Override
    public AppCompatActivity getSelfActivity() {
        return activity;
    }

    @Override
    public Context getSelfContext() {
        return context;
    }

    @Override
    @OnClick({com.dordetec.smart.R.id.ll_duration, com.dordetec.smart.R.id.ll_start_time, com.dordetec.smart.R.id.ll_end_time})
    public void onClick(View view) {
        super.onClick(view);
        // Both time rows share one dialog, so `isStart` must be set before `showChooseTimeDialog`
        // runs: that method reads it, and so does the dialog's confirm listener.
        switch (view.getId()) {
            case com.dordetec.smart.R.id.ll_duration:
                showDurationDialog();
                break;
            case com.dordetec.smart.R.id.ll_start_time:
                isStart = true;
                showChooseTimeDialog(WordUtil.getString(R.string.start_time));
                break;
            case com.dordetec.smart.R.id.ll_end_time:
                isStart = false;
                showChooseTimeDialog(WordUtil.getString(R.string.end_time));
                break;

        }
    }
}
