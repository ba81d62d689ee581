/*
 * Alarm clock view contract; its single call passes a list of alarm items nested in the BLE alarm
 * data type.
 */
package com.dordetec.smart.mvp.view.interfaces;

import com.dordetec.smart.mvp.view.interfaces.base.IBaseView;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_ALARM;

import java.util.List;

/** @Description： 闹钟 IView接口 */
public interface IAlarmClockView extends IBaseView {
    void refreshList(List<JTo_DATA_TYPE_ALARM.AlarmItem> alarmItemList);
}
