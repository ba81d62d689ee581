/*
 * Presenter for the alarm screen. It keeps one alarm object in memory, seeded from the value
 * stored under "ALARM" or created empty. Callers edit the public alarmData, and syncAlarm sets its
 * count and sends it over Bluetooth. The write reply saves the object only on success. When the
 * device returns its alarm list, that list replaces alarmData, is persisted and is pushed to the
 * view. isExist and comparator support duplicate checks and ordering by time.
 */
package com.dordetec.smart.mvp.presenter;

import android.os.Bundle;
import android.os.Message;

import com.dordetec.commonlib.R;
import com.dordetec.commonlib.utils.SPUtils;
import com.dordetec.commonlib.utils.ToastUtil;
import com.dordetec.smart.bluetooth.JToBlueTools;
import com.dordetec.smart.mvp.presenter.base.BaseBlueTooth;
import com.dordetec.smart.mvp.view.interfaces.IAlarmClockView;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_ALARM;

import java.util.Comparator;
import java.util.List;

/**
 * 闹钟控制类
 */
public class AlarmClockPresenter<T extends IAlarmClockView> extends BaseBlueTooth<T> {

    public JTo_DATA_TYPE_ALARM alarmData;//闹钟数据

    public AlarmClockPresenter(T view) {
        super(view);
        alarmData = (JTo_DATA_TYPE_ALARM) SPUtils.readObject("ALARM");
        // If nothing is stored, a new instance is created, so alarmData is non-null when the
        // constructor returns.
        if (alarmData == null) {
            alarmData = new JTo_DATA_TYPE_ALARM();
        }
    }

    //数据监听回调
    @Override
    public void OnDataReceived(Message msg) {
        super.OnDataReceived(msg);
        switch (msg.what) {
            case -2082937158:
                int maincmd = msg.arg1;
                // Main command 1 means the write was accepted. Only then is the in-memory alarm
                // persisted, so a failed write leaves the stored copy unchanged.
                if (maincmd == 1) {
                    //添加成功
                    ToastUtil.show(R.string.successfully_set);
                    //保存闹钟
                    SPUtils.saveObject("ALARM", alarmData);
                } else
                    //设置失败
                    ToastUtil.show(R.string.setting_failed);

                break;


            case 1519383102://返回 命令 + 数据
                Bundle bundle = msg.getData();
                JTo_DATA_TYPE_ALARM data = (JTo_DATA_TYPE_ALARM) bundle.getSerializable("data");
                if (data != null) {
                    // The device's data replaces the local object entirely before it is saved and
                    // the list is refreshed.
                    alarmData = data;
                    SPUtils.saveObject("ALARM", alarmData);
                    if (viewRef != null)
                        viewRef.get().refreshList(alarmData.getAlarmList());
                }
                break;
        }
    }

    /**
     * 判断是否 存在相同的 闹钟
     *
     * @param list
     * @param alarmItem
     * @return -1：不存在重复闹钟 ，其他存在 重复闹钟
     */
    public int isExist(List<JTo_DATA_TYPE_ALARM.AlarmItem> list, JTo_DATA_TYPE_ALARM.AlarmItem alarmItem) {
        for (int i = 0; i < list.size(); i++) {
            JTo_DATA_TYPE_ALARM.AlarmItem item = list.get(i);
            // Two items match when their toString text is equal, and the first match wins; for
            // example, a duplicate at position 2 returns 2.
            if(alarmItem.toString().equals(item.toString())){
                return i;
            }
        }
        return -1;
    }

    /**
     * sync Alarm
     *
     */
    public void syncAlarm() {
        // The count is recomputed from the list just before sending, so the object sent carries a
        // count equal to its list size.
        alarmData.setAlarmNum(alarmData.getAlarmList().size());
        JToBlueTools.sendAlarmInfo(alarmData);
    }


    //比较 闹钟时间 大小
    public Comparator<JTo_DATA_TYPE_ALARM.AlarmItem> comparator = new Comparator<JTo_DATA_TYPE_ALARM.AlarmItem>() {
        @Override
        public int compare(JTo_DATA_TYPE_ALARM.AlarmItem o1, JTo_DATA_TYPE_ALARM.AlarmItem o2) {
            // Hours are compared when they differ, otherwise minutes. For example, 07:30 vs 09:05
            // gives 7 - 9 = -2, and 08:10 vs 08:45 gives 10 - 45 = -35.
            int one = o1.getHour() != o2.getHour() ? o1.getHour() : o1.getMin();
            int two = o1.getHour() != o2.getHour() ? o2.getHour() : o2.getMin();
            return one - two;
        }
    };


}
