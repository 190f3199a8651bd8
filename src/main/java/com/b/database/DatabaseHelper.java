/*
 * Opens a SQLCipher database at a fixed name and version, and keeps the passphrase for it in the
 * app's files directory. The constructor loads the native libraries and creates the key file once.
 * On API 23 and up it writes a random 24-character key encrypted through CipherConfig to Key.txt,
 * plus the IV to Iv.txt; on older versions it writes random key bytes, Base64-encoded and
 * encrypted with CipherUtil, as text. getKey reads the key back by the same API branch so a caller
 * can pass it to getWritableDatabase. onCreate and onUpgrade run versioned SQL asset scripts
 * through MigrationRunner and log the outcome kept in lastResult.
 */
package com.b.database;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.b.common.log.Logger;
import com.b.database.crypto.CipherConfig;
import com.b.database.crypto.CipherUtil;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Handed to SQLiteOpenHelper, so raising it makes the helper call onUpgrade. MigrationRunner
     * then looks for one asset script per step, for example DB_v2.sql for version 2.
     */
    private static int databaseVersion = 1;
    private static String databaseName = "MiCab";
    private static String migrationPrefix = "DB_v";
    private static String migrationSuffix = ".sql";
    /**
     * Outcome of the latest onCreate or onUpgrade, read by logMigration to pick the log level; it
     * is SUCCESS until a migration runs.
     */
    private MigrationResult lastResult = new MigrationResult(MigrationResult.SUCCESS);
    private Context context;
    private CipherConfig cipherConfig;

    DatabaseHelper(Context context, CipherConfig cipherConfig) {
        super(context, databaseName, null, databaseVersion);
        this.cipherConfig = cipherConfig;
        this.context = context;
        // The native SQLCipher libraries must be loaded before the helper opens any database.
        SQLiteDatabase.loadLibs(this.context);

        // readKey branches on the same API level, so a key stored by one branch is read back only
        // by the matching branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            generateKeys(this.context);
        } else {
            prepareKeyFile(this.context);
        }
    }

    private MigrationRunner newMigrationRunner(SQLiteDatabase database) {
        return new MigrationRunner(database, context.getApplicationContext(), migrationPrefix, migrationSuffix);
    }

    private String keyFilePath(Context c, String keyFileName) {
        return FileUtils.getFilesDirPath(c) + "/" + keyFileName;
    }

    private void prepareKeyFile(Context c) {
        try {
            // The key is written only when Key.txt is absent, so later runs keep reading the same
            // key.
            boolean fileExists = FileUtils.exists2(keyFilePath(c, "Key.txt"));
            if (!fileExists) {
                // readKey on the same API range reverses this with CipherUtil.decrypt.
                String key = CipherUtil.encrypt(Base64.encodeToString(CipherUtil.generateKeyBytes(), Base64.DEFAULT).trim()).trim();
                if (!TextUtils.isEmpty(key)) {
                    FileUtils.writeText(key, FileUtils.getFilesDirPath(c), "Key.txt");
                }
            }
        } catch (Exception e) {
            // Errors are only logged, so construction still completes; with no key file, getKey
            // later returns null.
            Logger.error(e.getMessage());
        }
    }

    private void logMigration(String operation, int version) {
        String message = "DB Creation : " + operation + " : ";
        if (lastResult.getCode() == MigrationResult.SUCCESS) {
            message += "Successfully migrated/created DB with version : " + version;
            Logger.info(message);
        } else {
            message += "Failed to migrated/created DB with version : " + version;
            Logger.error(message);
        }
    }

    private void generateKeys(Context c) {
        try {

            boolean fileExists = FileUtils.exists2(keyFilePath(c, "Key.txt"));
            if (!fileExists) {
                // This 24-character string is what getKey returns after decryption and what
                // becomes the database passphrase.
                String key = RandomStrings.generateKey();

                byte[] keyBytes = cipherConfig.encrypt(key);
                if (keyBytes != null && keyBytes.length > 0) {
                    FileUtils.writeBytes(keyBytes, FileUtils.getFilesDirPath(c), "Key.txt");
                }

                // Iv.txt is only checked in the same pass that creates Key.txt, and readKey needs
                // both files non-empty before it can decrypt.
                fileExists = FileUtils.exists2(keyFilePath(c, "Iv.txt"));
                if (!fileExists) {
                    byte[] ivBytes = cipherConfig.getIv();
                    if (ivBytes != null && ivBytes.length > 0) {
                        FileUtils.writeBytes(ivBytes, FileUtils.getFilesDirPath(c), "Iv.txt");
                    }
                }
            }
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }

    }

    private String readKey(Context c) throws UnrecoverableEntryException, NoSuchAlgorithmException, KeyStoreException, NoSuchProviderException, NoSuchPaddingException, InvalidKeyException, IOException, BadPaddingException, IllegalBlockSizeException, InvalidAlgorithmParameterException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            byte[] keyBytes = FileUtils.readBytes(keyFilePath(c,"Key.txt"));
            byte[] ivBytes = FileUtils.readBytes(keyFilePath(c,"Iv.txt"));
            // readBytes returns an empty array when a file is missing or unreadable, in which case
            // this falls through to return null.
            if (keyBytes != null && keyBytes.length > 0 && ivBytes != null && ivBytes.length > 0) {
                return cipherConfig.decrypt(keyBytes, ivBytes);
            }
        } else {
            return CipherUtil.decrypt(FileUtils.readFile(keyFilePath(c, "Key.txt")));
        }
        return null;
    }

    public String getKey() {
        String key = null;
        try {
            // Any checked exception from reading or decrypting leaves key as null, which
            // DatabaseModule.provideDatabase treats as having no database.
            key = readKey(this.context);
        } catch (UnrecoverableEntryException | NoSuchAlgorithmException | KeyStoreException | NoSuchProviderException | NoSuchPaddingException | InvalidKeyException | IOException | BadPaddingException | IllegalBlockSizeException | InvalidAlgorithmParameterException e) {
        }
        return key;
    }

    @Override
    public void onCreate(final SQLiteDatabase db) {
        if (databaseVersion > 1) {
            this.lastResult = this.newMigrationRunner(db).runScripts(1, databaseVersion);
        } else {
            // With databaseVersion 1, a fresh database runs only DB_v1.sql.
            this.lastResult = this.newMigrationRunner(db).runScript(1);
        }
        logMigration("onCreate",databaseVersion);
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, int oldVersion, int newVersion) {
        // Runs DB_v(oldVersion+1).sql through DB_v(newVersion).sql in order and stops at the first
        // failure. For example, upgrading from 2 to 4 runs DB_v3.sql and then DB_v4.sql.
        this.lastResult = this.newMigrationRunner(db).runScripts(oldVersion, newVersion);
        logMigration("upgrade", newVersion);
    }

}
