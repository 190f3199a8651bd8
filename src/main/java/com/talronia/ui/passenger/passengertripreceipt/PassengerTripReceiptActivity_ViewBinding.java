/*
 * Connects the activity's four toolbar fields and two click handlers to views found under the
 * given root, and undoes that in unbind. The back and email buttons are kept in private fields so
 * unbind can detach their listeners; the menu button and title only get field assignments.
 */
package com.talronia.ui.passenger.passengertripreceipt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronia.passenger.R;

public class PassengerTripReceiptActivity_ViewBinding implements Unbinder {
  private PassengerTripReceiptActivity target;

  private View viewBackButton;

  private View viewEmailButton;

  @UiThread
  public PassengerTripReceiptActivity_ViewBinding(final PassengerTripReceiptActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is missing from the layout, and
    // castView fails if the view is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.ibtn_back, "field 'imgBtnBack' and method 'toolbarBackButtonPress'");
    target.imgBtnBack = Utils.castView(view, R.id.ibtn_back, "field 'imgBtnBack'", ImageButton.class);
    viewBackButton = view;
    // The debouncing listener drops clicks that follow too quickly, so a double tap calls
    // toolbarBackButtonPress only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toolbarBackButtonPress();
      }
    });
    target.imgBtnMenu = Utils.findRequiredViewAsType(source, R.id.ibtn_menu, "field 'imgBtnMenu'", ImageButton.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibtn_mail_composer, "field 'btnEmail' and method 'EmailButtonClick'");
    target.btnEmail = Utils.castView(view, R.id.ibtn_mail_composer, "field 'btnEmail'", ImageButton.class);
    viewEmailButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.EmailButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PassengerTripReceiptActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBtnBack = null;
    target.imgBtnMenu = null;
    target.txtTitle = null;
    target.btnEmail = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners, which capture target.
    viewBackButton.setOnClickListener(null);
    viewBackButton = null;
    viewEmailButton.setOnClickListener(null);
    viewEmailButton = null;
  }
}
