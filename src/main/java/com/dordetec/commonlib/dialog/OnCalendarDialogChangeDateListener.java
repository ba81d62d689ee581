/*
 * Receives the chosen date, with a 1-based month, and its epoch milliseconds.
 */
package com.dordetec.commonlib.dialog;

/**
 * 类介绍：日历弹窗回调
 */
public interface OnCalendarDialogChangeDateListener {

    void onCalendarDialogChangeDate(int resultYear, int resultMonth, int resultDay, long timeInMillis);

}
