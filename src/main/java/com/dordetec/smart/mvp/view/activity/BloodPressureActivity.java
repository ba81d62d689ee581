/*
 * Shows the latest blood pressure reading and lets the user start or stop a live measurement on
 * the device over Bluetooth. The presenter's last stored record arrives through getLastBPData, and
 * live samples arrive through loadBPData. Both write a diastolic/systolic text, a time and the two
 * values of a range bar. The check button toggles isCheck and sends a start or stop value, and
 * onDestroy sends the stop value.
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
import com.dordetec.smart.databinding.ActivityBloodPressureBinding;
import com.dordetec.smart.mvp.presenter.BloodPressurePresenter;
import com.dordetec.smart.mvp.presenter.base.BasePresenter;
import com.dordetec.smart.mvp.view.activity.base.MultipleActivity;
import com.dordetec.smart.mvp.view.interfaces.IBloodPressureView;
import com.dordetec.smart.room.table.BloodPressureTb;
import com.ixmelia.jtofitsdk.entity.bleData.JTO_DATA_TYPE_REALTIMEBP;

public class BloodPressureActivity extends MultipleActivity implements IBloodPressureView {

    private ActivityBloodPressureBinding bloodPressureBinding;
    /**
     * Tracks whether a measurement was started here; it drives the button label and the value sent
     * to the device.
     */
    private boolean isCheck;

    @Override
    public BasePresenter createPresenter() {
        return new BloodPressurePresenter<>(this);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public View createTitleBarView() {
        // Valid only after createLayoutView has assigned the binding.
        return bloodPressureBinding.includeTitle.llMyTitle;
    }

    @Override
    public View createLayoutView() {
        bloodPressureBinding = ActivityBloodPressureBinding.inflate(getLayoutInflater());
        return bloodPressureBinding.getRoot();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setCenterTitle(WordUtil.getString(R.string.blood_pressure));
        // Empty text with a record icon; tapping it opens BloodPressureRecordActivity through
        // onRightClick.
        setRightTextAndIcon("",R.mipmap.icon_record,0);
        ((BloodPressurePresenter)presenter).getLastBPData();

    }

    @Override
    public void onRightClick(View v) {
        SystemUtils.hideKeyboardSafe(context);
        readyGo(BloodPressureRecordActivity.class);
    }


    @Override
    public void getLastBPData(BloodPressureTb bloodPressureTb) {
        // A null record leaves the screen as it was.
        if(bloodPressureTb == null){
            return;
        }
        // Diastolic comes first: for example, diastolic 80 and systolic 120 show "80/120". A start
        // time of 0 falls back to the current time.
        bloodPressureBinding.tvValue.setText(bloodPressureTb.getDiastolicPressure() + "/" + bloodPressureTb.getSystolicPressure());
        bloodPressureBinding.tvDate.setText(DateUtils.areaDateTimeFormat(bloodPressureTb.getStartTime() != 0 ? bloodPressureTb.getStartTime() : System.currentTimeMillis()));
        // When both pressures are 0, the bar gets the fixed pair 99.5 and 100.5 instead of 0 and
        // 0. Otherwise diastolic sets the low end and systolic the high end.
        if(bloodPressureTb.getSystolicPressure() == 0 && bloodPressureTb.getDiastolicPressure() == 0){
            bloodPressureBinding.sbRange.setProgress(99.5f,100.5f);
        }else{
            bloodPressureBinding.sbRange.setProgress(bloodPressureTb.getDiastolicPressure(),bloodPressureTb.getSystolicPressure());
        }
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
    public void loadBPData(JTO_DATA_TYPE_REALTIMEBP realtimebp) {
        if(realtimebp == null){
            return;
        }
        // Same text and time rules as getLastBPData, applied to a live sample from the device.
        bloodPressureBinding.tvValue.setText(realtimebp.getDiastolicPressure() + "/" + realtimebp.getSystolicPressure());
        bloodPressureBinding.tvDate.setText(DateUtils.areaDateTimeFormat(realtimebp.getTime() != 0 ? realtimebp.getTime() : System.currentTimeMillis()));
        // An all-zero live sample sets the bar to 40 and 160, a different pair from the
        // stored-record case.
        if(realtimebp.getSystolicPressure() == 0 && realtimebp.getDiastolicPressure() == 0){
            bloodPressureBinding.sbRange.setProgress(40f,160f);
        }else{
            bloodPressureBinding.sbRange.setProgress(realtimebp.getDiastolicPressure(),realtimebp.getSystolicPressure());
        }
    }

    @OnClick({com.dordetec.smart.R.id.btn_check})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if(view.getId() == com.dordetec.smart.R.id.btn_check){
            // The flag flips before sending, and the argument is 1 exactly when isCheck has just
            // become false. So a first tap labels the button stop and sends 0, and a second tap
            // sends 1.
            if(isCheck){
                isCheck = false;
                bloodPressureBinding.btnCheck.setText(WordUtil.getString(R.string.start_measurement));
            }else{
                isCheck = true;
                bloodPressureBinding.btnCheck.setText(WordUtil.getString(R.string.stop_measurement));
            }
            // 蓝牙发送指令
            JToBlueTools.sendMeasurementBP(!isCheck ? 1 : 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sends 1, the same value as the stop branch, even if no measurement was started here.
        JToBlueTools.sendMeasurementBP(1);
    }
}
