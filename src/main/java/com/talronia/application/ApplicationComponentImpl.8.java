/*
 * Wires dependencies into the app's screens with Dagger Android. For each activity or fragment, a
 * builder receives the screen instance through seedInstance, supplies a default for any module it
 * lacks, and build() returns a subcomponent whose inject method pushes collaborators into that
 * screen. Subcomponents reach back into the enclosing ApplicationComponentImpl for shared state
 * such as the sessionManager provider, so every screen draws its SessionManager from the same
 * source. Fragment subcomponents sit inside DriverHomeSubcomponent and can use its helpers as well
 * as the application component's. The call order the code enforces is seedInstance before build();
 * otherwise build() throws IllegalStateException naming the class that was not set.
 */
package com.talronia.application;

import com.talronia.application.AddContactActivityModule.AddContactActivitySubcomponent;
import com.talronia.application.CancelBookingActivityModule.CancelBookingActivitySubcomponent;
import com.talronia.application.CancelBookingFragmentSubcomponentModule.CancelBookingFragmentSubcomponent;
import com.talronia.application.ChangePasswordActivityModule.ChangePasswordActivitySubcomponent;
import com.talronia.application.DriverCollectCashInvoiceActivityModule.DriverCollectCashInvoiceActivitySubcomponent;
import com.talronia.application.DriverHomeActivityModule.DriverHomeActivitySubcomponent;
import com.talronia.application.DriverLoginActivityModule.DriverLoginActivitySubcomponent;
import com.talronia.application.DriverSignupActivityModule.DriverSignupActivitySubcomponent;
import com.talronia.application.LoginPassengerActivityModule.LoginPassengerActivitySubcomponent;
import com.talronia.application.SignupActivityModule.SignupActivitySubcomponent;
import com.talronia.application.SplashActivityModule.SplashActivitySubcomponent;
import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.ApiServiceModule;
import com.talronia.ui.common.BaseActivityMembersInjector;
import com.talronia.ui.common.emergencycontact.AddContactActivity;
import com.talronia.ui.common.emergencycontact.EmergencyContactModule;
import com.talronia.ui.common.splashscreen.SplashActivity;
import com.talronia.ui.common.splashscreen.SplashActivityInjector;
import com.talronia.ui.common.splashscreen.SplashContract;
import com.talronia.ui.common.splashscreen.SplashModule;
import com.talronia.ui.common.splashscreen.SplashModule_ProvideDataSourceFactory;
import com.talronia.ui.common.splashscreen.SplashModule_ProvidePresenterFactory;
import com.talronia.ui.driver.cancelbooking.CancelBookingFragment;
import com.talronia.ui.driver.cancelbooking.CancelBookingModule;
import com.talronia.ui.driver.dashboard.DashboardFragment;
import com.talronia.ui.driver.dashboard.DashboardFragmentMembersInjector;
import com.talronia.ui.driver.dashboard.DashboardModule;
import com.talronia.ui.driver.drivercollectcashinvoice.DriverCollectCashInvoiceActivity;
import com.talronia.ui.driver.home.DashboardFragmentSubcomponentModule.DashboardFragmentSubcomponent;
import com.talronia.ui.driver.home.DriverHomeActivity;
import com.talronia.ui.driver.home.DriverProfileFragmentModule.DriverProfileFragmentSubcomponent;
import com.talronia.ui.driver.home.HomeFragmentSubcomponentModule.HomeFragmentSubcomponent;
import com.talronia.ui.driver.homeinfo.HomeModule;
import com.talronia.ui.driver.home.MyJobsFragmentSubcomponentModule.MyJobsFragmentSubcomponent;
import com.talronia.ui.driver.home.RideShareDetailsFragmentModule.RideShareDetailsFragmentSubcomponent;
import com.talronia.ui.driver.home.SettingsFragmentSubcomponentModule.SettingsFragmentSubcomponent;
import com.talronia.ui.driver.homeinfo.HomeFragment;
import com.talronia.ui.driver.homeinfo.HomeFragmentMembersInjector;
import com.talronia.ui.driver.homeinfo.HomeInfoModule;
import com.talronia.ui.driver.login.DriverLoginActivity;
import com.talronia.ui.driver.login.DriverLoginActivityMembersInjector;
import com.talronia.ui.driver.login.DriverLoginContract;
import com.talronia.ui.driver.login.DriverLoginModelFactory;
import com.talronia.ui.driver.login.DriverLoginModule;
import com.talronia.ui.driver.login.DriverLoginPresenterFactory;
import com.talronia.ui.driver.myjobs.MyJobsFragment;
import com.talronia.ui.driver.myjobs.MyJobsFragment_MembersInjector;
import com.talronia.ui.driver.myjobs.MyJobsModule;
import com.talronia.ui.driver.myjobs.MyJobsModule_ProvidePresenterFactory;
import com.talronia.ui.driver.profile.DriverProfileFragment;
import com.talronia.ui.driver.profile.DriverProfileFragment_MembersInjector;
import com.talronia.ui.driver.profile.DriverProfileModule;
import com.talronia.ui.driver.rideshare.detailslist.RideShareDetailsFragment;
import com.talronia.ui.driver.rideshare.detailslist.RideShareDetailsFragment_MembersInjector;
import com.talronia.ui.driver.rideshare.detailslist.RideShareDetailsModule;
import com.talronia.ui.driver.rideshare.homeinfo.RideShareModule;
import com.talronia.ui.driver.settings.SettingsFragment;
import com.talronia.ui.driver.settings.SettingsFragment_MembersInjector;
import com.talronia.ui.driver.settings.SettingsModule;
import com.talronia.ui.driver.signup.DriverSignupActivity;
import com.talronia.ui.driver.signup.DriverSignupActivity_MembersInjector;
import com.talronia.ui.driver.signup.DriverSignupModule;
import com.talronia.ui.driver.signup.DriverSignupModule_ProvideModelFactory;
import com.talronia.ui.driver.signup.DriverSignupModule_ProvidePresenterFactory;
import com.talronia.ui.passenger.login.LoginContract;
import com.talronia.ui.passenger.login.LoginModule;
import com.talronia.ui.passenger.login.LoginPassengerActivity;
import com.talronia.ui.passenger.login.LoginPassengerActivityMembersInjector;
import com.talronia.ui.passenger.login.LoginPresenterFactory;
import com.talronia.ui.passenger.login.LoginRepositoryFactory;
import com.talronia.ui.passenger.signup.SignupActivity;
import com.talronia.ui.passenger.signup.SignupActivity_MembersInjector;
import com.talronia.ui.passenger.signup.SignupContract;
import com.talronia.ui.passenger.signup.SignupModule;
import com.talronia.ui.passenger.signup.SignupModule_ProvidePresenterFactory;
import com.talronia.ui.passenger.signup.SignupModule_ProvideRepositoryFactory;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

