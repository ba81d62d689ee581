package com.dordetec.smart.jobs;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordetec.commonlib.utils.DateUtils;
import com.dordetec.fit.watch.R;
import com.dordetec.smart.host.HostApplication;
import com.dordetec.smart.mvp.view.activity.BloodOxygenActivity;
import com.dordetec.smart.mvp.view.activity.BloodOxygenRecordActivity;
import com.dordetec.smart.mvp.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.watch.StandInWatch;

import static com.dordetec.smart.AppDriver.*;
import static com.dordetec.smart.jobs.HealthAndSettingsSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Blood oxygen measured on the watch from the Home card, and the records kept in Room. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class BloodOxygenTest {
    @Test
    public void measuresOnTheWatchAndListsTheRecords() throws Exception {
        StandInWatch watch = standIns();
        MainActivity main = startToMain();
        connect(watch);
        // The card is found by matching 6 against each Home item's data type.
        BloodOxygenActivity screen = openHomeCard(main, 6, BloodOxygenActivity.class);

        click(screen, R.id.btn_check);
        // Passes once a frame with main 0x21, sub 2 and a payload starting with 0 has been
        // written.
        waitFor("measure frame", () -> hasFrame(watch, 0x21, 2, 0));
        TextView value = screen.findViewById(R.id.tv_bloodOxygen);
        waitFor("live value", () -> "98%".equals(value.getText().toString()));

        // Gives the app a second to store the measured reading before the record list is opened.
        idle(1000);

        click(screen, R.id.tv_right);
        BloodOxygenRecordActivity records = follow(screen, BloodOxygenRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        waitFor("records", () -> list.getAdapter().getItemCount() > 0);
        // the watch's two stored readings (oldest first), then the one just measured
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("97", rowText(list, 0, R.id.tv_value));
        assertEquals("98", rowText(list, 2, R.id.tv_value));
        // The newest row's date starts with today's date, formatted by the app's own formatter.
        assertTrue(rowText(list, 2, R.id.tv_dateTime).startsWith(DateUtils.areaDateFormat(System.currentTimeMillis())));
    }
}
