/*
 * Connects the pick-and-drop activity's fields to views found under the given root view, and wires
 * the back button to the activity's backButtonClicked. The constructor fills every field, and
 * unbind reverses this by nulling those fields and removing the click listener, so the activity
 * holds no views after teardown. Each lookup throws if its id is missing, and the quoted field
 * name appears in the message.
 */
package com.talronia.ui.common.picdroplocation;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronia.passenger.R;

public class PickDropLocationActivity_ViewBinding implements Unbinder {
  private PickDropLocationActivity target;

  /**
   * Kept only so that unbind can detach the back button's click listener.
   */
  private View viewIbtnBack;

  public PickDropLocationActivity_ViewBinding(final PickDropLocationActivity target,
      View source) {
    this.target = target;

    View view;
    target.ibtnClearTextField = Utils.findRequiredViewAsType(source, R.id.ibtn_clear_text_field, "field 'ibtnClearTextField'", ImageButton.class);
    target.txtAddLocation = Utils.findRequiredViewAsType(source, R.id.txt_add_destination, "field 'txtAddLocation'", AutoCompleteTextView.class);
    target.imgCurrentLocation = Utils.findRequiredViewAsType(source, R.id.img_location_icon, "field 'imgCurrentLocation'", ImageView.class);
    target.imgUserMapIcon = Utils.findRequiredViewAsType(source, R.id.img_user_map_icon, "field 'imgUserMapIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ibtn_back, "field 'imgBtnBack' and method 'backButtonClicked'");
    target.imgBtnBack = Utils.castView(view, R.id.ibtn_back, "field 'imgBtnBack'", ImageButton.class);
    viewIbtnBack = view;
    // The debouncing listener ignores a second tap that arrives before the main thread has handled
    // the first, so a fast double tap calls backButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backButtonClicked();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txtTitle'", TextView.class);
    target.helperView = Utils.findRequiredView(source, R.id.helper_view, "field 'helperView'");
  }

  @Override
  public void unbind() {
    PickDropLocationActivity target = this.target;
    // The target field doubles as the bound flag, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnClearTextField = null;
    target.txtAddLocation = null;
    target.imgCurrentLocation = null;
    target.imgUserMapIcon = null;
    target.imgBtnBack = null;
    target.txtTitle = null;
    target.helperView = null;

    // Removing the listener stops later taps from reaching an activity whose fields are now null.
    viewIbtnBack.setOnClickListener(null);
    viewIbtnBack = null;
  }
}
