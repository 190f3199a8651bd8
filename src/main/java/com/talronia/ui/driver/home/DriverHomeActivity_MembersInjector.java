package com.talronia.ui.driver.home;

import dagger.MembersInjector;

import com.talronia.socket.SocketConnection;
import com.talronia.helpers.SessionManager;
import com.talronia.ui.driver.home.DriverHomeContract.DriverHomePresenterContract;
import com.talronia.ui.driver.homeinfo.HomeFragment;
import com.talronia.ui.driver.myjobs.MyJobsFragment;
import com.talronia.ui.driver.rideshare.detailslist.RideShareDetailsFragment;
import com.talronia.ui.driver.rideshare.homeinfo.RideShareMapFragment;
import com.talronia.ui.driver.settings.SettingsFragment;

import javax.inject.Provider;

/**
 * Fills DriverHomeActivity's injected fields from their providers. The fields must not be private,
 * because the static methods below assign them directly.
 */
public final class DriverHomeActivity_MembersInjector implements MembersInjector<DriverHomeActivity> {
  @Override
  public void injectMembers(DriverHomeActivity instance) {
    // Each provider's get() is called once per injectMembers call. Whether a fragment is fresh or
    // shared therefore depends on that provider, not on this class.
    injectUserSession(instance, userSessionProvider.get());
    // driverStatusStore is typed as SocketConnection and receives the socket connection provider's
    // value.
    injectDriverStatusStore(instance, driverStatusStoreProvider.get());
    injectPresenter(instance, driverHomePresenterContractProvider.get());
    injectHomeFragment(instance, homeFragmentProvider.get());
    injectMyJobsFragment(instance, myJobsFragmentProvider.get());
    injectRideShareDetailsFragment(instance, rideShareDetailsFragmentProvider.get());
    injectRideShareMapFragment(instance, rideShareMapFragmentProvider.get());
    injectSettingsFragment(instance, settingsFragmentProvider.get());
  }

  /**
   * One provider for each injected field, in the same order as injectMembers uses them.
   */
  private Provider<SessionManager> userSessionProvider;

  private Provider<SocketConnection> driverStatusStoreProvider;

  private Provider<DriverHomePresenterContract> driverHomePresenterContractProvider;

  private Provider<HomeFragment> homeFragmentProvider;

  private Provider<MyJobsFragment> myJobsFragmentProvider;

  private Provider<RideShareDetailsFragment> rideShareDetailsFragmentProvider;

  private Provider<RideShareMapFragment> rideShareMapFragmentProvider;

  private Provider<SettingsFragment> settingsFragmentProvider;

  /**
   * These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
   * and fails with a NullPointerException at the first injectMembers call.
   */
  public DriverHomeActivity_MembersInjector(Provider<SessionManager> userSessionProvider, Provider<SocketConnection> driverStatusStoreProvider, Provider<DriverHomePresenterContract> driverHomePresenterContractProvider, Provider<HomeFragment> homeFragmentProvider, Provider<MyJobsFragment> myJobsFragmentProvider, Provider<RideShareDetailsFragment> rideShareDetailsFragmentProvider, Provider<RideShareMapFragment> rideShareMapFragmentProvider, Provider<SettingsFragment> settingsFragmentProvider) {
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert driverStatusStoreProvider != null;
    this.driverStatusStoreProvider = driverStatusStoreProvider;
    assert driverHomePresenterContractProvider != null;
    this.driverHomePresenterContractProvider = driverHomePresenterContractProvider;
    assert homeFragmentProvider != null;
    this.homeFragmentProvider = homeFragmentProvider;
    assert myJobsFragmentProvider != null;
    this.myJobsFragmentProvider = myJobsFragmentProvider;
    assert rideShareDetailsFragmentProvider != null;
    this.rideShareDetailsFragmentProvider = rideShareDetailsFragmentProvider;
    assert rideShareMapFragmentProvider != null;
    this.rideShareMapFragmentProvider = rideShareMapFragmentProvider;
    assert settingsFragmentProvider != null;
    this.settingsFragmentProvider = settingsFragmentProvider;
  }

  /**
   * Injects a value into the {@link DriverHomeActivity#appSettings} property. Note that this
   * injector does not support {@code private} property. Consider using an alternative approach to
   * inject a private property, such as through constructors.
   */
  public static void injectUserSession(DriverHomeActivity instance, SessionManager userSession) {
    instance.appSettings = userSession;
  }

  /**
   * Injects a value into the {@link DriverHomeActivity#locationTracker} property. Note that this
   * injector does not support {@code private} property. Consider using an alternative approach to
   * inject a private property, such as through constructors.
   */
  public static void injectDriverStatusStore(DriverHomeActivity instance, SocketConnection driverStatusStore) {
    instance.locationTracker = driverStatusStore;
  }

  /**
   * Injects a value into the {@link DriverHomeActivity#presenter} property. Note that this
   * injector does not support {@code private} property. Consider using an alternative approach to
   * inject a private property, such as through constructors.
   */
  public static void injectPresenter(DriverHomeActivity instance, DriverHomePresenterContract presenter) {
    instance.presenter = presenter;
  }

  /**
   * Injects a value into the {@link DriverHomeActivity#homeFragment} property. Note that this
   * injector does not support {@code private} property. Consider using an alternative approach to
   * inject a private property, such as through constructors.
   */
  public static void injectHomeFragment(DriverHomeActivity instance, HomeFragment homeFragment) {
    // This only assigns the field. The fragment is neither attached nor shown here.
    instance.homeFragment = homeFragment;
  }

  /**
   * Injects a value into the {@link DriverHomeActivity#myJobsFragment} property. Note that this
   * injector does not support {@code private} property. Consider using an alternative approach to
   * inject a private property, such as through constructors.
   */
  public static void injectMyJobsFragment(DriverHomeActivity instance, MyJobsFragment myJobsFragment) {
    instance.myJobsFragment = myJobsFragment;
  }

  /**
   * Injects a value into the {@link DriverHomeActivity#rideShareDetailsFragment} property. Note that this
   * injector does not support {@code private} property. Consider using an alternative approach to
   * inject a private property, such as through constructors.
   */
  public static void injectRideShareDetailsFragment(DriverHomeActivity instance, RideShareDetailsFragment rideShareDetailsFragment) {
    instance.rideShareDetailsFragment = rideShareDetailsFragment;
  }

  /**
   * Injects a value into the {@link DriverHomeActivity#rideShareMapFragment} property. Note that this
   * injector does not support {@code private} property. Consider using an alternative approach to
   * inject a private property, such as through constructors.
   */
  public static void injectRideShareMapFragment(DriverHomeActivity instance, RideShareMapFragment rideShareMapFragment) {
    instance.rideShareMapFragment = rideShareMapFragment;
  }

  /**
   * Injects a value into the {@link DriverHomeActivity#settingsFragment} property. Note that this
   * injector does not support {@code private} property. Consider using an alternative approach to
   * inject a private property, such as through constructors.
   */
  public static void injectSettingsFragment(DriverHomeActivity instance, SettingsFragment settingsFragment) {
    instance.settingsFragment = settingsFragment;
  }
}
