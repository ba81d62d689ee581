package com.dordetec.smart.jobs;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordetec.fit.watch.R;
import com.dordetec.smart.host.HostApplication;
import com.dordetec.smart.mvp.view.activity.ImagePreviewActivity;
import com.dordetec.smart.mvp.view.activity.MainActivity;
import com.dordetec.smart.mvp.view.activity.ShowPhotoActivity;
import com.dordetec.smart.mvp.view.activity.SmartTakePhotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import standin.watch.StandInWatch;

import static com.dordetec.smart.AppDriver.*;
import static com.dordetec.smart.jobs.DeviceSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The watch's remote camera (main 0x1C: sub 0 open, 2 shutter, 1 close) and the photo list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class CameraTest {

    /**
     * Returns paths rather than File objects so the preview's IMAGEURL extra can be matched with
     * contains. A missing or unreadable directory makes listFiles return null, and that counts as
     * no photos.
     */
    private static List<String> photos() {
        File[] files = app().getExternalMediaDirs()[0].listFiles();
        List<String> paths = new ArrayList<>();
        for (File f : files == null ? new File[0] : files) {
            paths.add(f.getPath());
        }
        return paths;
    }

    @Test
    public void theWatchOpensTheCameraTakesAPictureAndClosesIt() throws Exception {
        StandInWatch watch = standIns();
        MainActivity main = startToMain();
        connect(watch);
        watch.push(frame(0x1C, 0));
        // The app starts the camera in answer to the pushed frame, so the test waits until
        // Robolectric has recorded a started activity before following it.
        waitFor("the camera screen", () -> shadowOf(app()).peekNextStartedActivity() != null);
        SmartTakePhotoActivity camera = follow(main, SmartTakePhotoActivity.class);
        assertNull(last(watch, 0x1C, 0));                // opened by the watch: nothing to tell it
        View preview = camera.findViewById(R.id.video_preview);   // fills the camera's area, behind its controls
        assertTrue(preview.getHeight() > 0);
        assertEquals(0, preview.getTop());
        assertEquals(camera.findViewById(R.id.customCamera).getHeight(), preview.getHeight());
        assertEquals(0, ((ViewGroup) preview.getParent()).indexOfChild(preview));
        watch.push(frame(0x1C, 2));
        // Waits on the file count rather than on a screen signal, and exactly one file is expected
        // after one shutter frame, so a shot that wrote two files would time out here.
        waitFor("a picture", () -> photos().size() == 1);
        watch.push(frame(0x1C, 1));
        waitFor("the camera to close", camera::isFinishing);
    }

    @Test
    public void thePhotoListShowsThePicturesAndOneOpensFullSize() throws Exception {
        StandInWatch watch = standIns();
        MainActivity main = startToMain();
        connect(watch);
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        SmartTakePhotoActivity camera = openFromDeviceTab(main, R.id.miv_photoGraph, SmartTakePhotoActivity.class);
        waitFor("the camera switched on at the watch", () -> last(watch, 0x1C, 0) != null);
        click(camera, R.id.btn_photo);
        click(camera, R.id.btn_photo);
        // The count is taken straight after the clicks with no wait, so each click must have
        // written its file by the time it returns.
        assertEquals(2, photos().size());

        click(camera, R.id.iv_photo);
        ShowPhotoActivity gallery = follow(camera, ShowPhotoActivity.class);
        RecyclerView grid = gallery.findViewById(R.id.recyclerView);
        waitFor("the pictures", () -> grid.getAdapter().getItemCount() == 2);
        // Position 1 is the second picture; the next check only requires that the preview received
        // one of the photos' paths, not which one.
        row(gallery, R.id.recyclerView, 1).performClick();
        ImagePreviewActivity preview = follow(gallery, ImagePreviewActivity.class);
        assertTrue(photos().contains(preview.getIntent().getStringExtra("IMAGEURL")));
        ImageView full = preview.findViewById(R.id.iv_photo);
        waitFor("the picture shown", () -> full.getDrawable() != null);

        // Back is pressed on the camera activity, which is still below the gallery and the
        // preview, and that is what must produce the close frame (sub 1) to the watch.
        camera.onBackPressed();
        idle(300);
        assertNotNull(last(watch, 0x1C, 1));              // the watch is told the camera closed
    }
}
