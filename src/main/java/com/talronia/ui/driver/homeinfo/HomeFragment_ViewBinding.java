/*
 * ButterKnife binding for HomeFragment: the constructor looks up every view the fragment uses in
 * the inflated layout, stores them in the fragment's fields, wires click handlers and reads three
 * strings from resources. Clickable views are also kept in this object's own fields so unbind can
 * later detach their listeners. unbind reverses the constructor, nulling the fragment's view
 * fields and clearing every listener, and may be called only once per binding.
 */
package com.talronia.ui.driver.homeinfo;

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

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private HomeFragment target;

  /**
   * Each of these holds a view that carries a click listener, kept only so unbind can remove that
   * listener; the fragment's own fields are nulled separately.
   */
  private View cancelDriverDutyView;

  private View arrowView;

  private View rejectView;

  private View acceptView;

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

  /**
   * source must be the root of the inflated layout holding every id below; each lookup is
   * required, so a missing id or a view of the wrong type throws here instead of leaving a null
   * field.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // The text passed with each lookup names the field, and for clickable views the method, so an
    // error from a missing view says which binding failed.
    target.txtDriverDuty = Utils.findRequiredViewAsType(source, R.id.txt_driver_duty, "field 'txtDriverDuty'", TextView.class);
    target.txtDriverName = Utils.findRequiredViewAsType(source, R.id.txt_driver_name, "field 'txtDriverName'", TextView.class);
    target.txtVehicleType = Utils.findRequiredViewAsType(source, R.id.txt_vehicle_type, "field 'txtVehicleType'", TextView.class);
    target.txtRating = Utils.findRequiredViewAsType(source, R.id.txt_rating, "field 'txtRating'", TextView.class);
    target.driverRatingBar = Utils.findRequiredViewAsType(source, R.id.rb_driver, "field 'driverRatingBar'", RatingBar.class);
    View view;
    // Clickable views are found as a plain View first, then cast for the field, so the same object
    // can be both stored on the fragment and given a listener below.
    view = Utils.findRequiredView(source, R.id.ibtn_cancel_driver_duty, "field 'driverDutyCancelButton' and method 'onCancelButtonClicked'");
    target.driverDutyCancelButton = Utils.castView(view, R.id.ibtn_cancel_driver_duty, "field 'driverDutyCancelButton'", ImageButton.class);
    cancelDriverDutyView = view;
    // DebouncingOnClickListener drops a click that comes before the previous click's frame has
    // been posted, so a fast double tap gives one call to the fragment method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onCancelButtonClicked();
      }
    });
    target.lltDriverBottomView = Utils.findRequiredViewAsType(source, R.id.llt_driver_bottom_view, "field 'lltDriverBottomView'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.lltCurrenJobBottomButtonsContainer = Utils.findRequiredViewAsType(source, R.id.llt_buttons_container, "field 'lltCurrenJobBottomButtonsContainer'", LinearLayout.class);
    // Bound as a plain ViewGroup, so the fragment can only treat it as a container unless it
    // casts.
    target.currentJobDetailContainer = Utils.findRequiredViewAsType(source, R.id.include_current_job_details, "field 'currentJobDetailContainer'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.ibtn_arrow, "field 'iBtnArrow' and method 'onArrowClicked'");
    target.iBtnArrow = Utils.castView(view, R.id.ibtn_arrow, "field 'iBtnArrow'", ImageButton.class);
    arrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onArrowClicked();
      }
    });
    target.constraintLayoutMinutesAway = Utils.findRequiredViewAsType(source, R.id.constraint_layout_minutes_away, "field 'constraintLayoutMinutesAway'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_reject, "field 'btnReject' and method 'onRejectClicked'");
    target.btnReject = Utils.castView(view, R.id.btn_reject, "field 'btnReject'", Button.class);
    rejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onRejectClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_accept, "field 'btnAccept' and method 'onAcceptClicked'");
    target.btnAccept = Utils.castView(view, R.id.btn_accept, "field 'btnAccept'", Button.class);
    acceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onAcceptClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onCancelClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_call, "field 'btnCall' and method 'onCallClicked'");
    target.btnCall = Utils.castView(view, R.id.btn_call, "field 'btnCall'", Button.class);
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onCallClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_on_the_way, "field 'btnOntheWay' and method 'onOnTheWayClicked'");
    target.btnOntheWay = Utils.castView(view, R.id.btn_on_the_way, "field 'btnOntheWay'", Button.class);
    onTheWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onOnTheWayClicked();
      }
    });
    // The arrived button calls the fragment's onArrivedClicked; any confirmation step happens
    // inside the fragment, not in this binding.
    view = Utils.findRequiredView(source, R.id.btn_arrived, "field 'btnArrived' and method 'onArrivedClicked'");
    target.btnArrived = Utils.castView(view, R.id.btn_arrived, "field 'btnArrived'", Button.class);
    arrivedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onArrivedClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onStartClicked'");
    target.btnStart = Utils.castView(view, R.id.btn_start, "field 'btnStart'", Button.class);
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onStartClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_end_trip, "field 'btnEndTrip' and method 'onEndTripClicked'");
    target.btnEndTrip = Utils.castView(view, R.id.btn_end_trip, "field 'btnEndTrip'", Button.class);
    endTripView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onEndTripClicked();
      }
    });
    // A DonutProgress from the app's own view package, looked up like any other typed view.
    target.progressBarCircle = Utils.findRequiredViewAsType(source, R.id.donut_progress, "field 'progressBarCircle'", DonutProgress.class);
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.img_current_job_detail_profile, "field 'imgProfile'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtTripId = Utils.findRequiredViewAsType(source, R.id.txt_trip_id, "field 'txtTripId'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtPickUpAddress = Utils.findRequiredViewAsType(source, R.id.txt_pick_up_address, "field 'txtPickUpAddress'", TextView.class);
    target.txtDropAddress = Utils.findRequiredViewAsType(source, R.id.txt_drop_address, "field 'txtDropAddress'", TextView.class);
    target.rbPassengerRatings = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'rbPassengerRatings'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.btn_acknowledge, "field 'btnAcknowledge' and method 'onAcknowledgeTripClick'");
    target.btnAcknowledge = Utils.castView(view, R.id.btn_acknowledge, "field 'btnAcknowledge'", Button.class);
    acknowledgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onAcknowledgeTripClick();
      }
    });
    target.txtNoRating = Utils.findRequiredViewAsType(source, R.id.txt_no_rating, "field 'txtNoRating'", TextView.class);
    target.txtEstimatedCharge = Utils.findRequiredViewAsType(source, R.id.txt_estimated_charge, "field 'txtEstimatedCharge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibtn_current_job_navigation, "field 'ibtnCurrentJobNavigation' and method 'onCurrentJobNavigationClicked'");
    target.ibtnCurrentJobNavigation = Utils.castView(view, R.id.ibtn_current_job_navigation, "field 'ibtnCurrentJobNavigation'", ImageButton.class);
    currentJobNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onCurrentJobNavigationClicked();
      }
    });
    // The GPS and emergency buttons set no fragment field, because only a click method is bound to
    // them; their views live only in gpsView and emergencyView.
    view = Utils.findRequiredView(source, R.id.ibtn_gps, "method 'onGpsClick'");
    gpsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onGpsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_emergency, "method 'onEmergencyClick'");
    emergencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onEmergencyClick();
      }
    });

    // Strings are read once at bind time from the layout's context, so the fragment keeps these
    // values until it is bound again.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.title = res.getString(R.string.driver_home_screen_name);
    target.onDutyText = res.getString(R.string.driver_on_duty_text);
    target.offDutyText = res.getString(R.string.driver_off_duty_text);
  }

  @Override
  public void unbind() {
    // Copying target to a local before nulling the field lets the clearing below proceed while any
    // later unbind sees null and throws.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops it from holding the old view tree after its view is
    // destroyed.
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
    target.btnAcknowledge = null;
    target.txtNoRating = null;
    target.txtEstimatedCharge = null;
    target.ibtnCurrentJobNavigation = null;

    // Each anonymous listener holds the fragment, so clearing it on the view cuts the link from
    // the old views back to the fragment; nulling the field afterwards drops this object's own
    // reference.
    cancelDriverDutyView.setOnClickListener(null);
    cancelDriverDutyView = null;
    arrowView.setOnClickListener(null);
    arrowView = null;
    rejectView.setOnClickListener(null);
    rejectView = null;
    acceptView.setOnClickListener(null);
    acceptView = null;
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
    gpsView.setOnClickListener(null);
    gpsView = null;
    emergencyView.setOnClickListener(null);
    emergencyView = null;
  }
}
