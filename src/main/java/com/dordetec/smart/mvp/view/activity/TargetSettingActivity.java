/*
 * Shows and edits the user's goals for steps, calories, distance and standing time, plus a master
 * reminder switch, keeping the values in the presenter's uSerTarget object. On start, initData
 * copies uSerTarget into the views. Tapping a row opens a reusable single-choice dialog fed by one
 * of the presenter's string lists. Confirming a value writes it to uSerTarget and calls sendTarget
 * only when it differs from the old one. The master switch writes all four reminder flags at once
 * and sends straight away, while a shared LiveData of device feature flags shows or hides the
 * standing row and zeroes the standing goal when the flag is off.
 */
package com.dordetec.smart.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import butterknife.OnClick;

import com.dordetec.commonlib.R;
import com.dordetec.commonlib.dialog.DialogHelper;
import com.dordetec.commonlib.dialog.OnSingleDialogClickListener;
import com.dordetec.commonlib.dialog.SelectSingleDialog;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.commonlib.widget.MySwitchButton;
import com.dordetec.smart.databinding.ActivityTargetsettingBinding;
import com.dordetec.smart.depository.MyLiveData;
import com.dordetec.smart.mvp.presenter.TargetSettingPresenter;
import com.dordetec.smart.mvp.presenter.base.BasePresenter;
import com.dordetec.smart.mvp.view.activity.base.MultipleActivity;
import com.dordetec.smart.mvp.view.interfaces.ITargetSettingView;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_FLAGFUNC;

/**
 * 目标设置
 */
public class TargetSettingActivity extends MultipleActivity<TargetSettingPresenter<ITargetSettingView>, ITargetSettingView> implements ITargetSettingView {
    //默认的
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set in createLayoutView and read by every other method to reach the views, so
     * createLayoutView has to run before any of them.
     */
    private ActivityTargetsettingBinding targetSettingBinding;
    /**
     * These four fields hold the index that each dialog preselects in its presenter list, where 0
     * means the first entry. initData sets only stepPosition, so the calorie, distance and stand
     * dialogs open at index 0 until a value is confirmed in them.
     */
    private int caloriePosition;
    private int distancePosition = 0;
    private int standPosition;
    private int stepPosition;
    /**
     * Each dialog is built on its first tap and then reused; its data and both button listeners
     * are set again every time it opens.
     */
    private SelectSingleDialog caloriesDialog;
    private SelectSingleDialog distanceDialog;
    private SelectSingleDialog standDialog;
    private SelectSingleDialog walkStepDialog;
    @Override
    public View createLayoutView() {
        // The binding is kept in targetSettingBinding, and every later view lookup goes through it
        // instead of by id.
        targetSettingBinding = ActivityTargetsettingBinding.inflate(getLayoutInflater());
        return targetSettingBinding.getRoot();
    }

    @Override
    public View createTitleBarView() {
        // Reads the binding, so it throws a NullPointerException if it is called before
        // createLayoutView.
        return targetSettingBinding.includeTitle.llMyTitle;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setCenterTitle(WordUtil.getString(R.string.target_settings));

        // The views are filled before the switch listener is attached below, so setOpen on the
        // master switch in initData cannot trigger that listener and send a target.
        initData();
        targetSettingBinding.msbSwitch.setOnSwichButtonChangedListener(new MySwitchButton.OnSwitchButtonChangedListener() {
            @Override
            public void onCheckedChanged(boolean isOpen) {
                // One switch drives all four flags: on writes 1 to each, off writes 0, and the
                // whole target is sent at once.
                presenter.uSerTarget.setSwitchStatus(isOpen ? 1 : 0);
                presenter.uSerTarget.setIsRing(isOpen ? 1 : 0);
                presenter.uSerTarget.setIsPopup(isOpen ? 1 : 0);
                presenter.uSerTarget.setIsVibration(isOpen ? 1 : 0);
                presenter.sendTarget();
            }
        });

        // Observed with this activity as lifecycle owner, so changes are delivered only while it
        // is active and observation ends when it is destroyed.
        MyLiveData.getInstance().flagFuncLiveData.observe(this, new Observer<JTo_DATA_TYPE_FLAGFUNC>() {
            @Override
            public void onChanged(JTo_DATA_TYPE_FLAGFUNC flagfunc) {
                // When the device lacks the standing-time feature, the row is hidden and the goal
                // is zeroed locally; no sendTarget call follows here.
                if (flagfunc.isFLAG_F_STAND_TIME()) {
                    targetSettingBinding.rlStand.setVisibility(View.VISIBLE);
                } else {
                    targetSettingBinding.rlStand.setVisibility(View.GONE);
                    //清空久坐时间
                    presenter.uSerTarget.setStandingTime(0);
                }
            }
        });

    }




