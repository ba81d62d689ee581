/*
 * Serves a small in-memory address book under the contacts authority so the app's contact lookups
 * can run under Robolectric. install fills the shared list and registers the provider. After that,
 * query answers two shapes: a single contact by id, and phone rows, optionally narrowed to one
 * contact. Inserts, updates and deletes change nothing.
 */
package com.dordetec.smart.jobs;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The phone's address book for the tests, at ContactsContract's authority: contacts/{id} (what the
 * system picker hands back) and data/phones (every number, optionally "contact_id = N").
 */
public class PhoneContacts extends ContentProvider {
    /**
     * Static and shared by every provider instance and test; install clears it, so the address
     * book is whatever the last install set.
     */
    private static final List<String[]> PEOPLE = new ArrayList<>();   // id, name, number or null

    /** Installs the address book; each person is {name, number or null}, ids counting from 1. */
    static void install(String[]... people) {
        // Example: install({"Ann","555"},{"Bo",null}) stores {"1","Ann","555"} and
        // {"2","Bo",null}, so contacts/2 reports no phone number and the phone query returns only
        // Ann.
        PEOPLE.clear();
        for (int i = 0; i < people.length; i++) {
            PEOPLE.add(new String[]{String.valueOf(i + 1), people[i][0], people[i][1]});
        }
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
    }

    static Uri contact(int id) {
        return Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, String.valueOf(id));
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        List<Map<String, String>> rows = new ArrayList<>();
        // Ids are compared as strings with the last path segment, so contacts/7 with only two
        // people gives an empty cursor.
        if (uri.getPath().startsWith("/contacts/")) {
            for (String[] p : PEOPLE) {
                if (p[0].equals(uri.getLastPathSegment())) {
                    rows.add(row(ContactsContract.Contacts._ID, p[0], ContactsContract.Contacts.DISPLAY_NAME, p[1],
                            ContactsContract.Contacts.HAS_PHONE_NUMBER, p[2] == null ? "0" : "1"));
                }
            }
        } else if (uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI)) {
            // Only a number written into the selection text is read, with any spacing around the
            // equals sign; args are not consulted, and a selection without it returns every
            // number.
            Matcher m = Pattern.compile("contact_id\\s*=\\s*(\\d+)").matcher(selection == null ? "" : selection);
            String only = m.find() ? m.group(1) : null;
            for (String[] p : PEOPLE) {
                if (p[2] != null && (only == null || only.equals(p[0]))) {
                    rows.add(row(ContactsContract.CommonDataKinds.Phone.CONTACT_ID, p[0],
                            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, p[1],
                            ContactsContract.CommonDataKinds.Phone.NUMBER, p[2]));
                }
            }
            // Any non-null sort order sorts by display name ascending; the text of the requested
            // order is not read.
            if (sort != null) {
                rows.sort(Comparator.comparing(r -> r.get(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)));
            }
        }
        // With no projection, the columns are the first row's TreeMap keys in alphabetical order;
        // with no rows and no projection, the cursor has no columns. Requested columns a row lacks
        // are filled with null.
        String[] columns = projection != null ? projection
                : rows.isEmpty() ? new String[0] : rows.get(0).keySet().toArray(new String[0]);
        MatrixCursor cursor = new MatrixCursor(columns);
        for (Map<String, String> r : rows) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                values[i] = r.get(columns[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    /**
     * Reads alternating keys and values, so it needs an even count; an odd count throws on the
     * missing value.
     */
    private static Map<String, String> row(String... keyValues) {
        Map<String, String> r = new TreeMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            r.put(keyValues[i], keyValues[i + 1]);
        }
        return r;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
