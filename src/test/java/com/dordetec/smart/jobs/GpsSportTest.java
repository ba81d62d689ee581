/*
 * Walks a phone run from the sport list to the saved record and its detail map, and provides
 * helpers that GpsShortRunTest reuses. sportList and startRun open the run screen and bind it to a
 * GpsSportService built by Robolectric. fix delivers a location through the shadow
 * LocationManager, and meters gives the expected distance with Location.distanceBetween. The
 * static service field is set by startRun, so startRun must come before anything that reads it.
 * The test checks that a paused fix is dropped, that the first fix after resuming starts a new
 * leg, and that ending saves the run, six track points and step points.
 */
package com.dordetec.smart.jobs;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordetec.commonlib.dialog.CustomDialog;
import com.dordetec.smart.R;
import com.dordetec.smart.host.HostApplication;
import com.dordetec.smart.mvp.view.activity.CountBackWordsActivity;
import com.dordetec.smart.mvp.view.activity.EnterGpsSportActivity;
import com.dordetec.smart.mvp.view.activity.GoSportActivity;
import com.dordetec.smart.mvp.view.activity.GpsSportDetailActivity;
import com.dordetec.smart.mvp.view.activity.GpsSportRecordActivity;
import com.dordetec.smart.mvp.view.fragment.JToMapFragment;
import com.dordetec.gpsmapsport.map.BaseMapWrapper;
import com.dordetec.smart.mvp.view.activity.MainActivity;
import com.dordetec.smart.room.manager.DataManagerFactory;
import com.dordetec.smart.room.table.DevMixSportTB;
import com.dordetec.smart.services.GpsSportService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Locale;

