/*
 * Shared helpers for the health-screen job tests. They build the watch from an edited copy of its
 * data file, find fragments and view texts, push live step and heart-rate frames into the watch,
 * and tap a day in a calendar dialog. Each push and each tap ends with an idle wait, so the app
 * has handled the frame or the touch before the test reads the screen.
 */
package com.dordetec.smart.jobs;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dordetec.commonlib.dialog.CalendarDialog;
import com.dordetec.smart.mvp.view.activity.MainActivity;
import com.dordetec.smart.mvp.view.fragment.HomeFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.haibin.calendarview.CalendarView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Calendar;
import java.util.function.Consumer;

import standin.server.StandInServer;
import standin.watch.StandInWatch;

import static com.dordetec.smart.AppDriver.DATA;
import static com.dordetec.smart.AppDriver.app;
import static com.dordetec.smart.AppDriver.idle;
import static org.junit.Assert.assertNotNull;

/** Helpers of the health-screen job tests (Home, steps, sleep, heart rate). */
final class HealthScreens {
    private HealthScreens() {}

    /** Like AppDriver.standIns(), with the watch's data file changed by edit first. */
    static StandInWatch standInsWith(Consumer<JsonObject> edit) throws Exception {
        // The server is started here only while its base URL property is still unset.
        if (System.getProperty(StandInServer.BASE_URL_PROPERTY) == null) {
            new StandInServer(DATA.resolve("server").toAbsolutePath()).start();
        }
        Path source = DATA.resolve("watch/watch.json");
        // The shared data file is parsed anew on each call, and only the edited copy is written
        // out, so the file itself never changes.
        JsonObject json = new JsonParser().parse(new String(Files.readAllBytes(source), StandardCharsets.UTF_8)).getAsJsonObject();
        edit.accept(json);
        // The edited JSON goes to a temporary file that is deleted when the JVM exits, and the
        // watch is installed from that file.
        Path file = Files.createTempFile("watch", ".json");
        file.toFile().deleteOnExit();
        Files.write(file, json.toString().getBytes(StandardCharsets.UTF_8));
        return StandInWatch.install(app(), file);
    }

    /** n heart-rate records of the watch, one a minute from yesterday 07:00, values 60, 61, … */
    static void heartRates(JsonObject watch, int n) {
        // Each "at" is relative text built as "-1d 07:MM". For example, n = 13 gives values 60 to
        // 72, with the last one at "-1d 07:12". JsonObject.add replaces any heartRate array the
        // file already had.
        JsonArray list = new JsonArray();
        for (int i = 0; i < n; i++) {
            JsonObject r = new JsonObject();
            r.addProperty("at", String.format("-1d 07:%02d", i));
            r.addProperty("value", 60 + i);
            list.add(r);
        }
        watch.add("heartRate", list);
    }

    static HomeFragment home(MainActivity main) {
        return fragment(main.getSupportFragmentManager(), HomeFragment.class);
    }

