/*
 * Shows one week of daily step records together with weekly totals. initView builds a
 * StepWeekBarChartUtils on the chart and gesture views and passes this fragment as its listener
 * for setDataList and onCharData. setDataList sums the week's rows into the total labels and shows
 * the last row as the selected day. onCharData shows a single day's row. The previous and next
 * arrows and the calendar dialog each snap startTime to a week start, set endTime six days later,
 * and ask the chart helper to load that week.
 */
package com.dordetec.smart.mvp.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.OnClick;

import com.dordetec.commonlib.R;
import com.dordetec.commonlib.dialog.DialogHelper;
import com.dordetec.commonlib.dialog.OnCalendarDialogChangeDateListener;
import com.dordetec.commonlib.utils.DateUtils;
import com.dordetec.commonlib.utils.TimeEnum;
import com.dordetec.commonlib.utils.TimeUtil;
import com.dordetec.commonlib.utils.UnitUtil;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.smart.databinding.FragmentStepweeknumberBinding;
import com.dordetec.smart.mvp.presenter.base.BaseFmPresenter;
import com.dordetec.smart.mvp.presenter.fgPresenter.StepWeekNumberFgPresenter;
import com.dordetec.smart.mvp.view.fragment.base.MultipleFragment;
import com.dordetec.smart.mvp.view.interfaces.fg.IStepWeekNumberFgView;
import com.dordetec.smart.room.table.DevStepDayTb;
import com.dordetec.smart.utils.StepWeekBarChartUtils;

import java.util.List;

public class StepWeekNumberFragment extends MultipleFragment implements IStepWeekNumberFgView, StepWeekBarChartUtils.DataListener<DevStepDayTb> {
    /**
     * Running weekly totals; they are reset each time a non-empty list arrives, so repeated
     * deliveries never accumulate.
     */
    private int allTime = 0;
    private int allSteps = 0;
    private int allKcal = 0;
    private int allDistance = 0;
    /**
     * Starts as the current time and is replaced in initView by the chart helper's week start.
     */
    private long startTime = System.currentTimeMillis();
    /**
     * Always startTime plus 518400000 ms, which is six days, so it falls on the start of the
     * week's last day.
     */
    private long endTime;
    private FragmentStepweeknumberBinding stepWeekNumberBinding;
    private StepWeekBarChartUtils stepBarChartUtils;

    @Override
    public BaseFmPresenter createPresenter() {
        return new StepWeekNumberFgPresenter<>(this);
    }

    @Override
    public View createContentView() {
        stepWeekNumberBinding = FragmentStepweeknumberBinding.inflate(getLayoutInflater());
        return stepWeekNumberBinding.getRoot();
    }

    @Override
    public int getLayoutId() {
        // Returning 0 makes BaseFragment.onCreateView fall through to createContentView and its
        // view binding.
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The binding must already exist here, because createContentView runs before onViewCreated
        // calls initView.
        stepBarChartUtils = new StepWeekBarChartUtils(mContext, TimeEnum.WEEK, stepWeekNumberBinding.bcStep, this,stepWeekNumberBinding.gestureRollView);
        startTime = stepBarChartUtils.getWeekStart();
        // Example: if the week starts at 0, endTime is 518400000, which is day six at the same
        // clock time.
        endTime = stepBarChartUtils.getWeekStart() + 518400000;
        //公英制单位设置
        stepWeekNumberBinding.tvUnitDistance.setText(UnitUtil.getDistanceUnit());
    }

    @Override
    public FragmentActivity getSelfActivity() {
        return mActivity;
    }

    @Override
    public Context getSelfContext() {
        return mContext;
    }

