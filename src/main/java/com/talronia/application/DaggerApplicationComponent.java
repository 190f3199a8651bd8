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

/**
 * Root of the object graph. The shared providers below are read by every nested subcomponent. Each
 * builder/subcomponent pair wires one screen, fragment or service, and each injection call builds
 * that screen's presenter chain anew.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Builders for the nested subcomponents are handed out through providers. Each get() goes
   * through the provider, and this class does not cache the result itself.
   */
  private Provider<SplashActivitySubcomponentModule.
          SplashActivitySubcomponent.
          SplashActivitySubcomponentBuilder>
      splashBuilderProvider;

  private ApplicationModule appModule;

  /**
   * Every subcomponent reads the SessionManager through this provider at injection time. It is
   * never captured when a subcomponent is built.
   */
  private Provider<SessionManager> sessionManager;

  /**
   * Only the driver search screen reads this, and it hands the SocketConnection to that activity's
   * session setter.
   */
  private Provider<SocketConnection> socketProvider;

  /**
   * This provider yields the BeepPlayer that goes into every activity through
   * BaseActivityMembersInjector.
   */
  private Provider<BeepPlayer> deviceInfoProvider;

  /**
   * This provider yields the RouteDrawer. Four activities receive it under four different setter
   * names: map route drawer, activity helper, route on map and dialog handler.
   */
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
   * Builder for the LocationService subcomponent. It has no module to default, so the service is
   * the only required input.
   */
  private final class LocationServiceBuilder
      extends LocationServiceSubcomponentModule.LocationServiceSubcomponent
          .LocationServiceSubcomponentBuilder {
    private LocationService locationService;

    /**
     * The service is checked for null only here, not in the setter, so a missing service surfaces
     * as IllegalStateException at build time.
     */
    public LocationServiceSubcomponentModule.LocationServiceSubcomponent build() {
      if (locationService == null) {
        throw new IllegalStateException(
            LocationService.class.getCanonicalName() + " must be set");
      }
      return new LocationServiceSubcomponentImpl(this);
    }

    /**
     * The result of a.b.g.a for the service is what gets stored. build() still rejects a null
     * field afterwards.
     */
    @Override
    public void a(LocationService service) {
      this.locationService = a.b.g.a(service);
    }

    /**
     * Each call constructs a new subcomponent from the builder's current fields. The builder keeps
     * its state, so repeated calls share the same service.
     */
    @Override
    public a.a.b_2 b() {
      return build();
    }
  }

  /**
   * Per-fragment graph for the bookings history list. It keeps only the module and never stores
   * the fragment.
   */
  private final class MyBookingsHistoryFragmentSubcomponentImpl
      implements MyBookingsHistoryFragmentSubcomponentModule.MyBookingsHistoryFragmentSubcomponent {
    private MyBookingsHistoryModule myBookingsHistoryModule;

    private MyBookingsHistoryFragmentSubcomponentImpl(
        MyBookingsHistoryFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * A new data source is made on every call from the module, the current SessionManager and the
     * user API service.
     */
    private Object getDataSource() {
      return MyBookingsHistoryModule_ProvideDataSourceFactory.proxyProvideDataSource(
          myBookingsHistoryModule, sessionManager.get(), userApiService());
    }

    private void initialize(MyBookingsHistoryFragmentSubcomponentBuilder builder) {
      this.myBookingsHistoryModule = builder.myBookingsHistoryModule;
    }

    /**
     * The base injection through supportFragmentInjector() runs before the adapter is set. The
     * adapter is rebuilt for each fragment instance injected.
     */
    private MyBookingsHistoryFragment injectMyBookingsHistoryFragment(
        MyBookingsHistoryFragment instance) {
      a.a.a.e.a(instance, supportFragmentInjector());
      MyBookingsHistoryFragment_MembersInjector.injectAdapter(instance, getBookingListAdapter());
      return instance;
    }

    /**
     * The adapter field is filled by the presenter factory, which wraps a freshly built data
     * source. Two injections never share one data source.
     */
    private Object getBookingListAdapter() {
      return MyBookingsHistoryModule_ProvidePresenterFactory.proxyProvidePresenter(
          myBookingsHistoryModule, getDataSource());
    }

    @Override
    public void a(MyBookingsHistoryFragment myBookingsHistoryFragment) {
      injectMyBookingsHistoryFragment(myBookingsHistoryFragment);
    }
  }

  /**
   * BookACarModule is optional and defaults to a new instance. The fragment is mandatory.
   */
  private final class BookACarBuilder
      extends BookACarFragmentSubcomponentModule.BookACarFragmentSubcomponent
          .BookACarFragmentSubcomponentBuilder {
    private BookACarModule homeInfoModule;

    private BookACarFragment bookACarFragment;

    /**
     * The module is defaulted before the fragment check. A missing fragment still throws, with the
     * module already created.
     */
    public BookACarFragmentSubcomponentModule.BookACarFragmentSubcomponent build() {
      if (homeInfoModule == null) {
        homeInfoModule = new BookACarModule();
      }
      if (bookACarFragment == null) {
        throw new IllegalStateException(
            BookACarFragment.class.getCanonicalName() + " must be set");
      }
      return new BookACarComponent(this);
    }

    @Override
    public void a(BookACarFragment fragment) {
      this.bookACarFragment = a.b.g.a(fragment);
    }

    @Override
    public a.a.b_2 b() {
      return build();
    }
  }

  /**
   * Builder for the bidding accept list. BiddingListModule is optional and defaults to a new
   * instance, while the activity is required.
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
   * This subcomponent injects only the members shared by all activities. It has no module and
   * keeps no reference to the activity.
   */
  private final class DriverCollectCashInvoiceSubcomponent
      implements DriverCollectCashInvoiceActivitySubcomponentModule
          .DriverCollectCashInvoiceActivitySubcomponent {
    /**
     * The builder argument is accepted but nothing is read from it.
     */
    private DriverCollectCashInvoiceSubcomponent(DriverCollectCashInvoiceBuilder builder) {}

    /**
     * Both maps passed in are empty, so this subcomponent contributes no entries of its own. A new
     * object is made on every call.
     */
    private a.a.d_2<android.app.Fragment> getDispatchingInjectorOfFragment() {
      return a.a.e.a(Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * The order is: the two base injector calls, then the four BaseActivity fields. The API
     * services come from the enclosing component's methods on each call.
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

    @Override
    public void a(DriverCollectCashInvoiceActivity driverCollectCashInvoiceActivity) {
      injectDriverCollectCashInvoiceActivity(driverCollectCashInvoiceActivity);
    }
  }

  /**
   * Per-activity graph for the passenger profile. It holds the module and the activity taken from
   * the builder.
   */
  private final class ProfilePassengerSubcomponent
      implements ProfilePassengerActivitySubcomponentModule.ProfilePassengerActivitySubcomponent {
    private ProfileModule profileModule;

    private ProfilePassengerActivity profileActivity;

    private ProfilePassengerSubcomponent(ProfilePassengerBuilder builder) {
      initialize(builder);
    }

    private a.a.d_2<android.app.Fragment> getDispatchingInjectorOfFragment() {
      return a.a.e.a(Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * References are copied as they stand. build() has already defaulted the module and rejected a
     * null activity, so neither field is null here.
     */
    private void initialize(ProfilePassengerBuilder builder) {
      this.profileModule = builder.profileModule;
      this.profileActivity = builder.profileActivity;
    }

    /**
     * The presenter is set last, after the BaseActivity fields. It is built fresh for this
     * injection.
     */
    private ProfilePassengerActivity injectProfilePassengerActivity(
        ProfilePassengerActivity instance) {
      a.a.a.c_2.a(instance, supportFragmentInjector());
      a.a.a.c_2.b(instance, getDispatchingInjectorOfFragment());

      BaseActivityMembersInjector.injectBeepPlayer(instance, deviceInfoProvider.get());
      BaseActivityMembersInjector.injectSessionManager(instance, sessionManager.get());
      BaseActivityMembersInjector.injectDriverApiServices(instance, driverApiService());
      BaseActivityMembersInjector.injectUserApiService(instance, userApiService());
      // The presenter is tied to the activity stored from the builder, not to the instance passed
      // in here. Both must be the same object for the presenter to drive the injected screen.
      ProfilePassengerActivity_MembersInjector.injectPresenter(instance, getIProfileView());
      return instance;
    }

    private Object getProfileModel() {
      return ProfileModule_ProvideProfileModelFactory.provideProfileModel(
          profileModule, userApiService(), sessionManager.get());
    }

    /**
     * The profile model is built from the user API service and the current SessionManager. It is
     * passed together with the builder's activity.
     */
    private Object getIProfileView() {
      return ProfilePresenterFactory
            .provideProfilePresenter(profileModule, profileActivity, getProfileModel());
    }

    @Override
    public void a(ProfilePassengerActivity profilePassengerActivity) {
      injectProfilePassengerActivity(profilePassengerActivity);
    }
  }

  /**
   * Builder for the profile subcomponent. The module is optional, the activity is required.
   */
  private final class ProfilePassengerBuilder
      extends ProfilePassengerActivitySubcomponentModule.ProfilePassengerActivitySubcomponent
          .ProfilePassengerActivitySubcomponentBuilder {
    private ProfileModule profileModule;

    private ProfilePassengerActivity profileActivity;

    /**
     * Omitting the activity throws IllegalStateException naming ProfilePassengerActivity. Omitting
     * the module silently uses a new ProfileModule.
     */
    public ProfilePassengerActivitySubcomponentModule.ProfilePassengerActivitySubcomponent build() {
      if (profileModule == null) {
        profileModule = new ProfileModule();
      }
      if (profileActivity == null) {
        throw new IllegalStateException(
            ProfilePassengerActivity.class.getCanonicalName() + " must be set");
      }
      return new ProfilePassengerSubcomponent(this);
    }

    @Override
    public void a(ProfilePassengerActivity activity) {
      this.profileActivity = a.b.g.a(activity);
    }

    @Override
    public a.a.b_2 b() {
      return build();
    }
  }

  /**
   * Per-activity graph for driver search. Its presenter depends on a trip service built for each
   * injection.
   */
  private final class DriverSearchSubcomponent
      implements DriverSearchActivitySubcomponentModule.DriverSearchActivitySubcomponent {
    private SearchDriverModule searchDriverModule;

    private DriverSearchActivity searchDriverActivity;

    private DriverSearchSubcomponent(DriverSearchBuilder builder) {
      initialize(builder);
    }

    private a.a.d_2<android.app.Fragment> getDispatchingInjectorOfFragment() {
      return a.a.e.a(Collections.emptyMap(), Collections.emptyMap());
    }

    private void initialize(DriverSearchBuilder builder) {
      this.searchDriverModule = builder.searchDriverModule;
      this.searchDriverActivity = builder.searchDriverActivity;
    }

    private DriverSearchActivity injectDriverSearchActivity(DriverSearchActivity instance) {
      a.a.a.c_2.a(instance, supportFragmentInjector());
      a.a.a.c_2.b(instance, getDispatchingInjectorOfFragment());

      BaseActivityMembersInjector.injectBeepPlayer(instance, deviceInfoProvider.get());
      BaseActivityMembersInjector.injectSessionManager(instance, sessionManager.get());
      BaseActivityMembersInjector.injectDriverApiServices(instance, driverApiService());
      BaseActivityMembersInjector.injectUserApiService(instance, userApiService());
      DriverSearchActivity_MembersInjector.injectPresenter(instance, getDriverSearchPresenter());
      // The SocketConnection goes into the setter named injectSession, not the SessionManager.
      DriverSearchActivity_MembersInjector.injectSession(instance, socketProvider.get());
      return instance;
    }

    /**
     * The trip service needs both the booking and user API services plus the current
     * SessionManager.
     */
    private SearchDriverContract.TripService getTripService() {
      return SearchDriverModule_ProvideTripServiceFactory
            .provideTripService(searchDriverModule, sessionManager.get(),
                bookingApiService(), userApiService());
    }

    /**
     * The presenter receives the activity captured by the builder, not the instance passed to a().
     */
    private SearchDriverContract.Presenter getDriverSearchPresenter() {
      return SearchDriverModule_ProvidePresenterFactory
            .providePresenter(searchDriverModule, searchDriverActivity, getTripService());
    }

    @Override
    public void a(DriverSearchActivity searchDriverActivity) {
      injectDriverSearchActivity(searchDriverActivity);
    }
  }

  /**
   * Builder for driver search. SearchDriverModule defaults to a new instance, and the activity
   * must be set before build().
   */
  private final class DriverSearchBuilder
      extends DriverSearchActivitySubcomponentModule.DriverSearchActivitySubcomponent
          .DriverSearchActivitySubcomponentBuilder {
    private SearchDriverModule searchDriverModule;

    private DriverSearchActivity searchDriverActivity;

    public DriverSearchActivitySubcomponentModule.DriverSearchActivitySubcomponent build() {
      if (searchDriverModule == null) {
        searchDriverModule = new SearchDriverModule();
      }
      if (searchDriverActivity == null) {
        throw new IllegalStateException(
            DriverSearchActivity.class.getCanonicalName() + " must be set");
      }
      return new DriverSearchSubcomponent(this);
    }

    @Override
    public void a(DriverSearchActivity activity) {
      this.searchDriverActivity = a.b.g.a(activity);
    }

    @Override
    public a.a.b_2 b() {
      return build();
    }
  }

  /**
   * Per-activity graph for ride-later booking. The presenter wraps a data source backed by the
   * booking API.
   */
  private final class RideLaterConfirmBookingSubcomponent
      implements RideLaterConfirmBookingActivitySubcomponentModule
          .RideLaterConfirmBookingActivitySubcomponent {
    private RideLaterModule rideLaterModule;

    private RideLaterConfirmBookingActivity rideLaterActivity;

    private RideLaterConfirmBookingSubcomponent(RideLaterConfirmBookingBuilder builder) {
      initialize(builder);
    }

    private a.a.d_2<android.app.Fragment> getDispatchingInjectorOfFragment() {
      return a.a.e.a(Collections.emptyMap(), Collections.emptyMap());
    }

    private void initialize(RideLaterConfirmBookingBuilder builder) {
      this.rideLaterModule = builder.rideLaterModule;
      this.rideLaterActivity = builder.rideLaterActivity;
    }

    /**
     * After the shared base fields, the presenter is set before the RouteDrawer. Both are set on
     * every injection.
     */
    private RideLaterConfirmBookingActivity injectRideLaterConfirmBookingActivity(
        RideLaterConfirmBookingActivity instance) {
      a.a.a.c_2.a(instance, supportFragmentInjector());
      a.a.a.c_2.b(instance, getDispatchingInjectorOfFragment());

      BaseActivityMembersInjector.injectBeepPlayer(instance, deviceInfoProvider.get());
      BaseActivityMembersInjector.injectSessionManager(instance, sessionManager.get());
      BaseActivityMembersInjector.injectDriverApiServices(instance, driverApiService());
      BaseActivityMembersInjector.injectUserApiService(instance, userApiService());
      RideLaterConfirmBookingActivityMembersInjector
            .injectPresenter(instance, getRideLaterPresenter());
      RideLaterConfirmBookingActivityMembersInjector
            .injectMapRouteDrawer(instance, commonViewModelProvider.get());
      return instance;
    }

    /**
     * A new data source on every call. It uses only the booking API service and the current
     * SessionManager.
     */
    private RideLaterContract.RideLaterDataSource getRideLaterDataSource() {
      return RideLaterDataSourceFactory.
            proxyProvideDataSource(rideLaterModule, sessionManager.get(),
                bookingApiService());
    }

    private RideLaterContract.Presenter getRideLaterPresenter() {
      return RideLaterPresenterFactory.providePresenter(rideLaterModule,
          rideLaterActivity, getRideLaterDataSource());
    }

    @Override
    public void a(RideLaterConfirmBookingActivity rideLaterConfirmBookingActivity) {
      injectRideLaterConfirmBookingActivity(rideLaterConfirmBookingActivity);
    }
  }

  /**
   * Builder for ride-later booking. RideLaterModule is optional, the activity is required.
   */
  private final class RideLaterConfirmBookingBuilder
      extends RideLaterConfirmBookingActivitySubcomponentModule
          .RideLaterConfirmBookingActivitySubcomponent
          .RideLaterConfirmBookingActivitySubcomponentBuilder {
    private RideLaterModule rideLaterModule;

    private RideLaterConfirmBookingActivity rideLaterActivity;

    public RideLaterConfirmBookingActivitySubcomponentModule
        .RideLaterConfirmBookingActivitySubcomponent build() {
      if (rideLaterModule == null) {
        rideLaterModule = new RideLaterModule();
      }
      if (rideLaterActivity == null) {
        throw new IllegalStateException(RideLaterConfirmBookingActivity.class.getCanonicalName()
            + " must be set");
      }
      return new RideLaterConfirmBookingSubcomponent(this);
    }

    @Override
    public void a(RideLaterConfirmBookingActivity activity) {
      this.rideLaterActivity = a.b.g.a(activity);
    }

    @Override
    public a.a.b_2 b() {
      return build();
    }
  }

  /**
   * Per-activity graph for ride-share booking. The presenter is built over a repository that uses
   * the booking API.
   */
  private final class RideShareConfirmBookingSubcomponent
      implements RideShareConfirmBookingActivitySubcomponentModule
          .RideShareConfirmBookingActivitySubcomponent {
    private RideShareBookingModule rideShareBookingModule;

    private RideShareConfirmBookingActivity rideShareActivity;

    private RideShareConfirmBookingSubcomponent(RideShareConfirmBookingBuilder builder) {
      initialize(builder);
    }

    private a.a.d_2<android.app.Fragment> getDispatchingInjectorOfFragment() {
      return a.a.e.a(Collections.emptyMap(), Collections.emptyMap());
    }

    private void initialize(RideShareConfirmBookingBuilder builder) {
      this.rideShareBookingModule = builder.rideShareBookingModule;
      this.rideShareActivity = builder.rideShareActivity;
    }

    private RideShareConfirmBookingActivity injectRideShareConfirmBookingActivity(
        RideShareConfirmBookingActivity instance) {
      a.a.a.c_2.a(instance, supportFragmentInjector());
      a.a.a.c_2.b(instance, getDispatchingInjectorOfFragment());

      BaseActivityMembersInjector.injectBeepPlayer(instance, deviceInfoProvider.get());
      BaseActivityMembersInjector.injectSessionManager(instance, sessionManager.get());
      BaseActivityMembersInjector.injectDriverApiServices(instance, driverApiService());
      BaseActivityMembersInjector.injectUserApiService(instance, userApiService());
      RideShareConfirmBookingActivityInjector
            .injectPresenter(instance, getRideShareContractPresenter());
      // The RouteDrawer is injected through the setter named injectActivityHelper.
      RideShareConfirmBookingActivityInjector
            .injectActivityHelper(instance, commonViewModelProvider.get());
      return instance;
    }

    /**
     * A new repository is created for each presenter, so no repository state carries over between
     * injections.
     */
    private RideShareContract.Repository getRideShareRepository() {
      return RideShareBookingModule_ProvideRepositoryFactory
            .provideRepository(rideShareBookingModule, sessionManager.get(), bookingApiService());
    }

    private RideShareContract.Presenter getRideShareContractPresenter() {
      return RideShareBookingModule_ProvidePresenterFactory
            .providePresenter(rideShareBookingModule, rideShareActivity, getRideShareRepository());
    }

    @Override
    public void a(RideShareConfirmBookingActivity rideShareConfirmBookingActivity) {
      injectRideShareConfirmBookingActivity(rideShareConfirmBookingActivity);
    }
  }

  /**
   * Builder for ride-share booking. The module defaults to a new instance, and a missing activity
   * throws at build().
   */
  private final class RideShareConfirmBookingBuilder
      extends RideShareConfirmBookingActivitySubcomponentModule
          .RideShareConfirmBookingActivitySubcomponent
          .RideShareConfirmBookingActivitySubcomponentBuilder {
    private RideShareBookingModule rideShareBookingModule;

    private RideShareConfirmBookingActivity rideShareActivity;

    public RideShareConfirmBookingActivitySubcomponentModule
        .RideShareConfirmBookingActivitySubcomponent build() {
      if (rideShareBookingModule == null) {
        rideShareBookingModule = new RideShareBookingModule();
      }
      if (rideShareActivity == null) {
        throw new IllegalStateException(RideShareConfirmBookingActivity.class.getCanonicalName()
            + " must be set");
      }
      return new RideShareConfirmBookingSubcomponent(this);
    }

    @Override
    public void a(RideShareConfirmBookingActivity activity) {
      this.rideShareActivity = a.b.g.a(activity);
    }

    @Override
    public a.a.b_2 b() {
      return build();
    }
  }

  /**
   * Per-activity graph for bidding confirmation. It is wired as presenter over interactor over
   * booking API.
   */
  private final class BiddingConfirmBookingSubcomponent
      implements BiddingConfirmBookingActivitySubcomponentModule
          .BiddingConfirmBookingActivitySubcomponent {
    private BiddingConfirmBookingModule biddingConfirmBookingModule;

    private BiddingConfirmBookingActivity biddingConfirmActivity;

    private BiddingConfirmBookingSubcomponent(BiddingConfirmBookingBuilder builder) {
      initialize(builder);
    }

    private a.a.d_2<android.app.Fragment> getDispatchingInjectorOfFragment() {
      return a.a.e.a(Collections.emptyMap(), Collections.emptyMap());
    }

    private void initialize(BiddingConfirmBookingBuilder builder) {
      this.biddingConfirmBookingModule = builder.biddingConfirmBookingModule;
      this.biddingConfirmActivity = builder.biddingConfirmActivity;
    }

    private BiddingConfirmBookingActivity injectBiddingConfirmBookingActivity(
        BiddingConfirmBookingActivity instance) {
      a.a.a.c_2.a(instance, supportFragmentInjector());
      a.a.a.c_2.b(instance, getDispatchingInjectorOfFragment());

      BaseActivityMembersInjector.injectBeepPlayer(instance, deviceInfoProvider.get());
      BaseActivityMembersInjector.injectSessionManager(instance, sessionManager.get());
      BaseActivityMembersInjector.injectDriverApiServices(instance, driverApiService());
      BaseActivityMembersInjector.injectUserApiService(instance, userApiService());
      BiddingConfirmBookingActivity_MembersInjector
            .injectPresenter(instance, getConfirmPresenter());
      // The RouteDrawer is injected through the setter named injectRouteOnMap.
      BiddingConfirmBookingActivity_MembersInjector
            .injectRouteOnMap(instance, commonViewModelProvider.get());
      return instance;
    }

    /**
     * The interactor is built from the current SessionManager and the booking API service, and is
     * recreated on every call.
     */
    private BiddingConfirmBookingContractor.Interactor getConfirmInteractor() {
      return BiddingConfirmBookingModule_ProvideConfirmBookingInteractorFactory
            .proxyProvideConfirmBookingInteractor(biddingConfirmBookingModule,
                sessionManager.get(), bookingApiService()
            );
    }

    private BiddingConfirmBookingContractor.Presenter getConfirmPresenter() {
      return BiddingConfirmBookingModule_ProvideConfirmBookingPresenterFactory
            .proxyProvideConfirmBookingPresenter(biddingConfirmBookingModule,
                  biddingConfirmActivity, getConfirmInteractor());
    }

    @Override
    public void a(BiddingConfirmBookingActivity biddingConfirmBookingActivity) {
      injectBiddingConfirmBookingActivity(biddingConfirmBookingActivity);
    }
  }

  /**
   * Builder for bidding confirmation. BiddingConfirmBookingModule is optional, the activity is
   * required.
   */
  private final class BiddingConfirmBookingBuilder
      extends BiddingConfirmBookingActivitySubcomponentModule
          .BiddingConfirmBookingActivitySubcomponent
          .BiddingConfirmBookingActivitySubcomponentBuilder {
    private BiddingConfirmBookingModule biddingConfirmBookingModule;

    private BiddingConfirmBookingActivity biddingConfirmActivity;

    public BiddingConfirmBookingActivitySubcomponentModule
        .BiddingConfirmBookingActivitySubcomponent build() {
      if (biddingConfirmBookingModule == null) {
        biddingConfirmBookingModule = new BiddingConfirmBookingModule();
      }
      if (biddingConfirmActivity == null) {
        throw new IllegalStateException(
            BiddingConfirmBookingActivity.class.getCanonicalName() + " must be set");
      }
      return new BiddingConfirmBookingSubcomponent(this);
    }

    @Override
    public void a(BiddingConfirmBookingActivity activity) {
      this.biddingConfirmActivity = a.b.g.a(activity);
    }

    @Override
    public a.a.b_2 b() {
      return build();
    }
  }

  /**
   * Per-activity graph for ride confirmation. The presenter sits over a booking repository.
   */
  private final class ConfirmBookingSubcomponent
      implements ConfirmBookingActivitySubcomponentModule
            .ConfirmBookingActivitySubcomponent {
    private ConfirmBookingModule confirmBookingModule;

    private ConfirmBookingActivity confirmActivity;

    private ConfirmBookingSubcomponent(ConfirmBookingBuilder builder) {
      initialize(builder);
    }

    private a.a.d_2<android.app.Fragment> getDispatchingInjectorOfFragment() {
      return a.a.e.a(Collections.emptyMap(), Collections.emptyMap());
    }

    private void initialize(ConfirmBookingBuilder builder) {
      this.confirmBookingModule = builder.confirmBookingModule;
      this.confirmActivity = builder.confirmActivity;
    }

    private ConfirmBookingActivity injectConfirmBookingActivity(
        ConfirmBookingActivity instance) {
      a.a.a.c_2.a(instance, supportFragmentInjector());
      a.a.a.c_2.b(instance, getDispatchingInjectorOfFragment());

      BaseActivityMembersInjector.injectBeepPlayer(instance, deviceInfoProvider.get());
      BaseActivityMembersInjector.injectSessionManager(instance, sessionManager.get());
      BaseActivityMembersInjector.injectDriverApiServices(instance, driverApiService());
      BaseActivityMembersInjector.injectUserApiService(instance, userApiService());
      ConfirmBookingActivity_MembersInjector
            .injectPresenter(instance, getConfirmBookingPresenterImpl());
      // The RouteDrawer is injected through the setter named injectDialogHandler.
      ConfirmBookingActivity_MembersInjector
            .injectDialogHandler(instance, commonViewModelProvider.get());
      return instance;
    }

    /**
     * A new repository per call, built from the current SessionManager and the booking API
     * service.
     */
    private ConfirmBookingContract.BookingRepository getConfirmBookingDataSource() {
      return ConfirmBookingModule_ProvideBookingRepositoryFactory
            .provideBookingRepository(confirmBookingModule, sessionManager.get(),
              bookingApiService());
    }

    private ConfirmBookingContract.Presenter getConfirmBookingPresenterImpl() {
      return ConfirmBookingModule_ProvideBookingPresenterFactory
            .provideBookingPresenter(confirmBookingModule,
                confirmActivity, getConfirmBookingDataSource());
    }

    @Override
    public void a(ConfirmBookingActivity confirmBookingActivity) {
      injectConfirmBookingActivity(confirmBookingActivity);
    }
  }

  /**
   * Builder for ride confirmation. ConfirmBookingModule defaults to a new instance, and the
   * activity must be set.
   */
  private final class ConfirmBookingBuilder
      extends ConfirmBookingActivitySubcomponentModule.ConfirmBookingActivitySubcomponent
          .ConfirmBookingActivitySubcomponentBuilder {
    private ConfirmBookingModule confirmBookingModule;

    private ConfirmBookingActivity confirmActivity;

    public ConfirmBookingActivitySubcomponentModule.ConfirmBookingActivitySubcomponent build() {
      if (confirmBookingModule == null) {
        confirmBookingModule = new ConfirmBookingModule();
      }
      if (confirmActivity == null) {
        throw new IllegalStateException(
            ConfirmBookingActivity.class.getCanonicalName() + " must be set");
      }
      return new ConfirmBookingSubcomponent(this);
    }

    @Override
    public void a(ConfirmBookingActivity activity) {
      this.confirmActivity = a.b.g.a(activity);
    }

    @Override
    public a.a.b_2 b() {
      return build();
    }
  }

  /**
   * Per-activity graph for choosing pick-up and drop-off locations. It is the only one here that
   * uses the location API service.
   */
  private final class PickDropLocationSubcomponent
      implements PickDropLocationActivitySubcomponentModule.PickDropLocationActivitySubcomponent {
    private PickDropLocationModule pickDropLocationModule;

    private PickDropLocationActivity pickDropLocationActivity;

    private PickDropLocationSubcomponent(PickDropLocationComponentBuilder builder) {
      initialize(builder);
    }

    private a.a.d_2<android.app.Fragment> getDispatchingInjectorOfAndroidAppFragment() {
      return a.a.e.a(Collections.emptyMap(), Collections.emptyMap());
    }

    private void initialize(PickDropLocationComponentBuilder builder) {
      this.pickDropLocationModule = builder.pickDropLocationModule;
      this.pickDropLocationActivity = builder.pickDropLocationActivity;
    }

    private PickDropLocationActivity injectPickDropLocationActivity(
        PickDropLocationActivity instance) {
      a.a.a.c_2.a(instance, supportFragmentInjector());
      a.a.a.c_2.b(instance, getDispatchingInjectorOfAndroidAppFragment());

      BaseActivityMembersInjector.injectBeepPlayer(instance, deviceInfoProvider.get());
      BaseActivityMembersInjector.injectSessionManager(instance, sessionManager.get());
      BaseActivityMembersInjector.injectDriverApiServices(instance, driverApiService());
      BaseActivityMembersInjector.injectUserApiService(instance, userApiService());
      // The SessionManager is set a second time through the location activity injector. Both calls
      // take it from the same provider after the BaseActivity fields are filled.
      LocationActivityMembersInjector.injectSessionManager(instance, sessionManager.get());
      PickDropLocationActivity_MembersInjector.injectPresenter(instance, getPickDropPresenter());
      return instance;
    }

    /**
     * The repository combines the location and user API services with the current SessionManager,
     * and is rebuilt on every call.
     */
    private PickDropContract.PickDropRepository getPickDropRepository() {
      return PickDropRepositoryFactory
            .provideRepository(pickDropLocationModule, sessionManager.get(),
          locationApiService(), userApiService());
    }

    /**
     * The presenter is bound to the activity stored from the builder. It is set last in the
     * injection order.
     */
    private PickDropContract.PickDropPresenter getPickDropPresenter() {
      return PickDropPresenterFactory
            .providePresenter(pickDropLocationModule, pickDropLocationActivity,
            getPickDropRepository());
    }

    @Override
    public void a(PickDropLocationActivity pickDropLocationActivity) {
      injectPickDropLocationActivity(pickDropLocationActivity);
    }
  }
}
