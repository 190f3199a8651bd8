package com.b.common.log;

import android.util.Log;

/**
 * The app's one static logger, over android.util.Log. Debug lines are written only while debug
 * logging is on; errors, warnings and info lines always.
 */
public class Logger {

    private static String tag = "Logger";
    private static boolean debug = false;

    public static void setTag(String tag) {
        Logger.tag = tag;
    }

    public static void setDebug(boolean debug) {
        Logger.debug = debug;
    }

    public static void debug(String message) {
        if (debug) {
            Log.d(tag, String.valueOf(message));
        }
    }

    public static void info(String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void warn(String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void error(String message) {
        Log.e(tag, String.valueOf(message));
    }
}
