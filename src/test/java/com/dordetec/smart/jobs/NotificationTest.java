package com.dordetec.smart.jobs;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordetec.commonlib.utils.SPUtils;
import com.dordetec.fit.watch.R;
import com.dordetec.smart.host.HostApplication;
import com.dordetec.smart.mvp.view.activity.IncomingActivity;
import com.dordetec.smart.mvp.view.activity.MainActivity;
import com.dordetec.smart.mvp.view.activity.OtherSettingActivity;
import com.dordetec.smart.mvp.view.activity.PushAppNotificationActivity;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETINCOME;
import com.ixmelia.jtofitsdk.pushmessage.NtfCollector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import standin.watch.StandInWatch;

import static com.dordetec.smart.AppDriver.*;
import static com.dordetec.smart.jobs.DeviceSteps.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The incoming-call switches, the apps whose notifications go to the watch, and the forwarding itself. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class NotificationTest {
    /**
     * Assigned only by mainConnected, so it stays null in any test that doesn't call it first; the
     * frame checks read what this watch received.
     */
    private StandInWatch watch;

    /**
     * Returns Main with the watch already connected, so each test can navigate from the Device tab
     * with a live link.
     */
    private MainActivity mainConnected() throws Exception {
        watch = standIns();
        MainActivity main = startToMain();
        connect(watch);
        return main;
    }

    /**
     * Only the package varies between posts: it serves as both package and op package, with id 1,
     * channel "chat" and the current time, so the package alone decides whether the collector
     * forwards it.
     */
    private static StatusBarNotification post(String pack, String title, String text) {
        Notification n = new Notification.Builder(app(), "chat")
                .setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setContentTitle(title).setContentText(text).build();
        return new StatusBarNotification(pack, pack, 1, null, 10123, 0, n, Process.myUserHandle(), null,
                System.currentTimeMillis());
    }

    @Test
    public void theIncomingCallSwitchesAreSavedOnTheWatch() throws Exception {
        MainActivity main = mainConnected();
        OtherSettingActivity other = openFromDeviceTab(main, R.id.miv_otherSettings, OtherSettingActivity.class);
        click(other, R.id.rl_incoming);
        IncomingActivity incoming = follow(other, IncomingActivity.class);
        // Switching on and vibration are tapped while ringing is left alone, which is why the
        // saved object below reads 1, 0, 1.
        tap(incoming.findViewById(R.id.msb_onOff));
        tap(incoming.findViewById(R.id.msb_vibration));
        click(incoming, R.id.tv_right);
        waitFor("the screen to close", incoming::isFinishing);
        assertArrayEquals(bytes(0x09), last(watch, 0x09, 0));   // on | vibration
        JTo_DATA_TYPE_SETINCOME saved = (JTo_DATA_TYPE_SETINCOME) SPUtils.readObject("INCOME");
        assertEquals(1, saved.getSwitchStatus());
        assertEquals(0, saved.getIsRing());
        assertEquals(1, saved.getIsVibration());
    }

    @Test
    public void aNotificationOfAnEnabledAppReachesTheWatch() throws Exception {
        MainActivity main = mainConnected();
        // The setting holds the flattened component names of enabled listeners; listing
        // NtfCollector is what keeps the permission banner hidden below.
        Settings.Secure.putString(app().getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app(), NtfCollector.class).flattenToString());
        PushAppNotificationActivity push = openFromDeviceTab(main, R.id.miv_pushMsg, PushAppNotificationActivity.class);
        RecyclerView apps = push.findViewById(R.id.rcv_push);
        // The 16 rows and WhatsApp at row 4 come from the list the app builds; a change there
        // moves the index used next.
        waitFor("the app list", () -> apps.getAdapter().getItemCount() == 16);
        assertEquals(View.GONE, push.findViewById(R.id.notice_permission).getVisibility());
        View whatsApp = row(push, R.id.rcv_push, 4);
        assertEquals("WhatsApp", ((TextView) whatsApp.findViewById(R.id.pushItem_title)).getText().toString());
        tap(whatsApp.findViewById(R.id.pushItem_switch));
        // Leaving the screen is what stores the choice: after back, the shared preference holds
        // the enabled package name.
        push.onBackPressed();
        assertEquals("com.whatsapp", CEBlueSharedPreference.getInstance().getAppDevicePushMessage());

        // The listener service is created directly rather than bound by the system, and
        // notifications reach it by calling onNotificationPosted.
        NtfCollector collector = Robolectric.buildService(NtfCollector.class).create().get();
        collector.onNotificationPosted(post("com.whatsapp", "Anna", "See you at 8"));
        collector.onNotificationPosted(post("org.telegram.messenger", "Ben", "Not for the watch"));
        // Telegram was never switched on, so after half a second exactly one payload of this kind
        // is expected, the one from WhatsApp.
        idle(500);
        assertEquals(1, payloads(watch, 0x18, 6).size());
        byte[] sent = last(watch, 0x18, 6);
        // Layout traced from the asserts: byte 4 is the app code, byte 5 the title length in
        // characters (4 for "Anna"), bytes 6 to 13 the 8 UTF-16BE title bytes, byte 14 the text
        // length (12), and bytes 15 to 38 the 24 text bytes.
        byte[] title = "Anna".getBytes(StandardCharsets.UTF_16BE);
        byte[] text = "See you at 8".getBytes(StandardCharsets.UTF_16BE);
        assertEquals(6, sent[4]);                       // WhatsApp
        assertEquals(4, sent[5]);
        assertArrayEquals(title, Arrays.copyOfRange(sent, 6, 14));
        assertEquals(12, sent[14]);
        assertArrayEquals(text, Arrays.copyOfRange(sent, 15, 39));
    }

    @Test
    public void withListenerAccessOffTheBannerShowsAndLeadsToTheSetting() throws Exception {
        MainActivity main = mainConnected();
        // No listener is listed, so the screen must show the permission banner and leave its app
        // list empty.
        Settings.Secure.putString(app().getContentResolver(), "enabled_notification_listeners", "");
        PushAppNotificationActivity push = openFromDeviceTab(main, R.id.miv_pushMsg, PushAppNotificationActivity.class);
        idle(500);
        assertEquals(View.VISIBLE, push.findViewById(R.id.notice_permission).getVisibility());
        assertEquals(0, ((RecyclerView) push.findViewById(R.id.rcv_push)).getAdapter().getItemCount());
        click(push, R.id.notice_permission);
        // getNextStartedActivity also removes the intent from the queue, so this check consumes
        // what the banner click started.
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertTrue(next != null && Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS.equals(next.getAction()));
    }
}
