/*
 * Opens a date picker built with the pickerview library's TimePickerBuilder and reports the chosen
 * date to an OnTimePickerListener. The date is passed both as a Date and as separate year, month
 * and day strings. The picker starts at selectedDate and is limited to the range from startDate to
 * endDate. A dismiss listener forwards the closing to the same listener. No state is kept between
 * calls.
 */
package com.dordetec.commonlib.dialog;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.BasePickerView;
import com.dordetec.commonlib.R;
import com.dordetec.commonlib.utils.DateUtils;
import com.dordetec.commonlib.utils.WordUtil;

import java.util.Calendar;
import java.util.Date;

public class SelectorUtil {
    /**
     * pickerListener may be null; both callbacks check it, so the picker still opens and closes
     * but reports nothing.
     */
    public static void showTimePicker(Context context, Calendar selectedDate, Calendar startDate,
                                      Calendar endDate, OnTimePickerListener pickerListener) {
        BasePickerView timePicker = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (pickerListener != null) {
                    // All three parts are formatted from the same millisecond value with the
                    // patterns yyyy, MM and dd, so they match the Date passed alongside.
                    pickerListener.onTimeSelect(date, DateUtils.formatDataTime(date.getTime(), "yyyy")
                            , DateUtils.formatDataTime(date.getTime(), "MM")
                            , DateUtils.formatDataTime(date.getTime(), "dd"));
                }
            }
        }).setCancelColor(context.getResources().getColor(R.color.C01))
                .setContentTextSize(23).setSubmitColor(context.getResources().getColor(R.color.C01))
                .setCancelText(context.getResources().getString(R.string.cancel))
                .setSubmitText(context.getResources().getString(R.string.sure))
                .setLabel(context.getResources().getString(R.string.year),
                        context.getResources().getString(R.string.month),
                        context.getResources().getString(R.string.day),
                        WordUtil.getString(R.string.hour), WordUtil.getString(R.string.min),
                        WordUtil.getString(R.string.second))
                .setDate(selectedDate).setRangDate(startDate, endDate).build();

        // Registered on the built picker before show(), so the listener is told when the picker
        // closes.
        timePicker.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                if (pickerListener != null) {
                    pickerListener.onDismiss();
                }
            }
        });
        timePicker.show();
    }
}
