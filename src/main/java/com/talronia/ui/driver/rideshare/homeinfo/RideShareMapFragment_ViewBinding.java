/*
 * Binds a fragment to the views of its inflated layout and undoes that binding later. The
 * constructor looks up each view by resource id in the root view and stores it in a field of the
 * target fragment. For most buttons it also attaches a debounced click listener that calls a
 * handler method on the fragment, and it reads three display strings from resources. The binding
 * also keeps its own references to every view that got a listener. unbind reverses the view and
 * listener work, and it may be called only once per binding.
 */
package com.talronia.ui.driver.rideshare.homeinfo;

import android.content.Context;
import android.content.res.Resources;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronia.customview.DonutProgress;
import com.talronia.passenger.R;

/**
 * Links one fragment instance to one layout root. The binding is live from construction until
 * unbind, and a null target marks it as already cleared.
 */
public class RideShareMapFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind, so a repeated unbind call sees null
   * and fails fast.
   */
  private RideShareMapFragment target;

  /**
   * These fourteen fields hold every view that received a click listener, including two with no
   * matching fragment field, so unbind can detach exactly those listeners.
   */
  private View cancelDutyView;
  private View arrowView;
  private View cancelView;
  private View callView;
  private View onTheWayView;
  private View arrivedView;
  private View startView;
  private View endTripView;
  private View acknowledgeView;
  private View currentJobNavigationView;
  private View gpsView;
  private View emergencyView;
  private View rejectView;
  private View acceptView;

  /**
   * source is the root of the fragment's layout. Each required lookup throws if the id is missing
   * or the view has the wrong type. A layout that drops or retypes a view therefore fails here, at
   * bind time, not later as a null or a cast error inside the fragment.
   */
  public RideShareMapFragment_ViewBinding(final RideShareMapFragment target, View source) {
    this.target = target;

    // Holds each clickable view between its untyped lookup, the typed cast into the fragment field
    // and the attachment of its listener.
    View view;
    target.txtDriverDuty = Utils.findRequiredViewAsType(source, R.id.txt_driver_duty, "field 'txtDriverDuty'", TextView.class);
    target.txtDriverName = Utils.findRequiredViewAsType(source, R.id.txt_driver_name, "field 'txtDriverName'", TextView.class);
    target.txtVehicleType = Utils.findRequiredViewAsType(source, R.id.txt_vehicle_type, "field 'txtVehicleType'", TextView.class);
    target.txtRating = Utils.findRequiredViewAsType(source, R.id.txt_rating, "field 'txtRating'", TextView.class);
    target.driverRatingBar = Utils.findRequiredViewAsType(source, R.id.rb_driver, "field 'driverRatingBar'", RatingBar.class);
    // The description names both the field and the click method, so an exception about a missing
    // view points to both uses.
    view = Utils.findRequiredView(source, R.id.ibtn_cancel_driver_duty, "field 'driverDutyCancelButton' and method 'onCancelButtonClicked'");
    // The type is checked apart from the lookup because the same view is also kept untyped in
    // cancelDutyView for listener removal.
    target.driverDutyCancelButton = Utils.castView(view, R.id.ibtn_cancel_driver_duty, "field 'driverDutyCancelButton'", ImageButton.class);
    cancelDutyView = view;
    // Each listener captures the final constructor parameter target, not this.target, so it keeps
    // a reference to the fragment until unbind removes the listener from the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelButtonClicked();
      }
    });
    target.lltDriverBottomView = Utils.findRequiredViewAsType(source, R.id.llt_driver_bottom_view, "field 'lltDriverBottomView'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.lltCurrenJobBottomButtonsContainer = Utils.findRequiredViewAsType(source, R.id.llt_buttons_container, "field 'lltCurrenJobBottomButtonsContainer'", LinearLayout.class);
    target.currentJobDetailContainer = Utils.findRequiredViewAsType(source, R.id.include_current_job_details, "field 'currentJobDetailContainer'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.ibtn_arrow, "field 'iBtnArrow' and method 'onArrowClicked'");
    target.iBtnArrow = Utils.castView(view, R.id.ibtn_arrow, "field 'iBtnArrow'", ImageButton.class);
    arrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onArrowClicked();
      }
    });
    target.constraintLayoutMinutesAway = Utils.findRequiredViewAsType(source, R.id.constraint_layout_minutes_away, "field 'constraintLayoutMinutesAway'", ConstraintLayout.class);
    // Reject and accept are bound here, between the arrow and cancel buttons, but unbind clears
    // their listeners last. Each view is handled on its own, so the order does not matter.
    view = Utils.findRequiredView(source, R.id.btn_reject, "field 'btnReject' and method 'onRejectClicked'");
    target.btnReject = Utils.castView(view, R.id.btn_reject, "field 'btnReject'", Button.class);
    rejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRejectClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_accept, "field 'btnAccept' and method 'onAcceptClicked'");
    target.btnAccept = Utils.castView(view, R.id.btn_accept, "field 'btnAccept'", Button.class);
    acceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcceptClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onCancelClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_call, "field 'btnCall' and method 'onCallClicked'");
    target.btnCall = Utils.castView(view, R.id.btn_call, "field 'btnCall'", Button.class);
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_on_the_way, "field 'btnOntheWay' and method 'onOnTheWayClicked'");
    target.btnOntheWay = Utils.castView(view, R.id.btn_on_the_way, "field 'btnOntheWay'", Button.class);
    onTheWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOnTheWayClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_arrived, "field 'btnArrived' and method 'onArrivedClicked'");
    target.btnArrived = Utils.castView(view, R.id.btn_arrived, "field 'btnArrived'", Button.class);
    arrivedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onArrivedClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onStartClicked'");
    target.btnStart = Utils.castView(view, R.id.btn_start, "field 'btnStart'", Button.class);
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_end_trip, "field 'btnEndTrip' and method 'onEndTripClicked'");
    target.btnEndTrip = Utils.castView(view, R.id.btn_end_trip, "field 'btnEndTrip'", Button.class);
    endTripView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndTripClicked();
      }
    });
    // Uses the app's own DonutProgress view type, so the type check fails if the layout puts a
    // different widget under this id.
    target.progressBarCircle = Utils.findRequiredViewAsType(source, R.id.donut_progress, "field 'progressBarCircle'", DonutProgress.class);
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.img_current_job_detail_profile, "field 'imgProfile'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtTripId = Utils.findRequiredViewAsType(source, R.id.txt_trip_id, "field 'txtTripId'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtPickUpAddress = Utils.findRequiredViewAsType(source, R.id.txt_pick_up_address, "field 'txtPickUpAddress'", TextView.class);
    target.txtDropAddress = Utils.findRequiredViewAsType(source, R.id.txt_drop_address, "field 'txtDropAddress'", TextView.class);
    target.rbPassengerRatings = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'rbPassengerRatings'", RatingBar.class);
    target.txtNoRating = Utils.findRequiredViewAsType(source, R.id.txt_no_rating, "field 'txtNoRating'", TextView.class);
    target.txtNoOfSeats = Utils.findRequiredViewAsType(source, R.id.txt_no_of_seats, "field 'txtNoOfSeats'", TextView.class);
    // The handler name onAcknowledgeTripClick differs in form from the other on...Clicked
    // handlers. Each listener calls its method by exact name on target.
    view = Utils.findRequiredView(source, R.id.btn_acknowledge, "field 'btnAcknowledge' and method 'onAcknowledgeTripClick'");
    target.btnAcknowledge = Utils.castView(view, R.id.btn_acknowledge, "field 'btnAcknowledge'", Button.class);
    acknowledgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcknowledgeTripClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_current_job_navigation, "field 'ibtnCurrentJobNavigation' and method 'onCurrentJobNavigationClicked'");
    target.ibtnCurrentJobNavigation = Utils.castView(view, R.id.ibtn_current_job_navigation, "field 'ibtnCurrentJobNavigation'", ImageButton.class);
    currentJobNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCurrentJobNavigationClicked();
      }
    });
    // Only a click method is bound for this id, with no fragment field. The view is kept in
    // gpsView only so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.ibtn_gps, "method 'onGpsClick'");
    gpsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGpsClick();
      }
    });
    // Like the GPS button, the emergency button gets a listener but no fragment field.
    view = Utils.findRequiredView(source, R.id.ibtn_emergency, "method 'onEmergencyClick'");
    emergencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmergencyClick();
      }
    });

    // The strings are read once, from the context of the layout root, at bind time. unbind does
    // not clear them because they hold no view references.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.title = res.getString(R.string.driver_home_screen_name);
    target.onDutyText = res.getString(R.string.driver_on_duty_text);
    target.offDutyText = res.getString(R.string.driver_off_duty_text);
  }

  /**
   * Must run at most once. A second call finds target already null and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    RideShareMapFragment target = this.target;
    // Copies the field into a local first so the fragment can still be cleared after this.target
    // is nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so the binding counts as finished even if a later
    // step throws.
    this.target = null;

    // Nulls all 32 view fields set in the constructor so the fragment stops referencing views from
    // this layout. title, onDutyText and offDutyText are left as set.
    target.txtDriverDuty = null;
    target.txtDriverName = null;
    target.txtVehicleType = null;
    target.txtRating = null;
    target.driverRatingBar = null;
    target.driverDutyCancelButton = null;
    target.lltDriverBottomView = null;
    target.progressBar = null;
    target.lltCurrenJobBottomButtonsContainer = null;
    target.currentJobDetailContainer = null;
    target.iBtnArrow = null;
    target.constraintLayoutMinutesAway = null;
    target.btnReject = null;
    target.btnAccept = null;
    target.btnCancel = null;
    target.btnCall = null;
    target.btnOntheWay = null;
    target.btnArrived = null;
    target.btnStart = null;
    target.btnEndTrip = null;
    target.progressBarCircle = null;
    target.imgProfile = null;
    target.txtName = null;
    target.txtTripId = null;
    target.txtPrice = null;
    target.txtPickUpAddress = null;
    target.txtDropAddress = null;
    target.rbPassengerRatings = null;
    target.txtNoRating = null;
    target.txtNoOfSeats = null;
    target.btnAcknowledge = null;
    target.ibtnCurrentJobNavigation = null;

    // Each of the fourteen listener views has its listener removed and then its reference dropped.
    // Removing the listener breaks the link from the view back to the fragment that each listener
    // holds through its captured target.
    cancelDutyView.setOnClickListener(null);
    cancelDutyView = null;
    arrowView.setOnClickListener(null);
    arrowView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    callView.setOnClickListener(null);
    callView = null;
    onTheWayView.setOnClickListener(null);
    onTheWayView = null;
    arrivedView.setOnClickListener(null);
    arrivedView = null;
    startView.setOnClickListener(null);
    startView = null;
    endTripView.setOnClickListener(null);
    endTripView = null;
    acknowledgeView.setOnClickListener(null);
    acknowledgeView = null;
    currentJobNavigationView.setOnClickListener(null);
    currentJobNavigationView = null;
    // The GPS and emergency views have no fragment field to null, so this listener cleanup is the
    // only release step they get.
    gpsView.setOnClickListener(null);
    gpsView = null;
    emergencyView.setOnClickListener(null);
    emergencyView = null;
    // Reject and accept are released last, after the other twelve. Each pair of steps depends on
    // nothing else, so the order has no effect.
    rejectView.setOnClickListener(null);
    rejectView = null;
    acceptView.setOnClickListener(null);
    acceptView = null;
  }
}
