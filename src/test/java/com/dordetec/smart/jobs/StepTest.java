package com.dordetec.smart.jobs;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.dordetec.commonlib.utils.DateUtils;
import com.dordetec.fit.watch.R;
import com.dordetec.smart.host.HostApplication;
import com.dordetec.smart.mvp.view.activity.MainActivity;
import com.dordetec.smart.mvp.view.activity.StepNumberActivity;
import com.dordetec.smart.mvp.view.fragment.StepDayNumberFragment;
import com.dordetec.smart.mvp.view.fragment.StepMonthNumberFragment;
import com.dordetec.smart.mvp.view.fragment.StepWeekNumberFragment;
import com.dordetec.smart.room.manager.DataManagerFactory;
import com.dordetec.smart.room.table.DevStepDayTb;
import com.dordetec.smart.room.table.DevStepHourTb;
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
import static org.junit.Assert.assertEquals;

/**
 * Steps: day, week and month charts of the synced step rows, the calendar, the arrows; the
 * per-hour bars and the length unit. Only one test connects a watch (the link's state lives in
 * singletons for the whole JVM).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class, qualifiers = "w360dp-h3000dp")
public class StepTest {

    @Test
    public void chartsShowTheSyncedStepsTheCalendarPicksADayAndArrowsStopAtNow() throws Exception {
        StandInWatch watch = standIns();
        MainActivity main = startToMain();
        connect(watch);
        Calendar now = Calendar.getInstance();
        Calendar weekAgo = daysAgo(7, 10);
        // Today's 4321 steps and 2960 meters, which the day page shows as 2.96, in kilometres.
        liveSteps(watch, now, 4321, 1234, 2960);
        liveSteps(watch, now, 4000, 1200, 2900); // fewer than stored: dropped
        // A week ago is the same weekday in the previous week, so it is one press back on the week
        // page.
        liveSteps(watch, weekAgo, 1200, 480, 850);
        StepNumberActivity steps = openSteps(main);

        View day = select(steps, 0);
        assertEquals("4321", text(day, R.id.tv_steps));
        assertEquals("2.96", text(day, R.id.tv_distance));
        assertEquals("123", text(day, R.id.tv_calorie));
        // Today's steps all land in the current hour's bar.
        assertEquals(4321f, bar(day, now.get(Calendar.HOUR_OF_DAY)), 0f);
        click(steps, R.id.tv_right);
        tapDay(page(steps, StepDayNumberFragment.class), weekAgo);
        assertEquals(DateUtils.areaDateFormat(weekAgo.getTimeInMillis()), text(day, R.id.tv_time));
        assertEquals("1200", text(day, R.id.tv_steps));
        // The 1200 steps sit in bar 10, matching the 10 passed to daysAgo.
        assertEquals(1200f, bar(day, 10), 0f);

        View week = select(steps, 1);
        String thisWeek = text(week, R.id.tv_date);
        // yesterday's 4400 steps come from the watch's daily history; on a Sunday they are last week's
        int yesterday = now.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY ? 0 : 4400;
        assertEquals(String.valueOf(4321 + yesterday), text(week, R.id.tv_steps));
        // Week bars count Sunday as 0.
        assertEquals(4321f, bar(week, now.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY), 0f);
        press(week, R.id.iv_next);
        assertEquals(thisWeek, text(week, R.id.tv_date));
        press(week, R.id.iv_pre);
        // The week before holds the 1200 steps, plus yesterday's 4400 only when today is Sunday:
        // on a Sunday 1200 + 4400 - 0 = 5600, on any other day 1200 + 4400 - 4400 = 1200.
        assertEquals(String.valueOf(1200 + 4400 - yesterday), text(week, R.id.tv_steps));
        assertEquals(1200f, bar(week, weekAgo.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY), 0f);
        press(week, R.id.iv_next);
        // Back on the current week, its total is as before.
        assertEquals(String.valueOf(4321 + yesterday), text(week, R.id.tv_steps));

        View month = select(steps, 2);
        // The month label is now formatted as yyyy-MM, as tv_month shows it.
        String thisMonth = DateUtils.formatDataTime(now.getTimeInMillis(), "yyyy-MM");
        assertEquals(4321f, bar(month, now.get(Calendar.DAY_OF_MONTH) - 1), 0f);
        // Next from the current month must leave the label unchanged.
        press(month, R.id.iv_next);
        assertEquals(thisMonth, text(month, R.id.tv_month));
        press(month, R.id.iv_pre);
        Calendar last = (Calendar) now.clone();
        last.add(Calendar.MONTH, -1);
        assertEquals(DateUtils.formatDataTime(last.getTimeInMillis(), "yyyy-MM"), text(month, R.id.tv_month));
        press(month, R.id.iv_next);
        assertEquals(thisMonth, text(month, R.id.tv_month));
        // Coming back restores today's bar, day of month minus one.
        assertEquals(4321f, bar(month, now.get(Calendar.DAY_OF_MONTH) - 1), 0f);
    }

    @Test
    public void hourBarsAreTheStepsAddedSinceTheHourBeforeAndAGapCountsTowardTheNextRow() throws Exception {
        standIns();
        MainActivity main = startToMain();
        Calendar yesterday = daysAgo(1, 0);
        // The rows hold the day's running totals: 100 by 8:00, 250 by 9:00 and 400 by 11:00, with
        // no row at 10:00.
        storeHour(yesterday, 8, 100, 0);
        storeHour(yesterday, 9, 250, 0);
        storeHour(yesterday, 11, 400, 0);
        StepNumberActivity steps = openSteps(main);
        View day = select(steps, 0);
        press(day, R.id.ibt_calender_last);
        // The day total is the latest running total, 400, not the sum of the rows.
        assertEquals("400", text(day, R.id.tv_steps));
        assertEquals(100f, bar(day, 8), 0f);
        // Each bar is its row minus the row before: 250 - 100 = 150.
        assertEquals(150f, bar(day, 9), 0f);
        // With no row at 10 its bar is 0, and the 11 bar covers both hours: 400 - 250 = 150.
        assertEquals(0f, bar(day, 10), 0f);
        assertEquals(150f, bar(day, 11), 0f);
    }

    @Test
    public void distancesFollowTheChosenLengthUnit() throws Exception {
        standIns();
        MainActivity main = startToMain();
        // Unit length 1 selects miles.
        CEBlueSharedPreference.getInstance().setUnitLength(1);
        Calendar today = daysAgo(0, 0);
        storeHour(today, 0, 4321, 2960);
        String userId = CEBlueSharedPreference.getInstance().getUserId();
        DevStepDayTb dayRow = new DevStepDayTb(DateUtils.formatDataTime(today.getTimeInMillis(), "yyyy-MM-dd"),
                today.getTimeInMillis(), userId, 4321, 2960, 123, 3, 0L, "");
        DataManagerFactory.getInstance().getDevStepDataManager().insertItem(dayRow);
        StepNumberActivity steps = openSteps(main);
        View day = select(steps, 0);
        assertEquals("Mile", text(day, R.id.tv_unitDistance));
        // 2960 m is 2.96 km, and 2.96 / 1.609 ≈ 1.8396, shown as 1.84.
        assertEquals("1.84", text(day, R.id.tv_distance));
        View week = select(steps, 1);
        assertEquals("Mile", text(week, R.id.tv_unitDistance));
        // The week page converts the same meters the same way.
        assertEquals("1.84", text(week, R.id.tv_distance));
    }

    private static StepNumberActivity openSteps(MainActivity main) {
        HomeTest.pull(home(main));
        // The first home list item (index 0) opens the step screen.
        home(main).binding.recyclerView.getChildAt(0).performClick();
        return follow(main, StepNumberActivity.class);
    }

    /** An hour row of the day as the step sync stores it: running totals of that day. */
    private static void storeHour(Calendar day, int hour, int steps, int meters) {
        // Cloned so the caller's day keeps its time; only the hour and minute are set, while
        // seconds stay as in day.
        Calendar at = (Calendar) day.clone();
        at.set(Calendar.HOUR_OF_DAY, hour);
        at.set(Calendar.MINUTE, 0);
        DevStepHourTb row = new DevStepHourTb(at.getTimeInMillis(), CEBlueSharedPreference.getInstance().getUserId(),
                steps, meters, 0, 0, 0, 0, "");
        DataManagerFactory.getInstance().getDevStepDataManager().insertItem(row);
    }

    private static float bar(View page, int index) {
        BarChart chart = page.findViewById(R.id.bc_step);
        // Takes the single y value of the first data set's entry at index.
        return chart.getData().getDataSetByIndex(0).getValues().get(index).getY();
    }

    private static void press(View page, int id) {
        page.findViewById(id).performClick();
        // Runs idle(1000) after the click so the page's update lands before it is read.
        idle(1000);
    }

    private static View select(StepNumberActivity steps, int tab) {
        ((TabLayout) steps.findViewById(R.id.tbLayout)).getTabAt(tab).select();
        idle(1000);
        // Tab 0 is the day page, 1 the week and 2 the month, and the chosen fragment's view is
        // returned.
        Class<?>[] pages = {StepDayNumberFragment.class, StepWeekNumberFragment.class, StepMonthNumberFragment.class};
        return page(steps, pages[tab].asSubclass(Fragment.class)).requireView();
    }
}
