package com.dordetec.smart.jobs;

import com.dordetec.smart.host.HostApplication;
import com.dordetec.smart.mvp.view.activity.MainActivity;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.watch.StandInWatch;

import static com.dordetec.smart.AppDriver.*;
import static org.junit.Assert.assertEquals;

/** J1 + J3 smoke: from the start to Main, then the watch connects through the app's link. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class PairTest {
    @Test
    public void startsToMainAndConnectsTheWatch() throws Exception {
        StandInWatch watch = standIns();
        MainActivity main = startToMain();
        connect(watch);
        waitFor("watch name", () -> "JT09-A".equals(CEBlueSharedPreference.getInstance().getDeviceName()));
        assertEquals(watch.mac(), CEBlueSharedPreference.getInstance().getDevAddress());
    }
}
