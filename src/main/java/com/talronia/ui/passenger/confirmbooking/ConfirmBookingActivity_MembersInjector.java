/*
 * Assigns ConfirmBookingActivity's route helper and presenter fields through static helpers, one
 * per field. The instance method injectMembers is not supported and throws.
 */
package com.talronia.ui.passenger.confirmbooking;

import com.talronia.ui.common.RouteDrawer;

public final class ConfirmBookingActivity_MembersInjector
    implements dagger.MembersInjector<ConfirmBookingActivity> {

  /**
   * Sets the activity's mapRouteHelper field.
   */
  public static void injectDialogHandler(
      ConfirmBookingActivity instance, RouteDrawer mapRouteHelper) {
    instance.mapRouteHelper = mapRouteHelper;
  }

  public static void injectPresenter(
      ConfirmBookingActivity instance, ConfirmBookingContract.BookingPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(ConfirmBookingActivity instance) {
    // No provider is held here; injection goes through injectDialogHandler and injectPresenter.
    throw new UnsupportedOperationException();
  }
}
