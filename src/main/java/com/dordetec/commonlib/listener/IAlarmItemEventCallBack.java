package com.dordetec.commonlib.listener;

/**
 * Events raised by the rows of the alarm list.
 */
public interface IAlarmItemEventCallBack {

    /**
     * Called after the on/off switch of an alarm row was flipped and the item in the adapter's
     * list was updated.
     */
    void alarmItemOnSwitchButtonChanged();
}
