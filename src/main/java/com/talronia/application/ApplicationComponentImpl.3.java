/*
 * Injects dependencies into activity and fragment screens through builder and subcomponent classes
 * nested in ApplicationComponentImpl. A builder takes the screen through a(...), fills in a
 * default module where none was given, and requires the screen before build() or b() creates the
 * subcomponent. Subcomponents then read the outer class's shared providers, such as
 * sessionManager, by calling get() at injection time instead of holding copies. Activity injection
 * sets two injector objects before the base activity members, while fragment injection builds a
 * presenter from its module and a freshly made model.
 */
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
   * Session provider read by every subcomponent here; each injection calls get() again, so a
   * screen receives whatever this provider yields at that moment, not a value fixed when its
   * builder ran.
   */
  private Provider<SessionManager> sessionManager;

  private Provider<com.b.a.h> apiClient;

  /**
   * Provider of the PushHandler kept by the application component.
   */
  private Provider<PushHandler> firebaseProvider;

  /**
   * Collects the inputs for a BiddingListForAcceptActivity subcomponent; a(...) must run before
   * build() or b().
   */
  private final class BiddingListActivityBuilder extends BiddingListForAcceptActivitySubcomponentModule.BiddingListForAcceptActivitySubcomponent.BiddingListForAcceptActivitySubcomponentBuilder {
    /**
     * Optional input: build() replaces null with a new BiddingListModule, so callers may skip
     * supplying it.
     */
    private BiddingListModule biddingListModule;

    /**
     * Required input, written only through a(...); build() throws while it is null.
     */
    private BiddingListForAcceptActivity activity;

    public BiddingListForAcceptActivitySubcomponentModule.BiddingListForAcceptActivitySubcomponent build() {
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
      // The new component receives this builder itself and reads the module and activity from it,
      // so both fields must be final in value before this line.
      return new BiddingListForAcceptComponentImpl(this);
    }

    @Override
    public void a(BiddingListForAcceptActivity activity) {
      // Keeps the result of a.b.g.a applied to the activity; calling a(...) again replaces the
      // earlier activity instead of failing.
      this.activity = a.b.g.a(activity);
    }

    @Override
    public a.a.b_2 b() {
      // Generic entry point used through the supertype; it returns exactly what build() returns,
      // so the same default and the same missing-activity check apply.
      return this.build();
    }
  }

  /**
   * Injects a DriverCollectCashInvoiceActivity with two injector objects and then the base
   * activity members.
   */
  private final class DriverCollectCashInvoiceSubcomponent implements DriverCollectCashInvoiceActivitySubcomponentModule.DriverCollectCashInvoiceActivitySubcomponent {
    /**
     * The module argument is not kept, so instances have no state and every injection depends only
     * on the outer class.
     */
    private DriverCollectCashInvoiceSubcomponent(ChangePasswordModule module) {}

    /**
     * Built anew on each call from two empty maps, so the resulting fragment injector holds no
     * bindings.
     */
    private a.a.d_2<android.app.Fragment> fragmentInjector() {
      return a.a.e.a(Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * The activity is filled in place and returned. The a.a.a.c_2 setters run first, and then the
     * BaseActivityMembersInjector setters run in a fixed order.
     */
    private DriverCollectCashInvoiceActivity injectDriverCollectCashInvoiceActivity(
        DriverCollectCashInvoiceActivity driverCollectCashInvoiceActivity) {
      // createFragmentInjector() comes from the outer class and is called again for every activity
      // that is injected.
      a.a.a.c_2.a(driverCollectCashInvoiceActivity, createFragmentInjector());
      a.a.a.c_2.b(driverCollectCashInvoiceActivity, fragmentInjector());
      // The deviceInfo provider supplies the beep player, and get() runs once per injection.
      BaseActivityMembersInjector.injectBeepPlayer(driverCollectCashInvoiceActivity, deviceInfo.get());
      BaseActivityMembersInjector.injectSessionManager(driverCollectCashInvoiceActivity, sessionManager.get());
      // driverApiService() and userApiService() are outer-class methods, called once for each
      // injected activity.
      BaseActivityMembersInjector.injectDriverApiServices(driverCollectCashInvoiceActivity, driverApiService());
      BaseActivityMembersInjector.injectUserApiService(driverCollectCashInvoiceActivity, userApiService());
      return driverCollectCashInvoiceActivity;
    }

    @Override
    public void a(DriverCollectCashInvoiceActivity activity) {
      // Discards the returned activity, because the injection changes the passed instance
      // directly.
      injectDriverCollectCashInvoiceActivity(activity);
    }
  }


  /**
   * Works like the bidding list builder: a(...) stores the activity, build() creates a default
   * EmergencyContactModule when none was set and throws when no activity is present, and b()
   * delegates to build().
   */
  private final class AddContactSubcomponentBuilder extends AddContactModule.Builder.SubcomponentBuilder {
    private EmergencyContactModule emergencyContactModule;

    private AddContactActivity addContactActivity;

    /**
     * Declared to return AddContactModule.Builder, and the object it returns is an
     * AddContactActivitySubcomponentImpl made from this builder.
     */
    public AddContactModule.Builder build() {
      if (emergencyContactModule == null) {
        this.emergencyContactModule = new EmergencyContactModule();
      }
      if (addContactActivity == null) {
        throw new IllegalStateException(AddContactActivity.class.getCanonicalName() + " must be set");
      }
      // Creation happens only after both checks, so the new subcomponent always receives a
      // non-null module and activity.
      return new AddContactActivitySubcomponentImpl(this);
    }

    @Override
    public void a(AddContactActivity activity) {
      // A later call replaces the stored activity.
      this.addContactActivity = a.b.g.a(activity);
    }

    @Override
    public a.a.b_2 b() {
      return this.build();
    }
  }







  /**
   * Injects a DriverTripReceiptFragment with a fragment injector and a presenter built from
   * ReceiptModule.
   */
  private final class DriverTripReceiptFragmentSubcomponentImpl implements DriverTripReceiptFragmentSubcomponentModule.DriverTripReceiptFragmentSubcomponent {
    /**
     * Copied from the builder once, in initialize, and never reassigned afterward.
     */
    private ReceiptModule receiptModule;

    private DriverTripReceiptFragmentSubcomponentImpl(DriverTripReceiptFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Builds a new receipt model on every call from the module, the current session value and
     * userApiService(); nothing is cached.
     */
    private Object model() {
      return TripReceiptModelFactory.provideReceiptModel(receiptModule, sessionManager.get(), userApiService());
    }

    /**
     * The constructor calls this before any injection can run, so model() and providePresenter()
     * never see a null receiptModule unless the builder passed one.
     */
    private void initialize(DriverTripReceiptFragmentSubcomponentBuilder builder) {
      this.receiptModule = builder.receiptModule;
    }

    /**
     * The fragment injector is set first and the presenter second, so each injected fragment gets
     * its own newly built presenter.
     */
    private DriverTripReceiptFragment injectDriverTripReceiptFragment(
        DriverTripReceiptFragment driverTripReceiptFragment) {
      a.a.a.e.a(driverTripReceiptFragment, createFragmentInjector());
      // providePresenter() calls model() internally, so this single line creates one model and one
      // presenter for the fragment.
      DriverTripReceiptFragmentMembersInjector.injectPresenter(driverTripReceiptFragment, providePresenter());
      return driverTripReceiptFragment;
    }

    private Object providePresenter() {
      // Hands the module and a fresh model to TripReceiptPresenterFactory. Two presenters made
      // this way never share a model.
      return TripReceiptPresenterFactory.providePresenter(receiptModule, model());
    }

    @Override
    public void a(DriverTripReceiptFragment driverTripReceiptFragment) {
      // Discards the returned fragment, because the injection changes it in place.
      injectDriverTripReceiptFragment(driverTripReceiptFragment);
    }
  }













}