// Dagger component: builders and injectors for the application's activities and fragments.
public final class ApplicationComponentImpl implements ApplicationComponent {
  /**
   * Stored as a Provider rather than an instance: each injection site calls get(), so the
   * provider's own scoping decides whether screens receive one shared SessionManager or separate
   * ones.
   */
  private Provider<SessionManager> sessionManager;

  private ApplicationModule applicationModule;

  /**
   * Holds builders for the passenger login activity subcomponent; a builder is taken from it with
   * get() when such an activity is injected.
   */
  private Provider<LoginPassengerActivitySubcomponent.Builder> biddingConfirmBookingBuilderProvider;

  private Provider<CancelBookingActivitySubcomponent.Builder> cancelBookingFragmentSubcomponentBuilderProvider;

  private Provider<ChangePasswordActivitySubcomponent.Builder> addContactBuilderProvider;



  /**
   * Builder for the add-contact activity's subcomponent. The activity is seeded first, then
   * build() fills in the module and assembles the subcomponent from both fields.
   */
  private final class AddContactSubcomponentBuilder extends AddContactActivitySubcomponent.Builder {
    private EmergencyContactModule emergencyContactModule;

    private AddContactActivity addContactActivity;

    @Override
    public AddContactActivitySubcomponent build() {
      // A missing module is not an error: one is created with its no-argument constructor, so
      // callers may skip supplying it.
      if (emergencyContactModule == null) {
        this.emergencyContactModule = new EmergencyContactModule();
      }
      // The activity has no default, so calling build() without seedInstance throws here. The
      // message is the canonical class name followed by " must be set".
      if (addContactActivity == null) {
        throw new IllegalStateException(AddContactActivity.class.getCanonicalName() + " must be set");
      }
      // The builder passes itself, carrying the module and activity it gathered, to the
      // subcomponent constructor.
      return new AddContactActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddContactActivity arg0) {
      // checkNotNull rejects a null activity at seeding time, so the null test in build() only
      // catches a builder that was never seeded.
      this.addContactActivity = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Subcomponent for the cash-invoice activity. It keeps no state, and its constructor ignores the
   * builder because everything it injects comes from the enclosing component.
   */
  private final class DriverCollectCashInvoiceSubcomponent implements DriverCollectCashInvoiceActivitySubcomponent {
    private DriverCollectCashInvoiceSubcomponent(DriverCollectCashInvoiceSubcomponentBuilder builder) {
    }

    /**
     * Builds a framework-fragment injector from two empty maps, so it has no factory for any
     * android.app.Fragment. A new injector is created on every call.
     */
    private DispatchingAndroidInjector<android.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.emptyMap(), Collections.emptyMap());
    }