    private void initData() {
        // If uSerTarget is null, the views keep whatever the layout gives them and every position
        // stays 0.
        if (presenter.uSerTarget != null) {
            targetSettingBinding.msbSwitch.setOpen(presenter.uSerTarget.getSwitchStatus() == 1);
            targetSettingBinding.msbRing.setOpen(presenter.uSerTarget.getIsRing() == 1);
            targetSettingBinding.msbPopup.setOpen(presenter.uSerTarget.getIsPopup() == 1);
            targetSettingBinding.msbVibration.setOpen(presenter.uSerTarget.getIsVibration() == 1);
            setSwitchUI(presenter.uSerTarget.getSwitchStatus() == 1);
            targetSettingBinding.tvStepValue.setText((presenter.uSerTarget.getStep()) + "");
            targetSettingBinding.tvCalorieValue.setText(presenter.uSerTarget.getCalorie() + "");
            targetSettingBinding.tvDistance.setText(presenter.uSerTarget.getDistance() + "");
            targetSettingBinding.tvStand.setText(presenter.uSerTarget.getStandingTime() + "");
            // Only the step index is primed from the stored goal. Example: a stored 8000 that sits
            // at index 5 of stepList gives stepPosition 5, and a value missing from the list gives
            // 0.
            refreshStepPosition(presenter.uSerTarget.getStep() + "");
        }
    }


    @Override
    @OnClick({com.dordetec.smart.R.id.rl_step, com.dordetec.smart.R.id.rl_calorie, com.dordetec.smart.R.id.rl_distance, com.dordetec.smart.R.id.rl_stand})
    public void onClick(View v) {
        // super.onClick runs first; any other id falls through the switch with nothing done here.
        super.onClick(v);
        switch (v.getId()) {
            case com.dordetec.smart.R.id.rl_step:
                selectStep();
                break;
            case com.dordetec.smart.R.id.rl_calorie:
                selectCalorie();
                break;
            case com.dordetec.smart.R.id.rl_distance:
                selectDistance();
                break;
            case com.dordetec.smart.R.id.rl_stand:
                selectStand();
                break;
        }
    }


    private void refreshCaloriePosition(int calorieGoal) {
        try {
            // The goal is matched as text against the list entries, so 300 matches only the exact
            // string "300"; a missing value (-1) falls back to the first entry.
            caloriePosition = presenter.calorieList.indexOf(calorieGoal + "");
            if (caloriePosition == -1) caloriePosition = 0;
        } catch (Exception e) {
            e.printStackTrace();
            caloriePosition = 0;
        }
    }

    /**
     * Same lookup as refreshCaloriePosition, against distanceList; the parameter carries a
     * distance despite its name.
     */
    private void refreshDistancePosition(int calorieGoal) {
        try {
            distancePosition = presenter.distanceList.indexOf(calorieGoal + "");
            if (distancePosition == -1) distancePosition = 0;
        } catch (Exception e) {
            e.printStackTrace();
            distancePosition = 0;
        }
    }


    /**
     * Same lookup against standList, whose entries are minutes.
     */
    private void refreshStandPosition(int calorieGoal) {
        try {
            standPosition = presenter.standList.indexOf(calorieGoal + "");
            if (standPosition == -1) standPosition = 0;
        } catch (Exception e) {
            e.printStackTrace();
            standPosition = 0;
        }
    }

    /**
     * Takes the step as a string and, unlike the other three, has no try block, so a null stepList
     * throws to the caller.
     */
    private void refreshStepPosition(String stepGoal) {
        stepPosition = presenter.stepList.indexOf(stepGoal);
        if (stepPosition == -1) stepPosition = 0;
    }


