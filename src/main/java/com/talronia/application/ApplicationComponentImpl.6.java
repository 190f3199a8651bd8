/*
 * Wires an activity, fragments and a location service to their dependencies within one injection
 * graph. For each target, a builder receives the instance through seedInstance and may hold a
 * module. build() then checks the builder and creates a subcomponent that copies the builder's
 * fields. That subcomponent's inject method hands the target values taken from the outer
 * component's shared providers, such as the session manager, beep player and API client, and from
 * helper calls such as userApiService(). Callers must call seedInstance before build(), or build()
 * throws IllegalStateException.
 */
package com.talronia.application;
import com.talronia.locationservices.LocationService;
import com.talronia.ui.common.changepassword.ChangePasswordActivity;
import com.talronia.ui.common.emergencycontact.AddContactActivity;
import com.talronia.ui.common.forgotpassword.ForgotPasswordActivity;
import com.talronia.ui.common.otploginverification.OTPVerificationLoginActivity;
import com.talronia.ui.common.otpverification.OTPVerificationActivity;
import com.talronia.ui.common.picdroplocation.PickDropLocationActivity;
import com.talronia.ui.common.resetpassword.ResetPasswordActivity;
import com.talronia.ui.common.webview.WebViewActivity;
import com.talronia.ui.driver.drivercollectcashinvoice.DriverCollectCashInvoiceActivity;
import com.talronia.ui.passenger.bidding.acceptlist.BiddingListForAcceptActivity;
import com.talronia.ui.passenger.bidding.acceptlist.BiddingListModule;
import com.talronia.ui.passenger.bidding.booking.BiddingConfirmBookingActivity;
import com.talronia.ui.passenger.bidding.booking.BiddingConfirmBookingModule;
import com.talronia.ui.passenger.home.PassengerHomeActivity;
import com.talronia.ui.passenger.mybookings.upcoming.MyBookingsUpcomingFragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

import net.sqlcipher.database.SQLiteDatabase;

public final class ApplicationComponentImpl implements ApplicationComponent {
  /**
   * Supplies the API client that the contact submitter receives; its value is cast to com.b.a.h
   * where it is read.
   */
  private Provider<com.b.a.h> apiClient;

  /**
   * Shared by every subcomponent below through ApplicationComponentImpl.this; it is read for
   * activity injection, the upcoming-bookings model and the contact submitter.
   */
  private Provider<com.talronia.helpers.SessionManager> sessionManager;

  private Provider<com.talronia.helpers.AppHelper> appHelper;

  private Provider<com.talronia.core.CoreManager> coreManager;

  private Provider<com.talronia.networkutil.NetworkUtil> networkUtil;

  /**
   * Despite its name, this provider supplies the BeepPlayer that injectBeepPlayer sets on
   * activities.
   */
  private Provider<com.talronia.helpers.BeepPlayer> networkChecker;

  private ApplicationModule applicationModule;

  private Provider<SplashModule.Builder.BuilderImpl> historyInjectorProvider;

  private Provider<PassengerLoginModule.Builder.BuilderImpl> biddingConfirmBookingBuilderProvider;

  private Provider<com.talronia.application.BiddingConfirmBookingActivitySubcomponentModule.BiddingConfirmBookingActivitySubcomponent.BiddingConfirmBookingActivitySubcomponentBuilder> addContactBuilder;

  /**
   * Holds the seeded LocationService until build(); it has no module to default, so the instance
   * is its only requirement.
   */
  private final class LocationServiceBuilder extends LocationServiceSubcomponentModule.LocationServiceSubcomponent.LocationServiceSubcomponentBuilder {
    private LocationService locationService;

    @Override
    public LocationServiceSubcomponentModule.LocationServiceSubcomponent build() {
      // seedInstance already rejects null through checkNotNull, so this check fires only when
      // seedInstance was never called.
      if (locationService == null) {
        throw new IllegalStateException(LocationService.class.getCanonicalName() + " must be set");
      }
      return new LocationServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LocationService service) {
      this.locationService = Preconditions.checkNotNull(service);
    }
  }

  /**
   * Uses the usual pattern: the module is optional and defaults here, while the activity is
   * required.
   */
  private final class BiddingListActivityBuilder extends BiddingListForAcceptActivitySubcomponentModule.BiddingListForAcceptActivitySubcomponent.BiddingListForAcceptActivitySubcomponentBuilder {
    private BiddingListModule biddingListModule;

