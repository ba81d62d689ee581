/*
 * Receives the picked date as year, month and day strings, plus dismissal.
 */
package com.dordetec.commonlib.dialog;

import java.util.Date;

public interface OnTimePickerListener {
    void onTimeSelect(Date data, String year, String month, String day);
    void onDismiss();
}
