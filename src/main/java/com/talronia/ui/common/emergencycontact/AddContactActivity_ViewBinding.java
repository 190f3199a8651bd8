/*
 * Connects AddContactActivity's view fields and handlers to the inflated layout. It looks up each
 * required view by id, casts it and assigns the field, then attaches a text watcher to the search
 * box and click listeners to the save and back buttons. unbind undoes all of this exactly once.
 */
package com.talronia.ui.common.emergencycontact;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronia.passenger.R;

public class AddContactActivity_ViewBinding implements Unbinder {
  private AddContactActivity target;

  private View searchContactView;

  private View saveContactView;

  private View backButtonView;

  private TextWatcher searchContactTextWatcher;

  /**
   * findRequiredView throws when an id is missing from the layout; the description string names
   * the field or method that needed it.
   */
  public AddContactActivity_ViewBinding(final AddContactActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.edt_search_contacts, "field 'etSearchContact' and method 'onTextChanged'");
    target.etSearchContact = Utils.castView(view, R.id.edt_search_contacts, "field 'etSearchContact'", EditText.class);
    searchContactView = view;
    // Only onTextChanged forwards, so the search filter reruns on every edit with the box's full
    // current text.
    searchContactTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2,
          int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(searchContactTextWatcher);
    target.recyclerViewContact = Utils.findRequiredViewAsType(source, R.id.recyc_view_contact_list, "field 'recyclerViewContact'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_save_contact, "field 'btnSaveContact' and method 'saveContactClick'");
    target.btnSaveContact = Utils.castView(view, R.id.btn_save_contact, "field 'btnSaveContact'", Button.class);
    saveContactView = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs on the main thread, so
    // a fast double tap calls saveContactClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveContactClick();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinate_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // The back button has no field; the view is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.ibtn_back, "method 'toolbarBackButtonPress'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toolbarBackButtonPress();
      }
    });
  }

  /**
   * Clearing target first makes a second call throw IllegalStateException. After this the
   * activity's view fields are null and must not be used.
   */
  @Override
  public void unbind() {
    AddContactActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchContact = null;
    target.recyclerViewContact = null;
    target.btnSaveContact = null;
    target.toolbarTitle = null;
    target.coordinatorLayout = null;

    ((TextView) searchContactView).removeTextChangedListener(searchContactTextWatcher);
    searchContactTextWatcher = null;
    searchContactView = null;
    saveContactView.setOnClickListener(null);
    saveContactView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
