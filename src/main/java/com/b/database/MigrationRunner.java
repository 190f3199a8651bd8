/*
 * Applies versioned SQL scripts from the app's assets to a database. runScripts steps through
 * version numbers and calls runScript for each one. runScript reads the asset named prefix +
 * version + suffix line by line and passes each non-empty line to executeStatement. The first
 * failing statement or I/O error stops the run and its ERROR result is returned; otherwise the
 * result is SUCCESS.
 */
package com.b.database;

import android.content.Context;

import com.b.common.log.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import net.sqlcipher.SQLException;
import net.sqlcipher.database.SQLiteDatabase;

class MigrationRunner {

    private SQLiteDatabase database;
    private Context context;
    private String scriptPrefix = "";
    private String scriptSuffix = "";

    public MigrationRunner(SQLiteDatabase database, Context context, String scriptPrefix, String scriptSuffix) {
        this.database = database;
        this.context = context;
        this.scriptPrefix = scriptPrefix;
        this.scriptSuffix = scriptSuffix;
    }

    private String buildScriptName(int version) {
        return scriptPrefix + version + scriptSuffix; //DB_vX.sql
    }

    public MigrationResult runScript(int version) {
        BufferedReader reader = null;
        try {
            InputStream script = context.getAssets().open(buildScriptName(version));
            reader = new BufferedReader(new InputStreamReader(script));
            String line;
            // Each line must hold one complete SQL statement, since every line is executed on its
            // own.
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.length() == 0) continue;
                MigrationResult result = executeStatement(line);
                // The remaining lines of the script are not run after a failing statement.
                if (result != null) return result;
            }
            reader.close();
        } catch (IOException e ) {
            Logger.error(e.getMessage());
            // A missing asset also ends up here, since opening it through AssetManager throws an
            // IOException.
            return new MigrationResult(MigrationResult.ERROR,"Unexpected IO Error.");
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
        return new MigrationResult(MigrationResult.SUCCESS);
    }

    public MigrationResult runScripts(int oldVersion, int newVersion) {
        MigrationResult result = null;
        // Starts at oldVersion + 1 because oldVersion is already applied. When oldVersion equals
        // newVersion the loop does not run and null is returned.
        for (int i = oldVersion + 1; i <= newVersion; i++){
            result = runScript(i);
            if (result.getCode() != MigrationResult.SUCCESS) return result;
        }
        return result;
    }

    // Returns null on success, an error result otherwise.
    public MigrationResult executeStatement(String statement) {
        try {
            database.execSQL(statement);
        } catch (SQLException e) {
            e.printStackTrace();
            return new MigrationResult(MigrationResult.ERROR, "Unexpected Database Error.");
        }
        return null;
    }
}
