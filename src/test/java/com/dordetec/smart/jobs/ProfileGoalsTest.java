package com.dordetec.smart.jobs;

import android.widget.TextView;

import com.dordetec.commonlib.utils.SPUtils;
import com.dordetec.fit.watch.R;
import com.dordetec.smart.bean.UserInfoBean;
import com.dordetec.smart.host.HostApplication;
import com.dordetec.smart.mvp.model.InitialUserInformationModel;
import com.dordetec.smart.mvp.model.PersonalInformationModel;
import com.dordetec.smart.mvp.model.interfaces.OnLoadDataListener;
import com.dordetec.smart.mvp.view.activity.MainActivity;
import com.dordetec.smart.mvp.view.activity.PersonalInformationActivity;
import com.dordetec.smart.mvp.view.activity.TargetSettingActivity;
import com.dordetec.smart.network.config.BaseEntity;
import com.google.gson.JsonObject;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Year;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import standin.watch.StandInWatch;

import static com.dordetec.smart.AppDriver.*;
import static com.dordetec.smart.jobs.Steps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Profile and goals, from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class ProfileGoalsTest {

    @Test
    public void profileChangesGoToTheServerAndTheWatchAndStay() throws Exception {
        StandInWatch watch = standIns();
        MainActivity main = startToMain();
        connect(watch);
        tab(main, 2);
        PersonalInformationActivity info = openInfo(main);
        // The id shown must be the one kept under userId.
        assertEquals(SPUtils.getString("userId", ""), text(info, R.id.tv_id));
        click(info, R.id.rl_height);
        pick("180");
        click(info, R.id.rl_yearOfBirth);
        pick("1985");
        click(info, R.id.tv_right);
        waitFor("saved", info::isFinishing);
        // The extra second lets the server request and the watch write that follow saving finish
        // before they are checked.
        idle(1000);

        JsonObject user = serverUser(SPUtils.getString("token", ""));
        assertEquals(180, user.get("height").getAsInt());
        assertEquals(1985, user.get("birthYear").getAsInt());
        // The watch receives an age, not the year: 180 appears as B4, and an age of 40, for
        // example, would be written as 28.
        int age = Year.now().getValue() - 1985;
        assertEquals(String.format("07 15 00 B4 46 %02X 01", age), hex(last(watch.written(), 0x15)));

        PersonalInformationActivity again = openInfo(main);
        // A second opening must show the saved year, read back from what the app kept.
        assertEquals("the saved profile shows again", "1985", text(again, R.id.tv_birth));
    }

    @Test
    public void profileLoadsFromTheServerWhenNoneIsKept() throws Exception {
        standIns();
        MainActivity main = startToMain();
        // The server's copy is fetched before the kept profile is cleared, so the screen has to
        // load this same user from the server.
        JsonObject user = serverUser(SPUtils.getString("token", ""));
        SPUtils.saveObject("userInfo", null);
        tab(main, 2);
        PersonalInformationActivity info = openInfo(main);
        waitFor("profile from the server", () -> !text(info, R.id.tv_id).isEmpty());
        assertEquals(user.get("userId").getAsString(), text(info, R.id.tv_id));
        assertEquals(user.get("birthYear").getAsString(), text(info, R.id.tv_birth));
    }

    /** Register, then modify the profile, through the app's models against the stand-in server. */
    @Test
    public void registerThenModifyThroughTheModels() throws Exception {
        standIns();
        UserInfoBean bean = new UserInfoBean();
        bean.setUniqueId("issue-7");
        bean.setBirthYear(1990);
        bean.setSex(1);
        bean.setHeight(170);
        bean.setWeight(60);
        bean.setStepSize(75);
        // The models are called directly with a null first argument; await blocks until the
        // listener answers and fails on a failure or a code error.
        UserInfoBean registered = await(l -> new InitialUserInformationModel(app()).register(null, bean, l));
        assertNotNull(registered.getToken());
        // The token is kept under the same key the other tests read it from, before the modify
        // call.
        SPUtils.putString("token", registered.getToken());

        // Only weight and step size change; height 170 from registration must survive the update
        // on the server.
        registered.setWeight(64);
        registered.setStepSize(80);
        UserInfoBean modified = await(l -> new PersonalInformationModel(app()).modifyUserInfo(null, registered, l));
        assertEquals(64, modified.getWeight());
        JsonObject onServer = serverUser(registered.getToken());
        assertEquals("issue-7", onServer.get("uniqueId").getAsString());
        assertEquals(64, onServer.get("weight").getAsInt());
        assertEquals(80, onServer.get("stepSize").getAsInt());
        assertEquals(170, onServer.get("height").getAsInt());
    }

    @Test
    public void goalsGoToTheWatchAndShowOnHome() throws Exception {
        StandInWatch watch = standIns();
        MainActivity main = startToMain();
        connect(watch);
        tab(main, 2);
        click(main, R.id.miv_targetSettings);
        TargetSettingActivity goals = follow(main, TargetSettingActivity.class);
        click(goals, R.id.rl_step);
        pick("8000");
        click(goals, R.id.rl_calorie);
        pick("300");
        click(goals, R.id.rl_distance);
        pick("3000");
        assertEquals("the watch offers standing goals", android.view.View.VISIBLE, goals.findViewById(R.id.rl_stand).getVisibility());
        click(goals, R.id.rl_stand);
        pick("30");
        idle(1000);
        // Each of the four picks sends one such frame; the last carries all the goals, with 8000
        // as 1F 40 and 30 as 00 1E, both big-endian.
        List<byte[]> sent = frames(watch.written(), 0x0B);
        assertEquals(4, sent.size());
        assertEquals("0E 0B 00 00 00 00 1F 40 0B B8 0B B8 00 1E", hex(sent.get(3)));
        assertEquals(8000, CEBlueSharedPreference.getInstance().getTargetStep());
        assertEquals(3000, CEBlueSharedPreference.getInstance().getTargetDistance());

        // Picking the step goal that is already set must not send another frame, so the count
        // stays at four.
        click(goals, R.id.rl_step);
        pick("8000");
        idle(1000);
        assertEquals("the same goal again sends nothing", 4, frames(watch.written(), 0x0B).size());

        // The first screen is finished so that the reopened one is fresh and must read the calorie
        // goal back.
        goals.finish();
        click(main, R.id.miv_targetSettings);           // reopened, it shows the calorie goal as picked
        TargetSettingActivity reopened = follow(main, TargetSettingActivity.class);
        assertEquals("300", ((TextView) reopened.findViewById(R.id.tv_calorieValue)).getText().toString());
        reopened.finish();
        tab(main, 0);
        // Home's step view must show the new step goal formatted through the goal_steps string.
        TextView target = find(main.getWindow().getDecorView(), com.dordetec.smart.widget.HomeItemStepView.class).findViewById(R.id.tv_target);
        assertEquals(app().getString(R.string.goal_steps, 8000), target.getText().toString());
    }

    @Test
    public void goalsOnlySaySoWithoutTheWatch() throws Exception {
        standIns();
        MainActivity main = startToMain();
        tab(main, 2);
        // Started activities are cleared first so that the null check sees only what this click
        // starts.
        shadowOf(app()).clearNextStartedActivities();
        click(main, R.id.miv_targetSettings);
        assertEquals(app().getString(R.string.device_not_connected), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    private static PersonalInformationActivity openInfo(MainActivity main) {
        click(main, R.id.miv_infoSettings);
        return follow(main, PersonalInformationActivity.class);
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Frames of two bytes or fewer are skipped; the second byte is compared unsigned, so values
     * above 0x7F match too.
     */
    private static List<byte[]> frames(List<byte[]> written, int main) {
        List<byte[]> out = new ArrayList<>();
        for (byte[] f : written) if (f.length > 2 && (f[1] & 0xFF) == main) out.add(f);
        return out;
    }

    /**
     * Fails with the frame kind in the message when none was written; otherwise returns the most
     * recent one.
     */
    private static byte[] last(List<byte[]> written, int main) {
        List<byte[]> f = frames(written, main);
        assertFalse("no frame " + main, f.isEmpty());
        return f.get(f.size() - 1);
    }

    /**
     * Matches the shape of both model calls: anything that takes the listener and starts the
     * request.
     */
    private interface Call {
        void run(OnLoadDataListener<UserInfoBean> listener);
    }

    /** Runs a model call and waits for its listener. */
    private static UserInfoBean await(Call call) {
        // Holds either the bean or a marker string, so the assertion message below names which
        // callback fired.
        AtomicReference<Object> result = new AtomicReference<>();
        call.run(new OnLoadDataListener<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean bean) {
                result.set(bean);
            }

            @Override
            public void onFailure() {
                result.set("failure");
            }

            @Override
            public void onCodeError(BaseEntity<UserInfoBean> entity) {
                result.set("code error");
            }
        });
        waitFor("the server", () -> result.get() != null);
        assertTrue(String.valueOf(result.get()), result.get() instanceof UserInfoBean);
        return (UserInfoBean) result.get();
    }
}