    /**
     * Returns the first fragment of the given type among the manager's current fragments. When
     * there is none, it throws an AssertionError that names the type.
     */
    static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        return fragment(activity.getSupportFragmentManager(), type);
    }

    /** The text of the view with the given id inside root. */
    static String text(View root, int id) {
        View v = root.findViewById(id);
        // The resource entry name of the id makes a missing view easy to spot in the failure
        // message. A view that is not a TextView fails on the cast below.
        assertNotNull("no view " + root.getResources().getResourceEntryName(id), v);
        return ((TextView) v).getText().toString();
    }

    /** The watch's live step sample (main 0x25 sub 0) for the given local time. */
    static void liveSteps(StandInWatch watch, Calendar at, int steps, int rawCalories, int meters) {
        // The year is stored minus 2000, and Calendar's zero-based month is raised to 1–12. Day,
        // hour, minute and second follow. Steps take four bytes and calories and meters two bytes
        // each, high byte first; for example, 4321 steps packs as 00 00 10 E1.
        watch.push(new byte[]{0x11, 0x25, 0x00, (byte) (at.get(Calendar.YEAR) - 2000), (byte) (at.get(Calendar.MONTH) + 1),
                (byte) at.get(Calendar.DAY_OF_MONTH), (byte) at.get(Calendar.HOUR_OF_DAY), (byte) at.get(Calendar.MINUTE),
                (byte) at.get(Calendar.SECOND), (byte) (steps >> 24), (byte) (steps >> 16), (byte) (steps >> 8), (byte) steps,
                (byte) (rawCalories >> 8), (byte) rawCalories, (byte) (meters >> 8), (byte) meters});
        // The idle lets the app handle the pushed frame before the caller reads the screen.
        idle(500);
    }

    /** The watch's live heart-rate sample (main 0x20 sub 0) at the current time. */
    static void liveHeartRate(StandInWatch watch, int bpm) {
        // The sample carries the time of the call. The bpm goes in a single byte, so values above
        // 255 lose their high bits.
        Calendar at = Calendar.getInstance();
        watch.push(new byte[]{0x0B, 0x20, 0x00, (byte) (at.get(Calendar.YEAR) - 2000), (byte) (at.get(Calendar.MONTH) + 1),
                (byte) at.get(Calendar.DAY_OF_MONTH), (byte) at.get(Calendar.HOUR_OF_DAY), (byte) at.get(Calendar.MINUTE),
                (byte) at.get(Calendar.SECOND), (byte) bpm, 0x00});
        idle(500);
    }

    /** Today at the given hour, minus days. */
    static Calendar daysAgo(int days, int hour) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -days);
        c.set(Calendar.HOUR_OF_DAY, hour);
        // The minute is fixed at 5 and seconds and milliseconds are cleared. For example,
        // daysAgo(2, 8) gives 08:05:00.000 two days back, and Calendar.add rolls across month
        // ends.
        c.set(Calendar.MINUTE, 5);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /** Taps day in the calendar dialog the page opened, going back to its month first. */
    static void tapDay(Fragment page, Calendar day) {
        // The wait lets the dialog appear. The dialog is then looked up in the page's child
        // fragment manager, with its canonical class name as the tag.
        idle(300);
        CalendarDialog dialog = (CalendarDialog) page.getChildFragmentManager()
                .findFragmentByTag(CalendarDialog.class.getCanonicalName());
        assertNotNull("no calendar dialog", dialog);
        // The zero-padded "yyyy-MM" form compares correctly as a string against the header text.
        // The loop presses the previous-month button while the target month is earlier than the
        // one shown, for at most 24 presses.
        String month = String.format("%04d-%02d", day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1);
        for (int i = 0; i < 24 && month.compareTo(text(dialog.requireView(), com.dordetec.fit.watch.R.id.tv_current_calendar)) < 0; i++) {
            dialog.requireView().findViewById(com.dordetec.fit.watch.R.id.bt_prev).performClick();
            idle(100);
        }
        CalendarView view = dialog.requireView().findViewById(com.dordetec.fit.watch.R.id.calendarView);
        Calendar first = (Calendar) day.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // This is the cell index in a grid whose weeks start on Sunday: the first day's weekday
        // offset plus the day minus one. For example, a month starting on Wednesday (offset 3)
        // puts day 10 at index 12, which is column 5, row 1.
        int index = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + day.get(Calendar.DAY_OF_MONTH) - 1;
        // A 32dp header sits above six rows of cells. x and y are the centre of the cell's column
        // and row.
        float header = 32 * view.getResources().getDisplayMetrics().density;
        float x = (index % 7 + 0.5f) * view.getWidth() / 7f;
        float y = header + (index / 7 + 0.5f) * (view.getHeight() - header) / 6f;
        long t = SystemClock.uptimeMillis();
        // Down and up at the same point, 50 ms apart, go straight to the CalendarView, and the
        // long idle lets the dialog act on the chosen day.
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        idle(1000);
    }
}
