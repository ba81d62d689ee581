/*
 * Lists the device alarms held in the presenter's alarmData and keeps that list, the adapter and
 * the device in step. Adding, from the title's right button, and editing, from an item tap, both
 * open ConfigAlarmActivity with request code 10006 and an ISEDIT flag. onActivityResult then
 * changes alarmData's list directly, re-sorts it with the presenter's comparator, hands it to the
 * adapter and calls syncAlarm. The adapter calls back alarmItemOnSwitchButtonChanged when an
 * item's switch flips, and that also syncs. Positions sent to the edit screen are adapter indexes
 * that are later applied to alarmData's list, so both must keep one order.
 */
package com.dordetec.smart.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dordetec.commonlib.listener.IAlarmItemEventCallBack;
import com.dordetec.commonlib.utils.SystemUtils;
import com.dordetec.commonlib.utils.ToastUtil;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.fit.watch.R;
import com.dordetec.smart.databinding.ActivityAlrmClockBinding;
import com.dordetec.smart.mvp.presenter.AlarmClockPresenter;
import com.dordetec.smart.mvp.presenter.base.BasePresenter;
import com.dordetec.smart.mvp.view.activity.base.MultipleActivity;
import com.dordetec.smart.mvp.view.adapter.AlarmAdapter;
import com.dordetec.smart.mvp.view.interfaces.IAlarmClockView;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_ALARM;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class AlarmClockActivity extends MultipleActivity implements IAlarmClockView, OnItemClickListener, IAlarmItemEventCallBack {

    private ActivityAlrmClockBinding activityAlrmClockBinding;
    private AlarmAdapter alarmAdapter;

    @Override
    public BasePresenter createPresenter() {
        return new AlarmClockPresenter<>(this);
    }


    /**
     * The adapter is built with this activity as its callback, so a switch toggle triggers
     * syncAlarm with no list change made here.
     */
    @Override
    public void alarmItemOnSwitchButtonChanged() {
        ((AlarmClockPresenter) presenter).syncAlarm();
    }

    @Override
    public View createTitleBarView() {
        return activityAlrmClockBinding.includeTitle.llMyTitle;
    }

    @Override
    public View createLayoutView() {
        activityAlrmClockBinding = ActivityAlrmClockBinding.inflate(getLayoutInflater());
        return activityAlrmClockBinding.getRoot();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setCenterTitle(WordUtil.getString(com.dordetec.commonlib.R.string.daily_alarm_clock));
        setRightTextAndIcon("", com.dordetec.commonlib.R.mipmap.icon_add_dev, 0);
        initRecyclerView();
    }

    private void initRecyclerView() {
        alarmAdapter = new AlarmAdapter(this);
        alarmAdapter.setOnItemClickListener(this);
        // The adapter is fed the presenter's own list, so its indexes match the positions that
        // onActivityResult later applies to that list.
        alarmAdapter.setList(((AlarmClockPresenter) presenter).alarmData.getAlarmList());
        activityAlrmClockBinding.recyclerView.setAdapter(alarmAdapter);
        // This layout is shown while the list is empty.
        alarmAdapter.setEmptyView(R.layout.layout_emptyview);
    }


    /**
     * Enforces the device cap before opening the editor. Example: with getMaxAlarm() of 5 and 5
     * alarms listed, a toast with 5 filled into max_alarm appears and nothing opens.
     */
    @Override
    public void onRightClick(View v) {
        SystemUtils.hideKeyboardSafe(context);
        // 上限处理
        if (alarmAdapter.getData().size() >= ((AlarmClockPresenter) presenter).alarmData.getMaxAlarm()) {
            ToastUtil.show(String.format(WordUtil.getString(com.dordetec.commonlib.R.string.max_alarm), ((AlarmClockPresenter) presenter).alarmData.getMaxAlarm()));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("ISEDIT", false);
        // ISEDIT false marks a new alarm. Any OK result is handled in onActivityResult regardless
        // of the request code.
        readyGoForResult(ConfigAlarmActivity.class, 10006, bundle);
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
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled editor returns here without touching the list or syncing.
        if (resultCode != RESULT_OK) {
            return;
        }
        // The editor sends back ISEDIT and the alarm as bean. With RESULT_OK, data is expected to
        // be non-null.
        boolean isEdit = data.getBooleanExtra("ISEDIT", false);
        JTo_DATA_TYPE_ALARM.AlarmItem alarmItem = (JTo_DATA_TYPE_ALARM.AlarmItem) data.getSerializableExtra("bean");
        if (!isEdit) {
            // isExist gives the index of a matching alarm, and -1 is treated as no match.
            int index = ((AlarmClockPresenter) presenter).isExist((((AlarmClockPresenter) presenter).alarmData.getAlarmList()), alarmItem);
            if (index != -1) {// 已经存在这个闹钟了，就不进行添加，直接替换
                ToastUtil.show(WordUtil.getString(com.dordetec.commonlib.R.string.alarm_exist));
                ((AlarmClockPresenter) presenter).alarmData.getAlarmList().set(index, alarmItem);
                // Returning here skips the adapter refresh and the closing syncAlarm, so the
                // replacement exists only in the presenter's list until a later change triggers
                // both.
                return;
            }

            ((AlarmClockPresenter) presenter).alarmData.getAlarmList().add(alarmItem);
            // The new alarm is sorted into place with the presenter's comparator. The adapter then
            // gets the list and is reattached to the RecyclerView.
            Collections.sort(((AlarmClockPresenter) presenter).alarmData.getAlarmList(), ((AlarmClockPresenter) presenter).comparator);
            alarmAdapter.setList(((AlarmClockPresenter) presenter).alarmData.getAlarmList());
            activityAlrmClockBinding.recyclerView.setAdapter(alarmAdapter);
        } else {
            // FLAG_CHANGE selects the edit outcome and defaults to 10009 when absent. POSITION
            // defaults to -1, which skips every index-based change.
            int flag = data.getIntExtra("FLAG_CHANGE", 10009);
            int position = data.getIntExtra("POSITION", -1);
            // Flag 10007 removes the entry at position. An out-of-range index throws inside the
            // try and is only logged, leaving the list as it was.
            if (flag == 10007) {
                if (position != -1) {
                    try {
                        ((AlarmClockPresenter) presenter).alarmData.getAlarmList().remove(position);
                        alarmAdapter.setList(((AlarmClockPresenter) presenter).alarmData.getAlarmList());
                        activityAlrmClockBinding.recyclerView.setAdapter(alarmAdapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (flag == 10008) {
                // Flag 10008 removes the entry at position, appends the returned alarm and sorts,
                // so the edited alarm moves to its sorted place. If the removal throws, the alarm
                // is still appended.
                if (position != -1) {
                    try {
                        ((AlarmClockPresenter) presenter).alarmData.getAlarmList().remove(position);
                        alarmAdapter.setList(((AlarmClockPresenter) presenter).alarmData.getAlarmList());
                        activityAlrmClockBinding.recyclerView.setAdapter(alarmAdapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                ((AlarmClockPresenter) presenter).alarmData.getAlarmList().add(alarmItem);
                Collections.sort(((AlarmClockPresenter) presenter).alarmData.getAlarmList(), ((AlarmClockPresenter) presenter).comparator);
                alarmAdapter.setList(((AlarmClockPresenter) presenter).alarmData.getAlarmList());
                activityAlrmClockBinding.recyclerView.setAdapter(alarmAdapter);
            } else {
                // Any other flag, including the default 10009, replaces in place only when both a
                // position and an alarm came back, and re-sorting may then move the alarm. Without
                // them nothing changes, but the sync below still runs.
                if (position != -1 && alarmItem != null) {
                    ((AlarmClockPresenter) presenter).alarmData.getAlarmList().set(position, alarmItem);
                    Collections.sort(((AlarmClockPresenter) presenter).alarmData.getAlarmList(), ((AlarmClockPresenter) presenter).comparator);
                    alarmAdapter.setList(((AlarmClockPresenter) presenter).alarmData.getAlarmList());
                    activityAlrmClockBinding.recyclerView.setAdapter(alarmAdapter);
                }
            }
        }
        // 同步
        ((AlarmClockPresenter) presenter).syncAlarm();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("ISEDIT", true);
        bundle.putInt("POSITION", position);
        // The alarm travels as a Serializable extra, so AlarmItem must implement Serializable or
        // this cast fails. POSITION lets the result find the same slot again.
        bundle.putSerializable("bean", (Serializable) alarmAdapter.getData().get(position));
        readyGoForResult(ConfigAlarmActivity.class, 10006, bundle);
    }

    @Override
    public void refreshList(List<JTo_DATA_TYPE_ALARM.AlarmItem> data) {
        alarmAdapter.setList(data);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}
