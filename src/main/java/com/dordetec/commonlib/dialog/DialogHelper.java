/*
 * Static factory methods that build the library's dialogs: custom message dialogs with one or two
 * buttons, custom-layout dialogs, single and double selector dialogs, a calendar dialog fragment,
 * a single-choice list and a wheel time picker. The CustomDialog factories return without calling
 * show, while showChoiceItemDialog, showTimePicker and calendarSelect display their dialogs
 * themselves. Months cross the calendar boundary as 1-12: calendarSelect adds one to
 * Calendar.MONTH and updateCalendarDate subtracts it again. showTimePicker stores its column mask
 * in the shared static tiemType before it builds the picker.
 */
package com.dordetec.commonlib.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dordetec.commonlib.R;
import com.dordetec.commonlib.utils.DateUtils;
import com.dordetec.commonlib.utils.WordUtil;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

import java.util.Calendar;
import java.util.Date;

public class DialogHelper {
    public static final int INFODIALOG = 0;
    public static final int SINGLEDIALOG = 1;
    public static final int DOUBLEDIALOG = 2;
    /**
     * Shared by every showTimePicker call. A type outside 1-4 reuses the mask left by the previous
     * call, or null before any call.
     */
    public static boolean[] tiemType; //年、月、日、时、分、秒

