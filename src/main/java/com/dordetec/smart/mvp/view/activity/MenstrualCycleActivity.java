/*
 * Shows and edits the menstrual cycle settings held in the presenter's
 * JTo_DATA_TYPE_SETFEMALECIRCLE object and sends each change to the device. initData copies that
 * object into the switches and text views. Every switch toggle, dialog confirmation or handled
 * result writes the changed field back to the same object and then calls the presenter's sysToDev.
 * The selection dialogs for cycle length, period duration and reminder time are built on first use
 * and cached, and their selected positions are kept in index fields between openings. The
 * reminder-mode and calendar screens receive the object in a Bundle under the key "bean"; only the
 * reminder-mode screen is opened for a result, under request code 10011.
 */
package com.dordetec.smart.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.OnClick;

import com.dordetec.commonlib.R;
import com.dordetec.commonlib.dialog.BasisTimeDialogUtils;
import com.dordetec.commonlib.dialog.DialogHelper;
import com.dordetec.commonlib.dialog.OnDoubleDialogClickListener;
import com.dordetec.commonlib.dialog.OnSingleDialogClickListener;
import com.dordetec.commonlib.dialog.SelectDoubleDialog;
import com.dordetec.commonlib.dialog.SelectSingleDialog;
import com.dordetec.commonlib.utils.DateUtils;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.commonlib.widget.MySwitchButton;
import com.dordetec.smart.databinding.ActivityMenstrualCycleBinding;
import com.dordetec.smart.mvp.presenter.MenstrualCyclePresenter;
import com.dordetec.smart.mvp.presenter.base.BasePresenter;
import com.dordetec.smart.mvp.view.activity.base.MultipleActivity;
import com.dordetec.smart.mvp.view.interfaces.IMenstrualCycleView;
import com.dordetec.smart.utils.AppUtils;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETFEMALECIRCLE;

import java.util.Calendar;

public class MenstrualCycleActivity extends MultipleActivity implements IMenstrualCycleView {
    public static final int INITIAL_INDEX = 0;
    private ActivityMenstrualCycleBinding menstrualCycleBinding;
    private SelectSingleDialog durationSingleDialog;
    /**
     * Position preselected in the duration dialog. It is set from the displayed text when the
     * dialog is first built and from each confirmed choice after that.
     */
    private int durationIndex;
    private SelectSingleDialog periodSingleDialog;
    private int periodDayIndex;
    /**
     * startDate and endDate bound the date picker. nowDate is the picker's starting day and is
     * reused to build the chosen date's millis.
     */
    private Calendar startDate, endDate, nowDate;
    /**
     * Millis of the last confirmed date. It stays 0 until the user confirms one, and
     * showLastMenstrualPeriod uses it only when it is above 0.
     */
    private long selectDate;
    private SelectDoubleDialog reminderDialog;
    /**
     * Preselected rows of the reminder dialog's two columns. minIndex keeps its default 0 when no
     * time was shown on first opening.
     */
    private int hourIndex;
    private int minIndex;

