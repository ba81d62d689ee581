/*
 * Connects the app to the watch object, opens "other settings" on the Device tab, and drives the
 * heart-rate, low-oxygen and sedentary screens with the taps, wheel drags and confirm button from
 * HealthAndSettingsSteps. Each save is checked through the last frame the app wrote to the watch
 * with that command, the object stored under its SPUtils key, and the screen finishing. One test
 * pushes a sedentary frame from the watch and checks the screen shows its period. Another leaves
 * the watch unconnected and checks that each alert row only shows a toast and starts no screen.
 */
package com.dordetec.smart.jobs;

import android.view.View;
import android.widget.TextView;

import com.dordetec.commonlib.utils.SPUtils;
import com.dordetec.fit.watch.R;
import com.dordetec.smart.host.HostApplication;
import com.dordetec.smart.mvp.view.activity.BloodOxygenLowWarningActivity;
import com.dordetec.smart.mvp.view.activity.HeartRateWarningActivity;
import com.dordetec.smart.mvp.view.activity.MainActivity;
import com.dordetec.smart.mvp.view.activity.OtherSettingActivity;
import com.dordetec.smart.mvp.view.activity.SedentaryActivity;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETHRWARNING;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETSEDENTARY;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETSPO2WARNING;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.watch.StandInWatch;

