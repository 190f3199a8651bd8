/*
 * Binds DriverHomeActivity's layout views to its fields, wires four click handlers, and undoes all
 * of it in unbind. The constructor looks up each view in source by id and fails with an exception
 * if a required one is missing or of another type; one notification view is optional and may stay
 * null. The four clickable views are kept in fields so unbind can detach their listeners after
 * nulling the activity's fields. Unbind may run only once per binding.
 */
package com.talronia.ui.driver.home;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronia.customview.RoundedImageViewWithBorder;
import com.talronia.passenger.R;

public class DriverHomeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private DriverHomeActivity target;

  /**
   * Held only so that unbind can remove the listener from the same view that received it.
   */
  private View viewIbtnMenu;

  private View viewIbtnBack;

  private View viewIbtnDriverOnOffStatus;

  private View viewBtnClearAll;

  public DriverHomeActivity_ViewBinding(final DriverHomeActivity target, View source) {
    this.target = target;

    View view;
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.driver_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbar'", Toolbar.class);
    // Looks the view up once and uses it both for the field, after a checked cast, and for the
    // click listener, so both refer to the same instance.
    view = Utils.findRequiredView(source, R.id.ibtn_menu, "field 'imgBtnMenu' and method 'openCloseDrawer'");
    target.imgBtnMenu = Utils.castView(view, R.id.ibtn_menu, "field 'imgBtnMenu'", ImageButton.class);
    viewIbtnMenu = view;
    // The debouncing listener collapses rapid repeated taps into one call, so a double tap does
    // not run openCloseDrawer twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openCloseDrawer();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_back, "field 'imgBtnBack' and method 'backButtonClicked'");
    target.imgBtnBack = Utils.castView(view, R.id.ibtn_back, "field 'imgBtnBack'", ImageButton.class);
    viewIbtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backButtonClicked();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txtTitle'", TextView.class);
    target.rvDriverMenu = Utils.findRequiredViewAsType(source, R.id.rv_driver_menu, "field 'rvDriverMenu'", RecyclerView.class);
    // The duty on/off button routes to onOnOffStatusClick; the single lookup feeds the field, the
    // listener and the kept view.
    view = Utils.findRequiredView(source, R.id.ibtn_driver_on_off_status, "field 'ibtnDriverOnOFF' and method 'onOnOffStatusClick'");
    target.ibtnDriverOnOFF = Utils.castView(view, R.id.ibtn_driver_on_off_status, "field 'ibtnDriverOnOFF'", ImageButton.class);
    viewIbtnDriverOnOffStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOnOffStatusClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear_all, "field 'btnClearAll' and method 'ClearAllButtonClick'");
    target.btnClearAll = Utils.castView(view, R.id.btn_clear_all, "field 'btnClearAll'", Button.class);
    viewBtnClearAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ClearAllButtonClick();
      }
    });
    target.spnYearSelection = Utils.findRequiredViewAsType(source, R.id.spn_year_selection, "field 'spnYearSelection'", Spinner.class);
    target.rltSpinnerYear = Utils.findRequiredViewAsType(source, R.id.rlt_spinner_year, "field 'rltSpinnerYear'", RelativeLayout.class);
    target.imgDrawerProfile = Utils.findRequiredViewAsType(source, R.id.img_drawer_profile, "field 'imgDrawerProfile'", RoundedImageViewWithBorder.class);
    target.txtDriverName = Utils.findRequiredViewAsType(source, R.id.txt_view_passanger_name, "field 'txtDriverName'", TextView.class);
    target.txtViewAvailableCredits = Utils.findRequiredViewAsType(source, R.id.txt_view_available_credits, "field 'txtViewAvailableCredits'", TextView.class);
    // Optional: if the layout has no such view, the field is set to null instead of failing, so
    // code using txtNewNotification has to allow null.
    target.txtNewNotification = Utils.findOptionalViewAsType(source, R.id.txt_new_notification, "field 'txtNewNotification'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DriverHomeActivity target = this.target;
    // A second unbind call throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a failure below still leaves the
    // binding marked as released.
    this.target = null;

    target.drawerLayout = null;
    target.toolbar = null;
    target.imgBtnMenu = null;
    target.imgBtnBack = null;
    target.txtTitle = null;
    target.rvDriverMenu = null;
    target.ibtnDriverOnOFF = null;
    target.btnClearAll = null;
    target.spnYearSelection = null;
    target.rltSpinnerYear = null;
    target.imgDrawerProfile = null;
    target.txtDriverName = null;
    target.txtViewAvailableCredits = null;
    target.txtNewNotification = null;
    target.progressBar = null;

    // The anonymous listeners capture the activity, so removing them from the views releases that
    // reference along with the view fields.
    viewIbtnMenu.setOnClickListener(null);
    viewIbtnMenu = null;
    viewIbtnBack.setOnClickListener(null);
    viewIbtnBack = null;
    viewIbtnDriverOnOffStatus.setOnClickListener(null);
    viewIbtnDriverOnOffStatus = null;
    viewBtnClearAll.setOnClickListener(null);
    viewBtnClearAll = null;
  }
}
