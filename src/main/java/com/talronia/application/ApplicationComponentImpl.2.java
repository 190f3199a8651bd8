package com.talronia.application;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;

import com.b.database.DatabaseModule;
import com.talronia.socket.NetworkStateReceiver;
import com.talronia.socket.NetworkStateReceiver_Injector;
import com.talronia.firebaseutil.PushMessagingService;
import com.talronia.firebaseutil.PushMessagingService_Injector;
import com.talronia.gps.TourGpsDao;
import com.talronia.helpers.AppInitializer;
import com.talronia.helpers.SessionManager;
import com.talronia.locationservices.LocationService;
import com.talronia.locationservices.LocationServiceMembersInjector;
import com.talronia.locationservices.LocationTracker;
import com.talronia.networkutil.ApiServiceModule;
import com.talronia.networkutil.BookingApiServices;
import com.talronia.networkutil.BookingApiServicesFactory;
import com.talronia.networkutil.DriverApiServices;
import com.talronia.networkutil.DriverApiServicesFactory;
import com.talronia.networkutil.LocationApiService;
import com.talronia.networkutil.LocationApiServiceFactory;
import com.talronia.networkutil.OkHttpClientFactory;
import com.talronia.networkutil.UserApiService;
import com.talronia.networkutil.UserApiServiceFactory;
import com.talronia.ui.common.changepassword.ChangePasswordActivity;
import com.talronia.ui.common.emergencycontact.AddContactActivity;
import com.talronia.ui.common.emergencycontact.EmergencyContactModule;
import com.talronia.ui.common.faqs.FaqsActivity;
import com.talronia.ui.common.forgotpassword.ForgotPasswordActivity;
import com.talronia.ui.common.notifications.NotificationFragment;
import com.talronia.ui.common.otploginverification.OTPVerificationLoginActivity;
import com.talronia.ui.common.otpverification.OTPVerificationActivity;
import com.talronia.ui.common.picdroplocation.PickDropLocationActivity;
import com.talronia.ui.common.resetpassword.ResetPasswordActivity;
import com.talronia.ui.common.splashscreen.SplashActivity;
import com.talronia.ui.common.support.SupportFragment;
import com.talronia.ui.common.webview.WebViewActivity;
import com.talronia.ui.driver.cancelbooking.CancelBookingFragment;
import com.talronia.ui.driver.dashboard.daily.DailyFragment;
import com.talronia.ui.driver.dashboard.monthly.MonthlyContract;
import com.talronia.ui.driver.dashboard.monthly.MonthlyFragment;
import com.talronia.ui.driver.dashboard.monthly.MonthlyFragment_MembersInjector;
import com.talronia.ui.driver.dashboard.monthly.MonthlyModule;
import com.talronia.ui.driver.dashboard.monthly.MonthlyModule_ProvideModelFactory;
import com.talronia.ui.driver.dashboard.monthly.MonthlyModule_ProvidePresenterFactory;
import com.talronia.ui.driver.dashboard.weekly.WeeklyContract;
import com.talronia.ui.driver.dashboard.weekly.WeeklyFragment;
import com.talronia.ui.driver.dashboard.weekly.WeeklyFragmentMembersInjector;
import com.talronia.ui.driver.dashboard.weekly.WeeklyModelFactory;
import com.talronia.ui.driver.dashboard.weekly.WeeklyModule;
import com.talronia.ui.driver.dashboard.weekly.WeeklyPresenterFactory;
import com.talronia.ui.driver.drivercollectcashinvoice.DriverCollectCashInvoiceActivity;
import com.talronia.ui.driver.drivercollectcashinvoice.DriverCollectCashInvoiceFragment;
import com.talronia.ui.driver.drivertripreceipt.DriverTripReceiptActivity;
import com.talronia.ui.driver.drivertripreceipt.DriverTripReceiptFragment;
import com.talronia.ui.driver.home.DriverHomeActivity;
import com.talronia.ui.driver.home.DriverLocationUpdateApiService;
import com.talronia.ui.driver.home.DriverLocationUpdateApiService_MembersInjector;
import com.talronia.ui.driver.login.DriverLoginActivity;
import com.talronia.ui.driver.myjobs.history.MyJobsHistoryFragment;
import com.talronia.ui.driver.myjobs.upcoming.MyJobsUpcomingFragment;
import com.talronia.ui.driver.registration.DriverRegistrationActivity;
import com.talronia.ui.driver.rideshare.homeinfo.dialog.RideShareDialogActivity;
import com.talronia.ui.driver.signup.DriverSignupActivity;
import com.talronia.ui.passenger.bidding.acceptlist.BiddingListForAcceptActivity;
import com.talronia.ui.passenger.bidding.acceptlist.BiddingListModule;
import com.talronia.ui.passenger.bidding.booking.BiddingConfirmBookingActivity;
import com.talronia.ui.passenger.confirmbooking.ConfirmBookingActivity;
import com.talronia.ui.passenger.emergencycontact.EmergencyContactFragment;
import com.talronia.ui.passenger.fareestimate.ViewFareEstimatePopupActivity;
import com.talronia.ui.passenger.fareestimatesettings.FareEstimateFragment;
import com.talronia.ui.passenger.home.PassengerHomeActivity;
import com.talronia.ui.passenger.homeinfo.BookACarFragment;
import com.talronia.ui.passenger.homeinfo.BookACarModule;
import com.talronia.ui.passenger.login.LoginPassengerActivity;
import com.talronia.ui.passenger.managecard.list.ManageCardListFragment;
import com.talronia.ui.passenger.managecard.update.ManageCardUpdateFragment;
import com.talronia.ui.passenger.mybookings.MyBookingsFragment;
import com.talronia.ui.passenger.mybookings.history.MyBookingsHistoryFragment;
import com.talronia.ui.passenger.mybookings.upcoming.MyBookingsUpcomingFragment;
import com.talronia.ui.passenger.passengersetting.PassengerSettingsFrament;
import com.talronia.ui.passenger.passengertripreceipt.PassengerTripReceiptActivity;
import com.talronia.ui.passenger.passengertripreceipt.PassengerTripReceiptFragment;
import com.talronia.ui.passenger.paymentreceipt.PaymentReceiptActivity;
import com.talronia.ui.passenger.paymentreceipt.PaymentReceiptFragment;
import com.talronia.ui.passenger.profile.ProfilePassengerActivity;
import com.talronia.ui.passenger.refferafriend.RefferAFriendFragment;
import com.talronia.ui.passenger.ridelater.RideLaterConfirmBookingActivity;
import com.talronia.ui.passenger.ridesharebooking.RideShareConfirmBookingActivity;
import com.talronia.ui.passenger.searchdriver.DriverSearchActivity;
import com.talronia.ui.passenger.signup.SignupActivity;
import com.talronia.ui.passenger.trackdriver.TrackDriverFragment;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Dependency-injection component of the application: wires the modules and builds the injectors
 * for activities, fragments, services and broadcast receivers.
 */
