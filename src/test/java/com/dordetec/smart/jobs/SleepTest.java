package com.dordetec.smart.jobs;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.dordetec.commonlib.utils.TimeEnum;
import com.dordetec.fit.watch.R;
import com.dordetec.smart.host.HostApplication;
import com.dordetec.smart.mvp.view.activity.MainActivity;
import com.dordetec.smart.mvp.view.activity.SleepAnalysisActivity;
import com.dordetec.smart.mvp.view.fragment.SleepDayFragment;
import com.dordetec.smart.mvp.view.fragment.SleepMonthFragment;
import com.dordetec.smart.mvp.view.fragment.SleepWeekFragment;
import com.dordetec.smart.room.manager.DataManagerFactory;
import com.dordetec.smart.room.table.SleepDayDataTb;
import com.dordetec.smart.widget.SleepDataView;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.tabs.TabLayout;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;

import standin.watch.StandInWatch;

import static com.dordetec.smart.AppDriver.*;
import static com.dordetec.smart.jobs.HealthScreens.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/**
 * Sleep: the synced night on the day, week and month pages with its deep and light totals; the
 * calendar; ▶ past now; month totals and wake time. Only one test connects a watch.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class, qualifiers = "w360dp-h3000dp")
public class SleepTest {

    @Test
    public void theSyncedNightShowsOnEachPageWithItsDeepAndLightTotals() throws Exception {
        StandInWatch watch = standIns();
        MainActivity main = startToMain();
        connect(watch);
        // The watch's one night starts two days ago at 23:10: deep 23:40-02:00, light until 06:30.
        Calendar now = Calendar.getInstance();
        Calendar night = daysAgo(2, 0);
        SleepAnalysisActivity sleep = openSleep(main);

        View day = select(sleep, 0);
        // The day page opens on today, which holds no night, so it reads zero until a day is
        // tapped on the calendar that tv_right opens.
        assertEquals("0 h 0 min", text(day, R.id.tv_topCountTime));
        click(sleep, R.id.tv_right);
        tapDay(page(sleep, SleepDayFragment.class), night);
        // Deep 23:40 to 02:00 is 140 minutes, and light is the 30 minutes before deep plus 02:00
        // to 06:30, 300 in all, so the day total is 440 minutes, 7 h 20 min.
        assertEquals("7 h 20 min", text(day, R.id.tv_topCountTime));
        assertEquals("2 h 20 min", text(day, R.id.tv_deepDuration));
        assertEquals("5 h 0 min", text(day, R.id.tv_shallowDuration));
        // The stored day row must carry the user id kept in the SDK preference.
        assertEquals("the night's day row is the user's", CEBlueSharedPreference.getInstance().getUserId(),
                DataManagerFactory.getInstance().getSleepDataManager().getLastSleepDayItem().getUserId());

        View week = select(sleep, 1);
        String thisWeek = text(week, R.id.tv_date);
        // Next on the current week must leave the date text unchanged, since the arrow does not
        // move past now.
        press(week, R.id.iv_next);
        assertEquals(thisWeek, text(week, R.id.tv_date));
        // When the night falls in an earlier week than now, say it is Monday and the night began
        // on Saturday, one press back reaches it; otherwise the current week already holds it.
        if (TimeEnum.WEEK.long2longStart(night.getTimeInMillis()) < TimeEnum.WEEK.long2longStart(now.getTimeInMillis())) {
            press(week, R.id.iv_pre);
        }
        assertEquals("2 h 20 min", text(week, R.id.tv_deepDuration));
        assertEquals("5 h 0 min", text(week, R.id.tv_shallowDuration));
        // The stacked bar holds deep, light and wake minutes, and its index counts Sunday as 0, so
        // a night that began on a Tuesday sits at 3 - 1 = 2.
        assertArrayEquals(new float[]{140, 300, 0}, bar(week, R.id.bc_sleep, night.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY), 0f);

        View month = select(sleep, 2);
        String thisMonth = text(month, R.id.tv_month);
        press(month, R.id.iv_next);
        assertEquals(thisMonth, text(month, R.id.tv_month));
        // Two days ago lies in last month when today is the 1st or 2nd, and then one press back
        // shows it.
        if (night.get(Calendar.MONTH) != now.get(Calendar.MONTH)) {
            press(month, R.id.iv_pre);
        }
        // The month page names the chosen day as a dash and its day of month, and writes durations
        // without spaces, unlike the day page.
        assertEquals("-" + night.get(Calendar.DAY_OF_MONTH), text(month, R.id.tv_day));
        assertEquals("2h20min", text(month, R.id.tv_deepDuration));
        assertEquals("5h0min", text(month, R.id.tv_shallowDuration));
        // Month bars are zero-based, so a night on the 14th is bar 13.
        assertArrayEquals(new float[]{140, 300, 0}, bar(month, R.id.bc_sleepMonth, night.get(Calendar.DAY_OF_MONTH) - 1), 0f);
    }

    @Test
    public void monthTotalsAddEveryNightsDeepAndLightAndNameTheFirstNightsDay() throws Exception {
        standIns();
        MainActivity main = startToMain();
        Calendar first = Calendar.getInstance();
        first.add(Calendar.MONTH, -1);
        first.set(Calendar.DAY_OF_MONTH, 3);
        // Last month on the 3rd: 100 deep, 200 light and 30 wake minutes with one wake-up; the
        // 10th below has 50, 250, 10 and two.
        storeNight(first, 0, 100, 200, 30, 1);
        Calendar second = (Calendar) first.clone();
        second.set(Calendar.DAY_OF_MONTH, 10);
        storeNight(second, 0, 50, 250, 10, 2);
        View month = select(openSleep(main), 2);
        // Both nights lie in last month, one press back from the current one.
        press(month, R.id.iv_pre);
        assertEquals("-3", text(month, R.id.tv_day));
        // Sleep time is deep plus light over both nights, 150 + 450 = 600 minutes, 10h0min; the 40
        // wake minutes are not counted in it.
        assertEquals("10h0min", text(month, R.id.tv_sleepTime));
        assertEquals("2h30min", text(month, R.id.tv_deepDuration));
        assertEquals("7h30min", text(month, R.id.tv_shallowDuration));
        // Wake-ups add up as 1 + 2.
        assertEquals("3 times", text(month, R.id.tv_reviveNumber));
        // The 10th is bar 9, with that night's deep, light and wake minutes.
        assertArrayEquals(new float[]{50, 250, 10}, bar(month, R.id.bc_sleepMonth, 9), 0f);
    }

    @Test
    public void theDayTotalCountsWakeTimeShownInHoursAndMinutes() throws Exception {
        standIns();
        MainActivity main = startToMain();
        // A start at a minute whose epoch milliseconds a float holds only rounded down, so that a
        // graph tip worked out in float arithmetic reads the minute before.
        int late = 0;
        // A float keeps 24 significant bits, so present-day epoch milliseconds, between 2^40 and
        // 2^41, sit on steps of 2^17 = 131072 ms, over two minutes. The conversion rounds to the
        // nearest step, so the loop ends within a few minutes at the first start that rounds below
        // itself.
        while ((long) (float) nightStart(daysAgo(1, 0), late) >= nightStart(daysAgo(1, 0), late)) {
            late++;
        }
        storeNight(daysAgo(1, 0), late, 100, 200, 90, 1);
        View day = select(openSleep(main), 0);
        // The night is stored under yesterday, one press of ibt_calender_last back from today.
        press(day, R.id.ibt_calender_last);
        // 100 + 200 + 90 = 390 minutes, 6 h 30 min; this day total includes the wake minutes.
        assertEquals("6 h 30 min", text(day, R.id.tv_topCountTime));
        assertEquals("1h30min", text(day, R.id.tv_wakeupDuration));
        // the graph's tip at its left edge names the night's start
        assertEquals(String.format("23:%02d", late), ((SleepDataView) day.findViewById(R.id.sleep_data_view)).tip_time);
    }

    /** A night's day row as the sleep sync stores it (minutes), from late minutes past 23:00, for the device in use. */
    private static void storeNight(Calendar day, int late, int deep, int light, int wake, int wakeUps) {
        // The row is keyed by the day's midnight, while the night starts that evening at 23:00
        // plus late minutes.
        Calendar midnight = midnight(day);
        long start = nightStart(day, late);
        // With 100, 200 and 30 minutes, end = start + 330 × 60000 = start + 19,800,000 ms.
        long end = start + (deep + light + wake) * 60000L;
        // The length in milliseconds is cast to int, so a night must stay below about 35,791
        // minutes or the value wraps.
        SleepDayDataTb row = new SleepDayDataTb(midnight.getTimeInMillis(), "", "", start, end,
                (int) (end - start), deep, light, wake, wakeUps);
        row.setSleepYear(midnight.get(Calendar.YEAR));
        // Calendar months run from 0 and the row's month from 1.
        row.setSleepMonth(midnight.get(Calendar.MONTH) + 1);
        DataManagerFactory.getInstance().getSleepDataManager().handleSleepDay(row);
    }

    private static long nightStart(Calendar day, int late) {
        // 23 hours is 82,800,000 ms past midnight; late 10 gives 23:10.
        return midnight(day).getTimeInMillis() + 23 * 3600000L + late * 60000L;
    }

    private static Calendar midnight(Calendar day) {
        // Cloned so that the caller's Calendar keeps its time.
        Calendar midnight = (Calendar) day.clone();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        return midnight;
    }

    private static SleepAnalysisActivity openSleep(MainActivity main) {
        HomeTest.pull(home(main));
        // The second home list item (index 1) opens the sleep screen; StepTest uses index 0 for
        // steps.
        home(main).binding.recyclerView.getChildAt(1).performClick();
        return follow(main, SleepAnalysisActivity.class);
    }

    private static float[] bar(View page, int chart, int index) {
        BarChart c = page.findViewById(chart);
        // Reads the first data set's entry at index; getYVals gives that stacked bar's values in
        // order.
        return c.getData().getDataSetByIndex(0).getValues().get(index).getYVals();
    }

    private static void press(View page, int id) {
        page.findViewById(id).performClick();
        // Runs idle(1000) after the click so the page's update lands before it is read.
        idle(1000);
    }

    private static View select(SleepAnalysisActivity sleep, int tab) {
        ((TabLayout) sleep.findViewById(R.id.tbLayout)).getTabAt(tab).select();
        idle(1000);
        // Tab 0 is the day page, 1 the week and 2 the month, and the chosen fragment's view is
        // returned.
        Class<?>[] pages = {SleepDayFragment.class, SleepWeekFragment.class, SleepMonthFragment.class};
        return page(sleep, pages[tab].asSubclass(Fragment.class)).requireView();
    }
}
