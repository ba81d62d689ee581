/*
 * Shows one day of hourly step data. A CalenderSelectorView in the included date header chooses
 * the day, and its change listener makes StepDayBarChartUtils reload that day's data. The chart
 * reports a tapped bar through onCharData, which updates the time and step text. sendData fills
 * the summary views from a single DevStepHourTb record, or zeros them when it is null.
 */
package com.dordetec.smart.mvp.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dordetec.commonlib.dialog.DialogHelper;
import com.dordetec.commonlib.dialog.OnCalendarDialogChangeDateListener;
import com.dordetec.commonlib.utils.DateUtils;
import com.dordetec.commonlib.utils.TimeEnum;
import com.dordetec.commonlib.utils.TimeUtil;
import com.dordetec.commonlib.utils.UnitUtil;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.commonlib.widget.CalenderSelectorView;
import com.dordetec.smart.databinding.FragmentStepdaynumberBinding;
import com.dordetec.smart.mvp.presenter.base.BaseFmPresenter;
import com.dordetec.smart.mvp.presenter.fgPresenter.StepDayNumberFgPresenter;
import com.dordetec.smart.mvp.view.fragment.base.MultipleFragment;
import com.dordetec.smart.mvp.view.interfaces.fg.IStepDayNumberFgView;
import com.dordetec.smart.room.table.DevStepHourTb;
import com.dordetec.smart.utils.StepDayBarChartUtils;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

public class StepDayNumberFragment extends MultipleFragment implements IStepDayNumberFgView,
        StepDayBarChartUtils.DataListener<DevStepHourTb> {

    private FragmentStepdaynumberBinding stepDayNumberBinding;
    private StepDayBarChartUtils stepDayBarChartUtils;

    @Override
    public BaseFmPresenter createPresenter() {
        return new StepDayNumberFgPresenter(this);
    }

    /**
     * Opens the calendar in mode 0 on the selector's current date. The picked timestamp only goes
     * to the selector through updateTime; this method starts no reload itself.
     */
    public void calendarSelect() {
        DialogHelper.calendarSelect(getChildFragmentManager(), 0,
                stepDayNumberBinding.includeDate.csvCalender.getTodayDate(),
                new OnCalendarDialogChangeDateListener() {
                    @Override
                    public void onCalendarDialogChangeDate(int year, int month, int day, long timestamp) {
                        stepDayNumberBinding.includeDate.csvCalender.updateTime(timestamp );
                    }
                });
    }

    /**
     * The selector listeners are set up before the chart helper is created. The distance unit
     * label is set once here from UnitUtil.
     */
    @Override
    public void initView(Bundle savedInstanceState) {

        initCalender();
        //步数
        stepDayBarChartUtils = new StepDayBarChartUtils(mContext, TimeEnum.DAY,
                stepDayNumberBinding.bcStep, this, stepDayNumberBinding.gestureRollView);
        stepDayNumberBinding.tvUnitDistance.setText(UnitUtil.getDistanceUnit());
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
        stepDayNumberBinding = FragmentStepdaynumberBinding.inflate(getLayoutInflater());
        return stepDayNumberBinding.getRoot();
    }

    /**
     * onChange passes two timestamps; only todayTstamp drives the reload, while dateTstamp is just
     * logged. The select-date listener is registered with an empty body.
     */
    private void initCalender() {
        stepDayNumberBinding.includeDate.csvCalender.setListener(new CalenderSelectorView.OnValueChangeListener() {
            @Override
            public void onChange(int position, long todayTstamp, long dateTstamp) {

                //时间选择回调
                JToLog.i("步数-日 时间选择-todayDate", DateUtils.formatDataTime(todayTstamp,"yyyy-MM-dd HH:mm:ss"));
                JToLog.i("步数-日 时间选择-tomorrowDate", DateUtils.formatDataTime(dateTstamp,"yyyy-MM-dd HH:mm:ss"));

                //获取当天的数据
                stepDayBarChartUtils.reloadDayData(todayTstamp );
            }

        });
        stepDayNumberBinding.includeDate.csvCalender.setOnSelectDateListener(new CalenderSelectorView.OnSelectDateListener() {
            @Override
            public void onSelectDate() {

            }
        });

    }

    /**
     * Chart callback for a tapped bar: only the time label and the step text change, and the
     * summary views keep their values.
     */
    @Override
    public void onCharData(String time, int step) {
        stepDayNumberBinding.tvStepTime.setText(time);
        stepDayNumberBinding.tvStep.setText(step + WordUtil.getString(com.dordetec.commonlib.R.string.step));
    }

    /**
     * tvStep and tvSteps both show the walk steps. Distance passes through UnitUtil.getDistance
     * and then TimeUtil.tranStr, while calories and duration are shown as stored. A null record
     * sets every field to zero.
     */
    public void sendData(DevStepHourTb stepHourTb) {
        if (stepHourTb != null) {
            stepDayNumberBinding.tvStep.setText(stepHourTb.getWalkSteps() + WordUtil.getString(com.dordetec.commonlib.R.string.step));
            stepDayNumberBinding.tvSteps.setText(stepHourTb.getWalkSteps() + "");
            stepDayNumberBinding.tvDistance.setText(TimeUtil.tranStr(UnitUtil.getDistance(stepHourTb.getDistance()))+"");
            stepDayNumberBinding.tvCalorie.setText(stepHourTb.getCalories() + "");
            stepDayNumberBinding.tvDuration.setText(stepHourTb.getDuration() + "");
        } else {
            stepDayNumberBinding.tvStep.setText("0" + WordUtil.getString(com.dordetec.commonlib.R.string.step));
            stepDayNumberBinding.tvSteps.setText("0" );
            stepDayNumberBinding.tvDistance.setText("0");
            stepDayNumberBinding.tvCalorie.setText("0");
            stepDayNumberBinding.tvDuration.setText("0");
        }
    }
}