    private DriverCollectCashInvoiceActivity injectDriverCollectCashInvoiceActivity(DriverCollectCashInvoiceActivity instance) {

      // Fields are set in class-hierarchy order: first the DaggerAppCompatActivity support and
      // framework fragment injectors, then the BaseActivity fields.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, createFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector());

      // Each value is requested per injection, so the activity gets whatever its providers return
      // at that moment. The beep player is fed from deviceInfo.get().
      BaseActivityMembersInjector.injectBeepPlayer(instance, deviceInfo.get());
      BaseActivityMembersInjector.injectSessionManager(instance, sessionManager.get());
      // The two API services come from helper calls on the enclosing component rather than from
      // stored providers.
      BaseActivityMembersInjector.injectDriverApiService(instance, driverApiService());
      BaseActivityMembersInjector.injectUserApiService(instance, userApiService());
      return instance;
    }

    /**
     * The helper's return value is discarded because the activity is populated in place.
     */
    @Override
    public void inject(DriverCollectCashInvoiceActivity arg0) {
      injectDriverCollectCashInvoiceActivity(arg0);
    }
  }







  /**
   * Unlike the stateless subcomponents, this one copies the module and activity out of its
   * builder, because building the presenter needs both.
   */
  private final class DriverSignupSubcomponent implements DriverSignupActivitySubcomponent {
    private DriverSignupModule driverSignupModule;

    private DriverSignupActivity driverSignupActivity;

    private DriverSignupSubcomponent(DriverSignupSubcomponentBuilder builder) {

      // The builder's fields must be copied before any inject call, since
      // createDriverSignupPresenter reads them.
      initialize(builder);
    }

    /**
     * Each call creates a new presenter. The model is first obtained from the module, then passed
     * with the module and the activity into providePresenter, which binds the presenter to this
     * exact activity instance.
     */
    private com.talronia.ui.driver.signup.DriverSignupContract.DriverSignupPresenter createDriverSignupPresenter() {
      return DriverSignupModule_ProvidePresenterFactory
          .providePresenter(driverSignupModule, driverSignupActivity,
              DriverSignupModule_ProvideModelFactory.provideModelChecked(driverSignupModule));
    }

