/*
 * Connects DriverTripReceiptFragment to its inflated layout. The constructor looks up each
 * annotated view in the source view by id, checks its class and stores it in the fragment's field.
 * It then attaches debounced click listeners that call onSubmitRatingsClicked and
 * onFareInfoClicked. unbind undoes all of this by nulling the fields and removing both listeners,
 * and it may run only once. The fragment gets this binding from ButterKnife.bind in onCreateView
 * and calls unbind in onDestroy.
 */
package com.talronia.ui.driver.drivertripreceipt;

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

public class DriverTripReceiptFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private DriverTripReceiptFragment target;

  /**
   * Kept only so unbind can remove the listener, because the fare label has no field on the
   * fragment.
   */
  private View fareLabelView;

  /**
   * The same view as btnSubmitRatings, held here so its listener can be cleared.
   */
  private View submitRatingsView;

  public DriverTripReceiptFragment_ViewBinding(final DriverTripReceiptFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, quoting the field description, if the id is
    // missing from the layout or the view isn't of the given class. A layout mismatch therefore
    // fails while the fragment's view is being created, not later when a field is first used.
    target.txtDateTime = Utils.findRequiredViewAsType(source, R.id.txt_date_time, "field 'txtDateTime'", TextView.class);
    target.txtTripId = Utils.findRequiredViewAsType(source, R.id.txt_trip_id, "field 'txtTripId'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'imgProfile'", RoundedImageViewWithBorder.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtPickUpTime = Utils.findRequiredViewAsType(source, R.id.txt_pick_up_time, "field 'txtPickUpTime'", TextView.class);
    target.txtPickUpAddress = Utils.findRequiredViewAsType(source, R.id.txt_pick_up_address, "field 'txtPickUpAddress'", TextView.class);
    target.txtDropTime = Utils.findRequiredViewAsType(source, R.id.txt_drop_time, "field 'txtDropTime'", TextView.class);
    target.txtDropAddress = Utils.findRequiredViewAsType(source, R.id.txt_drop_address, "field 'txtDropAddress'", TextView.class);
    target.txtFareValue = Utils.findRequiredViewAsType(source, R.id.txt_fare_value, "field 'txtFareValue'", TextView.class);
    target.txtTaxesValue = Utils.findRequiredViewAsType(source, R.id.txt_taxes_value, "field 'txtTaxesValue'", TextView.class);
    target.txtTotalBillValue = Utils.findRequiredViewAsType(source, R.id.txt_total_bill_value, "field 'txtTotalBillValue'", TextView.class);
    target.txtMyIncomeValue = Utils.findRequiredViewAsType(source, R.id.txt_my_income_value, "field 'txtMyIncomeValue'", TextView.class);
    target.txtPaidByValue = Utils.findRequiredViewAsType(source, R.id.txt_paid_by_value, "field 'txtPaidByValue'", TextView.class);
    target.txtTotalMiles = Utils.findRequiredViewAsType(source, R.id.txt_total_miles, "field 'txtTotalMiles'", TextView.class);
    target.txtTotalTime = Utils.findRequiredViewAsType(source, R.id.txt_total_time, "field 'txtTotalTime'", TextView.class);
    target.txtRateLabel = Utils.findRequiredViewAsType(source, R.id.txt_rate_label, "field 'txtRateLabel'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.imgMapTripPath = Utils.findRequiredViewAsType(source, R.id.img_map_trip_path, "field 'imgMapTripPath'", ImageView.class);
    target.edtComment = Utils.findRequiredViewAsType(source, R.id.edt_comment, "field 'edtComment'", EditText.class);
    target.txtCommentValue = Utils.findRequiredViewAsType(source, R.id.txt_comment_value, "field 'txtCommentValue'", TextView.class);
    // No cast is needed, since the field is declared as a plain View.
    target.dividerEdtComment = Utils.findRequiredView(source, R.id.divider_edt_comment, "field 'dividerEdtComment'");
    // One lookup serves both the field and the click handler, so its description names both.
    view = Utils.findRequiredView(source, R.id.btn_submit_ratings, "field 'btnSubmitRatings' and method 'onSubmitRatingsClicked'");
    target.btnSubmitRatings = Utils.castView(view, R.id.btn_submit_ratings, "field 'btnSubmitRatings'", Button.class);
    submitRatingsView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the next
    // main-thread post. The listener captures target, which is why unbind has to remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitRatingsClicked();
      }
    });
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.txtNoRouteFound = Utils.findRequiredViewAsType(source, R.id.txt_no_route, "field 'txtNoRouteFound'", TextView.class);
    target.txtTotalMilesValue = Utils.findRequiredViewAsType(source, R.id.txt_total_miles_value, "field 'txtTotalMilesValue'", TextView.class);
    target.txtTotalTimeValue = Utils.findRequiredViewAsType(source, R.id.txt_total_time_value, "field 'txtTotalTimeValue'", TextView.class);
    target.progressBarTripPath = Utils.findRequiredViewAsType(source, R.id.progressBar_trip_path, "field 'progressBarTripPath'", ProgressBar.class);
    // The fare label is only a click target, and nothing is stored on the fragment for it.
    view = Utils.findRequiredView(source, R.id.txt_fare_label, "method 'onFareInfoClicked'");
    fareLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFareInfoClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DriverTripReceiptFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field leaves the fragment with no references into the destroyed view tree.
    target.txtDateTime = null;
    target.txtTripId = null;
    target.progressBar = null;
    target.imgProfile = null;
    target.txtName = null;
    target.txtPickUpTime = null;
    target.txtPickUpAddress = null;
    target.txtDropTime = null;
    target.txtDropAddress = null;
    target.txtFareValue = null;
    target.txtTaxesValue = null;
    target.txtTotalBillValue = null;
    target.txtMyIncomeValue = null;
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
    target.progressBarTripPath = null;

    // Removing the listeners drops their captured references to the fragment.
    submitRatingsView.setOnClickListener(null);
    submitRatingsView = null;
    fareLabelView.setOnClickListener(null);
    fareLabelView = null;
  }
}
