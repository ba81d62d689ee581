package com.dordetec.smart.jobs;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import com.dordetec.commonlib.utils.SPNeverUtils;
import com.dordetec.fit.watch.R;
import com.dordetec.smart.host.HostApplication;
import com.dordetec.smart.mvp.view.activity.MainActivity;
import com.dordetec.smart.room.JToDatabase;
import com.dordetec.smart.services.BlueToothService;
import com.dordetec.smart.services.phone.FindPhoneControl;
import com.dordetec.smart.services.phone.PhoneManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import standin.watch.StandInWatch;

import static com.dordetec.smart.AppDriver.*;
import static com.dordetec.smart.jobs.Steps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Background: history sync into Room, find phone, weather, the foreground notification. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class BackgroundTest {

    /** Connect and sync a day of records into Room. */
    @Test
    public void connectAndSyncADayOfRecordsIntoRoom() throws Exception {
        StandInWatch watch = standIns();
        startToMain();
        connect(watch);
        // Start of yesterday in the phone's zone, in epoch milliseconds; to adds 86,400,000 ms (24
        // hours), so the window is half-open, [from, to).
        long from = LocalDate.now().minusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        long to = from + 86400000L;
        // Polls until all four rows have landed before comparing values, since the sync writes to
        // Room in the background.
        waitFor("yesterday's heart rates", () -> rows("SELECT heartNumber FROM HeartData WHERE startTime >= ? AND startTime < ? ORDER BY startTime", from, to).size() == 4);
        assertEquals(List.of("72", "75", "81", "78"), rows("SELECT heartNumber FROM HeartData WHERE startTime >= ? AND startTime < ? ORDER BY startTime", from, to));
        // Waiting on the blood pressure count also gives the oxygen, sport and sleep rows time to
        // arrive before the asserts below read them.
        waitFor("yesterday's blood pressure", () -> rows("SELECT startTime FROM BloodPressure WHERE startTime >= ? AND startTime < ?", from, to).size() == 2);
        assertEquals(List.of("97", "98"), rows("SELECT boValue FROM BloodOxygen WHERE startTime >= ? AND startTime < ? ORDER BY startTime", from, to));
        // SQLite's || joins the two columns into one text value, so one row gives a single string
        // such as "120/80".
        assertEquals(List.of("120/80", "116/77"), rows("SELECT systolicPressure || '/' || diastolicPressure FROM BloodPressure WHERE startTime >= ? AND startTime < ? ORDER BY startTime", from, to));
        assertEquals(List.of("4000 1800"), rows("SELECT steps || ' ' || totalTime FROM DevMixSport WHERE startTime >= ? AND startTime < ?", from, to));
        // Sleep rows are looked up one window earlier, in [from - 86,400,000, from), that is the
        // day before yesterday, unlike the other tables.
        assertEquals(List.of("140 300"), rows("SELECT deepDuration || ' ' || lightDuration FROM SleepData WHERE sleepDay >= ? AND sleepDay < ?", from - 86400000L, from));
    }

    @Test
    public void findPhoneRingsAndStopsAtTheWatchsWord() throws Exception {
        // Gives every data source a 3000 ms duration and no preparation delay, so the shadow
        // player can prepare and start whatever sound the app sets.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        StandInWatch watch = standIns();
        startToMain();
        connect(watch);
        AudioManager audio = (AudioManager) app().getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Volume starts at 3, below the maximum, so the test can see it raised while ringing and
        // put back afterwards.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        Vibrator vibrator = (Vibrator) app().getSystemService(Context.VIBRATOR_SERVICE);

        // The two frames pushed in this test differ only in their last byte, 1 here and 0 below;
        // the test expects the first to start the ring and the second to stop it.
        watch.push(new byte[]{0x05, 0x16, 0x00, 0x07, 0x01});
        idle(1500);
        MediaPlayer player = player();
        assertTrue("rings", player != null && player.isPlaying());
        assertTrue(player.isLooping());
        assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertTrue(shadowOf(vibrator).isVibrating());
        // The vibration pattern alternates 2000 ms and 1000 ms, four entries in all.
        assertArrayEquals(new long[]{2000, 1000, 2000, 1000}, shadowOf(vibrator).getPattern());

        watch.push(new byte[]{0x05, 0x16, 0x00, 0x07, 0x00});
        idle(1500);
        // Reads the state through the shadow; the check passes for any state other than STARTED.
        assertFalse("stops", shadowOf(player).getState() == ShadowMediaPlayer.State.STARTED);
        assertTrue(shadowOf(vibrator).isCancelled());
        assertEquals("the volume comes back", 3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void weatherForThePhonesPlaceReachesTheWatchAndHome() throws Exception {
        StandInWatch watch = standIns();
        MainActivity main = startToMain();
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(22.54);
        here.setLongitude(114.06);
        // The last known network location is set before connecting, so it is already there when
        // the weather request is made.
        locations().setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        connect(watch);
        // Each value is the second byte of a written frame, read as 0 to 255; the wait ends once
        // all four main commands have been written.
        waitFor("weather frames", () -> mains(watch).containsAll(List.of(0x1D, 0x1E, 0x1F, 0x2E)));
        // Compares the first 20 characters of the last 0x1D frame's hex, which is the length of
        // the seven bytes in the expected string.
        assertEquals("now: 14:00, climate 1, 27 degrees", "12 1D 00 0E 00 01 1B", hex(frame(watch, 0x1D)).substring(0, 20));
        waitFor("Home's temperature", () -> "27℃".equals(temperature(main)));
    }

    @Test
    public void withoutAFixTheSavedPlaceGivesTheWeather() throws Exception {
        StandInWatch watch = standIns();
        MainActivity main = startToMain();
        // Turns on the network provider but sets no location, so the app gets no fix and must use
        // the saved "LOCATION" value.
        locations();
        SPNeverUtils.putString("LOCATION", "-0.128,51.507");
        connect(watch);
        waitFor("weather frames", () -> mains(watch).contains(0x1D));
        assertEquals("London: 09:00, climate 3, 8 degrees", "12 1D 00 09 00 03 08", hex(frame(watch, 0x1D)).substring(0, 20));
        waitFor("Home's temperature", () -> "8℃".equals(temperature(main)));
    }

    @Test
    @Config(application = HuaweiPhone.class)
    public void theForegroundNotificationClosesFromItsButton() throws Exception {
        standIns();
        startToMain();
        BlueToothService service = HostApplication.service();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(200, shadowOf(service).getLastForegroundNotificationId());
        String channel = app().getString(R.string.app_name);
        assertEquals(channel, notification.getChannelId());
        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(nm.getNotificationChannel(channel));

        // The notification's contentView is a RemoteViews; apply inflates it into a real view so
        // its close button can be clicked.
        View shown = notification.contentView.apply(app(), null);
        shown.findViewById(R.id.tv_close).performClick();
        idle(1000);
        assertTrue("closing removes the notification's channel", shadowOf(nm).isChannelDeleted(channel));
    }

    /** A phone whose maker gets the notification with its own close button. */
    public static class HuaweiPhone extends HostApplication {
        @Override
        public void onCreate() {
            // The manufacturer is set before super.onCreate, so any code run during app startup
            // already sees it.
            ShadowBuild.setManufacturer("HUAWEI");
            super.onCreate();
        }
    }

    /** The phone's network location is on (it gives no fix of its own here). */
    private static ShadowLocationManager locations() {
        ShadowLocationManager locations = shadowOf((LocationManager) HostApplication.service().getSystemService(Context.LOCATION_SERVICE));
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        return locations;
    }

    private static List<String> rows(String sql, Object... args) {
        List<String> out = new ArrayList<>();
        // The try-with-resources closes the cursor. Each row adds the text of its first column,
        // and args are passed as the query's bind values in order.
        try (Cursor c = JToDatabase.getInstance(app()).query(sql, args)) {
            while (c.moveToNext()) out.add(c.getString(0));
        }
        return out;
    }

    private static MediaPlayer player() throws Exception {
        FindPhoneControl control = PhoneManager.getInstance().getFindPhoneControl();
        // Reads the private field "mp" by name; if there is no such field, getDeclaredField throws
        // and the test fails.
        Field mp = FindPhoneControl.class.getDeclaredField("mp");
        mp.setAccessible(true);
        return (MediaPlayer) mp.get(control);
    }

    private static List<Integer> mains(StandInWatch watch) {
        List<Integer> out = new ArrayList<>();
        // Masking with 0xFF turns the signed byte into 0 to 255, so values above 0x7F compare
        // correctly.
        for (byte[] f : watch.written()) out.add(f[1] & 0xFF);
        return out;
    }

    private static byte[] frame(StandInWatch watch, int main) {
        byte[] last = null;
        // Scans the whole list and keeps the last match, so the newest such frame wins; the result
        // is null if none was written.
        for (byte[] f : watch.written()) if ((f[1] & 0xFF) == main) last = f;
        return last;
    }

    private static String temperature(MainActivity main) {
        return ((TextView) main.findViewById(R.id.tv_temperature)).getText().toString();
    }
}
