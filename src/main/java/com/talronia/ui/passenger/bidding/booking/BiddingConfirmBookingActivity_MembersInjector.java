/*
 * Fills the injected fields of BiddingConfirmBookingActivity from Dagger providers. The base-class
 * members (the two fragment injectors, the beep player, the session manager and both API services)
 * are set through the shared helpers of DaggerAppCompatActivity and the base activity. Then the
 * presenter and route drawer are written straight into the activity's own fields. Each provider is
 * asked for one value per injectMembers call, so Dagger scoping decides whether instances are
 * shared between activities.
 */
package com.talronia.ui.passenger.bidding.booking;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import android.support.v4.app.Fragment;

import com.talronia.helpers.BeepPlayer;
import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.DriverApiServices;
import com.talronia.networkutil.UserApiService;
import com.talronia.ui.common.BaseActivityMembersInjector;
import com.talronia.ui.common.RouteDrawer;

import javax.inject.Provider;

public final class BiddingConfirmBookingActivity_MembersInjector
        implements MembersInjector<BiddingConfirmBookingActivity> {
    /**
     * Providers are held rather than values, so each injection asks them again.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
            frameworkFragmentInjectorProvider;

    private final Provider<BeepPlayer> beepPlayerProvider;

    private final Provider<SessionManager> sharedPreferenceManagerProvider;

    private final Provider<DriverApiServices> driverApiServicesProvider;

    private final Provider<UserApiService> userApiServiceProvider;

    private final Provider<BiddingConfirmBookingContractor.Presenter> presenterProvider;

    private final Provider<RouteDrawer> routeOnMapProvider;

    /**
     * Only stores the eight providers; nothing is resolved until injectMembers runs.
     */
    public BiddingConfirmBookingActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<BeepPlayer> beepPlayerProvider,
            Provider<SessionManager> sharedPreferenceManagerProvider,
            Provider<DriverApiServices> driverApiServicesProvider,
            Provider<UserApiService> userApiServiceProvider,
            Provider<BiddingConfirmBookingContractor.Presenter> presenterProvider,
            Provider<RouteDrawer> routeOnMapProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.beepPlayerProvider = beepPlayerProvider;
        this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
        this.driverApiServicesProvider = driverApiServicesProvider;
        this.userApiServiceProvider = userApiServiceProvider;
        this.presenterProvider = presenterProvider;
        this.routeOnMapProvider = routeOnMapProvider;
    }

    /**
     * Static factory that forwards its arguments to the constructor in the same order.
     */
    public static MembersInjector<BiddingConfirmBookingActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<BeepPlayer> beepPlayerProvider,
            Provider<SessionManager> sharedPreferenceManagerProvider,
            Provider<DriverApiServices> driverApiServicesProvider,
            Provider<UserApiService> userApiServiceProvider,
            Provider<BiddingConfirmBookingContractor.Presenter> presenterProvider,
            Provider<RouteDrawer> routeOnMapProvider) {
        return new BiddingConfirmBookingActivity_MembersInjector(
                supportFragmentInjectorProvider,
                frameworkFragmentInjectorProvider,
                beepPlayerProvider,
                sharedPreferenceManagerProvider,
                driverApiServicesProvider,
                userApiServiceProvider,
                presenterProvider,
                routeOnMapProvider);
    }

    @Override
    public void injectMembers(BiddingConfirmBookingActivity instance) {
        // Framework and base-activity members are set first and the activity's own two fields
        // last; every get() call happens here, at injection time.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                instance, supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                instance, frameworkFragmentInjectorProvider.get());
        BaseActivityMembersInjector.injectBeepPlayer(instance, beepPlayerProvider.get());
        BaseActivityMembersInjector.injectSessionManager(
                instance, sharedPreferenceManagerProvider.get());
        BaseActivityMembersInjector.injectDriverApiServices(
                instance, driverApiServicesProvider.get());
        BaseActivityMembersInjector.injectUserApiService(
                instance, userApiServiceProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectRouteOnMap(instance, routeOnMapProvider.get());
    }

    /**
     * Writes the field directly, which works because presenter is public in the activity.
     */
    public static void injectPresenter(
            BiddingConfirmBookingActivity instance,
            BiddingConfirmBookingContractor.Presenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * routeOnMap has package access, which this class can reach because it is in the activity's
     * package.
     */
    public static void injectRouteOnMap(
            BiddingConfirmBookingActivity instance, RouteDrawer routeOnMap) {
        instance.routeOnMap = routeOnMap;
    }
}
