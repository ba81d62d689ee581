/*
 * Checks the firmware screen when the watch reports a version with nothing newer. A copy of the
 * watch's data file with a raised version is installed after standIns() and before the app starts.
 * The test then checks the screen's toast, its version label, any dialog, and the firmware the
 * watch received.
 */
package com.dordetec.smart.jobs;

import android.widget.TextView;

import com.dordetec.smart.R;
import com.dordetec.smart.host.HostApplication;
import com.dordetec.smart.mvp.view.activity.FirmwareUpgradeActivity;
import com.dordetec.smart.mvp.view.activity.MainActivity;
import com.dordetec.smart.mvp.view.fragment.DeviceFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;

import standin.watch.StandInWatch;

import static com.dordetec.smart.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A watch whose firmware is the server's newest: the check only says so (a fresh app: own class). */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class FirmwareLatestTest {
    @Test
    public void withNothingNewerItSaysTheFirmwareIsTheLatest() throws Exception {
        standIns();
        Path data = Files.createTempFile("watch", ".json");
        // Only the version string changes, from 7001-0102 to 7001-0103; the rest of watch.json is
        // kept, and the copy lives in a temporary file.
        Files.writeString(data, Files.readString(DATA.resolve("watch/watch.json")).replace("7001-0102", "7001-0103"));
        StandInWatch watch = StandInWatch.install(app(), data);
        MainActivity main = startToMain();
        DeviceFragment device = Screens.deviceTab(main);
        connect(watch);
        FirmwareUpgradeActivity ota = Screens.openFromFragment(device, R.id.miv_firmwareUpgrade, FirmwareUpgradeActivity.class);
        waitFor("answer", () -> "Firmware is up to date".equals(ShadowToast.getTextOfLatestToast()));
        // The label shows the version as 7001V0103, not in the hyphenated form used by the data
        // file.
        assertEquals("Firmware version: 7001V0103", ((TextView) ota.findViewById(R.id.tv_otaVersion)).getText().toString());
        assertFalse(String.valueOf(Screens.dialogText()).startsWith("New firmware"));
        idle(2000);
        // The extra two seconds give an upgrade time to begin, and the watch must still have
        // received no firmware.
        assertTrue(watch.firmware().isEmpty());
    }
}