public final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Each provider here yields the builder for one activity. It is registered under that
     * activity's class in activityProviders, so adding a field without adding its map entry leaves
     * the activity uninjected.
     */
    private Provider<DriverRegistrationActivitySubcomponentModule.DriverRegistrationActivitySubcomponent.DriverRegistrationActivitySubcomponentBuilder> driverRegistrationActivityBuilder;
    private Provider<DriverCollectCashInvoiceActivitySubcomponentModule.DriverCollectCashInvoiceActivitySubcomponent.DriverCollectCashInvoiceActivitySubcomponentBuilder> driverCollectCashInvoiceActivityBuilder;
    private Provider<DriverTripReceiptActivitySubcomponentModule.DriverTripReceiptActivitySubcomponent.DriverTripReceiptActivitySubcomponentBuilder> driverTripReceiptActivityBuilder;
    private Provider<FaqsActivitySubcomponentModule.FaqsActivitySubcomponent.FaqsActivitySubcomponentBuilder> faqsActivityBuilder;
    private Provider<RideShareDialogModule.Builder.BuilderImpl> rideShareDialogActivityBuilder;
    private Provider<BiddingListForAcceptActivitySubcomponentModule.BiddingListForAcceptActivitySubcomponent.BiddingListForAcceptActivitySubcomponentBuilder> biddingListForAcceptActivityBuilder;
    private Provider<SessionManager> sessionManager;
    private Provider<AppInitializer> appInitializer;
    /**
     * This is a plain module reference, not a provider. Both the appPreferences and
     * locationManager factory calls receive this same instance.
     */
    private  ApplicationModule  applicationModule;
    private Provider<SplashModule.Builder.BuilderImpl> splashActivityBuilder;
    private Provider<PassengerLoginModule.Builder.BuilderImpl> loginPassengerActivityBuilder;
    private Provider<SignupModule.Builder.BuilderImpl> signupActivityBuilder;
    private Provider<DriverLoginModule.Builder.BuilderImpl> driverLoginActivityBuilder;
    private Provider<DriverSignupModule.Builder.BuilderImpl> driverSignupActivityBuilder;
    private Provider<DriverHomeModule.Builder.BuilderImpl> driverHomeActivityBuilder;
    private Provider<PassengerHomeModule.Builder.BuilderImpl> passengerHomeActivityBuilder;
    private Provider<WebViewModule.Builder.BuilderImpl> webViewActivityBuilder;
    private Provider<AddContactModule.Builder.BuilderImpl> addContactActivityBuilder;
    private Provider<ChangePasswordModule.Builder.BuilderImpl> changePasswordActivityBuilder;
    private Provider<ForgotPasswordActivitySubcomponentModule.ForgotPasswordActivitySubcomponent.ForgotPasswordActivitySubcomponentBuilder> forgotPasswordActivityBuilder;
    private Provider<OTPVerificationActivitySubcomponentModule.OTPVerificationActivitySubcomponent.OTPVerificationActivitySubcomponentBuilder> otpVerificationActivityBuilder;
    private Provider<OTPVerificationLoginActivitySubcomponentModule.OTPVerificationLoginActivitySubcomponent.OTPVerificationLoginActivitySubcomponentBuilder> otpVerificationLoginActivityBuilder;
    private Provider<ResetPasswordActivitySubcomponentModule.ResetPasswordActivitySubcomponent.ResetPasswordActivitySubcomponentBuilder> resetPasswordActivityBuilder;
    private Provider<PickDropLocationActivitySubcomponentModule.PickDropLocationActivitySubcomponent.PickDropLocationActivitySubcomponentBuilder> pickDropLocationActivityBuilder;
    private Provider<ConfirmBookingActivitySubcomponentModule.ConfirmBookingActivitySubcomponent.ConfirmBookingActivitySubcomponentBuilder> confirmBookingActivityBuilder;
    private Provider<BiddingConfirmBookingActivitySubcomponentModule.BiddingConfirmBookingActivitySubcomponent.BiddingConfirmBookingActivitySubcomponentBuilder> biddingConfirmBookingActivityBuilder;
    private Provider<RideShareConfirmBookingActivitySubcomponentModule.RideShareConfirmBookingActivitySubcomponent.RideShareConfirmBookingActivitySubcomponentBuilder> rideShareConfirmBookingActivityBuilder;
    private Provider<RideLaterConfirmBookingActivitySubcomponentModule.RideLaterConfirmBookingActivitySubcomponent.RideLaterConfirmBookingActivitySubcomponentBuilder> rideLaterConfirmBookingActivityBuilder;

    /**
     * Builder for the BookACarFragment subcomponent. The fragment is required, and the module
     * falls back to a new BookACarModule.
     */
    private final class BookACarBuilder
            extends BookACarFragmentSubcomponentModule.BookACarFragmentSubcomponent.BookACarFragmentSubcomponentBuilder {
        private BookACarModule homeInfoModule;

        private BookACarFragment bookACarFragment;

        public BookACarFragmentSubcomponentModule.BookACarFragmentSubcomponent
        build() {
            // homeInfoModule is assigned only here. The first build installs a new BookACarModule,
            // and any later build on the same builder reuses it.
            if (homeInfoModule == null) {
                this.homeInfoModule = new BookACarModule();
            }
            if (bookACarFragment == null) {
                // Building before setBookACarFragment fails with IllegalStateException naming the
                // fragment class, and no component is created.
                throw new IllegalStateException(BookACarFragment.class.getCanonicalName() + " must be set");
            }
            return new BookACarComponent(this);
        }

        @Override public void setBookACarFragment(BookACarFragment bookACarFragment) {
            this.bookACarFragment = a.b.g.a(bookACarFragment);
        }

        /**
         * Returns the same result as build, so code holding only the base builder type still gets
         * the default module and the missing-fragment check.
         */
        @Override
        public a.a.b_2 buildBase() {
            return this.build();
        }
    }

    /**
     * Builder for the BiddingListForAcceptActivity subcomponent. The activity is required, and the
     * module falls back to a new BiddingListModule.
     */
    private final class BiddingListActivityBuilder
            extends BiddingListForAcceptActivitySubcomponentModule.BiddingListForAcceptActivitySubcomponent.BiddingListForAcceptActivitySubcomponentBuilder {
        private BiddingListModule biddingListModule;

        private BiddingListForAcceptActivity biddingListActivity;

        public BiddingListForAcceptActivitySubcomponentModule.BiddingListForAcceptActivitySubcomponent
        build() {
            // biddingListModule is assigned only here, so repeated builds on one builder share the
            // first default module.
            if (biddingListModule == null) {
                this.biddingListModule = new BiddingListModule();
            }
            // Without setActivity, build throws IllegalStateException naming the activity class.
            if (biddingListActivity == null) {
                throw new IllegalStateException(BiddingListForAcceptActivity.class.getCanonicalName() + " must be set");
            }
            return new BiddingListForAcceptComponentImpl(this);
        }

        @Override public void setActivity(BiddingListForAcceptActivity biddingListActivity) {
            this.biddingListActivity = a.b.g.a(biddingListActivity);
        }

        @Override
        public a.a.b_2 buildBase() {
            return this.build();
        }
    }

    /**
     * Builder for the AddContactActivity subcomponent. The activity is required, and the module
     * falls back to a new EmergencyContactModule.
     */
    private final class AddContactSubcomponentBuilder
            extends AddContactModule.Builder.BuilderImpl {
        private EmergencyContactModule emergencyContactModule;

        private AddContactActivity addContactActivity;

        public AddContactModule.Builder
        build() {
            // emergencyContactModule is assigned only here, so repeated builds on one builder
            // share the first default module.
            if (emergencyContactModule == null) {
                this.emergencyContactModule = new EmergencyContactModule();
            }
            if (addContactActivity == null) {
                throw new IllegalStateException(AddContactActivity.class.getCanonicalName() + " must be set");
            }
            return new AddContactActivitySubcomponentImpl(this);
        }

        @Override public void setActivity(AddContactActivity addContactActivity) {
            this.addContactActivity = a.b.g.a(addContactActivity);
        }

        @Override
        public a.a.b_2 buildBase() {
            return this.build();
        }
    }

    /**
     * Builds the top-level component. Only the application controller must be supplied, and the
     * three modules are always created here.
     */
    private static final class ApplicationComponentBuilder
            implements ApplicationComponent.ApplicationComponentBuilder {
        private ApplicationModule appModule;

        private DatabaseModule databaseModule;

        private ApiServiceModule networkModule;

        private ApplicationController applicationController;

        @Override
        public ApplicationComponent.ApplicationComponentBuilder setApplicationController(
                ApplicationController applicationController) {
            // Delegates to the variant that returns the concrete builder type, so both paths store
            // the controller the same way.
            return setApplicationController2(applicationController);
        }

        @Override
        public ApplicationComponent build() {
            // None of the three modules is assigned anywhere else in this builder, so build always
            // creates them itself.
            if (appModule == null) {
                this.appModule = new ApplicationModule();
            }
            if (databaseModule == null) {
                this.databaseModule = new DatabaseModule();
            }
            if (networkModule == null) {
                this.networkModule = new ApiServiceModule();
            }
            // The modules are defaulted before this check, but a missing controller still throws
            // IllegalStateException. No component is created in that case.
            if (applicationController == null) {
                throw new IllegalStateException(ApplicationController.class.getCanonicalName() + " must be set");
            }
            return new ApplicationComponentImpl(this);
        }

        public ApplicationComponentBuilder setApplicationController2(
                ApplicationController applicationController) {
            this.applicationController = a.b.g.a(applicationController);
            // Returns this builder so calls can be chained before build.
            return this;
        }
    }

    private ApplicationController injectApplicationController(
            ApplicationController instance) {
        // All four injectors are rebuilt from the class-keyed tables on every call. The session
        // manager and initializer are read from their providers at this point, so those provider
        // fields must already be assigned, or get throws NullPointerException.
        ApplicationControllerMembersInjector.injectActivityInjector(instance, activityInjector());
        ApplicationControllerMembersInjector.injectFragmentInjector(instance, createFragmentInjector());
        ApplicationControllerMembersInjector.injectServiceInjector(instance, serviceInjector());
        ApplicationControllerMembersInjector.injectReceiverInjector(instance, receiverInjector());
        ApplicationControllerMembersInjector.injectSettingsStore(instance, sessionManager.get());
        ApplicationControllerMembersInjector.injectAppInitializer(instance, appInitializer.get());
        return instance;
    }

    private Map<Class<? extends Activity>, Provider<a.a.b_2.b_3<? extends Activity>>>
    activityProviders() {
        // The chain registers 30 activity classes, the same count as the argument that starts it.
        // Keep the two equal when an activity is added or removed, and list each activity class
        // only once.
        return a.b.e.a(30).a(SplashActivity.class, splashActivityBuilder).a(LoginPassengerActivity.class, loginPassengerActivityBuilder).a(SignupActivity.class, signupActivityBuilder).a(DriverLoginActivity.class, driverLoginActivityBuilder).a(DriverSignupActivity.class, driverSignupActivityBuilder).a(DriverHomeActivity.class, driverHomeActivityBuilder).a(PassengerHomeActivity.class, passengerHomeActivityBuilder).a(WebViewActivity.class, webViewActivityBuilder).a(AddContactActivity.class, addContactActivityBuilder).a(ChangePasswordActivity.class, changePasswordActivityBuilder).a(ForgotPasswordActivity.class, forgotPasswordActivityBuilder).a(OTPVerificationActivity.class, otpVerificationActivityBuilder).a(OTPVerificationLoginActivity.class, otpVerificationLoginActivityBuilder).a(ResetPasswordActivity.class, resetPasswordActivityBuilder).a(PickDropLocationActivity.class, pickDropLocationActivityBuilder).a(ConfirmBookingActivity.class, confirmBookingActivityBuilder).a(BiddingConfirmBookingActivity.class, biddingConfirmBookingActivityBuilder).a(RideShareConfirmBookingActivity.class, rideShareConfirmBookingActivityBuilder).a(RideLaterConfirmBookingActivity.class, rideLaterConfirmBookingActivityBuilder).a(DriverSearchActivity.class, driverSearchActivityBuilder).a(ProfilePassengerActivity.class, profilePassengerActivityBuilder).a(ViewFareEstimatePopupActivity.class, viewFareEstimateActivityBuilder).a(PaymentReceiptActivity.class, paymentReceiptActivityBuilder).a(PassengerTripReceiptActivity.class, passengerTripReceiptActivityBuilder).a(DriverRegistrationActivity.class, driverRegistrationActivityBuilder).a(DriverCollectCashInvoiceActivity.class, driverCollectCashInvoiceActivityBuilder).a(DriverTripReceiptActivity.class, driverTripReceiptActivityBuilder).a(FaqsActivity.class, faqsActivityBuilder).a(RideShareDialogActivity.class, rideShareDialogActivityBuilder).a(BiddingListForAcceptActivity.class, biddingListForAcceptActivityBuilder).a();
    }

    private a.a.d_2<Activity> activityInjector() {
        return a.a.e.a(activityProviders(), Collections.emptyMap());
    }

    private Map<Class<? extends Fragment>, Provider<a.a.b_2.b_3<? extends Fragment>>>
    fragmentProviders() {
        // The chain registers 23 fragment classes, the same count as the argument that starts it.
        // Keep them in step when a fragment is added or removed.
        return a.b.e.a(23).a(TrackDriverFragment.class, trackDriverFragmentBuilder).a(MyBookingsFragment.class, myBookingsFragmentBuilder).a(PaymentReceiptFragment.class, paymentReceiptFragmentBuilder).a(SupportFragment.class, supportFragmentBuilder).a(PassengerSettingsFrament.class, passengerSettingsBuilder).a(NotificationFragment.class, notificationFragmentBuilder).a(ManageCardListFragment.class, manageCardListBuilder).a(ManageCardUpdateFragment.class, manageCardUpdateBuilder).a(RefferAFriendFragment.class, refferAFriendBuilder).a(FareEstimateFragment.class, fareEstimateBuilder).a(BookACarFragment.class, bookACarBuilder).a(CancelBookingFragment.class, cancelBookingBuilder).a(DriverCollectCashInvoiceFragment.class, driverCollectCashInvoiceFragmentBuilder).a(MyJobsHistoryFragment.class, myJobsHistoryBuilder).a(MyJobsUpcomingFragment.class, myJobsUpcomingBuilder).a(MyBookingsHistoryFragment.class, myBookingsHistoryBuilder).a(MyBookingsUpcomingFragment.class, myBookingsUpcomingBuilder).a(DriverTripReceiptFragment.class, driverTripReceiptFragmentBuilder).a(PassengerTripReceiptFragment.class, passengerTripReceiptFragmentBuilder).a(EmergencyContactFragment.class, emergencyContactFragmentBuilder).a(DailyFragment.class, dailyFragmentBuilder).a(MonthlyFragment.class, monthlyFragmentBuilder).a(WeeklyFragment.class, weeklyFragmentBuilder).a();
    }

    private a.a.d_2<Fragment> createFragmentInjector() {
        return a.a.e.a(fragmentProviders(), Collections.emptyMap());
    }

    private Map<Class<? extends Service>, Provider<a.a.b_2.b_3<? extends Service>>>
    serviceProviders() {
        // Three services are listed, matching the 3 passed first.
        return a.b.e.a(3)
                .a(LocationService.class, locationServiceProvider)
                .a(PushMessagingService.class, pushMessagingServiceProvider)
                .a(DriverLocationUpdateApiService.class, driverLocationUpdateApiServiceProvider)
                .a();
    }

    private a.a.d_2<Service> serviceInjector() {
        return a.a.e.a(serviceProviders(), Collections.emptyMap());
    }

    private Map<Class<? extends BroadcastReceiver>, Provider<a.a.b_2.b_3<? extends BroadcastReceiver>>>
    receiverProviders() {
        // singletonMap holds exactly one entry and cannot be added to. A second receiver means
        // switching to the chained form used for services.
        return Collections.singletonMap(NetworkStateReceiver.class, networkStateReceiverProvider);
    }

    private a.a.d_2<BroadcastReceiver> receiverInjector() {
        return a.a.e.a(receiverProviders(), Collections.emptyMap());
    }

    private c.x provideRetrofit() {
        // Nothing in this class keeps the result. Each call from userApiService, driverApiService,
        // locationApiService and bookingApiService runs the factory again and reads
        // networkClientProvider afresh.
        return OkHttpClientFactory.provideOkHttpClient(networkUtilModule, networkClientProvider.get());
    }

    private UserApiService userApiService() {
        return UserApiServiceFactory.provideUserApiService(networkUtilModule, provideRetrofit());
    }

    private DriverApiServices driverApiService() {
        return DriverApiServicesFactory.provideDriverApiServices(networkUtilModule, provideRetrofit());
    }

    private TourGpsDao appPreferences() {
        // Called again by every user, both the driver location service injection and
        // locationManager. This class does no caching.
        return LocalCacheFactory.provideLocalCache(applicationModule, databaseProvider.get());
    }

    private LocationApiService locationApiService() {
        return LocationApiServiceFactory.provideLocationApiService(networkUtilModule, provideRetrofit());
    }

    private BookingApiServices bookingApiService() {
        return BookingApiServicesFactory.provideBookingApiServices(networkUtilModule, provideRetrofit());
    }

    private LocationTracker locationManager() {
        // Evaluated once per LocationService injection. It requests a new appPreferences result
        // and reads the session and socket providers at that moment.
        return LocationServiceFactory.provideLocationService(applicationModule, sessionManager.get(), appPreferences(), socketConnectionProvider.get());
    }

    @Override
    public void inject(ApplicationController application) {
        injectApplicationController(application);
    }

    private final class ReceiverSubcomponentImpl
            implements ConnectivityReceiverSubcomponentModule.ConnectivityReceiverSubcomponent {
        /**
         * Nothing is taken from the builder. The builder only insists that a receiver was set, and
         * this impl injects whichever receiver is passed to inject.
         */
        private ReceiverSubcomponentImpl(ReceiverSubcomponentBuilder builder) {
        }

        private NetworkStateReceiver injectReceiver(NetworkStateReceiver instance) {
            // The socket connection is read from its provider each time a receiver is injected.
            NetworkStateReceiver_Injector.injectSocketConnection(instance, socketConnectionProvider.get());
            return instance;
        }

        @Override
        public void inject(NetworkStateReceiver receiver) {
            injectReceiver(receiver);
        }
    }

    private final class ReceiverSubcomponentBuilder
            extends ConnectivityReceiverSubcomponentModule.ConnectivityReceiverSubcomponent.ConnectivityReceiverSubcomponentBuilder {
        private NetworkStateReceiver networkStateReceiver;

        public ConnectivityReceiverSubcomponentModule.ConnectivityReceiverSubcomponent
        build() {
            // A receiver must be set before build, or IllegalStateException names the receiver
            // class.
            if (networkStateReceiver == null) {
                throw new IllegalStateException(NetworkStateReceiver.class.getCanonicalName() + " must be set");
            }
            return new ReceiverSubcomponentImpl(this);
        }

        @Override public void setReceiver(NetworkStateReceiver networkStateReceiver) {
            this.networkStateReceiver = a.b.g.a(networkStateReceiver);
        }

        @Override
        public a.a.b_2 buildBase() {
            return this.build();
        }
    }

    private final class DriverLocationUpdateSubcomponentImpl
            implements DriverLocationUpdateApiServiceSubcomponentModule.DriverLocationUpdateApiServiceSubcomponent {
        /**
         * Nothing is taken from the builder. The service passed to inject is the one filled in.
         */
        private DriverLocationUpdateSubcomponentImpl(DriverLocationUpdateSubcomponentBuilder builder) {
        }

        private DriverLocationUpdateApiService injectService(
                DriverLocationUpdateApiService instance) {
            // The session comes from its provider. driverApiService and appPreferences are
            // requested afresh for every service injected, and nothing here keeps them between
            // injections.
            DriverLocationUpdateApiService_MembersInjector.injectUserSession(instance, sessionManager.get());
            DriverLocationUpdateApiService_MembersInjector.injectDriverApiServices(instance, driverApiService());
            DriverLocationUpdateApiService_MembersInjector.injectLocationMapper(instance, appPreferences());
            return instance;
        }

        @Override
        public void inject(DriverLocationUpdateApiService service) {
            injectService(service);
        }
    }

    private final class DriverLocationUpdateSubcomponentBuilder
            extends DriverLocationUpdateApiServiceSubcomponentModule.DriverLocationUpdateApiServiceSubcomponent.DriverLocationUpdateApiServiceSubcomponentBuilder {
        private DriverLocationUpdateApiService driverLocationUpdateApiService;

        public DriverLocationUpdateApiServiceSubcomponentModule.DriverLocationUpdateApiServiceSubcomponent
        build() {
            // Building before setService throws IllegalStateException naming the service class.
            if (driverLocationUpdateApiService == null) {
                throw new IllegalStateException(DriverLocationUpdateApiService.class.getCanonicalName() + " must be set");
            }
            return new DriverLocationUpdateSubcomponentImpl(this);
        }

        @Override public void setService(DriverLocationUpdateApiService driverLocationUpdateApiService) {
            this.driverLocationUpdateApiService = a.b.g.a(driverLocationUpdateApiService);
        }

        @Override
        public a.a.b_2 buildBase() {
            return this.build();
        }
    }

    private final class PushMessagingSubcomponentImpl
            implements PushMessagingServiceSubcomponentModule.PushMessagingServiceSubcomponent {
        /**
         * Nothing is taken from the builder. The service passed to inject is the one filled in.
         */
        private PushMessagingSubcomponentImpl(PushMessagingSubcomponentBuilder builder) {
        }

        private PushMessagingService injectService(PushMessagingService instance) {
            // Both the session and the push handler are read from their providers at injection
            // time.
            PushMessagingService_Injector.injectSession(instance, sessionManager.get());
            PushMessagingService_Injector.injectPushHandler(instance, pushHandlerProvider.get());
            return instance;
        }

        @Override
        public void inject(PushMessagingService service) {
            injectService(service);
        }
    }

    private final class PushMessagingSubcomponentBuilder
            extends PushMessagingServiceSubcomponentModule.PushMessagingServiceSubcomponent.PushMessagingServiceSubcomponentBuilder {
        private PushMessagingService pushMessagingService;

        public PushMessagingServiceSubcomponentModule.PushMessagingServiceSubcomponent
        build() {
            // Building before setService throws IllegalStateException naming the service class.
            if (pushMessagingService == null) {
                throw new IllegalStateException(PushMessagingService.class.getCanonicalName() + " must be set");
            }
            return new PushMessagingSubcomponentImpl(this);
        }

        @Override public void setService(PushMessagingService pushMessagingService) {
            this.pushMessagingService = a.b.g.a(pushMessagingService);
        }

        @Override
        public a.a.b_2 buildBase() {
            return this.build();
        }
    }

    private final class LocationServiceSubcomponentImpl
            implements LocationServiceSubcomponentModule.LocationServiceSubcomponent {
        /**
         * Nothing is taken from the builder. The service passed to inject is the one filled in.
         */
        private LocationServiceSubcomponentImpl(LocationServiceBuilder builder) {
        }

        private LocationService injectService(LocationService instance) {
            // locationManager runs once for each LocationService injected, pulling its own
            // appPreferences result.
            LocationServiceMembersInjector.injectTracker(instance, locationManager());
            return instance;
        }

        @Override
        public void inject(LocationService service) {
            injectService(service);
        }
    }

    private final class LocationServiceBuilder
            extends LocationServiceSubcomponentModule.LocationServiceSubcomponent.LocationServiceSubcomponentBuilder {
        private LocationService locationService;

        public LocationServiceSubcomponentModule.LocationServiceSubcomponent
        build() {
            // Building before setService throws IllegalStateException naming the service class.
            if (locationService == null) {
                throw new IllegalStateException(LocationService.class.getCanonicalName() + " must be set");
            }
            return new LocationServiceSubcomponentImpl(this);
        }

        @Override public void setService(LocationService locationService) {
            this.locationService = a.b.g.a(locationService);
        }

        @Override
        public a.a.b_2 buildBase() {
            return this.build();
        }
    }

    private final class WeeklyFragmentSubcomponentImpl
            implements WeeklyFragmentSubcomponentModule.WeeklyFragmentSubcomponent {
        /**
         * Copied from the builder once, so every model and presenter this subcomponent makes uses
         * that one WeeklyModule.
         */
        private WeeklyModule weeklyModule;

        private WeeklyFragmentSubcomponentImpl(WeeklyFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        private WeeklyContract.WeeklyModel weeklyModel() {
            // The session is read from its provider, and userApiService runs again on each call.
            return WeeklyModelFactory.provideModel(weeklyModule, sessionManager.get(), userApiService());
        }

        private void initialize(final WeeklyFragmentSubcomponentBuilder builder) {
            this.weeklyModule = builder.weeklyModule;
        }

        private WeeklyFragment injectFragment(WeeklyFragment instance) {
            // A new fragment injector is built for each WeeklyFragment injected, over the same
            // 23-entry fragment table. The presenter is injected after it.
            a.a.a.e.a(instance, createFragmentInjector());
            WeeklyFragmentMembersInjector.injectPresenter(instance, weeklyPresenter());
            return instance;
        }

        private WeeklyContract.WeeklyPresenter weeklyPresenter() {
            // Each call asks both factories again, so nothing here keeps a presenter or model
            // between injections.
            return WeeklyPresenterFactory.providePresenter(weeklyModule, weeklyModel());
        }

        @Override
        public void inject(WeeklyFragment fragment) {
            injectFragment(fragment);
        }
    }

    private final class WeeklyFragmentSubcomponentBuilder
            extends WeeklyFragmentSubcomponentModule.WeeklyFragmentSubcomponent.WeeklyFragmentSubcomponentBuilder {
        private WeeklyModule weeklyModule;

        private WeeklyFragment weeklyFragment;

        public WeeklyFragmentSubcomponentModule.WeeklyFragmentSubcomponent
        build() {
            // weeklyModule is assigned only here, so repeated builds on one builder share the
            // first default module.
            if (weeklyModule == null) {
                this.weeklyModule = new WeeklyModule();
            }
            // Building before setFragment throws IllegalStateException naming the fragment class.
            if (weeklyFragment == null) {
                throw new IllegalStateException(WeeklyFragment.class.getCanonicalName() + " must be set");
            }
            return new WeeklyFragmentSubcomponentImpl(this);
        }

        @Override public void setFragment(WeeklyFragment weeklyFragment) {
            this.weeklyFragment = a.b.g.a(weeklyFragment);
        }

        @Override
        public a.a.b_2 buildBase() {
            return this.build();
        }
    }

    private final class MonthlyFragmentSubcomponentImpl
            implements MonthlyFragmentSubcomponentModule.MonthlyFragmentSubcomponent {
        /**
         * Copied from the builder once, so every model and presenter this subcomponent makes uses
         * that one MonthlyModule.
         */
        private MonthlyModule monthlyModule;

        private MonthlyFragmentSubcomponentImpl(MonthlyFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        private MonthlyContract.Model monthlyModel() {
            // The session is read from its provider, and userApiService runs again on each call.
            return MonthlyModule_ProvideModelFactory.provideModel(monthlyModule, sessionManager.get(), userApiService());
        }

        private void initialize(final MonthlyFragmentSubcomponentBuilder builder) {
            this.monthlyModule = builder.monthlyModule;
        }

        private MonthlyFragment injectFragment(MonthlyFragment instance) {
            // As with the weekly fragment, a new fragment injector is built for each
            // MonthlyFragment, before the presenter is injected.
            a.a.a.e.a(instance, createFragmentInjector());
            MonthlyFragment_MembersInjector.injectPresenter(instance, monthlyPresenter());
            return instance;
        }

        private MonthlyContract.Presenter monthlyPresenter() {
            // Each call asks both factories again, so nothing here keeps a presenter or model
            // between injections.
            return MonthlyModule_ProvidePresenterFactory.providePresenter(monthlyModule, monthlyModel());
        }

        @Override
        public void inject(MonthlyFragment fragment) {
            injectFragment(fragment);
        }
    }

    private final class MonthlyFragmentSubcomponentBuilder
            extends MonthlyFragmentSubcomponentModule.MonthlyFragmentSubcomponent.MonthlyFragmentSubcomponentBuilder {
        private MonthlyModule monthlyModule;

        private MonthlyFragment monthlyFragment;

        public MonthlyFragmentSubcomponentModule.MonthlyFragmentSubcomponent
        build() {
            // monthlyModule is assigned only here, so repeated builds on one builder share the
            // first default module.
            if (monthlyModule == null) {
                this.monthlyModule = new MonthlyModule();
            }
            // Building before setFragment throws IllegalStateException naming the fragment class.
            if (monthlyFragment == null) {
                throw new IllegalStateException(MonthlyFragment.class.getCanonicalName() + " must be set");
            }
            return new MonthlyFragmentSubcomponentImpl(this);
        }

        @Override public void setFragment(MonthlyFragment monthlyFragment) {
            this.monthlyFragment = a.b.g.a(monthlyFragment);
        }

        @Override
        public a.a.b_2 buildBase() {
            return this.build();
        }
    }
}
