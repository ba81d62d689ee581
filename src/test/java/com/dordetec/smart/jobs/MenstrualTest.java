/*
 * Robolectric tests of the menstrual-cycle settings. openCycle connects a watch, goes through the
 * second Main tab and Other settings, and sets the watch field. femaleCircleFrames reads that
 * field, so openCycle must run first in each test. Settings are changed through switches, pickers
 * and dialogs. The tests check the frames written with second byte 0x2B, the object stored under
 * "FEMALECIRCLE", and the calendar marks the model publishes.
 */
package com.dordetec.smart.jobs;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dordetec.commonlib.dialog.PlanPickerView;
import com.dordetec.commonlib.utils.DateUtils;
import com.dordetec.commonlib.utils.SPUtils;
import com.dordetec.fit.watch.R;
import com.dordetec.smart.host.HostApplication;
import com.dordetec.smart.mvp.model.MenstrualCalendarModel;
import com.dordetec.smart.mvp.presenter.MenstrualCalendarPresenter;
import com.dordetec.smart.mvp.view.activity.MainActivity;
import com.dordetec.smart.mvp.view.activity.MenstrualCalendarActivity;
import com.dordetec.smart.mvp.view.activity.MenstrualCycleActivity;
import com.dordetec.smart.mvp.view.activity.MenstrualReminderModeActivity;
import com.dordetec.smart.mvp.view.activity.OtherSettingActivity;
import com.haibin.calendarview.Calendar;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETFEMALECIRCLE;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.watch.StandInWatch;

