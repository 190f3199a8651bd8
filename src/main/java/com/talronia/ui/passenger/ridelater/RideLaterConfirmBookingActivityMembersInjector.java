/*
 * Sets the activity's presenter and route drawer from their providers through the MembersInjector
 * interface. injectMembers fetches one instance of each and assigns it to the package-visible
 * fields, and the static methods assign either field directly.
 */
package com.talronia.ui.passenger.ridelater;

import com.talronia.ui.common.RouteDrawer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RideLaterConfirmBookingActivityMembersInjector
    implements MembersInjector<RideLaterConfirmBookingActivity> {

  private final Provider<RideLaterContract.RideLaterPresenter> presenterProvider;

  private final Provider<RouteDrawer> mapRouteDrawerProvider;

  public RideLaterConfirmBookingActivityMembersInjector(
      Provider<RideLaterContract.RideLaterPresenter> presenterProvider,
      Provider<RouteDrawer> mapRouteDrawerProvider) {
    this.presenterProvider = presenterProvider;
    this.mapRouteDrawerProvider = mapRouteDrawerProvider;
  }

  @Override
  public void injectMembers(RideLaterConfirmBookingActivity instance) {
    // Each call asks the providers again, so repeated injection gets whatever instances the
    // providers return at that time.
    injectPresenter(instance, presenterProvider.get());
    injectMapRouteDrawer(instance, mapRouteDrawerProvider.get());
  }

  public static void injectPresenter(
      RideLaterConfirmBookingActivity instance, RideLaterContract.RideLaterPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMapRouteDrawer(
      RideLaterConfirmBookingActivity instance, RouteDrawer mapRouteDrawer) {
    instance.mapRouteDrawer = mapRouteDrawer;
  }
}
