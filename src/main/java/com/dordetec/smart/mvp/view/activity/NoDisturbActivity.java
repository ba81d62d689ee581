/*
 * Lets the user switch do-not-disturb on or off and edit the start and end of one quiet period,
 * keeping every edit in the object the presenter holds rather than in fields of the screen.
 * initViews wires the two time rows and the switch, then initData puts in a default period when
 * none exists and copies the object's state into the views. Tapping a time row sets isStart and
 * opens one shared hour and minute dialog, whose confirm button writes into list entry 0 and
 * redraws both times. Nothing leaves the phone until the Save action in the title bar.
 */
package com.dordetec.smart.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dordetec.commonlib.R;
import com.dordetec.commonlib.dialog.DialogHelper;
import com.dordetec.commonlib.dialog.OnDoubleDialogClickListener;
import com.dordetec.commonlib.dialog.SelectDoubleDialog;
import com.dordetec.commonlib.utils.SystemUtils;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.commonlib.widget.MySwitchButton;
import com.dordetec.smart.bluetooth.JToBlueTools;
import com.dordetec.smart.databinding.ActivityNodisturbBinding;
import com.dordetec.smart.mvp.presenter.NoDisturbPresenter;
import com.dordetec.smart.mvp.presenter.base.BasePresenter;
import com.dordetec.smart.mvp.view.activity.base.MultipleActivity;
import com.dordetec.smart.mvp.view.interfaces.INoDisturbView;
import com.dordetec.smart.utils.AppUtils;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETDND;

import java.util.ArrayList;

/**
 * Do-not-disturb screen: a switch and one quiet period from start to end time. Edits go into the
 * presenter's jToDataTypeSetDnd; Save sends it to the watch, and the presenter closes the screen
 * once the watch took it.
 */
public class NoDisturbActivity extends MultipleActivity implements INoDisturbView {

    private ActivityNodisturbBinding noDisturbBinding;
    /**
     * Created on the first tap on a time row and reused after that, so each opening resets its
     * subtitle, wheel data and button listeners.
     */
    private SelectDoubleDialog selectTimeDialog;
    /**
     * Which end of the period the time dialog edits; set by the row that opened it.
     */
    private boolean isStart;

    @Override
    public int getLayoutId() {
        // The screen's view comes from the view binding inflated in createLayoutView, not from a
        // layout id.
        return 0;
    }

    @Override
    public BasePresenter createPresenter() {
        return new NoDisturbPresenter(this);
    }

    @Override
    public View createTitleBarView() {
        // This works only after createLayoutView has run, because noDisturbBinding is null until
        // then.
        return noDisturbBinding.includeTitle.llMyTitle;
    }

