package com.dordetec.smart.jobs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordetec.commonlib.dialog.CustomDialog;
import com.dordetec.commonlib.utils.SPUtils;
import com.dordetec.fit.watch.R;
import com.dordetec.smart.host.HostApplication;
import com.dordetec.smart.mvp.view.activity.ContactsBookActivity;
import com.dordetec.smart.mvp.view.activity.MainActivity;
import com.dordetec.smart.mvp.view.activity.MultipleContactsActivity;
import com.dordetec.smart.mvp.view.activity.SosContactActivity;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_CONTACTS;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import standin.watch.StandInWatch;

import static com.dordetec.smart.AppDriver.*;
import static com.dordetec.smart.jobs.DeviceSteps.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Quick contacts (main 0x1A: the app offers the count (sub 4), the watch asks for the records
 * (sub 1), the app sends them (sub 0: 20 UTF-16 name characters and 20 phone digits each), the
 * watch confirms (sub 3); delete is sub 7 with the index) and the SOS contact (main 0x1B sub 0).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class ContactsTest {
    /**
     * Set by mainWithContacts; every test must call that first, because each last(watch, ...)
     * check reads this field.
     */
    private StandInWatch watch;

    private MainActivity mainWithContacts(int watchMax) throws Exception {
        watch = standIns();
        MainActivity main = startToMain();
        connect(watch);
        shadowOf(app()).grantPermissions(Manifest.permission.READ_CONTACTS);
        PhoneContacts.install(new String[]{"Anna", "015111111111"}, new String[]{"Ben", "0301234567"},
                new String[]{"Carl", "0170000000"}, new String[]{"Dora", null});
        // In frame's [length][main][sub][payload] layout this is six bytes: 6, 0x1A, 5, watchMax,
        // 20, 20. The idle that follows lets the limit reach the app before any screen is opened.
        watch.push(frame(0x1A, 5, watchMax, 20, 20));   // how many contacts it holds, name and phone lengths
        idle(500);
        return main;
    }

    /** The contact book's "add": ticks the picker's rows and confirms. */
    private static void addFromPhone(ContactsBookActivity book, int... rows) {
        click(book, R.id.btn_addContact);
        MultipleContactsActivity picker = follow(book, MultipleContactsActivity.class);
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        // The picker's list is waited for rather than assumed to be filled, because the row views
        // below need the adapter to hold items.
        waitFor("the phone's contacts", () -> list.getAdapter().getItemCount() > 0);
        for (int r : rows) {
            row(picker, R.id.recyclerView, r).performClick();
            idle(100);
        }
        // tv_right confirms the choice, and the picker must have finished by then, or returnResult
        // fails its "did not close" check.
        click(picker, R.id.tv_right);
        returnResult(book, picker);
    }

    private static String name(byte[] record) {
        // Bytes 0 to 40 of a record hold 20 UTF-16 big-endian name characters. trim strips the
        // padding at the ends and replace drops any NUL left inside, so "Anna" followed by zero
        // bytes reads back as "Anna".
        return new String(Arrays.copyOfRange(record, 0, 40), StandardCharsets.UTF_16BE).trim().replace("\0", "");
    }

    private static String phone(byte[] record) {
        // Bytes 40 to 60 hold the phone digits, one ASCII byte each, padded with NUL. Unlike name,
        // no trim is applied here, so spaces would stay.
        return new String(Arrays.copyOfRange(record, 40, 60), StandardCharsets.US_ASCII).replace("\0", "");
    }

    @Test
    public void pickedContactsAreSentAndOneIsDeleted() throws Exception {
        MainActivity main = mainWithContacts(5);
        ContactsBookActivity book = openFromDeviceTab(main, R.id.miv_communication, ContactsBookActivity.class);
        addFromPhone(book, 0, 1);
        waitFor("the count", () -> last(watch, 0x1A, 4) != null);
        // Rows 0 and 1 are Anna and Ben, so the count offered in sub 4 starts with 2.
        assertEquals(2, last(watch, 0x1A, 4)[0]);
        watch.push(frame(0x1A, 1, 0, 2));                 // the watch asks for records 0 and 1
        waitFor("the records", () -> last(watch, 0x1A, 0) != null);
        byte[] records = last(watch, 0x1A, 0);
        // The length is 2 leading bytes plus 2 records of 60 bytes each (40 name bytes and 20
        // phone bytes), giving 122. The slices below follow that layout: Anna at 2..62 and Ben at
        // 62..122.
        assertEquals(122, records.length);
        assertEquals("Anna", name(Arrays.copyOfRange(records, 2, 62)));
        assertEquals("015111111111", phone(Arrays.copyOfRange(records, 2, 62)));
        assertEquals("Ben", name(Arrays.copyOfRange(records, 62, 122)));
        watch.push(frame(0x1A, 3, 0));                    // stored
        waitFor("added", () -> "Contact added".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The stored contacts sit under "CONTACTS" plus the connected device's name, so the key
        // can only be built after connect.
        String key = "CONTACTS" + CEBlueSharedPreference.getInstance().getDeviceName();
        assertEquals(2, ((JTo_DATA_TYPE_CONTACTS) SPUtils.readObject(key)).getList().size());

        // Row 0 is Anna. Deleting asks for confirmation in a CustomDialog, and its right button
        // confirms.
        row(book, R.id.recyclerView, 0).findViewById(R.id.iv_del).performClick();
        idle(300);
        ((CustomDialog) ShadowDialog.getLatestDialog()).getRightTv().performClick();
        waitFor("deleted", () -> ((RecyclerView) book.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1);
        // The delete frame carries only the removed index, 0. Ben then moves up to row 0, both on
        // screen and in the stored list.
        assertArrayEquals(bytes(0), last(watch, 0x1A, 7));
        assertEquals("Ben", ((TextView) row(book, R.id.recyclerView, 0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals(1, ((JTo_DATA_TYPE_CONTACTS) SPUtils.readObject(key)).getList().size());
    }

    @Test
    public void pastTheWatchsMaximumTheAddIsRefused() throws Exception {
        MainActivity main = mainWithContacts(2);
        ContactsBookActivity book = openFromDeviceTab(main, R.id.miv_communication, ContactsBookActivity.class);
        // With watchMax 2 the picker takes rows 0 and 1, so the count that is sent stays at 2.
        addFromPhone(book, 0, 1, 2);                      // the third tick is refused
        assertEquals(2, last(watch, 0x1A, 4)[0]);
        click(book, R.id.btn_addContact);
        assertEquals("Maximum number of contacts reached", ShadowToast.getTextOfLatestToast());
        // The refusal comes before the picker opens, so no activity is started once the toast has
        // shown.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    /** Picks a contact in the system picker (the result the picker hands back). */
    private static void pickSos(SosContactActivity sos, int contactId) {
        click(sos, R.id.btn_addSos);
        Intent pick = shadowOf(app()).getNextStartedActivity();
        // The SOS screen must hand off to the system contact picker with ACTION_PICK on the
        // contacts URI. The picker's answer is then supplied through receiveResult, using the
        // chosen contact's URI.
        assertTrue(pick != null && Intent.ACTION_PICK.equals(pick.getAction())
                && ContactsContract.Contacts.CONTENT_URI.equals(pick.getData()));
        shadowOf(sos).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(PhoneContacts.contact(contactId)));
        idle(500);
    }

    @Test
    public void theSosContactIsSentAndOneWithoutANumberIsIgnored() throws Exception {
        MainActivity main = mainWithContacts(5);
        SosContactActivity sos = openFromDeviceTab(main, R.id.miv_sos, SosContactActivity.class);
        pickSos(sos, 4);                                  // Dora has no number
        // No frame is written for a contact without a number. Id 2 yields Ben, as the assertions
        // that follow show.
        assertNull(last(watch, 0x1B, 0));
        pickSos(sos, 2);
        byte[] sent = last(watch, 0x1B, 0);
        // The length is 1 leading byte, 20 name bytes and 20 phone bytes, giving 41. Both fields
        // are read as UTF-8 here, unlike the UTF-16 names of quick contacts.
        assertEquals(41, sent.length);
        assertEquals(1, sent[0]);
        assertEquals("Ben", new String(sent, 1, 20, StandardCharsets.UTF_8).replace("\0", ""));
        assertEquals("0301234567", new String(sent, 21, 20, StandardCharsets.UTF_8).replace("\0", ""));
        assertEquals("Ben", ((TextView) row(sos, R.id.recyclerView, 0).findViewById(R.id.tv_name)).getText().toString());

        sos.finish();                                     // reopened, it lists what the watch holds
        SosContactActivity reopened = openFromDeviceTab(main, R.id.miv_sos, SosContactActivity.class);
        waitFor("the watch's SOS contacts", () -> ((RecyclerView) reopened.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1);
        View contact = row(reopened, R.id.recyclerView, 0);
        assertEquals("Ben", ((TextView) contact.findViewById(R.id.tv_name)).getText().toString());
        // The name and the number both come back from the watch unchanged.
        assertEquals("0301234567", ((TextView) contact.findViewById(R.id.tv_phone)).getText().toString());
    }
}
