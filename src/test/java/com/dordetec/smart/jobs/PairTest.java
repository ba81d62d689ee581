package com.dordetec.smart.jobs;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dordetec.commonlib.dialog.CustomDialog;
import com.dordetec.fit.watch.R;
import com.dordetec.smart.host.HostApplication;
import com.dordetec.smart.mvp.view.activity.MainActivity;
import com.dordetec.smart.mvp.view.activity.QrScanActivity;
import com.dordetec.smart.mvp.view.activity.SearchDevListActivity;
import com.dordetec.smart.mvp.view.fragment.DeviceFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import standin.watch.StandInWatch;

import static com.dordetec.smart.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pair, show and unbind the watch from the Device tab; QR pairing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class PairTest {

    /**
     * Before pairing, the Device tab shows its unbound view; after pair it shows the name, address
     * and connected status in the bound view.
     */
    @Test
    public void bindsFromTheScanListShowsTheWatchAndUnbinds() throws Exception {
        StandInWatch watch = standIns();
        MainActivity main = startToMain();
        DeviceFragment device = deviceTab(main);
        assertEquals(View.VISIBLE, device.getView().findViewById(R.id.rl_unBind).getVisibility());

        pair(main, device);
        assertEquals("JT09-A", text(device, R.id.tv_deviceName));
        assertEquals(watch.mac(), text(device, R.id.tv_mac));
        assertEquals(main.getString(com.dordetec.commonlib.R.string.connected), text(device, R.id.tv_status));
        assertEquals(View.VISIBLE, device.getView().findViewById(R.id.rl_bindView).getVisibility());

        // The first answer uses the left button: the bound address must stay and no frame with 6
        // as its second byte may have been written.
        device.getView().findViewById(R.id.tv_unbind).performClick();
        idle(300);
        CustomDialog ask = (CustomDialog) ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.tv_left_btn).performClick();
        idle(1000);
        assertEquals(watch.mac(), CEBlueSharedPreference.getInstance().getDevAddress());
        assertFalse(watch.written().stream().anyMatch(f -> f[1] == 6));

        // The dialog object captured above is answered again, so this relies on the second tap
        // showing that same instance; the right button must clear the stored address and write the
        // frame checked below.
        device.getView().findViewById(R.id.tv_unbind).performClick();
        idle(300);
        ask.getRightTv().performClick();
        waitFor("unbind", () -> CEBlueSharedPreference.getInstance().getDevAddress().isEmpty());
        idle(500);
        assertTrue(watch.written().stream().anyMatch(f -> Arrays.equals(f, new byte[]{4, 6, 3, 0})));
        assertEquals(View.VISIBLE, device.getView().findViewById(R.id.rl_unBind).getVisibility());
    }

    /**
     * Native graphics mode is used so the QR bitmap built in openScanner holds real pixels.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void qrCodeWithTheWatchMacConnectsTheSameWay() throws Exception {
        StandInWatch watch = standIns();
        MainActivity main = startToMain();
        DeviceFragment device = deviceTab(main);
        // The code carries the watch's own address as devmac, and the scanner must hand over to
        // the scan list, which connects just as tapping a row does in pair.
        QrScanActivity qr = openScanner(main, device, "https://watch.jtofit.com/bind?devmac=" + watch.mac());
        SearchDevListActivity search = follow(qr, SearchDevListActivity.class);
        assertTrue(qr.isFinishing());
        waitFor("connection", () -> CEBlueSharedPreference.getInstance().getConnectStatus() == 2);
        waitFor("battery", () -> "85%".equals(text(device, R.id.tv_electricity)));
        assertTrue(search.isFinishing());
        // Main was paused when the scanner opened, so it is resumed before its tab is read.
        back(main);
        assertEquals(watch.mac(), text(device, R.id.tv_mac));
        assertEquals("JT09-A", text(device, R.id.tv_deviceName));
        assertEquals(View.VISIBLE, device.getView().findViewById(R.id.rl_bindView).getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anyOtherCodeShowsItsText() throws Exception {
        standIns();
        MainActivity main = startToMain();
        DeviceFragment device = deviceTab(main);
        QrScanActivity qr = openScanner(main, device, "hello watch");
        // Text that is not a bind link must only show in a dialog: no activity starts and the
        // scanner stays open.
        waitFor("the code's text", () -> ShadowDialog.getLatestDialog() instanceof CustomDialog
                && ShadowDialog.getLatestDialog().isShowing());
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        assertEquals("hello watch", content.getText().toString());
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertFalse(qr.isFinishing());
    }

    @Test
    public void refusedPermissionOnlyPointsToTheSettings() throws Exception {
        standIns();
        MainActivity main = startToMain();
        DeviceFragment device = deviceTab(main);
        // Denying the bind permissions leads only to the authorize dialog; the settings screen may
        // start only after its right button is pressed.
        device.getView().findViewById(R.id.tv_bind).performClick();
        idle(300);
        answerRequested(main, PackageManager.PERMISSION_DENIED);
        CustomDialog settings = (CustomDialog) ShadowDialog.getLatestDialog();
        TextView content = settings.findViewById(R.id.tv_content);
        assertEquals(main.getString(com.dordetec.commonlib.R.string.authorize_permissions), content.getText().toString());
        assertNull(shadowOf(app()).peekNextStartedActivity());
        settings.getRightTv().performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app()).getNextStartedActivity().getAction());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void codeWhileAWatchIsBoundStaysOnTheScanner() throws Exception {
        StandInWatch watch = standIns();
        MainActivity main = startToMain();
        // The watch is connected before scanning, so the bind code may only show its address in a
        // toast; after a second nothing has started, the scanner is still open and the bound
        // address is unchanged.
        connect(watch);
        DeviceFragment device = deviceTab(main);
        QrScanActivity qr = openScanner(main, device, "https://watch.jtofit.com/bind?devmac=C0:FF:EE:09:00:02");
        waitFor("the code read", () -> "C0:FF:EE:09:00:02".equals(ShadowToast.getTextOfLatestToast()));
        idle(1000);
        assertNull(shadowOf(app()).peekNextStartedActivity());
        assertFalse(qr.isFinishing());
        assertEquals(watch.mac(), CEBlueSharedPreference.getInstance().getDevAddress());
    }

    // ------------------------------------------------------------------ helpers

    /** Bind → permissions → the scan list shows the watch → tap → connected → back on Main. */
    static void pair(MainActivity main, DeviceFragment device) {
        device.getView().findViewById(R.id.tv_bind).performClick();
        idle(300);
        grantRequested(main);
        // open pauses Main first, which is why back at the end resumes it.
        SearchDevListActivity search = open(main, SearchDevListActivity.class);
        RecyclerView list = search.findViewById(R.id.recyclerView);
        // Waits for both an adapter row and a laid-out view holder, because the row view itself is
        // clicked below.
        waitFor("the watch in the scan list", () -> list.getAdapter().getItemCount() > 0
                && list.findViewHolderForAdapterPosition(0) != null);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("JT09-A", ((TextView) row.findViewById(R.id.name)).getText().toString());
        row.performClick();
        waitFor("connection", () -> CEBlueSharedPreference.getInstance().getConnectStatus() == 2);
        waitFor("battery", () -> "85%".equals(text(device, R.id.tv_electricity)));
        // Connection and the 85% battery reading on the tab are awaited before the scan list is
        // expected to have closed itself.
        assertTrue(search.isFinishing());
        back(main);
    }

    /** Device tab → scan icon → camera permission → scan icon again; the camera sees a QR code of text. */
    static QrScanActivity openScanner(MainActivity main, DeviceFragment device, String text) throws Exception {
        // The frame goes to a temporary PNG that is deleted when the JVM exits; the matrix is
        // encoded at 300 by 300 and copied one pixel per cell, black where set and white
        // elsewhere.
        File frame = File.createTempFile("qrframe", ".png");
        frame.deleteOnExit();
        BitMatrix m = new QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bmp = Bitmap.createBitmap(m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) {
                bmp.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        try (FileOutputStream out = new FileOutputStream(frame)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The path is handed over through the czxing.frame system property, which stays set for
        // the rest of the JVM run unless a later call replaces it.
        System.setProperty("czxing.frame", frame.getAbsolutePath());
        device.getView().findViewById(R.id.iv_scan).performClick();
        idle(300);
        grantRequested(main);
        // Only the second tap, made after the grant, is expected to start the scanner that open
        // then follows.
        device.getView().findViewById(R.id.iv_scan).performClick();
        idle(300);
        return open(main, QrScanActivity.class);
    }

    /**
     * Selects the second tab after letting Main settle, then searches every fragment the manager
     * holds and returns the first DeviceFragment; if none is found, the test fails.
     */
    static DeviceFragment deviceTab(MainActivity main) {
        idle(500);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        idle(1000);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DeviceFragment) {
                return (DeviceFragment) f;
            }
        }
        throw new AssertionError("no device tab");
    }

    /** Android pauses the activity under a newly started one and resumes it once that one finishes. */
    static <T extends Activity> T open(Activity from, Class<T> next) {
        // Calls the hidden Activity.performPause through reflection so the current screen goes
        // through its pause as on a device, then builds the started activity through follow.
        ReflectionHelpers.callInstanceMethod(Activity.class, from, "performPause");
        return follow(from, next);
    }

    static void back(Activity to) {
        // Resumes through the hidden performResume with its boolean and reason arguments, matching
        // open's pause, then idles so work posted on resume runs.
        ReflectionHelpers.callInstanceMethod(Activity.class, to, "performResume",
                ReflectionHelpers.ClassParameter.from(boolean.class, false),
                ReflectionHelpers.ClassParameter.from(String.class, "back"));
        idle(300);
    }

    static void grantRequested(Activity activity) {
        answerRequested(activity, PackageManager.PERMISSION_GRANTED);
    }

    /** Answers what the activity last asked Android for, the way Android returns it. */
    static void answerRequested(Activity activity, int answer) {
        // Reads the most recent request the shadow recorded; if nothing was recorded, the test
        // fails.
        ShadowActivity.PermissionsRequest req = shadowOf(activity).getLastRequestedPermission();
        assertNotNull("nothing asked", req);
        if (answer == PackageManager.PERMISSION_GRANTED) {
            // On a grant, the permissions are also granted app-wide so that later permission
            // checks pass, not just this callback.
            shadowOf(app()).grantPermissions(req.requestedPermissions);
        }
        // Every requested permission gets the same answer; a mixed answer can't be expressed here.
        int[] results = new int[req.requestedPermissions.length];
        Arrays.fill(results, answer);
        // If the request left the system permission screen's intent in the started queue, it is
        // removed so later checks of the next started activity see only what the app starts.
        Intent asked = shadowOf(app()).peekNextStartedActivity();
        if (asked != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(asked.getAction())) {
            shadowOf(app()).getNextStartedActivity();
        }
        // The result is delivered with the original request code, as Android would deliver it, and
        // then the main looper runs for half a second.
        activity.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, results);
        idle(500);
    }

    static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }
}
