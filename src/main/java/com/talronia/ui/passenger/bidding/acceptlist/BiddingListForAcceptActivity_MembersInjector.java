/*
 * Fills the fields of a BiddingListForAcceptActivity from seven providers: two fragment injectors,
 * four services for the base activity, and the screen's presenter. create and the constructor only
 * store the providers, so nothing is obtained until injectMembers runs. At that point get is
 * called on each provider in a fixed order: framework fragment injectors first, then the base
 * activity services, then the presenter. Whether each call returns a new or a shared instance
 * depends on how that provider is scoped.
 */
package com.talronia.ui.passenger.bidding.acceptlist;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import android.support.v4.app.Fragment;

import com.talronia.helpers.BeepPlayer;
import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.DriverApiServices;
import com.talronia.networkutil.UserApiService;
import com.talronia.ui.common.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BiddingListForAcceptActivity_MembersInjector implements MembersInjector<BiddingListForAcceptActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<BeepPlayer> beepPlayerProvider;

  /**
   * Supplies the SessionManager that injectMembers hands to the base activity's session manager
   * injection.
   */
  private final Provider<SessionManager> sharedPreferenceManagerProvider;

  private final Provider<DriverApiServices> driverApiServicesProvider;

  private final Provider<UserApiService> userApiServiceProvider;

  private final Provider<BiddingListContractor.Presenter> presenterProvider;

  public BiddingListForAcceptActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<BeepPlayer> beepPlayerProvider,
      Provider<SessionManager> sharedPreferenceManagerProvider,
      Provider<DriverApiServices> driverApiServicesProvider,
      Provider<UserApiService> userApiServiceProvider,
      Provider<BiddingListContractor.Presenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.beepPlayerProvider = beepPlayerProvider;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
    this.driverApiServicesProvider = driverApiServicesProvider;
    this.userApiServiceProvider = userApiServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that returns a new injector holding the same seven providers in the same order
   * as the constructor.
   */
  public static MembersInjector<BiddingListForAcceptActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<BeepPlayer> beepPlayerProvider,
      Provider<SessionManager> sharedPreferenceManagerProvider,
      Provider<DriverApiServices> driverApiServicesProvider,
      Provider<UserApiService> userApiServiceProvider,
      Provider<BiddingListContractor.Presenter> presenterProvider) {
    return new BiddingListForAcceptActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, beepPlayerProvider, sharedPreferenceManagerProvider, driverApiServicesProvider, userApiServiceProvider, presenterProvider);
  }

  /**
   * Injects the presenter onto the {@link BiddingListForAcceptActivity#presenter}
   */
  public static void injectPresenter(BiddingListForAcceptActivity instance, Object presenter) {
    // The parameter is Object and is cast, so any non-null value that is not a Presenter fails
    // here with a ClassCastException rather than at compile time.
    instance.presenter = (BiddingListContractor.Presenter) presenter;
  }

  @Override
  public void injectMembers(BiddingListForAcceptActivity instance) {
    // Inherited fields are filled before the presenter, so by the time injectPresenter runs the
    // base activity's services are already set.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivityMembersInjector.injectBeepPlayer(instance, beepPlayerProvider.get());
    BaseActivityMembersInjector.injectSessionManager(instance, sharedPreferenceManagerProvider.get());
    BaseActivityMembersInjector.injectDriverApiServices(instance, driverApiServicesProvider.get());
    BaseActivityMembersInjector.injectUserApiService(instance, userApiServiceProvider.get());
    // This injector keeps no presenter of its own; each injection asks presenterProvider again.
    injectPresenter(instance, presenterProvider.get());
  }
}