    private BiddingListForAcceptActivity biddingListActivity;

    @Override
    public BiddingListForAcceptActivitySubcomponentModule.BiddingListForAcceptActivitySubcomponent build() {
      // A missing module is not an error; it is replaced by a new BiddingListModule made with the
      // no-argument constructor.
      if (biddingListModule == null) {
        this.biddingListModule = new BiddingListModule();
      }
      // For example, build() with no prior seedInstance throws IllegalStateException, and the
      // message is the activity's canonical class name followed by " must be set".
      if (biddingListActivity == null) {
        throw new IllegalStateException(BiddingListForAcceptActivity.class.getCanonicalName() + " must be set");
      }
      return new BiddingListForAcceptComponentImpl(this);
    }

    @Override
    public void seedInstance(BiddingListForAcceptActivity activity) {
      this.biddingListActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Keeps no state of its own; it reads every dependency from the enclosing component at injection
   * time.
   */
  private final class DriverCollectCashInvoiceSubcomponent implements DriverCollectCashInvoiceActivitySubcomponentModule.DriverCollectCashInvoiceActivitySubcomponent {
    /**
     * The builder is accepted but not read, since no per-activity module or instance is needed
     * here.
     */
    private DriverCollectCashInvoiceSubcomponent(DriverCollectCashInvoiceBuilder builder) {
    }

    @Override
    public void inject(DriverCollectCashInvoiceActivity activity) {
      injectActivity(activity);
    }

    /**
     * Built from two empty maps, so this injector holds no bindings for android.app.Fragment
     * subclasses.
     */
    private DispatchingAndroidInjector<android.app.Fragment> fragmentInjector() {
      return a.a.e.a(Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * Sets both fragment injectors first, then the BaseActivity members: the beep player, session
     * manager and the two API services. Each value comes from a get() or helper call made at this
     * moment, during this injection.
     */
    private DriverCollectCashInvoiceActivity injectActivity(DriverCollectCashInvoiceActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, ApplicationComponentImpl.this.createFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector());
      com.talronia.ui.common.BaseActivityMembersInjector.injectBeepPlayer(instance, ApplicationComponentImpl.this.networkChecker.get());
      com.talronia.ui.common.BaseActivityMembersInjector.injectSessionManager(instance, ApplicationComponentImpl.this.sessionManager.get());
      com.talronia.ui.common.BaseActivityMembersInjector.injectDriverApiServices(instance, driverApiService());
      com.talronia.ui.common.BaseActivityMembersInjector.injectUserApiService(instance, userApiService());
      return instance;
    }
  }

  private final class MyBookingsUpcomingFragmentSubcomponentImpl implements com.talronia.application.MyBookingsUpcomingFragmentSubcomponentModule.MyBookingsUpcomingFragmentSubcomponent {
    private com.talronia.ui.passenger.mybookings.upcoming.MyBookingsUpcomingModule module;

    private MyBookingsUpcomingFragmentSubcomponentImpl(MyBookingsUpcomingFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Combines the builder's module, the current session manager and a user API service; it runs
     * again on every providePresenter call.
     */
    private Object provideModel() {
      return com.talronia.ui.passenger.mybookings.upcoming.MyBookingsUpcomingModule_ProvideModelFactory.provideModel(module, ApplicationComponentImpl.this.sessionManager.get(),
          userApiService());
    }

    /**
     * Each call builds its presenter over the result of a new provideModel call.
     */
    private Object providePresenter() {
      return com.talronia.ui.passenger.mybookings.upcoming.MyBookingsUpcomingModule_ProvidePresenterFactory.providePresenter(module, provideModel());
    }

    /**
     * Only the module is copied; the fragment instance itself is not kept by this subcomponent.
     */
    private void initialize(MyBookingsUpcomingFragmentSubcomponentBuilder builder) {
      this.module = builder.module;
    }

    @Override
    public void inject(MyBookingsUpcomingFragment fragment) {
      injectFragment(fragment);
    }

    /**
     * The child fragment injector is set before the presenter, and the presenter is the only
     * screen-specific member injected.
     */
    private MyBookingsUpcomingFragment injectFragment(MyBookingsUpcomingFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, ApplicationComponentImpl.this.createFragmentInjector());
      com.talronia.ui.passenger.mybookings.upcoming.MyBookingsUpcomingFragment_MembersInjector.injectPresenter(instance, providePresenter());
      return instance;
    }
  }

  /**
   * Same pattern as the bidding list builder: it defaults BiddingConfirmBookingModule when absent
   * and requires the activity before it builds BiddingConfirmBookingSubcomponent.
   */
  private final class BiddingConfirmBookingBuilder extends com.talronia.application.BiddingConfirmBookingActivitySubcomponentModule.BiddingConfirmBookingActivitySubcomponent.BiddingConfirmBookingActivitySubcomponentBuilder {
    private BiddingConfirmBookingModule biddingConfirmBookingModule;

    private BiddingConfirmBookingActivity biddingConfirmActivity;

    @Override
    public com.talronia.application.BiddingConfirmBookingActivitySubcomponentModule.BiddingConfirmBookingActivitySubcomponent build() {
      if (biddingConfirmBookingModule == null) {
        this.biddingConfirmBookingModule = new BiddingConfirmBookingModule();
      }
      if (biddingConfirmActivity == null) {
        throw new IllegalStateException(BiddingConfirmBookingActivity.class.getCanonicalName() + " must be set");
      }
      return new BiddingConfirmBookingSubcomponent(this);
    }

    @Override
    public void seedInstance(BiddingConfirmBookingActivity activity) {
      this.biddingConfirmActivity = Preconditions.checkNotNull(activity);
    }
  }







  /**
   * build() returns its result as AddContactModule.Builder, and AddContactActivitySubcomponentImpl
   * implements that type.
   */
  private final class AddContactSubcomponentBuilder extends com.talronia.application.AddContactModule.Builder.BuilderImpl {
    private com.talronia.ui.common.emergencycontact.EmergencyContactModule emergencyContactModule;

    private AddContactActivity addContactActivity;

    @Override
    public com.talronia.application.AddContactModule.Builder build() {
      // An absent EmergencyContactModule is created here, so a caller only has to seed the
      // activity.
      if (emergencyContactModule == null) {
        this.emergencyContactModule = new com.talronia.ui.common.emergencycontact.EmergencyContactModule();
      }
      if (addContactActivity == null) {
        throw new IllegalStateException(AddContactActivity.class.getCanonicalName() + " must be set");
      }
      return new AddContactActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddContactActivity activity) {
      this.addContactActivity = Preconditions.checkNotNull(activity);
    }
  }





  /**
   * Keeps the module and the seeded activity so that the saver can be built around that same
   * activity.
   */
  private final class AddContactActivitySubcomponentImpl implements com.talronia.application.AddContactModule.Builder {
    private com.talronia.ui.common.emergencycontact.EmergencyContactModule emergencyContactModule;

    private AddContactActivity addContactActivity;

    private AddContactActivitySubcomponentImpl(AddContactSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Gathers the submitter's inputs: the module, the database from databaseProvider cast to the
     * SQLCipher SQLiteDatabase, the API client cast to com.b.a.h, a user API service and the
     * session manager.
     */
    private Object contactInjector() {
      return com.talronia.ui.common.emergencycontact.ContactSubmitterFactory.provideSubmitter(emergencyContactModule, (SQLiteDatabase) databaseProvider.get(),
          (com.b.a.h) apiClient.get(), userApiService(), sessionManager.get());
    }

    /**
     * Wraps the seeded activity and a submitter built for this call into the saver that the
     * activity receives.
     */
    private Object contactInjector_() {
      return com.talronia.ui.common.emergencycontact.ContactSaverFactory.provideContactSaver(emergencyContactModule, addContactActivity, contactInjector());
    }

    /**
     * The activity copied here is non-null, because build() rejects a builder that has no
     * activity.
     */
    private void initialize(AddContactSubcomponentBuilder builder) {
      this.emergencyContactModule = builder.emergencyContactModule;
      this.addContactActivity = builder.addContactActivity;
    }

    @Override
    public void inject(AddContactActivity activity) {
      injectAddContactActivity(activity);
    }

    /**
     * Only the contact saver is injected into AddContactActivity; none of the BaseActivity members
     * used by the driver invoice screen are set here.
     */
    private AddContactActivity injectAddContactActivity(AddContactActivity instance) {
      com.talronia.ui.common.emergencycontact.AddContactActivity_MembersInjector.injectContactSaver(instance, contactInjector_());
      return instance;
    }
  }





}
