package com.dordetec.smart.jobs;

import com.dordetec.smart.AppDriver;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dordetec.smart.R;
import com.dordetec.smart.mvp.view.activity.MainActivity;
import com.dordetec.smart.mvp.view.fragment.DeviceFragment;
import com.dordetec.smart.mvp.view.fragment.HomeFragment;
import com.dordetec.smart.mvp.view.fragment.MineFragment;

import org.robolectric.shadows.ShadowDialog;

import static com.dordetec.smart.AppDriver.follow;
import static com.dordetec.smart.AppDriver.idle;
import static org.junit.Assert.assertNotNull;

/** Main's tabs and their rows, as a person reaches them. */
final class Screens {
    private Screens() {}

    static HomeFragment homeTab(MainActivity main) {
        return tab(main, 0, HomeFragment.class);
    }

    static DeviceFragment deviceTab(MainActivity main) {
        return tab(main, 1, DeviceFragment.class);
    }

    static MineFragment mineTab(MainActivity main) {
        return tab(main, 2, MineFragment.class);
    }

    private static <F extends Fragment> F tab(MainActivity main, int index, Class<F> type) {
        AppDriver.tab(main, index);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) return type.cast(f);
        }
        throw new AssertionError("tab " + index + " shows no " + type.getSimpleName());
    }

    /** Lays a list out and taps one of its rows. */
    static void tapItem(RecyclerView list, int index) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(index).performClick();
        idle(300);
    }

    /** The content text of the dialog shown last (a CustomDialog), or null when none shows. */
    static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) return null;
        return ((TextView) d.findViewById(com.dordetec.commonlib.R.id.tv_content)).getText().toString();
    }

    /** Clicks a row of a tab and creates the activity it starts. */
    static <T extends Activity> T openFromFragment(Fragment fragment, int id, Class<T> expected) {
        View row = fragment.requireView().findViewById(id);
        assertNotNull("no row " + id, row);
        row.performClick();
        idle(300);
        return follow(fragment.requireActivity(), expected);
    }
}
