package com.talronia.helpers;

/**
 * Turns an age in milliseconds into text such as "5 minutes ago".
 */
public class TimeAgoFormatter {

    private static final long[] UNIT_MILLIS = {365L * 24 * 60 * 60 * 1000, 30L * 24 * 60 * 60 * 1000,
            7L * 24 * 60 * 60 * 1000, 24L * 60 * 60 * 1000, 60L * 60 * 1000, 60L * 1000, 1000L};
    private static final String[] UNIT_NAMES = {"year", "month", "week", "day", "hour", "minute", "second"};

    /**
     * units is how many units to name at most, largest first: 90061000 ms with 1 gives
     * "1 day ago", with 2 "1 day 1 hour ago". Under a second gives "just now".
     */
    public static String formatTimeAgo(long ageMillis, int units) {
        StringBuilder text = new StringBuilder();
        long rest = ageMillis;
        int named = 0;
        for (int i = 0; i < UNIT_MILLIS.length && named < units; i++) {
            long count = rest / UNIT_MILLIS[i];
            if (count > 0) {
                if (text.length() > 0) {
                    text.append(' ');
                }
                text.append(count).append(' ').append(UNIT_NAMES[i]).append(count == 1 ? "" : "s");
                rest -= count * UNIT_MILLIS[i];
                named++;
            } else if (named > 0) {
                break;
            }
        }
        return text.length() == 0 ? "just now" : text.append(" ago").toString();
    }
}
