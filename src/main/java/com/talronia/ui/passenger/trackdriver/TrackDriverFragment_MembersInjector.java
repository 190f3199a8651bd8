/*
 * Puts the presenter and route drawer into the track driver fragment through static calls; the
 * route drawer is stored in the fragment's mapHelper field.
 */
package com.talronia.ui.passenger.trackdriver;

import com.talronia.ui.common.RouteDrawer;

public final class TrackDriverFragment_MembersInjector implements dagger.MembersInjector<TrackDriverFragment> {

  public static void injectPresenter(TrackDriverFragment instance, TrackDriverContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouteDrawer(TrackDriverFragment instance, RouteDrawer routeDrawer) {
    instance.mapHelper = routeDrawer;
  }

  @Override
  public void injectMembers(TrackDriverFragment instance) {
    // No provider is held here; injection goes through injectPresenter and injectRouteDrawer.
    throw new UnsupportedOperationException();
  }
}
