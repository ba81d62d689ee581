package com.dordetec.smart.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordetec.fit.watch.R;
import com.dordetec.smart.bean.HomeItemBean;
import com.dordetec.smart.mvp.view.activity.MainActivity;
import com.dordetec.smart.mvp.view.activity.OtherSettingActivity;
import com.dordetec.smart.mvp.view.adapter.HomeAdapter;

import org.robolectric.shadows.ShadowDialog;

import standin.watch.StandInWatch;

import static com.dordetec.smart.AppDriver.follow;
import static com.dordetec.smart.AppDriver.idle;
import static com.dordetec.smart.AppDriver.tab;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** Steps a person takes on the health and watch-settings screens, shared by their test classes. */
final class HealthAndSettingsSteps {
    private HealthAndSettingsSteps() {}

    /** Taps the Home card of the given data type and follows to the screen it opens. */
    static <T extends Activity> T openHomeCard(MainActivity main, int dataType, Class<T> screen) {
        RecyclerView cards = main.findViewById(R.id.recyclerView);
        HomeAdapter adapter = (HomeAdapter) cards.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i).getItemDataType() == dataType) {
                row(cards, i).performClick();
                idle(300);
                return follow(main, screen);
            }
        }
        fail("no Home card of type " + dataType);
        return null;
    }


    /** Main → Device tab → "other settings". */
    static OtherSettingActivity openOtherSettings(MainActivity main) {
        tab(main, 1);
        main.findViewById(R.id.miv_otherSettings).performClick();
        idle(300);
        return follow(main, OtherSettingActivity.class);
    }

    /** The picker dialog showing now (a select dialog's bottom sheet). */
    static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue("no dialog showing", d != null && d.isShowing());
        return d;
    }

    /**
     * Drags a wheel picker of the showing dialog by whole rows (positive: towards the later
     * items), slowly, so it comes to rest where the finger left it.
     */
    static void drag(int pickerId, int rows) {
        View picker = dialog().findViewById(pickerId);
        float row = picker.getHeight() / 5f;
        assertTrue("picker not laid out", row > 0);
        long t = SystemClock.uptimeMillis();
        float x = picker.getWidth() / 2f;
        float y = picker.getHeight() / 2f;
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, x, y - rows * row, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 3000, MotionEvent.ACTION_UP, x, y - rows * row, 0));
        idle(500);
    }

    /** The "sure" button of the showing select dialog. */
    static void confirm() {
        dialog().findViewById(R.id.tv_remove_yes).performClick();
        idle(300);
    }

    /** The row view at position, scrolled into the laid-out part of the list. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle(200);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A finger tap on a view that reads touches itself (the app's switch buttons). */
    static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(100);
    }

    /** The last frame the app wrote to the watch with this main and sub command, or null. */
    static byte[] lastFrame(StandInWatch watch, int main, int sub) {
        byte[] found = null;
        for (byte[] f : watch.written()) {
            if (f.length >= 3 && (f[1] & 0xFF) == main && (f[2] & 0xFF) == sub) {
                found = f;
            }
        }
        return found;
    }

    /** Whether the app wrote a frame with this main and sub command whose payload starts so. */
    static boolean hasFrame(StandInWatch watch, int main, int sub, int... payload) {
        for (byte[] f : watch.written()) {
            boolean same = f.length >= 3 + payload.length && (f[1] & 0xFF) == main && (f[2] & 0xFF) == sub;
            for (int i = 0; same && i < payload.length; i++) {
                same = (f[3 + i] & 0xFF) == payload[i];
            }
            if (same) {
                return true;
            }
        }
        return false;
    }
}
