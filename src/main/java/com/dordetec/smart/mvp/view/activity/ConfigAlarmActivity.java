/*
 * Lets the user create or edit one alarm and hands the result back to the calling screen.
 * handleExtras reads the edit flag, list position and alarm item from the start bundle. initViews
 * passes the item to the presenter, which then supplies the hour and minute choices, the picked
 * values and the repeat value shown in the period row. The repeat dialog writes its choice into
 * presenter.repeat, and saving copies the pickers and repeat into presenter.alarmItem and returns
 * it with RESULT_OK. In edit mode, a delete action on the title bar instead returns a delete
 * result without an item.
 */
package com.dordetec.smart.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.OnClick;

import com.dordetec.commonlib.dialog.CustomDialog;
import com.dordetec.commonlib.dialog.DialogHelper;
import com.dordetec.commonlib.dialog.RemindRepeatDialog;
import com.dordetec.commonlib.utils.ActivityManager;
import com.dordetec.commonlib.utils.SystemUtils;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.fit.watch.R;
import com.dordetec.smart.databinding.ActivityConfigAlarmBinding;
import com.dordetec.smart.mvp.presenter.ConfigAlarmPresenter;
import com.dordetec.smart.mvp.view.activity.base.MultipleActivity;
import com.dordetec.smart.mvp.view.interfaces.IConfigAlarmView;
import com.dordetec.smart.utils.AppUtils;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_ALARM;

