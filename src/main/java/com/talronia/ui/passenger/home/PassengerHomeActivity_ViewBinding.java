/*
 * Binds PassengerHomeActivity's view fields to views found under a root view, and routes clicks
 * and a touch to activity methods. The constructor looks up each required view by id and casts it
 * to the field's type. For views that get a listener, it also keeps the view in a private field so
 * unbind can detach that listener later. unbind reverses the work: it nulls the activity's fields
 * and removes every listener. It may run only once, because it clears target and a second call
 * throws IllegalStateException.
 */
package com.talronia.ui.passenger.home;

import android.annotation.SuppressLint;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronia.customview.RoundedImageViewWithBorder;
import com.talronia.passenger.R;

public class PassengerHomeActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity being bound. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private PassengerHomeActivity target;

  /**
   * Views that carry a listener are kept here as well as in the activity's fields, because unbind
   * nulls those fields before it detaches the listeners.
   */
  private View viewImgBtnMenu;

  private View viewImgBtnBack;

  private View viewBtnClearAll;

  private View viewBtnEmail;

  /**
   * The touch-handling layout has no field on the activity, so this is the only reference through
   * which its touch listener can be removed.
   */
  private View viewConstraintLayoutMenu;

  @SuppressLint("ClickableViewAccessibility")
  public PassengerHomeActivity_ViewBinding(final PassengerHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class. The quoted text names the field in that error message.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout_main, "field 'drawerLayout'", DrawerLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbar'", Toolbar.class);
    // The view is found once as a plain View, so the same reference can fill the typed field and
    // carry the click listener.
    view = Utils.findRequiredView(source, R.id.ibtn_menu, "field 'imgBtnMenu' and method 'openCloseDrawer'");
    target.imgBtnMenu = Utils.castView(view, R.id.ibtn_menu, "field 'imgBtnMenu'", ImageButton.class);
    viewImgBtnMenu = view;
    // DebouncingOnClickListener drops rapid repeat clicks until it re-enables itself, so a quick
    // double tap does not call openCloseDrawer twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openCloseDrawer();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_back, "field 'imgBtnBack' and method 'backButtonClicked'");
    target.imgBtnBack = Utils.castView(view, R.id.ibtn_back, "field 'imgBtnBack'", ImageButton.class);
    viewImgBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backButtonClicked();
      }
    });
    target.recyclerViewMenu = Utils.findRequiredViewAsType(source, R.id.recycler_view_menu, "field 'recyclerViewMenu'", RecyclerView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txtTitle'", TextView.class);
    target.txtUserFullName = Utils.findRequiredViewAsType(source, R.id.txt_view_passanger_name, "field 'txtUserFullName'", TextView.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.img_drawer_profile, "field 'profileImage'", RoundedImageViewWithBorder.class);
    target.txtAvailbelCredits = Utils.findRequiredViewAsType(source, R.id.txt_view_available_credits, "field 'txtAvailbelCredits'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_clear_all, "field 'btnClearAll' and method 'ClearAllButtonClick'");
    target.btnClearAll = Utils.castView(view, R.id.btn_clear_all, "field 'btnClearAll'", Button.class);
    viewBtnClearAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ClearAllButtonClick();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.txtNewNotification = Utils.findRequiredViewAsType(source, R.id.txt_new_notification, "field 'txtNewNotification'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibtn_mail_composer, "field 'btnEmail' and method 'EmailButtonClick'");
    target.btnEmail = Utils.castView(view, R.id.ibtn_mail_composer, "field 'btnEmail'", ImageButton.class);
    viewBtnEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.EmailButtonClick();
      }
    });
    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'contentFrame'", FrameLayout.class);
    // Only a touch listener is wired here and no activity field is set. The boolean returned by
    // onToudchConstraintDrawer tells Android whether the touch was consumed.
    view = Utils.findRequiredView(source, R.id.constraint_layout_menu, "method 'onToudchConstraintDrawer'");
    viewConstraintLayoutMenu = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onToudchConstraintDrawer();
      }
    });
  }

  @Override
  public void unbind() {
    PassengerHomeActivity target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views from the bound layout.
    target.drawerLayout = null;
    target.toolbar = null;
    target.imgBtnMenu = null;
    target.imgBtnBack = null;
    target.recyclerViewMenu = null;
    target.txtTitle = null;
    target.txtUserFullName = null;
    target.profileImage = null;
    target.txtAvailbelCredits = null;
    target.btnClearAll = null;
    target.progressBar = null;
    target.txtNewNotification = null;
    target.btnEmail = null;
    target.contentFrame = null;

    // Each listener is removed from its view because the anonymous listeners capture the activity.
    // Leaving them attached would keep the activity reachable from the views.
    viewImgBtnMenu.setOnClickListener(null);
    viewImgBtnMenu = null;
    viewImgBtnBack.setOnClickListener(null);
    viewImgBtnBack = null;
    viewBtnClearAll.setOnClickListener(null);
    viewBtnClearAll = null;
    viewBtnEmail.setOnClickListener(null);
    viewBtnEmail = null;
    viewConstraintLayoutMenu.setOnTouchListener(null);
    viewConstraintLayoutMenu = null;
  }
}
