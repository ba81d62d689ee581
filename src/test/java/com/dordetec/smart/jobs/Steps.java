package com.dordetec.smart.jobs;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dordetec.commonlib.dialog.PlanPickerView;
import com.dordetec.fit.watch.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import standin.server.StandInServer;

import static com.dordetec.smart.AppDriver.idle;
import static org.junit.Assert.assertEquals;

/** What a person does on the screens of these jobs: wheel pickers, tabs; and a look at the server. */
final class Steps {
    private Steps() {}

    /** Turns the wheel of the showing picker dialog, a row per drag, to the wanted item and confirms. */
    static void pick(String wanted) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        pickOn(find(dialog.getWindow().getDecorView(), PlanPickerView.class), wanted);
        dialog.findViewById(R.id.tv_remove_yes).performClick();
        idle(300);
    }

    static void pickOn(PlanPickerView wheel, String wanted) {
        // Stops on a match or after 400 drags, and the assertion below fails if the wanted value
        // was never reached.
        for (int i = 0; i < 400 && !wanted.equals(wheel.getContentByCurrValue()); i++) {
            String now = wheel.getContentByCurrValue();
            // Drags up only when both values are whole numbers and the wanted one is larger; any
            // other case, such as a gender label, drags down. From 160 to 162 it takes two upward
            // drags.
            boolean up = now.matches("\\d+") && wanted.matches("\\d+") && Integer.parseInt(wanted) > Integer.parseInt(now);
            drag(wheel, up ? 1 : -1);
        }
        assertEquals(wanted, wheel.getContentByCurrValue());
    }

    /** Drags the wheel slowly by one row: up (+1) brings the next item to the middle. */
    private static void drag(PlanPickerView wheel, int rows) {
        // A fifth of the wheel's height inside its padding counts as one row.
        float row = (wheel.getHeight() - wheel.getPaddingTop() - wheel.getPaddingBottom()) / 5f;
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        touch(wheel, t, t, MotionEvent.ACTION_DOWN, x, y);
        // Event times a second apart keep the gesture slow; a positive rows value moves the finger
        // up, a negative one down.
        touch(wheel, t, t + 1000, MotionEvent.ACTION_MOVE, x, y - rows * row);
        touch(wheel, t, t + 2000, MotionEvent.ACTION_UP, x, y - rows * row);
        idle(50);
    }

    private static void touch(View v, long down, long at, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(down, at, action, x, y, 0);
        v.dispatchTouchEvent(e);
        // MotionEvent instances are pooled, so each is recycled once dispatched.
        e.recycle();
    }

    static <T extends View> T find(View root, Class<T> type) {
        // Searches depth-first in child order, root first, and returns null when nothing matches.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }


    /** The user the stand-in server keeps for a token, as its getUserInfo answers. */
    static JsonObject serverUser(String token) throws Exception {
        // The path is appended directly, so the base URL property needs its trailing slash.
        URL url = new URL(System.getProperty(StandInServer.BASE_URL_PROPERTY) + "app/userinfo/getUserInfo");
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("token", token);
        c.setDoOutput(true);
        // Closing the empty output stream sends the POST with no body; the token travels as a
        // header.
        c.getOutputStream().close();
        try (InputStream in = c.getInputStream()) {
            JsonObject reply = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            // A reply code other than 200 fails with the whole reply as the message.
            assertEquals(reply.toString(), 200, reply.get("code").getAsInt());
            return reply.getAsJsonObject("data");
        }
    }

    /**
     * "%02X" prints a negative byte as its unsigned value, so (byte) 0xAF reads AF; bytes are
     * joined by single spaces, so {7, 0x15} gives "07 15".
     */
    static String hex(byte[] frame) {
        StringBuilder sb = new StringBuilder();
        for (byte b : frame) sb.append(sb.length() == 0 ? "" : " ").append(String.format("%02X", b));
        return sb.toString();
    }
}
