// Stand-in for SQLCipher for Android (net.sqlcipher): its native library can't load on a JVM. This hands on
// to android.database.sqlite (real SQLite, also under Robolectric). It takes the key but does NOT encrypt:
// the database file is plain SQLite.
package net.sqlcipher;

public class SQLException extends RuntimeException {

    public SQLException() {
    }

    public SQLException(String error) {
        super(error);
    }
}
