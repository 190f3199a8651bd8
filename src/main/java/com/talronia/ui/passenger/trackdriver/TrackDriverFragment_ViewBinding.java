/*
 * Butter Knife binding for the track driver fragment. The constructor looks up each view by id in
 * the given root, casts it into the fragment's field, and attaches a DebouncingOnClickListener
 * that forwards taps to a fragment method; unbind undoes all of this, and only once. The seven
 * click views are kept here so unbind can remove their listeners, including the four that have no
 * fragment field.
 */
package com.talronia.ui.passenger.trackdriver;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronia.customview.DonutProgress;
import com.talronia.customview.RoundedImageViewWithBorder;
import com.talronia.passenger.R;

/**
 * Binds the track driver views by id and routes the button taps to the fragment's handlers.
 */
public class TrackDriverFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings are already gone.
   */
  private TrackDriverFragment target;
  /**
   * Kept only so unbind can detach the listener; imgSOS, imgMarker, btnCall and btnMessageDriver
   * have no field in the fragment.
   */
  private View viewBtnCancelRide;
  private View viewImgDownArrow;
  private View viewTxtTimeArrived;
  private View viewImgSOS;
  private View viewImgMarker;
  private View viewBtnCall;
  private View viewBtnMessageDriver;

  /**
   * Runs on the UI thread; the views are read and their listeners attached right away.
   */
  @UiThread
  public TrackDriverFragment_ViewBinding(final TrackDriverFragment target, View source) {
    this.target = target;

    View view;
    // Fails with an exception quoting the description string when the id is absent from the layout
    // or the view is of another type.
    target.clDriverDetailsExpanded = Utils.findRequiredViewAsType(source, R.id.clDriverDetailsExpanded, "field 'clDriverDetailsExpanded'", ConstraintLayout.class);
    target.constraintLayoutDriverInfo = Utils.findRequiredViewAsType(source, R.id.constraintLayoutDriverInfo, "field 'constraintLayoutDriverInfo'", ConstraintLayout.class);
    target.clDriverDetailsCollapsed = Utils.findRequiredViewAsType(source, R.id.clDriverDetailsCollapsed, "field 'clDriverDetailsCollapsed'", ConstraintLayout.class);
    target.progressBarCircle = Utils.findRequiredViewAsType(source, R.id.progressBarCircle, "field 'progressBarCircle'", DonutProgress.class);
    target.txtDriverNameFullScreen = Utils.findRequiredViewAsType(source, R.id.txtDriverNameFullScreen, "field 'txtDriverNameFullScreen'", TextView.class);
    target.txtDriverName = Utils.findRequiredViewAsType(source, R.id.txtDriverName, "field 'txtDriverName'", TextView.class);
    target.txtCarDetailFullScreen = Utils.findRequiredViewAsType(source, R.id.txtCarDetailFullScreen, "field 'txtCarDetailFullScreen'", TextView.class);
    target.txtCarDetail = Utils.findRequiredViewAsType(source, R.id.txtCarDetail, "field 'txtCarDetail'", TextView.class);
    target.txtRatingsFullScreen = Utils.findRequiredViewAsType(source, R.id.txtRatingsFullScreen, "field 'txtRatingsFullScreen'", TextView.class);
    target.txtRatings = Utils.findRequiredViewAsType(source, R.id.txtRatings, "field 'txtRatings'", TextView.class);
    target.imgProfileFullScreen = Utils.findRequiredViewAsType(source, R.id.imgProfileFullScreen, "field 'imgProfileFullScreen'", RoundedImageViewWithBorder.class);
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'imgProfile'", RoundedImageViewWithBorder.class);
    target.progressBarSmallScreen = Utils.findRequiredViewAsType(source, R.id.progressBarSmallScreen, "field 'progressBarSmallScreen'", ProgressBar.class);
    target.progressBarFullScreen = Utils.findRequiredViewAsType(source, R.id.progressBarFullScreen, "field 'progressBarFullScreen'", ProgressBar.class);
    // Views with both a field and a click method are found once with findRequiredView and then
    // cast into the field, so one lookup serves both; the description names both uses for the
    // error message.
    view = Utils.findRequiredView(source, R.id.btnCancelRide, "field 'btnCancelRide' and method 'onCancelRideButtonClicked'");
    target.btnCancelRide = Utils.castView(view, R.id.btnCancelRide, "field 'btnCancelRide'", Button.class);
    viewBtnCancelRide = view;
    // DebouncingOnClickListener ignores taps that arrive before a post to the main thread
    // re-enables clicks, so a quick double tap calls onCancelRideButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCancelRideButtonClicked();
      }
    });
    // imgDownArrow and txtTimeArrived go through the same find, cast and listen steps as the
    // cancel button.
    view = Utils.findRequiredView(source, R.id.imgDownArrow, "field 'imgDownArrow' and method 'onclickDownArrow'");
    target.imgDownArrow = Utils.castView(view, R.id.imgDownArrow, "field 'imgDownArrow'", ImageView.class);
    viewImgDownArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclickDownArrow();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtTimeArrived, "field 'txtTimeArrived' and method 'onTimeTextViewClicked'");
    target.txtTimeArrived = Utils.castView(view, R.id.txtTimeArrived, "field 'txtTimeArrived'", TextView.class);
    viewTxtTimeArrived = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTimeTextViewClicked();
      }
    });
    // Click-only views: no field is assigned, so the fragment reaches them only through these
    // handlers.
    view = Utils.findRequiredView(source, R.id.imgSOS, "method 'onEmergencyClicked'");
    viewImgSOS = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onEmergencyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgMarker, "method 'onGotoCurrentLocationClicked'");
    viewImgMarker = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGotoCurrentLocationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCall, "method 'onPhoneCallClicked'");
    viewBtnCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPhoneCallClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMessageDriver, "method 'onMessageClicked'");
    viewBtnMessageDriver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMessageClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackDriverFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the fragment reachable for the field resets below after this.target is
    // cleared.
    this.target = null;

    // Every field set in the constructor is reset to null, so the fragment stops holding these
    // views once unbound.
    target.clDriverDetailsExpanded = null;
    target.constraintLayoutDriverInfo = null;
    target.clDriverDetailsCollapsed = null;
    target.progressBarCircle = null;
    target.txtDriverNameFullScreen = null;
    target.txtDriverName = null;
    target.txtCarDetailFullScreen = null;
    target.txtCarDetail = null;
    target.txtRatingsFullScreen = null;
    target.txtRatings = null;
    target.imgProfileFullScreen = null;
    target.imgProfile = null;
    target.progressBarSmallScreen = null;
    target.progressBarFullScreen = null;
    target.btnCancelRide = null;
    target.imgDownArrow = null;
    target.txtTimeArrived = null;

    // All seven listeners are removed, the click-only views included, and the kept references are
    // dropped.
    viewBtnCancelRide.setOnClickListener(null);
    viewBtnCancelRide = null;
    viewImgDownArrow.setOnClickListener(null);
    viewImgDownArrow = null;
    viewTxtTimeArrived.setOnClickListener(null);
    viewTxtTimeArrived = null;
    viewImgSOS.setOnClickListener(null);
    viewImgSOS = null;
    viewImgMarker.setOnClickListener(null);
    viewImgMarker = null;
    viewBtnCall.setOnClickListener(null);
    viewBtnCall = null;
    viewBtnMessageDriver.setOnClickListener(null);
    viewBtnMessageDriver = null;
  }
}
