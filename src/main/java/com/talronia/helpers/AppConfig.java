/*
 * Holds process-wide static settings, a debug flag and a numeric user role, which callers set and
 * then read through the role and platform checks.
 */
package com.talronia.helpers;

public class AppConfig {

    private static boolean debugMode = false;
    private static int userRole;

    public static void setUserRole(int userRole) {
        AppConfig.userRole = userRole;
    }

    public static void setDebugMode(boolean debugMode) {
        AppConfig.debugMode = debugMode;
    }

    public static boolean isPassengerRole() {
        return userRole == 5;
    }

    public static boolean isDriverRole() {
        return userRole == 6;
    }

    /**
     * Any role other than the passenger value, including the unset default 0, reports "driver".
     */
    public static String getRoleName() {
        if (isPassengerRole()) {
            return "passenger";
        } else {
            return "driver";
        }
    }

    public static String getPlatform() {
        return "android" ;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }
}