import static com.dordetec.smart.AppDriver.*;
import static com.dordetec.smart.jobs.HealthAndSettingsSteps.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Health alerts set from "other settings" and saved to the watch. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class HealthAlertsTest {
    @Test
    public void heartRateLimitsAreWrittenConfirmedStoredAndTheScreenCloses() throws Exception {
        StandInWatch watch = standIns();
        MainActivity main = startToMain();
        connect(watch);
        OtherSettingActivity settings = openOtherSettings(main);
        click(settings, R.id.rl_heartRateWarning);
        HeartRateWarningActivity screen = follow(settings, HeartRateWarningActivity.class);

        // The switch reads raw touches, so tap() sends a touch down and up instead of a click;
        // switching on shows the ring row.
        tap(screen.findViewById(R.id.msb_onOff));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_ring).getVisibility());
        tap(screen.findViewById(R.id.msb_ring));
        click(screen, R.id.ll_upperLimit);
        // The picker dialog's tip must name the upper limit, which shows it is the dialog opened
        // from ll_upperLimit.
        assertEquals(app().getString(R.string.heart_upper_limit), ((TextView) dialog().findViewById(R.id.tv_tip)).getText().toString());
        // Four rows take 100 to 120, so this picker steps by 5 per row.
        drag(R.id.npv_select_single, 4);            // 100 → 120
        confirm();
        click(screen, R.id.ll_lowerLimit);
        drag(R.id.npv_select_single, 2);            // 70 → 60
        confirm();
        assertEquals("120" + app().getString(R.string.heart_bpm), text(screen, R.id.tv_upperLimit));
        // tv_right saves; the screen finishes only after the watch's confirmation below.
        click(screen, R.id.tv_right);

        waitFor("confirmation", screen::isFinishing);
        // switch on, ring turned off; popup and vibration keep their default (on)
        assertArrayEquals(new byte[]{6, 0x0E, 0, 0x0D, 120, 60}, lastFrame(watch, 0x0E, 0));
        assertEquals(app().getString(R.string.successfully_set), ShadowToast.getTextOfLatestToast());
        // The key is read exactly as the app spells it.
        JTo_DATA_TYPE_SETHRWARNING stored = (JTo_DATA_TYPE_SETHRWARNING) SPUtils.readObject("HEARWARNING");
        assertEquals(1, stored.getSwitchStatus());
        assertEquals(120, stored.getUpperLimit());
        assertEquals(60, stored.getLowerLimit());
        // Back on the settings screen, the heart-rate row now reads "opened".
        assertEquals(app().getString(R.string.opened), text(settings, R.id.tv_heartWarning));
    }

    @Test
    public void lowOxygenAlertAndSedentaryReminderAreSavedToTheWatch() throws Exception {
        StandInWatch watch = standIns();
        MainActivity main = startToMain();
        connect(watch);
        OtherSettingActivity settings = openOtherSettings(main);

        click(settings, R.id.rl_low_blood_oxygen_warning);
        BloodOxygenLowWarningActivity oxygen = follow(settings, BloodOxygenLowWarningActivity.class);
        tap(oxygen.findViewById(R.id.msb_onOff));
        click(oxygen, R.id.tv_right);
        waitFor("low oxygen confirmation", oxygen::isFinishing);
        // The low-oxygen switch goes out as the last frame with main command 0x0F and sub 0.
        assertArrayEquals(new byte[]{4, 0x0F, 0, 1}, lastFrame(watch, 0x0F, 0));
        assertEquals(1, ((JTo_DATA_TYPE_SETSPO2WARNING) SPUtils.readObject("BOWARNING")).getSwitchStatus());

        click(settings, R.id.rl_longSittingReminder);
        SedentaryActivity sedentary = follow(settings, SedentaryActivity.class);
        tap(sedentary.findViewById(R.id.msb_onOff));
        click(sedentary, R.id.ll_duration);
        drag(R.id.npv_select_single, 2);            // opens on the shown 30 → 60 min
        confirm();
        // Confirming without a drag keeps the value the picker reopened on, so 60 must survive a
        // second confirm.
        click(sedentary, R.id.ll_duration);         // reopened on the chosen 60, kept as it is
        confirm();
        assertEquals("60" + app().getString(R.string.minute), text(sedentary, R.id.tv_duration));
        click(sedentary, R.id.ll_start_time);
        // The hour wheel moves one row (08 → 09) and the minute wheel 30 rows (00 → 30).
        drag(R.id.npv_select_left, 1);              // 08:00 → 09:30
        drag(R.id.npv_select_right, 30);
        confirm();
        assertEquals("09:30", text(sedentary, R.id.tv_start_time));
        click(sedentary, R.id.tv_right);
        waitFor("sedentary confirmation", sedentary::isFinishing);
        // on (+ ring, popup, vibration by default), method 0xff, 60 min, one period 09:30-22:00 (minute first)
        assertArrayEquals(new byte[]{11, 0x29, 0, 0x0F, (byte) 0xFF, 60, 1, 30, 9, 0, 22}, lastFrame(watch, 0x29, 0));
        // Only the trigger duration is checked in storage; the period is checked through the frame
        // above.
        assertEquals(60, ((JTo_DATA_TYPE_SETSEDENTARY) SPUtils.readObject("SEDENTARY")).getTriggerDuration());
    }

    @Test
    public void theSedentaryPeriodTheWatchReportsIsShown() throws Exception {
        StandInWatch watch = standIns();
        MainActivity main = startToMain();
        connect(watch);
        // on, 45 min, one period 10:10-20:20 (each hour equal to its minute, so either byte order reads the same)
        watch.push(DeviceSteps.frame(0x29, 0, 0x0F, 0xFF, 45, 1, 10, 10, 20, 20));
        // The app stores the reported settings under "SEDENTARY"; waiting for that key ensures the
        // screen opened next reads them.
        waitFor("the watch's sedentary settings", () -> SPUtils.readObject("SEDENTARY") != null);
        OtherSettingActivity settings = openOtherSettings(main);
        click(settings, R.id.rl_longSittingReminder);
        SedentaryActivity sedentary = follow(settings, SedentaryActivity.class);
        assertEquals("10:10", text(sedentary, R.id.tv_start_time));
        assertEquals("20:20", text(sedentary, R.id.tv_end_time));
    }

    @Test
    public void withTheWatchDisconnectedTheAlertRowsOnlySaySo() throws Exception {
        // connect() is never called, so every alert row meets an unconnected watch.
        standIns();
        OtherSettingActivity settings = openOtherSettings(startToMain());
        for (int row : new int[]{R.id.rl_heartRateWarning, R.id.rl_low_blood_oxygen_warning, R.id.rl_longSittingReminder}) {
            // The toast is reset on each pass, so the latest toast can only come from this row's
            // click.
            ShadowToast.reset();
            click(settings, row);
            assertEquals(app().getString(R.string.device_not_connected), ShadowToast.getTextOfLatestToast());
            // No started activity means the row opened no screen.
            assertNull(shadowOf(app()).getNextStartedActivity());
        }
    }
}
