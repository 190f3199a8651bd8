/*
 * Binds a MyJobsAdapter.ProgressViewHolder to its layout by finding the required progress bar by
 * id and storing it in the holder; unbind clears that field and throws IllegalStateException if
 * the bindings were already cleared.
 */
package com.talronia.ui.driver.myjobs;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talronia.passenger.R;

public class MyJobsAdapter$ProgressViewHolder_ViewBinding implements Unbinder {
  private MyJobsAdapter.ProgressViewHolder target;

  public MyJobsAdapter$ProgressViewHolder_ViewBinding(MyJobsAdapter.ProgressViewHolder target,
      View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MyJobsAdapter.ProgressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