public class ConfigAlarmActivity extends MultipleActivity<ConfigAlarmPresenter<IConfigAlarmView>, IConfigAlarmView> implements
        IConfigAlarmView {

    /**
     * Read from the start bundle and handed to the presenter; later reads and writes go through
     * presenter.alarmItem.
     */
    private JTo_DATA_TYPE_ALARM.AlarmItem alarmItem;
    /**
     * True when an existing alarm is opened; it sets the save button text, decides whether delete
     * is offered, and decides which extras the result carries.
     */
    private boolean isEdit;
    public static final int DEFAULT_FLAG = 0;
    /**
     * Echoed back unchanged under "POSITION" in both the save and the delete result.
     */
    private int position;
    private CustomDialog deleteDialog;
    private RemindRepeatDialog remindRepeatDialog;
    private ActivityConfigAlarmBinding configAlarmBinding;

    @Override
    public ConfigAlarmPresenter<IConfigAlarmView> createPresenter() {
        return new ConfigAlarmPresenter<>(this);
    }

    @Override
    public void handleExtras(@NonNull Bundle bundle) {
        // The same keys are written back into the result intents.
        isEdit = bundle.getBoolean("ISEDIT");
        position = bundle.getInt("POSITION");
        alarmItem = (JTo_DATA_TYPE_ALARM.AlarmItem) bundle.getSerializable("bean");
    }

    @Override
    public View createTitleBarView() {
        return configAlarmBinding.includeTitle.llMyTitle;
    }

    @Override
    public View createLayoutView() {
        configAlarmBinding = ActivityConfigAlarmBinding.inflate(getLayoutInflater());
        return configAlarmBinding.getRoot();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setCenterTitle(WordUtil.getString(com.dordetec.commonlib.R.string.set_alarm));
        if (isEdit) {
            configAlarmBinding.btnSave.setText(WordUtil.getString(com.dordetec.commonlib.R.string.modify));
            // Only edit mode gets the right-hand delete text; onRightClick also returns early when
            // not editing.
            setRightTextAndIcon(WordUtil.getString(com.dordetec.commonlib.R.string.delete), DEFAULT_FLAG, DEFAULT_FLAG);
        } else {
            configAlarmBinding.btnSave.setText(WordUtil.getString(com.dordetec.commonlib.R.string.save));
        }
        // Must run before the lines below, which read presenter.repeat, hour and min and the hour
        // and minute lists.
        presenter.initAlarmData(alarmItem);
        configAlarmBinding.itvPeriod.setInfoContent(AppUtils.byteToWeekString(presenter.repeat));
        initHourAndMin();
    }

    private void initHourAndMin() {
        // The picked index is the value itself; the first entry stands for 0.
        configAlarmBinding.npvHour.setDisplayedValuesAndPickedIndex(presenter.dataHour.toArray(new String[presenter.dataHour.size()]), presenter.hour, true);
        // Five rows of each picker are visible at once.
        configAlarmBinding.npvHour.setShowCount(5);
        configAlarmBinding.npvHour.setNormalTextColor(R.color.gray_aa);
        configAlarmBinding.npvHour.setSelectedTextColor(R.color.C05);

        configAlarmBinding.npvMin.setDisplayedValuesAndPickedIndex(presenter.dataMin.toArray(new String[presenter.dataMin.size()]), presenter.min, true);
        configAlarmBinding.npvMin.setShowCount(5);
        configAlarmBinding.npvMin.setNormalTextColor(R.color.gray_aa);
        configAlarmBinding.npvMin.setSelectedTextColor(R.color.C05);
    }

    /**
     * 处理右按钮点击事件
     */
    @Override
    public void onRightClick(View v) {
        // The keyboard is hidden even in create mode, where nothing else happens.
        SystemUtils.hideKeyboardSafe(context);
        if (!isEdit) {
            return;
        }
        showDeleteDialog();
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
    @OnClick({com.dordetec.smart.R.id.itv_period, com.dordetec.smart.R.id.btn_save})
    public void onClick(View view) {
        // Both ids reach here through the binding's listeners, and the base handler runs first.
        super.onClick(view);
        int id = view.getId();
        if (id == com.dordetec.smart.R.id.btn_save) {
            saveAlarmClock();
        } else if (id == com.dordetec.smart.R.id.itv_period) {
            showRemindRepeatDialog();
        }
    }

    @Override
    public int getLayoutId() {
        // No resource id is given; the layout comes from the binding built in createLayoutView.
        return 0;
    }

    /**
     * 保存提醒
     */
    private void saveAlarmClock() {
        // The picker's shown text is parsed back to a number, so an entry of "07" gives hour 7; an
        // entry that is not plain digits would throw NumberFormatException.
        presenter.hour = Integer.parseInt(configAlarmBinding.npvHour.getContentByCurrValue());
        presenter.min = Integer.parseInt(configAlarmBinding.npvMin.getContentByCurrValue());
        Intent intent = new Intent();
        presenter.alarmItem.setHour(presenter.hour);
        presenter.alarmItem.setMin(presenter.min);
        presenter.alarmItem.setWeek_repeat(presenter.repeat);
        intent.putExtra("POSITION", position);
        if (isEdit) {
            // An edited alarm keeps its switch state and is marked with FLAG_CHANGE 10008; a new
            // alarm carries no FLAG_CHANGE and is switched on by setting switchStatus to 1.
            intent.putExtra("FLAG_CHANGE", 10008);
        } else {
            presenter.alarmItem.setSwitchStatus(1);
        }
        intent.putExtra("bean", presenter.alarmItem);
        intent.putExtra("ISEDIT", isEdit);
        setResult(RESULT_OK, intent);
        // The result is set before the screen closes, so the caller receives it.
        ActivityManager.getAppManager().finishActivity(ConfigAlarmActivity.class);
    }

    /**
     * 删除提醒
     */
    private void showDeleteDialog() {
        // The dialog and its listeners are built once and reused on later taps.
        if (deleteDialog == null) {
            deleteDialog = DialogHelper.showDoubleDialog(this, WordUtil.getString(com.dordetec.commonlib.R.string.remove_alarm),
                    WordUtil.getString(com.dordetec.commonlib.R.string.remove_alarm_info));
            deleteDialog.setOnLeftBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteDialog.dismiss();
                }
            });
            deleteDialog.setOnRightBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteDialog.dismiss();
                    Intent intent = new Intent();
                    // The delete result carries FLAG_CHANGE 10007 with the position and edit flag
                    // but no "bean" item.
                    intent.putExtra("FLAG_CHANGE", 10007);
                    intent.putExtra("POSITION", position);
                    intent.putExtra("ISEDIT", isEdit);
                    setResult(RESULT_OK, intent);
                    ActivityManager.getAppManager().finishActivity(ConfigAlarmActivity.class);
                }
            });
        }
        deleteDialog.show();
    }

    /**
     * 设定重复日期
     */
    private void showRemindRepeatDialog() {
        // Only the cancel listener is fixed at creation; the confirm listener is set again each
        // time the dialog opens.
        if (remindRepeatDialog == null) {
            remindRepeatDialog = new RemindRepeatDialog(context);
            remindRepeatDialog.setOnLeftBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    remindRepeatDialog.dismiss();
                }
            });
        }
        // Preselects the days from the current value, so the dialog opens on the last choice.
        remindRepeatDialog.setRepeat(presenter.repeat);
        remindRepeatDialog.setOnRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.repeat = remindRepeatDialog.getRepeat();
                // Masking with 0xFF compares only the low eight bits as unsigned, so a byte
                // holding -128 also matches; for example, 128 becomes 127 before it is shown and
                // kept in presenter.repeat.
                if ((presenter.repeat & 0XFF) == 128) {
                    presenter.repeat = 127;
                }
                // The period row updates at once, but the value reaches the alarm item only on
                // save.
                configAlarmBinding.itvPeriod.setInfoContent(AppUtils.byteToWeekString(presenter.repeat));
                remindRepeatDialog.dismiss();
            }
        });
        remindRepeatDialog.show();
    }
}