    /**
     * Plain field copy; no default module is created here, so the builder must already hold one.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DriverSignupSubcomponentBuilder builder) {
      this.driverSignupModule = builder.driverSignupModule;
      this.driverSignupActivity = builder.driverSignupActivity;
    }

    /**
     * Only the presenter is injected, and a fresh one is built for each inject call.
     */
    private DriverSignupActivity injectDriverSignupActivity(DriverSignupActivity instance) {
      DriverSignupActivity_MembersInjector.injectPresenter(instance, createDriverSignupPresenter());
      return instance;
    }

    @Override
    public void inject(DriverSignupActivity activity) {
      injectDriverSignupActivity(activity);
    }
  }




  /**
   * Same contract as the add-contact builder: the module is optional and gets a default, while the
   * fragment is mandatory.
   */
  private final class CancelBookingFragmentSubcomponentBuilder
      extends CancelBookingFragmentSubcomponent.Builder {
    private CancelBookingModule cancelBookingModule;

    private CancelBookingFragment cancelBookingFragment;

    @Override
    public CancelBookingFragmentSubcomponent build() {
      // A missing CancelBookingModule is replaced with a new instance instead of failing.
      if (cancelBookingModule == null) {
        this.cancelBookingModule = new CancelBookingModule();
      }
      // The fragment cannot be defaulted, so an unseeded builder throws here.
      if (cancelBookingFragment == null) {
        throw new IllegalStateException(CancelBookingFragment.class.getCanonicalName() + " must be set");
      }
      return new CancelBookingFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CancelBookingFragment arg0) {
      // A null fragment fails immediately with the checkNotNull exception, before build() is ever
      // reached.
      this.cancelBookingFragment = Preconditions.checkNotNull(arg0);
    }
  }


  /**
   * Activity-level subcomponent for the driver home screen. It holds the dashboard and profile
   * modules and nests one builder and one subcomponent for each fragment type shown under it, so
   * fragment injection can use both this scope and the application component.
   */
  private final class DriverHomeSubcomponent implements DriverHomeActivitySubcomponent {
    private DashboardModule dashboardModule;

    private DriverProfileModule driverProfileModule;

    /**
     * The fragment builders here take no module and supply no defaults. The fragment is their only
     * input, and build() rejects a builder that was never seeded.
     */
    private final class DriverProfileSubcomponentBuilder extends DriverProfileFragmentSubcomponent.Builder {
      private DriverProfileFragment driverProfileFragment;

      @Override
      public DriverProfileFragmentSubcomponent build() {
        if (driverProfileFragment == null) {
          throw new IllegalStateException(DriverProfileFragment.class.getCanonicalName() + " must be set");
        }
        // Because the new subcomponent is an inner class, it can call this home subcomponent's
        // helpers, such as childFragmentInjector().
        return new DriverProfileSubcomponent(this);
      }

      @Override
      public void seedInstance(DriverProfileFragment arg0) {
        this.driverProfileFragment = Preconditions.checkNotNull(arg0);
      }
    }

    private final class DashboardSubcomponentBuilder extends DashboardFragmentSubcomponent.Builder {
      private DashboardFragment dashboardFragment;

      @Override
      public DashboardFragmentSubcomponent build() {
        if (dashboardFragment == null) {
          throw new IllegalStateException(DashboardFragment.class.getCanonicalName() + " must be set");
        }
        // The builder is handed over only so that construction requires a seeded builder; the
        // dashboard subcomponent keeps nothing from it.
        return new DashboardSubcomponent(this);
      }

      @Override
      public void seedInstance(DashboardFragment arg0) {
        this.dashboardFragment = Preconditions.checkNotNull(arg0);
      }
    }

    private final class RideShareDetailsSubcomponentBuilder extends RideShareDetailsFragmentSubcomponent.Builder {
      private com.talronia.ui.driver.rideshare.detailslist.RideShareDetailsFragment rideShareDetailsFragment;

