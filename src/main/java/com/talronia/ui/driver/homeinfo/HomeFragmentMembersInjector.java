/*
 * Static setters that each write one dependency into a HomeFragment field;
 * HomeFragmentFactory.createInjectedFragment calls them after it creates the fragment. The
 * instance method injectMembers cannot be used, so these static methods are the working path.
 */
package com.talronia.ui.driver.homeinfo;

import com.talronia.gps.TourGpsDao;
import com.talronia.helpers.AppInitializer;
import com.talronia.helpers.BeepPlayer;
import com.talronia.helpers.SessionManager;
import com.talronia.ui.common.RouteDrawer;

public final class HomeFragmentMembersInjector implements dagger.MembersInjector<HomeFragment> {
  public static void injectHomePresenter(
      HomeFragment instance, HomeContract.Presenter homePresenter) {
    instance.presenter = homePresenter;
  }

  /**
   * The BeepPlayer is stored in the field jobHelper; no field named dataManager is written.
   */
  public static void injectDataManager(HomeFragment instance, BeepPlayer dataManager) {
    instance.jobHelper = dataManager;
  }

  public static void injectCommonHelper(HomeFragment instance, RouteDrawer commonHelper) {
    instance.mapHelper = commonHelper;
  }

  /**
   * The AppInitializer lands in notificationPrefs, so a search for a settings field finds nothing
   * on HomeFragment.
   */
  public static void injectSettings(HomeFragment instance, AppInitializer settings) {
    instance.notificationPrefs = settings;
  }

  public static void injectSession(HomeFragment instance, SessionManager session) {
    instance.driverSession = session;
  }

  /**
   * Likewise, the TourGpsDao lands in gpsTracker.
   */
  public static void injectAppConfig(HomeFragment instance, TourGpsDao appConfig) {
    instance.gpsTracker = appConfig;
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // No provider is held here; injection goes through the static inject methods.
    throw new UnsupportedOperationException();
  }
}
