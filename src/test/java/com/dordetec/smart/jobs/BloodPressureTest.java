package com.dordetec.smart.jobs;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordetec.fit.watch.R;
import com.dordetec.smart.host.HostApplication;
import com.dordetec.smart.mvp.view.activity.BloodPressureActivity;
import com.dordetec.smart.mvp.view.activity.BloodPressureRecordActivity;
import com.dordetec.smart.mvp.view.activity.MainActivity;
import com.dordetec.smart.widget.RectangleDataView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCanvas;

import java.lang.reflect.Field;

import standin.watch.StandInWatch;

import static com.dordetec.smart.AppDriver.*;
import static com.dordetec.smart.jobs.HealthAndSettingsSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Blood pressure measured on the watch from the Home card, shown with its range, and listed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class BloodPressureTest {
    @Test
    public void measuresOnTheWatchShowsTheRangeAndListsTheRecords() throws Exception {
        StandInWatch watch = standIns();
        MainActivity main = startToMain();
        connect(watch);
        // The card is found by matching 5 against each Home item's data type.
        BloodPressureActivity screen = openHomeCard(main, 5, BloodPressureActivity.class);

        click(screen, R.id.btn_check);
        waitFor("measure frame", () -> hasFrame(watch, 0x24, 2, 0));
        // The value shows diastolic before systolic, 78/118, and the range bar below uses the same
        // order.
        waitFor("live value", () -> "78/118".equals(text(screen, R.id.tv_value)));
        View bar = screen.findViewById(R.id.sb_range);
        assertEquals("range bar from diastolic to systolic", "78-118", shown(bar, "leftValue") + "-" + shown(bar, "rightValue"));
        // the "last seven" bars (the watch's two stored readings) stand as tall as their values
        LinearLayout bars = screen.findViewById(R.id.ll_rootView);
        assertEquals(2, bars.getChildCount());
        for (int i = 0; i < bars.getChildCount(); i++) {
            // Each bar's label text must equal the bar's drawn height in pixels inside a 40 by 200
            // box.
            assertEquals(((TextView) bars.getChildAt(i).findViewById(R.id.tv_value)).getText().toString(),
                    String.valueOf(drawnHeight(bars.getChildAt(i).findViewById(R.id.rdv))));
        }
        idle(1000);

        click(screen, R.id.tv_right);
        BloodPressureRecordActivity records = follow(screen, BloodPressureRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        waitFor("records", () -> list.getAdapter().getItemCount() > 0);
        // newest first: the one just measured, then the watch's two stored readings
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("78/118", rowText(list, 0, R.id.tv_value));
        // Position 2 is the older of the two stored readings, 80/120, and its row ends with "
        // 08:00" below.
        assertEquals("80/120", rowText(list, 2, R.id.tv_value));
        assertTrue(rowText(list, 1, R.id.tv_dateTime).endsWith(" 18:00"));
        assertTrue(rowText(list, 2, R.id.tv_dateTime).endsWith(" 08:00"));
    }

    /** The height of the bar a RectangleDataView draws in a 40 x 200 box. */
    private static int drawnHeight(RectangleDataView bar) {
        // Exact measure specs fix the view at 40 by 200 pixels, so its drawing has a known box
        // without a parent layout.
        bar.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        Canvas canvas = new Canvas(Bitmap.createBitmap(40, 200, Bitmap.Config.ARGB_8888));
        bar.onDraw(canvas);
        // Only the first line drawn is read. Its height is stopY minus startY; for example, a line
        // from y 80 down to y 200 gives 120.
        ShadowCanvas.LinePaintHistoryEvent line = shadowOf(canvas).getDrawnLine(0);
        return Math.round(line.stopY - line.startY);
    }

    /** The value the range bar draws at one of its ends. */
    private static int shown(View bar, String end) throws ReflectiveOperationException {
        // getDeclaredField looks only in the bar's own runtime class, not its superclasses; the
        // float is rounded to a whole number for comparison.
        Field f = bar.getClass().getDeclaredField(end);
        f.setAccessible(true);
        return Math.round(f.getFloat(bar));
    }
}
