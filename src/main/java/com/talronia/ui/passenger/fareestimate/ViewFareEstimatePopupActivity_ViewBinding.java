/*
 * Binds the fare pop-up activity. It finds the pager and routes debounced clicks on the parent
 * constraint layout to onConstraintLayoutMainClick, so a tap on that layout closes the pop-up.
 * unbind, called from the activity's onDestroy, clears both and throws if it is called again.
 */
package com.talronia.ui.passenger.fareestimate;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronia.passenger.R;

public class ViewFareEstimatePopupActivity_ViewBinding implements Unbinder {
  private ViewFareEstimatePopupActivity target;

  /**
   * Held here so that unbind can remove the listener it set.
   */
  private View constraintParentView;

  public ViewFareEstimatePopupActivity_ViewBinding(final ViewFareEstimatePopupActivity target,
      View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_fare_estimate, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.constraint_fare_estimate_parent, "method 'onConstraintLayoutMainClick'");
    constraintParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConstraintLayoutMainClick();
      }
    });
  }

  @Override
  public void unbind() {
    ViewFareEstimatePopupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;

    constraintParentView.setOnClickListener(null);
    constraintParentView = null;
  }
}
