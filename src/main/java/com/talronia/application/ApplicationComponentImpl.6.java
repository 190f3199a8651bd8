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

/**
 * Root component. It holds the application-wide providers and defines one builder and subcomponent
 * pair per activity, fragment or service. The subcomponents reach these providers through
 * ApplicationComponentImpl.this, so every provider must be set before any subcomponent injects.
 */
public final class ApplicationComponentImpl implements ApplicationComponent {
  private Provider<com.b.a.h> apiClient;

  private Provider<com.talronia.helpers.SessionManager> sessionManager;

  private Provider<com.talronia.helpers.AppHelper> appHelper;

  private Provider<com.talronia.core.CoreManager> coreManager;

  private Provider<com.talronia.networkutil.NetworkUtil> networkUtil;

  /**
   * Supplies the instance passed to injectBeepPlayer for every activity that gets base-activity
   * members.
   */
  private Provider<com.talronia.helpers.BeepPlayer> networkChecker;

  /**
   * Read only when the passenger home model is built, to obtain its Gson instance.
   */
  private ApplicationModule applicationModule;

  private Provider<SplashModule.Builder.BuilderImpl> historyInjectorProvider;

  private Provider<PassengerLoginModule.Builder.BuilderImpl> biddingConfirmBookingBuilderProvider;

  private Provider<com.talronia.application.BiddingConfirmBookingActivitySubcomponentModule.BiddingConfirmBookingActivitySubcomponent.BiddingConfirmBookingActivitySubcomponentBuilder> addContactBuilder;

  /**
   * A location service has no module, so build() only checks that the service was seeded.
   */
  private final class LocationServiceBuilder extends LocationServiceSubcomponentModule.LocationServiceSubcomponent.LocationServiceSubcomponentBuilder {
    private LocationService locationService;

    @Override
    public LocationServiceSubcomponentModule.LocationServiceSubcomponent build() {
      // Fails fast if seedInstance() was never called. The exception names the service class, so
      // the message points at the binding that was left unseeded.
      if (locationService == null) {
        throw new IllegalStateException(LocationService.class.getCanonicalName() + " must be set");
      }
      return new LocationServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LocationService service) {
      // Null is rejected here, so build() can fail only when this was never called. A second call
      // replaces the earlier service.
      this.locationService = Preconditions.checkNotNull(service);
    }
  }

  private final class BiddingListActivityBuilder extends BiddingListForAcceptActivitySubcomponentModule.BiddingListForAcceptActivitySubcomponent.BiddingListForAcceptActivitySubcomponentBuilder {
    private BiddingListModule biddingListModule;

    private BiddingListForAcceptActivity biddingListActivity;

    @Override
    public BiddingListForAcceptActivitySubcomponentModule.BiddingListForAcceptActivitySubcomponent build() {
      // A module that was never supplied is replaced by a default-constructed one. Callers
      // therefore only have to seed the activity.
      if (biddingListModule == null) {
        this.biddingListModule = new BiddingListModule();
      }
      // A missing activity is a hard error. The presenter needs it, and the exception message
      // names the activity class.
      if (biddingListActivity == null) {
        throw new IllegalStateException(BiddingListForAcceptActivity.class.getCanonicalName() + " must be set");
      }
      return new BiddingListForAcceptComponentImpl(this);
    }

    @Override
    public void seedInstance(BiddingListForAcceptActivity activity) {
      // Rejects null at seeding time. A later call overwrites the earlier activity, and only the
      // last one reaches the subcomponent.
      this.biddingListActivity = Preconditions.checkNotNull(activity);
    }
  }

  private final class DriverCollectCashInvoiceSubcomponent implements DriverCollectCashInvoiceActivitySubcomponentModule.DriverCollectCashInvoiceActivitySubcomponent {
    /**
     * The builder is never read. This subcomponent keeps no state and injects only the fragment
     * injectors and base-activity members; there is no presenter.
     */
    private DriverCollectCashInvoiceSubcomponent(DriverCollectCashInvoiceBuilder builder) {
    }

    @Override
    public void inject(DriverCollectCashInvoiceActivity activity) {
      injectActivity(activity);
    }

