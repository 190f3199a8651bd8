/*
 * Builds HomeFragment instances and fills in their dependencies. get delegates to createFragment,
 * which passes the seven stored providers to the static createInjectedFragment. That method
 * creates a fresh fragment, sets its child fragment injector, then sets six fields through
 * HomeFragmentMembersInjector. Each call asks every provider for a value again, so whether
 * fragments share a presenter or helper depends only on what those providers return. newFragment
 * is the one path that skips all injection.
 */
package com.talronia.ui.driver.homeinfo;

import android.support.v4.app.Fragment;

import com.talronia.gps.TourGpsDao;
import com.talronia.helpers.AppInitializer;
import com.talronia.helpers.BeepPlayer;
import com.talronia.helpers.SessionManager;
import com.talronia.ui.common.RouteDrawer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFragmentFactory implements Factory<HomeFragment> {
  private Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentInjector;

  private Provider<HomeContract.Presenter> homePresenter;

  private Provider<BeepPlayer> dataManager;

  private Provider<RouteDrawer> commonHelper;

  private Provider<AppInitializer> settings;

  private Provider<SessionManager> session;

  private Provider<TourGpsDao> appConfig;

  public HomeFragmentFactory(
      Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<HomeContract.Presenter> homePresenter,
      Provider<BeepPlayer> dataManager,
      Provider<RouteDrawer> commonHelper,
      Provider<AppInitializer> settings,
      Provider<SessionManager> session,
      Provider<TourGpsDao> appConfig) {
    this.fragmentInjector = fragmentInjector;
    this.homePresenter = homePresenter;
    this.dataManager = dataManager;
    this.commonHelper = commonHelper;
    this.settings = settings;
    this.session = session;
    this.appConfig = appConfig;
  }

  @Override
  public HomeFragment get() {
    return createFragment();
  }

  /**
   * Uses the providers held by this factory, so each call returns a new, fully injected fragment.
   */
  public HomeFragment createFragment() {
    return createInjectedFragment(
        fragmentInjector,
        homePresenter,
        dataManager,
        commonHelper,
        settings,
        session,
        appConfig);
  }

  public static HomeFragment createInjectedFragment(
      Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<HomeContract.Presenter> homePresenterProvider,
      Provider<BeepPlayer> dataManagerProvider,
      Provider<RouteDrawer> commonHelperProvider,
      Provider<AppInitializer> settingsProvider,
      Provider<SessionManager> sessionProvider,
      Provider<TourGpsDao> appConfigProvider) {
    HomeFragment fragment = new HomeFragment();
    // The child fragment injector is set first, through the DaggerFragment members injector,
    // because HomeFragmentMembersInjector has no setter for it and covers only the six
    // app-specific fields.
    dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, fragmentInjectorProvider.get());
    // Parameter names do not match the target fields: dataManager goes to jobHelper, commonHelper
    // to mapHelper, settings to notificationPrefs, session to driverSession and appConfig to
    // gpsTracker.
    HomeFragmentMembersInjector.injectHomePresenter(fragment, homePresenterProvider.get());
    HomeFragmentMembersInjector.injectDataManager(fragment, dataManagerProvider.get());
    HomeFragmentMembersInjector.injectCommonHelper(fragment, commonHelperProvider.get());
    HomeFragmentMembersInjector.injectSettings(fragment, settingsProvider.get());
    HomeFragmentMembersInjector.injectSession(fragment, sessionProvider.get());
    HomeFragmentMembersInjector.injectAppConfig(fragment, appConfigProvider.get());
    return fragment;
  }

  /**
   * Returns a HomeFragment with every injected field left unset, so whoever uses it must fill
   * those fields before the fragment needs them.
   */
  public static HomeFragment newFragment() {
    return new HomeFragment();
  }
}
