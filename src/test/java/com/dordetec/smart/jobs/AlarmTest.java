package com.dordetec.smart.jobs;

import android.widget.TextView;

import com.dordetec.commonlib.dialog.CustomDialog;
import com.dordetec.commonlib.dialog.RemindRepeatDialog;
import com.dordetec.commonlib.utils.SPUtils;
import com.dordetec.fit.watch.R;
import com.dordetec.smart.host.HostApplication;
import com.dordetec.smart.mvp.presenter.ConfigAlarmPresenter;
import com.dordetec.smart.mvp.view.activity.AlarmClockActivity;
import com.dordetec.smart.mvp.view.activity.ConfigAlarmActivity;
import com.dordetec.smart.mvp.view.activity.MainActivity;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_ALARM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.watch.StandInWatch;

import static com.dordetec.smart.AppDriver.*;
import static com.dordetec.smart.jobs.DeviceSteps.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Alarms: the watch reports room for 3 alarms and holds one (on, Monday to Friday, 07:30);
 * each change made on the alarm screens goes to the watch as the whole list (main 0x14 sub 0:
 * 07 00 count, then switch, repeat, hour, minute per alarm, earliest first).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class AlarmTest {
    private StandInWatch watch;

    private AlarmClockActivity openAlarms() throws Exception {
        watch = standIns();
        MainActivity main = startToMain();
        connect(watch);
        watch.push(frame(0x14, 2, 3));
        watch.push(frame(0x14, 0, 7, 0, 1, 1, 0x3E, 7, 30));
        idle(500);
        return openFromDeviceTab(main, R.id.miv_alarmClock, AlarmClockActivity.class);
    }

    /** Turns the editor's wheels to hh:mm, as a finger would. */
    private static void pick(ConfigAlarmActivity editor, int hour, int minute) {
        ConfigAlarmPresenter<?> p = editor.presenter;
        ((com.dordetec.commonlib.dialog.PlanPickerView) editor.findViewById(R.id.npv_hour))
                .setDisplayedValuesAndPickedIndex(p.dataHour.toArray(new String[0]), hour, true);
        ((com.dordetec.commonlib.dialog.PlanPickerView) editor.findViewById(R.id.npv_min))
                .setDisplayedValuesAndPickedIndex(p.dataMin.toArray(new String[0]), minute, true);
    }

    private static String text(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void addEditSwitchOffAndDeleteEachReachTheWatch() throws Exception {
        AlarmClockActivity alarms = openAlarms();
        assertEquals("07:30", text(row(alarms, R.id.recyclerView, 0), R.id.tv_time));

        // add 06:45 on Sundays and Saturdays
        click(alarms, R.id.tv_right);
        ConfigAlarmActivity add = follow(alarms, ConfigAlarmActivity.class);
        pick(add, 6, 45);
        click(add, R.id.itv_period);
        RemindRepeatDialog repeat = (RemindRepeatDialog) ShadowDialog.getLatestDialog();
        repeat.findViewById(R.id.cb_sunday).performClick();
        repeat.findViewById(R.id.cb_saturday).performClick();
        repeat.findViewById(R.id.tv_right_btn).performClick();
        click(add, R.id.btn_save);
        returnResult(alarms, add);
        waitFor("alarm list sent", () -> last(watch, 0x14, 0) != null);
        assertArrayEquals(bytes(7, 0, 2, 1, 0xC1, 6, 45, 1, 0x3E, 7, 30), last(watch, 0x14, 0));
        waitFor("saved toast", () -> "Saved".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // edit the 07:30 alarm to 08:00
        row(alarms, R.id.recyclerView, 1).performClick();
        ConfigAlarmActivity edit = follow(alarms, ConfigAlarmActivity.class);
        pick(edit, 8, 0);
        click(edit, R.id.btn_save);
        returnResult(alarms, edit);
        idle(500);
        assertArrayEquals(bytes(7, 0, 2, 1, 0xC1, 6, 45, 1, 0x3E, 8, 0), last(watch, 0x14, 0));

        // switch the 06:45 alarm off
        tap(row(alarms, R.id.recyclerView, 0).findViewById(R.id.msb_switch));
        idle(500);
        assertArrayEquals(bytes(7, 0, 2, 0, 0xC1, 6, 45, 1, 0x3E, 8, 0), last(watch, 0x14, 0));

        // delete the 08:00 alarm
        row(alarms, R.id.recyclerView, 1).performClick();
        ConfigAlarmActivity delete = follow(alarms, ConfigAlarmActivity.class);
        click(delete, R.id.tv_right);
        ((CustomDialog) ShadowDialog.getLatestDialog()).getRightTv().performClick();
        returnResult(alarms, delete);
        idle(500);
        assertArrayEquals(bytes(7, 0, 1, 0, 0xC1, 6, 45), last(watch, 0x14, 0));
        JTo_DATA_TYPE_ALARM saved = (JTo_DATA_TYPE_ALARM) SPUtils.readObject("ALARM");
        assertEquals(1, saved.getAlarmList().size());
    }

    /** Modify without turning the wheels keeps the alarm's time. */
    @Test
    public void anUntouchedEditKeepsTheTime() throws Exception {
        AlarmClockActivity alarms = openAlarms();
        row(alarms, R.id.recyclerView, 0).performClick();
        ConfigAlarmActivity edit = follow(alarms, ConfigAlarmActivity.class);
        click(edit, R.id.btn_save);
        returnResult(alarms, edit);
        waitFor("alarm list sent", () -> last(watch, 0x14, 0) != null);
        assertArrayEquals(bytes(7, 0, 1, 1, 0x3E, 7, 30), last(watch, 0x14, 0));
    }

    /** Adding an alarm the list already has says it exists and sends nothing. */
    @Test
    public void aDuplicateSaysItExists() throws Exception {
        AlarmClockActivity alarms = openAlarms();
        for (int i = 0; i < 2; i++) {
            click(alarms, R.id.tv_right);
            ConfigAlarmActivity add = follow(alarms, ConfigAlarmActivity.class);
            pick(add, 6, 45);
            click(add, R.id.btn_save);
            returnResult(alarms, add);
            waitFor("alarm list sent", () -> last(watch, 0x14, 0) != null);
        }
        assertEquals("This alarm already exists", ShadowToast.getTextOfLatestToast());
        assertEquals(1, payloads(watch, 0x14, 0).size());
    }

    /** With as many alarms as the watch holds, "+" only says so. */
    @Test
    public void pastTheWatchsMaximumTheAddIsRefused() throws Exception {
        watch = standIns();
        MainActivity main = startToMain();
        connect(watch);
        watch.push(frame(0x14, 2, 2));
        watch.push(frame(0x14, 0, 7, 0, 2, 1, 0x3E, 7, 30, 1, 0x41, 9, 0));
        idle(500);
        AlarmClockActivity alarms = openFromDeviceTab(main, R.id.miv_alarmClock, AlarmClockActivity.class);
        click(alarms, R.id.tv_right);
        assertEquals("At most 2 alarms", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