    private DispatchingAndroidInjector<android.app.Fragment> fragmentInjector() {
      // Built from two empty maps and requested again on every injection; nothing in this class
      // keeps the result, so no two activities share what this returns.
      return a.a.e.a(Collections.emptyMap(), Collections.emptyMap());
    }

    private DriverCollectCashInvoiceActivity injectActivity(DriverCollectCashInvoiceActivity instance) {
      // The support-fragment injector comes from the root component and the framework one from
      // this subcomponent. Both are set before any base-activity member.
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

    private Object provideModel() {
      return com.talronia.ui.passenger.mybookings.upcoming.MyBookingsUpcomingModule_ProvideModelFactory.provideModel(module, ApplicationComponentImpl.this.sessionManager.get(),
          userApiService());
    }

    /**
     * Calls provideModel() each time and nothing here stores either result, so every inject()
     * builds a new model and a new presenter.
     */
    private Object providePresenter() {
      return com.talronia.ui.passenger.mybookings.upcoming.MyBookingsUpcomingModule_ProvidePresenterFactory.providePresenter(module, provideModel());
    }

    /**
     * Only the module is taken from the builder. No fragment instance is stored, so the model and
     * presenter are built without one.
     */
    private void initialize(MyBookingsUpcomingFragmentSubcomponentBuilder builder) {
      this.module = builder.module;
    }

    @Override
    public void inject(MyBookingsUpcomingFragment fragment) {
      injectFragment(fragment);
    }

    /**
     * A fragment gets only the child-fragment injector and its presenter. The base-activity
     * members do not apply to it.
     */
    private MyBookingsUpcomingFragment injectFragment(MyBookingsUpcomingFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, ApplicationComponentImpl.this.createFragmentInjector());
      com.talronia.ui.passenger.mybookings.upcoming.MyBookingsUpcomingFragment_MembersInjector.injectPresenter(instance, providePresenter());
      return instance;
    }
  }

  private final class BiddingConfirmBookingBuilder extends com.talronia.application.BiddingConfirmBookingActivitySubcomponentModule.BiddingConfirmBookingActivitySubcomponent.BiddingConfirmBookingActivitySubcomponentBuilder {
    private BiddingConfirmBookingModule biddingConfirmBookingModule;

    private BiddingConfirmBookingActivity biddingConfirmActivity;

