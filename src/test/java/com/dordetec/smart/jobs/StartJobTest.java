package com.dordetec.smart.jobs;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dordetec.commonlib.dialog.CustomDialog;
import com.dordetec.commonlib.utils.SPUtils;
import com.dordetec.fit.watch.R;
import com.dordetec.smart.host.HostApplication;
import com.dordetec.smart.mvp.presenter.MainPresenter;
import com.dordetec.smart.mvp.view.activity.InitialUserInformationActivity;
import com.dordetec.smart.mvp.view.activity.MainActivity;
import com.dordetec.smart.mvp.view.activity.SplashActivity;
import com.dordetec.smart.mvp.view.activity.WebViewActivity;
import com.google.gson.JsonObject;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.watch.StandInWatch;

import static com.dordetec.smart.AppDriver.*;
import static com.dordetec.smart.jobs.Steps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Start: the privacy policy page, the first-run profile and registration, Main's tabs and its permission tips. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class StartJobTest {

    @Test
    public void policyLinkOpensThePolicyPageWhileTheDialogStays() throws Exception {
        standIns();
        Application app = app();
        // The launcher intent starts SplashActivity as a real launch would, and setup runs it to
        // resumed, where it shows the privacy dialog read next.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        CustomDialog privacy = (CustomDialog) ShadowDialog.getLatestDialog();
        privacy.getCustomView().findViewById(R.id.tv_policy).performClick();
        idle(300);
        // The link starts WebViewActivity from the splash, and its WebView must have loaded the
        // privacy policy URL string.
        WebViewActivity page = follow(splash, WebViewActivity.class);
        assertEquals(app.getString(R.string.privacy_policy_url),
                shadowOf(find(page.getWindow().getDecorView(), android.webkit.WebView.class)).getLastLoadedUrl());
        // The dialog must still be showing after the link, so the user comes back to it.
        assertTrue(privacy.isShowing());
    }

    @Test
    public void firstRunProfileRegistersWithTheServerAndOpensMain() throws Exception {
        standIns();
        Application app = app();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        CustomDialog privacy = (CustomDialog) ShadowDialog.getLatestDialog();
        ((CheckBox) privacy.getCustomView().findViewById(R.id.cb_agree)).setChecked(true);
        // Agreement is ticked before the right button, which goes on to the profile screen.
        privacy.getRightTv().performClick();
        idle(1000);
        InitialUserInformationActivity profile = follow(splash, InitialUserInformationActivity.class);

        click(profile, R.id.rl_gender);
        // Each row opens a wheel picker that pick turns to the value and confirms.
        pick(app.getString(R.string.woman));
        click(profile, R.id.rl_height);
        pick("162");
        click(profile, R.id.rl_weight);
        pick("55");
        click(profile, R.id.rl_yearOfBirth);
        pick("1990");
        click(profile, R.id.rl_stepLength);
        pick("70");
        assertEquals(app.getString(R.string.woman), ((TextView) profile.findViewById(R.id.tv_gender)).getText().toString());

        profile.findViewById(R.id.floatAction).performClick();
        // Polls until the profile screen starts the next activity after registering.
        waitFor("registration", () -> shadowOf(app).peekNextStartedActivity() != null);
        follow(profile, MainActivity.class);

        String token = SPUtils.getString("token", "");
        JsonObject user = serverUser(token);
        // Woman reaches the server as sex 0, and the other values arrive as picked.
        assertEquals(0, user.get("sex").getAsInt());
        assertEquals(162, user.get("height").getAsInt());
        assertEquals(55, user.get("weight").getAsInt());
        assertEquals(1990, user.get("birthYear").getAsInt());
        assertEquals(70, user.get("stepSize").getAsInt());
        // The server's userId must be kept both in SPUtils and in the SDK preference.
        assertEquals(user.get("userId").getAsString(), SPUtils.getString("userId", ""));
        assertEquals(user.get("userId").getAsString(), CEBlueSharedPreference.getInstance().getUserId());
        assertTrue(profile.isFinishing());
    }

    @Test
    public void aReturningUserGoesStraightToMain() throws Exception {
        StandInWatch watch = standIns();
        // startToMain and connect leave a registered user and a watch link, so the new launch
        // below is a returning one.
        startToMain();
        connect(watch);
        String userId = SPUtils.getString("userId", "");
        Application app = app();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        idle(1000);
        // The splash still passes through the profile screen, which forwards straight to Main and
        // finishes.
        InitialUserInformationActivity profile = follow(splash, InitialUserInformationActivity.class);
        follow(profile, MainActivity.class);
        assertTrue(profile.isFinishing());
        // The userId is unchanged, so the return did not register a new user.
        assertEquals(userId, SPUtils.getString("userId", ""));
        // The expected frame's one varying byte is the current year minus 2000 in two hex digits;
        // a difference of 26 gives 1A.
        String kept = String.format("07 15 00 AF 46 %02X 01", java.time.Year.now().getValue() - 2000);
        waitFor("the kept profile sent to the watch", () -> {
            // Any one written frame matching in hex form ends the wait.
            for (byte[] f : watch.written()) if (hex(f).equals(kept)) return true;
            return false;
        });
    }

    @Test
    public void mainTabsShowTheirOwnFragment() throws Exception {
        standIns();
        MainActivity main = startToMain();
        // Cast to MainPresenter to reach the three tab fragments.
        MainPresenter<?> presenter = (MainPresenter<?>) main.presenter;
        assertTrue(presenter.getHomeFragment().isVisible());
        // Tab 1 is the device page, 2 the mine page and 0 home, and each switch must hide the
        // fragment shown before it.
        tab(main, 1);
        assertTrue(presenter.getDeviceFragment().isVisible());
        assertFalse(presenter.getHomeFragment().isVisible());
        tab(main, 2);
        assertTrue(presenter.getMineFragment().isVisible());
        assertFalse(presenter.getDeviceFragment().isVisible());
        tab(main, 0);
        assertTrue(presenter.getHomeFragment().isVisible());
        assertFalse(presenter.getMineFragment().isVisible());
    }

    @Test
    public void permissionTipsShowUntilLocationIsGranted() throws Exception {
        standIns();
        String[] location = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        // Both location permissions are denied before Main starts, so its first start shows the
        // tips dialog.
        shadowOf(app()).denyPermissions(location);
        startToMain();
        CustomDialog tips = (CustomDialog) ShadowDialog.getLatestDialog();
        assertTrue(tips.isShowing());
        tips.getRightTv().performClick();
        idle(300);
        assertFalse(tips.isShowing());

        // A fresh MainActivity, still without location, must build a new dialog rather than reuse
        // the dismissed one.
        Robolectric.buildActivity(MainActivity.class).setup();
        idle(300);
        CustomDialog again = (CustomDialog) ShadowDialog.getLatestDialog();
        assertNotSame(tips, again);
        assertTrue("without location the tips come back", again.isShowing());
        again.getRightTv().performClick();

        shadowOf(app()).grantPermissions(location);
        // With location granted and the tips already dismissed, a new Main opens no dialog, so the
        // latest stays the one from before.
        Robolectric.buildActivity(MainActivity.class).setup();
        idle(300);
        assertSame("granted and seen: no tips", again, ShadowDialog.getLatestDialog());
    }
}
