package com.talronia.application;

import com.talronia.helpers.SessionManager;
import com.talronia.firebaseutil.PushHandler;
import com.talronia.ui.common.BaseActivityMembersInjector;
import com.talronia.ui.common.RouteDrawer;
import com.talronia.ui.common.emergencycontact.AddContactActivity;
import com.talronia.ui.common.emergencycontact.AddContactActivity_MembersInjector;
import com.talronia.ui.common.emergencycontact.ContactSaverFactory;
import com.talronia.ui.common.emergencycontact.ContactSubmitterFactory;
import com.talronia.ui.common.emergencycontact.EmergencyContactModule;
import com.talronia.ui.driver.cancelbooking.CancelBookingContract;
import com.talronia.ui.driver.cancelbooking.CancelBookingFragment;
import com.talronia.ui.driver.cancelbooking.CancelBookingFragmentMembersInjector;
import com.talronia.ui.driver.cancelbooking.CancelBookingModule;
import com.talronia.ui.driver.cancelbooking.CancelBookingPresenterFactory;
import com.talronia.ui.driver.cancelbooking.CancelBookingRepositoryFactory;
import com.talronia.ui.driver.dashboard.daily.DailyContract;
import com.talronia.ui.driver.dashboard.daily.DailyFragment;
import com.talronia.ui.driver.dashboard.daily.DailyFragment_MembersInjector;
import com.talronia.ui.driver.dashboard.daily.DailyModule;
import com.talronia.ui.driver.dashboard.daily.DailyModule_ProvideDataSourceFactory;
import com.talronia.ui.driver.dashboard.daily.DailyModule_ProvidePresenterFactory;
import com.talronia.ui.driver.drivercollectcashinvoice.DriverCollectCashInvoiceActivity;
import com.talronia.ui.driver.drivercollectcashinvoice.DriverCollectCashInvoiceFragment;
import com.talronia.ui.driver.drivercollectcashinvoice.DriverCollectCashInvoiceFragment_MembersInjector;
import com.talronia.ui.driver.drivercollectcashinvoice.DriverCollectCashInvoiceModule;
import com.talronia.ui.driver.drivercollectcashinvoice.DriverCollectCashInvoiceModule_ProvideModelFactory;
import com.talronia.ui.driver.drivercollectcashinvoice.DriverCollectCashInvoiceModule_ProvidePresenterFactory;
import com.talronia.ui.driver.drivertripreceipt.DriverTripReceiptFragment;
import com.talronia.ui.driver.drivertripreceipt.DriverTripReceiptFragmentMembersInjector;
import com.talronia.ui.driver.drivertripreceipt.ReceiptModule;
import com.talronia.ui.driver.drivertripreceipt.TripReceiptModelFactory;
import com.talronia.ui.driver.drivertripreceipt.TripReceiptPresenterFactory;
import com.talronia.ui.driver.myjobs.history.MyJobsHistoryContract;
import com.talronia.ui.driver.myjobs.history.MyJobsHistoryFragment;
import com.talronia.ui.driver.myjobs.history.MyJobsHistoryFragment_MembersInjector;
import com.talronia.ui.driver.myjobs.history.MyJobsHistoryModule;
import com.talronia.ui.driver.myjobs.history.MyJobsHistoryModule_ProvideDataSourceFactory;
import com.talronia.ui.driver.myjobs.history.MyJobsHistoryModule_ProvidePresenterFactory;
import com.talronia.ui.driver.myjobs.upcoming.MyJobsUpcomingContract;
import com.talronia.ui.driver.myjobs.upcoming.MyJobsUpcomingFragment;
import com.talronia.ui.driver.myjobs.upcoming.MyJobsUpcomingFragment_MembersInjector;
import com.talronia.ui.driver.myjobs.upcoming.MyJobsUpcomingModule;
import com.talronia.ui.driver.myjobs.upcoming.MyJobsUpcomingModule_ProvideInteractorFactory;
import com.talronia.ui.driver.myjobs.upcoming.MyJobsUpcomingModule_ProvidePresenterFactory;
import com.talronia.ui.passenger.bidding.acceptlist.BiddingListForAcceptActivity;
import com.talronia.ui.passenger.bidding.acceptlist.BiddingListModule;
import com.talronia.ui.passenger.emergencycontact.EmergencyContactContract;
import com.talronia.ui.passenger.emergencycontact.EmergencyContactDataSourceFactory;
import com.talronia.ui.passenger.emergencycontact.EmergencyContactFragment;
import com.talronia.ui.passenger.emergencycontact.EmergencyContactFragmentInjector;
import com.talronia.ui.passenger.emergencycontact.EmergencyContactPresenterFactory;
import com.talronia.ui.passenger.mybookings.history.MyBookingsHistoryFragment;
import com.talronia.ui.passenger.mybookings.history.MyBookingsHistoryFragment_MembersInjector;
import com.talronia.ui.passenger.mybookings.history.MyBookingsHistoryModule;
import com.talronia.ui.passenger.mybookings.history.MyBookingsHistoryModule_ProvideDataSourceFactory;
import com.talronia.ui.passenger.mybookings.history.MyBookingsHistoryModule_ProvidePresenterFactory;
import com.talronia.ui.passenger.mybookings.upcoming.MyBookingsUpcomingFragment;
import com.talronia.ui.passenger.mybookings.upcoming.MyBookingsUpcomingFragment_MembersInjector;
import com.talronia.ui.passenger.mybookings.upcoming.MyBookingsUpcomingModule;
import com.talronia.ui.passenger.mybookings.upcoming.MyBookingsUpcomingModule_ProvideModelFactory;
import com.talronia.ui.passenger.mybookings.upcoming.MyBookingsUpcomingModule_ProvidePresenterFactory;
import com.talronia.ui.passenger.passengertripreceipt.PassengerTripReceiptFragment;
import com.talronia.ui.passenger.passengertripreceipt.PassengerTripReceiptFragment_MembersInjector;
import com.talronia.ui.passenger.passengertripreceipt.PassengerTripReceiptModule;
import com.talronia.ui.passenger.passengertripreceipt.PassengerTripReceiptModule_ProvideModelFactory;
import com.talronia.ui.passenger.passengertripreceipt.PassengerTripReceiptModule_ProvidePresenterFactory;

