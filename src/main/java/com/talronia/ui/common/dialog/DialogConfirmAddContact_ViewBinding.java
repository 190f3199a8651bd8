/*
 * Connects DialogConfirmAddContact's view fields and its two buttons to the views in the inflated
 * layout when ButterKnife.bind is called on the dialog, and undoes this in unbind. Each lookup
 * throws if its id is missing from the layout, naming the field or method in the message. The add
 * button runs onConfirmAddContact and the cancel button runs onCancelContactBtn. Each click goes
 * through a DebouncingOnClickListener, which ignores a second click that arrives before the first
 * has been handled.
 */
package com.talronia.ui.common.dialog;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronia.passenger.R;

public class DialogConfirmAddContact_ViewBinding implements Unbinder {
  private DialogConfirmAddContact target;

  /**
   * Button views are kept only so unbind can detach their listeners.
   */
  private View btnAddContact;
  private View btnCancel;

  public DialogConfirmAddContact_ViewBinding(final DialogConfirmAddContact target, View source) {
    this.target = target;

    target.etContactName = Utils.findRequiredViewAsType(source, R.id.txt_contact_name, "field 'etContactName'", EditText.class);
    target.spnCountryCode = Utils.findRequiredViewAsType(source, R.id.spn_country_code, "field 'spnCountryCode'", Spinner.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinate_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_add_contact, "method 'onConfirmAddContact'");
    btnAddContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmAddContact();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onCancelContactBtn'");
    btnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelContactBtn();
      }
    });
  }

  @Override
  public void unbind() {
    DialogConfirmAddContact target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContactName = null;
    target.spnCountryCode = null;
    target.etPhoneNumber = null;
    target.coordinatorLayout = null;

    // Clearing the listeners stops them from calling into the dialog after the bindings are gone.
    btnAddContact.setOnClickListener(null);
    btnAddContact = null;
    btnCancel.setOnClickListener(null);
    btnCancel = null;
  }
}
