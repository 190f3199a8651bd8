package com.talronia.helpers;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.support.design.widget.Snackbar;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import com.talronia.passenger.R;
import com.talronia.ui.common.splashscreen.SplashActivity;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AppUtils {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /**
     * duration is a Snackbar duration: LENGTH_SHORT, LENGTH_LONG, LENGTH_INDEFINITE or milliseconds;
     * 1, which callers pass for a long message, shows it as LENGTH_LONG.
     */
    public static void showSnackbar(View view, String message, int duration) {
        Snackbar.make(view, message, duration == 1 ? Snackbar.LENGTH_LONG : duration).show();
    }

    public static void showErrorSnackbar(View view, String message) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(view.getResources().getColor(R.color.red));
        snackbar.show();
    }

    /**
     * Stays until the user taps retry, which calls the callback.
     */
    public static void showRetrySnackbar(View view, String message, final SplashActivity.RetryCallback callback) {
        Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.retry, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callback.retry();
                    }
                })
                .show();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void showGroup(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void setViewVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    public static void setGroupVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    public static int pxFromDpi(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static void dialPhone(Context context, String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        context.startActivity(intent);
    }

    public static double distanceMeters(double sourceLat, double sourceLng, double destinationLat, double destinationLng) {
        float[] results = new float[1];
        Location.distanceBetween(sourceLat, sourceLng, destinationLat, destinationLng, results);
        return results[0];
    }

    /**
     * Shows only the last four digits, e.g. "4242424242424242" or "4242" gives "XXXX XXXX XXXX 4242".
     */
    public static String maskCardNumber(String cardNumber) {
        String lastFour = cardNumber.length() > 4 ? cardNumber.substring(cardNumber.length() - 4) : cardNumber;
        return "XXXX XXXX XXXX " + lastFour;
    }

    /**
     * Digits without grouping separators, e.g. 1200 gives "1200".
     */
    public static NumberFormat getPlainNumberFormat() {
        NumberFormat numberFormat = NumberFormat.getInstance(Locale.ENGLISH);
        numberFormat.setGroupingUsed(false);
        return numberFormat;
    }

    public static int currentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * The years from startYear up to the current one, oldest first; just the current year when
     * startYear is unset or later.
     */
    public static List<String> getYearsRange(int startYear) {
        List<String> years = new ArrayList<>();
        int year = currentYear();
        int first = startYear > 0 && startYear <= year ? startYear : year;
        for (int y = first; y <= year; y++) {
            years.add(String.valueOf(y));
        }
        return years;
    }

    /**
     * e.g. "09:05 PM".
     */
    public static String formatTimeOfDay(long timeMillis) {
        return format("hh:mm a", timeMillis);
    }

    /**
     * e.g. "16 Dec 2026, 09:05 PM".
     */
    public static String formatFullDate(long timeMillis) {
        return format("dd MMM yyyy, hh:mm a", timeMillis);
    }

    /**
     * e.g. "December 2026".
     */
    public static String formatMonthYear(long timeMillis) {
        return format("MMMM yyyy", timeMillis);
    }

    /**
     * The day of month with its ordinal suffix, e.g. "16th".
     */
    public static String formatOrdinalDay(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return day + ordinalSuffix(day);
    }

    /**
     * e.g. "16th Dec".
     */
    public static String formatOrdinalDayMonth(long timeMillis) {
        return formatOrdinalDay(timeMillis) + " " + format("MMM", timeMillis);
    }

    /**
     * e.g. "16th Dec 2026".
     */
    public static String formatOrdinalDate(long timeMillis) {
        return formatOrdinalDayMonth(timeMillis) + " " + format("yyyy", timeMillis);
    }

    /**
     * The day before the given time, as formatOrdinalDayMonth gives it.
     */
    public static String formatYesterdayDate(long timeMillis) {
        return formatOrdinalDayMonth(timeMillis - DAY_MILLIS);
    }

    private static String format(String pattern, long timeMillis) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(timeMillis));
    }

    private static String ordinalSuffix(int day) {
        if (day >= 11 && day <= 13) {
            return "th";
        }
        switch (day % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }
}
