/*
 * Stores simple typed settings as text rows in a DbPreference table with key and value columns,
 * using whatever SQLiteDatabase the caller passes. Each typed put turns its value into a string
 * and goes through putValue. Each typed get reads the string through queryValue and parses it,
 * returning the default when the row is missing or empty. With a null database, puts and clear do
 * nothing and gets return the default.
 */
package com.b.database;

import android.content.ContentValues;
import android.text.TextUtils;

import com.b.common.log.Logger;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

public class DbPreferences {

    /**
     * Gets the preference value using the database connection provided.
     *
     * @return The value of the specified key, or an empty string if it is not stored.
     */
    private synchronized String queryValue(SQLiteDatabase db, String key) {
        // Starts empty, so a missing row, a null db or a query error all make the typed getters
        // fall back to their default.
        String value = "";
        String select_query = "SELECT  * FROM DbPreference WHERE key = ?";
        if (db != null) {
            // The key is bound as a selection argument; String.valueOf turns a null key into the
            // text null.
            Cursor cursor = db.rawQuery(select_query, new String[]{String.valueOf(key)});
            try {
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        // Only the first matching row is read, and the column is found by name, so
                        // column order does not matter.
                        value = cursor.getString(cursor.getColumnIndex("value"));
                    }
                    cursor.close();
                }
            } catch (Exception ex) {
                Logger.error(ex.getMessage());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        return value;
    }

    /**
     * Puts the preference value using the database connection provided,
     * replacing any value already stored for the key.
     */
    private synchronized void putValue(SQLiteDatabase db, String key, String value) {
        ContentValues values = new ContentValues();
        values.put("key", key);
        values.put("value", value);
        if (db != null) {
            // With CONFLICT_REPLACE, when the insert would break a uniqueness constraint the old
            // row is removed and this one inserted, instead of the insert failing.
            db.insertWithOnConflict("DbPreference", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    public void clear(SQLiteDatabase db) {
        if (db != null) {
            // A where clause of 1 is true for every row, so all preferences are deleted.
            String whereClause = "1";
            db.delete("DbPreference", whereClause, null);
        }
    }

    public void putFloat(SQLiteDatabase db, String key, float value) {
        putValue(db, key, String.valueOf(value));
    }

    public void putInt(SQLiteDatabase db, String key, int value) {
        putValue(db, key, String.valueOf(value));
    }

    public void putString(SQLiteDatabase db, String key, String value) {
        putValue(db, key, value);
    }

    public void putBoolean(SQLiteDatabase db, String key, boolean value) {
        putValue(db, key, String.valueOf(value));
    }

    public float getFloat(SQLiteDatabase db, String key, float defaultValue) {
        String value = queryValue(db, key);
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        } else {
            // A stored value that is not a number makes parseFloat throw NumberFormatException to
            // the caller. For example, putFloat with 1.5f stores 1.5, which reads back as 1.5.
            return Float.parseFloat(value);
        }
    }

    public int getInt(SQLiteDatabase db, String key, int defaultValue) {
        String value = queryValue(db, key);
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        } else {
            // For example, putInt with 42 stores 42; a value such as 1.5 written by putFloat makes
            // parseInt throw NumberFormatException.
            return Integer.parseInt(value);
        }
    }

    public String getString(SQLiteDatabase db, String key, String defaultValue) {
        String value = queryValue(db, key);
        // An empty stored string cannot be told apart from a missing key; both return
        // defaultValue.
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        } else {
            return value;
        }
    }

    public boolean getBoolean(SQLiteDatabase db, String key, boolean defaultValue) {
        String value = queryValue(db, key);
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        } else {
            // parseBoolean gives true only for true in any letter case, so any other non-empty
            // text reads as false rather than as the default.
            return Boolean.parseBoolean(value);
        }
    }

}
