/*
 * Binds MyJobsFragment's tab layout and pager by required id and fills its title and message
 * strings from the source view's resources. unbind clears only the two view fields and leaves the
 * strings set. A second unbind throws IllegalStateException because the target is cleared first.
 */
package com.talronia.ui.driver.myjobs;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talronia.passenger.R;

public class MyJobsFragment_ViewBinding implements Unbinder {
  private MyJobsFragment target;

  public MyJobsFragment_ViewBinding(MyJobsFragment target, View source) {
    this.target = target;

    target.myJobTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_my_job, "field 'myJobTabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    // The strings come from the resources of the inflated view's context, so they follow that
    // context's configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.title = res.getString(R.string.toolbar_title_my_jobs);
    target.notImplementedExceptionMessage = res.getString(R.string.driver_my_job_screen_not_implemented_message);
  }

  @Override
  public void unbind() {
    MyJobsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myJobTabLayout = null;
    target.viewPager = null;
  }
}
