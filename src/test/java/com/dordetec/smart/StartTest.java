package com.dordetec.smart;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import com.dordetec.commonlib.dialog.CustomDialog;
import com.dordetec.commonlib.utils.SPNeverUtils;
import com.dordetec.smart.host.HostApplication;
import com.dordetec.smart.mvp.view.activity.InitialUserInformationActivity;
import com.dordetec.smart.mvp.view.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher's privacy dialog gates the first run. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class StartTest {

    @Test
    public void privacyConsentIsStoredOnlyWhenTicked() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        CustomDialog dialog = (CustomDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        CheckBox agree = dialog.getCustomView().findViewById(com.dordetec.fit.watch.R.id.cb_agree);

        dialog.getRightTv().performClick();
        idle(1);
        assertTrue("unticked agree keeps the dialog", dialog.isShowing());
        assertFalse(SPNeverUtils.getBoolean("SHOWPRIVACY", false));
        assertNull(shadowOf(app).getNextStartedActivity());

        agree.setChecked(true);
        dialog.getRightTv().performClick();
        idle(1);
        assertFalse(dialog.isShowing());
        assertTrue(SPNeverUtils.getBoolean("SHOWPRIVACY", false));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(InitialUserInformationActivity.class.getName(), next.getComponent().getClassName());
    }

    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
