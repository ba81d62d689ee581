/*
 * Shows one week of sleep records as a bar chart with summary totals. SleepWeekBarChart draws the
 * week that starts at its current week start. It reports a tapped day through onCharData, and
 * setDataList fills the week totals. The previous/next arrows and the calendar dialog each snap a
 * time to a week start with TimeEnum.WEEK.long2longStart and pass it to setWeekDate, which tells
 * the chart the new start and reloads it. initView builds the chart from views in
 * sleepWeekBinding, so it needs createContentView to have inflated the binding first.
 */
package com.dordetec.smart.mvp.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.OnClick;

import com.dordetec.commonlib.dialog.DialogHelper;
import com.dordetec.commonlib.dialog.OnCalendarDialogChangeDateListener;
import com.dordetec.commonlib.utils.DateUtils;
import com.dordetec.commonlib.utils.TimeEnum;
import com.dordetec.commonlib.utils.TimeUtil;
import com.dordetec.smart.R;
import com.dordetec.smart.databinding.FragmentSleepWeekBinding;
import com.dordetec.smart.mvp.presenter.base.BaseFmPresenter;
import com.dordetec.smart.mvp.presenter.fgPresenter.SleepWeekFgPresenter;
import com.dordetec.smart.mvp.view.fragment.base.MultipleFragment;
import com.dordetec.smart.mvp.view.interfaces.fg.ISleepWeekFgView;
import com.dordetec.smart.room.table.SleepDayDataTb;
import com.dordetec.smart.utils.SleepWeekBarChart;

import java.util.List;

public class SleepWeekFragment extends MultipleFragment implements ISleepWeekFgView, SleepWeekBarChart.SleepWeekDataListener<SleepDayDataTb> {

    private FragmentSleepWeekBinding sleepWeekBinding;
    private SleepWeekBarChart sleepWeekBarChart;
    /**
     * startTime is the week start shown and the date the calendar dialog opens on; endTime is kept
     * as that start plus six days.
     */
    private long startTime, endTime;
    /**
     * Sum of deep plus light time over every day passed to setDataList.
     */
    private int countSleepTime;
    /**
     * 苏醒次数
     */
    private int countReviveTimes;

    /**
     * 深睡总时长
     */
    private int countDeepTime;

    /**
     * 浅睡的总时长
     */
    private int countLightTime;
    /**
     * Hours at index 0 and minutes at index 1 for the day last reported by the chart.
     */
    private int[] hm;

    @Override
    public BaseFmPresenter createPresenter() {
        return new SleepWeekFgPresenter(this);
    }

    /**
     * Callers pass a time already snapped to a week start; the chart gets the new start before it
     * is asked to reload for it.
     */
    private void setWeekDate( long dateTime) {
        // week end = week start + 6 days
        endTime = dateTime + 518400000L;
        sleepWeekBarChart.setWeekStart(dateTime);
        sleepWeekBarChart.reloadData(dateTime);
    }

