/*
 * Shows one month of daily step records. currentTime marks the shown month: the arrows move it
 * through DateUtils month helpers, and the time picker can set it directly. Each change updates
 * the yyyy-MM label and gives StepMonthBarChartUtils the new month start. On the picker path the
 * chart reloads only when the dialog is dismissed. setDates fills the month totals, and onCharData
 * shows the day tapped on the chart.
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
import com.dordetec.commonlib.utils.TimeEnum;
import com.dordetec.commonlib.utils.TimeUtil;
import com.dordetec.commonlib.utils.UnitUtil;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.smart.R;
import com.dordetec.smart.databinding.FragmentStepmonthnumberBinding;
import com.dordetec.smart.mvp.presenter.base.BaseFmPresenter;
import com.dordetec.smart.mvp.presenter.fgPresenter.StepMonthNumberFgPresenter;
import com.dordetec.smart.mvp.view.fragment.base.MultipleFragment;
import com.dordetec.smart.mvp.view.interfaces.fg.IStepMonthNumberFgView;
import com.dordetec.smart.room.table.DevStepDayTb;
import com.dordetec.smart.utils.AppUtils;
import com.dordetec.smart.utils.StepMonthBarChartUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class StepMonthNumberFragment extends MultipleFragment implements IStepMonthNumberFgView,
        StepMonthBarChartUtils.OnMonthDataListener<DevStepDayTb> {

    private FragmentStepmonthnumberBinding stepMonthNumberBinding;
    private TimePickerView monthDialog;
    private StepMonthBarChartUtils stepMonthBarChartUtils;
    /**
     * Starts as the current time and afterwards holds whatever the DateUtils month helpers or the
     * picker returned.
     */
    private long currentTime;
    /**
     * Month totals. They are reset and summed again on each setDates call with a non-empty list.
     */
    private int allTime = 0;
    private int allSteps = 0;
    private int allKcal = 0;
    private int allDistance = 0;

    @Override
    public BaseFmPresenter createPresenter() {
        return new StepMonthNumberFgPresenter(this);
    }

    /**
     * The navigation bar is hidden while the picker is open and shown again on dismiss. The dialog
     * is built once and reused, so its range is fixed at the first open: from
     * AppUtils.getStartDateCalendar up to the time of that first build.
     */
    public void calendarDialog() {
        initImmersionHideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);
        if (monthDialog == null) {
            monthDialog = DialogHelper.showTimePicker(mContext, Calendar.getInstance(),
                    AppUtils.getStartDateCalendar(),
                    Calendar.getInstance(),
                    3, new OnTimePickerListener() {
                        @Override
                        public void onDismiss() {
                            initImmersionHideBar(BarHide.FLAG_SHOW_BAR);
                            stepMonthBarChartUtils.reloadData(currentTime);
                        }

                        @Override
                        public void onTimeSelect(Date date, String year, String month, String day) {
                            // Picking a month only moves the chart's month start here; the data
                            // reload waits for onDismiss.
                            currentTime = DateUtils.getMonthForDayTime(date.getTime(), DateUtils.getMonth(date.getTime()));
                            stepMonthNumberBinding.tvMonth.setText(DateUtils.formatDataTime(date.getTime(), "yyyy-MM"));
                            stepMonthBarChartUtils.setMonthStart(currentTime);
                        }
                    });
        }
        monthDialog.show();
    }

    /**
     * tvMonth shows the yyyy-MM of now, and tvDay appends "-" plus today's day of month after it.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        //时间选择
        currentTime = System.currentTimeMillis();
        stepMonthNumberBinding.tvMonth.setText(DateUtils.formatDataTime(currentTime, "yyyy-MM"));
        stepMonthNumberBinding.tvDay.setText("-" + DateUtils.getDay(currentTime));

        stepMonthBarChartUtils = new StepMonthBarChartUtils(mContext, TimeEnum.MONTH, stepMonthNumberBinding.bcStep,
                stepMonthNumberBinding.gestureRollView, this);
        stepMonthNumberBinding.tvUnitDistance.setText(UnitUtil.getDistanceUnit());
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
        stepMonthNumberBinding = FragmentStepmonthnumberBinding.inflate(getLayoutInflater());
        return stepMonthNumberBinding.getRoot();
    }

    /**
     * Going back always moves one month. Going forward happens only when the next month's time
     * from getNextMonthTime is earlier than now.
     */
    @OnClick({R.id.iv_pre, R.id.iv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_pre:
                currentTime = DateUtils.getLastMonthTime(currentTime);
                stepMonthNumberBinding.tvMonth.setText(DateUtils.formatDataTime(currentTime, "yyyy-MM"));
                stepMonthBarChartUtils.setMonthStart(currentTime);
                stepMonthBarChartUtils.reloadData(currentTime);
                break;
            case R.id.iv_next:
                if (DateUtils.getNextMonthTime(currentTime) < System.currentTimeMillis()) {
                    currentTime = DateUtils.getNextMonthTime(currentTime);
                    stepMonthNumberBinding.tvMonth.setText(DateUtils.formatDataTime(currentTime, "yyyy-MM"));
                    stepMonthBarChartUtils.setMonthStart(currentTime);
                    stepMonthBarChartUtils.reloadData(currentTime);
                }
                break;
        }
    }

    @Override
    public void setDates(List<DevStepDayTb> stepHourTbs) {
        if (stepHourTbs != null && stepHourTbs.size() > 0) {
            stepMonthNumberBinding.tvDay.setText("-" + DateUtils.getDay(stepHourTbs.get(0).getSportDay()));
            stepMonthNumberBinding.tvStep.setText(stepHourTbs.get(0).getWalkSteps() + " " + WordUtil.getString(com.dordetec.commonlib.R.string.step));
            allSteps = 0;
            allTime = 0;
            allKcal = 0;
            allDistance = 0;
            for (DevStepDayTb stepHourTb1 : stepHourTbs) {
                allSteps += stepHourTb1.getWalkSteps();
                allTime += stepHourTb1.getDuration();
                allKcal += stepHourTb1.getCalories();
                allDistance += stepHourTb1.getDistance();
            }
            stepMonthNumberBinding.tvSteps.setText(allSteps + "");
            stepMonthNumberBinding.tvDistance.setText( TimeUtil.tranStr(UnitUtil.getDistance(allDistance))+"");
            stepMonthNumberBinding.tvCalorie.setText(allKcal + "");
            stepMonthNumberBinding.tvDuration.setText(allTime + "");
        } else {
            stepMonthNumberBinding.tvSteps.setText("0");
            stepMonthNumberBinding.tvStep.setText("0 " + getString(com.dordetec.commonlib.R.string.step));
            stepMonthNumberBinding.tvDistance.setText("0");
            stepMonthNumberBinding.tvCalorie.setText("0");
            stepMonthNumberBinding.tvDuration.setText("0");
        }
    }

    /**
     * Each time the page becomes visible it calls lazyLoad(true); becoming hidden does nothing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            lazyLoad(true);
        }
    }

    /**
     * A null record is ignored. Otherwise only the day label and the step text change, and the
     * month totals stay as setDates left them.
     */
    @Override
    public void onCharData(DevStepDayTb stepHourTb) {
        if (stepHourTb != null) {
            stepMonthNumberBinding.tvDay.setText("-" + DateUtils.getDay(stepHourTb.getSportDay()));
            stepMonthNumberBinding.tvStep.setText(stepHourTb.getWalkSteps() + " " + WordUtil.getString(com.dordetec.commonlib.R.string.step));
        }
    }
}