    private void selectStand() {
        if (standDialog == null) {
            // The title, unit and content strings are set only when the dialog is first built.
            standDialog = DialogHelper.showSelectSingleDialog(getSelfContext(),
                    WordUtil.getString(R.string.standing_target),
                    WordUtil.getString(R.string.minute));
            standDialog.setContent(WordUtil.getString(R.string.set_standing_target));
        }
        // The list is passed as a new array with the last confirmed index preselected.
        standDialog.setSelectData(presenter.standList.toArray(new String[]{}), standPosition);
        standDialog.setOnBtnClick(new OnSingleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String str, int position) {
                //取消
                standDialog.dismiss();
            }
        }, new OnSingleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String str, int position) {
                //确定
                standDialog.dismiss();
                // The old value is read before the write so the comparison below can tell whether
                // anything changed; picking the current value again sends nothing.
                int oldGoal = presenter.uSerTarget.getStandingTime();
                targetSettingBinding.tvStand.setText(str + "");
                // Every list entry must parse as an integer, or Integer.parseInt throws
                // NumberFormatException inside this click handler.
                presenter.uSerTarget.setStandingTime(Integer.parseInt(str));
                refreshStandPosition(Integer.parseInt(str));
                boolean isStandEqual = presenter.uSerTarget.getStandingTime() == oldGoal;
                if (!isStandEqual) {
                    presenter.sendTarget();
                }
            }
        });
        standDialog.show();
    }

    private void selectDistance() {
        if (distanceDialog == null) {
            distanceDialog = DialogHelper.showSelectSingleDialog(getSelfContext(),
                    WordUtil.getString(R.string.sport_distance_goal),
                    WordUtil.getString(com.dordetec.fit.watch.R.string.meter));
            distanceDialog.setContent(WordUtil.getString(R.string.set_sport_distance_goal));
        }
        distanceDialog.setSelectData(presenter.distanceList.toArray(new String[]{}), distancePosition);
        distanceDialog.setOnBtnClick(new OnSingleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String str, int position) {
                //取消
                distanceDialog.dismiss();
            }
        }, new OnSingleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String str, int position) {
                //确定
                distanceDialog.dismiss();
                // Same flow as the standing dialog: read the old distance, store the new one,
                // refresh the index, and send only on a change.
                int oldDistance = presenter.uSerTarget.getDistance();
                targetSettingBinding.tvDistance.setText(str + "");
                presenter.uSerTarget.setDistance(Integer.parseInt(str));
                refreshDistancePosition(Integer.parseInt(str));
                boolean isDistanceEqual = presenter.uSerTarget.getDistance() == oldDistance;
                if (!isDistanceEqual) {
                    presenter.sendTarget();
                }
            }
        });
        distanceDialog.show();
    }

    private void selectCalorie() {
        if (caloriesDialog == null) {
            caloriesDialog = DialogHelper.showSelectSingleDialog(getSelfContext(), WordUtil.getString(R.string.calories_goal), WordUtil.getString(R.string.kcal));
            caloriesDialog.setContent(WordUtil.getString(R.string.set_sport_calories_goal));
        }
        caloriesDialog.setSelectData(presenter.calorieList.toArray(new String[]{}), caloriePosition);
        caloriesDialog.setOnBtnClick(new OnSingleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String str, int position) {
                //取消
                caloriesDialog.dismiss();
            }
        }, new OnSingleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String str, int position) {
                //确定
                targetSettingBinding.tvCalorieValue.setText(str + "");
                // Example: with a stored goal of 300, picking "400" stores 400, moves
                // caloriePosition to the index of "400" and calls sendTarget; picking "300" stores
                // the same number and sends nothing.
                int oldGoal = presenter.uSerTarget.getCalorie();
                presenter.uSerTarget.setCalorie(Integer.parseInt(str));
                refreshCaloriePosition(Integer.parseInt(str));
                boolean isCalorieEqual = presenter.uSerTarget.getCalorie() == oldGoal;
                if (!isCalorieEqual) {
                    presenter.sendTarget();
                }
            }
        });
        caloriesDialog.show();
    }


    private void selectStep() {
        if (walkStepDialog == null) {
            walkStepDialog = DialogHelper.showSelectSingleDialog(getSelfContext(), WordUtil.getString(R.string.goal_step),
                    WordUtil.getString(R.string.step));
        }
        // Unlike the other three dialogs, no content line is set for the step dialog.
        walkStepDialog.setSelectData(presenter.stepList.toArray(new String[]{}), stepPosition);
        walkStepDialog.setOnBtnClick(new OnSingleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String str, int position) {
                //取消
                walkStepDialog.dismiss();
            }
        }, new OnSingleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String str, int position) {
                //确定
                walkStepDialog.dismiss();
                targetSettingBinding.tvStepValue.setText(str + "");
                int oldStep = presenter.uSerTarget.getStep();
                presenter.uSerTarget.setStep(Integer.parseInt(str));
                // The chosen string goes straight to the lookup, so it matches the list entry
                // exactly without a round trip through an int.
                refreshStepPosition(str);
                boolean isStepEqual = presenter.uSerTarget.getStep() == oldStep;
                if (!isStepEqual) {
                    presenter.sendTarget();
                }
            }
        });
        walkStepDialog.show();
    }



    /**
     * 设置界面支持的UI
     *
     * @param isSwitchOpen 弹窗总开关
     */
    private void setSwitchUI(boolean isSwitchOpen) {
        // Each branch hides the ring, popup and vibration rows.
        if (isSwitchOpen) {
            targetSettingBinding.rlRing.setVisibility(View.GONE);
            targetSettingBinding.rlPopup.setVisibility(View.GONE);
            targetSettingBinding.rlVibration.setVisibility(View.GONE);
        } else {
            targetSettingBinding.rlRing.setVisibility(View.GONE);
            targetSettingBinding.rlPopup.setVisibility(View.GONE);
            targetSettingBinding.rlVibration.setVisibility(View.GONE);
        }
    }

    @Override
    public TargetSettingPresenter<ITargetSettingView> createPresenter() {
        // Passes this activity, which implements ITargetSettingView, to the presenter.
        return new TargetSettingPresenter(this);
    }

    @Override
    public AppCompatActivity getSelfActivity() {
        // activity and context are inherited fields; getSelfContext is the context every dialog
        // here is built with.
        return activity;
    }

    @Override
    public Context getSelfContext() {
        return context;
    }
}
