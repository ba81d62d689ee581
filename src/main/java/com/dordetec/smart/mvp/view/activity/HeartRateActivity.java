/*
 * Heart rate screen. It shows the last stored reading, which the presenter delivers through
 * loadLastHeartData, and then any live readings through loadHeartData, plus a day view set to the
 * current time. A button toggles measurement on the device with JToBlueTools.sendMeasurementHeart:
 * 0 starts it and 1 stops it. onDestroy always sends 1, so leaving the screen stops measurement
 * whatever the toggle state was.
 */
package com.dordetec.smart.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.OnClick;

import com.dordetec.commonlib.R;
import com.dordetec.commonlib.utils.DateUtils;
import com.dordetec.commonlib.utils.SystemUtils;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.smart.bluetooth.JToBlueTools;
import com.dordetec.smart.databinding.ActivityHeartRateBinding;
import com.dordetec.smart.mvp.presenter.HeartRatePresenter;
import com.dordetec.smart.mvp.presenter.base.BasePresenter;
import com.dordetec.smart.mvp.view.activity.base.MultipleActivity;
import com.dordetec.smart.mvp.view.interfaces.IHeartRateView;
import com.dordetec.smart.room.table.HeartDataTb;
import com.ixmelia.jtofitsdk.entity.bleData.JTO_DATA_TYPE_REALTIMEHR;

public class HeartRateActivity extends MultipleActivity implements IHeartRateView {
    private ActivityHeartRateBinding heartRateBinding;
    /**
     * True while a measurement has been started from this screen. It flips on each btn_check
     * click.
     */
    private boolean isCheck = false;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public BasePresenter createPresenter() {
        return new HeartRatePresenter(this);
    }

    @Override
    public View createTitleBarView() {
        return heartRateBinding.includeTitle.llMyTitle;
    }

    @Override
    public View createLayoutView() {
        heartRateBinding = ActivityHeartRateBinding.inflate(getLayoutInflater());
        return heartRateBinding.getRoot();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setCenterTitle(WordUtil.getString(R.string.heart_rate));
        // Adds a record icon to the right of the title bar. onRightClick opens
        // HeartRateRecordActivity from it.
        setRightTextAndIcon("", R.mipmap.icon_record, 0);
        ((HeartRatePresenter) presenter).getLastHeartData();
        //获取一天的心率
        loadAvgHeartData(System.currentTimeMillis());
    }

    private void loadAvgHeartData(long time) {
        heartRateBinding.avgHeartRateDayView.setData(time);
    }

    @Override
    public void onRightClick(View v) {
        SystemUtils.hideKeyboardSafe(context);
        readyGo(HeartRateRecordActivity.class);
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
    public void loadHeartData(JTO_DATA_TYPE_REALTIMEHR jto_data_type_realtimehr) {
        if (jto_data_type_realtimehr == null) {
            return;
        }
        // A heart value of 0 shows "--" but still moves the bar to 0. A time of 0 falls back to
        // the current time, so the date never shows the epoch.
        heartRateBinding.tvHeart.setText(jto_data_type_realtimehr.getHeartValue() != 0 ? jto_data_type_realtimehr.getHeartValue() + "" : "--");
        heartRateBinding.tvDate.setText(DateUtils.areaDateTimeFormat(jto_data_type_realtimehr.getTime() != 0 ? jto_data_type_realtimehr.getTime() : System.currentTimeMillis()));
        heartRateBinding.heartInfo.sbHeart.setProgress(jto_data_type_realtimehr.getHeartValue());
    }

    @Override
    public void loadLastHeartData(HeartDataTb heartDataTb) {
        // A stored heart number of zero or less is treated as no reading: it shows "--", the
        // current time and an empty bar.
        if (heartDataTb.getHeartNumber() > 0) {
            heartRateBinding.tvHeart.setText(heartDataTb.getHeartNumber() + "");
            heartRateBinding.tvDate.setText(DateUtils.areaDateTimeFormat(heartDataTb.getStartTime()));
            heartRateBinding.heartInfo.sbHeart.setProgress(heartDataTb.getHeartNumber());
        } else {
            heartRateBinding.tvHeart.setText("--");
            heartRateBinding.tvDate.setText(DateUtils.areaDateTimeFormat(System.currentTimeMillis()));
            heartRateBinding.heartInfo.sbHeart.setProgress(0.0f);
        }
    }

    /**
     * HeartRateActivity_ViewBinding attaches this to btn_check. The id check below ignores any
     * other clicks the base class forwards.
     */
    @OnClick({com.dordetec.smart.R.id.btn_check})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == com.dordetec.smart.R.id.btn_check) {
            // Flips the flag and button text first, then sends the command matching the new state,
            // so the label always names the next action.
            if (isCheck) {
                isCheck = false;
                heartRateBinding.btnCheck.setText(WordUtil.getString(R.string.start_measurement));
            } else {
                isCheck = true;
                heartRateBinding.btnCheck.setText(WordUtil.getString(R.string.stop_measurement));
            }
            if (isCheck) {//检测心率
                JToBlueTools.sendMeasurementHeart(0);
            } else {//不检测
                JToBlueTools.sendMeasurementHeart(1);
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sends the stop command even when no measurement was started.
        JToBlueTools.sendMeasurementHeart(1);
    }
}
