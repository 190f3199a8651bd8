/*
 * Answers contact queries from the static ENTRIES list that add fills, with rows kept in name
 * order. A query on the email content URI returns the addresses of the entries whose contact id
 * equals the first selection argument. Any other URI returns the name, number and id of every
 * entry. Inserts, deletes and updates throw.
 */
package com.talronia.ui.passenger.extras;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's phone book in these tests: the contacts provider answering the phone-number query
 * with the entries added here, sorted by name, and the email query for one contact id.
 */
public class PhoneBook extends ContentProvider {

    /**
     * Each entry is {name, number, contact id, email}. The list is static, so entries outlive a
     * single query and stay until the list is changed.
     */
    static final List<String[]> ENTRIES = new ArrayList<>();

    static void add(String name, String number, String email) {
        // The id is the list size plus one at the time of adding, while the sort then reorders
        // entries by name. For example, adding "Zed" and then "Amy" gives Amy, with id "2", the
        // first row.
        ENTRIES.add(new String[]{name, number, String.valueOf(ENTRIES.size() + 1), email});
        ENTRIES.sort((a, b) -> a[0].compareToIgnoreCase(b[0]));
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (uri.equals(ContactsContract.CommonDataKinds.Email.CONTENT_URI)) {
            MatrixCursor emails = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Email.ADDRESS});
            for (String[] entry : ENTRIES) {
                // An email query is expected to pass the contact id as its first selection
                // argument. Entries with a null email add no row.
                if (entry[2].equals(selectionArgs[0]) && entry[3] != null) emails.addRow(new String[]{entry[3]});
            }
            return emails;
        }
        // Projection, selection and sort order are not used; rows come back in the list's name
        // order.
        MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.CONTACT_ID});
        for (String[] entry : ENTRIES) cursor.addRow(new String[]{entry[0], entry[1], entry[2]});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The provider only answers reads; every write operation throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