      @Override
      public RideShareDetailsFragmentSubcomponent build() {
        if (rideShareDetailsFragment == null) {
          throw new IllegalStateException(RideShareDetailsFragment.class.getCanonicalName() + " must be set");
        }
        // Follows the same seed-then-build check as the other fragment builders.
        return new RideShareDetailsSubcomponent(this);
      }

      @Override
      public void seedInstance(
          com.talronia.ui.driver.rideshare.detailslist.RideShareDetailsFragment arg0) {
        this.rideShareDetailsFragment = Preconditions.checkNotNull(arg0);
      }
    }

    private final class SettingsSubcomponentBuilder extends SettingsFragmentSubcomponent.Builder {
      private SettingsFragment settingsFragment;

      @Override
      public SettingsFragmentSubcomponent build() {
        if (settingsFragment == null) {
          throw new IllegalStateException(SettingsFragment.class.getCanonicalName() + " must be set");
        }
        // Built only after the seeded-fragment check above passes.
        return new SettingsSubcomponent(this);
      }

      @Override
      public void seedInstance(SettingsFragment arg0) {
        this.settingsFragment = Preconditions.checkNotNull(arg0);
      }
    }

    private final class MyJobsSubcomponentBuilder extends MyJobsFragmentSubcomponent.Builder {
      private MyJobsFragment myJobsFragment;

      @Override
      public MyJobsFragmentSubcomponent build() {
        if (myJobsFragment == null) {
          throw new IllegalStateException(MyJobsFragment.class.getCanonicalName() + " must be set");
        }
        // Returns a stateless subcomponent; its presenter comes from the module on each injection.
        return new MyJobsSubcomponent(this);
      }

      @Override
      public void seedInstance(MyJobsFragment arg0) {
        this.myJobsFragment = Preconditions.checkNotNull(arg0);
      }
    }

    private final class HomeInfoSubcomponentBuilder extends HomeFragmentSubcomponent.Builder {
      private HomeFragment homeFragment;

      @Override
      public HomeFragmentSubcomponent build() {
        if (homeFragment == null) {
          throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
        }
        // Built only after a HomeFragment has been seeded.
        return new HomeInfoSubcomponent(this);
      }

      @Override
      public void seedInstance(HomeFragment arg0) {
        this.homeFragment = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Stateless: the builder only proves a fragment was seeded, so the constructor keeps nothing
     * from it.
     */
    private final class DriverProfileSubcomponent implements DriverProfileFragmentSubcomponent {
      private DriverProfileSubcomponent(DriverProfileSubcomponentBuilder builder) {

      }

      private DriverProfileFragment injectDriverProfileFragment(DriverProfileFragment instance) {
        // The child fragment injector, a DaggerFragment field, is set before the fragment's own
        // fields.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjector());
        // The qualified this reaches the application component's sessionManager provider from two
        // levels of nesting, and that session manager is passed to injectDataManager.
        DriverProfileFragment_MembersInjector.injectDataManager(instance, com.talronia.application.ApplicationComponentImpl.this.sessionManager.get());
        DriverProfileFragment_MembersInjector.injectPresenter(instance, (Object) driverProfilePresenter());
        return instance;
      }

      @Override
      public void inject(DriverProfileFragment arg0) {
        injectDriverProfileFragment(arg0);
      }
    }

    private final class DashboardSubcomponent implements DashboardFragmentSubcomponent {
      private DashboardSubcomponent(DashboardSubcomponentBuilder builder) {

      }

      /**
       * The dashboard receives only a presenter on top of the child fragment injector.
       */
      private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjector());
        DashboardFragmentMembersInjector.injectPresenter(instance, dashboardPresenter());
        return instance;
      }

      @Override
      public void inject(DashboardFragment arg0) {
        injectDashboardFragment(arg0);
      }
    }

