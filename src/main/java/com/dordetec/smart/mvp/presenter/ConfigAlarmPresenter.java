/*
 * Holds the state that an alarm-editing screen binds to: the hour and minute picker lists, the
 * weekday names, and the hour, minute and repeat value of the alarm being edited. The constructor
 * gets the activity-scoped model and fills the picker lists from it at once. Until initAlarmData
 * runs, alarmItem is null and hour, min and repeat are 0.
 */
package com.dordetec.smart.mvp.presenter;

import androidx.lifecycle.ViewModelProvider;

import com.dordetec.smart.JToApplication;
import com.dordetec.smart.mvp.model.ConfigAlarmModel;
import com.dordetec.smart.mvp.model.interfaces.IBaseConfigAlarmModel;
import com.dordetec.smart.mvp.presenter.base.BaseBlueTooth;
import com.dordetec.smart.mvp.view.interfaces.IConfigAlarmView;
import com.dordetec.smart.utils.AppUtils;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_ALARM.AlarmItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ConfigAlarmPresenter<T extends IConfigAlarmView> extends BaseBlueTooth<T> {

    public int repeat;
    public int hour;
    public int min;
    /**
     * The constructor replaces these with the model's lists, so callers never see the initial
     * empty lists.
     */
    public List<String> dataHour = new ArrayList<>();
    public List<String> dataMin = new ArrayList<>();
    public String[] days;
    public AlarmItem alarmItem;

    private IBaseConfigAlarmModel configAlarmModel;

    public ConfigAlarmPresenter(T view) {
        super(view);
        configAlarmModel = new ViewModelProvider(viewRef.get().getSelfActivity(), new ViewModelProvider.AndroidViewModelFactory(JToApplication.getInstance())).get(ConfigAlarmModel.class);
        getTimeData();
    }

    private void getTimeData() {
        dataHour = configAlarmModel.getHourData();
        dataMin = configAlarmModel.getMinData();
        days = AppUtils.getWeek();
    }

    public void initAlarmData(AlarmItem item) {
        if (item == null) {
            // A new alarm starts from an item built with the arguments (0, 0, 7, 0). The hour and
            // minute come from the current clock instead, for example 14 and 35 at 2:35 pm, and
            // repeat starts at 0.
            alarmItem = new AlarmItem(0, 0, 7, 0);
            Calendar calendar = Calendar.getInstance();
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            min = calendar.get(Calendar.MINUTE);
            repeat = 0;
        } else {
            alarmItem = item;
            // When editing, the given item is kept as it is, and its repeat, hour and minute are
            // copied into the public fields.
            repeat = alarmItem.getWeek_repeat();
            hour = alarmItem.getHour();
            min = alarmItem.getMin();
        }
    }


}