    @OnClick({com.dordetec.smart.R.id.iv_pre, com.dordetec.smart.R.id.iv_next})
    public void onClick(View view) {

        if (view.getId() == com.dordetec.smart.R.id.iv_pre) {
            // 604800000 ms is 7 days; half a day more before snapping to the week start keeps a
            // clock change from landing the start an hour off midnight. Going back has no lower
            // limit.
            startTime = TimeEnum.WEEK.long2longStart(stepBarChartUtils.getWeekStart() - 604800000L + 43200000L);
            endTime = startTime + 518400000;
            stepBarChartUtils.setWeekStart(startTime);
            stepBarChartUtils.setWeekData(startTime);
            stepWeekNumberBinding.tvDate.setText(DateUtils.areaDateFormat(startTime));

        } else if (view.getId() == com.dordetec.smart.R.id.iv_next) {
            // Paging forward is refused once the next week would begin after now, so the user
            // never reaches a future week.
            if (stepBarChartUtils.getWeekStart() + 604800000L > System.currentTimeMillis()) {
                return;
            }
            // Adds the same half-day margin as the previous branch before snapping, so a clock
            // change cannot shift the start.
            startTime = TimeEnum.WEEK.long2longStart(stepBarChartUtils.getWeekStart() + 604800000L + 43200000L);
            endTime = startTime + 518400000;
            stepBarChartUtils.setWeekStart(startTime);
            stepBarChartUtils.setWeekData(startTime);
            stepWeekNumberBinding.tvDate.setText(DateUtils.areaDateFormat(startTime));
        }
    }

    public void upWeekDataText(List<DevStepDayTb> dataList) {

        if (dataList != null && dataList.size() > 0) {
            // The last row of the list is shown as the selected day.
            setDaySportUI(dataList.get(dataList.size() - 1));
        }

        if (dataList != null && dataList.size() > 0) {
            allTime = 0;
            allSteps = 0;
            allKcal = 0;
            allDistance = 0;
            for (DevStepDayTb dayData : dataList) {
                allSteps = allSteps + dayData.getWalkSteps();
                allTime = allTime + dayData.getDuration();
                allKcal = allKcal + dayData.getCalories();
                allDistance = allDistance + dayData.getDistance();
            }

            stepWeekNumberBinding.tvSteps.setText("" + allSteps);
            // UnitUtil converts the summed distance to the current metric or imperial unit before
            // it is formatted.
            stepWeekNumberBinding.tvDistance.setText("" + TimeUtil.tranStr(UnitUtil.getDistance(allDistance)));
            stepWeekNumberBinding.tvCalorie.setText("" + allKcal);
            stepWeekNumberBinding.tvDuration.setText("" + allTime);
        }else{
            stepWeekNumberBinding.tvSteps.setText("0");
            stepWeekNumberBinding.tvDistance.setText("0");
            stepWeekNumberBinding.tvCalorie.setText("0");
            stepWeekNumberBinding.tvDuration.setText("0");
        }
    }

    @Override
    public void setDataList(List<DevStepDayTb> dataList) {
        upWeekDataText(dataList);
    }

    public void calendarSelect() {
        // The dialog opens on the current startTime; only the picked timeMillis is used from its
        // callback.
        DialogHelper.calendarSelect(getChildFragmentManager(), 1, startTime, new OnCalendarDialogChangeDateListener() {
            @Override
            public void onCalendarDialogChangeDate(int yearStart, int yearEnd, int monthStart, long timeMillis) {
                // Unlike the arrow buttons, this path updates tvTimerange with a "MM/dd~MM/dd"
                // range instead of tvDate.
                startTime = TimeEnum.WEEK.long2longStart(timeMillis);
                endTime = startTime + 518400000;
                stepWeekNumberBinding.tvTimerange.setText(DateUtils.formatDataTime(startTime, "MM/dd") + "~" + DateUtils.formatDataTime(endTime, "MM/dd"));
                stepBarChartUtils.setWeekStart(startTime);
                stepBarChartUtils.setWeekData(startTime);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The dark status bar font is set only when the page becomes visible; it is never reset
        // when the page is hidden.
        if (isVisibleToUser){
            setStatusBarDarkFont(true);
        }
    }

    /**
     * A null row falls back to the week's start date and zero steps.
     */
    private void setDaySportUI(DevStepDayTb data) {
        if (data != null) {
            stepWeekNumberBinding.tvDate.setText(data.getSportDayStr());
            stepWeekNumberBinding.tvStep.setText(data.getWalkSteps() + WordUtil.getString(R.string.step));
        } else {
            stepWeekNumberBinding.tvDate.setText(DateUtils.areaDateFormat(startTime));
            stepWeekNumberBinding.tvStep.setText("0" + WordUtil.getString(R.string.step));
        }
    }

    @Override
    public void onCharData(DevStepDayTb data) {
        setDaySportUI(data);
    }

    /**
     * Shows the same single-day view as onCharData.
     */
    public void setData(DevStepDayTb data) {
        setDaySportUI(data);
    }
}
