package com.dordetec.smart.jobs;

import com.dordetec.commonlib.utils.SPUtils;
import com.dordetec.smart.bean.UserInfoBean;
import com.dordetec.smart.host.HostApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.dordetec.smart.AppDriver.*;
import static org.junit.Assert.*;

/** With no server to register with, the first run keeps the profile and still reaches Main. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class StartOfflineTest {
    @Test
    public void firstRunWithoutTheServerKeepsTheProfileAndOpensMain() {
        assertNull("this JVM has no stand-in server", System.getProperty(standin.server.StandInServer.BASE_URL_PROPERTY));
        startToMain();
        // The profile is still kept in SPUtils under userInfo with height 175, but with no userId
        // because no registration succeeded.
        UserInfoBean kept = (UserInfoBean) SPUtils.readObject("userInfo");
        assertNotNull(kept);
        assertEquals(175, kept.getHeight());
        assertNull(kept.getUserId());
    }
}