    /**
     * Does nothing while the presenter has no settings object, which leaves the layout's own
     * values on screen. Flags are ints where 1 means on; any other value shows the switch off and
     * hides llContent.
     */
    private void initData() {
        if (((MenstrualCyclePresenter) presenter).jToDataTypeSetFemaleCircle == null) {
            return;
        }
        if (((MenstrualCyclePresenter) presenter).jToDataTypeSetFemaleCircle.getSwitchStatus()==1) {
            menstrualCycleBinding.llContent.setVisibility(View.VISIBLE);
        } else {
            menstrualCycleBinding.llContent.setVisibility(View.GONE);
        }
        menstrualCycleBinding.msbOnOff.setOpen(((MenstrualCyclePresenter) presenter).jToDataTypeSetFemaleCircle.getSwitchStatus()==1);
        menstrualCycleBinding.includeSwitch.msbRing.setOpen(((MenstrualCyclePresenter) presenter).jToDataTypeSetFemaleCircle.getIsRing()==1);
        menstrualCycleBinding.includeSwitch.msbPopup.setOpen(((MenstrualCyclePresenter) presenter).jToDataTypeSetFemaleCircle.getIsPopup()==1);
        menstrualCycleBinding.includeSwitch.msbVibration.setOpen(((MenstrualCyclePresenter) presenter).jToDataTypeSetFemaleCircle.getIsVibration()==1);
        // Hour and minute get a leading zero below 10, so hour 7 and minute 5 show as 07:05.
        menstrualCycleBinding.tvTimeReminder.setText((((MenstrualCyclePresenter) presenter).jToDataTypeSetFemaleCircle.getRemindHour() < 10 ? "0" + ((MenstrualCyclePresenter) presenter).jToDataTypeSetFemaleCircle.getRemindHour() : ((MenstrualCyclePresenter) presenter).jToDataTypeSetFemaleCircle.getRemindHour()) + ":" + (((MenstrualCyclePresenter) presenter).jToDataTypeSetFemaleCircle.getRemindMin() < 10 ? "0" + ((MenstrualCyclePresenter) presenter).jToDataTypeSetFemaleCircle.getRemindMin() : ((MenstrualCyclePresenter) presenter).jToDataTypeSetFemaleCircle.getRemindMin()));
        // The stored year is an offset. The int sum with 2000 is done before any string joining
        // because both operands are ints, so a stored 5 becomes 2005. Month and day are shown
        // without padding.
        menstrualCycleBinding.tvLastMenstrualPeriod.setText(((MenstrualCyclePresenter) presenter).jToDataTypeSetFemaleCircle.getLastMenstrualYear() + 2000 + "/" + ((MenstrualCyclePresenter) presenter).jToDataTypeSetFemaleCircle.getLastMenstrualMonth() + "/" + ((MenstrualCyclePresenter) presenter).jToDataTypeSetFemaleCircle.getLastMenstrualDay());
        // These texts are later matched against the presenter's cycleDays and durationDays lists
        // to preselect dialog rows, so their format must equal those entries.
        menstrualCycleBinding.tvCycleDay.setText(((MenstrualCyclePresenter) presenter).jToDataTypeSetFemaleCircle.getCycleDay() + "");
        menstrualCycleBinding.tvCycleDuration.setText(((MenstrualCyclePresenter) presenter).jToDataTypeSetFemaleCircle.getMenstrualDays() + "");
    }

    @Override
    public BasePresenter createPresenter() {
        // Every method here casts presenter to MenstrualCyclePresenter, so the presenter must stay
        // that type.
        return new MenstrualCyclePresenter<>(this);
    }

