/*
 * Shows three on/off switches for the cycle, ovulation and end-of-period reminders of the settings
 * object passed in the "bean" extra, and writes each switch's state back into that same object as
 * 1 or 0. handleExtras stores the object, and initViews then sets the switches from it and
 * attaches the listeners. The object is edited in place, with no copy. On back press it goes back
 * to the caller under the same "bean" key with RESULT_OK, and the activity finishes.
 */
package com.dordetec.smart.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.dordetec.commonlib.R;
import com.dordetec.commonlib.utils.ActivityManager;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.commonlib.widget.MySwitchButton;
import com.dordetec.smart.databinding.ActivityMenstrualReminderModeBinding;
import com.dordetec.smart.mvp.presenter.MenstrualReminderPresenter;
import com.dordetec.smart.mvp.presenter.base.BasePresenter;
import com.dordetec.smart.mvp.view.activity.base.MultipleActivity;
import com.dordetec.smart.mvp.view.interfaces.IMenstrualReminderView;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETFEMALECIRCLE;

public class MenstrualReminderModeActivity extends MultipleActivity implements IMenstrualReminderView {

    private ActivityMenstrualReminderModeBinding menstrualReminderModeBinding;
    /**
     * Settings object received from the caller, edited in place by the switch listeners and
     * returned by onBackPressed. It stays null when the extra is missing; the switches then keep
     * their layout state and toggling them records nothing.
     */
    private JTo_DATA_TYPE_SETFEMALECIRCLE jToDataTypeSetFemaleCircle;

    @Override
    public BasePresenter createPresenter() {
        return new MenstrualReminderPresenter<>(this);
    }

    @Override
    public void handleExtras(@NonNull Bundle extras) {
        // A missing "bean" extra leaves the field null, and initData and every listener check for
        // that.
        jToDataTypeSetFemaleCircle = (JTo_DATA_TYPE_SETFEMALECIRCLE) extras.getSerializable("bean");
    }

    /**
     * Reads the binding created in createLayoutView, so it only works once that method has run.
     */
    @Override
    public View createTitleBarView() {
        return menstrualReminderModeBinding.includeTitle.llMyTitle;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public View createLayoutView() {
        // Every later view access in this class goes through this binding, so it has to exist
        // before initViews runs.
        menstrualReminderModeBinding = ActivityMenstrualReminderModeBinding.inflate(getLayoutInflater());
        return menstrualReminderModeBinding.getRoot();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setCenterTitle(WordUtil.getString(R.string.reminders_mode));
        // initData runs before msbListener, so the switches take the received values before any
        // change listener is attached.
        initData();
        //SwitchButton事件
        msbListener();
    }

    private void initData() {
        if (jToDataTypeSetFemaleCircle == null) {
            return;
        }
        // A switch is shown on only when its field is exactly 1; 0 or any other value shows it
        // off.
        menstrualReminderModeBinding.msbCycleReminders.setOpen(jToDataTypeSetFemaleCircle.getDayBefore() == 1);
        menstrualReminderModeBinding.msbOvulationReminder.setOpen(jToDataTypeSetFemaleCircle.getOvulationDayBefore() == 1);
        menstrualReminderModeBinding.msbEndOfOvulationReminder.setOpen(jToDataTypeSetFemaleCircle.getEndOvulationDayBefore() == 1);
    }

    private void msbListener() {
        //生理周期提醒
        menstrualReminderModeBinding.msbCycleReminders.setOnSwichButtonChangedListener(new MySwitchButton.OnSwitchButtonChangedListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                // Each listener reads the field again through the static accessor and skips the
                // write when no object was received, so toggling then changes nothing.
                if (getFemaleCircleBean(MenstrualReminderModeActivity.this) != null) {
                    getFemaleCircleBean(MenstrualReminderModeActivity.this).setDayBefore(checked ? 1 : 0);
                }
            }
        });

        //排卵日提醒
        menstrualReminderModeBinding.msbOvulationReminder.setOnSwichButtonChangedListener(new MySwitchButton.OnSwitchButtonChangedListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                if (getFemaleCircleBean(MenstrualReminderModeActivity.this) != null) {
                    getFemaleCircleBean(MenstrualReminderModeActivity.this).setOvulationDayBefore(checked ? 1 : 0);
                }
            }
        });

        //经期结束日提醒
        menstrualReminderModeBinding.msbEndOfOvulationReminder.setOnSwichButtonChangedListener(new MySwitchButton.OnSwitchButtonChangedListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                if (getFemaleCircleBean(MenstrualReminderModeActivity.this) != null) {
                    getFemaleCircleBean(MenstrualReminderModeActivity.this).setEndOvulationDayBefore(checked ? 1 : 0);
                }
            }
        });
    }

    /**
     * Static accessor that the anonymous listeners use to reach the current object; it returns
     * whatever the field holds, including null.
     */
    public static JTo_DATA_TYPE_SETFEMALECIRCLE getFemaleCircleBean(MenstrualReminderModeActivity activity) {
        return activity.jToDataTypeSetFemaleCircle;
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
    public void onBackPressed() {
        // Returns the object, possibly null, with RESULT_OK even if nothing was toggled, and
        // finishes through the app's activity manager instead of calling super.onBackPressed.
        backResultActivity("bean", jToDataTypeSetFemaleCircle, RESULT_OK);
        ActivityManager.getAppManager().finishActivity(MenstrualReminderModeActivity.class);
    }
}
