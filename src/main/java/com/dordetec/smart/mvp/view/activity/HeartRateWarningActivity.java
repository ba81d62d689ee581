/*
 * Edits the heart-rate warning settings held in the presenter's setHrWarning object and sends them
 * to the device over Bluetooth when the title bar's save button is pressed. initData copies the
 * stored flags and limits into the four switches and two labels. The switch listeners and limit
 * dialogs then write each change straight back into that object, as 1 or 0 flags and as integer
 * limits. upperPosition and lowerPosition keep the index of the current limit in the presenter's
 * string lists, so each dialog opens on the value now shown.
 */
package com.dordetec.smart.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.OnClick;

import com.dordetec.commonlib.R;
import com.dordetec.commonlib.dialog.DialogHelper;
import com.dordetec.commonlib.dialog.OnSingleDialogClickListener;
import com.dordetec.commonlib.dialog.SelectSingleDialog;
import com.dordetec.commonlib.utils.SystemUtils;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.commonlib.widget.MySwitchButton;
import com.dordetec.smart.bluetooth.JToBlueTools;
import com.dordetec.smart.databinding.ActivityHeartRateWarningBinding;
import com.dordetec.smart.mvp.presenter.HeartRateWarningPresenter;
import com.dordetec.smart.mvp.presenter.base.BasePresenter;
import com.dordetec.smart.mvp.view.activity.base.MultipleActivity;
import com.dordetec.smart.mvp.view.interfaces.IHeartRateWarningView;

/**
 * @desc: 心率报警
 */
public class HeartRateWarningActivity extends MultipleActivity implements IHeartRateWarningView {
    private ActivityHeartRateWarningBinding heartRateWarningBinding;
    /**
     * Indexes into the presenter's upperLimitList and lowerLimitList, used to preselect an entry
     * when a limit dialog opens. Each falls back to 0 when the current limit is not in its list.
     */
    private int upperPosition, lowerPosition;


    /**
     * Created on first open and reused afterwards; their button listeners are replaced on every
     * open.
     */
    private SelectSingleDialog upperLimitDialog;
    private SelectSingleDialog lowerLimitDialog;


    @Override
    public BasePresenter createPresenter() {
        return new HeartRateWarningPresenter<>(this);
    }

    @Override
    public View createTitleBarView() {
        return heartRateWarningBinding.includeTitle.llMyTitle;
    }

    @Override
    public View createLayoutView() {
        heartRateWarningBinding = ActivityHeartRateWarningBinding.inflate(getLayoutInflater());
        return heartRateWarningBinding.getRoot();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setCenterTitle(WordUtil.getString(R.string.heart_rate_warning));
        //设置保存按钮
        setRightTextAndIcon(WordUtil.getString(R.string.save), 0, 0);
        setSmbListener();
        initData();
    }

