/*
 * Shows one day of sleep data. createView inflates the binding that every other method uses, so it
 * has to run before initView. initView links the gesture roll view and the sleep data view to each
 * other, asks the presenter for the current time's data, and registers a calendar listener that
 * asks again for each chosen day. The presenter answers through setSleepDay, which feeds the
 * chart, the duration labels and the start/end time pair, and resets them all when no record is
 * given. calendarSelect opens a dialog whose chosen time is written back into the same calendar
 * selector.
 */
package com.dordetec.smart.mvp.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dordetec.commonlib.dialog.DialogHelper;
import com.dordetec.commonlib.dialog.OnCalendarDialogChangeDateListener;
import com.dordetec.commonlib.utils.DateUtils;
import com.dordetec.commonlib.utils.TimeUtil;
import com.dordetec.commonlib.widget.CalenderSelectorView;
import com.dordetec.fit.watch.R;
import com.dordetec.smart.databinding.FragmentSleepDayBinding;
import com.dordetec.smart.mvp.presenter.base.BaseFmPresenter;
import com.dordetec.smart.mvp.presenter.fgPresenter.SleepDayFgPresenter;
import com.dordetec.smart.mvp.view.fragment.base.MultipleFragment;
import com.dordetec.smart.mvp.view.interfaces.fg.ISleepDayFgView;
import com.dordetec.smart.room.table.SleepDayDataTb;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

/**
 * Acts both as the view the presenter reports to and as the owner of the binding; the presenter
 * created here is the one that initView and the calendar listener call.
 */
public class SleepDayFragment extends MultipleFragment<ISleepDayFgView, SleepDayFgPresenter<ISleepDayFgView>> implements ISleepDayFgView {
    private FragmentSleepDayBinding sleepDayBinding;

    @Override
    public SleepDayFgPresenter<ISleepDayFgView> createPresenter() {
        return new SleepDayFgPresenter<>(this);
    }

    /**
     * Fixed calendar mode passed to the dialog in calendarSelect; the static initializer sets it
     * to 0.
     */
    public static final int calendarType;

    static {
        calendarType = 0;
    }

    /**
     * The dialog starts from the selector's current day. Its callback passes only nowTime on,
     * which moves the selector; index, startTime and endTime are ignored.
     */
    public void calendarSelect() {
        DialogHelper.calendarSelect(getChildFragmentManager(), calendarType, sleepDayBinding.includeDate.csvCalender.getTodayDate(),
                new OnCalendarDialogChangeDateListener() {
                    @Override
                    public void onCalendarDialogChangeDate(int index, int startTime, int endTime, long nowTime) {
                        sleepDayBinding.includeDate.csvCalender.updateTime(nowTime);
                    }
                });
    }


    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Each view is given a reference to the other, and touching is enabled only after both
        // links are set.
        sleepDayBinding.gestureRollView.setSleepView(sleepDayBinding.sleepDataView);
        sleepDayBinding.sleepDataView.setGestureRollView(sleepDayBinding.gestureRollView);
        sleepDayBinding.sleepDataView.setTouching(true);
        // The first load passes the current time in milliseconds, the same unit todayDate has in
        // the listener below, since both go through the same millisecond formatter.
        presenter.getSleepDayItem(System.currentTimeMillis());