    @Override
    public com.talronia.application.BiddingConfirmBookingActivitySubcomponentModule.BiddingConfirmBookingActivitySubcomponent build() {
      // Defaults the module, as the other activity builders do; only the activity is mandatory.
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

  private final class PickDropLocationComponentBuilder extends com.talronia.application.PickDropLocationActivitySubcomponentModule.PickDropLocationActivitySubcomponent.PickDropLocationActivitySubcomponentBuilder {
    private com.talronia.ui.common.picdroplocation.PickDropLocationModule pickDropLocationModule;

    private PickDropLocationActivity pickDropLocationActivity;

    @Override
    public PickDropLocationActivitySubcomponentModule.PickDropLocationActivitySubcomponent build() {
      // Defaults the module, as the other activity builders do; only the activity is mandatory.
      if (pickDropLocationModule == null) {
        this.pickDropLocationModule = new com.talronia.ui.common.picdroplocation.PickDropLocationModule();
      }
      if (pickDropLocationActivity == null) {
        throw new IllegalStateException(PickDropLocationActivity.class.getCanonicalName() + " must be set");
      }
      return new PickDropLocationSubcomponent(this);
    }

    @Override
    public void seedInstance(PickDropLocationActivity activity) {
      this.pickDropLocationActivity = Preconditions.checkNotNull(activity);
    }
  }

  private final class OTPVerificationLoginSubcomponent implements com.talronia.application.OTPVerificationLoginActivitySubcomponentModule.OTPVerificationLoginActivitySubcomponent {
    private com.talronia.ui.common.otploginverification.OtpVerificationModule otpLoginModule;

    private OTPVerificationLoginActivity otpLoginActivity;

    /**
     * The module and activity are copied once, at construction. Changing the builder after build()
     * does not affect this instance.
     */
    private OTPVerificationLoginSubcomponent(OTPVerificationLoginComponentBuilder builder) {
      initialize(builder);
    }

    private com.talronia.ui.common.otploginverification.OtpVerificationLoginContract.Model provideViewModel() {
      return com.talronia.ui.common.otploginverification.OtpVerificationModule_ProvideDataSourceFactory.provideDataSource(otpLoginModule, ApplicationComponentImpl.this.sessionManager.get(),
          userApiService());
    }

    /**
     * Each call also builds a new model through provideViewModel(); nothing in this subcomponent
     * keeps either one, so repeated inject() calls never share a presenter.
     */
    private com.talronia.ui.common.otploginverification.OtpVerificationLoginContract.Presenter providePresenter() {
      return com.talronia.ui.common.otploginverification.OtpVerificationModule_ProvidePresenterFactory.providePresenter(otpLoginModule, otpLoginActivity, provideViewModel());
    }

    private DispatchingAndroidInjector<android.app.Fragment> fragmentInjector() {
      return a.a.e.a(Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * The activity stored here is the seeded one that the presenter receives. The instance passed
     * to inject() is the one whose fields are set.
     */
    private void initialize(OTPVerificationLoginComponentBuilder builder) {
      this.otpLoginModule = builder.otpLoginModule;
      this.otpLoginActivity = builder.otpLoginActivity;
    }

    @Override
    public void inject(OTPVerificationLoginActivity activity) {
      injectActivity(activity);
    }

    /**
     * Members are set from the outermost base class inward: the fragment injectors first, then the
     * activity's own presenter. This matches the order Dagger uses for a class hierarchy.
     */
    private OTPVerificationLoginActivity injectActivity(OTPVerificationLoginActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, ApplicationComponentImpl.this.createFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector());
      com.talronia.ui.common.otploginverification.OTPVerificationLoginActivity_MembersInjector.injectPresenter(instance, providePresenter());
      return instance;
    }
  }

  private final class ResetPasswordSubcomponent implements com.talronia.application.ResetPasswordActivitySubcomponentModule.ResetPasswordActivitySubcomponent {
    private com.talronia.ui.common.resetpassword.ResetPasswordModule resetPasswordModule;

    private ResetPasswordActivity resetPasswordActivity;

    /**
     * The module and activity are copied once. The presenter is tied to the seeded activity, not
     * to whatever is later passed to inject().
     */
    private ResetPasswordSubcomponent(ResetPasswordComponentBuilder builder) {
      initialize(builder);
    }

    private com.talronia.ui.common.resetpassword.ResetPasswordContract.Model provideViewModel() {
      return com.talronia.ui.common.resetpassword.ResetPasswordRepositoryFactory.provideRepository(resetPasswordModule, ApplicationComponentImpl.this.sessionManager.get(), userApiService());
    }

    /**
     * Each call builds a new repository and a new presenter. Nothing is cached between injections.
     */
    private com.talronia.ui.common.resetpassword.ResetPasswordContract.Presenter providePresenter() {
      return com.talronia.ui.common.resetpassword.ResetPasswordPresenterFactory.providePresenter(resetPasswordModule, resetPasswordActivity, provideViewModel());
    }

    private DispatchingAndroidInjector<android.app.Fragment> fragmentInjector() {
      return a.a.e.a(Collections.emptyMap(), Collections.emptyMap());
    }

    private void initialize(ResetPasswordComponentBuilder builder) {
      this.resetPasswordModule = builder.resetPasswordModule;
      this.resetPasswordActivity = builder.resetPasswordActivity;
    }

    @Override
    public void inject(ResetPasswordActivity activity) {
      injectActivity(activity);
    }

    /**
     * Base-activity members are set before the presenter, so by the time the presenter field is
     * assigned the session manager and API services are already in place.
     */
    private ResetPasswordActivity injectActivity(ResetPasswordActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, ApplicationComponentImpl.this.createFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector());
      com.talronia.ui.common.BaseActivityMembersInjector.injectBeepPlayer(instance, ApplicationComponentImpl.this.networkChecker.get());
      com.talronia.ui.common.BaseActivityMembersInjector.injectSessionManager(instance, ApplicationComponentImpl.this.sessionManager.get());
      com.talronia.ui.common.BaseActivityMembersInjector.injectDriverApiServices(instance, driverApiService());
      com.talronia.ui.common.BaseActivityMembersInjector.injectUserApiService(instance, userApiService());
      com.talronia.ui.common.resetpassword.ResetPasswordActivity_MembersInjector.injectPresenter(instance, providePresenter());
      return instance;
    }
  }

  private final class ResetPasswordComponentBuilder extends com.talronia.application.ResetPasswordActivitySubcomponentModule.ResetPasswordActivitySubcomponent.ResetPasswordActivitySubcomponentBuilder {
    private com.talronia.ui.common.resetpassword.ResetPasswordModule resetPasswordModule;

    private ResetPasswordActivity resetPasswordActivity;

    @Override
    public com.talronia.application.ResetPasswordActivitySubcomponentModule.ResetPasswordActivitySubcomponent build() {
      // Defaults the module when none was supplied. The activity must still be seeded, or build()
      // throws IllegalStateException.
      if (resetPasswordModule == null) {
        this.resetPasswordModule = new com.talronia.ui.common.resetpassword.ResetPasswordModule();
      }
      if (resetPasswordActivity == null) {
        throw new IllegalStateException(ResetPasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new ResetPasswordSubcomponent(this);
    }

    @Override
    public void seedInstance(ResetPasswordActivity activity) {
      this.resetPasswordActivity = Preconditions.checkNotNull(activity);
    }
  }

  private final class WebViewSubcomponent implements com.talronia.application.WebViewModule.Builder {
    private com.talronia.ui.common.webview.WebViewModule webViewModule;

    private WebViewActivity webViewActivity;

    /**
     * The module and activity are copied once from the builder at construction.
     */
    private WebViewSubcomponent(WebViewComponentBuilder builder) {
      initialize(builder);
    }

    private com.talronia.ui.common.webview.WebViewContract.Model provideViewModel() {
      return com.talronia.ui.common.webview.WebViewModuleDataSourceFactory.provideWebDataSource(webViewModule, ApplicationComponentImpl.this.sessionManager.get(),
          userApiService());
    }

    /**
     * Each call builds a new data source and a new presenter, bound to the activity seeded at
     * build time.
     */
    private com.talronia.ui.common.webview.WebViewContract.Presenter providePresenter() {
      return com.talronia.ui.common.webview.WebViewModulePresenterFactory.providePresenter(webViewModule, webViewActivity, provideViewModel());
    }

    private DispatchingAndroidInjector<android.app.Fragment> fragmentInjector() {
      return a.a.e.a(Collections.emptyMap(), Collections.emptyMap());
    }

    private void initialize(WebViewComponentBuilder builder) {
      this.webViewModule = builder.webViewModule;
      this.webViewActivity = builder.webViewActivity;
    }

    @Override
    public void inject(WebViewActivity activity) {
      injectActivity(activity);
    }

    private WebViewActivity injectActivity(WebViewActivity instance) {
      // The fragment injectors come first, then the base-activity members, then the web view
      // presenter.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, ApplicationComponentImpl.this.createFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector());
      com.talronia.ui.common.BaseActivityMembersInjector.injectBeepPlayer(instance, ApplicationComponentImpl.this.networkChecker.get());
      com.talronia.ui.common.BaseActivityMembersInjector.injectSessionManager(instance, ApplicationComponentImpl.this.sessionManager.get());
      com.talronia.ui.common.BaseActivityMembersInjector.injectDriverApiServices(instance, driverApiService());
      com.talronia.ui.common.BaseActivityMembersInjector.injectUserApiService(instance, userApiService());
      com.talronia.ui.common.webview.WebViewActivityMembersInjector.injectPresenter(instance, providePresenter());
      return instance;
    }
  }

  private final class OTPVerificationComponentBuilder extends com.talronia.application.OTPVerificationActivitySubcomponentModule.OTPVerificationActivitySubcomponent.OTPVerificationActivitySubcomponentBuilder {
    private com.talronia.ui.common.otpverification.OtpModule otpModule;

    private OTPVerificationActivity otpActivity;

    @Override
    public com.talronia.application.OTPVerificationActivitySubcomponentModule.OTPVerificationActivitySubcomponent build() {
      // Defaults the module when none was supplied. The activity must still be seeded, or build()
      // throws IllegalStateException.
      if (otpModule == null) {
        this.otpModule = new com.talronia.ui.common.otpverification.OtpModule();
      }
      if (otpActivity == null) {
        throw new IllegalStateException(OTPVerificationActivity.class.getCanonicalName() + " must be set");
      }
      return new OTPVerificationSubcomponent(this);
    }

    @Override
    public void seedInstance(OTPVerificationActivity activity) {
      this.otpActivity = Preconditions.checkNotNull(activity);
    }
  }

  private final class AddContactSubcomponentBuilder extends com.talronia.application.AddContactModule.Builder.BuilderImpl {
    private com.talronia.ui.common.emergencycontact.EmergencyContactModule emergencyContactModule;

    private AddContactActivity addContactActivity;

    @Override
    public com.talronia.application.AddContactModule.Builder build() {
      // Defaults the emergency-contact module. Only the activity is mandatory.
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

  private final class PassengerHomeSubcomponent implements com.talronia.application.PassengerHomeModule.Builder {
    private com.talronia.ui.passenger.home.PassengerHomeModule passengerHomeModule;

    private PassengerHomeActivity passengerHomeActivity;

    /**
     * The module and activity are copied once; later changes to the builder are not seen.
     */
    private PassengerHomeSubcomponent(PassengerHomeComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The model also gets a Gson instance. It is requested from the application module on every
     * build, alongside the session manager and user API service.
     */
    private com.talronia.ui.passenger.home.PassengerHomeContract.Model provideViewModel() {
      return com.talronia.ui.passenger.home.PassengerHomeModelFactory.provideModel(passengerHomeModule, ApplicationComponentImpl.this.sessionManager.get(), userApiService(),
          GsonFactory.provideNonNullGson(applicationModule));
    }

    private com.talronia.ui.passenger.home.PassengerHomeContract.Presenter providePresenter() {
      return com.talronia.ui.passenger.home.PassengerHomePresenterFactory.providePresenter(passengerHomeModule, passengerHomeActivity, provideViewModel());
    }

    private DispatchingAndroidInjector<android.app.Fragment> fragmentInjector() {
      return a.a.e.a(Collections.emptyMap(), Collections.emptyMap());
    }

    private void initialize(PassengerHomeComponentBuilder builder) {
      this.passengerHomeModule = builder.passengerHomeModule;
      this.passengerHomeActivity = builder.passengerHomeActivity;
    }

    @Override
    public void inject(PassengerHomeActivity activity) {
      injectActivity(activity);
    }

    /**
     * Injection runs through three layers: the fragment injectors, the base-activity members, then
     * the location-activity members, and finally the home activity's presenter and navigator.
     */
    private PassengerHomeActivity injectActivity(PassengerHomeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, ApplicationComponentImpl.this.createFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector());
      com.talronia.ui.common.BaseActivityMembersInjector.injectBeepPlayer(instance, ApplicationComponentImpl.this.networkChecker.get());
      com.talronia.ui.common.BaseActivityMembersInjector.injectSessionManager(instance, ApplicationComponentImpl.this.sessionManager.get());
      com.talronia.ui.common.BaseActivityMembersInjector.injectDriverApiServices(instance, driverApiService());
      com.talronia.ui.common.BaseActivityMembersInjector.injectUserApiService(instance, userApiService());
      // The session manager is injected a second time, for the location-activity layer. This is a
      // separate get() on the same provider as the base-activity one above.
      com.talronia.ui.common.LocationActivityMembersInjector.injectSessionManager(instance, ApplicationComponentImpl.this.sessionManager.get());
      com.talronia.ui.passenger.home.PassengerHomeActivityMembersInjector.injectPresenter(instance, providePresenter());
      // The navigator comes from the component's networkClientProvider, not from the passenger
      // home module.
      com.talronia.ui.passenger.home.PassengerHomeActivityMembersInjector.injectNavigator(instance, ApplicationComponentImpl.this.networkClientProvider.get());
      return instance;
    }
  }

  private final class PassengerHomeComponentBuilder extends com.talronia.application.PassengerHomeModule.Builder.BuilderImpl {
    private com.talronia.ui.passenger.home.PassengerHomeModule passengerHomeModule;

    private PassengerHomeActivity passengerHomeActivity;

    @Override
    public com.talronia.application.PassengerHomeModule.Builder build() {
      // Defaults the module when none was supplied. The activity must still be seeded, or build()
      // throws IllegalStateException.
      if (passengerHomeModule == null) {
        this.passengerHomeModule = new com.talronia.ui.passenger.home.PassengerHomeModule();
      }
      if (passengerHomeActivity == null) {
        throw new IllegalStateException(PassengerHomeActivity.class.getCanonicalName() + " must be set");
      }
      return new PassengerHomeSubcomponent(this);
    }

    @Override
    public void seedInstance(PassengerHomeActivity activity) {
      this.passengerHomeActivity = Preconditions.checkNotNull(activity);
    }
  }

  private final class WebViewComponentBuilder extends com.talronia.application.WebViewModule.Builder.BuilderImpl {
    private com.talronia.ui.common.webview.WebViewModule webViewModule;

    private WebViewActivity webViewActivity;

    @Override
    public com.talronia.application.WebViewModule.Builder build() {
      // Defaults the module when none was supplied. The activity must still be seeded, or build()
      // throws IllegalStateException.
      if (webViewModule == null) {
        this.webViewModule = new com.talronia.ui.common.webview.WebViewModule();
      }
      if (webViewActivity == null) {
        throw new IllegalStateException(WebViewActivity.class.getCanonicalName() + " must be set");
      }
      return new WebViewSubcomponent(this);
    }

    @Override
    public void seedInstance(WebViewActivity activity) {
      this.webViewActivity = Preconditions.checkNotNull(activity);
    }
  }

  private final class ForgotPasswordSubcomponent implements com.talronia.application.ForgotPasswordActivitySubcomponentModule.ForgotPasswordActivitySubcomponent {
    private com.talronia.ui.common.forgotpassword.ForgotPasswordModule forgotPasswordModule;

    private ForgotPasswordActivity forgotPasswordActivity;

    /**
     * The module and activity are copied once from the builder at construction.
     */
    private ForgotPasswordSubcomponent(ForgotPasswordComponentBuilder builder) {
      initialize(builder);
    }

    private com.talronia.ui.common.forgotpassword.ForgotPasswordContract.Model provideViewModel() {
      return com.talronia.ui.common.forgotpassword.ForgotPasswordDataSourceFactory.provideDataSource(forgotPasswordModule, ApplicationComponentImpl.this.sessionManager.get(),
          userApiService());
    }

    private com.talronia.ui.common.forgotpassword.ForgotPasswordContract.Presenter providePresenter() {
      return com.talronia.ui.common.forgotpassword.ForgotPasswordPresenterFactory.providePresenter(forgotPasswordModule, forgotPasswordActivity, provideViewModel());
    }

    private DispatchingAndroidInjector<android.app.Fragment> fragmentInjector() {
      return a.a.e.a(Collections.emptyMap(), Collections.emptyMap());
    }

    private void initialize(ForgotPasswordComponentBuilder builder) {
      this.forgotPasswordModule = builder.forgotPasswordModule;
      this.forgotPasswordActivity = builder.forgotPasswordActivity;
    }

    @Override
    public void inject(ForgotPasswordActivity activity) {
      injectActivity(activity);
    }

    /**
     * Only the fragment injectors and the presenter are set. This activity receives no
     * base-activity members.
     */
    private ForgotPasswordActivity injectActivity(ForgotPasswordActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, ApplicationComponentImpl.this.createFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector());
      com.talronia.ui.common.forgotpassword.ForgotPasswordMembersInjector.injectPresenter(instance, providePresenter());
      return instance;
    }
  }

  private final class AddContactActivitySubcomponentImpl implements com.talronia.application.AddContactModule.Builder {
    private com.talronia.ui.common.emergencycontact.EmergencyContactModule emergencyContactModule;

    private AddContactActivity addContactActivity;

    private AddContactActivitySubcomponentImpl(AddContactSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The submitter combines the database and client providers with the user API service and
     * session manager. The SQLiteDatabase cast throws ClassCastException if that provider yields
     * any other type.
     */
    private Object contactInjector() {
      return com.talronia.ui.common.emergencycontact.ContactSubmitterFactory.provideSubmitter(emergencyContactModule, (SQLiteDatabase) deviceInfo.get(),
          (com.b.a.h) apiClient.get(), userApiService(), sessionManager.get());
    }

    /**
     * Every call builds a new submitter and passes it to the saver together with the activity
     * seeded at build time.
     */
    private Object contactInjector_() {
      return com.talronia.ui.common.emergencycontact.ContactSaverFactory.provideContactSaver(emergencyContactModule, addContactActivity, contactInjector());
    }

    private void initialize(AddContactSubcomponentBuilder builder) {
      this.emergencyContactModule = builder.emergencyContactModule;
      this.addContactActivity = builder.addContactActivity;
    }

    @Override
    public void inject(AddContactActivity activity) {
      injectAddContactActivity(activity);
    }

    /**
     * This activity receives only the contact saver. No fragment injectors and no base-activity
     * members are set on it.
     */
    private AddContactActivity injectAddContactActivity(AddContactActivity instance) {
      com.talronia.ui.common.emergencycontact.AddContactActivity_MembersInjector.injectContactSaver(instance, contactInjector_());
      return instance;
    }
  }

  private final class OTPVerificationSubcomponent implements com.talronia.application.OTPVerificationActivitySubcomponentModule.OTPVerificationActivitySubcomponent {
    private com.talronia.ui.common.otpverification.OtpModule otpModule;

    private OTPVerificationActivity otpActivity;

    /**
     * The module and activity are copied once from the builder at construction.
     */
    private OTPVerificationSubcomponent(OTPVerificationComponentBuilder builder) {
      initialize(builder);
    }

    private com.talronia.ui.common.otpverification.OtpContract.OtpRemoteDataSource provideViewModel() {
      return com.talronia.ui.common.otpverification.OtpRemoteRepositoryFactory.provideOtpRemoteDataSource(otpModule, ApplicationComponentImpl.this.sessionManager.get(), userApiService());
    }

    /**
     * Each call builds a new remote data source and presenter, bound to the activity seeded at
     * build time.
     */
    private com.talronia.ui.common.otpverification.OtpContract.OtpPresenter providePresenter() {
      return com.talronia.ui.common.otpverification.OtpPresenterFactory.provideOtpPresenter(otpModule, otpActivity, provideViewModel());
    }

    private DispatchingAndroidInjector<android.app.Fragment> fragmentInjector() {
      return a.a.e.a(Collections.emptyMap(), Collections.emptyMap());
    }

    private void initialize(OTPVerificationComponentBuilder builder) {
      this.otpModule = builder.otpModule;
      this.otpActivity = builder.otpActivity;
    }

    @Override
    public void inject(OTPVerificationActivity activity) {
      injectOTPVerificationActivity(activity);
    }

    /**
     * Only the fragment injectors and the presenter are set. No base-activity members are injected
     * here.
     */
    private OTPVerificationActivity injectOTPVerificationActivity(OTPVerificationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, ApplicationComponentImpl.this.createFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector());
      com.talronia.ui.common.otpverification.OTPVerificationActivity_MembersInjector.injectPresenter(instance, providePresenter());
      return instance;
    }
  }

  private final class ForgotPasswordComponentBuilder extends com.talronia.application.ForgotPasswordActivitySubcomponentModule.ForgotPasswordActivitySubcomponent.ForgotPasswordActivitySubcomponentBuilder {
    private com.talronia.ui.common.forgotpassword.ForgotPasswordModule forgotPasswordModule;

    private ForgotPasswordActivity forgotPasswordActivity;

    @Override
    public com.talronia.application.ForgotPasswordActivitySubcomponentModule.ForgotPasswordActivitySubcomponent build() {
      // Defaults the module when none was supplied. The activity must still be seeded, or build()
      // throws IllegalStateException.
      if (forgotPasswordModule == null) {
        this.forgotPasswordModule = new com.talronia.ui.common.forgotpassword.ForgotPasswordModule();
      }
      if (forgotPasswordActivity == null) {
        throw new IllegalStateException(ForgotPasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new ForgotPasswordSubcomponent(this);
    }

    @Override
    public void seedInstance(ForgotPasswordActivity activity) {
      this.forgotPasswordActivity = Preconditions.checkNotNull(activity);
    }
  }

  private final class OTPVerificationLoginComponentBuilder extends com.talronia.application.OTPVerificationLoginActivitySubcomponentModule.OTPVerificationLoginActivitySubcomponent.OTPVerificationLoginActivitySubcomponentBuilder {
    private com.talronia.ui.common.otploginverification.OtpVerificationModule otpLoginModule;

    private OTPVerificationLoginActivity otpLoginActivity;

    @Override
    public com.talronia.application.OTPVerificationLoginActivitySubcomponentModule.OTPVerificationLoginActivitySubcomponent build() {
      // Defaults the module when none was supplied. The activity must still be seeded, or build()
      // throws IllegalStateException.
      if (otpLoginModule == null) {
        this.otpLoginModule = new com.talronia.ui.common.otploginverification.OtpVerificationModule();
      }
      if (otpLoginActivity == null) {
        throw new IllegalStateException(OTPVerificationLoginActivity.class.getCanonicalName() + " must be set");
      }
      return new OTPVerificationLoginSubcomponent(this);
    }

    @Override
    public void seedInstance(OTPVerificationLoginActivity activity) {
      this.otpLoginActivity = Preconditions.checkNotNull(activity);
    }
  }

  private final class ChangePasswordBuilder extends com.talronia.application.ChangePasswordModule.Builder.BuilderImpl {
    private com.talronia.ui.common.changepassword.ChangePasswordModule changePasswordModule;

    private ChangePasswordActivity changePasswordActivity;

    @Override
    public com.talronia.application.ChangePasswordModule.Builder build() {
      // Defaults the module when none was supplied. The activity must still be seeded, or build()
      // throws IllegalStateException.
      if (changePasswordModule == null) {
        this.changePasswordModule = new com.talronia.ui.common.changepassword.ChangePasswordModule();
      }
      if (changePasswordActivity == null) {
        throw new IllegalStateException(ChangePasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new ChangePasswordSubcomponent(this);
    }

    @Override
    public void seedInstance(ChangePasswordActivity activity) {
      this.changePasswordActivity = Preconditions.checkNotNull(activity);
    }
  }

  private final class ChangePasswordSubcomponent implements com.talronia.application.ChangePasswordModule.Builder {
    private com.talronia.ui.common.changepassword.ChangePasswordModule changePasswordModule;

    private ChangePasswordActivity changePasswordActivity;

    /**
     * The module and activity are copied once from the builder at construction.
     */
    private ChangePasswordSubcomponent(ChangePasswordBuilder builder) {
      initialize(builder);
    }

    private com.talronia.ui.common.changepassword.ChangePasswordContract.ChangePasswordApi provideViewModel() {
      return com.talronia.ui.common.changepassword.ChangePasswordApiFactory.provideChangePasswordApi(changePasswordModule, ApplicationComponentImpl.this.sessionManager.get(),
          userApiService());
    }

    /**
     * Each call builds a new API object and presenter. Nothing is cached, so two injections never
     * share a presenter.
     */
    private com.talronia.ui.common.changepassword.ChangePasswordContract.ChangePasswordPresenter providePresenter() {
      return com.talronia.ui.common.changepassword.ChangePasswordPresenterFactory.providePresenter(changePasswordModule, changePasswordActivity, provideViewModel());
    }

    private DispatchingAndroidInjector<android.app.Fragment> fragmentInjector() {
      return a.a.e.a(Collections.emptyMap(), Collections.emptyMap());
    }

    private void initialize(ChangePasswordBuilder builder) {
      this.changePasswordModule = builder.changePasswordModule;
      this.changePasswordActivity = builder.changePasswordActivity;
    }

    @Override
    public void inject(ChangePasswordActivity activity) {
      injectActivity(activity);
    }

    /**
     * Base-activity members are set first and the change-password presenter last, following the
     * class hierarchy from base to subclass.
     */
    private ChangePasswordActivity injectActivity(ChangePasswordActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, ApplicationComponentImpl.this.createFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector());
      com.talronia.ui.common.BaseActivityMembersInjector.injectBeepPlayer(instance, ApplicationComponentImpl.this.networkChecker.get());
      com.talronia.ui.common.BaseActivityMembersInjector.injectSessionManager(instance, ApplicationComponentImpl.this.sessionManager.get());
      com.talronia.ui.common.BaseActivityMembersInjector.injectDriverApiServices(instance, driverApiService());
      com.talronia.ui.common.BaseActivityMembersInjector.injectUserApiService(instance, userApiService());
      com.talronia.ui.common.changepassword.ChangePasswordActivityInjector.injectPresenter(instance, providePresenter());
      return instance;
    }
  }
}