    private final class RideShareDetailsSubcomponent implements RideShareDetailsFragmentSubcomponent {
      private RideShareDetailsSubcomponent(@SuppressWarnings("unused") RideShareDetailsSubcomponentBuilder builder) {
      }

      private com.talronia.ui.driver.rideshare.detailslist.RideShareDetailsFragment injectRideShareDetailsFragment(
          com.talronia.ui.driver.rideshare.detailslist.RideShareDetailsFragment instance) {
        // The child injector is set first. Then come the presenter from the home scope, the
        // session from the application's provider and the preferences from its appPreferences()
        // method, all resolved at injection time.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjector());
        RideShareDetailsFragment_MembersInjector.injectPresenter(instance, rideShareDetailsPresenter());
        RideShareDetailsFragment_MembersInjector.injectSession(instance, com.talronia.application.ApplicationComponentImpl.this.sessionManager.get());
        RideShareDetailsFragment_MembersInjector.injectAppPreferences(instance, com.talronia.application.ApplicationComponentImpl.this.appPreferences());
        return instance;
      }

      @Override
      public void inject(com.talronia.ui.driver.rideshare.detailslist.RideShareDetailsFragment arg0) {
        injectRideShareDetailsFragment(arg0);
      }
    }

    private final class SettingsSubcomponent implements SettingsFragmentSubcomponent {
      private SettingsSubcomponent(SettingsSubcomponentBuilder builder) {

      }

      /**
       * Settings receives only the child injector and its presenter.
       */
      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjector());
        SettingsFragment_MembersInjector.injectPresenter(instance, settingsPresenter());
        return instance;
      }

      @Override
      public void inject(SettingsFragment arg0) {
        injectSettingsFragment(arg0);
      }
    }

    private final class MyJobsSubcomponent implements MyJobsFragmentSubcomponent {
      private MyJobsSubcomponent(MyJobsSubcomponentBuilder builder) {

      }

      private MyJobsFragment injectMyJobsFragment(MyJobsFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjector());
        // The presenter is taken straight from myJobsModule on each injection, so each
        // MyJobsFragment instance gets whatever that call returns.
        MyJobsFragment_MembersInjector.injectPresenter(instance, MyJobsModule_ProvidePresenterFactory.providePresenterChecked(myJobsModule));
        return instance;
      }

      @Override
      public void inject(MyJobsFragment arg0) {
        injectMyJobsFragment(arg0);
      }
    }

    private final class HomeInfoSubcomponent implements HomeFragmentSubcomponent {
      private HomeInfoSubcomponent(HomeInfoSubcomponentBuilder builder) {

      }

      /**
       * HomeFragment receives the most dependencies: its config from appConfig() plus five values
       * from the application component (device info, common helper, settings, session and data
       * manager), each requested afresh for every inject call.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjector());
        HomeFragmentMembersInjector.injectAppConfig(instance, appConfig());
        HomeFragmentMembersInjector.injectDeviceInfo(instance, com.talronia.application.ApplicationComponentImpl.this.deviceInfo.get());
        // The injector names and their sources differ here: injectCommonHelper is fed from
        // commonViewModelProvider and injectDataManager from appPreferences(). Renaming either
        // side means checking the other.
        HomeFragmentMembersInjector.injectCommonHelper(instance, com.talronia.application.ApplicationComponentImpl.this.commonViewModelProvider.get());
        HomeFragmentMembersInjector.injectSettings(instance, com.talronia.application.ApplicationComponentImpl.this.appSettings.get());
        HomeFragmentMembersInjector.injectSession(instance, com.talronia.application.ApplicationComponentImpl.this.sessionManager.get());
        HomeFragmentMembersInjector.injectDataManager(instance, com.talronia.application.ApplicationComponentImpl.this.appPreferences());
        return instance;
      }

      @Override
      public void inject(HomeFragment arg0) {
        injectHomeFragment(arg0);
      }
    }
  }
}