    @Override
    public View createLayoutView() {
        noDisturbBinding = ActivityNodisturbBinding.inflate(getLayoutInflater());
        return noDisturbBinding.getRoot();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setCenterTitle(WordUtil.getString(R.string.do_not_disturb_settings));
        // This right-hand title-bar text is the Save action, handled in onRightClick.
        setRightTextAndIcon(WordUtil.getString(R.string.save), 0, 0);
        // Both rows route their taps to this activity's onClick, which tells them apart by view
        // id.
        noDisturbBinding.llStartTime.setOnClickListener(this);
        noDisturbBinding.llEndTime.setOnClickListener(this);
        noDisturbBinding.msbNdn.setOnSwichButtonChangedListener(new MySwitchButton.OnSwitchButtonChangedListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                // Only the in-memory object changes here. The watch sees the new state only after
                // Save.
                getDnd().setSwitchStatus(isChecked ? 1 : 0);
                setUi(isChecked);
            }
        });
        // initData runs last, so the binding and listeners already exist when the stored settings
        // are shown.
        initData();
    }

    private JTo_DATA_TYPE_SETDND getDnd() {
        return ((NoDisturbPresenter) presenter).jToDataTypeSetDnd;
    }

    private void initData() {
        // Without a stored period the screen starts from 22:00 to 07:00, so get(0) is always there.
        if (getDnd().getList() == null || getDnd().getList().size() == 0) {
            // The default goes into the presenter's object, so Save sends 22:00 to 07:00 even if
            // the user never touches the times.
            getDnd().setList(new ArrayList<>());
            getDnd().getList().add(new JTo_DATA_TYPE_SETDND.Disturb(22, 0, 7, 0));
        }
        // Only a status of 1 shows the switch as on. Any other value shows it as off.
        noDisturbBinding.msbNdn.setOpen(getDnd().getSwitchStatus() == 1);
        showTimes();
        setUi(getDnd().getSwitchStatus() == 1);
    }

    private void showTimes() {
        // Only the first period is shown and edited. Any further entries in the list stay as they
        // are.
        JTo_DATA_TYPE_SETDND.Disturb disturb = getDnd().getList().get(0);
        // Each part goes through formatTime, the same formatting the dialog uses to look the
        // current value up in the wheel lists.
        noDisturbBinding.tvStartTime.setText(AppUtils.formatTime(disturb.getStartHour()) + ":" + AppUtils.formatTime(disturb.getStartMin()));
        noDisturbBinding.tvEndTime.setText(AppUtils.formatTime(disturb.getEndHour()) + ":" + AppUtils.formatTime(disturb.getEndMin()));
    }

    /**
     * The period rows are shown only while do-not-disturb is on.
     */
    private void setUi(boolean isChecked) {
        noDisturbBinding.llContent.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    private void showChooseTimeDialog(String title) {
        if (selectTimeDialog == null) {
            selectTimeDialog = DialogHelper.showSelectDoubleDialog(context, WordUtil.getString(R.string.do_not_disturb_settings), title);
        }
        // The subtitle is set on every opening because the reused dialog serves both the start row
        // and the end row.
        selectTimeDialog.setSubTitle(title);
        JTo_DATA_TYPE_SETDND.Disturb disturb = getDnd().getList().get(0);
        // The current value is formatted the same way as the wheel entries so that indexOf can
        // find its position in getHour and getMin.
        String hourIndex = AppUtils.formatTime(isStart ? disturb.getStartHour() : disturb.getEndHour());
        String minIndex = AppUtils.formatTime(isStart ? disturb.getStartMin() : disturb.getEndMin());
        selectTimeDialog.setLeftData(AppUtils.getHour().toArray(new String[AppUtils.getHour().size()]), AppUtils.getHour().indexOf(hourIndex));
        selectTimeDialog.setRightData(AppUtils.getMin().toArray(new String[AppUtils.getMin().size()]), AppUtils.getMin().indexOf(minIndex));
        // The first listener only dismisses, which leaves the period unchanged. The second one
        // stores the chosen time.
        selectTimeDialog.setOnBtnClick(new OnDoubleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String left, String right) {
                selectTimeDialog.dismiss();
            }
        }, new OnDoubleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String left, String right) {
                selectTimeDialog.dismiss();
                // isStart is read when the user confirms, and it still holds the value set by the
                // row that opened the dialog.
                JTo_DATA_TYPE_SETDND.Disturb period = getDnd().getList().get(0);
                if (isStart) {
                    // parseInt accepts a leading zero, so a wheel string such as "07" becomes 7.
                    period.setStartHour(Integer.parseInt(left));
                    period.setStartMin(Integer.parseInt(right));
                } else {
                    period.setEndHour(Integer.parseInt(left));
                    period.setEndMin(Integer.parseInt(right));
                }
                // Both rows are redrawn from entry 0, so the edited row shows the new time at
                // once.
                showTimes();
            }
        });
        selectTimeDialog.show();
    }

    @Override
    public void onRightClick(View view) {
        SystemUtils.hideKeyboardSafe(context);
        // The count sent matches the list. With the default from initData it is 1.
        getDnd().setNumber(getDnd().getList().size());
        // The object is only sent from here. No copy is stored by this method.
        JToBlueTools.sendDND(getDnd());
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
    public void onClick(View view) {
        super.onClick(view);
        // The ids come from this module's R, not from the commonlib R imported for the strings.
        if (view.getId() == com.dordetec.smart.R.id.ll_start_time) {
            // isStart has to be set before the dialog opens, because showChooseTimeDialog reads it
            // to pick the wheel positions and the confirm target.
            isStart = true;
            showChooseTimeDialog(WordUtil.getString(R.string.start_time));
        } else if (view.getId() == com.dordetec.smart.R.id.ll_end_time) {
            isStart = false;
            showChooseTimeDialog(WordUtil.getString(R.string.end_time));
        }
    }
}
