/*
 * Wires ManageCardListActivity's title field and back-button click to views found in the source
 * view, and undoes both in unbind. The constructor throws if either required view is missing. The
 * debounced listener forwards clicks to toolbarBackButtonPress.
 */
package com.talronia.ui.passenger.managecard.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronia.passenger.R;

public class ManageCardListActivity_ViewBinding implements Unbinder {
  private ManageCardListActivity target;

  /**
   * Kept so that unbind can remove the listener.
   */
  private View viewBack;

  public ManageCardListActivity_ViewBinding(final ManageCardListActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibtn_back, "method 'toolbarBackButtonPress'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toolbarBackButtonPress();
      }
    });
  }

  @Override
  public void unbind() {
    ManageCardListActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
