package com.dordetec.smart.jobs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;

import com.dordetec.fit.watch.R;
import com.dordetec.smart.host.HostApplication;
import com.dordetec.smart.mvp.view.activity.MainActivity;
import com.dordetec.smart.mvp.view.activity.ModifyCustomDialActivity;
import com.dordetec.smart.mvp.view.fragment.DeviceFragment;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import standin.watch.StandInWatch;

import static com.dordetec.smart.AppDriver.*;
import static com.dordetec.smart.jobs.PairTest.deviceTab;
import static com.dordetec.smart.jobs.PairTest.grantRequested;
import static com.dordetec.smart.jobs.PairTest.open;
import static com.dordetec.smart.jobs.PairTest.pair;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Watch faces: a custom dial made from a picture (gallery → uCrop → converted → sent). */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomDialTest {

    @Test
    public void pictureIsCroppedConvertedAndSent() throws Exception {
        StandInWatch watch = standIns();
        MainActivity main = startToMain();
        DeviceFragment device = deviceTab(main);
        pair(main, device);
        device.getView().findViewById(R.id.tv_addCustom).performClick();
        ModifyCustomDialActivity editor = open(main, ModifyCustomDialActivity.class);

        // Confirm with no picture chosen does nothing.
        editor.findViewById(R.id.btn_sure).performClick();
        idle(1000);
        // With no picture chosen, the confirm neither closes the editor nor writes the background
        // file, checked after a second of idling.
        assertFalse(editor.isFinishing());
        assertFalse(watch.dials().containsKey("/bgp_w002"));

        editor.findViewById(R.id.ll_album).performClick();
        idle(300);
        // The first album click only requests permission. After grantRequested, the second click
        // shows the source dialog, and its select_img entry starts the pick.
        grantRequested(editor);
        editor.findViewById(R.id.ll_album).performClick();
        idle(300);
        ShadowDialog.getLatestDialog().findViewById(R.id.select_img).performClick();
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The pick is answered with a file URI to a 600 by 800 PNG written to a temporary file.
        File photo = picture(File.createTempFile("photo", ".png"), 600, 800);
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle(300);

        // uCrop writes the crop to the output it was given and returns that output to the editor.
        Intent crop = shadowOf(editor).getNextStartedActivityForResult().intent;
        // The crop location is read from the app's own uCrop intent, so the 480 by 568 result is
        // written exactly where the app will look for it.
        Uri cropped = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        picture(new File(cropped.getPath()), 480, 568);
        shadowOf(editor).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        idle(500);
        editor.findViewById(R.id.btn_sure).performClick();
        // The editor closes only once the transfer is done, so isFinishing marks the end of
        // sending.
        waitFor("the transfer", editor::isFinishing);
        assertEquals(editor.getString(com.dordetec.commonlib.R.string.successfully_set_dial), ShadowToast.getTextOfLatestToast());
        // The background at the watch's screen size and its preview at the preview size, as RGB565.
        assertArrayEquals(new byte[]{'R', '5', '6', '5', 0, (byte) 240, 1, 28}, head(watch.dials().get("/bgp_w002")));
        assertArrayEquals(new byte[]{'R', '5', '6', '5', 0, (byte) 160, 0, (byte) 190}, head(watch.dials().get("/VIE_w002")));
    }

    /** A picture of the size given, red above blue, as a PNG file. */
    static File picture(File file, int width, int height) throws Exception {
        // The bitmap is ARGB_8888 and is saved as PNG; the quality argument of 100 has no effect,
        // because PNG is lossless.
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(Color.BLUE);
        // After the whole picture is filled blue, the clip limits the red fill to the top half.
        // For an 800-high picture that is rows 0 to 399.
        canvas.clipRect(0, 0, width, height / 2);
        canvas.drawColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static byte[] head(byte[] file) {
        assertNotNull("not on the watch", file);
        // copyOf pads with zero bytes when the file is shorter than eight, so a short file fails
        // the array comparison instead of throwing.
        return Arrays.copyOf(file, 8);
    }
}
