/*
 * Binds the four text views of a dashboard row holder by id from the inflated row, and unbind()
 * releases them. Each lookup fails if the id is missing from source or the view there is not a
 * TextView.
 */
package com.talronia.ui.driver.dashboard;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talronia.passenger.R;

public class DashboardAdapter$DashboardViewHolder_ViewBinding implements Unbinder {
  private DashboardAdapter.DashboardViewHolder target;

  public DashboardAdapter$DashboardViewHolder_ViewBinding(DashboardAdapter.DashboardViewHolder target,
      View source) {
    this.target = target;

    target.txtTitleDate = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitleDate'", TextView.class);
    target.txtTripsCount = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_trips, "field 'txtTripsCount'", TextView.class);
    target.txtEarnings = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_earnings, "field 'txtEarnings'", TextView.class);
    target.txtAverage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_average, "field 'txtAverage'", TextView.class);
  }

  @Override
  public void unbind() {
    DashboardAdapter.DashboardViewHolder target = this.target;
    // A second unbind() throws because target is already cleared; the target reference is dropped
    // before the fields, so the binding holds nothing afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitleDate = null;
    target.txtTripsCount = null;
    target.txtEarnings = null;
    target.txtAverage = null;
  }
}
