/*
 * Connects the fragment's form views from the inflated root. The update button and the expiry text
 * each get a field and a debounced click route, to onUpdateCardClicked and onExpiryDateClicked,
 * while the three text fields and the coordinator are only assigned. Each lookup is required, so a
 * layout missing any of these ids fails at bind time with a message naming the field. unbind nulls
 * every field and removes both click listeners, and throws if run twice.
 */
package com.talronia.ui.passenger.managecard.update;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talronia.passenger.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ManageCardUpdateFragment_ViewBinding implements Unbinder {
  private ManageCardUpdateFragment target;

  private View updateCardButton;

  private View expiryDateView;

  public ManageCardUpdateFragment_ViewBinding(final ManageCardUpdateFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a Button.
    view = Utils.findRequiredView(source, R.id.btn_update_card, "field 'btnAddUpdateCard' and method 'onUpdateCardClicked'");
    target.btnAddUpdateCard = Utils.castView(view, R.id.btn_update_card, "field 'btnAddUpdateCard'", Button.class);
    // The raw view is kept so that unbind can remove its listener after the target's fields are
    // cleared.
    updateCardButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateCardClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_expiry_date, "field 'txtExpiryDate' and method 'onExpiryDateClicked'");
    target.txtExpiryDate = Utils.castView(view, R.id.txt_expiry_date, "field 'txtExpiryDate'", TextView.class);
    expiryDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExpiryDateClicked();
      }
    });
    target.edtCardNumber = Utils.findRequiredViewAsType(source, R.id.edt_card_number, "field 'edtCardNumber'", EditText.class);
    target.edtCardName = Utils.findRequiredViewAsType(source, R.id.edt_card_name, "field 'edtCardName'", EditText.class);
    target.edtCvv = Utils.findRequiredViewAsType(source, R.id.edt_cvv, "field 'edtCvv'", EditText.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    ManageCardUpdateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAddUpdateCard = null;
    target.txtExpiryDate = null;
    target.edtCardNumber = null;
    target.edtCardName = null;
    target.edtCvv = null;
    target.coordinatorLayout = null;

    // Listeners are removed through the kept views, because the target's fields were nulled above.
    updateCardButton.setOnClickListener(null);
    updateCardButton = null;
    expiryDateView.setOnClickListener(null);
    expiryDateView = null;
  }
}