import static com.dordetec.smart.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** A phone GPS run from the sport list to the saved record and its detail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class GpsSportTest {
    /**
     * Holds the service made by the latest startRun call; the test reads its foreground
     * notification.
     */
    static GpsSportService service;

    /** The sport list: Home skips the GPS card, so it is started by its intent. */
    static EnterGpsSportActivity sportList(MainActivity main) {
        // Granted on the shadow application before the list starts, so the screen finds the
        // permission already held.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        main.startActivity(new Intent(main, EnterGpsSportActivity.class));
        return follow(main, EnterGpsSportActivity.class);
    }

    /** Starts a run of the first sport type (outdoor run): countdown, then running with the service bound. */
    static GoSportActivity startRun(EnterGpsSportActivity enter) {
        // Position 0 of the list is the first sport type, which the saved record later shows as
        // sport type 0.
        Screens.tapItem(enter.findViewById(R.id.recyclerView), 0);
        GoSportActivity go = follow(enter, GoSportActivity.class);
        click(go, R.id.btn_startSport);
        CountBackWordsActivity count = follow(go, CountBackWordsActivity.class);
        // The countdown screen finishes by itself; its last number must read "GO!".
        waitFor("countdown", count::isFinishing);
        assertEquals("GO!", text(count, R.id.tv_number));
        // Android creates the service when the run binds to it
        service = Robolectric.buildService(GpsSportService.class).create().get();
        shadowOf(app()).setComponentNameAndServiceForBindService(
                new ComponentName(app(), GpsSportService.class), service.onBind(null));
        // Hands the countdown's result code and intent back to the run screen, as if the countdown
        // had returned.
        shadowOf(go).receiveResult(count.getIntent(), shadowOf(count).getResultCode(), shadowOf(count).getResultIntent());
        idle(300);
        return go;
    }

    /** A GPS fix: moving (speed above 0) and accurate (10 m), a second after the last one. */
    static void fix(double lat, double lng) {
        fix(lat, lng, 10, 3);
    }

    static void fix(double lat, double lng, float accuracy, float speed) {
        // Idling 1.1 s first puts every fix more than a second after the previous one.
        idle(1100);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(accuracy);
        l.setSpeed(speed);
        // Both the wall time and the elapsed-realtime stamp are set, so either clock the app reads
        // gives the current time.
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // The shadow delivers the location to the listeners registered with the LocationManager;
        // the idle after it lets the app handle the fix.
        shadowOf(app().getSystemService(LocationManager.class)).simulateLocation(l);
        idle(100);
    }

    /** Lets the looper's clock go with the wall clock (the app times the run by the wall clock). */
    static void runUntil(long wallMs) {
        // Each pass advances the looper 100 ms and sleeps a real 100 ms, so the looper's clock
        // keeps pace with the wall clock until wallMs; an interrupt fails the test.
        while (System.currentTimeMillis() < wallMs) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Meters between two fixes as Android measures them. */
    static double meters(double lat1, double lat2, double lng) {
        // distanceBetween writes the distance in meters to out[0]; both points share one
        // longitude, so it is a north-south distance.
        float[] out = new float[1];
        Location.distanceBetween(lat1, lng, lat2, lng, out);
        return out[0];
    }

    @Test
    public void aRunOver100mIsSavedWithTheDistanceOfItsPoints() throws Exception {
        standIns();
        MainActivity main = startToMain();
        // Taken before the run starts; runUntil(started + 62_000) below makes the run last over a
        // minute, since a run under a minute is not stored.
        long started = System.currentTimeMillis();
        EnterGpsSportActivity enter = sportList(main);
        GoSportActivity go = startRun(enter);
        double lng = 113.9300;
        double[] lats = {22.5400, 22.5405, 22.5410, 22.5415};
        for (double lat : lats) fix(lat, lng);
        // The four latitudes lie on one line of longitude, so the sum of the three legs equals the
        // distance from the first fix to the last.
        double expected = meters(lats[0], lats[3], lng);
        assertEquals(String.format(Locale.ENGLISH, "%.2fKilometre", expected / 1000), text(go, R.id.tv_distance));
        assertNotEquals("0'00''", text(go, R.id.tv_pacing));
        assertNotEquals("00:00:00", text(go, R.id.tv_showTime));
        // The service runs in the foreground with notification id 2002.
        assertEquals(2002, shadowOf(service).getLastForegroundNotificationId());

        // paused: the clock stops and a fix is not counted
        click(go, R.id.btn_sportRight);
        assertEquals("Resume", text(go, R.id.btn_sportRight));
        String pausedAt = text(go, R.id.tv_showTime);
        fix(22.5500, lng);
        idle(2000);
        assertEquals(pausedAt, text(go, R.id.tv_showTime));
        assertEquals(String.format(Locale.ENGLISH, "%.2fKilometre", expected / 1000), text(go, R.id.tv_distance));

        // resumed: the first fix starts a new leg, the next one adds to the distance
        click(go, R.id.btn_sportRight);
        assertEquals("Pause", text(go, R.id.btn_sportRight));
        fix(22.5420, lng);
        fix(22.5425, lng);
        expected += meters(22.5420, 22.5425, lng);

        runUntil(started + 62_000);
        click(go, R.id.btn_sportRight);
        click(go, R.id.tv_sport_left);
        assertEquals("End this workout?", Screens.dialogText());
        ((CustomDialog) ShadowDialog.getLatestDialog()).getRightTv().performClick();
        waitFor("run saved", () -> DataManagerFactory.getInstance().getGpsMixSportDataManager().getMixSportByPage(0, 10).size() == 1);
        DevMixSportTB run = DataManagerFactory.getInstance().getGpsMixSportDataManager().getMixSportByPage(0, 10).get(0);
        // A tolerance of 4 m allows for the whole meters the app keeps per leg.
        assertEquals(expected, run.getDistance(), 4);   // the app counts whole meters a leg
        assertEquals(1, run.getDataSources());
        assertEquals(0, run.getSportType());
        // Six points are the four fixes before the pause and the two after it; the paused fix is
        // not stored. The upper bound gets one extra second so the last point's second is inside
        // the range.
        waitFor("track saved", () -> DataManagerFactory.getInstance().getGpsPointDataManager()
                .getGpsPoints(run.getStartTime() / 1000, run.getEndTime() / 1000 + 1).size() == 6);
        waitFor("steps saved", () -> !DataManagerFactory.getInstance().getGpsStepInfoPointManager()
                .getDataList(run.getStartTime() / 1000, run.getEndTime() / 1000 + 1, 1).isEmpty());
        waitFor("run screen closed", go::isFinishing);

        // the record list and the detail with its track
        click(enter, R.id.tv_right);
        GpsSportRecordActivity records = follow(enter, GpsSportRecordActivity.class);
        waitFor("record list", () -> ((RecyclerView) records.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1);
        assertEquals("1 times", text(records, R.id.tv_sportCount));
        Screens.tapItem(records.findViewById(R.id.recyclerView), 0);
        GpsSportDetailActivity detail = follow(records, GpsSportDetailActivity.class);
        assertEquals(String.format(Locale.ENGLISH, "%.2fKilometre", run.getDistance() / 1000.0), text(detail, R.id.tv_distance));
        BaseMapWrapper map = (BaseMapWrapper) ((JToMapFragment) detail.getSupportFragmentManager().findFragmentById(R.id.map_fragment)).getMapWrapper();
        waitFor("track", () -> !map.getOverlays().isEmpty());
        // The first overlay is the track line; its ends must be the first fix (22.5400) and the
        // last (22.5425).
        BaseMapWrapper.Line track = (BaseMapWrapper.Line) map.getOverlays().get(0);
        assertEquals(6, track.getPoints().size());
        assertEquals(22.5400, track.getPoints().get(0).getLat(), 1e-6);
        assertEquals(22.5425, track.getPoints().get(5).getLat(), 1e-6);
    }
}
