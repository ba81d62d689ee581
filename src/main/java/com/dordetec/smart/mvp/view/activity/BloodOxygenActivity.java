/*
 * Shows the latest blood oxygen reading and lets the user start or stop a live measurement on the
 * connected device over Bluetooth. At startup the presenter is asked for the last stored record,
 * which comes back through getLastBOData. Live samples arrive through loadBOData. Both fill the
 * same percentage text, time text and progress bar. A button toggles isCheck and sends a start or
 * stop value, and onDestroy sends the stop value again.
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
import com.dordetec.smart.databinding.ActivityBloodOxygenBinding;
import com.dordetec.smart.mvp.presenter.BloodOxygenPresenter;
import com.dordetec.smart.mvp.presenter.base.BasePresenter;
import com.dordetec.smart.mvp.view.activity.base.MultipleActivity;
import com.dordetec.smart.mvp.view.interfaces.IBloodOxygenView;
import com.dordetec.smart.room.table.BloodOxygenTb;
import com.ixmelia.jtofitsdk.entity.bleData.JTO_DATA_TYPE_REALTIMESPO2;

public class BloodOxygenActivity extends MultipleActivity implements IBloodOxygenView {

    private ActivityBloodOxygenBinding bloodOxygenBinding;
    /**
     * True while a measurement has been started from this screen; it picks both the button label
     * and the value sent to the device.
     */
    private boolean isCheck;

    @Override
    public BasePresenter createPresenter() {
        return new BloodOxygenPresenter<>(this);
    }

    @Override
    public int getLayoutId() {
        // No layout resource id is given here; the view tree comes from the binding inflated in
        // createLayoutView.
        return 0;
    }

    @Override
    public View createTitleBarView() {
        // bloodOxygenBinding is null until createLayoutView has run, so this is valid only after
        // that call.
        return bloodOxygenBinding.includeTitle.llMyTitle;
    }

    @Override
    public View createLayoutView() {
        bloodOxygenBinding = ActivityBloodOxygenBinding.inflate(getLayoutInflater());
        return bloodOxygenBinding.getRoot();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setCenterTitle(WordUtil.getString(R.string.blood_oxygen_saturation));
        // Empty text with a record icon; tapping it opens the record history through onRightClick.
        setRightTextAndIcon("",R.mipmap.icon_record,0);
        ((BloodOxygenPresenter)presenter).getLastBOData();

    }

    @Override
    public void onRightClick(View v) {
        SystemUtils.hideKeyboardSafe(context);
        readyGo(BloodOxygenRecordActivity.class);
    }

    @Override
    public void getLastBOData(BloodOxygenTb bloodOxygenTb) {
        // A null record leaves whatever is already displayed untouched.
        if(bloodOxygenTb == null){
            return;
        }
        // A value of 0 shows "--%" instead of "0%", and a start time of 0 falls back to the
        // current time. For example, a record with value 96 shows "96%" and fills the bar to 96.
        bloodOxygenBinding.tvBloodOxygen.setText((bloodOxygenTb.getBoValue() != 0 ? bloodOxygenTb.getBoValue() + "%" : "--%"));
        bloodOxygenBinding.tvDate.setText(DateUtils.areaDateTimeFormat(bloodOxygenTb.getStartTime() != 0 ? bloodOxygenTb.getStartTime() : System.currentTimeMillis()));
        bloodOxygenBinding.pbBloodOxygen.setProgress(bloodOxygenTb.getBoValue());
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
    public void loadBOData(JTO_DATA_TYPE_REALTIMESPO2 realtimespo2) {
        if(realtimespo2 == null){
            return;
        }
        // Same formatting as getLastBOData, applied to a live device sample: 0 shows "--%" and a
        // time of 0 becomes now.
        bloodOxygenBinding.tvBloodOxygen.setText((realtimespo2.getBloodOxygenValue() != 0 ? realtimespo2.getBloodOxygenValue() + "%" : "--%"));
        bloodOxygenBinding.tvDate.setText(DateUtils.areaDateTimeFormat(realtimespo2.getTime() != 0 ? realtimespo2.getTime() : System.currentTimeMillis()));
        bloodOxygenBinding.pbBloodOxygen.setProgress(realtimespo2.getBloodOxygenValue());
    }

    @OnClick({com.dordetec.smart.R.id.btn_check})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if(view.getId() == com.dordetec.smart.R.id.btn_check){
            // The flag flips before the command is built, and the argument is 1 exactly when
            // isCheck has just become false. So a first tap sets isCheck true, labels the button
            // stop and sends 0, and a second tap sends 1.
            if(isCheck){
                isCheck = false;
                bloodOxygenBinding.btnCheck.setText(WordUtil.getString(R.string.start_measurement));
            }else{
                isCheck = true;
                bloodOxygenBinding.btnCheck.setText(WordUtil.getString(R.string.stop_measurement));
            }
            // 蓝牙发送指令
            JToBlueTools.sendMeasurementBO(!isCheck ? 1 : 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sends 1, the same value as the stop branch, whether or not a measurement was started
        // here.
        JToBlueTools.sendMeasurementBO(1);
    }
}
