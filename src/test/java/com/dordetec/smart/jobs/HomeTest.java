/*
 * Robolectric tests of the Home cards. The first test connects the watch and waits for the synced
 * heart value 78. It then pushes a live step sample and pulls Home, and compares each card's text.
 * Next it changes the step goal and stores a new heart row, checking that both show only after
 * another pull. Finally it taps each card in order and checks which activity was started. The
 * second test connects no watch and expects empty values. pull() is shared with HeartRateTest.
 */
package com.dordetec.smart.jobs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dordetec.fit.watch.R;
import com.dordetec.smart.host.HostApplication;
import com.dordetec.smart.mvp.view.activity.BloodOxygenActivity;
import com.dordetec.smart.mvp.view.activity.BloodPressureActivity;
import com.dordetec.smart.mvp.view.activity.HeartRateActivity;
import com.dordetec.smart.mvp.view.activity.MainActivity;
import com.dordetec.smart.mvp.view.activity.SleepAnalysisActivity;
import com.dordetec.smart.mvp.view.activity.StepNumberActivity;
import com.dordetec.smart.mvp.view.fragment.HomeFragment;
import com.dordetec.smart.room.manager.DataManagerFactory;
import com.dordetec.smart.room.table.HeartDataTb;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;

import standin.watch.StandInWatch;

import static com.dordetec.smart.AppDriver.*;
import static com.dordetec.smart.jobs.HealthScreens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Home: the cards show the latest synced values and the targets, redraw on pull, open their screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class, qualifiers = "w360dp-h3000dp")
public class HomeTest {

    @Test
    public void cardsShowSyncedValuesRedrawOnPullAndOpenTheirScreens() throws Exception {
        StandInWatch watch = standIns();
        MainActivity main = startToMain();
        connect(watch);
        // The wait ends once sync has stored the watch's latest history value, 78, so the heart
        // card has something to show.
        waitFor("heart history", () -> {
            HeartDataTb last = DataManagerFactory.getInstance().getHeartDataManager().getLastHeartData();
            return last != null && last.getHeartNumber() == 78;
        });
        // The cards below show these values as follows. 1234 raw calories appear as "123 kcal",
        // one tenth with the fraction dropped, and 2960 m appear as "2.9Kilometre", one decimal
        // with the rest dropped.
        liveSteps(watch, Calendar.getInstance(), 4321, 1234, 2960);
        HomeFragment home = home(main);
        pull(home);

        View cards = home.binding.recyclerView;
        assertEquals("4321 steps", text(cards.findViewById(R.id.homeItemStepView), R.id.tv_step));
        assertEquals("Goal 5000 steps", text(cards, R.id.tv_target));
        assertEquals("2.9Kilometre", text(cards, R.id.tv_distance));
        assertEquals("123 kcal", text(cards, R.id.tv_calorie));
        assertEquals("7h20min", text(cards, R.id.tv_sleepDuration));
        assertEquals("78 bpm", text(cards, R.id.tv_heartValue));
        assertEquals("81  bpm", text(cards, R.id.tv_max));
        // The blood-pressure card shows diastolic before systolic.
        assertEquals("diastolic/systolic, as on the pressure screen", "77/116mmHg", text(cards, R.id.tv_bpValue));
        assertEquals("98%", text(cards, R.id.tv_boValue));

        // A new goal and a row stored by the app's own heart manager show after the next pull.
        CEBlueSharedPreference.getInstance().setTargetStep(8000);
        // The row uses the connected device's address and the current time, so it is the newest
        // heart row for that device.
        HeartDataTb row = new HeartDataTb();
        row.setDevMac(CEBlueSharedPreference.getInstance().getDevAddress());
        row.setStartTime(System.currentTimeMillis());
        row.setHeartNumber(90);
        DataManagerFactory.getInstance().getHeartDataManager().insertItem(row);
        // Until the next pull the card keeps showing 78, so a stored row alone does not redraw it.
        assertEquals("78 bpm", text(cards, R.id.tv_heartValue));
        pull(home);
        assertEquals("Goal 8000 steps", text(cards, R.id.tv_target));
        assertEquals("90 bpm", text(cards, R.id.tv_heartValue));

        // The order follows the card positions 0 to 4 in the list.
        Class<?>[] screens = {StepNumberActivity.class, SleepAnalysisActivity.class, HeartRateActivity.class,
                BloodPressureActivity.class, BloodOxygenActivity.class};
        RecyclerView list = home.binding.recyclerView;
        for (int i = 0; i < screens.length; i++) {
            list.getChildAt(i).performClick();
            idle(300);
            // getNextStartedActivity removes the intent it returns, so each pass sees only its own
            // card's launch.
            assertEquals(screens[i].getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void withoutAnyRecordTheCardsShowNoValues() throws Exception {
        standIns();
        MainActivity main = startToMain();
        HomeFragment home = home(main);
        pull(home);
        View cards = home.binding.recyclerView;
        assertEquals("0 steps", text(cards.findViewById(R.id.homeItemStepView), R.id.tv_step));
        assertEquals("0Kilometre", text(cards, R.id.tv_distance));
        assertEquals(View.VISIBLE, cards.findViewById(R.id.tv_noData).getVisibility());
        assertEquals("-- bpm", text(cards, R.id.tv_heartValue));
        // The double space is part of the expected text.
        assertEquals("--  bpm", text(cards, R.id.tv_min));
        assertEquals("--%", text(cards, R.id.tv_boValue));
    }

    /**
     * Starts a refresh as a pull would and idles two seconds so the cards are redrawn before the
     * caller reads them.
     */
    static void pull(HomeFragment home) {
        home.binding.refreshLayout.autoRefresh();
        idle(2000);
    }
}
