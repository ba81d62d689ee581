package com.dordetec.smart.jobs;

import androidx.recyclerview.widget.RecyclerView;

import com.dordetec.smart.R;
import com.dordetec.smart.host.HostApplication;
import com.dordetec.smart.mvp.view.activity.MainActivity;
import com.dordetec.smart.mvp.view.adapter.DevDialAdapter;
import com.dordetec.smart.mvp.view.fragment.DeviceFragment;
import com.dordetec.smart.mvp.view.fragment.HomeFragment;
import com.dordetec.smart.room.manager.DataManagerFactory;
import com.dordetec.smart.room.manager.GpsMixSportDataManager;
import com.dordetec.smart.room.manager.GpsPointDataManager;
import com.dordetec.smart.room.manager.GpsStepInfoPointManager;
import com.dordetec.smart.room.table.DevMixSportTB;
import com.dordetec.smart.room.table.GpsPointTb;
import com.dordetec.smart.room.table.GpsStepInfoPointTb;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SPORTMULTI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static com.dordetec.smart.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * In one app start: the fragment base joins createView/initData with
 * initView/createContentView for the app's real tabs, and the Room GPS tables go in and come back
 * through the app's managers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class FragmentBaseAndGpsTablesTest {
    @Test
    public void fragmentBaseAndGpsTables() throws Exception {
        standIns();
        MainActivity main = startToMain();

        // Home builds its view in createView() and sets up in initData(): five cards (no GPS card)
        HomeFragment home = Screens.homeTab(main);
        assertEquals(5, ((RecyclerView) home.requireView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // Device builds it in createContentView() and sets up in initData(): the dial strip's adapter
        DeviceFragment device = Screens.deviceTab(main);
        assertTrue(((RecyclerView) device.requireView().findViewById(R.id.clock).findViewById(R.id.recyclerView))
                .getAdapter() instanceof DevDialAdapter);

        String user = CEBlueSharedPreference.getInstance().getUserId();
        long start = 1_700_000_000_000L;

        // a phone run is stored; one under a minute is not
        GpsMixSportDataManager runs = DataManagerFactory.getInstance().getGpsMixSportDataManager();
        runs.handleGpsMixData(run(start, 600_000, 1500));
        runs.handleGpsMixData(run(start + 3_600_000, 59_000, 300));
        assertEquals(1, runs.getMixSportByPage(0, 10).size());
        assertEquals(1500, runs.getMixSportByPage(0, 10).get(0).getDistance());

        // a watch record that comes again (each sync) is kept once
        JTo_DATA_TYPE_SPORTMULTI watchRun = new JTo_DATA_TYPE_SPORTMULTI();
        watchRun.setSportType(0);
        watchRun.setStartTime(start - 86_400_000);
        watchRun.setEndTime(start - 86_400_000 + 1_800_000);
        watchRun.setDistance(3000);
        runs.handleWatchMixData(watchRun);
        runs.handleWatchMixData(watchRun);
        assertEquals(2, runs.getMixSportByPage(0, 10).size());

        // the track comes back in time order; points saved again replace themselves
        GpsPointDataManager points = DataManagerFactory.getInstance().getGpsPointDataManager();
        List<GpsPointTb> track = new ArrayList<>();
        for (int i : new int[]{2, 1, 0, 3}) {
            GpsPointTb p = new GpsPointTb();
            p.setUserId(user);
            p.setCurTime(start / 1000 + i);
            p.setLatitude(22.54 + i * 0.0005);
            p.setLongitude(113.93);
            track.add(p);
        }
        points.saveData(track.subList(0, 3));
        waitFor("track saved", () -> points.getGpsPoints(start / 1000, start / 1000 + 10).size() == 3);
        points.saveData(track);
        waitFor("track saved again", () -> points.getGpsPoints(start / 1000, start / 1000 + 10).size() >= 4);
        List<GpsPointTb> back = points.getGpsPoints(start / 1000, start / 1000 + 3);
        assertEquals(3, back.size());
        assertEquals(22.5410, back.get(2).getLatitude(), 1e-9);
        assertEquals(4, points.getGpsPoints(start / 1000, start / 1000 + 10).size());

        // step points come back by kind (1 cadence and stride, 2 pace)
        GpsStepInfoPointManager steps = DataManagerFactory.getInstance().getGpsStepInfoPointManager();
        List<GpsStepInfoPointTb> info = new ArrayList<>();
        for (int type = 1; type <= 2; type++) {
            GpsStepInfoPointTb p = new GpsStepInfoPointTb(user, start / 1000 + 30, 2.5f, 0f, 0.8f);
            p.setType(type);
            info.add(p);
        }
        steps.saveProviderData(info);
        waitFor("step points saved", () -> !steps.getDataList(start / 1000, start / 1000 + 60, 2).isEmpty());
        List<GpsStepInfoPointTb> cadence = steps.getDataList(start / 1000, start / 1000 + 60, 1);
        assertEquals(1, cadence.size());
        assertEquals(2.5f, cadence.get(0).getCadence(), 0);
    }

    private static DevMixSportTB run(long start, long length, int meters) {
        DevMixSportTB run = new DevMixSportTB();
        run.setSportType(0);
        run.setDataSources(1);
        run.setStartTime(start);
        run.setEndTime(start + length);
        run.setDuration((int) (length / 1000));
        run.setDistance(meters);
        run.setUserId(CEBlueSharedPreference.getInstance().getUserId());
        return run;
    }
}
