/*
 * Shows the call reminder settings: one master switch and ring, popup and vibration sub-switches,
 * each mirrored into the presenter's setIncome object as 1 for on and 0 for off. createLayoutView
 * inflates the binding first. initViews then sets the title and confirm button, attaches the
 * switch listeners and loads the stored values through initData. Edits stay in setIncome until the
 * confirm button passes it to JToBlueTools.sendIncoming. The master switch also shows or hides the
 * three sub-switch rows through setUi.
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
import com.dordetec.smart.databinding.ActivityIncomingBinding;
import com.dordetec.smart.mvp.presenter.IncomingPresenter;
import com.dordetec.smart.mvp.presenter.base.BasePresenter;
import com.dordetec.smart.mvp.view.activity.base.MultipleActivity;
import com.dordetec.smart.mvp.view.interfaces.IIncomingView;

public class IncomingActivity extends MultipleActivity implements IIncomingView {

    /**
     * Passed for both numeric arguments of setRightTextAndIcon in initViews.
     */
    public final static int DEFAULT_VALUE = 0;
    /**
     * Assigned only in createLayoutView, so every other method that touches views needs that call
     * to have happened first.
     */
    private ActivityIncomingBinding incomingBinding;

    @Override
    public int getLayoutId() {
        // No layout resource id is supplied here; the content view comes from the binding inflated
        // in createLayoutView.
        return 0;
    }

    @Override
    public BasePresenter createPresenter() {
        return new IncomingPresenter(this);
    }

    @Override
    public View createTitleBarView() {
        // Dereferences incomingBinding, so this must run after createLayoutView or it throws a
        // NullPointerException.
        return incomingBinding.includeTitle.llMyTitle;
    }

    @Override
    public View createLayoutView() {
        incomingBinding = ActivityIncomingBinding.inflate(getLayoutInflater());
        return incomingBinding.getRoot();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setCenterTitle(WordUtil.getString(R.string.call_reminder));
        setRightTextAndIcon(WordUtil.getString(com.dordetec.fit.watch.R.string.sure),DEFAULT_VALUE,DEFAULT_VALUE);
        // Listeners write straight into setIncome, so from here on every switch change alters the
        // object that onRightClick later sends.
        setSmbListener();
        initData();
    }

    private void initData() {
        // Only a stored value of exactly 1 shows a switch as on; 0 or any other number shows it
        // off.
        incomingBinding.msbOnOff.setOpen(((IncomingPresenter) presenter).setIncome.getSwitchStatus() == 1);
        incomingBinding.includeSwitch.msbRing.setOpen(((IncomingPresenter) presenter).setIncome.getIsRing() == 1);
        incomingBinding.includeSwitch.msbPopup.setOpen(((IncomingPresenter) presenter).setIncome.getIsPopup() == 1);
        incomingBinding.includeSwitch.msbVibration.setOpen(((IncomingPresenter) presenter).setIncome.getIsVibration() == 1);
        // The sub-rows start hidden or visible to match the stored master status, not the
        // sub-switch values.
        setUi(((IncomingPresenter) presenter).setIncome.getSwitchStatus() == 1);
    }

    private void setSmbListener() {
        // The master listener both records the new status and toggles the sub-rows; hiding the
        // rows leaves the ring, popup and vibration values in setIncome unchanged.
        incomingBinding.msbOnOff.setOnSwichButtonChangedListener(new MySwitchButton.OnSwitchButtonChangedListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                ((IncomingPresenter) presenter).setIncome.setSwitchStatus(isChecked ? 1 : 0);
                setUi(isChecked);
            }
        });

        incomingBinding.includeSwitch.msbRing.setOnSwichButtonChangedListener(new MySwitchButton.OnSwitchButtonChangedListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                ((IncomingPresenter) presenter).setIncome.setIsRing(isChecked ? 1 : 0);
            }
        });

        incomingBinding.includeSwitch.msbPopup.setOnSwichButtonChangedListener(new MySwitchButton.OnSwitchButtonChangedListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                ((IncomingPresenter) presenter).setIncome.setIsPopup(isChecked ? 1 : 0);
            }
        });

        incomingBinding.includeSwitch.msbVibration.setOnSwichButtonChangedListener(new MySwitchButton.OnSwitchButtonChangedListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                ((IncomingPresenter) presenter).setIncome.setIsVibration(isChecked ? 1 : 0);
            }
        });

    }

    /**
     * Shows all three sub-switch rows when true and removes them from layout (GONE) when false.
     */
    private void setUi(boolean isOpen){
        if (isOpen) {
            incomingBinding.includeSwitch.rlRing.setVisibility(View.VISIBLE);
            incomingBinding.includeSwitch.rlPopup.setVisibility(View.VISIBLE);
            incomingBinding.includeSwitch.rlVibration.setVisibility(View.VISIBLE);
        } else {
            incomingBinding.includeSwitch.rlRing.setVisibility(View.GONE);
            incomingBinding.includeSwitch.rlPopup.setVisibility(View.GONE);
            incomingBinding.includeSwitch.rlVibration.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRightClick(View v) {
        SystemUtils.hideKeyboardSafe(context);
        // Sends whatever setIncome holds at this moment, including sub-switch values left from
        // before the master switch was turned off.
        JToBlueTools.sendIncoming(((IncomingPresenter) presenter).setIncome);
    }

    @Override
    public AppCompatActivity getSelfActivity() {
        // Returns the activity and context fields from the base class for the presenter's view
        // interface.
        return activity;
    }

    @Override
    public Context getSelfContext() {
        return context;
    }
}
