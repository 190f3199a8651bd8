/*
 * Carries the outcome of a migration step as a SUCCESS or ERROR code with an optional message;
 * only the code can be read back.
 */
package com.b.database;

public class MigrationResult {
    private int code = ERROR;
    private String message = "";

    public static final int SUCCESS = 1;
    public static final int ERROR = 0;

    public MigrationResult(int code) {
        this.code = code;
    }

    public MigrationResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

}
