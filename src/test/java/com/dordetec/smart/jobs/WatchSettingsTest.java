package com.dordetec.smart.jobs;

import android.widget.RadioButton;
import android.widget.SeekBar;

import com.dordetec.commonlib.dialog.CustomDialog;
import com.dordetec.commonlib.utils.SPUtils;
import com.dordetec.commonlib.widget.MySwitchButton;
import com.dordetec.fit.watch.R;
import com.dordetec.smart.host.HostApplication;
import com.dordetec.smart.mvp.view.activity.MainActivity;
import com.dordetec.smart.mvp.view.activity.NoDisturbActivity;
import com.dordetec.smart.mvp.view.activity.OtherSettingActivity;
import com.dordetec.smart.mvp.view.activity.SystemSettingsActivity;
import com.dordetec.smart.mvp.view.activity.UnitSettingActivity;
import com.dordetec.smart.utils.AppUtils;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETDND;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETSYS;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.watch.StandInWatch;

import static com.dordetec.smart.AppDriver.*;
import static com.dordetec.smart.jobs.HealthAndSettingsSteps.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The watch settings hub ("other settings") and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class WatchSettingsTest {
    @Test
    public void eachRowOfTheHubReachesTheWatch() throws Exception {
        StandInWatch watch = standIns();
        MainActivity main = startToMain();
        connect(watch);
        OtherSettingActivity settings = openOtherSettings(main);

        tap(settings.findViewById(R.id.msb_bright));
        waitFor("raise to wake", () -> hasFrame(watch, 0x0D, 0, 1));

        click(settings, R.id.rl_setTimeFormat);
        // Item 1 of the time format list; the hub then shows the matching label from
        // AppUtils.getTimeFormats.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        waitFor("12 h", () -> hasFrame(watch, 0x12, 0, 0, 1, 0, 0, 0));
        assertEquals(AppUtils.getTimeFormats()[1], text(settings, R.id.tv_timeFormat));

        click(settings, R.id.rl_findWatch);
        waitFor("find watch", () -> hasFrame(watch, 0x16, 0, 7));

        click(settings, R.id.rl_factoryReset);
        CustomDialog control = (CustomDialog) ShadowDialog.getLatestDialog();
        ((RadioButton) control.getCustomView().findViewById(R.id.rb_restart)).setChecked(true);
        control.getRightTv().performClick();
        waitFor("restart", () -> lastFrame(watch, 6, 1) != null);

        click(settings, R.id.rl_system_settings);
        SystemSettingsActivity system = follow(settings, SystemSettingsActivity.class);
        click(system, R.id.rl_screen_time);
        drag(R.id.npv_select_single, 4);            // 3 → 20 s
        confirm();
        ((SeekBar) system.findViewById(R.id.sb_brightness)).setProgress(40);
        ((SeekBar) system.findViewById(R.id.sb_vibration_intensity)).setProgress(70);
        ((SeekBar) system.findViewById(R.id.sb_ringing_volume)).setProgress(25);
        tap(system.findViewById(R.id.msb_off_screen));   // always-on display off
        click(system, R.id.tv_right);
        // tv_right confirms and closes the screen, and the frame is read only after it finishes.
        waitFor("system settings confirmed", system::isFinishing);
        // The frame carries 20, 40, 70 and 25 in the order in which the screen time and the three
        // bars were set above.
        assertArrayEquals(new byte[]{9, 0x13, 0, 0, 20, 40, 70, 25, 0}, lastFrame(watch, 0x13, 0));
        // The screen time is also kept in SPUtils under SET_SYS.
        assertEquals(20, ((JTo_DATA_TYPE_SETSYS) SPUtils.readObject("SET_SYS")).getScreenTime());
    }

    /** A setting write confirmed: the watch took the frame, so the app says so, keeps it and closes. */
    @Test
    public void doNotDisturbIsKeptOnceTheWatchConfirmsTheWrite() throws Exception {
        StandInWatch watch = standIns();
        MainActivity main = startToMain();
        connect(watch);
        OtherSettingActivity settings = openOtherSettings(main);
        click(settings, R.id.rl_dnd);
        NoDisturbActivity screen = follow(settings, NoDisturbActivity.class);

        // Turns do not disturb on before choosing its times.
        tap(screen.findViewById(R.id.msb_ndn));
        click(screen, R.id.ll_start_time);
        drag(R.id.npv_select_left, 3);              // 22:00 → 01:15, the hour wheel runs round
        // Fifteen rows on the minute wheel take it from 00 to 15.
        drag(R.id.npv_select_right, 15);
        confirm();
        assertEquals("01:15", text(screen, R.id.tv_start_time));
        click(screen, R.id.tv_right);

        waitFor("confirmation", screen::isFinishing);
        assertArrayEquals(new byte[]{10, 0x0C, 0, 1, (byte) 0xFF, 1, 1, 15, 7, 0}, lastFrame(watch, 0x0C, 0));
        assertEquals(app().getString(R.string.successfully_set), ShadowToast.getTextOfLatestToast());
        // The setting is kept under DND, switched on with start hour 1.
        JTo_DATA_TYPE_SETDND stored = (JTo_DATA_TYPE_SETDND) SPUtils.readObject("DND");
        assertEquals(1, stored.getSwitchStatus());
        assertEquals(1, stored.getList().get(0).getStartHour());
        // Back on the hub, the row reads opened.
        assertEquals(app().getString(R.string.opened), text(settings, R.id.tv_dnd));
    }

    @Test
    public void chosenUnitsReachTheFrameAndStayWhenTheTimeFormatChanges() throws Exception {
        StandInWatch watch = standIns();
        MainActivity main = startToMain();
        connect(watch);
        OtherSettingActivity settings = openOtherSettings(main);
        click(settings, R.id.rl_setUnit);
        UnitSettingActivity units = follow(settings, UnitSettingActivity.class);

        click(units, R.id.tv_miles);
        click(units, R.id.tv_Fahrenheit);
        click(units, R.id.tv_timeTf);
        // After three unit choices, tv_right sends them and closes the screen.
        click(units, R.id.tv_right);
        waitFor("units confirmed", units::isFinishing);
        // temperature, time, weight, length, date
        assertArrayEquals(new byte[]{8, 0x12, 0, 1, 1, 0, 1, 0}, lastFrame(watch, 0x12, 0));
        // Miles are also stored as unit length 1, which the step pages show as Mile.
        assertEquals(1, CEBlueSharedPreference.getInstance().getUnitLength());

        click(settings, R.id.rl_setTimeFormat);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idle(1000);
        // Choosing item 0 on the hub rewrites the same frame with only the time byte back to 0;
        // temperature and length stay 1.
        assertArrayEquals(new byte[]{8, 0x12, 0, 1, 0, 0, 1, 0}, lastFrame(watch, 0x12, 0));
    }

    /** The picker offers the screen's values only: dragged past either end it stops at that end. */
    @Test
    public void thePickerStaysWithinTheScreenTimesOffered() throws Exception {
        StandInWatch watch = standIns();
        MainActivity main = startToMain();
        connect(watch);
        OtherSettingActivity settings = openOtherSettings(main);

        click(settings, R.id.rl_screenTime);
        drag(R.id.npv_select_single, 10);           // 3, 5, 10, 15 and no further
        confirm();
        waitFor("15 s", () -> hasFrame(watch, 0x13, 0, 0, 15));
        click(settings, R.id.rl_screenTime);
        // Ten rows the other way stop at 3, the lowest value.
        drag(R.id.npv_select_single, -10);
        confirm();
        waitFor("3 s", () -> hasFrame(watch, 0x13, 0, 0, 3));
        // The hub shows the value followed by the localized seconds word.
        assertEquals("3" + app().getString(R.string.second), text(settings, R.id.tv_screenDuration));
    }

    @Test
    public void withTheWatchDisconnectedRaiseToWakeSaysSoAndStaysOff() throws Exception {
        standIns();
        OtherSettingActivity settings = openOtherSettings(startToMain());
        MySwitchButton raise = settings.findViewById(R.id.msb_bright);
        // Without connect, the tap must only bring the not-connected toast and leave the switch
        // closed.
        tap(raise);
        assertEquals(app().getString(R.string.device_not_connected), ShadowToast.getTextOfLatestToast());
        assertFalse(raise.isOpen());
    }
}
