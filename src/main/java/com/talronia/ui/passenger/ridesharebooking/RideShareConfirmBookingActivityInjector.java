/*
 * Assigns the activity's route drawer and presenter by writing its fields directly through the two
 * static methods. Callers must invoke these themselves, because injectMembers throws
 * UnsupportedOperationException.
 */
package com.talronia.ui.passenger.ridesharebooking;

import dagger.MembersInjector;

import com.talronia.ui.common.RouteDrawer;

public final class RideShareConfirmBookingActivityInjector implements MembersInjector<RideShareConfirmBookingActivity> {
  public static void injectActivityHelper(RideShareConfirmBookingActivity instance,
      RouteDrawer mapHelper) {
    // This plain field write only compiles while mapHelper is visible to this package.
    instance.mapHelper = mapHelper;
  }

  public static void injectPresenter(RideShareConfirmBookingActivity instance,
      RideShareContract.RideSharePresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(RideShareConfirmBookingActivity instance) {
    // No provider is held here; injection goes through injectActivityHelper and injectPresenter.
    throw new UnsupportedOperationException();
  }
}