    /**
     * 获取自定义样式弹窗
     */
    public static CustomDialog getCustomDialog(Context context, String title, String msg,
                                               String leftButtonText, String rightButtonText, int dialogType) {
        CustomDialog dialog = new CustomDialog(context);
        // INFODIALOG and SINGLEDIALOG share one branch that hides the left button and ignores
        // leftButtonText. Any other dialogType skips setText entirely.
        switch (dialogType) {
            case INFODIALOG:  // 单显，点击是
            case SINGLEDIALOG:// 单显，点击是
                dialog.hiddenLeftBtn();
                dialog.setText(title, msg, "", rightButtonText);
                break;
            case DOUBLEDIALOG://双显，点击是，否
                dialog.setText(title, msg, leftButtonText, rightButtonText);
                break;
            default:
                break;
        }
        // Every CustomDialog factory in this class clears both cancel flags before returning.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * One-button variant: the message is empty, only the confirm text is set, and the layout
     * resource id goes to setCustomView.
     */
    public static CustomDialog getCustomLayoutInfoDialog(Context context, String title, int id) {
        CustomDialog dialog = new CustomDialog(context);
        dialog.hiddenLeftBtn();
        dialog.setText(title, "", "", WordUtil.getString(R.string.sure));
        dialog.setCustomView(context, id);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * 获取自定义样式弹窗
     */
    public static CustomDialog getCustomLayoutDialog(Context context, String title, String leftButtonText, String rightButtonText, int id) {
        CustomDialog dialog = new CustomDialog(context);
        dialog.setText(title, "", leftButtonText, rightButtonText);
        dialog.setCustomView(context, id);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public static CustomDialog getCustomLayoutDialog(Context context, String title, int id) {
        CustomDialog dialog = new CustomDialog(context);
        // Same as the variant above, with the cancel and sure strings fixed as the button texts.
        dialog.setText(title, "", WordUtil.getString(R.string.cancel), WordUtil.getString(R.string.sure));
        dialog.setCustomView(context, id);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * 获取单个选择器Dialog
     *
     * @param context
     */
    private static SelectSingleDialog getSelectSingleDialog(Context context, String title,
                                                            String unit, String leftStr,
                                                            String rightStr) {
        SelectSingleDialog dialog = new SelectSingleDialog(context);
        // The setters run first and buildDialog runs last, after every text is in place.
        dialog.setTitle(title).setUnit(unit).setLeftText(leftStr).setRightText(rightStr).buildDialog();
        return dialog;
    }

    /**
     * 获取日历绘制的自定义dialog
     */
    public static void calendarSelect(FragmentManager fm, int type, long selectTime, OnCalendarDialogChangeDateListener dialogChangeDateListener) {
        Calendar calendar = getCurrentCalendar(type, selectTime);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        // The month passed on is 1-based: a Calendar in March has MONTH 2, which is sent as 3. The
        // lambda forwards the picked date to updateCalendarDate.
        CalendarDialog calendarDialog = new CalendarDialog(year, month, day, type, (resultYear, resultMonth, resultDay) -> updateCalendarDate(dialogChangeDateListener, resultYear, resultMonth, resultDay));
        calendarDialog.show(fm, CalendarDialog.class.getCanonicalName());
    }

    /**
     * Type 1 moves the date one day forward only while that next day is still in the past.
     * Example: selectTime 30 hours ago becomes 6 hours ago. selectTime 10 hours ago stays, because
     * the next day would be 14 hours ahead. Other types use selectTime unchanged.
     */
    public static Calendar getCurrentCalendar(int type, long selectTime) {
        if (type == 1) {// 次日未到当前时间时取次日
            // 24 * 3600 * 1000 is 86,400,000 ms, within int range, then widened by the long
            // addition.
            long tomorrow = selectTime + 24 * 3600 * 1000;
            if (tomorrow < System.currentTimeMillis()) {
                selectTime = tomorrow;
            }
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(selectTime);
        return calendar;
    }


    /**
     * 获取双选择器Dialog
     *
     * @param context
     */
    private static SelectDoubleDialog getSelectDoubleDialog(Context context, String title, String leftStr, String rightStr, String subStr) {
        SelectDoubleDialog dialog = new SelectDoubleDialog(context);
        // TextUtils.isEmpty treats null and "" alike, so either one skips setSubTitle.
        if (!TextUtils.isEmpty(subStr))
            dialog.setTitle(title).setLeftText(leftStr).setRightText(rightStr).setSubTitle(subStr).buildDialog();
        else
            dialog.setTitle(title).setLeftText(leftStr).setRightText(rightStr).buildDialog();
        return dialog;
    }

    /**
     * 自定义style的Dialog
     */
    public static CustomDialog showDoubleDialog(Context context, String title, String msg) {
        return getCustomDialog(context, title, msg, WordUtil.getString(R.string.cancel), WordUtil.getString(R.string.sure), DOUBLEDIALOG);
    }

    public static CustomDialog showInfoDialog(Context context, String title, String msg) {
        // The cancel text is passed, but the INFODIALOG branch drops it, leaving one button.
        return getCustomDialog(context, title, msg, WordUtil.getString(R.string.cancel), WordUtil.getString(R.string.sure), INFODIALOG);
    }


    public static SelectDoubleDialog showSelectDoubleDialog(Context context, String title) {
        // The empty subtitle means setSubTitle is never called.
        return getSelectDoubleDialog(context, title, context.getResources().getString(R.string.cancel), context.getResources().getString(R.string.sure), "");
    }

    public static SelectDoubleDialog showSelectDoubleDialog(Context context, String title, String subTitle) {
        return getSelectDoubleDialog(context, title, context.getResources().getString(R.string.cancel), context.getResources().getString(R.string.sure), subTitle);
    }

    public static SelectSingleDialog showSelectSingleDialog(Context context, String title, String unit) {
        return getSelectSingleDialog(context, title, unit, context.getResources().getString(R.string.cancel), context.getResources().getString(R.string.sure));
    }



    /**
     * 单选对话框（可显示某位置item被选中）
     * @param items      要显示的数据
     * @param checkedItem  从0开始，-1不显示选中
     * @param title      标题id
     */
    public static AlertDialog.Builder showChoiceItemDialog(String[] items, int checkedItem, int title, ContextThemeWrapper context, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        //参数1：要显示的数据，
        builder.setSingleChoiceItems(items, checkedItem, onClickListener);
        // The dialog is shown here. The returned builder can't reach it, and calling show() on the
        // builder again opens a second dialog.
        builder.show();
        return builder;
    }
    /**
     * 显示时间选择器
     *
     * @param context
     * @param calendar   当前选中的时间
     * @param start
     * @param end
     * @param type       1.年月日 2.小时和分钟 3.年月 4.年
     * @param listener
     * @return
     */
    public static TimePickerView showTimePicker(Context context, Calendar calendar, Calendar start, Calendar end, int type, OnTimePickerListener listener) {
        //年、月、日、时、分、秒
        if (type == 1) {
            // Each mask lists year, month, day, hour, minute and second in that order; for
            // example, type 2 shows only the hour and minute columns.
            tiemType = new boolean[]{true, true, true, false, false, false};
        } else if (type == 2) {
            tiemType = new boolean[]{false, false, false, true, true, false};
        } else if (type == 3) {
            tiemType = new boolean[]{true, true, false, false, false, false};
        } else if (type == 4) {
            tiemType = new boolean[]{true, false, false, false, false, false};
        }

        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (listener != null) {
                    // The picked Date is passed along with strings from DateUtils.formatDataTime
                    // for the patterns yyyy, MM and dd; the hour and minute travel only inside the
                    // Date.
                    listener.onTimeSelect(date, DateUtils.formatDataTime(date.getTime(), "yyyy"),
                            DateUtils.formatDataTime(date.getTime(), "MM"), DateUtils.formatDataTime(date.getTime(), "dd"));
                }
            }
        });
        // setDate gives the starting wheel position, and setRangDate limits the choice to start
        // through end.
        TimePickerView pickerView = timePickerBuilder.setCancelColor(context.getResources().getColor(R.color.black)).setType(tiemType).setSubmitColor(context.getResources().getColor(R.color.black)).setDate(calendar)
                .setRangDate(start, end)
                .setCancelText(WordUtil.getString(R.string.cancel))/*取消按钮文字*/.setSubmitText(WordUtil.getString(R.string.sure))/*确认按钮文字*/.setTextColorCenter(context.getResources().getColor(R.color.black))/*设置选中项的颜色*/
                .setLabel(WordUtil.getString(R.string.year), WordUtil.getString(R.string.month), WordUtil.getString(R.string.day), WordUtil.getString(R.string.hour), WordUtil.getString(R.string.min), WordUtil.getString(R.string.second))
                .build();
        // The listener gets onDismiss separately from onTimeSelect, with the same null check.
        pickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
        pickerView.show();
        return pickerView;
    }

    /**
     * 重新设置时间
     */
    private static void updateCalendarDate(OnCalendarDialogChangeDateListener dialogChangeDateListener, int year, int month, int day) {
        JToLog.i("切换日期：", "resultYear=" + year + "  resultMonth=" + month + "  resultDay=" + day);
        // getInstance starts from now, and set(year, month, day) replaces only the date fields. So
        // timeInMillis keeps the current hour, minute, second and millisecond on the chosen day.
        Calendar tepCalendar = Calendar.getInstance();
        // month - 1 turns the 1-based month back into Calendar's 0-based field; for example, 12
        // becomes 11 for December.
        tepCalendar.set(year, month - 1, day);
        long timeInMillis = tepCalendar.getTimeInMillis();
        if (dialogChangeDateListener != null) {
            dialogChangeDateListener.onCalendarDialogChangeDate(year, month, day, timeInMillis);
        }
    }
}
