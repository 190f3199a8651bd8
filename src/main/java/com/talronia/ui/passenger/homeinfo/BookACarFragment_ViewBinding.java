/*
 * Connects the fragment's layout to the fragment with ButterKnife: the constructor looks up each
 * required view in the inflated source, stores typed references in the fragment's fields and
 * installs click and focus listeners that call the fragment's handler methods. The eight clickable
 * views are also kept in private fields so that unbind can detach their listeners later. unbind is
 * meant to run once, when the fragment's views are torn down, and it clears every fragment field
 * and every listener the constructor set.
 */
package com.talronia.ui.passenger.homeinfo;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronia.passenger.R;

public class BookACarFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private BookACarFragment target;

  private View pickLocationView;

  private View dropLocationView;

  private View bookNowView;

  private View bookLaterView;

  private View currentLocationView;

  private View clearPickView;

  private View clearDropView;

  private View emergencyView;

  /**
   * source must contain every id listed below; a missing id makes findRequiredView throw instead
   * of leaving a field null, and the quoted string names the field and methods in that error
   * message.
   */
  public BookACarFragment_ViewBinding(final BookACarFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txt_book_a_car_pick_location, "field 'autoCompleteTextViewPickLocation', method 'pickLocationClick', and method 'onFocusPickLocationClick'");
    // castView checks that the found view really is an AutoCompleteTextView, so a layout change to
    // another widget type fails here at bind time with the given description.
    target.autoCompleteTextViewPickLocation = Utils.castView(view, R.id.txt_book_a_car_pick_location, "field 'autoCompleteTextViewPickLocation'", AutoCompleteTextView.class);
    pickLocationView = view;
    // DebouncingOnClickListener drops clicks until the main thread has re-enabled it after the
    // previous one, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pickLocationClick();
      }
    });
    // Registered apart from the click listener because focus can change without a click; the
    // fragment receives the new state as hasFocus.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFocusPickLocationClick(hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_book_a_car_drop_location, "field 'autoCompleteTextViewDropLocation', method 'dropLocationClick', and method 'onFocusDropLocationClick'");
    target.autoCompleteTextViewDropLocation = Utils.castView(view, R.id.txt_book_a_car_drop_location, "field 'autoCompleteTextViewDropLocation'", AutoCompleteTextView.class);
    dropLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dropLocationClick();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFocusDropLocationClick(hasFocus);
      }
    });
    target.textViewBringDropLocationToTop = Utils.findRequiredViewAsType(source, R.id.txt_bring_to_first_drop_location, "field 'textViewBringDropLocationToTop'", TextView.class);
    target.constraintLayoutPickLocation = Utils.findRequiredViewAsType(source, R.id.relative_layout_pick_location, "field 'constraintLayoutPickLocation'", ConstraintLayout.class);
    target.constraintLayoutDropLocation = Utils.findRequiredViewAsType(source, R.id.relative_layout_drop_location, "field 'constraintLayoutDropLocation'", ConstraintLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imgCenterPin = Utils.findRequiredViewAsType(source, R.id.img_address_pin, "field 'imgCenterPin'", ImageView.class);
    target.helperView = Utils.findRequiredView(source, R.id.helper_view, "field 'helperView'");
    view = Utils.findRequiredView(source, R.id.btn_ride_now, "field 'btnBookNow' and method 'onBookNowClick'");
    target.btnBookNow = Utils.castView(view, R.id.btn_ride_now, "field 'btnBookNow'", Button.class);
    bookNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBookNowClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ride_later, "field 'btnBookLater' and method 'onBookLaterClick'");
    target.btnBookLater = Utils.castView(view, R.id.btn_ride_later, "field 'btnBookLater'", Button.class);
    bookLaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBookLaterClick();
      }
    });
    target.vvRideNowLater = Utils.findRequiredView(source, R.id.vv_ride_now_later, "field 'vvRideNowLater'");
    target.constraintLayoutBookingBottomVehicleView = Utils.findRequiredViewAsType(source, R.id.constraint_layout_bottom_vehicle, "field 'constraintLayoutBookingBottomVehicleView'", ConstraintLayout.class);
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'txtMessage'", TextView.class);
    // Views bound only for a click, this one and the next three, get no fragment field; the
    // binding keeps them itself purely so unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.ibtn_goto_current_location, "method 'getMyCurrentLocation'");
    currentLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getMyCurrentLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_clear_pick_text_field, "method 'clearPickLocation'");
    clearPickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearPickLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_clear_drop_text_field, "method 'clearDropLocation'");
    clearDropView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearDropLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_emergency, "method 'onEmergencyClick'");
    emergencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEmergencyClick();
      }
    });
  }

  @Override
  public void unbind() {
    BookACarFragment target = this.target;
    // A second unbind throws here instead of failing later on the already nulled private view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marks the binding as cleared up front; the local copy keeps the fragment reachable for the
    // rest of the method.
    this.target = null;

    // Nulling the fragment's view fields lets the old view hierarchy be collected while the
    // fragment instance itself lives on.
    target.autoCompleteTextViewPickLocation = null;
    target.autoCompleteTextViewDropLocation = null;
    target.textViewBringDropLocationToTop = null;
    target.constraintLayoutPickLocation = null;
    target.constraintLayoutDropLocation = null;
    target.recyclerView = null;
    target.imgCenterPin = null;
    target.helperView = null;
    target.btnBookNow = null;
    target.btnBookLater = null;
    target.vvRideNowLater = null;
    target.constraintLayoutBookingBottomVehicleView = null;
    target.txtMessage = null;

    // Each anonymous listener captured the fragment as target, so leaving them set would keep the
    // fragment reachable from these views.
    pickLocationView.setOnClickListener(null);
    pickLocationView.setOnFocusChangeListener(null);
    pickLocationView = null;
    dropLocationView.setOnClickListener(null);
    dropLocationView.setOnFocusChangeListener(null);
    dropLocationView = null;
    bookNowView.setOnClickListener(null);
    bookNowView = null;
    bookLaterView.setOnClickListener(null);
    bookLaterView = null;
    currentLocationView.setOnClickListener(null);
    currentLocationView = null;
    clearPickView.setOnClickListener(null);
    clearPickView = null;
    clearDropView.setOnClickListener(null);
    clearDropView = null;
    emergencyView.setOnClickListener(null);
    emergencyView = null;
  }
}
