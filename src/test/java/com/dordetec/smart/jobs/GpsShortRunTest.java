/*
 * Starts a phone GPS run with GpsSportTest's helpers and feeds four fixes, of which one is too
 * coarse and one has zero speed, so the shown distance must equal Android's distance between the
 * other two. Ending then asks twice: the end confirmation, then a too-short warning. Its left
 * button keeps the run going. Ending anyway closes the screen and leaves the sport, track and step
 * tables empty.
 */
package com.dordetec.smart.jobs;

import com.dordetec.commonlib.dialog.CustomDialog;
import com.dordetec.smart.R;
import com.dordetec.smart.host.HostApplication;
import com.dordetec.smart.mvp.view.activity.GoSportActivity;
import com.dordetec.smart.room.manager.DataManagerFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

import static com.dordetec.smart.AppDriver.*;
import static com.dordetec.smart.jobs.GpsSportTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Fixes that are not counted, and a run of 100 m or less that asks first and saves nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class GpsShortRunTest {
    @Test
    public void aShortRunAsksFirstAndSavesNothing() throws Exception {
        standIns();
        GoSportActivity go = startRun(sportList(startToMain()));
        double lng = 113.9300;
        fix(22.5400, lng);
        go.onBackPressed();   // held while the run goes on
        assertFalse(go.isFinishing());
        fix(22.5500, lng, 100, 3);   // too coarse: over 75 m
        fix(22.5600, lng, 10, 0);    // standing: not a GPS fix
        fix(22.5404, lng);
        // The expected distance skips 22.5500 and 22.5600, the two fixes that must not be counted.
        double meters = meters(22.5400, 22.5404, lng);
        assertEquals(String.format(Locale.ENGLISH, "%.2fKilometre", meters / 1000), text(go, R.id.tv_distance));

        // The run is paused before the end button is used, as in the long-run test.
        click(go, R.id.btn_sportRight);
        click(go, R.id.tv_sport_left);
        ((CustomDialog) ShadowDialog.getLatestDialog()).getRightTv().performClick();
        // Gives the app time to raise the second, too-short dialog after the end confirmation.
        idle(300);
        assertEquals("The distance is too short to save. End anyway?", Screens.dialogText());
        CustomDialog tooShort = (CustomDialog) ShadowDialog.getLatestDialog();
        tooShort.findViewById(com.dordetec.commonlib.R.id.tv_left_btn).performClick();   // go on
        idle(1000);
        // After "go on" the run screen stays open for a full second.
        assertFalse(go.isFinishing());

        click(go, R.id.tv_sport_left);
        ((CustomDialog) ShadowDialog.getLatestDialog()).getRightTv().performClick();
        idle(300);
        ((CustomDialog) ShadowDialog.getLatestDialog()).getRightTv().performClick();      // end anyway
        waitFor("run screen closed", go::isFinishing);
        idle(2000);
        // Every table is queried over its whole range (0 to Long.MAX_VALUE), so any stored row
        // from this run would fail the check.
        assertTrue(DataManagerFactory.getInstance().getGpsMixSportDataManager().getMixSportByPage(0, 10).isEmpty());
        assertTrue(DataManagerFactory.getInstance().getGpsPointDataManager().getGpsPoints(0, Long.MAX_VALUE).isEmpty());
        assertTrue(DataManagerFactory.getInstance().getGpsStepInfoPointManager().getDataList(0, Long.MAX_VALUE, 1).isEmpty());
    }
}