    @Override
    public View createTitleBarView() {
        // Reads the binding, so it works only after createLayoutView has inflated it.
        return menstrualCycleBinding.includeTitle.llMyTitle;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public View createLayoutView() {
        // Sets menstrualCycleBinding, which every other method reads.
        menstrualCycleBinding = ActivityMenstrualCycleBinding.inflate(getLayoutInflater());
        return menstrualCycleBinding.getRoot();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setCenterTitle(WordUtil.getString(R.string.menstrual_cycle));
        // Listeners are attached before initData sets the switch states. The calendars are created
        // here so they exist before any date dialog opens.
        switchListener();
        // The picker range runs from a fixed start set here to the moment this screen is set up.
        // nowDate starts at the current time.
        startDate = Calendar.getInstance();
        startDate.set(2015, 0, 1);
        endDate = Calendar.getInstance();
        nowDate = Calendar.getInstance();
        nowDate.setTimeInMillis(System.currentTimeMillis());
        initData();
    }

    /**
     * 开关监听
     */
    private void switchListener() {
        //月经开关
        menstrualCycleBinding.msbOnOff.setOnSwichButtonChangedListener(new MySwitchButton.OnSwitchButtonChangedListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                ((MenstrualCyclePresenter) presenter).jToDataTypeSetFemaleCircle.setSwitchStatus(isChecked ? 1 : 0);
                // Turning the switch off only hides the detail rows and keeps their values; the
                // flag is still sent to the device.
                menstrualCycleBinding.llContent.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                ((MenstrualCyclePresenter) presenter).sysToDev();
            }
        });
        //铃声开关
        menstrualCycleBinding.includeSwitch.msbRing.setOnSwichButtonChangedListener(new MySwitchButton.OnSwitchButtonChangedListener() {
            // Each of the three alert switches writes its own flag as 1 or 0 and calls sysToDev
            // straight away.
            @Override
            public void onCheckedChanged(boolean isChecked) {
                ((MenstrualCyclePresenter) presenter).jToDataTypeSetFemaleCircle.setIsRing(isChecked ? 1 : 0);
                ((MenstrualCyclePresenter) presenter).sysToDev();
            }
        });
        //弹窗开关
        menstrualCycleBinding.includeSwitch.msbPopup.setOnSwichButtonChangedListener(new MySwitchButton.OnSwitchButtonChangedListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                ((MenstrualCyclePresenter) presenter).jToDataTypeSetFemaleCircle.setIsPopup(isChecked ? 1 : 0);
                ((MenstrualCyclePresenter) presenter).sysToDev();
            }
        });
        //振动开关
        menstrualCycleBinding.includeSwitch.msbVibration.setOnSwichButtonChangedListener(new MySwitchButton.OnSwitchButtonChangedListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                ((MenstrualCyclePresenter) presenter).jToDataTypeSetFemaleCircle.setIsVibration(isChecked ? 1 : 0);
                ((MenstrualCyclePresenter) presenter).sysToDev();
            }
        });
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
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only 10011 is handled, the code used when opening the reminder-mode screen.
        switch (requestCode) {
            case 10011:
                // A cancelled result or a missing Intent leaves the current settings untouched.
                // Otherwise the returned "bean" replaces the presenter's settings object outright,
                // and the screen is redrawn from it before it is sent.
                if (resultCode == RESULT_OK && null != data) {
                    ((MenstrualCyclePresenter) presenter).jToDataTypeSetFemaleCircle = (JTo_DATA_TYPE_SETFEMALECIRCLE) data.getSerializableExtra("bean");
                    initData();
                    ((MenstrualCyclePresenter) presenter).sysToDev();
                }
                break;
        }
    }

    @OnClick({com.dordetec.smart.R.id.ll_reminders_mode, com.dordetec.smart.R.id.ll_time_reminder, com.dordetec.smart.R.id.ll_last_menstrual_period, com.dordetec.smart.R.id.ll_cycle_day, com.dordetec.smart.R.id.ll_cycle_duration, com.dordetec.smart.R.id.ll_menstrual_calendar})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case com.dordetec.smart.R.id.ll_reminders_mode: //月经前提醒方式
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", ((MenstrualCyclePresenter) presenter).jToDataTypeSetFemaleCircle);
                // 10011 must match the case in onActivityResult, or the returned settings are
                // ignored.
                readyGoForResult(MenstrualReminderModeActivity.class, 10011, bundle);
                break;
            case com.dordetec.smart.R.id.ll_time_reminder://提醒时间
                showReminderDialog();
                break;
            case com.dordetec.smart.R.id.ll_last_menstrual_period: //上次经期开始时间
                showLastMenstrualPeriod();
                break;
            case com.dordetec.smart.R.id.ll_cycle_day: //周期天数
                showPeriodDayDialog();
                break;
            case com.dordetec.smart.R.id.ll_cycle_duration: //经期持续时间
                showDurationDialog();
                break;
            case com.dordetec.smart.R.id.ll_menstrual_calendar: //月经日历
                // The calendar is opened without a result, so nothing from it comes back to this
                // screen.
                Bundle b = new Bundle();
                b.putSerializable("bean", ((MenstrualCyclePresenter) presenter).jToDataTypeSetFemaleCircle);
                readyGo(MenstrualCalendarActivity.class, b);
                break;
        }
    }

    /**
     * 经期持续时间
     */
    private void showDurationDialog() {
        // The dialog and its starting index are set up only once. Later openings reuse the dialog,
        // and durationIndex then comes from the last confirmed choice.
        if (durationSingleDialog == null) {
            try {
                if (TextUtils.isEmpty(menstrualCycleBinding.tvCycleDuration.getText().toString().trim())) {
                    // Index 4 is used when no duration is shown yet.
                    durationIndex = 4;
                } else {
                    // Otherwise the shown text is looked up in durationDays, so a row is found
                    // only when the text equals an entry exactly.
                    durationIndex = ((MenstrualCyclePresenter) presenter).durationDays.indexOf(menstrualCycleBinding.tvCycleDuration.getText().toString().trim());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            durationSingleDialog = DialogHelper.showSelectSingleDialog(this, getResources().getString(R.string.cycle_duration), getResources().getString(R.string.day2));
            // The first listener only dismisses the dialog. The second one stores the pick in the
            // text view, the index and the settings object, then syncs.
            durationSingleDialog.setOnBtnClick(new OnSingleDialogClickListener() {
                @Override
                public void onDialogBtnClick(String content, int positon) {
                    durationSingleDialog.dismiss();
                }
            }, new OnSingleDialogClickListener() {
                @Override
                public void onDialogBtnClick(String content, int positon) {
                    // The content is also parsed as an int for the device field, so durationDays
                    // entries must be plain numbers.
                    durationIndex = ((MenstrualCyclePresenter) presenter).durationDays.indexOf(content);
                    menstrualCycleBinding.tvCycleDuration.setText(content);
                    ((MenstrualCyclePresenter) presenter).jToDataTypeSetFemaleCircle.setMenstrualDays(Integer.parseInt(content));
                    ((MenstrualCyclePresenter) presenter).sysToDev();
                }
            });
        }
        // The list is converted and passed in on every opening, so the dialog shows the current
        // durationDays with the last index preselected.
        durationSingleDialog.setSelectData((String[]) ((MenstrualCyclePresenter) presenter).durationDays.toArray(new String[((MenstrualCyclePresenter) presenter).durationDays.size()]), durationIndex);
        durationSingleDialog.show();
    }

    /**
     * 周期天数
     */
    private void showPeriodDayDialog() {
        // Works like showDurationDialog, but uses cycleDays and tvCycleDay, and index 18 when no
        // cycle length is shown.
        if (periodSingleDialog == null) {
            try {
                if (TextUtils.isEmpty(menstrualCycleBinding.tvCycleDay.getText().toString().trim())) {
                    periodDayIndex = 18;
                } else {
                    periodDayIndex = ((MenstrualCyclePresenter) presenter).cycleDays.indexOf(menstrualCycleBinding.tvCycleDay.getText().toString().trim());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            periodSingleDialog = DialogHelper.showSelectSingleDialog(this, getResources().getString(R.string.cycle_day), getResources().getString(R.string.day2));
            periodSingleDialog.setOnBtnClick(new OnSingleDialogClickListener() {
                @Override
                public void onDialogBtnClick(String content, int positon) {
                    periodSingleDialog.dismiss();
                }
            }, new OnSingleDialogClickListener() {
                @Override
                public void onDialogBtnClick(String content, int positon) {
                    periodDayIndex = ((MenstrualCyclePresenter) presenter).cycleDays.indexOf(content);
                    menstrualCycleBinding.tvCycleDay.setText(content);
                    ((MenstrualCyclePresenter) presenter).jToDataTypeSetFemaleCircle.setCycleDay(Integer.parseInt(content));
                    ((MenstrualCyclePresenter) presenter).sysToDev();
                }
            });
        }
        periodSingleDialog.setSelectData((String[]) ((MenstrualCyclePresenter) presenter).cycleDays.toArray(new String[((MenstrualCyclePresenter) presenter).cycleDays.size()]), periodDayIndex);
        periodSingleDialog.show();
    }

    /**
     * 上次月经时间
     */
    private void showLastMenstrualPeriod() {
        try {
            // Reopens on the last confirmed date when there is one; otherwise nowDate keeps the
            // time it already holds.
            if (selectDate > 0) {
                nowDate.setTimeInMillis(selectDate);
            }
        } catch (Exception e) {
            e.printStackTrace();
            nowDate.setTimeInMillis(System.currentTimeMillis());
        }
        // Calendar.MONTH is zero based, so one is added before the month is passed to the picker.
        BasisTimeDialogUtils.showDatePickerDialog(this, BasisTimeDialogUtils.THEME_HOLO_LIGHT,
                getResources().getString(R.string.last_menstrual_period),
                startDate.getTimeInMillis(),
                endDate.getTimeInMillis(),
                nowDate.get(Calendar.YEAR),
                nowDate.get(Calendar.MONTH) + 1,
                nowDate.get(Calendar.DAY_OF_MONTH),
                new BasisTimeDialogUtils.OnDatePickerListener() {
                    @Override
                    public void onConfirm(int year, int month, int day) {
                        // nowDate is updated in place and its millis are kept in selectDate, so
                        // the next opening starts on this date.
                        nowDate.set(year, month, day);
                        selectDate = nowDate.getTimeInMillis();
                        // The settings object gets both the millis start time and separate year,
                        // month and day fields. The year goes through AppUtils.getYear, and the
                        // month is stored one higher than the value the listener received.
                        menstrualCycleBinding.tvLastMenstrualPeriod.setText(DateUtils.areaDateFormat(selectDate));
                        ((MenstrualCyclePresenter) presenter).jToDataTypeSetFemaleCircle.setStartTime(selectDate);
                        ((MenstrualCyclePresenter) presenter).jToDataTypeSetFemaleCircle.setLastMenstrualYear(AppUtils.getYear(year));
                        ((MenstrualCyclePresenter) presenter).jToDataTypeSetFemaleCircle.setLastMenstrualMonth(month+1);
                        ((MenstrualCyclePresenter) presenter).jToDataTypeSetFemaleCircle.setLastMenstrualDay(day);
                        ((MenstrualCyclePresenter) presenter).sysToDev();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 提醒时间
     */
    private void showReminderDialog() {
        // Built once. The starting rows come from the shown time only on first use and from each
        // confirmed choice after that.
        if (reminderDialog == null) {
            try {
                if (!TextUtils.isEmpty(menstrualCycleBinding.tvTimeReminder.getText().toString().trim())) {
                    // The shown text is split at the colon, so "07:05" gives "07" and "05", which
                    // are looked up in hourData and minData. A text with no colon throws, the
                    // exception is caught, and the indexes stay as they were.
                    refreshDurationPosition(menstrualCycleBinding.tvTimeReminder.getText().toString().trim().split(":")[0], menstrualCycleBinding.tvTimeReminder.getText().toString().trim().split(":")[1]);
                } else {
                    // With no time shown, hour row 9 is preselected and minIndex keeps its current
                    // value.
                    hourIndex = 9;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            reminderDialog = DialogHelper.showSelectDoubleDialog(this, getResources().getString(R.string.time_reminder));
            reminderDialog.setOnBtnClick(new OnDoubleDialogClickListener() {
                @Override
                public void onDialogBtnClick(String left, String right) {

                }
            }, new OnDoubleDialogClickListener() {
                @Override
                public void onDialogBtnClick(String left, String right) {
                    menstrualCycleBinding.tvTimeReminder.setText(left + ":" + right);
                    // Recomputing the indexes from the picked strings makes the next opening start
                    // on this time.
                    refreshDurationPosition(left, right);
                    ((MenstrualCyclePresenter) presenter).jToDataTypeSetFemaleCircle.setRemindHour(Integer.parseInt(left));
                    ((MenstrualCyclePresenter) presenter).jToDataTypeSetFemaleCircle.setRemindMin(Integer.parseInt(right));
                    ((MenstrualCyclePresenter) presenter).sysToDev();
                }
            });
        }
        // Both columns are refilled from the presenter lists on every opening, and each preselects
        // its stored index.
        reminderDialog.setLeftData((String[]) ((MenstrualCyclePresenter) presenter).hourData.toArray(new String[((MenstrualCyclePresenter) presenter).hourData.size()]), hourIndex);
        reminderDialog.setRightData((String[]) ((MenstrualCyclePresenter) presenter).minData.toArray(new String[((MenstrualCyclePresenter) presenter).minData.size()]), minIndex);
        reminderDialog.show();
    }

    /**
     * Updates hourIndex and minIndex for the reminder dialog. An empty string leaves that index
     * unchanged, and a string missing from its list gives indexOf's -1.
     */
    private void refreshDurationPosition(String hour, String min) {
        if (!TextUtils.isEmpty(hour)) {
            hourIndex = ((MenstrualCyclePresenter) presenter).hourData.indexOf(hour);
        }
        if (!TextUtils.isEmpty(min)) {
            minIndex = ((MenstrualCyclePresenter) presenter).minData.indexOf(min);
        }
    }
}
