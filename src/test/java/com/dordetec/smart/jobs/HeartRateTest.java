/*
 * Robolectric tests of the heart-rate screen, opened from the third Home card through the intent
 * Home starts. Written frames are counted before each action, and frames() keeps only the
 * measurement frames written after that count, so frames sent during sync never enter the
 * comparisons. The first test installs a watch with 13 history records, waits for their sync, and
 * then toggles a measurement. It then pages the record list, pushes a zero reading and leaves the
 * screen. The second test connects no watch and checks the empty states.
 */
package com.dordetec.smart.jobs;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordetec.fit.watch.R;
import com.dordetec.smart.host.HostApplication;
import com.dordetec.smart.mvp.view.activity.HeartRateActivity;
import com.dordetec.smart.mvp.view.activity.HeartRateRecordActivity;
import com.dordetec.smart.mvp.view.activity.MainActivity;
import com.dordetec.smart.room.manager.DataManagerFactory;
import com.dordetec.smart.room.table.HeartDataTb;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import standin.watch.StandInWatch;

import static com.dordetec.smart.AppDriver.*;
import static com.dordetec.smart.jobs.HealthScreens.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Heart rate: measuring sends the watch its start and stop frames and shows the live value;
 * leaving stops; the record list pages through the stored rows. Only one test connects a watch.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class, qualifiers = "w360dp-h3000dp")
public class HeartRateTest {
    /**
     * START and STOP differ only in their last byte, and the assertions compare the whole arrays.
     */
    private static final byte[] START = {0x04, 0x20, 0x02, 0x00};
    private static final byte[] STOP = {0x04, 0x20, 0x02, 0x01};

    @Test
    public void measuringShowsTheLiveValueAndTheRecordListPagesThroughTheStoredRows() throws Exception {
        // Thirteen records give values 60 to 72, so the last synced row holds 72, which the wait
        // below looks for.
        StandInWatch watch = standInsWith(json -> heartRates(json, 13));
        MainActivity main = startToMain();
        connect(watch);
        waitFor("heart history", () -> {
            HeartDataTb last = DataManagerFactory.getInstance().getHeartDataManager().getLastHeartData();
            return last != null && last.getHeartNumber() == 72;
        });
        ActivityController<HeartRateActivity> screen = openHeartRate(main);
        HeartRateActivity heart = screen.get();
        assertEquals("72", text(heart.getWindow().getDecorView(), R.id.tv_heart));

        // Frames written before this count are ignored by frames(watch, sent).
        int sent = watch.written().size();
        click(heart, R.id.btn_check);
        assertEquals("Stop measurement", text(heart.getWindow().getDecorView(), R.id.btn_check));
        // The test polls until the live value pushed after the start frame reaches the screen.
        waitFor("live value", () -> "76".equals(text(heart.getWindow().getDecorView(), R.id.tv_heart)));
        click(heart, R.id.btn_check);
        assertEquals("Start measurement", text(heart.getWindow().getDecorView(), R.id.btn_check));
        assertArrayEquals(new byte[][]{START, STOP}, frames(watch, sent));

        click(heart, R.id.tv_right);
        HeartRateRecordActivity records = follow(heart, HeartRateRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // The first load shows ten rows.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("76", text(list.getChildAt(0), R.id.tv_value));
        // This is the number of rows the heart manager returns for getHeartRecord(0, 1000), which
        // the list should reach after loading more.
        int stored = DataManagerFactory.getInstance().getHeartDataManager().getHeartRecord(0, 1000).size();
        SmartRefreshLayout pages = records.findViewById(R.id.refreshLayout);
        pages.autoLoadMore();
        idle(2000);
        assertEquals(stored, list.getAdapter().getItemCount());
        // A second load more adds nothing, and the footer then shows the library's "nothing more"
        // text.
        pages.autoLoadMore();
        idle(2000);
        assertEquals(stored, list.getAdapter().getItemCount());
        assertTrue(texts(pages).contains(records.getString(com.scwang.smart.refresh.footer.classics.R.string.srl_footer_nothing)));

        // A live value of 0 is no reading.
        liveHeartRate(watch, 0);
        assertEquals("--", text(heart.getWindow().getDecorView(), R.id.tv_heart));

        // Leaving the screen stops a measurement, started or not.
        sent = watch.written().size();
        // Back is pressed, then the controller drives the activity through pause, stop and
        // destroy. Exactly one STOP frame must follow, even though no measurement is running.
        heart.onBackPressed();
        screen.pause().stop().destroy();
        idle(500);
        assertArrayEquals(new byte[][]{STOP}, frames(watch, sent));
    }

    @Test
    public void withoutRecordsTheValueIsNoneAndTheListShowsItsEmptyView() throws Exception {
        standIns();
        MainActivity main = startToMain();
        HeartRateActivity heart = openHeartRate(main).get();
        assertEquals("--", text(heart.getWindow().getDecorView(), R.id.tv_heart));
        click(heart, R.id.tv_right);
        HeartRateRecordActivity records = follow(heart, HeartRateRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        assertEquals(View.VISIBLE, list.findViewById(R.id.rl_empty).getVisibility());
    }

    /** Opens Heart rate from its Home card; the controller lets the test leave the screen. */
    private static ActivityController<HeartRateActivity> openHeartRate(MainActivity main) {
        // Home is pulled first so the cards are bound. Child 2 is the heart-rate card, matching
        // the card order HomeTest checks.
        HomeTest.pull(home(main));
        home(main).binding.recyclerView.getChildAt(2).performClick();
        idle(300);
        // Robolectric records the started intent instead of launching it. The test builds the
        // activity from that intent, and setup() runs it to the resumed state.
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(HeartRateActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<HeartRateActivity> screen = Robolectric.buildActivity(HeartRateActivity.class, next).setup();
        idle(300);
        return screen;
    }

    /** The heart-rate measurement frames (main 0x20 sub 2) the app wrote since the count given. */
    private static byte[][] frames(StandInWatch watch, int from) {
        // A frame counts when it is longer than two bytes, its second byte is 0x20 and its third
        // is 0x02. The list starts at the given count, so a count above the list size throws.
        List<byte[]> out = new ArrayList<>();
        List<byte[]> all = watch.written();
        for (byte[] f : all.subList(from, all.size())) {
            if (f.length > 2 && f[1] == 0x20 && f[2] == 0x02) {
                out.add(f);
            }
        }
        return out.toArray(new byte[0][]);
    }

    /**
     * Collects the texts of all TextViews under root, depth first in child order. Buttons count
     * because they are TextViews; other leaves add nothing.
     */
    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root instanceof TextView) {
            out.add(((TextView) root).getText().toString());
        } else if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((android.view.ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }
}
