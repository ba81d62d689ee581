package com.dordetec.smart.jobs;

import androidx.recyclerview.widget.RecyclerView;

import com.dordetec.fit.watch.R;
import com.dordetec.smart.bean.MyDialBean;
import com.dordetec.smart.host.HostApplication;
import com.dordetec.smart.mvp.view.activity.MainActivity;
import com.dordetec.smart.mvp.view.adapter.DevDialAdapter;
import com.dordetec.smart.mvp.view.fragment.DeviceFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.stream.Collectors;

import standin.watch.StandInWatch;

import static com.dordetec.smart.AppDriver.*;
import static com.dordetec.smart.jobs.PairTest.deviceTab;
import static com.dordetec.smart.jobs.PairTest.pair;
import static org.junit.Assert.assertEquals;

/**
 * Watch faces, the dial strip of the Device tab. The library and the custom dial are in
 * DialLibraryTest and CustomDialTest: each needs a fresh app process, as the SDK keeps its link and
 * dial state in singletons.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class DialTest {

    @Test
    public void stripListsTheWatchDialsAndTapSwitches() throws Exception {
        StandInWatch watch = standIns();
        MainActivity main = startToMain();
        DeviceFragment device = deviceTab(main);
        pair(main, device);
        RecyclerView strip = device.getView().findViewById(R.id.clock).findViewById(R.id.recyclerView);
        DevDialAdapter dials = (DevDialAdapter) strip.getAdapter();
        waitFor("the dial strip", () -> dials.getData().size() > 0 && strip.findViewHolderForAdapterPosition(0) != null);
        // The watch's first default dial is the custom slot; the strip lists the others.
        assertEquals(Arrays.asList("S0240284002", "S0240284003"),
                dials.getData().stream().map(MyDialBean::getClockId).collect(Collectors.toList()));
        strip.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor("the switch", () -> "/WATCH2".equals(watch.currentDial()));
    }
}
