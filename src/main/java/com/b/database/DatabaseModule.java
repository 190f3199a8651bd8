/*
 * Declares how the database objects are built: a CipherConfig, a DatabaseHelper that uses it, an
 * open SQLiteDatabase from that helper, and DbPreferences.
 */
package com.b.database;

import android.content.Context;

import com.b.database.crypto.CipherConfig;

import javax.inject.Singleton;

import net.sqlcipher.database.SQLiteDatabase;

public class DatabaseModule {

    @Singleton
    public CipherConfig provideCipherConfig() {
        return new CipherConfig();
    }

    @Singleton
    public DatabaseHelper provideDatabaseHelper(Context context, CipherConfig cipherConfig) {
        return new DatabaseHelper(context, cipherConfig);
    }

    @Singleton
    public SQLiteDatabase provideDatabase(DatabaseHelper helper) {
        SQLiteDatabase database = null;
        // Without a readable key the database stays null, and SQLiteDatabaseFactory then rejects
        // that null, so the injection fails.
        String key = helper.getKey();
        if (key != null)
            database = helper.getWritableDatabase(key);
        return database;
    }

    @Singleton
    public DbPreferences providePreferences() {
        return new DbPreferences();
    }
}