import java.util.Collections;

import javax.inject.Provider;

// Builders and subcomponent implementations that inject the activity and fragment screens.
public final class ApplicationComponentImpl implements ApplicationComponent {
  private ApplicationModule applicationModule;

  private Provider<com.b.a.g> activityInjectorHelper;

  private Provider<RouteDrawer> commonViewModelProvider;

  private Provider<PushMessagingServiceSubcomponentModule.PushMessagingServiceSubcomponent.PushMessagingServiceSubcomponentBuilder> biddingListForAcceptProvider;

  private Provider<PickDropLocationActivitySubcomponentModule.PickDropLocationActivitySubcomponent.PickDropLocationActivitySubcomponentBuilder> dailyFragmentProvider;

  private Provider<ConnectivityReceiverSubcomponentModule.ConnectivityReceiverSubcomponent.ConnectivityReceiverSubcomponentBuilder> passengerTripProvider;

  private Provider<RideLaterConfirmBookingActivitySubcomponentModule.RideLaterConfirmBookingActivitySubcomponent.RideLaterConfirmBookingActivitySubcomponentBuilder> myJobsProvider;

  private Provider<BiddingConfirmBookingActivitySubcomponentModule.BiddingConfirmBookingActivitySubcomponent.BiddingConfirmBookingActivitySubcomponentBuilder> addContactBuilder;

  private Provider<PassengerLoginModule.Builder.BuilderImpl> biddingConfirmBookingBuilderProvider;

  /**
   * Read by every subcomponent in this file. Each injection calls get() again rather than keeping
   * an instance, so what is shared depends on the provider's own scoping.
   */
  private Provider<SessionManager> sessionManager;

  /**
   * Read only when the add-contact submitter is built.
   */
  private Provider<com.b.a.h> apiClient;

  private Provider<PushHandler> firebaseProvider;

  private final class BiddingListActivityBuilder extends BiddingListForAcceptActivitySubcomponentModule.BiddingListForAcceptActivitySubcomponent.BiddingListForAcceptActivitySubcomponentBuilder {
    private BiddingListModule biddingListModule;

    private BiddingListForAcceptActivity activity;

    public BiddingListForAcceptActivitySubcomponentModule.BiddingListForAcceptActivitySubcomponent build() {
      // The module is optional. When none was supplied, a default is created here and written back
      // to the builder's field, so a second build() on the same builder reuses that same module
      // instance.
      if (biddingListModule == null) {
        this.biddingListModule = new BiddingListModule();
      }
      // The activity is required. Building without it throws IllegalStateException with the
      // canonical class name, for example
      // "com.talronia.ui.passenger.bidding.acceptlist.BiddingListForAcceptActivity must be set".
      // The module default above has already been assigned by then.
      if (activity == null) {
        throw new IllegalStateException(BiddingListForAcceptActivity.class.getCanonicalName() + " must be set");
      }
      return new BiddingListForAcceptComponentImpl(this);
    }

    @Override
    public void a(BiddingListForAcceptActivity activity) {
      this.activity = a.b.g.a(activity);
    }

    /**
     * Entry point through the builder's supertype. It only forwards to build(), so the same module
     * defaulting and the same exception apply.
     */
    @Override
    public a.a.b_2 b() {
      return this.build();
    }
  }

  /**
   * Injects the collect-cash invoice activity with the members every base activity takes. The
   * constructor stores nothing from its module argument, so all instances behave alike.
   */
  private final class DriverCollectCashInvoiceSubcomponent implements DriverCollectCashInvoiceActivitySubcomponentModule.DriverCollectCashInvoiceActivitySubcomponent {
    private DriverCollectCashInvoiceSubcomponent(ChangePasswordModule module) {}

