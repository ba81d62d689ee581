package com.dordetec.smart.jobs;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dordetec.fit.watch.R;
import com.dordetec.smart.mvp.view.activity.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.List;

import standin.watch.StandInWatch;

import static com.dordetec.smart.AppDriver.click;
import static com.dordetec.smart.AppDriver.follow;
import static com.dordetec.smart.AppDriver.idle;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps of the Device-tab jobs: opening a row, handing a result back, a finger tap, watch frames. */
final class DeviceSteps {
    private DeviceSteps() {}

    /** Main's Device tab, then one of its rows; returns the screen the row opened. */
    static <T extends Activity> T openFromDeviceTab(MainActivity main, int rowId, Class<T> screen) {
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        idle(500);
        click(main, rowId);
        return follow(main, screen);
    }

    /** Hands the finished screen's result back to the screen that started it for a result. */
    static void returnResult(Activity caller, Activity finished) {
        assertTrue(finished.getClass().getSimpleName() + " did not close", finished.isFinishing());
        ShadowActivity result = shadowOf(finished);
        shadowOf(caller).receiveResult(finished.getIntent(), result.getResultCode(), result.getResultIntent());
        idle(500);
    }

    /** The view of a list row (laid out). */
    static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** A finger tap (down and up at one point), for views that act on touches rather than clicks. */
    static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 2, 2, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 2, 2, 0));
        idle(300);
    }

    /** A frame of the watch's protocol: [length][main][sub][payload]. */
    static byte[] frame(int main, int sub, int... payload) {
        byte[] f = new byte[3 + payload.length];
        f[0] = (byte) f.length;
        f[1] = (byte) main;
        f[2] = (byte) sub;
        for (int i = 0; i < payload.length; i++) {
            f[3 + i] = (byte) payload[i];
        }
        return f;
    }

    static byte[] bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            b[i] = (byte) values[i];
        }
        return b;
    }

    /** The payloads of the frames main/sub the app wrote to the watch, oldest first. */
    static List<byte[]> payloads(StandInWatch watch, int main, int sub) {
        List<byte[]> out = new java.util.ArrayList<>();
        for (byte[] f : watch.written()) {
            if (f.length >= 3 && (f[1] & 0xFF) == main && (f[2] & 0xFF) == sub) {
                out.add(Arrays.copyOfRange(f, 3, Math.min(f.length, f[0] & 0xFF)));
            }
        }
        return out;
    }

    /** The payload of the last frame main/sub the app wrote, or null. */
    static byte[] last(StandInWatch watch, int main, int sub) {
        List<byte[]> all = payloads(watch, main, sub);
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }
}
