/*
 * Connects the activity's toolbar views: it looks up the title text view and the back button in
 * the given root, failing if either is absent, and routes back-button clicks to
 * toolbarBackButtonPress through a debouncing listener. unbind reverses this and may run only
 * once.
 */
package com.talronia.ui.passenger.managecard.update;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talronia.passenger.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ManageCardUpdateActivity_ViewBinding implements Unbinder {
  private ManageCardUpdateActivity target;

  private View backButton;

  public ManageCardUpdateActivity_ViewBinding(final ManageCardUpdateActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibtn_back, "method 'toolbarBackButtonPress'");
    backButton = view;
    // The debouncing listener drops a repeat click arriving right after the first, so a double tap
    // does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toolbarBackButtonPress();
      }
    });
  }

  @Override
  public void unbind() {
    ManageCardUpdateActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;

    backButton.setOnClickListener(null);
    backButton = null;
  }
}
