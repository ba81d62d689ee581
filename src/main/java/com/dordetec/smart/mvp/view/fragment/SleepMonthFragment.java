/*
 * Shows a month of sleep totals around a SleepMonthBarChart, which initView builds with this
 * fragment as its data listener. currentTime holds the selected month. The previous/next buttons,
 * wired by the generated binding class, and the month picker change it and then call setMonthStart
 * and reloadData on the chart. Record lists arrive through setDates, which sums sleep time, revive
 * counts and each stage across the list, while onCharData shows a single record's day and sleep
 * time. createView must run first because every handler uses the binding, and initView must run
 * before the buttons or the picker because they use the chart.
 */
package com.dordetec.smart.mvp.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.gyf.immersionbar.BarHide;
import com.dordetec.commonlib.dialog.DialogHelper;
import com.dordetec.commonlib.dialog.OnTimePickerListener;
import com.dordetec.commonlib.utils.DateUtils;
import com.dordetec.commonlib.utils.TimeUtil;
import com.dordetec.smart.R;
import com.dordetec.smart.databinding.FragmentSleepMonthBinding;
import com.dordetec.smart.mvp.presenter.base.BaseFmPresenter;
import com.dordetec.smart.mvp.presenter.fgPresenter.SleepMonthFgPresenter;
import com.dordetec.smart.mvp.view.fragment.base.MultipleFragment;
import com.dordetec.smart.mvp.view.interfaces.fg.ISleepMonthFgView;
import com.dordetec.smart.room.table.SleepDayDataTb;
import com.dordetec.smart.utils.AppUtils;
import com.dordetec.smart.utils.SleepMonthBarChart;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SleepMonthFragment extends MultipleFragment<ISleepMonthFgView, SleepMonthFgPresenter<ISleepMonthFgView>> implements ISleepMonthFgView, SleepMonthBarChart.OnSleepMonthDataListener<SleepDayDataTb> {
    private FragmentSleepMonthBinding sleepMonthBinding;
    private SleepMonthBarChart sleepMonthBarChart;

    /**
     * Selected month in epoch milliseconds. initView sets it to now, the buttons move it one month
     * at a time, and the picker replaces it.
     */
    private long currentTime;

    /**
     * Running totals that are reset to zero on each non-empty setDates call; onCharData uses its
     * own local sum and leaves them unchanged.
     */
    private int countSleepTime, countReviveTimes, countDeepTime, countLightTime;

    /**
     * Scratch array used only by onCharData; setDates declares its own local array with the same
     * name.
     */
    private int[] hourAndMin;


    @Override
    public SleepMonthFgPresenter<ISleepMonthFgView> createPresenter() {
        return new SleepMonthFgPresenter<>(this);
    }

    private TimePickerView monthDialog;

    /**
     * Hides the navigation bar while the picker is open, and onDismiss shows it again. The picker
     * is created once and reused, so its callbacks stay the ones from the first call. onTimeSelect
     * only moves the chart's month start and the month label. The data reload waits for onDismiss,
     * which uses whatever currentTime holds at that moment.
     */
    public void calendarDialog() {
        initImmersionHideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);
        if (monthDialog == null) {
            monthDialog = DialogHelper.showTimePicker(mContext, Calendar.getInstance(), AppUtils.getStartDateCalendar(), Calendar.getInstance(), 3, new OnTimePickerListener() {
                @Override
                public void onTimeSelect(Date date, String tvTimeStart, String tvTimeEnd, String type) {
                    currentTime = DateUtils.getMonthForDayTime(date.getTime(), DateUtils.getMonth(date.getTime()));
                    sleepMonthBarChart.setMonthStart(currentTime);
                    sleepMonthBinding.tvMonth.setText(DateUtils.formatDataTime(date.getTime(), "yyyy-MM"));
                }

                @Override
                public void onDismiss() {
                    initImmersionHideBar(BarHide.FLAG_SHOW_BAR);
                    sleepMonthBarChart.reloadData(currentTime);
                }
            });
        }
        monthDialog.show();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        currentTime = System.currentTimeMillis();
        sleepMonthBinding.tvMonth.setText(DateUtils.formatDataTime(currentTime, "yyyy-MM"));
        // The day label starts at today's day with a leading dash, the same form setDates and
        // onCharData write.
        sleepMonthBinding.tvDay.setText("-" + DateUtils.getDay(currentTime));


        // The chart gets the bar chart and gesture roll views plus this fragment as its
        // OnSleepMonthDataListener, so its per-record callbacks land in onCharData.
        sleepMonthBarChart = new SleepMonthBarChart(mContext, sleepMonthBinding.bcSleepMonth, sleepMonthBinding.gestureRollView, this);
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
        sleepMonthBinding = FragmentSleepMonthBinding.inflate(getLayoutInflater());
        return sleepMonthBinding.getRoot();
    }


    /**
     * Both arrows reach this handler through the generated binding. Next is accepted only while
     * the following month's time is still before now, so forward steps stop short of the current
     * time. Previous has no lower bound. Each accepted move updates the label, then the chart's
     * month start, and then reloads the chart.
     */
    @OnClick({R.id.iv_next, R.id.iv_pre})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_next:
                if (DateUtils.getNextMonthTime(currentTime) < System.currentTimeMillis()) {
                    currentTime = DateUtils.getNextMonthTime(currentTime);
                    sleepMonthBinding.tvMonth.setText(DateUtils.formatDataTime(currentTime, "yyyy-MM"));
                    sleepMonthBarChart.setMonthStart(currentTime);
                    sleepMonthBarChart.reloadData(currentTime);
                }
                break;
            case R.id.iv_pre:
                currentTime = DateUtils.getLastMonthTime(currentTime);
                sleepMonthBinding.tvMonth.setText(DateUtils.formatDataTime(currentTime, "yyyy-MM"));
                sleepMonthBarChart.setMonthStart(currentTime);
                sleepMonthBarChart.reloadData(currentTime);
                break;
        }
    }

    @Override
    public void setDates(List<SleepDayDataTb> dates) {
        // A null or empty list resets every label and sets the day to -01; otherwise the totals
        // are rebuilt from zero.
        if (dates != null && dates.size() > 0) {
            // The first entry's day is shown.
            sleepMonthBinding.tvDay.setText("-" + DateUtils.getDay(dates.get(0).getSleepDay()));
            sleepMonthBinding.tvSleepTime.setVisibility(View.VISIBLE);
            countSleepTime = 0;
            countReviveTimes = 0;
            countDeepTime = 0;
            countLightTime = 0;
            for (int i = 0; i < dates.size(); i++) {
                // Sleep time counts only deep and light time, e.g. days with 200 + 100 and 150 +
                // 50 give 500, and revive counts of 2 and 1 give 3.
                countSleepTime += dates.get(i).getDeepTime() + dates.get(i).getLightTime();
                countReviveTimes += dates.get(i).getReviveTimes();
                countDeepTime += dates.get(i).getDeepTime();
                countLightTime += dates.get(i).getLightTime();
            }
            int[] hourAndMin = TimeUtil.getHourAndMin(countSleepTime);
            // These labels join numbers and units without spaces, unlike the day view and
            // onCharData.
            sleepMonthBinding.tvSleepTime.setText(hourAndMin[0] + getString(com.dordetec.fit.watch.R.string.hour) + hourAndMin[1] + getString(com.dordetec.fit.watch.R.string.min));
            sleepMonthBinding.tvReviveNumber.setText(countReviveTimes + getString(com.dordetec.commonlib.R.string.repetitions));
            hourAndMin = TimeUtil.getHourAndMin(countDeepTime);
            sleepMonthBinding.tvDeepDuration.setText(hourAndMin[0] + getString(com.dordetec.fit.watch.R.string.hour) + hourAndMin[1] + getString(com.dordetec.fit.watch.R.string.min));
            hourAndMin = TimeUtil.getHourAndMin(countLightTime);
            sleepMonthBinding.tvShallowDuration.setText(hourAndMin[0] + getString(com.dordetec.fit.watch.R.string.hour) + hourAndMin[1] + getString(com.dordetec.fit.watch.R.string.min));
        } else {
            sleepMonthBinding.tvDay.setText("" + "-01");
            sleepMonthBinding.tvSleepTime.setText("0" + getString(com.dordetec.fit.watch.R.string.hour) + "0" + getString(com.dordetec.fit.watch.R.string.min));

            sleepMonthBinding.tvReviveNumber.setText("0" + getString(com.dordetec.commonlib.R.string.repetitions));

            sleepMonthBinding.tvDeepDuration.setText("0" + getString(com.dordetec.fit.watch.R.string.hour) + "0" + getString(com.dordetec.fit.watch.R.string.min));

            sleepMonthBinding.tvShallowDuration.setText("0" + getString(com.dordetec.fit.watch.R.string.hour) + "0" + getString(com.dordetec.fit.watch.R.string.min));
        }

    }

    /**
     * When the page becomes visible it asks for a dark status bar font; becoming hidden changes
     * nothing here.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            setStatusBarDarkFont(true);
        }
    }

    @Override
    public void onCharData(SleepDayDataTb data) {
        if (data != null) {
            sleepMonthBinding.tvDay.setText("-" + DateUtils.getDay(data.getSleepDay()));
            int countSleepTime = data.getDeepTime() + data.getLightTime();
            hourAndMin = TimeUtil.getHourAndMin(countSleepTime);
            sleepMonthBinding.tvSleepTime.setText(hourAndMin[0] + " " + getString(com.dordetec.fit.watch.R.string.hour) + " " + hourAndMin[1] + " " + getString(com.dordetec.fit.watch.R.string.min));
        } else {
            sleepMonthBinding.tvSleepTime.setText("0 " + getString(com.dordetec.fit.watch.R.string.hour) + " 0 " + getString(com.dordetec.fit.watch.R.string.min));
        }
    }
}