import static com.dordetec.smart.AppDriver.*;
import static com.dordetec.smart.jobs.Steps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Menstrual cycle: each setting goes to the watch (0x2B) and is stored; reminder modes; the calendar. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class MenstrualTest {
    /**
     * One day in milliseconds, used for date offsets from now.
     */
    private static final long DAY = 86400000L;
    private StandInWatch watch;

    private MenstrualCycleActivity openCycle() throws Exception {
        watch = standIns();
        MainActivity main = startToMain();
        connect(watch);
        tab(main, 1);
        click(main, R.id.miv_otherSettings);
        OtherSettingActivity other = follow(main, OtherSettingActivity.class);
        click(other, R.id.rl_menstrual_cycle);
        return follow(other, MenstrualCycleActivity.class);
    }

    @Test
    public void everySettingIsSentAtOnceAndStored() throws Exception {
        MenstrualCycleActivity cycle = openCycle();
        java.util.Calendar today = java.util.Calendar.getInstance();
        // The default date is shown as year/month/day without zero padding.
        assertEquals("the last period starts today by default",
                today.get(java.util.Calendar.YEAR) + "/" + (today.get(java.util.Calendar.MONTH) + 1) + "/" + today.get(java.util.Calendar.DAY_OF_MONTH),
                text(cycle, R.id.tv_last_menstrual_period));

        // Five changes follow: switch, reminder time, last period date, cycle length and period
        // length. Each one should send its own frame.
        tap(cycle.findViewById(R.id.msb_onOff));
        click(cycle, R.id.ll_time_reminder);
        pickTime("21", "30");
        long start = System.currentTimeMillis() - 3 * DAY;
        pickDate(cycle, start);
        click(cycle, R.id.ll_cycle_day);
        pick("30");
        click(cycle, R.id.ll_cycle_duration);
        pick("6");
        idle(1000);

        List<byte[]> sent = femaleCircleFrames();
        assertEquals("each change is sent at once", 5, sent.size());
        // The expected last frame holds the picked values in hex: 30 as 1E, 21 as 15, 6 as 06. It
        // also holds the start date with the year minus 2000.
        assertEquals("0B 2B 00 71 1E 15 " + String.format("%02X %02X %02X", DateUtils.getYear(start) - 2000,
                DateUtils.getMonth(start), DateUtils.getDay(start)) + " 1E 06", hex(sent.get(4)));
        JTo_DATA_TYPE_SETFEMALECIRCLE stored = (JTo_DATA_TYPE_SETFEMALECIRCLE) SPUtils.readObject("FEMALECIRCLE");
        assertEquals(1, stored.getSwitchStatus());
        assertEquals(21, stored.getRemindHour());
        assertEquals(30, stored.getRemindMin());
        assertEquals(DateUtils.getDay(start), stored.getLastMenstrualDay());
        assertEquals(30, stored.getCycleDay());
        assertEquals(6, stored.getMenstrualDays());
    }

    @Test
    public void reminderModesComeBackToTheCycleScreenAndAreSent() throws Exception {
        MenstrualCycleActivity cycle = openCycle();
        click(cycle, R.id.ll_reminders_mode);
        // Peeking leaves the intent queued for follow(), while the test keeps it to deliver the
        // result later.
        Intent asked = shadowOf(app()).peekNextStartedActivity();
        MenstrualReminderModeActivity modes = follow(cycle, MenstrualReminderModeActivity.class);
        tap(modes.findViewById(R.id.msb_cycle_reminders));
        tap(modes.findViewById(R.id.msb_end_of_ovulation_reminder));
        modes.onBackPressed();
        idle(300);
        assertTrue(modes.isFinishing());
        // Robolectric does not pass a finished activity's result back on its own, so the modes
        // screen's result code and intent are handed to the cycle screen here.
        shadowOf(cycle).receiveResult(asked, shadowOf(modes).getResultCode(), shadowOf(modes).getResultIntent());
        idle(1000);

        List<byte[]> sent = femaleCircleFrames();
        assertEquals(1, sent.size());
        // Only byte 3 of the single frame is compared.
        assertEquals("day-before and end-of-ovulation flags with ring/popup/vibration", 0x7A, sent.get(0)[3] & 0xFF);
        JTo_DATA_TYPE_SETFEMALECIRCLE stored = (JTo_DATA_TYPE_SETFEMALECIRCLE) SPUtils.readObject("FEMALECIRCLE");
        assertEquals(1, stored.getDayBefore());
        assertEquals(0, stored.getOvulationDayBefore());
        assertEquals(1, stored.getEndOvulationDayBefore());
    }

    @Test
    public void calendarMarksPeriodAndOvulationDaysFromTheSettings() throws Exception {
        MenstrualCycleActivity cycle = openCycle();
        long start = System.currentTimeMillis() - 3 * DAY;
        pickDate(cycle, start);
        click(cycle, R.id.ll_cycle_day);
        pick("30");
        click(cycle, R.id.ll_menstrual_calendar);
        MenstrualCalendarActivity calendar = follow(cycle, MenstrualCalendarActivity.class);
        // The marks are read from the model behind the calendar's presenter. The wait below lasts
        // until its LiveData holds a value.
        MenstrualCalendarModel model = (MenstrualCalendarModel) ((MenstrualCalendarPresenter<?>) calendar.presenter).menstrualCalendarModel;
        waitFor("calendar marks", () -> model.menstrualData.getValue() != null);
        Map<String, Calendar> marks = model.menstrualData.getValue();

        String period = app().getString(R.string.menstrual_period), ovulation = app().getString(R.string.day_of_ovulation);
        // The start date is three days ago with a 30-day cycle. Period marks cover start to start
        // + 4 days, and ovulation falls 14 days before a period start. The next period is at start
        // + 30, so the next ovulation is at start + 30 − 14 = start + 16. Today, start + 3, lies
        // in the period.
        assertEquals(period, scheme(marks, start));
        assertEquals("five period days", period, scheme(marks, start + 4 * DAY));
        assertNull(scheme(marks, start + 5 * DAY));
        assertEquals(ovulation, scheme(marks, start - 14 * DAY));
        assertEquals("the next period", period, scheme(marks, start + 30 * DAY));
        assertEquals("the next ovulation", ovulation, scheme(marks, start + 16 * DAY));
        assertEquals("today is in the period", period, text(calendar, R.id.tv_label));
    }

    private List<byte[]> femaleCircleFrames() {
        List<byte[]> out = new ArrayList<>();
        // The second byte is compared unsigned. Frames of two bytes or fewer are skipped.
        for (byte[] f : watch.written()) if (f.length > 2 && (f[1] & 0xFF) == 0x2B) out.add(f);
        return out;
    }

    private static String scheme(Map<String, Calendar> marks, long time) {
        // Marks are keyed by the local date as "yyyyMMdd". Days with no mark give null.
        Calendar c = marks.get(DateUtils.formatDataTime(time, "yyyyMMdd"));
        return c == null ? null : c.getScheme();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A tap on a switch. */
    private static void tap(View v) {
        // The down and up events are dispatched at the view's centre, and each event is recycled
        // after use.
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(t, t, action, v.getWidth() / 2f, v.getHeight() / 2f, 0);
            v.dispatchTouchEvent(e);
            e.recycle();
        }
        idle(300);
    }

    private static void pickTime(String hour, String minute) {
        // The latest dialog is the time picker that the reminder row opened. The hour and the
        // minute are set on its left and right columns before confirming.
        Dialog dialog = ShadowDialog.getLatestDialog();
        pickOn(dialog.findViewById(R.id.npv_select_left), hour);
        pickOn((PlanPickerView) dialog.findViewById(R.id.npv_select_right), minute);
        dialog.findViewById(R.id.tv_remove_yes).performClick();
        idle(300);
    }

    private static void pickDate(MenstrualCycleActivity cycle, long time) {
        click(cycle, R.id.ll_last_menstrual_period);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker takes a zero-based month, hence the minus one, and the positive button
        // applies the date.
        dialog.getDatePicker().updateDate(DateUtils.getYear(time), DateUtils.getMonth(time) - 1, DateUtils.getDay(time));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(300);
    }
}
