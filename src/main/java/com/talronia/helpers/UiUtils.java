/*
 * Static helpers for the soft keyboard, a single app-wide loading dialog, launching navigation in
 * a maps app, checking whether a service runs, and an API-level check. The loading dialog lives in
 * one static field, so showLoading and dismissProgress act on the same dialog whichever screen
 * calls them.
 */
package com.talronia.helpers;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.talronia.passenger.R;
import com.talronia.ui.common.dialog.DialogManager;
import com.talronia.ui.common.dialog.MiCabDialog;

import java.util.Objects;

public class UiUtils {

    /**
     * Holds the dialog created with whichever context first showed it, until dismissProgress
     * clears it.
     */
    private static ProgressDialog progressDialog;

    /**
     * The reference is cleared whether or not the dialog was showing. Any exception thrown while
     * dismissing is logged and swallowed.
     */
    public static void dismissProgress() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        } catch (Exception e) {
            com.b.common.log.Logger.warn(e.getMessage());
        }
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(
                Activity.INPUT_METHOD_SERVICE);
        View v = activity.getCurrentFocus();
        // With nothing focused, an unattached View stands in so the call has a view to read a
        // window token from; requireNonNull throws if the input method service is missing.
        if (v == null) v = new View(activity);
        Objects.requireNonNull(inputMethodManager).hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public static void showLoading(Context context) {
        // The dialog is non-cancelable, so the user cannot cancel it with back or an outside
        // touch.
        showProgress(context, false);
    }

    public static void openMaps(final Context context, double sourceLat, double sourceLong) {
        try {
            // Coordinates are joined as text, so 12.5 and 77.25 give q=12.5,77.25. The intent is
            // restricted to the maps package, so no other app answers it.
            Uri gmmIntentUri = Uri.parse("google.navigation:q=" + sourceLat + "," + sourceLong);
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps");
            context.startActivity(mapIntent);
        } catch (Exception e) {
            MiCabDialog.ActionListener listener = new MiCabDialog.ActionListener() {
                @Override
                public void afterActionCompleted() {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("http://market.android.com/details?id=com.google.android.apps.maps"));
                    context.startActivity(intent);
                }
            };

            DialogManager.showMiCabDialogWithAllFields(
                    context,
                    context.getString(R.string.alert_title),
                    context.getString(R.string.map_not_available),
                    context.getString(R.string.ok),
                    context.getString(R.string.cancel),
                    listener
            );
        }
    }

    /**
     * Creates the dialog when none is showing and reuses it while it shows. cancelable and the
     * context are taken only at creation, so later calls cannot change them while it is showing.
     */
    private static void showProgress(Context context, boolean cancelable) {
        try {
            if (progressDialog == null || !progressDialog.isShowing()) {
                progressDialog = ProgressDialog.show(context, null, "Loading...");
                progressDialog.setCancelable(cancelable);
            }

            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        } catch (Exception e) {
            com.b.common.log.Logger.error(e.getMessage());
        }
    }

    /**
     * Matches each running service the system reports by fully qualified class name; on API 26 and
     * later the system reports only the caller's own services.
     */
    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service :
                manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public static void showKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(
                Activity.INPUT_METHOD_SERVICE);
        View v = activity.getCurrentFocus();
        if (v == null) v = new View(activity);
        // Uses the focused view, or an unattached View when nothing has focus; SHOW_IMPLICIT lets
        // the system decline to show the keyboard.
        Objects.requireNonNull(inputMethodManager).showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
    }

    public static boolean isMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