    /**
     * Built from two empty maps on each call; no instance is kept.
     */
    private a.a.d_2<android.app.Fragment> fragmentInjector() {
      return a.a.e.a(Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * The two calls taking createFragmentInjector() and fragmentInjector() run first. The beep
     * player, session manager and the driver and user API services follow, each read from its
     * source at the moment of injection.
     */
    private DriverCollectCashInvoiceActivity injectDriverCollectCashInvoiceActivity(
        DriverCollectCashInvoiceActivity driverCollectCashInvoiceActivity) {
      a.a.a.c_2.a(driverCollectCashInvoiceActivity, createFragmentInjector());
      a.a.a.c_2.b(driverCollectCashInvoiceActivity, fragmentInjector());
      BaseActivityMembersInjector.injectBeepPlayer(driverCollectCashInvoiceActivity, deviceInfo.get());
      BaseActivityMembersInjector.injectSessionManager(driverCollectCashInvoiceActivity, sessionManager.get());
      BaseActivityMembersInjector.injectDriverApiServices(driverCollectCashInvoiceActivity, driverApiService());
      BaseActivityMembersInjector.injectUserApiService(driverCollectCashInvoiceActivity, userApiService());
      return driverCollectCashInvoiceActivity;
    }

    @Override
    public void a(DriverCollectCashInvoiceActivity activity) {
      injectDriverCollectCashInvoiceActivity(activity);
    }
  }

  /**
   * Assembles the add-contact screen's contact saver. The module and activity references are
   * copied from the builder once, at construction, and a later change to the builder does not
   * reach this instance.
   */
  private final class AddContactActivitySubcomponentImpl implements AddContactModule.Builder {
    private EmergencyContactModule emergencyContactModule;

    private AddContactActivity addContactActivity;

    private AddContactActivitySubcomponentImpl(AddContactSubcomponentBuilder builder) {
      setModules(builder);
    }

    /**
     * A new submitter is requested on every call. The database, API client, user API service and
     * session manager are read from their providers at that moment, so nothing is held between
     * injections.
     */
    private Object createPresenter() {
      return ContactSubmitterFactory.provideSubmitter(
          emergencyContactModule, 
          databaseProvider.get(), 
          apiClient.get(), 
          userApiService(), 
          sessionManager.get());
    }

    /**
     * Both fields must be copied before any injection. contactInjector() reads them and would pass
     * null otherwise.
     */
    private void setModules(AddContactSubcomponentBuilder builder) {
      this.emergencyContactModule = builder.emergencyContactModule;
      this.addContactActivity = builder.addContactActivity;
    }

    /**
     * Only the contact saver is set. Unlike the fragment subcomponents, no base injection step
     * runs before it.
     */
    private AddContactActivity injectAddContactActivity(AddContactActivity addContactActivity) {
      AddContactActivity_MembersInjector.injectContactSaver(addContactActivity, contactInjector());
      return addContactActivity;
    }

    /**
     * The saver is bound to the activity that was handed to the builder, not to the instance
     * passed to injectAddContactActivity. Injecting a different activity object would still give
     * it a saver tied to the builder's activity.
     */
    private Object contactInjector() {
      return ContactSaverFactory.provideContactSaver(emergencyContactModule, addContactActivity, createPresenter());
    }

    @Override
    public void a(AddContactActivity addContactActivity) {
      injectAddContactActivity(addContactActivity);
    }
  }

  private final class AddContactSubcomponentBuilder extends AddContactModule.Builder.SubcomponentBuilder {
    private EmergencyContactModule emergencyContactModule;

    private AddContactActivity addContactActivity;

    /**
     * Same contract as the other builders: the module defaults to a new EmergencyContactModule,
     * and a missing activity throws IllegalStateException naming AddContactActivity.
     */
    public AddContactModule.Builder build() {
      if (emergencyContactModule == null) {
        this.emergencyContactModule = new EmergencyContactModule();
      }
      if (addContactActivity == null) {
        throw new IllegalStateException(AddContactActivity.class.getCanonicalName() + " must be set");
      }
      return new AddContactActivitySubcomponentImpl(this);
    }

    @Override
    public void a(AddContactActivity activity) {
      // build() fails unless this has stored an activity.
      this.addContactActivity = a.b.g.a(activity);
    }

    @Override
    public a.a.b_2 b() {
      return this.build();
    }
  }

  /**
   * Supplies the daily dashboard fragment's presenter, built over a data source that uses the
   * session manager and the user API service.
   */
  private final class DailyFragmentSubcomponentImpl implements DailyFragmentSubcomponentModule.DailyFragmentSubcomponent {
    private DailyModule dailyModule;

    private DailyFragmentSubcomponentImpl(DailyFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private DailyContract.DashboardDataSource dataSource() {
      return DailyModule_ProvideDataSourceFactory.provideDataSource(dailyModule, sessionManager.get(), userApiService());
    }

    /**
     * Only the module is carried over. The fragment held by the builder is used only for the check
     * in build() and is not kept here.
     */
    private void initialize(DailyFragmentSubcomponentBuilder builder) {
      this.dailyModule = builder.dailyModule;
    }

    /**
     * The base fragment step with createFragmentInjector() runs before the presenter is set. Every
     * fragment subcomponent below follows this same order.
     */
    private DailyFragment injectDailyFragment(DailyFragment dailyFragment) {
      a.a.a.e.a(dailyFragment, createFragmentInjector());
      DailyFragment_MembersInjector.injectPresenter(dailyFragment, providePresenter());
      return dailyFragment;
    }

    /**
     * Each call asks the factory for a new data source first, then a presenter over it. Any
     * sharing between injections would have to come from the factories, not from this class.
     */
    private DailyContract.DailyPresenter providePresenter() {
      return DailyModule_ProvidePresenterFactory.providePresenter(dailyModule, dataSource());
    }

    @Override
    public void a(DailyFragment dailyFragment) {
      injectDailyFragment(dailyFragment);
    }
  }

  private final class DailyFragmentSubcomponentBuilder extends DailyFragmentSubcomponentModule.DailyFragmentSubcomponent.DailyFragmentSubcomponentBuilder {
    private DailyModule dailyModule;

    private DailyFragment fragment;

    /**
     * The module defaults to a new DailyModule. A missing fragment throws IllegalStateException
     * with DailyFragment's canonical name.
     */
    public DailyFragmentSubcomponentModule.DailyFragmentSubcomponent build() {
      if (dailyModule == null) {
        this.dailyModule = new DailyModule();
      }
      if (fragment == null) {
        throw new IllegalStateException(DailyFragment.class.getCanonicalName() + " must be set");
      }
      return new DailyFragmentSubcomponentImpl(this);
    }

    @Override
    public void a(DailyFragment fragment) {
      this.fragment = a.b.g.a(fragment);
    }

    @Override
    public a.a.b_2 b() {
      return this.build();
    }
  }

  /**
   * Supplies the passenger emergency-contact fragment's presenter. It uses the passenger-side
   * EmergencyContactModule, not the common one imported for the add-contact screen.
   */
  private final class EmergencyContactFragmentSubcomponentImpl implements EmergencyContactFragmentSubcomponentModule.EmergencyContactFragmentSubcomponent {
    private com.talronia.ui.passenger.emergencycontact.EmergencyContactModule emergencyContactModule;

    private EmergencyContactFragmentSubcomponentImpl(EmergencyContactFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Requested anew on every presenter build, with the current session manager.
     */
    private EmergencyContactContract.EmergencyContactDataSource dataSource() {
      return EmergencyContactDataSourceFactory.provideDataSource(emergencyContactModule, sessionManager.get(), userApiService());
    }

    private void initialize(EmergencyContactFragmentSubcomponentBuilder builder) {
      this.emergencyContactModule = builder.emergencyContactModule;
    }

    private EmergencyContactFragment injectEmergencyContactFragment(
        EmergencyContactFragment emergencyContactFragment) {
      a.a.a.e.a(emergencyContactFragment, createFragmentInjector());
      EmergencyContactFragmentInjector.injectPresenter(emergencyContactFragment, providePresenter());
      return emergencyContactFragment;
    }

    private EmergencyContactContract.EmergencyContactPresenter providePresenter() {
      return EmergencyContactPresenterFactory.providePresenter(emergencyContactModule, dataSource());
    }

    @Override
    public void a(EmergencyContactFragment emergencyContactFragment) {
      injectEmergencyContactFragment(emergencyContactFragment);
    }
  }

  private final class EmergencyContactFragmentSubcomponentBuilder extends EmergencyContactFragmentSubcomponentModule.EmergencyContactFragmentSubcomponent.EmergencyContactFragmentSubcomponentBuilder {
    private com.talronia.ui.passenger.emergencycontact.EmergencyContactModule emergencyContactModule;

    private EmergencyContactFragment fragment;

    /**
     * The module defaults to the passenger EmergencyContactModule. A missing fragment throws
     * IllegalStateException naming EmergencyContactFragment.
     */
    public EmergencyContactFragmentSubcomponentModule.EmergencyContactFragmentSubcomponent build() {
      if (emergencyContactModule == null) {
        this.emergencyContactModule = new com.talronia.ui.passenger.emergencycontact.EmergencyContactModule();
      }
      if (fragment == null) {
        throw new IllegalStateException(EmergencyContactFragment.class.getCanonicalName() + " must be set");
      }
      return new EmergencyContactFragmentSubcomponentImpl(this);
    }

    @Override
    public void a(EmergencyContactFragment fragment) {
      this.fragment = a.b.g.a(fragment);
    }

    @Override
    public a.a.b_2 b() {
      return this.build();
    }
  }

  /**
   * Supplies the passenger trip receipt fragment's presenter, built on a receipt model.
   */
  private final class PassengerTripReceiptFragmentSubcomponentImpl implements PassengerTripReceiptFragmentSubcomponentModule.PassengerTripReceiptFragmentSubcomponent {
    private PassengerTripReceiptModule passengerTripReceiptModule;

    private PassengerTripReceiptFragmentSubcomponentImpl(
        PassengerTripReceiptFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private Object model() {
      // Unlike the driver receipt model, this model also needs bookingApiService() alongside the
      // session manager and the user API service.
      return PassengerTripReceiptModule_ProvideModelFactory.provideModel(passengerTripReceiptModule, sessionManager.get(), userApiService(), bookingApiService());
    }

    private void initialize(PassengerTripReceiptFragmentSubcomponentBuilder builder) {
      this.passengerTripReceiptModule = builder.passengerTripReceiptModule;
    }

    private PassengerTripReceiptFragment injectPassengerTripReceiptFragment(
        PassengerTripReceiptFragment passengerTripReceiptFragment) {
      a.a.a.e.a(passengerTripReceiptFragment, createFragmentInjector());
      PassengerTripReceiptFragment_MembersInjector.injectPresenter(passengerTripReceiptFragment, providePresenter());
      return passengerTripReceiptFragment;
    }

    private Object providePresenter() {
      return PassengerTripReceiptModule_ProvidePresenterFactory.providePresenter(passengerTripReceiptModule, model());
    }

    @Override
    public void a(PassengerTripReceiptFragment passengerTripReceiptFragment) {
      injectPassengerTripReceiptFragment(passengerTripReceiptFragment);
    }
  }

  private final class PassengerTripReceiptFragmentSubcomponentBuilder extends PassengerTripReceiptFragmentSubcomponentModule.PassengerTripReceiptFragmentSubcomponent.PassengerTripReceiptFragmentSubcomponentBuilder {
    private PassengerTripReceiptModule passengerTripReceiptModule;

    private PassengerTripReceiptFragment fragment;

    /**
     * The module defaults to a new PassengerTripReceiptModule, and the fragment is required.
     */
    public PassengerTripReceiptFragmentSubcomponentModule.PassengerTripReceiptFragmentSubcomponent build() {
      if (passengerTripReceiptModule == null) {
        this.passengerTripReceiptModule = new PassengerTripReceiptModule();
      }
      if (fragment == null) {
        throw new IllegalStateException(PassengerTripReceiptFragment.class.getCanonicalName() + " must be set");
      }
      return new PassengerTripReceiptFragmentSubcomponentImpl(this);
    }

    @Override
    public void a(PassengerTripReceiptFragment fragment) {
      this.fragment = a.b.g.a(fragment);
    }

    @Override
    public a.a.b_2 b() {
      return this.build();
    }
  }

  /**
   * Supplies the driver trip receipt fragment's presenter, built on a receipt model from
   * ReceiptModule.
   */
  private final class DriverTripReceiptFragmentSubcomponentImpl implements DriverTripReceiptFragmentSubcomponentModule.DriverTripReceiptFragmentSubcomponent {
    private ReceiptModule receiptModule;

    private DriverTripReceiptFragmentSubcomponentImpl(DriverTripReceiptFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private Object model() {
      // The driver receipt model takes only the session manager and the user API service.
      return TripReceiptModelFactory.provideReceiptModel(receiptModule, sessionManager.get(), userApiService());
    }

    private void initialize(DriverTripReceiptFragmentSubcomponentBuilder builder) {
      this.receiptModule = builder.receiptModule;
    }

    private DriverTripReceiptFragment injectDriverTripReceiptFragment(
        DriverTripReceiptFragment driverTripReceiptFragment) {
      a.a.a.e.a(driverTripReceiptFragment, createFragmentInjector());
      DriverTripReceiptFragmentMembersInjector.injectPresenter(driverTripReceiptFragment, providePresenter());
      return driverTripReceiptFragment;
    }

    private Object providePresenter() {
      return TripReceiptPresenterFactory.providePresenter(receiptModule, model());
    }

    @Override
    public void a(DriverTripReceiptFragment driverTripReceiptFragment) {
      injectDriverTripReceiptFragment(driverTripReceiptFragment);
    }
  }

  private final class DriverTripReceiptFragmentSubcomponentBuilder extends DriverTripReceiptFragmentSubcomponentModule.DriverTripReceiptFragmentSubcomponent.DriverTripReceiptFragmentSubcomponentBuilder {
    private ReceiptModule receiptModule;

    private DriverTripReceiptFragment fragment;

    /**
     * The module defaults to a new ReceiptModule, and the fragment is required.
     */
    public DriverTripReceiptFragmentSubcomponentModule.DriverTripReceiptFragmentSubcomponent build() {
      if (receiptModule == null) {
        this.receiptModule = new ReceiptModule();
      }
      if (fragment == null) {
        throw new IllegalStateException(DriverTripReceiptFragment.class.getCanonicalName() + " must be set");
      }
      return new DriverTripReceiptFragmentSubcomponentImpl(this);
    }

    @Override
    public void a(DriverTripReceiptFragment fragment) {
      this.fragment = a.b.g.a(fragment);
    }

    @Override
    public a.a.b_2 b() {
      return this.build();
    }
  }

  /**
   * Supplies the passenger upcoming-bookings fragment's presenter.
   */
  private final class MyBookingsUpcomingFragmentSubcomponentImpl implements MyBookingsUpcomingFragmentSubcomponentModule.MyBookingsUpcomingFragmentSubcomponent {
    /**
     * Despite its name, this field holds the module that every factory call in this class
     * receives.
     */
    private MyBookingsUpcomingModule presenter;

    private MyBookingsUpcomingFragmentSubcomponentImpl(
        MyBookingsUpcomingFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Despite its name, this returns the model from the module's model factory. The presenter that
     * actually gets injected comes from provideAdapter().
     */
    private Object providePresenter() {
      return MyBookingsUpcomingModule_ProvideModelFactory.provideModel(presenter, sessionManager.get(), userApiService());
    }

    private void initialize(MyBookingsUpcomingFragmentSubcomponentBuilder builder) {
      this.presenter = builder.myBookingsUpcomingModule;
    }

    private MyBookingsUpcomingFragment injectMyBookingsUpcomingFragment(
        MyBookingsUpcomingFragment myBookingsUpcomingFragment) {
      a.a.a.e.a(myBookingsUpcomingFragment, createFragmentInjector());
      MyBookingsUpcomingFragment_MembersInjector.injectPresenter(myBookingsUpcomingFragment, provideAdapter());
      return myBookingsUpcomingFragment;
    }

    /**
     * Builds the presenter over a model that is requested again on every call. Nothing is cached
     * between injections.
     */
    private Object provideAdapter() {
      return MyBookingsUpcomingModule_ProvidePresenterFactory.providePresenter(presenter, providePresenter());
    }

    @Override
    public void a(MyBookingsUpcomingFragment fragment) {
      injectMyBookingsUpcomingFragment(fragment);
    }
  }

  private final class MyBookingsUpcomingFragmentSubcomponentBuilder extends MyBookingsUpcomingFragmentSubcomponentModule.MyBookingsUpcomingFragmentSubcomponent.MyBookingsUpcomingFragmentSubcomponentBuilder {
    private MyBookingsUpcomingModule myBookingsUpcomingModule;

    private MyBookingsUpcomingFragment fragment;

    /**
     * The module defaults to a new MyBookingsUpcomingModule, and the fragment is required.
     */
    public MyBookingsUpcomingFragmentSubcomponentModule.MyBookingsUpcomingFragmentSubcomponent build() {
      if (myBookingsUpcomingModule == null) {
        this.myBookingsUpcomingModule = new MyBookingsUpcomingModule();
      }
      if (fragment == null) {
        throw new IllegalStateException(MyBookingsUpcomingFragment.class.getCanonicalName() + " must be set");
      }
      return new MyBookingsUpcomingFragmentSubcomponentImpl(this);
    }

    @Override
    public void a(MyBookingsUpcomingFragment fragment) {
      this.fragment = a.b.g.a(fragment);
    }

    @Override
    public a.a.b_2 b() {
      return this.build();
    }
  }

  /**
   * Supplies the passenger booking-history fragment's presenter.
   */
  private final class MyBookingsHistoryFragmentSubcomponentImpl implements MyBookingsHistoryFragmentSubcomponentModule.MyBookingsHistoryFragmentSubcomponent {
    private MyBookingsHistoryModule presenterModule;

    private MyBookingsHistoryFragmentSubcomponentImpl(
        MyBookingsHistoryFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Despite its name, this returns the data source. The presenter is built in provideAdapter()
     * on top of it.
     */
    private Object providePresenter() {
      return MyBookingsHistoryModule_ProvideDataSourceFactory.proxyProvideDataSource(presenterModule, sessionManager.get(), userApiService());
    }

    private void initialize(MyBookingsHistoryFragmentSubcomponentBuilder builder) {
      this.presenterModule = builder.myBookingsHistoryModule;
    }

    private MyBookingsHistoryFragment injectMyBookingsHistoryFragment(
        MyBookingsHistoryFragment myBookingsHistoryFragment) {
      a.a.a.e.a(myBookingsHistoryFragment, createFragmentInjector());
      MyBookingsHistoryFragment_MembersInjector.injectPresenter(myBookingsHistoryFragment, provideAdapter());
      return myBookingsHistoryFragment;
    }

    private Object provideAdapter() {
      return MyBookingsHistoryModule_ProvidePresenterFactory.proxyProvidePresenter(presenterModule, providePresenter());
    }

    @Override
    public void a(MyBookingsHistoryFragment fragment) {
      injectMyBookingsHistoryFragment(fragment);
    }
  }

  private final class MyBookingsHistoryFragmentSubcomponentBuilder extends MyBookingsHistoryFragmentSubcomponentModule.MyBookingsHistoryFragmentSubcomponent.MyBookingsHistoryFragmentSubcomponentBuilder {
    private MyBookingsHistoryModule myBookingsHistoryModule;

    private MyBookingsHistoryFragment fragment;

    /**
     * The module defaults to a new MyBookingsHistoryModule, and the fragment is required.
     */
    public MyBookingsHistoryFragmentSubcomponentModule.MyBookingsHistoryFragmentSubcomponent build() {
      if (myBookingsHistoryModule == null) {
        this.myBookingsHistoryModule = new MyBookingsHistoryModule();
      }
      if (fragment == null) {
        throw new IllegalStateException(MyBookingsHistoryFragment.class.getCanonicalName() + " must be set");
      }
      return new MyBookingsHistoryFragmentSubcomponentImpl(this);
    }

    @Override
    public void a(MyBookingsHistoryFragment fragment) {
      this.fragment = a.b.g.a(fragment);
    }

    @Override
    public a.a.b_2 b() {
      return this.build();
    }
  }

  /**
   * Supplies the driver upcoming-jobs fragment's presenter. It is built on an interactor rather
   * than a data source.
   */
  private final class MyJobsUpcomingFragmentSubcomponentImpl implements MyJobsUpcomingFragmentSubcomponentModule.MyJobsUpcomingFragmentSubcomponent {
    private MyJobsUpcomingModule myJobsUpcomingModule;

    private MyJobsUpcomingFragmentSubcomponentImpl(
        MyJobsUpcomingFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private MyJobsUpcomingContract.Interactor interactor() {
      return MyJobsUpcomingModule_ProvideInteractorFactory.provideInteractor(myJobsUpcomingModule, sessionManager.get(), userApiService());
    }

    private void initialize(MyJobsUpcomingFragmentSubcomponentBuilder builder) {
      this.myJobsUpcomingModule = builder.myJobsUpcomingModule;
    }

    /**
     * The parameter name aside, this injects a MyJobsUpcomingFragment.
     */
    private MyJobsUpcomingFragment injectMyJobsUpcomingFragment(
        MyJobsUpcomingFragment myBookingsUpcomingFragment) {
      a.a.a.e.a(myBookingsUpcomingFragment, createFragmentInjector());
      MyJobsUpcomingFragment_MembersInjector.injectPresenter(myBookingsUpcomingFragment, providePresenter());
      return myBookingsUpcomingFragment;
    }

    /**
     * Each call builds a new interactor first, then the presenter over it.
     */
    private MyJobsUpcomingContract.Presenter providePresenter() {
      return MyJobsUpcomingModule_ProvidePresenterFactory.providePresenter(myJobsUpcomingModule, interactor());
    }

    @Override
    public void a(MyJobsUpcomingFragment fragment) {
      injectMyJobsUpcomingFragment(fragment);
    }
  }

  private final class MyJobsUpcomingFragmentSubcomponentBuilder extends MyJobsUpcomingFragmentSubcomponentModule.MyJobsUpcomingFragmentSubcomponent.MyJobsUpcomingFragmentSubcomponentBuilder {
    private MyJobsUpcomingModule myJobsUpcomingModule;

    private MyJobsUpcomingFragment fragment;

    /**
     * The module defaults to a new MyJobsUpcomingModule, and the fragment is required.
     */
    public MyJobsUpcomingFragmentSubcomponentModule.MyJobsUpcomingFragmentSubcomponent build() {
      if (myJobsUpcomingModule == null) {
        this.myJobsUpcomingModule = new MyJobsUpcomingModule();
      }
      if (fragment == null) {
        throw new IllegalStateException(MyJobsUpcomingFragment.class.getCanonicalName() + " must be set");
      }
      return new MyJobsUpcomingFragmentSubcomponentImpl(this);
    }

    @Override
    public void a(MyJobsUpcomingFragment fragment) {
      this.fragment = a.b.g.a(fragment);
    }

    @Override
    public a.a.b_2 b() {
      return this.build();
    }
  }

  /**
   * Supplies the driver job-history fragment's presenter, built on a history data source.
   */
  private final class MyJobsHistoryFragmentSubcomponentImpl implements MyJobsHistoryFragmentSubcomponentModule.MyJobsHistoryFragmentSubcomponent {
    private MyJobsHistoryModule myJobsHistoryModule;

    private MyJobsHistoryFragmentSubcomponentImpl(MyJobsHistoryFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private MyJobsHistoryContract.HistoryDataSource dataSource() {
      return MyJobsHistoryModule_ProvideDataSourceFactory.proxyProvideDataSource(myJobsHistoryModule, sessionManager.get(), userApiService());
    }

    private void initialize(MyJobsHistoryFragmentSubcomponentBuilder builder) {
      this.myJobsHistoryModule = builder.myJobsHistoryModule;
    }

    private MyJobsHistoryFragment injectMyJobsHistoryFragment(
        MyJobsHistoryFragment myJobsHistoryFragment) {
      a.a.a.e.a(myJobsHistoryFragment, createFragmentInjector());
      MyJobsHistoryFragment_MembersInjector.injectPresenter(myJobsHistoryFragment, providePresenter());
      return myJobsHistoryFragment;
    }

    private MyJobsHistoryContract.HistoryPresenter providePresenter() {
      return MyJobsHistoryModule_ProvidePresenterFactory.proxyProvidePresenter(myJobsHistoryModule, dataSource());
    }

    @Override
    public void a(MyJobsHistoryFragment fragment) {
      injectMyJobsHistoryFragment(fragment);
    }
  }

  private final class MyJobsHistoryFragmentSubcomponentBuilder extends MyJobsHistoryFragmentSubcomponentModule.MyJobsHistoryFragmentSubcomponent.MyJobsHistoryFragmentSubcomponentBuilder {
    private MyJobsHistoryModule myJobsHistoryModule;

    private MyJobsHistoryFragment fragment;

    /**
     * The module defaults to a new MyJobsHistoryModule, and the fragment is required.
     */
    public MyJobsHistoryFragmentSubcomponentModule.MyJobsHistoryFragmentSubcomponent build() {
      if (myJobsHistoryModule == null) {
        this.myJobsHistoryModule = new MyJobsHistoryModule();
      }
      if (fragment == null) {
        throw new IllegalStateException(MyJobsHistoryFragment.class.getCanonicalName() + " must be set");
      }
      return new MyJobsHistoryFragmentSubcomponentImpl(this);
    }

    @Override
    public void a(MyJobsHistoryFragment fragment) {
      this.fragment = a.b.g.a(fragment);
    }

    @Override
    public a.a.b_2 b() {
      return this.build();
    }
  }

  /**
   * Supplies the collect-cash invoice fragment's presenter, built on a model that uses the session
   * manager and the user API service.
   */
  private final class DriverCollectCashInvoiceFragmentSubcomponentImpl implements DriverCollectCashInvoiceFragmentSubcomponentModule.DriverCollectCashInvoiceFragmentSubcomponent {
    private DriverCollectCashInvoiceModule driverCollectCashInvoiceModule;

    private DriverCollectCashInvoiceFragmentSubcomponentImpl(
        DriverCollectCashInvoiceFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private Object model() {
      return DriverCollectCashInvoiceModule_ProvideModelFactory.provideModel(driverCollectCashInvoiceModule, sessionManager.get(), userApiService());
    }

    private void initialize(
        DriverCollectCashInvoiceFragmentSubcomponentBuilder builder) {
      this.driverCollectCashInvoiceModule = builder.driverCollectCashInvoiceModule;
    }

    private DriverCollectCashInvoiceFragment injectDriverCollectCashInvoiceFragment(
        DriverCollectCashInvoiceFragment driverCollectCashInvoiceFragment) {
      a.a.a.e.a(driverCollectCashInvoiceFragment, createFragmentInjector());
      DriverCollectCashInvoiceFragment_MembersInjector.injectPresenter(driverCollectCashInvoiceFragment, providePresenter());
      return driverCollectCashInvoiceFragment;
    }

    private Object providePresenter() {
      return DriverCollectCashInvoiceModule_ProvidePresenterFactory.providePresenter(driverCollectCashInvoiceModule, model());
    }

    @Override
    public void a(DriverCollectCashInvoiceFragment driverCollectCashInvoiceFragment) {
      injectDriverCollectCashInvoiceFragment(driverCollectCashInvoiceFragment);
    }
  }

  private final class DriverCollectCashInvoiceFragmentSubcomponentBuilder extends DriverCollectCashInvoiceFragmentSubcomponentModule.DriverCollectCashInvoiceFragmentSubcomponent.DriverCollectCashInvoiceFragmentSubcomponentBuilder {
    private DriverCollectCashInvoiceModule driverCollectCashInvoiceModule;

    private DriverCollectCashInvoiceFragment fragment;

    /**
     * The module defaults to a new DriverCollectCashInvoiceModule, and the fragment is required.
     */
    public DriverCollectCashInvoiceFragmentSubcomponentModule.DriverCollectCashInvoiceFragmentSubcomponent build() {
      if (driverCollectCashInvoiceModule == null) {
        this.driverCollectCashInvoiceModule = new DriverCollectCashInvoiceModule();
      }
      if (fragment == null) {
        throw new IllegalStateException(DriverCollectCashInvoiceFragment.class.getCanonicalName()
            + " must be set");
      }
      return new DriverCollectCashInvoiceFragmentSubcomponentImpl(this);
    }

    @Override
    public void a(DriverCollectCashInvoiceFragment fragment) {
      this.fragment = a.b.g.a(fragment);
    }

    @Override
    public a.a.b_2 b() {
      return this.build();
    }
  }

  /**
   * Supplies the cancel-booking fragment's presenter, built over a repository.
   */
  private final class CancelBookingFragmentSubcomponentImpl implements CancelBookingFragmentSubcomponentModule.CancelBookingFragmentSubcomponent {
    private CancelBookingModule cancelBookingModule;

    private CancelBookingFragmentSubcomponentImpl(
        CancelBookingFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private CancelBookingContract.CancelBookingRepository repository() {
      return CancelBookingRepositoryFactory.provideRepository(cancelBookingModule, sessionManager.get(), userApiService());
    }

    private void initialize(CancelBookingFragmentSubcomponentBuilder builder) {
      this.cancelBookingModule = builder.cancelBookingModule;
    }

    private CancelBookingFragment injectCancelBookingFragment(
        CancelBookingFragment cancelBookingFragment) {
      a.a.a.e.a(cancelBookingFragment, createFragmentInjector());
      CancelBookingFragmentMembersInjector.injectPresenter(cancelBookingFragment, providePresenter());
      return cancelBookingFragment;
    }

    /**
     * The repository is requested again on each call, so each injected fragment gets the presenter
     * from its own factory call.
     */
    private CancelBookingContract.CancelBookingPresenterContract providePresenter() {
      return CancelBookingPresenterFactory.providePresenter(cancelBookingModule, repository());
    }

    @Override
    public void a(CancelBookingFragment cancelBookingFragment) {
      injectCancelBookingFragment(cancelBookingFragment);
    }
  }

  private final class CancelBookingFragmentSubcomponentBuilder extends CancelBookingFragmentSubcomponentModule.CancelBookingFragmentSubcomponent.CancelBookingFragmentSubcomponentBuilder {
    private CancelBookingModule cancelBookingModule;

    private CancelBookingFragment cancelBookingFragment;

    /**
     * The module defaults to a new CancelBookingModule. The fragment, kept in
     * cancelBookingFragment here, is required.
     */
    public CancelBookingFragmentSubcomponentModule.CancelBookingFragmentSubcomponent build() {
      if (cancelBookingModule == null) {
        this.cancelBookingModule = new CancelBookingModule();
      }
      if (cancelBookingFragment == null) {
        throw new IllegalStateException(CancelBookingFragment.class.getCanonicalName() + " must be set");
      }
      return new CancelBookingFragmentSubcomponentImpl(this);
    }

    @Override
    public void a(CancelBookingFragment fragment) {
      // Whatever is stored here is only checked by build(). The subcomponent itself never receives
      // the fragment.
      this.cancelBookingFragment = a.b.g.a(fragment);
    }

    @Override
    public a.a.b_2 b() {
      return this.build();
    }
  }
}
