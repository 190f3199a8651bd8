/*
 * Looks up the fragment's tab layout and view pager by id in its inflated view, each required to
 * exist with the matching type, and unbind() clears both fields.
 */
package com.talronia.ui.driver.dashboard;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import com.talronia.passenger.R;

public class DashboardFragment_ViewBinding implements Unbinder {
  private DashboardFragment target;

  public DashboardFragment_ViewBinding(DashboardFragment target, View source) {
    this.target = target;

    target.dashboardTablayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tab_dashboard, "field 'dashboardTablayout'", TabLayout.class);
    target.viewPager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DashboardFragment target = this.target;
    // Throws on a second unbind(); target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dashboardTablayout = null;
    target.viewPager = null;
  }
}
