/*
 * Binds the fare adapter's six card views. The constructor looks up each one in the given page
 * view and stores it on the adapter, failing if an id is missing or has the wrong type. unbind
 * sets all six to null, and only once. Because the adapter is bound again for each page, a new
 * instance of this class replaces the fields each time.
 */
package com.talronia.ui.passenger.fareestimate.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talronia.passenger.R;

public class ViewVehicleFareDetailePageAdapter_ViewBinding implements Unbinder {
  private ViewVehicleFareDetailePageAdapter target;

  public ViewVehicleFareDetailePageAdapter_ViewBinding(ViewVehicleFareDetailePageAdapter target,
      View source) {
    this.target = target;

    target.imgCarType = Utils.findRequiredViewAsType(source, R.id.img_fare_estimate_car, "field 'imgCarType'", ImageView.class);
    target.txtCarType = Utils.findRequiredViewAsType(source, R.id.txt_car_type, "field 'txtCarType'", TextView.class);
    target.txtBaseFare = Utils.findRequiredViewAsType(source, R.id.txt_base_fare, "field 'txtBaseFare'", TextView.class);
    target.txtRatePerMile = Utils.findRequiredViewAsType(source, R.id.txt_rate_per_mile, "field 'txtRatePerMile'", TextView.class);
    target.txtTimeRate = Utils.findRequiredViewAsType(source, R.id.txt_time_rate, "field 'txtTimeRate'", TextView.class);
    target.txtMinimumFare = Utils.findRequiredViewAsType(source, R.id.txt_minium_fare, "field 'txtMinimumFare'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewVehicleFareDetailePageAdapter target = this.target;
    // A repeated unbind on the same instance stops here instead of clearing the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCarType = null;
    target.txtCarType = null;
    target.txtBaseFare = null;
    target.txtRatePerMile = null;
    target.txtTimeRate = null;
    target.txtMinimumFare = null;
  }
}
