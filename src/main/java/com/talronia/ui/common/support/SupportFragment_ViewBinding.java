/*
 * Binds SupportFragment's views from the inflated layout, wires three label taps to the fragment's
 * handlers, and undoes both on unbind. The constructor looks up each required view by id and casts
 * it to the field's type. The phone, alternate phone and e-mail views are kept here so unbind can
 * remove their listeners. unbind nulls the target first, so a second call fails with
 * IllegalStateException instead of clearing again.
 */
package com.talronia.ui.common.support;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talronia.passenger.R;

public class SupportFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and doubles as the flag that the bindings are still
   * live.
   */
  private SupportFragment target;

  private View emailView;

  private View phoneNumberView;

  private View alternativePhoneNumberView;

  public SupportFragment_ViewBinding(final SupportFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from the layout, so a mismatched layout fails at bind time.
    target.txtAddress = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_addres, "field 'txtAddress'", TextView.class);
    // This view serves as both a field and a tap target, so it is looked up once and then cast,
    // and the description names both uses for the error message.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.txt_phone_number, "field 'txtPhoneNumber' and method 'onPhoneNumberClick'");
    target.txtPhoneNumber = butterknife.internal.Utils.castView(view, R.id.txt_phone_number, "field 'txtPhoneNumber'", TextView.class);
    phoneNumberView = view;
    // DebouncingOnClickListener drops a tap that follows another too closely, so a quick double
    // tap triggers the handler only once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneNumberClick();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.txt_alternative_phone_number, "field 'txtAlternativePhoneNumber' and method 'onAlternatePhoneNumberClick'");
    target.txtAlternativePhoneNumber = butterknife.internal.Utils.castView(view, R.id.txt_alternative_phone_number, "field 'txtAlternativePhoneNumber'", TextView.class);
    alternativePhoneNumberView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAlternatePhoneNumberClick();
      }
    });
    target.txtFaxNumber = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_fax, "field 'txtFaxNumber'", TextView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.txt_email, "field 'txtEmailAddress' and method 'onEmailClick'");
    target.txtEmailAddress = butterknife.internal.Utils.castView(view, R.id.txt_email, "field 'txtEmailAddress'", TextView.class);
    emailView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailClick();
      }
    });
    target.constraintLayoutParent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.constrain_layout, "field 'constraintLayoutParent'", ConstraintLayout.class);
    target.coordinatorLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.coordinate_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    SupportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below so the check above rejects any later call.
    this.target = null;

    target.txtAddress = null;
    target.txtPhoneNumber = null;
    target.txtAlternativePhoneNumber = null;
    target.txtFaxNumber = null;
    target.txtEmailAddress = null;
    target.constraintLayoutParent = null;
    target.coordinatorLayout = null;

    // Removing the listeners drops the anonymous classes that hold the captured target, so the
    // views no longer reference the fragment.
    phoneNumberView.setOnClickListener(null);
    phoneNumberView = null;
    alternativePhoneNumberView.setOnClickListener(null);
    alternativePhoneNumberView = null;
    emailView.setOnClickListener(null);
    emailView = null;
  }
}
