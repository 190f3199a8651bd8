/*
 * Connects the receipt fragment's @BindView fields and two click handlers to views found under the
 * fragment's inflated layout, and undoes that in unbind. Each required lookup fails at bind time
 * when an id is missing from the layout or has the wrong view type, so layout edits must keep
 * every id listed here. The submit button and the fare label are kept in private fields only so
 * unbind can remove their listeners; all other views are just assigned to the target's fields.
 */
package com.talronia.ui.passenger.passengertripreceipt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronia.customview.RoundedImageViewWithBorder;
import com.talronia.passenger.R;

public class PassengerTripReceiptFragment_ViewBinding implements Unbinder {
  private PassengerTripReceiptFragment target;

  private View viewSubmitRatings;

  private View viewFareLabel;

  @UiThread
  public PassengerTripReceiptFragment_ViewBinding(final PassengerTripReceiptFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines lookup and cast; the quoted text names the field in the
    // error raised when either step fails.
    target.txtDateTime = Utils.findRequiredViewAsType(source, R.id.txt_date_time, "field 'txtDateTime'", TextView.class);
    target.txtTripId = Utils.findRequiredViewAsType(source, R.id.txt_trip_id, "field 'txtTripId'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'imgProfile'", RoundedImageViewWithBorder.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.imgCar = Utils.findRequiredViewAsType(source, R.id.img_car, "field 'imgCar'", RoundedImageViewWithBorder.class);
    target.txtCarName = Utils.findRequiredViewAsType(source, R.id.txt_car_name, "field 'txtCarName'", TextView.class);
    target.txtPickUpTime = Utils.findRequiredViewAsType(source, R.id.txt_pick_up_time, "field 'txtPickUpTime'", TextView.class);
    target.txtPickUpAddress = Utils.findRequiredViewAsType(source, R.id.txt_pick_up_address, "field 'txtPickUpAddress'", TextView.class);
    target.txtDropTime = Utils.findRequiredViewAsType(source, R.id.txt_drop_time, "field 'txtDropTime'", TextView.class);
    target.txtDropAddress = Utils.findRequiredViewAsType(source, R.id.txt_drop_address, "field 'txtDropAddress'", TextView.class);
    target.txtFareValue = Utils.findRequiredViewAsType(source, R.id.txt_fare_value, "field 'txtFareValue'", TextView.class);
    target.txtTaxesValue = Utils.findRequiredViewAsType(source, R.id.txt_taxes_value, "field 'txtTaxesValue'", TextView.class);
    target.txtTotalBillValue = Utils.findRequiredViewAsType(source, R.id.txt_total_bill_value, "field 'txtTotalBillValue'", TextView.class);
    target.txtPaidByValue = Utils.findRequiredViewAsType(source, R.id.txt_paid_by_value, "field 'txtPaidByValue'", TextView.class);
    target.txtTotalMiles = Utils.findRequiredViewAsType(source, R.id.txt_total_miles, "field 'txtTotalMiles'", TextView.class);
    target.txtTotalTime = Utils.findRequiredViewAsType(source, R.id.txt_total_time, "field 'txtTotalTime'", TextView.class);
    target.txtRateLabel = Utils.findRequiredViewAsType(source, R.id.txt_rate_label, "field 'txtRateLabel'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.imgMapTripPath = Utils.findRequiredViewAsType(source, R.id.img_map_trip_path, "field 'imgMapTripPath'", ImageView.class);
    target.edtComment = Utils.findRequiredViewAsType(source, R.id.edt_comment, "field 'edtComment'", EditText.class);
    target.txtCommentValue = Utils.findRequiredViewAsType(source, R.id.txt_comment_value, "field 'txtCommentValue'", TextView.class);
    // Plain lookup without a cast, since the divider field is typed as View.
    target.dividerEdtComment = Utils.findRequiredView(source, R.id.divider_edt_comment, "field 'dividerEdtComment'");
    // The submit button is both a field and a click target, so it is looked up once and then cast,
    // with the uncast view kept for listener removal.
    view = Utils.findRequiredView(source, R.id.btn_submit_ratings, "field 'btnSubmitRatings' and method 'onOkClicked'");
    target.btnSubmitRatings = Utils.castView(view, R.id.btn_submit_ratings, "field 'btnSubmitRatings'", Button.class);
    viewSubmitRatings = view;
    // Debounced click: rapid repeat taps produce one onOkClicked, which limits duplicate rating
    // submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOkClicked();
      }
    });
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.txtNoRouteFound = Utils.findRequiredViewAsType(source, R.id.txt_no_route, "field 'txtNoRouteFound'", TextView.class);
    target.txtTotalMilesValue = Utils.findRequiredViewAsType(source, R.id.txt_total_miles_value, "field 'txtTotalMilesValue'", TextView.class);
    target.txtTotalTimeValue = Utils.findRequiredViewAsType(source, R.id.txt_total_time_value, "field 'txtTotalTimeValue'", TextView.class);
    target.progressBarMapTripPath = Utils.findRequiredViewAsType(source, R.id.progressbar_map_trip_path, "field 'progressBarMapTripPath'", ProgressBar.class);
    // The fare label has no field; it is looked up only to attach onFareInfoClicked.
    view = Utils.findRequiredView(source, R.id.txt_fare_label, "method 'onFareInfoClicked'");
    viewFareLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFareInfoClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PassengerTripReceiptFragment target = this.target;
    // Guards against unbinding twice; target is cleared before the fields, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the view tree, so any later access to
    // these fields raises NullPointerException.
    target.txtDateTime = null;
    target.txtTripId = null;
    target.progressBar = null;
    target.imgProfile = null;
    target.txtName = null;
    target.imgCar = null;
    target.txtCarName = null;
    target.txtPickUpTime = null;
    target.txtPickUpAddress = null;
    target.txtDropTime = null;
    target.txtDropAddress = null;
    target.txtFareValue = null;
    target.txtTaxesValue = null;
    target.txtTotalBillValue = null;
    target.txtPaidByValue = null;
    target.txtTotalMiles = null;
    target.txtTotalTime = null;
    target.txtRateLabel = null;
    target.ratingBar = null;
    target.imgMapTripPath = null;
    target.edtComment = null;
    target.txtCommentValue = null;
    target.dividerEdtComment = null;
    target.btnSubmitRatings = null;
    target.coordinatorLayout = null;
    target.txtNoRouteFound = null;
    target.txtTotalMilesValue = null;
    target.txtTotalTimeValue = null;
    target.progressBarMapTripPath = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listeners, which capture target.
    viewSubmitRatings.setOnClickListener(null);
    viewSubmitRatings = null;
    viewFareLabel.setOnClickListener(null);
    viewFareLabel = null;
  }
}
