package com.dordetec.commonlib.dialog;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.dordetec.commonlib.R;
import com.dordetec.commonlib.utils.WordUtil;

/**
 * The system date picker dialog with a title and a range of allowed days.
 */
public class BasisTimeDialogUtils {

    /**
     * Light holo dialog theme, as AlertDialog.THEME_HOLO_LIGHT.
     */
    public static final int THEME_HOLO_LIGHT = AlertDialog.THEME_HOLO_LIGHT;

    /**
     * Result of showDatePickerDialog. In onConfirm the month is 0-based like java.util.Calendar
     * (January is 0).
     */
    public interface OnDatePickerListener {
        void onConfirm(int year, int month, int day);

        /**
         * The dialog was closed with the cancel button, the back key or a touch outside.
         */
        void onCancel();
    }

    /**
     * Opens the picker on year / month / day, where month is 1-based (January is 1). Only days
     * from minDate to maxDate (timestamps) can be picked.
     */
    public static DatePickerDialog showDatePickerDialog(Context context, int theme, String title, long minDate, long maxDate,
                                                        int year, int month, int day, OnDatePickerListener listener) {
        final boolean[] confirmed = {false};
        DatePickerDialog dialog = new DatePickerDialog(context, theme, (view, pickedYear, pickedMonth, pickedDay) -> {
            confirmed[0] = true;
            if (listener != null) {
                listener.onConfirm(pickedYear, pickedMonth, pickedDay);
            }
        }, year, month - 1, day);
        dialog.setTitle(title);
        dialog.getDatePicker().setMinDate(minDate);
        dialog.getDatePicker().setMaxDate(maxDate);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, WordUtil.getString(R.string.cancel), (d, which) -> d.cancel());
        dialog.setOnDismissListener(d -> {
            if (!confirmed[0] && listener != null) {
                listener.onCancel();
            }
        });
        dialog.show();
        return dialog;
    }
}