    @Override
    public void onRightClick(View view) {
        SystemUtils.hideKeyboardSafe(context);
        // Sends the whole settings object as it now stands. In this activity, switch and limit
        // edits reach the device only through this call.
        JToBlueTools.sendHeartRateWarning(((HeartRateWarningPresenter) presenter).setHrWarning);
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
    public int getLayoutId() {
        return 0;
    }

    @OnClick({com.dordetec.smart.R.id.ll_upperLimit, com.dordetec.smart.R.id.ll_lowerLimit})
    @Override
    public void onClick(View v) {
        // The base handler runs first. The switch then handles the two limit rows, which
        // ButterKnife routes to this method via @OnClick.
        super.onClick(v);
        switch (v.getId()) {
            case com.dordetec.smart.R.id.ll_upperLimit:
                selectUpperLimit();
                break;
            case com.dordetec.smart.R.id.ll_lowerLimit:
                selectLowerLimit();
                break;
        }


    }

    private void initData() {
        // Each flag is stored as an int, and only the value 1 counts as on; any other value leaves
        // the switch off.
        heartRateWarningBinding.msbOnOff.setOpen(((HeartRateWarningPresenter) presenter).setHrWarning.getSwitchStatus() == 1);
        heartRateWarningBinding.msbRing.setOpen(((HeartRateWarningPresenter) presenter).setHrWarning.getIsRing() == 1);
        heartRateWarningBinding.msbPopup.setOpen(((HeartRateWarningPresenter) presenter).setHrWarning.getIsPopup() == 1);
        heartRateWarningBinding.msbVibration.setOpen(((HeartRateWarningPresenter) presenter).setHrWarning.getIsVibration() == 1);
        // Row visibility is set directly from the stored status, so the ring, popup and vibration
        // rows match it when the screen opens.
        setUi(((HeartRateWarningPresenter) presenter).setHrWarning.getSwitchStatus() == 1);

        heartRateWarningBinding.tvUpperLimit.setText(((HeartRateWarningPresenter) presenter).setHrWarning.getUpperLimit() + WordUtil.getString(R.string.heart_bpm));
        heartRateWarningBinding.tvLowerLimit.setText(((HeartRateWarningPresenter) presenter).setHrWarning.getLowerLimit() + WordUtil.getString(R.string.heart_bpm));
        // The lists hold strings, so the int limit is converted first; for example, an upper limit
        // of 150 is looked up as "150".
        refreshUpperPosition(String.valueOf(((HeartRateWarningPresenter) presenter).setHrWarning.getUpperLimit()));
        refreshLowerPosition(String.valueOf(((HeartRateWarningPresenter) presenter).setHrWarning.getLowerLimit()));
    }


    private void refreshUpperPosition(String str) {
        upperPosition = ((HeartRateWarningPresenter) presenter).upperLimitList.indexOf(str);
        // indexOf gives -1 when the value is absent, such as a stored limit outside the list, so
        // the first entry is used instead.
        if (upperPosition == -1) upperPosition = 0;
    }

    private void refreshLowerPosition(String str) {
        lowerPosition = ((HeartRateWarningPresenter) presenter).lowerLimitList.indexOf(str);
        if (lowerPosition == -1) lowerPosition = 0;
    }


    private void selectUpperLimit() {
        // The dialog is built once with its title and unit label. Later opens only reload its data
        // and listeners.
        if (upperLimitDialog == null)
            upperLimitDialog = DialogHelper.showSelectSingleDialog(context, WordUtil.getString(R.string.heart_upper_limit), WordUtil.getString(R.string.heart_bpm));
        // The list is copied into an array on each open, and upperPosition picks the entry shown
        // first.
        upperLimitDialog.setSelectData(((HeartRateWarningPresenter<?>) presenter).upperLimitList.toArray(new String[((HeartRateWarningPresenter) presenter).upperLimitList.size()]), upperPosition);
        upperLimitDialog.setOnBtnClick(new OnSingleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String text, int position) {
                // This first listener only dismisses, leaving the settings and the label
                // unchanged.
                upperLimitDialog.dismiss();
            }
        }, new OnSingleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String text, int position) {
                upperLimitDialog.dismiss();
                // Confirming updates the label, the settings object and upperPosition together.
                // For example, choosing "160" shows 160 plus the bpm unit, stores 160 and moves
                // upperPosition to the index of "160". Integer.parseInt throws if the text is not
                // a plain integer.
                heartRateWarningBinding.tvUpperLimit.setText(text + WordUtil.getString(R.string.heart_bpm));
                ((HeartRateWarningPresenter) presenter).setHrWarning.setUpperLimit(Integer.parseInt(text));
                refreshUpperPosition(text);
            }
        });
        upperLimitDialog.show();
    }

    private void selectLowerLimit() {
        if (lowerLimitDialog == null)
            lowerLimitDialog = DialogHelper.showSelectSingleDialog(context, WordUtil.getString(R.string.heart_lower_limit), WordUtil.getString(R.string.heart_bpm));
        // Same flow as selectUpperLimit, but against lowerLimitList, lowerPosition and the lower
        // limit.
        lowerLimitDialog.setSelectData(((HeartRateWarningPresenter<?>) presenter).lowerLimitList.toArray(new String[((HeartRateWarningPresenter) presenter).lowerLimitList.size()]), lowerPosition);
        lowerLimitDialog.setOnBtnClick(new OnSingleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String text, int position) {
                lowerLimitDialog.dismiss();
            }
        }, new OnSingleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String text, int position) {
                lowerLimitDialog.dismiss();
                heartRateWarningBinding.tvLowerLimit.setText(text + WordUtil.getString(R.string.heart_bpm));
                ((HeartRateWarningPresenter) presenter).setHrWarning.setLowerLimit(Integer.parseInt(text));
                refreshLowerPosition(text);
            }
        });
        lowerLimitDialog.show();
    }


    /**
     * 控件监听
     */
    private void setSmbListener() {
        // Each switch writes its state into setHrWarning as 1 for on and 0 for off. Only the main
        // switch also changes which rows are visible.
        heartRateWarningBinding.msbOnOff.setOnSwichButtonChangedListener(new MySwitchButton.OnSwitchButtonChangedListener() {
            @Override
            public void onCheckedChanged(boolean on) {
                ((HeartRateWarningPresenter) presenter).setHrWarning.setSwitchStatus(on ? 1 : 0);
                setUi(on);
            }
        });
        heartRateWarningBinding.msbRing.setOnSwichButtonChangedListener(new MySwitchButton.OnSwitchButtonChangedListener() {
            @Override
            public void onCheckedChanged(boolean on) {
                ((HeartRateWarningPresenter) presenter).setHrWarning.setIsRing(on ? 1 : 0);
            }
        });
        heartRateWarningBinding.msbPopup.setOnSwichButtonChangedListener(new MySwitchButton.OnSwitchButtonChangedListener() {
            @Override
            public void onCheckedChanged(boolean on) {
                ((HeartRateWarningPresenter) presenter).setHrWarning.setIsPopup(on ? 1 : 0);
            }
        });
        heartRateWarningBinding.msbVibration.setOnSwichButtonChangedListener(new MySwitchButton.OnSwitchButtonChangedListener() {
            @Override
            public void onCheckedChanged(boolean on) {
                ((HeartRateWarningPresenter) presenter).setHrWarning.setIsVibration(on ? 1 : 0);
            }
        });
    }


    /**
     * 根据开关状态响应界面
     */
    private void setUi(boolean isOpen) {
        // Only visibility changes here; the ring, popup and vibration flags keep their values
        // while hidden.
        if (isOpen) {
            heartRateWarningBinding.rlRing.setVisibility(View.VISIBLE);
            heartRateWarningBinding.rlPopup.setVisibility(View.VISIBLE);
            heartRateWarningBinding.rlVibration.setVisibility(View.VISIBLE);
        } else {
            heartRateWarningBinding.rlRing.setVisibility(View.GONE);
            heartRateWarningBinding.rlPopup.setVisibility(View.GONE);
            heartRateWarningBinding.rlVibration.setVisibility(View.GONE);
        }
    }

}
