/*
 * Shows the app's modal dialogs and a loading spinner, and remembers the latest of each in two
 * static fields. Each content-dialog method returns early if the activity is finishing, dismisses
 * the previously recorded dialog, records the new one and shows it. The many show*, MiCab* and
 * loading aliases only forward to these methods. Dismissal goes through two private helpers that
 * skip when nothing is recorded or the activity is destroyed or finishing, and that log any
 * exception instead of throwing it. Context parameters are cast to Activity, so callers must pass
 * an Activity.
 */
package com.talronia.ui.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

import com.b.common.log.Logger;
import com.talronia.networkutil.model.responsemodels.ReceiptDetailsResponse;
import com.talronia.passenger.R;

public class DialogManager {
    /**
     * Latest dialog from showProgress. The reference is kept after dismissal, which is why
     * dismissProgressDialog checks isShowing before it dismisses again.
     */
    private static ProgressDialog progressDialog;

    /**
     * Takes an Activity directly, so unlike the Context overloads below there is no cast that
     * could fail.
     */
    public static void showEmailInputDialog(Activity activity, DoubleActionDialogWithInputTextEmail.EmailInputListener emailInputListener, boolean isDismissOnPositive) {
        if (activity.isFinishing())
            return;

        // Closes the previously recorded dialog so it does not stay open under the new one.
        dismissCurrentDialog(activity);
        final DoubleActionDialogWithInputTextEmail dialogWithInputTextEmail = new DoubleActionDialogWithInputTextEmail(activity);
        dialogWithInputTextEmail.setDismissOnPositive(isDismissOnPositive);
        // Recorded before show, so a later show or dismissAll call can close this dialog.
        setCurrentDialog(dialogWithInputTextEmail);
        dialogWithInputTextEmail.setListener(emailInputListener);
        dialogWithInputTextEmail.show();
    }

    private static void setCurrentDialog(Dialog dialog) {
        DialogManager.currentDialog = dialog;
    }

    private static void setProgressDialog(ProgressDialog progressDialog) {
        DialogManager.progressDialog = progressDialog;
    }

    /**
     * Most recent content dialog from any show method, in any activity. dismissCurrentDialog runs
     * its lifecycle checks against the Activity passed to it, not against the activity that owns
     * this dialog.
     */
    private static Dialog currentDialog;

    /**
     * Unlike the content-dialog methods, this does not check isFinishing first. A non-Activity
     * context reaches dismissProgressDialog, where the failed cast is caught and logged.
     */
    public static void showProgress(Context context) {
        dismissProgressDialog(context);
        // ProgressDialog.show creates and displays the spinner with no title and the loading label
        // as its message.
        ProgressDialog progressDialog = ProgressDialog.show(context, null, context.getString(R.string.label_loading));
        setProgressDialog(progressDialog);
        progressDialog.show();
    }

    public static void showFareBreakdown(Context context, ReceiptDetailsResponse receiptDetails) {
        // The cast here is outside any try block, so a non-Activity context throws
        // ClassCastException to the caller.
        if (((Activity) context).isFinishing())
            return;

        dismissCurrentDialog(context);

        FareBreakdownDialog fareBreakDownDialog = new FareBreakdownDialog(context, receiptDetails);

        setCurrentDialog(fareBreakDownDialog);
        // Back presses and touches outside do not close the breakdown.
        fareBreakDownDialog.setCancelable(false);
        fareBreakDownDialog.setCanceledOnTouchOutside(false);
        fareBreakDownDialog.show();
    }

    /**
     * The showMessageDialog overloads below share one sequence: guard, dismiss, record, show. They
     * differ only in which MiCabDialog constructor gets the texts and listeners.
     */
    public static void showMessageDialog(Context context, String message) {
        if (((Activity) context).isFinishing())
            return;
        dismissCurrentDialog(context);
        MiCabDialog miCabDialog = new MiCabDialog(context, message);
        setCurrentDialog(miCabDialog);
        miCabDialog.show();
    }

    public static void showMessageDialog(Context context, String message, MiCabDialog.ActionListener actionListener) {
        if (((Activity) context).isFinishing())
            return;
        dismissCurrentDialog(context);
        MiCabDialog miCabDialog = new MiCabDialog(context, message, actionListener);
        setCurrentDialog(miCabDialog);
        miCabDialog.show();
    }

    public static void showMessageDialog(Context context, String titles, String message, MiCabDialog.ActionListener actionListener, String rightText) {
        if (((Activity) context).isFinishing())
            return;
        dismissCurrentDialog(context);
        MiCabDialog miCabDialog = new MiCabDialog(context, titles, message, actionListener, rightText);
        setCurrentDialog(miCabDialog);
        miCabDialog.show();
    }