    /**
     * Opens the calendar on startTime. The label shows the exact picked day, while startTime and
     * the chart move to the start of that day's week.
     */
    public void calendarSelect() {
        DialogHelper.calendarSelect(getChildFragmentManager(), 1, startTime, new OnCalendarDialogChangeDateListener() {
            @Override
            public void onCalendarDialogChangeDate(int year, int month, int day, long timestamp) {
                sleepWeekBinding.tvDate.setText(DateUtils.areaDateFormat(timestamp));
                startTime = TimeEnum.WEEK.long2longStart(timestamp);
                setWeekDate(startTime);
            }
        });
    }
    /**
     * The chart picks the first week itself, and startTime copies it; the date label shows the
     * current time rather than the week start.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        //初始化当前日期
        sleepWeekBarChart = new SleepWeekBarChart(mContext, sleepWeekBinding.bcSleep, sleepWeekBinding.gestureRollView, this);
        startTime = sleepWeekBarChart.getWeekStart();
        endTime = sleepWeekBarChart.getWeekStart() + 518400000L;
        sleepWeekBinding.tvDate.setText(DateUtils.areaDateFormat(System.currentTimeMillis()));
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
    public int getLayoutId() {
        return 0;
    }

    @Override
    public View createContentView() {
        sleepWeekBinding = FragmentSleepWeekBinding.inflate(getLayoutInflater());
        return sleepWeekBinding.getRoot();
    }

    /**
     * The two arrows move a whole week, and both date views open the calendar dialog.
     */
    @OnClick({R.id.iv_pre, R.id.ll_week, R.id.iv_next,R.id.tv_timerange})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_pre:
                // one week back; half a day more before snapping to the week start keeps a clock
                // change from landing the start an hour off midnight
                startTime = TimeEnum.WEEK.long2longStart(sleepWeekBarChart.getWeekStart() - 604800000L + 43200000L);
                setWeekDate(startTime);
                sleepWeekBinding.tvDate.setText(DateUtils.areaDateFormat(startTime));
                break;
            case R.id.iv_next:
                // one week forward, not past today
                if (sleepWeekBarChart.getWeekStart() + 604800000L > System.currentTimeMillis())
                    return;
                // Example: from a week starting Monday 00:00, adding 604800000 (7 days) and
                // 43200000 (12 h) lands on the next Monday at noon, which long2longStart brings
                // back to that Monday's start.
                startTime = TimeEnum.WEEK.long2longStart(sleepWeekBarChart.getWeekStart() + 604800000L + 43200000L);
                setWeekDate(startTime);
                sleepWeekBinding.tvDate.setText(DateUtils.areaDateFormat(startTime));
                break;
            case R.id.ll_week:
            case R.id.tv_timerange:
                calendarSelect();
                break;

        }
    }

    /**
     * Totals the week. An empty or null list zeroes all four text views, including tvSleep, while
     * a filled list leaves tvSleep to onCharData.
     */
    @Override
    public void setDataList(List<SleepDayDataTb> list) {
        if (list != null && list.size() > 0) {
            // Counters are fields, so they are reset before each sum to keep one reload's totals
            // from adding onto the last.
            countSleepTime = 0;
            countReviveTimes = 0;
            countDeepTime = 0;
            countLightTime = 0;
            for (int i = 0; i < list.size(); i++) {
                countSleepTime += list.get(i).getDeepTime() + list.get(i).getLightTime();
                countReviveTimes += list.get(i).getReviveTimes();
                countDeepTime += list.get(i).getDeepTime();
                countLightTime += list.get(i).getLightTime();
            }
            int[] hourAndMin = TimeUtil.getHourAndMin(countSleepTime);
            // The revive count is shown as the number followed by the repetitions string, with no
            // space between.
            sleepWeekBinding.tvReviveNumber.setText(countReviveTimes + getString(com.dordetec.commonlib.R.string.repetitions));
            hourAndMin = TimeUtil.getHourAndMin(countDeepTime);
            sleepWeekBinding.tvDeepDuration.setText(hourAndMin[0] + " " + getString(com.dordetec.fit.watch.R.string.hour) + " " + hourAndMin[1] + " " + getString(com.dordetec.fit.watch.R.string.min));
            hourAndMin = TimeUtil.getHourAndMin(countLightTime);
            sleepWeekBinding.tvShallowDuration.setText(hourAndMin[0] + " " + getString(com.dordetec.fit.watch.R.string.hour) + " " + hourAndMin[1] + " " + getString(com.dordetec.fit.watch.R.string.min));
        } else {
            sleepWeekBinding.tvSleep.setText("0" + getString(com.dordetec.fit.watch.R.string.hour) + "0" + getString(com.dordetec.fit.watch.R.string.min));
            sleepWeekBinding.tvReviveNumber.setText("0" + getString(com.dordetec.commonlib.R.string.repetitions));
            sleepWeekBinding.tvDeepDuration.setText("0" + getString(com.dordetec.fit.watch.R.string.hour) + "0" + getString(com.dordetec.fit.watch.R.string.min));
            sleepWeekBinding.tvShallowDuration.setText("0" + getString(com.dordetec.fit.watch.R.string.hour) + "0" + getString(com.dordetec.fit.watch.R.string.min));
        }
    }


    /**
     * Each time the page becomes visible it calls lazyLoad(true); becoming hidden does nothing
     * extra.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            lazyLoad(true);
        }

    }

    /**
     * Chart callback for one day. A non-null day moves the date label to that day and shows its
     * deep plus light time. A null day zeroes tvSleep but leaves the date label unchanged.
     */
    @Override
    public void onCharData(SleepDayDataTb sleepDayDataTb) {
        if (sleepDayDataTb != null) {
            sleepWeekBinding.tvSleep.setVisibility(View.VISIBLE);
            sleepWeekBinding.tvDate.setText(DateUtils.areaDateFormat(sleepDayDataTb.getSleepDay()));
            int deepTime = sleepDayDataTb.getDeepTime();
            int lightTime = sleepDayDataTb.getLightTime();
            int sum = deepTime + lightTime;
            hm = TimeUtil.getHourAndMin(sum);
            sleepWeekBinding.tvSleep.setText(hm[0] + " " + getString(com.dordetec.fit.watch.R.string.hour) + " " + hm[1] + " " + getString(com.dordetec.fit.watch.R.string.min));
        } else {
            sleepWeekBinding.tvSleep.setText("0" + " " + getString(com.dordetec.fit.watch.R.string.hour) + " 0 " + getString(com.dordetec.fit.watch.R.string.min));
        }
    }
}
