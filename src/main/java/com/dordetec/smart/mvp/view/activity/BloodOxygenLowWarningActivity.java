/*
 * Edits the low blood oxygen warning settings and sends them to the device. The presenter owns a
 * boWarning object whose flags hold 1 for on and 0 for off. initViews first installs the switch
 * listeners, then copies the flags into the four switches and shows or hides the three sub-option
 * rows. Each switch change writes straight back into boWarning. This class sends the whole object
 * over Bluetooth only when the right title button is tapped, so a toggle alone sends nothing.
 */
package com.dordetec.smart.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dordetec.commonlib.R;
import com.dordetec.commonlib.utils.SystemUtils;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.commonlib.widget.MySwitchButton;
import com.dordetec.smart.bluetooth.JToBlueTools;
import com.dordetec.smart.databinding.ActivityBloodOxygenWarningBinding;
import com.dordetec.smart.mvp.presenter.BloodOxygenLowWarningPresenter;
import com.dordetec.smart.mvp.presenter.base.BasePresenter;
import com.dordetec.smart.mvp.view.activity.base.MultipleActivity;
import com.dordetec.smart.mvp.view.interfaces.IBloodOxygenLowWarningView;

public class BloodOxygenLowWarningActivity extends MultipleActivity implements IBloodOxygenLowWarningView {

    private ActivityBloodOxygenWarningBinding bloodOxygenWarningBinding;
    /**
     * Written for any switch that is turned off; on is always written as 1.
     */
    public static final int DEFAULT_VALUE = 0;

    @Override
    public BasePresenter createPresenter() {
        return new BloodOxygenLowWarningPresenter<>(this);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public View createTitleBarView() {
        return bloodOxygenWarningBinding.includeTitle.llMyTitle;
    }

    @Override
    public View createLayoutView() {
        bloodOxygenWarningBinding = ActivityBloodOxygenWarningBinding.inflate(getLayoutInflater());
        return bloodOxygenWarningBinding.getRoot();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setCenterTitle(WordUtil.getString(R.string.low_blood_oxygen_warning));
        // The right title action is a text button taken from another module's resources; tapping
        // it sends the settings through onRightClick.
        setRightTextAndIcon(WordUtil.getString(com.dordetec.fit.watch.R.string.sure),0,0);

        setSmbListener();
        initData();
    }

    private void initData() {
        // 低血氧警告开关
        bloodOxygenWarningBinding.msbOnOff.setOpen(((BloodOxygenLowWarningPresenter)presenter).boWarning.getSwitchStatus() == 1);
        // Like the main switch above, each flag counts as on only when it equals exactly 1; any
        // other stored number shows the switch off.
        bloodOxygenWarningBinding.msbRing.setOpen(((BloodOxygenLowWarningPresenter)presenter).boWarning.getIsRing() == 1);
        bloodOxygenWarningBinding.msbPopup.setOpen(((BloodOxygenLowWarningPresenter)presenter).boWarning.getIsPopup() == 1);
        bloodOxygenWarningBinding.msbVibration.setOpen(((BloodOxygenLowWarningPresenter)presenter).boWarning.getIsVibration() == 1);

        // The sub-option rows follow the main switch; for example, a switchStatus of 0 hides the
        // ring, popup and vibration rows.
        setUi(((BloodOxygenLowWarningPresenter)presenter).boWarning.getSwitchStatus() == 1);
    }

    private void setSmbListener() {
        // Turning the main switch off only hides the three rows. Their flags in boWarning stay as
        // they were, so they are still sent and reappear unchanged when switched back on.
        bloodOxygenWarningBinding.msbOnOff.setOnSwichButtonChangedListener(new MySwitchButton.OnSwitchButtonChangedListener() {
            @Override
            public void onCheckedChanged(boolean open) {
                ((BloodOxygenLowWarningPresenter)presenter).boWarning.setSwitchStatus( open ? 1 : DEFAULT_VALUE);
                setUi(open);

            }
        });
        // Each sub-option switch only updates its own flag and does not change any row's
        // visibility.
        bloodOxygenWarningBinding.msbRing.setOnSwichButtonChangedListener(new MySwitchButton.OnSwitchButtonChangedListener() {
            @Override
            public void onCheckedChanged(boolean open) {
                ((BloodOxygenLowWarningPresenter)presenter).boWarning.setIsRing( open ? 1: DEFAULT_VALUE);

            }
        });
        bloodOxygenWarningBinding.msbPopup.setOnSwichButtonChangedListener(new MySwitchButton.OnSwitchButtonChangedListener() {
            @Override
            public void onCheckedChanged(boolean open) {
                ((BloodOxygenLowWarningPresenter)presenter).boWarning.setIsPopup( open ? 1: DEFAULT_VALUE);

            }
        });
        bloodOxygenWarningBinding.msbVibration.setOnSwichButtonChangedListener(new MySwitchButton.OnSwitchButtonChangedListener() {
            @Override
            public void onCheckedChanged(boolean open) {
                ((BloodOxygenLowWarningPresenter)presenter).boWarning.setIsVibration( open ? 1: DEFAULT_VALUE);

            }
        });

    }

    /**
     * Shows or hides the ring, popup and vibration rows together; GONE also removes the space they
     * take in the layout.
     */
    private void setUi(boolean open) {
        if(open){
            bloodOxygenWarningBinding.rlRing.setVisibility(View.VISIBLE);
            bloodOxygenWarningBinding.rlPopup.setVisibility(View.VISIBLE);
            bloodOxygenWarningBinding.rlVibration.setVisibility(View.VISIBLE);
        }else{
            bloodOxygenWarningBinding.rlRing.setVisibility(View.GONE);
            bloodOxygenWarningBinding.rlPopup.setVisibility(View.GONE);
            bloodOxygenWarningBinding.rlVibration.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRightClick(View v) {
        // Hides the keyboard, then sends the current boWarning, including the flags of rows that
        // are hidden.
        SystemUtils.hideKeyboardSafe(context);
        // 蓝牙发送指令
        JToBlueTools.sendBoWarning(((BloodOxygenLowWarningPresenter)presenter).boWarning);
    }

    @Override
    public AppCompatActivity getSelfActivity() {
        return activity;
    }

    @Override
    public Context getSelfContext() {
        return context;
    }
}
