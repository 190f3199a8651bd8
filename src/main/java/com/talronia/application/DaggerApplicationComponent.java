/*
 * Wires the application's shared objects into activities, fragments and services through builder
 * and subcomponent classes nested in this component. The outer fields hold shared Providers and
 * modules that every nested class reads, for example sessionManager, deviceInfoProvider and the
 * userApiService() and driverApiService() helpers. A builder stores the required target, creates a
 * default module when none was set, then passes itself to the subcomponent constructor, which
 * copies what it needs. The subcomponent's a(...) method then fetches values from those Providers
 * and hands them to the static members-injector methods. The target setter must run before
 * build(), or build() throws IllegalStateException.
 */
package com.talronia.application;

import com.talronia.socket.SocketConnection;
import com.talronia.helpers.BeepPlayer;
import com.talronia.helpers.SessionManager;
import com.talronia.locationservices.LocationService;
import com.talronia.ui.common.BaseActivityMembersInjector;
import com.talronia.ui.common.LocationActivityMembersInjector;
import com.talronia.ui.common.RouteDrawer;
import com.talronia.ui.common.picdroplocation.PickDropContract;
import com.talronia.ui.common.picdroplocation.PickDropLocationActivity;
import com.talronia.ui.common.picdroplocation.PickDropLocationActivity_MembersInjector;
import com.talronia.ui.common.picdroplocation.PickDropLocationModule;
import com.talronia.ui.common.picdroplocation.PickDropPresenterFactory;
import com.talronia.ui.common.picdroplocation.PickDropRepositoryFactory;
import com.talronia.ui.driver.drivercollectcashinvoice.DriverCollectCashInvoiceActivity;
import com.talronia.ui.passenger.bidding.acceptlist.BiddingListForAcceptActivity;
import com.talronia.ui.passenger.bidding.acceptlist.BiddingListModule;
import com.talronia.ui.passenger.bidding.booking.BiddingConfirmBookingActivity;
import com.talronia.ui.passenger.bidding.booking.BiddingConfirmBookingActivity_MembersInjector;
import com.talronia.ui.passenger.bidding.booking.BiddingConfirmBookingContractor;
import com.talronia.ui.passenger.bidding.booking.BiddingConfirmBookingModule;
import com.talronia.ui.passenger.bidding.booking.BiddingConfirmBookingModule_ProvideConfirmBookingInteractorFactory;
import com.talronia.ui.passenger.bidding.booking.BiddingConfirmBookingModule_ProvideConfirmBookingPresenterFactory;
import com.talronia.ui.passenger.confirmbooking.ConfirmBookingActivity;
import com.talronia.ui.passenger.confirmbooking.ConfirmBookingActivity_MembersInjector;
import com.talronia.ui.passenger.confirmbooking.ConfirmBookingContract;
import com.talronia.ui.passenger.confirmbooking.ConfirmBookingModule;
import com.talronia.ui.passenger.confirmbooking.ConfirmBookingModule_ProvideBookingPresenterFactory;
import com.talronia.ui.passenger.confirmbooking.ConfirmBookingModule_ProvideBookingRepositoryFactory;
import com.talronia.ui.passenger.homeinfo.BookACarFragment;
import com.talronia.ui.passenger.homeinfo.BookACarModule;
import com.talronia.ui.passenger.mybookings.history.MyBookingsHistoryFragment;
import com.talronia.ui.passenger.mybookings.history.MyBookingsHistoryFragment_MembersInjector;
import com.talronia.ui.passenger.mybookings.history.MyBookingsHistoryModule;
import com.talronia.ui.passenger.mybookings.history.MyBookingsHistoryModule_ProvideDataSourceFactory;
import com.talronia.ui.passenger.mybookings.history.MyBookingsHistoryModule_ProvidePresenterFactory;
import com.talronia.ui.passenger.profile.ProfileModule;
import com.talronia.ui.passenger.profile.ProfileModule_ProvideProfileModelFactory;
import com.talronia.ui.passenger.profile.ProfilePassengerActivity;
import com.talronia.ui.passenger.profile.ProfilePassengerActivity_MembersInjector;
import com.talronia.ui.passenger.profile.ProfilePresenterFactory;
import com.talronia.ui.passenger.ridelater.RideLaterConfirmBookingActivity;
import com.talronia.ui.passenger.ridelater.RideLaterConfirmBookingActivityMembersInjector;
import com.talronia.ui.passenger.ridelater.RideLaterContract;
import com.talronia.ui.passenger.ridelater.RideLaterDataSourceFactory;
import com.talronia.ui.passenger.ridelater.RideLaterModule;
import com.talronia.ui.passenger.ridelater.RideLaterPresenterFactory;
import com.talronia.ui.passenger.ridesharebooking.RideShareBookingModule;
import com.talronia.ui.passenger.ridesharebooking.RideShareBookingModule_ProvidePresenterFactory;
import com.talronia.ui.passenger.ridesharebooking.RideShareBookingModule_ProvideRepositoryFactory;
import com.talronia.ui.passenger.ridesharebooking.RideShareConfirmBookingActivity;
import com.talronia.ui.passenger.ridesharebooking.RideShareConfirmBookingActivityInjector;
import com.talronia.ui.passenger.ridesharebooking.RideShareContract;
import com.talronia.ui.passenger.searchdriver.DriverSearchActivity;
import com.talronia.ui.passenger.searchdriver.DriverSearchActivity_MembersInjector;
import com.talronia.ui.passenger.searchdriver.SearchDriverContract;
import com.talronia.ui.passenger.searchdriver.SearchDriverModule;
import com.talronia.ui.passenger.searchdriver.SearchDriverModule_ProvidePresenterFactory;
import com.talronia.ui.passenger.searchdriver.SearchDriverModule_ProvideTripServiceFactory;

