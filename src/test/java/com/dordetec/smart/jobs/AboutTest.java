package com.dordetec.smart.jobs;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordetec.smart.R;
import com.dordetec.smart.host.HostApplication;
import com.dordetec.smart.mvp.view.activity.AboutActivity;
import com.dordetec.smart.mvp.view.activity.BackgroundRunningActivity;
import com.dordetec.smart.mvp.view.activity.MainActivity;
import com.dordetec.smart.mvp.view.activity.WebViewActivity;
import com.dordetec.smart.mvp.view.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.dordetec.smart.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** About (version, policies, update check, hidden log pull) and the keep-alive help, in one app start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class AboutTest {
    @Test
    public void aboutAndBackgroundHelp() throws Exception {
        standIns();
        MineFragment mine = Screens.mineTab(startToMain());
        AboutActivity about = Screens.openFromFragment(mine, R.id.miv_about, AboutActivity.class);
        assertEquals("V1.0.15.3\n(26202309271653)", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());

        click(about, R.id.miv_privacyPolicy);
        assertEquals("about:blank#privacy-policy-address-not-included", shownPage(follow(about, WebViewActivity.class)));
        click(about, R.id.miv_agreement);
        assertEquals("about:blank#privacy-agreement-address-not-included", shownPage(follow(about, WebViewActivity.class)));

        click(about, R.id.miv_appVersion);
        waitFor("update answer", () -> "New app version found: V1.0.16.0".equals(Screens.dialogText()));

        // five quick logo taps ask the watch for its log; with none connected it only says so
        for (int i = 0; i < 5; i++) {
            assertEquals(null, ShadowToast.getTextOfLatestToast());
            about.findViewById(R.id.iv_logo).performClick();
            idle(100);
        }
        assertEquals("Device not connected", ShadowToast.getTextOfLatestToast());
        about.finish();
        idle(300);

        // the keep-alive help opens each maker's page
        BackgroundRunningActivity help = Screens.openFromFragment(mine, R.id.miv_background, BackgroundRunningActivity.class);
        int[] rows = {R.id.miv_sumsung, R.id.miv_huawei, R.id.miv_xiaomi, R.id.miv_oppo, R.id.miv_vivo, R.id.miv_other};
        String[] pages = {"sumsung", "huawei", "xiaomi", "oppo", "vivo", "other"};
        for (int i = 0; i < rows.length; i++) {
            click(help, rows[i]);
            Intent next = shadowOf(app()).peekNextStartedActivity();
            assertEquals("about:blank#" + pages[i] + "-address-not-included", next.getStringExtra("URL"));
            assertEquals("about:blank#" + pages[i] + "-address-not-included", shownPage(follow(help, WebViewActivity.class)));
        }
    }

    private static String shownPage(WebViewActivity web) {
        WebView view = (WebView) ((LinearLayout) web.findViewById(R.id.ll_container)).getChildAt(0);
        return shadowOf(view).getLastLoadedUrl();
    }
}
