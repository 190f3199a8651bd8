/*
 * Binds the footer holder's progress bar by id when the holder is created and clears it on
 * unbind(); the lookup requires a ProgressBar with that id in source.
 */
package com.talronia.ui.driver.dashboard;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.talronia.passenger.R;

public class DashboardAdapter$ProgressViewHolder_ViewBinding implements Unbinder {
  private DashboardAdapter.ProgressViewHolder target;

  public DashboardAdapter$ProgressViewHolder_ViewBinding(DashboardAdapter.ProgressViewHolder target,
      View source) {
    this.target = target;

    target.progressBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DashboardAdapter.ProgressViewHolder target = this.target;
    // Calling unbind() twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
