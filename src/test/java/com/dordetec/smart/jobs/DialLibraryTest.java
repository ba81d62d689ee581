package com.dordetec.smart.jobs;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordetec.commonlib.dialog.CustomDialog;
import com.dordetec.fit.watch.R;
import com.dordetec.smart.host.HostApplication;
import com.dordetec.smart.mvp.view.activity.DialLibraryActivity;
import com.dordetec.smart.mvp.view.activity.MainActivity;
import com.dordetec.smart.mvp.view.adapter.DialLibraryAdapter;
import com.dordetec.smart.mvp.view.fragment.DeviceFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;

import standin.watch.StandInWatch;

import static com.dordetec.smart.AppDriver.*;
import static com.dordetec.smart.jobs.PairTest.deviceTab;
import static com.dordetec.smart.jobs.PairTest.open;
import static com.dordetec.smart.jobs.PairTest.pair;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Watch faces: the dial library of the stand-in server's project, paged, and a dial sent from it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class DialLibraryTest {

    @Test
    public void libraryPagesDownloadsADialAndSendsItToTheWatch() throws Exception {
        StandInWatch watch = standIns();
        MainActivity main = startToMain();
        DeviceFragment device = deviceTab(main);
        pair(main, device);
        device.getView().findViewById(R.id.tv_addDial).performClick();
        DialLibraryActivity library = open(main, DialLibraryActivity.class);
        RecyclerView grid = library.findViewById(R.id.recyclerView);
        DialLibraryAdapter faces = (DialLibraryAdapter) grid.getAdapter();
        // The wait is for exactly 10, so a first page that loaded twice would time out here.
        waitFor("the first page", () -> faces.getData().size() == 10);

        // Load more adds the second page (12 dials in all); the empty third page ends the paging.
        SmartRefreshLayout pages = library.findViewById(R.id.refreshLayout);
        pages.autoLoadMore();
        waitFor("the second page", () -> faces.getData().size() == 12);
        // The pause lets the layout leave its loading state before the next load is asked for.
        idle(1500);
        pages.autoLoadMore();
        // RefreshState.None means the third load request has ended and nothing is loading.
        waitFor("the end of the library", () -> pages.getState() == RefreshState.None);
        idle(1500);
        assertEquals(12, faces.getData().size());
        // autoLoadMore returns false when it starts no load, which is the case here once the empty
        // page has ended the paging.
        assertFalse("more pages offered", pages.autoLoadMore());

        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The download is over when the confirm CustomDialog shows. The loop then requires that no
        // loading dialog, recognised by its tv_loading view, is still showing beside it.
        waitFor("the download", () -> ShadowDialog.getLatestDialog() instanceof CustomDialog && ShadowDialog.getLatestDialog().isShowing());
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse("the download's loading dialog is still up", shown.isShowing() && shown.findViewById(R.id.tv_loading) != null);
        }
        ((CustomDialog) ShadowDialog.getLatestDialog()).getRightTv().performClick();
        waitFor("the transfer", library::isFinishing);
        assertEquals(library.getString(com.dordetec.commonlib.R.string.successfully_set_dial), ShadowToast.getTextOfLatestToast());
        // The progress text must have reached 100% at some point during the transfer.
        assertTrue(loaderShowed("100%"));
        // The watch must hold the server's file byte for byte under /WATCH, and then have switched
        // to that dial.
        assertArrayEquals(Files.readAllBytes(DATA.resolve("server/dials/L9A-101S00001/2001.bin")), watch.dials().get("/WATCH"));
        assertEquals("/WATCH", watch.currentDial());
    }

    static boolean loaderShowed(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView t = d.findViewById(R.id.tv_loading);
            // contentEquals compares against the CharSequence directly, so styled text still
            // matches on its characters.
            if (t != null && text.contentEquals(t.getText())) {
                return true;
            }
        }
        return false;
    }
}