import java.util.Collections;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<SplashActivitySubcomponentModule.
          SplashActivitySubcomponent.
          SplashActivitySubcomponentBuilder>
      splashBuilderProvider;

  private ApplicationModule appModule;

  /**
   * The MyBookingsHistory data source and the cash invoice activity both call get() on this
   * Provider at injection time, so they receive whatever it returns at that moment.
   */
  private Provider<SessionManager> sessionManager;

  private Provider<SocketConnection> socketProvider;

  /**
   * Supplies the BeepPlayer given to BaseActivityMembersInjector.injectBeepPlayer, despite its
   * name.
   */
  private Provider<BeepPlayer> deviceInfoProvider;

  private Provider<RouteDrawer> commonViewModelProvider;

  private AppContextModule appContextModule;

  private Provider<PushMessagingServiceSubcomponentModule.
          PushMessagingServiceSubcomponent.
          PushMessagingServiceSubcomponentBuilder>
      pushMessagingServiceBuilderProvider;

  private Provider<PassengerLoginActivitySubcomponentModule.
          PassengerLoginActivitySubcomponent.
          PassengerLoginActivitySubcomponentBuilder>
      passengerLoginBuilderProvider;

  private Provider<BiddingConfirmBookingActivitySubcomponentModule.
          BiddingConfirmBookingActivitySubcomponent.
          BiddingConfirmBookingActivitySubcomponentBuilder>
      biddingConfirmBookingBuilderProvider;

  /**
   * Builds the location service subcomponent. It has no module to default, so the only requirement
   * is that a(LocationService) ran first.
   */
  private final class LocationServiceBuilder
      extends LocationServiceSubcomponentModule.LocationServiceSubcomponent
          .LocationServiceSubcomponentBuilder {
    private LocationService locationService;

    /**
     * If a(...) was never called, this fails fast with a message built from the canonical class
     * name, e.g. "com.talronia.locationservices.LocationService must be set", instead of handing
     * back a subcomponent with nothing to inject into.
     */
    public LocationServiceSubcomponentModule.LocationServiceSubcomponent build() {
      if (locationService == null) {
        throw new IllegalStateException(
            LocationService.class.getCanonicalName() + " must be set");
      }
      return new LocationServiceSubcomponentImpl(this);
    }

    @Override
    public void a(LocationService service) {
      this.locationService = a.b.g.a(service);
    }

    /**
     * Delegates to build(), so callers reaching the builder through the a.a.b_2 return type get
     * the same null check.
     */
    @Override
    public a.a.b_2 b() {
      return build();
    }
  }

  /**
   * Holds the MyBookingsHistoryModule taken from its builder and uses it with the outer
   * sessionManager and userApiService() to inject the adapter into a history fragment.
   */
  private final class MyBookingsHistoryFragmentSubcomponentImpl
      implements MyBookingsHistoryFragmentSubcomponentModule.MyBookingsHistoryFragmentSubcomponent {
    private MyBookingsHistoryModule myBookingsHistoryModule;

    /**
     * The constructor only calls initialize, so the module must already be set on the builder; a
     * null module reaches the factory calls later unchanged.
     */
    private MyBookingsHistoryFragmentSubcomponentImpl(
        MyBookingsHistoryFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Nothing is cached: every call goes back through the module factory with the current
     * sessionManager.get() and userApiService() values.
     */
    private Object getDataSource() {
      return MyBookingsHistoryModule_ProvideDataSourceFactory.proxyProvideDataSource(
          myBookingsHistoryModule, sessionManager.get(), userApiService());
    }

    private void initialize(MyBookingsHistoryFragmentSubcomponentBuilder builder) {
      this.myBookingsHistoryModule = builder.myBookingsHistoryModule;
    }

    /**
     * The fragment-injector step runs before the adapter is set, and the same instance is returned
     * so callers can chain on it.
     */
    private MyBookingsHistoryFragment injectMyBookingsHistoryFragment(
        MyBookingsHistoryFragment instance) {
      a.a.a.e.a(instance, supportFragmentInjector());
      MyBookingsHistoryFragment_MembersInjector.injectAdapter(instance, getBookingListAdapter());
      return instance;
    }

    /**
     * Uses the module's presenter factory, and the result is what injectAdapter receives. Each
     * call also calls getDataSource(), so one injection runs one data-source factory call and one
     * presenter factory call.
     */
    private Object getBookingListAdapter() {
      return MyBookingsHistoryModule_ProvidePresenterFactory.proxyProvidePresenter(
          myBookingsHistoryModule, getDataSource());
    }

    /**
     * Entry point used by the framework; the returned instance from the injector is not needed
     * here because the fragment is changed in place.
     */
    @Override
    public void a(MyBookingsHistoryFragment myBookingsHistoryFragment) {
      injectMyBookingsHistoryFragment(myBookingsHistoryFragment);
    }
  }

  /**
   * Builds the BookACar subcomponent. The module is optional and the fragment is required, so the
   * checks run module first, then fragment.
   */
  private final class BookACarBuilder
      extends BookACarFragmentSubcomponentModule.BookACarFragmentSubcomponent
          .BookACarFragmentSubcomponentBuilder {
    private BookACarModule homeInfoModule;

    private BookACarFragment bookACarFragment;

    public BookACarFragmentSubcomponentModule.BookACarFragmentSubcomponent build() {
      // A missing module is not an error: a fresh BookACarModule is created here, so build() fails
      // only when the fragment is missing.
      if (homeInfoModule == null) {
        homeInfoModule = new BookACarModule();
      }
      if (bookACarFragment == null) {
        // Example: calling build() without a(fragment) throws with
        // "com.talronia.ui.passenger.homeinfo.BookACarFragment must be set".
        throw new IllegalStateException(
            BookACarFragment.class.getCanonicalName() + " must be set");
      }
      return new BookACarComponent(this);
    }

    @Override
    public void a(BookACarFragment fragment) {
      // Stores the value returned by a.b.g.a, which is what build() later checks for null.
      this.bookACarFragment = a.b.g.a(fragment);
    }

    @Override
    public a.a.b_2 b() {
      return build();
    }
  }

  /**
   * Same pattern as the BookACar builder: a BiddingListModule is created when none is set, while
   * the activity is mandatory.
   */
  private final class BiddingListActivityBuilder
      extends BiddingListForAcceptActivitySubcomponentModule.BiddingListForAcceptActivitySubcomponent
          .BiddingListForAcceptActivitySubcomponentBuilder {
    private BiddingListModule biddingListModule;

    private BiddingListForAcceptActivity biddingListActivity;

    public BiddingListForAcceptActivitySubcomponentModule.BiddingListForAcceptActivitySubcomponent
        build() {
      if (biddingListModule == null) {
        biddingListModule = new BiddingListModule();
      }
      if (biddingListActivity == null) {
        throw new IllegalStateException(
            BiddingListForAcceptActivity.class.getCanonicalName() + " must be set");
      }
      // The builder passes itself, so the subcomponent reads the defaulted module and the activity
      // from these fields.
      return new BiddingListForAcceptComponentImpl(this);
    }

    @Override
    public void a(BiddingListForAcceptActivity activity) {
      this.biddingListActivity = a.b.g.a(activity);
    }

    @Override
    public a.a.b_2 b() {
      return build();
    }
  }

  /**
   * Injects DriverCollectCashInvoiceActivity using only outer-component state, since it keeps no
   * fields of its own.
   */
  private final class DriverCollectCashInvoiceSubcomponent
      implements DriverCollectCashInvoiceActivitySubcomponentModule
          .DriverCollectCashInvoiceActivitySubcomponent {
    /**
     * The builder is accepted but nothing is read from it, so the activity passed to the builder
     * plays no part after build().
     */
    private DriverCollectCashInvoiceSubcomponent(DriverCollectCashInvoiceBuilder builder) {}

    /**
     * Called once per injection with two empty maps, and the result is passed straight to the
     * second a.a.a.c_2 call.
     */
    private a.a.d_2<android.app.Fragment> getDispatchingInjectorOfFragment() {
      return a.a.e.a(Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * Runs the two a.a.a.c_2 calls first and then the four BaseActivityMembersInjector setters.
     * Each setter gets a value fetched at this moment: the beep player from deviceInfoProvider,
     * the session manager, and both API services.
     */
    private DriverCollectCashInvoiceActivity injectDriverCollectCashInvoiceActivity(
        DriverCollectCashInvoiceActivity instance) {
      a.a.a.c_2.a(instance, supportFragmentInjector());
      a.a.a.c_2.b(instance, getDispatchingInjectorOfFragment());

      BaseActivityMembersInjector.injectBeepPlayer(instance, deviceInfoProvider.get());
      BaseActivityMembersInjector.injectSessionManager(instance, sessionManager.get());
      BaseActivityMembersInjector.injectDriverApiServices(instance, driverApiService());
      BaseActivityMembersInjector.injectUserApiService(instance, userApiService());
      return instance;
    }

    /**
     * Entry point that injects the activity in place; injectDriverCollectCashInvoiceActivity's
     * return value is ignored because it is the same object.
     */
    @Override
    public void a(DriverCollectCashInvoiceActivity driverCollectCashInvoiceActivity) {
      injectDriverCollectCashInvoiceActivity(driverCollectCashInvoiceActivity);
    }
  }













}
