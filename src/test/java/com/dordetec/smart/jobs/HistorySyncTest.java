package com.dordetec.smart.jobs;

import android.database.Cursor;

import com.dordetec.smart.host.HostApplication;
import com.dordetec.smart.room.JToDatabase;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import standin.watch.StandInWatch;

import static com.dordetec.smart.AppDriver.*;
import static org.junit.Assert.*;

/** Background: the watch-history sync into Room (counts, pages, daily history, sport, health history). */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class HistorySyncTest {
    private static final long YESTERDAY = LocalDate.now().minusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    private static final long TODAY = YESTERDAY + 86400000L;

    /** The heart-rate and step count and page frames still make the app ask for the pages, but store no reading. */
    @Test
    public void historyCountsAndPagesAreNoReadings() throws Exception {
        StandInWatch watch = synced();
        assertTrue("the count asks for the first page", sent(watch, 0x20, 4));
        assertEquals(List.of(), rows("SELECT heartNumber FROM HeartData WHERE startTime < ?", YESTERDAY - 30 * 86400000L));
        assertEquals(List.of(), rows("SELECT walkSteps FROM DevStepHour WHERE startTime < ?", YESTERDAY - 30 * 86400000L));
        assertEquals(List.of(), rows("SELECT walkSteps FROM DevStepDay WHERE sportDayTime < ?", YESTERDAY - 30 * 86400000L));
    }

    /**
     * The daily history (D2) keeps each record as the day's step totals at its time: hour rows and the day row,
     * with the watch's calories divided by ten as in its live frame.
     */
    @Test
    public void dailyHistoryStoresTheStepTotals() throws Exception {
        synced();
        waitFor("yesterday's step day", () -> rows("SELECT walkSteps FROM DevStepDay WHERE sportDayTime = ?", YESTERDAY).size() == 1);
        assertEquals(List.of("4400 174 3130"), rows("SELECT walkSteps || ' ' || calories || ' ' || distance FROM DevStepDay WHERE sportDayTime = ?", YESTERDAY));
        assertEquals(List.of("1200", "3500", "4400"), rows("SELECT walkSteps FROM DevStepHour WHERE startTime >= ? AND startTime < ? ORDER BY startTime", YESTERDAY, TODAY));
    }

    /**
     * A watch sport record ends its duration after its start (in ms, as the phone's own records); its heart rates
     * and cadences of 128 or more stay positive.
     */
    @Test
    public void aWatchSportEndsAfterItsStart() throws Exception {
        synced();
        assertEquals(List.of("1800000"), rows("SELECT DISTINCT endTime - startTime FROM DevMixSport WHERE startTime >= ? AND startTime < ?", YESTERDAY, TODAY));
        assertEquals(List.of("142 165 100 150 160 100"), rows("SELECT DISTINCT avgHeart || ' ' || CAST(maxHeart AS INTEGER) || ' ' || CAST(minHeart AS INTEGER) || ' ' || avgCadence"
                + " || ' ' || maxCadence || ' ' || minCadence FROM DevMixSport WHERE startTime >= ? AND startTime < ?", YESTERDAY, TODAY));
    }

    /**
     * A watch sport record the watch sends again is stored once, also when its sport type is not its source (0). The
     * records copy the watch's own but for the type.
     */
    @Test
    public void aWatchSportSentAgainIsStoredOnce() throws Exception {
        StandInWatch watch = synced();
        LocalDate day = LocalDate.now().minusDays(1);
        for (int type : new int[]{0, 2, 2}) {
            watch.push(new byte[]{31, 0x27, 4, 0, (byte) type, (byte) (day.getYear() - 2000), (byte) day.getMonthValue(), (byte) day.getDayOfMonth(), 7, 0, 0,
                    0x07, 0x08, 0x0F, (byte) 0xA0, 0x0B, (byte) 0xB8, 0, (byte) 250, 1, 104, 1, 44, 1, (byte) 164, (byte) 142, (byte) 165, 100, (byte) 150, (byte) 160, 100});
        }
        idle(2000);
        assertEquals(List.of("0 4000", "2 4000"), rows("SELECT sportType || ' ' || steps FROM DevMixSport WHERE startTime >= ? AND startTime < ? AND userId = ?"
                + " ORDER BY sportType", YESTERDAY, TODAY, CEBlueSharedPreference.getInstance().getUserId()));
    }

    /** Health-history readings of 128 or more stay positive. */
    @Test
    public void healthHistoryReadsItsValuesUnsigned() throws Exception {
        StandInWatch watch = synced();
        int yy = LocalDate.now().minusDays(1).getYear() - 2000, mm = LocalDate.now().minusDays(1).getMonthValue(),
                dd = LocalDate.now().minusDays(1).getDayOfMonth();
        watch.push(new byte[]{13, (byte) 0xD0, 0, 2, 0, 0, 1, (byte) yy, (byte) mm, (byte) dd, 10, 30, (byte) 150});
        watch.push(new byte[]{14, (byte) 0xD0, 0, 4, 0, 0, 1, (byte) yy, (byte) mm, (byte) dd, 10, 30, 85, (byte) 135});
        long at = YESTERDAY + (10 * 60 + 30) * 60000L;
        waitFor("the pushed records", () -> rows("SELECT heartNumber FROM HeartData WHERE startTime = ?", at).size() == 1
                && rows("SELECT startTime FROM BloodPressure WHERE startTime = ?", at).size() == 1);
        assertEquals(List.of("150"), rows("SELECT heartNumber FROM HeartData WHERE startTime = ?", at));
        assertEquals(List.of("135/85"), rows("SELECT systolicPressure || '/' || diastolicPressure FROM BloodPressure WHERE startTime = ?", at));
    }

    /** Starts the app, connects the stand-in watch and waits until yesterday's history is in. */
    private static StandInWatch synced() throws Exception {
        StandInWatch watch = standIns();
        startToMain();
        connect(watch);
        waitFor("yesterday's heart rates", () -> rows("SELECT heartNumber FROM HeartData WHERE startTime >= ? AND startTime < ?", YESTERDAY, TODAY).size() >= 4);
        waitFor("yesterday's sport", () -> rows("SELECT steps FROM DevMixSport WHERE startTime >= ? AND startTime < ?", YESTERDAY, TODAY).size() >= 1);
        idle(2000);
        return watch;
    }

    private static boolean sent(StandInWatch watch, int main, int sub) {
        for (byte[] f : watch.written()) if ((f[1] & 0xFF) == main && (f[2] & 0xFF) == sub) return true;
        return false;
    }

    private static List<String> rows(String sql, Object... args) {
        List<String> out = new ArrayList<>();
        try (Cursor c = JToDatabase.getInstance(app()).query(sql, args)) {
            while (c.moveToNext()) out.add(c.getString(0));
        }
        return out;
    }
}
