/*
 * Drives the firmware upgrade from the Device tab with a connected watch, accepts the new-firmware
 * dialog, then watches the progress text while the upgrade runs. A TextWatcher on the progress
 * view records every text shown. On the first text ending in "%" it checks the loading dialog,
 * presses back and records the dialog text and whether the screen began finishing. After the watch
 * has received firmware and the screen finishes, the received bytes are compared with the server's
 * 103.ufw file and the recorded texts are checked.
 */
package com.dordetec.smart.jobs;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.dordetec.commonlib.dialog.CustomDialog;
import com.dordetec.smart.R;
import com.dordetec.smart.host.HostApplication;
import com.dordetec.smart.mvp.view.activity.FirmwareUpgradeActivity;
import com.dordetec.smart.mvp.view.activity.MainActivity;
import com.dordetec.smart.mvp.view.fragment.DeviceFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import standin.watch.StandInWatch;

import static com.dordetec.smart.AppDriver.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The firmware check finds the server's newer firmware and upgrades the watch with it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class FirmwareTest {
    @Test
    public void newerFirmwareIsDownloadedAndSentToTheWatch() throws Exception {
        StandInWatch watch = standIns();
        MainActivity main = startToMain();
        DeviceFragment device = Screens.deviceTab(main);
        connect(watch);
        FirmwareUpgradeActivity ota = Screens.openFromFragment(device, R.id.miv_firmwareUpgrade, FirmwareUpgradeActivity.class);
        // The dialog text must match exactly, version included, before the accept button below is
        // clicked.
        waitFor("new firmware dialog", () -> "New firmware found: V103".equals(Screens.dialogText()));
        ((CustomDialog) ShadowDialog.getLatestDialog()).getRightTv().performClick();
        TextView progress = ota.findViewById(R.id.tv_progress);
        // The watcher is added only after accepting, so texts set before that never reach this
        // list.
        List<String> shown = new ArrayList<>();
        List<String> onBack = new ArrayList<>();
        progress.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int a, int b, int c) {}
            @Override public void onTextChanged(CharSequence s, int a, int b, int c) {}
            @Override public void afterTextChanged(Editable s) {
                shown.add(s.toString());
                // The onBack.isEmpty() guard makes the back press happen once, on the first
                // percentage text; later texts are only recorded.
                if (onBack.isEmpty() && s.toString().endsWith("%")) {
                    onBack.add(String.valueOf(loading()));   // the download's dialog is gone
                    ota.onBackPressed();   // the person tries to leave while the watch upgrades
                    // Read right after the back press, so the expected "do not leave" text comes
                    // from that press.
                    onBack.add(Screens.dialogText());
                    // Expected "false": back is refused while the watch upgrades.
                    onBack.add(String.valueOf(ota.isFinishing()));
                }
            }
        });
        waitFor("upgrade", () -> !watch.firmware().isEmpty());
        waitFor("finish", ota::isFinishing);
        // get(0) is the first firmware image the watch received, compared byte for byte with the
        // file the server serves for 7001.
        assertArrayEquals(Files.readAllBytes(DATA.resolve("server/firmware/7001/103.ufw")), watch.firmware().get(0));
        // The order is fixed by the three adds above: loading, dialog text, finishing.
        assertEquals(List.of("false", "Upgrading, please do not leave this page", "false"), onBack);
        assertTrue("the upgrading stage", shown.stream().anyMatch(t -> t.startsWith("Upgrading firmware ") && t.endsWith("%")));
        assertEquals("Upgrade completed", shown.get(shown.size() - 1));
    }

    /** Whether the app's loading dialog is on the screen. */
    private static boolean loading() {
        // The shown-dialogs list can hold dialogs that were shown earlier, so isShowing keeps only
        // those still on screen, and tv_loading marks the app's loading layout.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.tv_loading) != null) {
                return true;
            }
        }
        return false;
    }
}