        sleepDayBinding.includeDate.csvCalender.setListener(new CalenderSelectorView.OnValueChangeListener() {
            @Override
            public void onChange(int calendarType, long todayDate, long tomorrowDate) {
                JToLog.i("步数-日 时间选择-todayDate", DateUtils.formatDataTime(todayDate, "yyyy-MM-dd HH:mm:ss"));
                JToLog.i("步数-日 时间选择-tomorrowDate", DateUtils.formatDataTime(tomorrowDate, "yyyy-MM-dd HH:mm:ss"));
                // Only todayDate drives the reload; tomorrowDate is just logged and the callback's
                // calendarType is ignored.
                presenter.getSleepDayItem(todayDate);
            }
        });
    }

    @Override
    public FragmentActivity getSelfActivity() {
        return mActivity;
    }

    @Override
    public Context getSelfContext() {
        return mContext;
    }


    @Override
    public View createView() {
        sleepDayBinding = FragmentSleepDayBinding.inflate(getLayoutInflater());
        return sleepDayBinding.getRoot();
    }


    @Override
    public void setSleepDay(SleepDayDataTb sleepDay) {
        // The chart and labels are updated before the null check so an empty day still clears
        // them. On null the start/end label is reset to 00:00.
        sleepDayBinding.sleepDataView.setData(sleepDay);
        upSleepDataText(sleepDay);
        if (sleepDay == null) {
            sleepDayBinding.gestureRollView.setSleepDate("00:00", "00:00");
            return;
        }

        // Start and end are stored in seconds and scaled to milliseconds before the HH:mm format,
        // e.g. a stored 3600 becomes 3600000.
        sleepDayBinding.gestureRollView.setSleepDate(DateUtils.formatDataTime(sleepDay.getStartTime() * 1000L, "HH:mm")
                , DateUtils.formatDataTime(sleepDay.getEndTime() * 1000L, "HH:mm"));

    }

    /**
     * 更新 睡眠数据text
     */
    private void upSleepDataText(SleepDayDataTb sleepDay) {
        if (sleepDay != null) {
            // The total adds wake time to deep, light and rem time, e.g. 300 + 120 + 60 + 15 gives
            // 495, which TimeUtil.getHourAndMin splits into the hour and minute slots read below.
            int countSleepTime = sleepDay.getDeepTime() + sleepDay.getLightTime() + sleepDay.getRemTime() + sleepDay.getWakeupTime();
            int[] hourAndMin = TimeUtil.getHourAndMin(countSleepTime);
            sleepDayBinding.tvTopCountTime.setText(hourAndMin[0] + " " + getString(R.string.hour) + " " + hourAndMin[1] + " " + getString(R.string.min));

            hourAndMin = TimeUtil.getHourAndMin(sleepDay.getDeepTime());
            sleepDayBinding.tvDeepDuration.setText(hourAndMin[0] + " " + getString(R.string.hour) + " " + hourAndMin[1] + " " + getString(R.string.min));

            hourAndMin = TimeUtil.getHourAndMin(sleepDay.getLightTime());
            sleepDayBinding.tvShallowDuration.setText(hourAndMin[0] + " " + getString(R.string.hour) + " " + hourAndMin[1] + " " + getString(R.string.min));

            // The wake label chooses its unit from the value scaled by 60. Below 60 it prints the
            // raw value with the second unit, exactly 60 prints 1 min, below 3600 it prints whole
            // minutes, and otherwise it prints hours and leftover minutes, e.g. 90 becomes 5400
            // and prints 1 hour then 30 min. An exception here is only printed, and the labels set
            // above stay as they are.
            try {
                int wakeupTime = sleepDay.getWakeupTime() * 60;
                if (wakeupTime < 60) {
                    sleepDayBinding.tvWakeupDuration.setText(sleepDay.getWakeupTime() + getString(R.string.second));
                } else if (wakeupTime == 60) {
                    sleepDayBinding.tvWakeupDuration.setText("1" + getString(R.string.min));
                } else if (wakeupTime < 3600) {
                    sleepDayBinding.tvWakeupDuration.setText(wakeupTime / 60 + getString(R.string.min));
                } else {
                    sleepDayBinding.tvWakeupDuration.setText(wakeupTime / 60 / 60 + getString(R.string.hour)
                            + (wakeupTime / 60) % 60 + getString(R.string.min));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A null day resets the total, deep, light and wake labels.
            sleepDayBinding.tvTopCountTime.setText("0 " + getString(R.string.hour) + " 0 " + getString(R.string.min));
            sleepDayBinding.tvDeepDuration.setText("0 " + getString(R.string.hour) + " 0 " + getString(R.string.min));
            sleepDayBinding.tvShallowDuration.setText("0 " + getString(R.string.hour) + " 0 " + getString(R.string.min));
            sleepDayBinding.tvWakeupDuration.setText("0" + getString(R.string.second));
        }
    }
}