    public static void showMessageDialog(Context context, String title, String message, String rightText) {
        if (((Activity) context).isFinishing())
            return;
        dismissCurrentDialog(context);
        MiCabDialog miCabDialog = new MiCabDialog(context, title, message, rightText);
        setCurrentDialog(miCabDialog);
        miCabDialog.show();
    }

    public static void showMessageDialog(Context context, String title, String message, String rightText, MiCabDialog.ActionListener actionListener) {
        if (((Activity) context).isFinishing())
            return;
        dismissCurrentDialog(context);
        MiCabDialog miCabDialog = new MiCabDialog(context, title, message, rightText, actionListener);
        setCurrentDialog(miCabDialog);
        miCabDialog.show();
    }

    /**
     * Adds a left button label; the one listener is passed for the right button.
     */
    public static void showMessageDialog(Context context, String title, String description, String rightButtonText, String leftButtonText, MiCabDialog.ActionListener actionListener) {
        if (((Activity) context).isFinishing())
            return;
        dismissCurrentDialog(context);
        MiCabDialog miCabDialog = new MiCabDialog(context, title, description, rightButtonText, leftButtonText, actionListener);
        setCurrentDialog(miCabDialog);
        miCabDialog.show();
    }

    /**
     * The only overload that takes a separate listener for the left button.
     */
    public static void showMessageDialog(Context context, String title, String description, String rightButtonText, String leftButtonText, MiCabDialog.ActionListener actionListener, MiCabDialog.ActionListener leftButtonActonListener) {
        if (((Activity) context).isFinishing())
            return;
        dismissCurrentDialog(context);
        MiCabDialog miCabDialog = new MiCabDialog(context, title, description, rightButtonText, leftButtonText, actionListener, leftButtonActonListener);
        setCurrentDialog(miCabDialog);
        miCabDialog.show();
    }

    /**
     * hideProgress and the loading-dialog pair are aliases that share the single progressDialog
     * slot.
     */
    public static void hideProgress(Context context) {
        dismissProgressDialog(context);
    }

    public static void showLoadingDialog(Context context) {
        showProgress(context);
    }

    public static void dismissLoadingDialog(Context context) {
        hideProgress(context);
    }

    /**
     * The MiCab* methods are aliases that resolve to the showMessageDialog overload with the
     * matching parameter types.
     */
    public static void showMiCabDialog(Context context, String message) {
        showMessageDialog(context, message);
    }

    public static void showMiCabDialogWithListener(Context context, String message, MiCabDialog.ActionListener actionListener) {
        showMessageDialog(context, message, actionListener);
    }

    public static void showMiCabDialogWithAction(Context context, String message, String rightText, MiCabDialog.ActionListener actionListener, String leftText) {
        showMessageDialog(context, message, rightText, actionListener, leftText);
    }

    public static void showMiCabDialogWithTitle(Context context, String title, String message, String rightText) {
        showMessageDialog(context, title, message, rightText);
    }

    public static void showMiCabDialogWithAllFields(Context context, String title, String message, String rightText, MiCabDialog.ActionListener actionListener) {
        showMessageDialog(context, title, message, rightText, actionListener);
    }

    public static void showMiCabDialogWithAllFields(Context context, String title, String description, String rightButtonText, String leftButtonText, MiCabDialog.ActionListener actionListener) {
        showMessageDialog(context, title, description, rightButtonText, leftButtonText, actionListener);
    }

    /**
     * Returns early when no dialog is recorded or the activity is destroyed. It dismisses only a
     * dialog that is showing while the activity is not finishing. currentDialog is not cleared
     * afterwards. Any exception, including a ClassCastException from a non-Activity context, is
     * logged through Logger.error and swallowed.
     */
    private static void dismissCurrentDialog(Context context) {
        try {
            if (currentDialog == null) {
                return;
            }
            // A destroyed activity can no longer host a dialog window, so the dialog is not
            // touched.
            if (((Activity) context).isDestroyed()) {
                return;
            }
            if (currentDialog.isShowing() && !((Activity) context).isFinishing()) {
                currentDialog.dismiss();
            }
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
    }

    /**
     * Same checks as dismissCurrentDialog, applied to the progress slot.
     */
    private static void dismissProgressDialog(Context context) {
        try {
            if (progressDialog == null) {
                return;
            }
            if (((Activity) context).isDestroyed()) {
                return;
            }
            if (!((Activity) context).isFinishing() && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
    }

    /**
     * The two helpers each catch their own exceptions, so a failure closing the content dialog
     * does not keep the spinner open.
     */
    public static void dismissAll(Activity activity) {
        dismissCurrentDialog(activity);
        dismissProgressDialog(activity);
    }

    public static void dismissAllDialogs(Activity activity) {
        dismissAll(activity);
    }
}
