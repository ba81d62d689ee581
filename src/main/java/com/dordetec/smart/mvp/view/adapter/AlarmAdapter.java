/*
 * Binds alarm items to rows showing the time as hour:minute, the repeat days and an on/off switch.
 * Flipping a switch writes the new state into the item and into the adapter's data list. It then
 * tells the callback passed to the constructor.
 */
package com.dordetec.smart.mvp.view.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dordetec.commonlib.listener.IAlarmItemEventCallBack;
import com.dordetec.commonlib.widget.MySwitchButton;
import com.dordetec.smart.R;
import com.dordetec.smart.mvp.view.adapter.base.CommonAdapter;
import com.dordetec.smart.utils.AppUtils;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_ALARM;

/**
 * 闹钟
 */
public class AlarmAdapter extends CommonAdapter {

    private IAlarmItemEventCallBack alarmItemEventCallBack;

    public AlarmAdapter(IAlarmItemEventCallBack alarmItemEventCallBack) {
        super(R.layout.item_alarm);
        this.alarmItemEventCallBack = alarmItemEventCallBack;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Items must be AlarmItem or this cast throws ClassCastException.
        JTo_DATA_TYPE_ALARM.AlarmItem alarmItem = (JTo_DATA_TYPE_ALARM.AlarmItem) item;
        //时：分
        helper.setText(R.id.tv_time, AppUtils.formatTime(alarmItem.getHour()) + ":" + AppUtils.formatTime(alarmItem.getMin()));
        //周一~周日
        helper.setText(R.id.tv_repeat, AppUtils.byteToWeekString(alarmItem.getWeek_repeat()));
        //状态开关
        ((MySwitchButton) helper.getView(R.id.msb_switch)).setOpen(alarmItem.getSwitchStatus() == 1);
        ((MySwitchButton) helper.getView(R.id.msb_switch)).setOnSwichButtonChangedListener(new MySwitchButton.OnSwitchButtonChangedListener() {

            @Override
            public void onCheckedChanged(boolean isChecked) {
                // Status 1 means on and 0 means off, the same encoding read when the row is bound.
                alarmItem.setSwitchStatus((byte) (isChecked ? 1 : 0));
                // Replaces the entry at this row's current adapter position with the updated item.
                getData().set(helper.getAdapterPosition(), alarmItem);
                // The callback may be null; the change is then only kept in the data list.
                if (getCallBack(AlarmAdapter.this) != null)
                    getCallBack(AlarmAdapter.this).alarmItemOnSwitchButtonChanged();
            }
        });
    }

    public static IAlarmItemEventCallBack getCallBack(AlarmAdapter alarmAdapter) {
        return alarmAdapter.alarmItemEventCallBack;
    }
}
