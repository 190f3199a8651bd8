/*
 * Builds the application's Dagger graph and the injectors that dagger.android dispatch uses.
 * ComponentBuilder requires an ApplicationController and defaults three modules; initialize() then
 * creates the shared providers in dependency order, from the SQLCipher database and session
 * manager through the socket, interceptor and map helpers. inject(ApplicationController) gives the
 * application four dispatching injectors whose class-keyed tables map each activity, support
 * fragment, service and receiver type to a Provider of a fresh builder. Builders default any
 * module they carry and insist on seedInstance before build(); each subcomponent then sets the
 * target's members, mostly a presenter requested anew per injection. DriverHomeSubcomponent nests
 * its own wider fragment table.
 */
package com.talronia.application;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;

import com.b.database.CipherConfigFactory;
import com.b.database.DatabaseHelper;
import com.b.database.DatabaseHelperFactory;
import com.b.database.DatabaseModule;
import com.b.database.DbPreferences;
import com.b.database.PreferenceFactory;
import com.b.database.SQLiteDatabaseFactory;
import com.b.database.crypto.CipherConfig;
import com.talronia.firebaseutil.PushHandler;
import com.talronia.firebaseutil.PushMessagingService;
import com.talronia.firebaseutil.PushMessagingService_Injector;
import com.talronia.gps.TourGpsDao;
import com.talronia.helpers.AppInitializer;
import com.talronia.helpers.BeepPlayer;
import com.talronia.helpers.SessionManager;
import com.talronia.locationservices.LocationService;
import com.talronia.locationservices.LocationServiceMembersInjector;
import com.talronia.locationservices.LocationTracker;
import com.talronia.networkutil.ApiServiceModule;
import com.talronia.networkutil.BookingApiServices;
import com.talronia.networkutil.BookingApiServicesFactory;
import com.talronia.networkutil.DriverApiServices;
import com.talronia.networkutil.DriverApiServicesFactory;
import com.talronia.networkutil.InterceptorFactory;
import com.talronia.networkutil.LocationApiService;
import com.talronia.networkutil.LocationApiServiceFactory;
import com.talronia.networkutil.OkHttpClientFactory;
import com.talronia.networkutil.SessionExpiryInterceptor;
import com.talronia.networkutil.UserApiService;
import com.talronia.networkutil.UserApiServiceFactory;
import com.talronia.socket.MessageListener;
import com.talronia.socket.NetworkStateReceiver;
import com.talronia.socket.NetworkStateReceiver_Injector;
import com.talronia.socket.SocketConnection;
import com.talronia.tripevents.TripNotificationHelper;
import com.talronia.ui.common.BaseActivityMembersInjector;
import com.talronia.ui.common.LocationActivityMembersInjector;
import com.talronia.ui.common.RouteDrawer;
import com.talronia.ui.common.changepassword.ChangePasswordActivity;
import com.talronia.ui.common.emergencycontact.AddContactActivity;
import com.talronia.ui.common.emergencycontact.AddContactActivity_MembersInjector;
import com.talronia.ui.common.emergencycontact.ContactSaverFactory;
import com.talronia.ui.common.emergencycontact.ContactSubmitterFactory;
import com.talronia.ui.common.emergencycontact.EmergencyContactModule;
import com.talronia.ui.common.faqs.FaqsActivity;
import com.talronia.ui.common.faqs.FaqsActivity_MembersInjector;
import com.talronia.ui.common.faqs.FaqsContract;
import com.talronia.ui.common.faqs.FaqsModule;
import com.talronia.ui.common.faqs.FaqsModule_ProvideModelFactory;
import com.talronia.ui.common.faqs.FaqsModule_ProvidePresenterFactory;
import com.talronia.ui.common.forgotpassword.ForgotPasswordActivity;
import com.talronia.ui.common.notifications.NotificationFragment;
import com.talronia.ui.common.otploginverification.OTPVerificationLoginActivity;
import com.talronia.ui.common.otpverification.OTPVerificationActivity;
import com.talronia.ui.common.picdroplocation.PickDropContract;
import com.talronia.ui.common.picdroplocation.PickDropLocationActivity;
import com.talronia.ui.common.picdroplocation.PickDropLocationActivity_MembersInjector;
import com.talronia.ui.common.picdroplocation.PickDropLocationModule;
import com.talronia.ui.common.picdroplocation.PickDropPresenterFactory;
import com.talronia.ui.common.picdroplocation.PickDropRepositoryFactory;
import com.talronia.ui.common.resetpassword.ResetPasswordActivity;
import com.talronia.ui.common.splashscreen.SplashActivity;
import com.talronia.ui.common.splashscreen.SplashActivityInjector;
import com.talronia.ui.common.splashscreen.SplashContract;
import com.talronia.ui.common.splashscreen.SplashModule_ProvideDataSourceFactory;
import com.talronia.ui.common.splashscreen.SplashModule_ProvidePresenterFactory;
import com.talronia.ui.common.support.SupportFragment;
import com.talronia.ui.common.webview.WebViewActivity;
import com.talronia.ui.driver.cancelbooking.CancelBookingContract;
import com.talronia.ui.driver.cancelbooking.CancelBookingFragment;
import com.talronia.ui.driver.cancelbooking.CancelBookingFragmentMembersInjector;
import com.talronia.ui.driver.cancelbooking.CancelBookingModule;
import com.talronia.ui.driver.cancelbooking.CancelBookingPresenterFactory;
import com.talronia.ui.driver.cancelbooking.CancelBookingRepositoryFactory;
import com.talronia.ui.driver.dashboard.DashboardFragment;
import com.talronia.ui.driver.dashboard.DashboardFragmentMembersInjector;
import com.talronia.ui.driver.dashboard.DashboardModule;
import com.talronia.ui.driver.dashboard.daily.DailyContract;
import com.talronia.ui.driver.dashboard.daily.DailyFragment;
import com.talronia.ui.driver.dashboard.daily.DailyFragment_MembersInjector;
import com.talronia.ui.driver.dashboard.daily.DailyModule;
import com.talronia.ui.driver.dashboard.daily.DailyModule_ProvideDataSourceFactory;
import com.talronia.ui.driver.dashboard.daily.DailyModule_ProvidePresenterFactory;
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
import com.talronia.ui.driver.drivercollectcashinvoice.DriverCollectCashInvoiceFragment_MembersInjector;
import com.talronia.ui.driver.drivercollectcashinvoice.DriverCollectCashInvoiceModule;
import com.talronia.ui.driver.drivercollectcashinvoice.DriverCollectCashInvoiceModule_ProvideModelFactory;
import com.talronia.ui.driver.drivercollectcashinvoice.DriverCollectCashInvoiceModule_ProvidePresenterFactory;
import com.talronia.ui.driver.drivertripreceipt.DriverTripReceiptActivity;
import com.talronia.ui.driver.drivertripreceipt.DriverTripReceiptFragment;
import com.talronia.ui.driver.drivertripreceipt.DriverTripReceiptFragmentMembersInjector;
import com.talronia.ui.driver.drivertripreceipt.ReceiptModule;
import com.talronia.ui.driver.drivertripreceipt.TripReceiptModelFactory;
import com.talronia.ui.driver.drivertripreceipt.TripReceiptPresenterFactory;
import com.talronia.ui.driver.home.DashboardFragmentModule.DashboardFragmentSubcomponent;
import com.talronia.ui.driver.home.DriverHomeActivity;
import com.talronia.ui.driver.home.DriverHomeActivity_MembersInjector;
import com.talronia.ui.driver.home.DriverLocationUpdateApiService;
import com.talronia.ui.driver.home.DriverLocationUpdateApiService_MembersInjector;
import com.talronia.ui.driver.home.DriverProfileFragmentModule.DriverProfileFragmentSubcomponent;
import com.talronia.ui.driver.home.HomeFragmentModule.HomeFragmentSubcomponent;
import com.talronia.ui.driver.home.MyJobsFragmentModule.MyJobsFragmentSubcomponent;
import com.talronia.ui.driver.home.RideShareDetailsFragmentModule.RideShareDetailsFragmentSubcomponent;
import com.talronia.ui.driver.home.SettingsFragmentModule.SettingsFragmentSubcomponent;
import com.talronia.ui.driver.homeinfo.HomeFragment;
import com.talronia.ui.driver.homeinfo.HomeFragmentMembersInjector;
import com.talronia.ui.driver.homeinfo.HomeModule;
import com.talronia.ui.driver.login.DriverLoginActivity;
import com.talronia.ui.driver.login.DriverLoginActivityMembersInjector;
import com.talronia.ui.driver.login.DriverLoginContract;
import com.talronia.ui.driver.login.DriverLoginModelFactory;
import com.talronia.ui.driver.login.DriverLoginPresenterFactory;
import com.talronia.ui.driver.myjobs.MyJobsFragment;
import com.talronia.ui.driver.myjobs.MyJobsFragment_MembersInjector;
import com.talronia.ui.driver.myjobs.MyJobsModule;
import com.talronia.ui.driver.myjobs.MyJobsModule_ProvidePresenterFactory;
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
import com.talronia.ui.driver.profile.DriverProfileFragment;
import com.talronia.ui.driver.profile.DriverProfileFragment_MembersInjector;
import com.talronia.ui.driver.profile.DriverProfileModule;
import com.talronia.ui.driver.registration.DriverRegistrationActivity;
import com.talronia.ui.driver.registration.DriverRegistrationActivityInjector;
import com.talronia.ui.driver.registration.DriverRegistrationContract;
import com.talronia.ui.driver.registration.DriverRegistrationModule_ProvideModelFactory;
import com.talronia.ui.driver.registration.DriverRegistrationModule_ProvidePresenterFactory;
import com.talronia.ui.driver.rideshare.RideShareMapOverlay;
import com.talronia.ui.driver.rideshare.detailslist.RideShareDetailsFragment;
import com.talronia.ui.driver.rideshare.detailslist.RideShareDetailsFragment_MembersInjector;
import com.talronia.ui.driver.rideshare.detailslist.RideShareDetailsModule;
import com.talronia.ui.driver.rideshare.homeinfo.dialog.RideShareDialogActivity;
import com.talronia.ui.driver.rideshare.homeinfo.dialog.RideShareDialogActivityInjector;
import com.talronia.ui.driver.rideshare.homeinfo.dialog.RideShareDialogModule_ProvideModelFactory;
import com.talronia.ui.driver.settings.SettingsFragment;
import com.talronia.ui.driver.settings.SettingsFragment_MembersInjector;
import com.talronia.ui.driver.settings.SettingsModule;
import com.talronia.ui.driver.signup.DriverSignupActivity;
import com.talronia.ui.driver.signup.DriverSignupActivity_MembersInjector;
import com.talronia.ui.driver.signup.DriverSignupContract;
import com.talronia.ui.driver.signup.DriverSignupModule;
import com.talronia.ui.driver.signup.DriverSignupModule_ProvideModelFactory;
import com.talronia.ui.driver.signup.DriverSignupModule_ProvidePresenterFactory;
import com.talronia.ui.passenger.bidding.acceptlist.BiddingListForAcceptActivity;
import com.talronia.ui.passenger.bidding.acceptlist.BiddingListForAcceptActivity_MembersInjector;
import com.talronia.ui.passenger.bidding.acceptlist.BiddingListModule;
import com.talronia.ui.passenger.bidding.acceptlist.BiddingListModule_ProvideBiddingInteractorFactory;
import com.talronia.ui.passenger.bidding.acceptlist.BiddingListModule_ProvideBiddingListFactory;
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
import com.talronia.ui.passenger.emergencycontact.EmergencyContactContract;
import com.talronia.ui.passenger.emergencycontact.EmergencyContactDataSourceFactory;
import com.talronia.ui.passenger.emergencycontact.EmergencyContactFragment;
import com.talronia.ui.passenger.emergencycontact.EmergencyContactFragmentInjector;
import com.talronia.ui.passenger.emergencycontact.EmergencyContactPresenterFactory;
import com.talronia.ui.passenger.fareestimate.ViewFareEstimatePopupActivity;
import com.talronia.ui.passenger.fareestimate.ViewFareEstimatePopupActivity_MembersInjector;
import com.talronia.ui.passenger.fareestimatesettings.FareEstimateFragment;
import com.talronia.ui.passenger.home.PassengerHomeActivity;
import com.talronia.ui.passenger.homeinfo.BookACarFragment;
import com.talronia.ui.passenger.homeinfo.BookACarModule;
import com.talronia.ui.passenger.login.LoginContract;
import com.talronia.ui.passenger.login.LoginModule;
import com.talronia.ui.passenger.login.LoginPassengerActivity;
import com.talronia.ui.passenger.login.LoginPassengerActivityMembersInjector;
import com.talronia.ui.passenger.login.LoginPresenterFactory;
import com.talronia.ui.passenger.login.LoginRepositoryFactory;
import com.talronia.ui.passenger.managecard.list.ManageCardListFragment;
import com.talronia.ui.passenger.managecard.list.ManageCardListFragment_MembersInjector;
import com.talronia.ui.passenger.managecard.list.ManageCardListModule;
import com.talronia.ui.passenger.managecard.list.ManageCardListModule_ProvidePresenterFactory;
import com.talronia.ui.passenger.managecard.list.ManageCardListModule_ProvideRepositoryFactory;
import com.talronia.ui.passenger.managecard.update.ManageCardUpdateFragment;
import com.talronia.ui.passenger.mybookings.MyBookingsFragment;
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
import com.talronia.ui.passenger.passengersetting.PassengerSettingsFrament;
import com.talronia.ui.passenger.passengertripreceipt.PassengerTripReceiptActivity;
import com.talronia.ui.passenger.passengertripreceipt.PassengerTripReceiptFragment;
import com.talronia.ui.passenger.passengertripreceipt.PassengerTripReceiptFragment_MembersInjector;
import com.talronia.ui.passenger.passengertripreceipt.PassengerTripReceiptModule;
import com.talronia.ui.passenger.passengertripreceipt.PassengerTripReceiptModule_ProvideModelFactory;
import com.talronia.ui.passenger.passengertripreceipt.PassengerTripReceiptModule_ProvidePresenterFactory;
import com.talronia.ui.passenger.paymentreceipt.PaymentReceiptActivity;
import com.talronia.ui.passenger.paymentreceipt.PaymentReceiptFragment;
import com.talronia.ui.passenger.profile.ProfileModule;
import com.talronia.ui.passenger.profile.ProfileModule_ProvideProfileModelFactory;
import com.talronia.ui.passenger.profile.ProfilePassengerActivity;
import com.talronia.ui.passenger.profile.ProfilePassengerActivity_MembersInjector;
import com.talronia.ui.passenger.profile.ProfilePresenterFactory;
import com.talronia.ui.passenger.refferafriend.RefferAFriendFragment;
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
import com.talronia.ui.passenger.signup.SignupActivity;
import com.talronia.ui.passenger.signup.SignupActivity_MembersInjector;
import com.talronia.ui.passenger.signup.SignupContract;
import com.talronia.ui.passenger.signup.SignupModule_ProvidePresenterFactory;
import com.talronia.ui.passenger.signup.SignupModule_ProvideRepositoryFactory;
import com.talronia.ui.passenger.trackdriver.TrackDriverFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import net.sqlcipher.database.SQLiteDatabase;

import okhttp3.OkHttpClient;

// Injector graph of the application: builders of the per-screen injectors and providers
// of the application-wide objects.
public final class ApplicationComponentImpl implements ApplicationComponent {

    /**
     * Builder for the location-service injector. The service must be supplied through seedInstance
     * before build() or create() is called. Without it the builder throws rather than producing an
     * injector with no service.
     */
    private final class LocationServiceBuilder
            extends LocationServiceSubcomponentModule.LocationServiceSubcomponent.LocationServiceSubcomponentBuilder {
        /**
         * Stays null until seedInstance runs. build() checks only this field.
         */
        private LocationService seedInstance;

        /**
         * The returned LocationServiceSubcomponentImpl reads nothing from this builder. The
         * LocationService it injects is whichever one is passed to its inject method, and each
         * successful build() returns a separate subcomponent object.
         */
        public LocationServiceSubcomponentModule.LocationServiceSubcomponent build() {
            // Calling build() or create() without a prior seedInstance ends here with an
            // IllegalStateException. Its message is the service's canonical class name followed by
            // " must be set".
            if (seedInstance == null) {
                throw new IllegalStateException(LocationService.class.getCanonicalName() + " must be set");
            }
            return new LocationServiceSubcomponentImpl(this);
        }

        /**
         * Calling seedInstance twice keeps only the later service. A null argument fails inside
         * Preconditions.checkNotNull before the assignment runs, so any earlier seed stays in
         * place.
         */
        @Override
        public void seedInstance(LocationService service) {
            // The argument passes through Preconditions.checkNotNull before it is stored. build()
            // checks that stored result against null, not the raw argument.
            this.seedInstance = Preconditions.checkNotNull(service);
        }
    }

    /**
     * Injects DriverTripReceiptFragment in two steps: a child fragment injector over the outer
     * component's application-wide fragment table, then a presenter from
     * TripReceiptPresenterFactory over a receipt model. The ReceiptModule it uses is copied from
     * DriverTripReceiptFragmentSubcomponentBuilder, whose build() creates one when none is set.
     */
    private final class DriverTripReceiptFragmentSubcomponentImpl
            implements DriverTripReceiptFragmentSubcomponentModule.DriverTripReceiptFragmentSubcomponent {

        @Override
        public void inject(DriverTripReceiptFragment object) {
            // The fragment returned by injectFragment is dropped. Injection works by setting
            // members on the same object, so nothing has to be handed back to the caller.
            injectFragment(object);
        }

        /**
         * Runs initialize() once. After construction the module field never changes, so every
         * inject through this subcomponent uses the same ReceiptModule.
         */
        private DriverTripReceiptFragmentSubcomponentImpl(ApplicationComponentImpl.DriverTripReceiptFragmentSubcomponentBuilder builder) {
            this.initialize(builder);
        }

        /**
         * Returns the presenter: TripReceiptPresenterFactory.providePresenter receives the module
         * and the model from createDriverTripReceiptPresenter. Both factories are called again on
         * each injection, and nothing in this class keeps either result.
         */
        private Object createDriverTripReceiptViewModel() {
            return TripReceiptPresenterFactory.providePresenter(injectDriverTripReceiptFragment,
                    createDriverTripReceiptPresenter());
        }

        /**
         * Holds the ReceiptModule taken from the builder. It is non-null after construction
         * because build() fills a null module before creating this subcomponent, and both
         * factories here receive this same object.
         */
        private ReceiptModule injectDriverTripReceiptFragment;

        /**
         * Copies only the module. The fragment seeded into the builder is not carried over, so the
         * presenter and model are built without a reference to it.
         */
        private void initialize(final ApplicationComponentImpl.DriverTripReceiptFragmentSubcomponentBuilder builder) {
            this.injectDriverTripReceiptFragment = builder.receiptModule;
        }

        /**
         * Returns the receipt model. It combines the module, the single SessionManager held by the
         * DoubleCheck-wrapped sessionManager provider, and a UserApiService that userApiService()
         * requests through provideRetrofit() on this very call.
         */
        private Object createDriverTripReceiptPresenter() {
            return TripReceiptModelFactory.provideReceiptModel(injectDriverTripReceiptFragment, sessionManager.get(),
                    userApiService());
        }

        /**
         * Sets the child fragment injector first and the presenter second.
         * createFragmentInjector() builds its provider table again on every call, so each injected
         * fragment receives its own DispatchingAndroidInjector object over the same 23 fragment
         * types.
         */
        private DriverTripReceiptFragment injectFragment(DriverTripReceiptFragment instance) {
            DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, ApplicationComponentImpl.this.createFragmentInjector());
            DriverTripReceiptFragmentMembersInjector.injectPresenter(instance, createDriverTripReceiptViewModel());
            // Returns the same instance it was given; inject discards the result.
            return instance;
        }

    }

    /**
     * Injects ManageCardListFragment with a child fragment injector and a presenter. The
     * presenter, from createController, wraps the card repository that
     * createManageCardListPresenter builds over the session manager and a user API service.
     */
    private final class ManageCardListComponent
            implements ManageCardListFragmentSubcomponentModule.ManageCardListFragmentSubcomponent {

        @Override
        public void inject(ManageCardListFragment object) {
            injectFragment(object);
        }

        /**
         * Constructed only by ManageCardListBuilder.build(), which guarantees a non-null module
         * before this constructor copies it.
         */
        private ManageCardListComponent(ManageCardListBuilder builder) {
            this.initialize(builder);
        }

        /**
         * Calls ManageCardListModule_ProvidePresenterFactory.proxyProvidePresenter with the module
         * and a repository requested on this same call; nothing here caches either object between
         * injections.
         */
        private Object createController() {
            return ManageCardListModule_ProvidePresenterFactory.proxyProvidePresenter(injectManageCardListFragment,
                    createManageCardListPresenter());
        }

        /**
         * The ManageCardListModule copied from the builder. It is the one argument that both
         * factories in this subcomponent share.
         */
        private ManageCardListModule injectManageCardListFragment;

        /**
         * Takes the module only. The fragment seeded into ManageCardListBuilder is not copied, and
         * injection works on the fragment passed to inject.
         */
        private void initialize(final ManageCardListBuilder builder) {
            this.injectManageCardListFragment = builder.module;
        }

        /**
         * Returns the card repository from proxyProvideCardRepository, fed with the module, the
         * shared SessionManager and a UserApiService made through provideRetrofit();
         * createController then passes it into the presenter factory.
         */
        private Object createManageCardListPresenter() {
            return ManageCardListModule_ProvideRepositoryFactory.proxyProvideCardRepository(injectManageCardListFragment,
                    sessionManager.get(), userApiService());
        }

        /**
         * Same two-step order as the other fragment subcomponents: the application-wide child
         * fragment injector first, then the presenter from createController.
         */
        private ManageCardListFragment injectFragment(ManageCardListFragment instance) {
            DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, ApplicationComponentImpl.this.createFragmentInjector());
            ManageCardListFragment_MembersInjector.injectPresenter(instance, createController());
            return instance;
        }
    }

    /**
     * Builder for the DriverTripReceiptActivity injector. The activity is required: build() and
     * create() throw an IllegalStateException naming the activity class when seedInstance was
     * never called.
     */
    private final class DriverTripReceiptActivityBuilder
            extends DriverTripReceiptActivitySubcomponentModule.DriverTripReceiptActivitySubcomponent.DriverTripReceiptActivitySubcomponentBuilder {
        /**
         * Stays null until seedInstance runs; build() refuses to return a subcomponent while it is
         * null.
         */
        private DriverTripReceiptActivity seedInstance;

        /**
         * There is no module to default, so the activity check is the only rule. On success the
         * returned DriverTripReceiptComponentImpl sets the fragment injectors and base activity
         * members and no presenter.
         */
        public DriverTripReceiptActivitySubcomponentModule.DriverTripReceiptActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(DriverTripReceiptActivity.class.getCanonicalName() + " must be set");
            }
            return new DriverTripReceiptComponentImpl(this);
        }

        @Override
        public void seedInstance(DriverTripReceiptActivity activity) {
            // The activity is stored after passing through Preconditions.checkNotNull, and build()
            // checks that stored result.
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Builder for the DriverCollectCashInvoiceActivity injector. It holds just the seeded activity
     * and no module, since DriverCollectCashInvoiceSubcomponent sets only the two fragment
     * injectors and the four base activity members.
     */
    private final class DriverCollectCashInvoiceBuilder
            extends DriverCollectCashInvoiceActivitySubcomponentModule.DriverCollectCashInvoiceActivitySubcomponent
            .DriverCollectCashInvoiceActivitySubcomponentBuilder {
        private DriverCollectCashInvoiceActivity seedInstance;

        /**
         * Throws an IllegalStateException naming DriverCollectCashInvoiceActivity when no activity
         * was seeded; otherwise returns a new DriverCollectCashInvoiceSubcomponent on every call.
         */
        public DriverCollectCashInvoiceActivitySubcomponentModule.DriverCollectCashInvoiceActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(
                        DriverCollectCashInvoiceActivity.class.getCanonicalName() + " must be set");
            }
            return new DriverCollectCashInvoiceSubcomponent(this);
        }

        @Override
        public void seedInstance(DriverCollectCashInvoiceActivity activity) {
            // A null activity fails in Preconditions.checkNotNull before the field changes; a
            // second call replaces the first activity.
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Builder for the AddContactActivity injector. Its EmergencyContactModule is the imported
     * ui.common.emergencycontact type, a different class from the passenger EmergencyContactModule
     * that EmergencyContactFragmentSubcomponentBuilder uses.
     */
    private final class AddContactSubcomponentBuilder extends AddContactModule.Builder.BuilderImpl {
        /**
         * No method in this file assigns this field except build(), so build() always replaces the
         * null with a new EmergencyContactModule.
         */
        private EmergencyContactModule emergencyContactModule;
        /**
         * The seeded activity. Unlike many activity builders here, this one is copied into the
         * subcomponent and later passed to ContactSaverFactory.
         */
        private AddContactActivity addContactActivity;

        /**
         * Defaults the module before checking the activity, so a failed build() still leaves a
         * module on this builder, and a later successful build() after seeding reuses that same
         * module.
         */
        public AddContactModule.Builder build() {
            if (emergencyContactModule == null) {
                this.emergencyContactModule = new EmergencyContactModule();
            }
            // The activity has no default. Without a prior seedInstance, this throws an
            // IllegalStateException naming AddContactActivity.
            if (addContactActivity == null) {
                throw new IllegalStateException(AddContactActivity.class.getCanonicalName() + " must be set");
            }
            return new AddContactActivitySubcomponentImpl(this);
        }

        /**
         * Overwrites any earlier activity, so only the last seeded one reaches the contact saver
         * factory.
         */
        @Override
        public void seedInstance(AddContactActivity activity) {
            // Same Preconditions.checkNotNull step as the other builders before the activity is kept.
            this.addContactActivity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Injects DriverSignupActivity. It is constructed from a DriverSignupSubcomponentBuilder, and
     * its inject injects the given activity rather than storing it.
     */
    private final class DriverSignupInjector implements DriverSignupSubcomponentModule.Builder {
        /**
         * Copied from DriverSignupSubcomponentBuilder, whose build() creates a DriverSignupModule
         * when none is set, so it is never null here. Both the presenter factory and
         * provideModelChecked receive it.
         */
        private com.talronia.ui.driver.signup.DriverSignupModule driverSignupModule;
        /**
         * The activity copied from the builder at construction. The presenter is built with this
         * stored activity, not with the instance passed to inject.
         */
        private DriverSignupActivity driverSignupActivity;

        /**
         * Delegates to injectDriverSignupActivity and discards its return value.
         */
        @Override
        public void inject(DriverSignupActivity activity) {
            injectDriverSignupActivity(activity);
        }

        /**
         * Private, reached only from DriverSignupSubcomponentBuilder.build(); initialize then
         * copies both the module and the activity.
         */
        private DriverSignupInjector(DriverSignupSubcomponentBuilder builder) {
            this.initialize(builder);
        }

        /**
         * The model comes from DriverSignupModule_ProvideModelFactory.provideModelChecked with the
         * module alone, with no session manager or API service such as most other screens pass.
         * Presenter and model are both requested anew on each call.
         */
        private DriverSignupContract.DriverSignupPresenter createDriverSignupPresenter() {
            return DriverSignupModule_ProvidePresenterFactory.providePresenter(driverSignupModule,
                    driverSignupActivity,
                    DriverSignupModule_ProvideModelFactory.provideModelChecked(driverSignupModule));
        }

        /**
         * Copies both builder fields. After this the injector keeps the seeded activity for the
         * life of the subcomponent.
         */
        private void initialize(final DriverSignupSubcomponentBuilder builder) {
            this.driverSignupModule = builder.driverSignupModule;
            this.driverSignupActivity = builder.driverSignupActivity;
        }

        /**
         * No fragment injectors or base activity members are set here; the presenter is the only
         * member this subcomponent injects.
         */
        private DriverSignupActivity injectDriverSignupActivity(DriverSignupActivity instance) {
            // Creates the presenter and sets it on the given instance, each time inject runs.
            DriverSignupActivity_MembersInjector.injectPresenter(instance, createDriverSignupPresenter());
            return instance;
        }
    }

    /**
     * Injects NetworkStateReceiver with the SocketConnection from bookingApiProvider. That
     * provider is wrapped in DoubleCheck, so every receiver injected by this component gets the
     * same SocketConnection object.
     */
    private final class ReceiverSubcomponentImpl
            implements ConnectivityReceiverSubcomponentModule.ConnectivityReceiverSubcomponent {
        /**
         * Takes the builder only as a constructor argument and keeps nothing from it.
         */
        private ReceiverSubcomponentImpl(ReceiverSubcomponentBuilder builder) {
        }

        /**
         * Passes the receiver and the shared SocketConnection to
         * NetworkStateReceiver_Injector.inject; no other member is set.
         */
        private NetworkStateReceiver injectReceiver(NetworkStateReceiver instance) {
            NetworkStateReceiver_Injector.inject(instance, bookingApiProvider.get());
            return instance;
        }

        /**
         * Runs once per receiver instance passed in; each call repeats the single inject step
         * above.
         */
        @Override
        public void inject(NetworkStateReceiver receiver) {
            injectReceiver(receiver);
        }
    }

    /**
     * Builder for the NetworkStateReceiver injector. connectivityReceiverBuilder returns a new one
     * on each get(), and it is the only entry in receiverProviders().
     */
    private final class ReceiverSubcomponentBuilder
            extends ConnectivityReceiverSubcomponentModule.ConnectivityReceiverSubcomponent.ConnectivityReceiverSubcomponentBuilder {
        /**
         * Null until seedInstance runs; build() throws while it is null.
         */
        private NetworkStateReceiver networkStateReceiver;

        /**
         * Returns a new ReceiverSubcomponentImpl on each successful call; there is no module to
         * default first.
         */
        public ConnectivityReceiverSubcomponentModule.ConnectivityReceiverSubcomponent
        build() {
            if (networkStateReceiver == null) {
                throw new IllegalStateException(NetworkStateReceiver.class.getCanonicalName() + " must be set");
            }
            return new ReceiverSubcomponentImpl(this);
        }

        /**
         * Stores the receiver after Preconditions.checkNotNull; a null receiver throws before the
         * field changes.
         */
        @Override public void seedInstance(NetworkStateReceiver networkStateReceiver) {
            this.networkStateReceiver = Preconditions.checkNotNull(networkStateReceiver);
        }
    }

    /**
     * Injects DriverLocationUpdateApiService with the shared SessionManager, a DriverApiServices
     * requested through provideRetrofit() and the TourGpsDao from appPreferences(), which goes
     * into the member injected by injectLocationMapper.
     */
    private final class DriverLocationUpdateSubcomponentImpl
            implements DriverLocationUpdateApiServiceSubcomponentModule.DriverLocationUpdateApiServiceSubcomponent {
        /**
         * Keeps nothing from the builder.
         */
        private DriverLocationUpdateSubcomponentImpl(DriverLocationUpdateSubcomponentBuilder builder) {
        }

        /**
         * Sets the session first, then the driver API, then the TourGpsDao. The last two are
         * requested anew on each call, while the session manager is the same single object every
         * time.
         */
        private DriverLocationUpdateApiService injectService(
                DriverLocationUpdateApiService instance) {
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

    /**
     * Builder for the service injector. driverLocationUpdateApiServiceBuilder returns a fresh one
     * per get(), so no seeded service is shared between two services.
     */
    private final class DriverLocationUpdateSubcomponentBuilder
            extends DriverLocationUpdateApiServiceSubcomponentModule.DriverLocationUpdateApiServiceSubcomponent.DriverLocationUpdateApiServiceSubcomponentBuilder {
        private DriverLocationUpdateApiService driverLocationUpdateApiService;

        /**
         * Returns a new DriverLocationUpdateSubcomponentImpl on each call once a service is
         * seeded; there is no module to default.
         */
        public DriverLocationUpdateApiServiceSubcomponentModule.DriverLocationUpdateApiServiceSubcomponent
        build() {
            // Building before seedInstance throws IllegalStateException naming the service class.
            if (driverLocationUpdateApiService == null) {
                throw new IllegalStateException(DriverLocationUpdateApiService.class.getCanonicalName() + " must be set");
            }
            return new DriverLocationUpdateSubcomponentImpl(this);
        }

        /**
         * A null service throws in Preconditions.checkNotNull and leaves the field as it was.
         */
        @Override public void seedInstance(DriverLocationUpdateApiService driverLocationUpdateApiService) {
            this.driverLocationUpdateApiService = Preconditions.checkNotNull(driverLocationUpdateApiService);
        }
    }

    /**
     * Injects PushMessagingService with the shared SessionManager and the PushHandler from
     * firebaseProvider. Both providers are DoubleCheck-wrapped, so every injected service sees one
     * SessionManager and one PushHandler for the component's life.
     */
    private final class PushMessagingSubcomponentImpl
            implements PushMessagingServiceSubcomponentModule.PushMessagingServiceSubcomponent {
        /**
         * Keeps nothing from the builder.
         */
        private PushMessagingSubcomponentImpl(PushMessagingSubcomponentBuilder builder) {
        }

        /**
         * Session first, then the PushHandler. firebaseProvider's factory was created with the
         * session manager, the TripNotificationHelper provider and the application context
         * factory, so the first get() here may be what triggers those.
         */
        private PushMessagingService injectService(PushMessagingService instance) {
            PushMessagingService_Injector.injectSession(instance, sessionManager.get());
            PushMessagingService_Injector.injectPushHandler(instance, firebaseProvider.get());
            return instance;
        }

        @Override
        public void inject(PushMessagingService service) {
            injectService(service);
        }
    }

    /**
     * Builder for the push service injector; pushMessagingServiceBuilder returns a new one for
     * every service injected.
     */
    private final class PushMessagingSubcomponentBuilder
            extends PushMessagingServiceSubcomponentModule.PushMessagingServiceSubcomponent.PushMessagingServiceSubcomponentBuilder {
        private PushMessagingService pushMessagingService;

        public PushMessagingServiceSubcomponentModule.PushMessagingServiceSubcomponent
        build() {
            // Building before seedInstance throws IllegalStateException naming the service class.
            if (pushMessagingService == null) {
                throw new IllegalStateException(PushMessagingService.class.getCanonicalName() + " must be set");
            }
            return new PushMessagingSubcomponentImpl(this);
        }

        /**
         * A null service fails in Preconditions.checkNotNull; a second call replaces the first
         * service.
         */
        @Override public void seedInstance(PushMessagingService pushMessagingService) {
            this.pushMessagingService = Preconditions.checkNotNull(pushMessagingService);
        }
    }

    /**
     * Injects LocationService with a LocationTracker from locationManager(). That tracker is
     * requested anew on each injection from the session manager, a TourGpsDao over the database
     * and the shared SocketConnection.
     */
    private final class LocationServiceSubcomponentImpl
            implements LocationServiceSubcomponentModule.LocationServiceSubcomponent {
        /**
         * Keeps nothing from the builder.
         */
        private LocationServiceSubcomponentImpl(LocationServiceBuilder builder) {
        }

        /**
         * Sets the tracker as the only member of the service.
         */
        private LocationService injectService(LocationService instance) {
            LocationServiceMembersInjector.injectTracker(instance, locationManager());
            return instance;
        }

        @Override
        public void inject(LocationService service) {
            injectService(service);
        }
    }

    /**
     * Injects WeeklyFragment with a child fragment injector from the outer table and a presenter
     * from WeeklyPresenterFactory over a weekly model. The model uses the shared session manager
     * and a user API service requested on each call.
     */
    private final class WeeklyFragmentSubcomponentImpl
            implements WeeklyFragmentSubcomponentModule.WeeklyFragmentSubcomponent {
        /**
         * Copied from the builder, which always ends with a non-null WeeklyModule before
         * constructing this class.
         */
        private WeeklyModule weeklyModule;

        /**
         * Private; WeeklyFragmentSubcomponentBuilder.build() is its only caller.
         */
        private WeeklyFragmentSubcomponentImpl(ApplicationComponentImpl.WeeklyFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Returns the model from WeeklyModelFactory.provideModel. weeklyPresenter calls this once
         * per presenter, so each presenter gets its own model as far as this class is concerned.
         */
        private WeeklyContract.WeeklyModel weeklyModel() {
            return WeeklyModelFactory.provideModel(weeklyModule, sessionManager.get(), userApiService());
        }

        /**
         * Copies the module only; the seeded fragment stays in the builder.
         */
        private void initialize(final ApplicationComponentImpl.WeeklyFragmentSubcomponentBuilder builder) {
            this.weeklyModule = builder.weeklyModule;
        }

        private WeeklyFragment injectFragment(WeeklyFragment instance) {
            // A new fragment injector is built for each WeeklyFragment injected, over the same
            // 21-entry fragment table. The presenter is injected after it.
            DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, createFragmentInjector());
            WeeklyFragmentMembersInjector.injectPresenter(instance, weeklyPresenter());
            return instance;
        }

        /**
         * Wraps a model from weeklyModel() into the presenter; the same module is passed to both
         * factories.
         */
        private WeeklyContract.WeeklyPresenter weeklyPresenter() {
            return WeeklyPresenterFactory.providePresenter(weeklyModule, weeklyModel());
        }

        @Override
        public void inject(WeeklyFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Builder for the WeeklyFragment injector. weeklyFragmentBuilder hands out a new one on each
     * get(), so module and fragment are never shared between two fragments.
     */
    private final class WeeklyFragmentSubcomponentBuilder
            extends WeeklyFragmentSubcomponentModule.WeeklyFragmentSubcomponent.WeeklyFragmentSubcomponentBuilder {
        /**
         * Only build() assigns this field, so every WeeklyFragmentSubcomponentImpl gets a new
         * WeeklyModule.
         */
        private WeeklyModule weeklyModule;

        private WeeklyFragment weeklyFragment;

        /**
         * Defaults the module before the fragment check, so a failed build leaves a module set on
         * this builder for any retry.
         */
        public WeeklyFragmentSubcomponentModule.WeeklyFragmentSubcomponent
        build() {
            if (weeklyModule == null) {
                this.weeklyModule = new WeeklyModule();
            }
            // Building before seedInstance throws IllegalStateException naming the fragment class.
            if (weeklyFragment == null) {
                throw new IllegalStateException(WeeklyFragment.class.getCanonicalName() + " must be set");
            }
            return new WeeklyFragmentSubcomponentImpl(this);
        }

        /**
         * A null fragment fails in Preconditions.checkNotNull; a second call replaces the first
         * fragment.
         */
        @Override public void seedInstance(WeeklyFragment weeklyFragment) {
            this.weeklyFragment = Preconditions.checkNotNull(weeklyFragment);
        }
    }

    /**
     * Injects MonthlyFragment with the application-wide child fragment injector and a
     * MonthlyContract.Presenter over a MonthlyContract.Model. Both come from MonthlyModule
     * factories fed with the module copied from MonthlyFragmentSubcomponentBuilder.
     */
    private final class MonthlyFragmentSubcomponentImpl
            implements MonthlyFragmentSubcomponentModule.MonthlyFragmentSubcomponent {
        /**
         * Non-null after construction because the builder's build() creates a MonthlyModule when
         * none is present.
         */
        private MonthlyModule monthlyModule;

        private MonthlyFragmentSubcomponentImpl(ApplicationComponentImpl.MonthlyFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Model from MonthlyModule_ProvideModelFactory with the module, the shared SessionManager
         * and a UserApiService requested through provideRetrofit() on this call.
         */
        private MonthlyContract.Model monthlyModel() {
            return MonthlyModule_ProvideModelFactory.provideModel(monthlyModule, sessionManager.get(), userApiService());
        }

        /**
         * Copies the module; no factory in this subcomponent needs the seeded fragment.
         */
        private void initialize(final ApplicationComponentImpl.MonthlyFragmentSubcomponentBuilder builder) {
            this.monthlyModule = builder.monthlyModule;
        }

        /**
         * Child injector first, presenter second. The presenter is built during this call, so
         * injecting the same fragment again gives it a different presenter object.
         */
        private MonthlyFragment injectFragment(MonthlyFragment instance) {
            DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, createFragmentInjector());
            MonthlyFragment_MembersInjector.injectPresenter(instance, monthlyPresenter());
            return instance;
        }

        /**
         * Calls monthlyModel() once and hands the result, with the module, to
         * MonthlyModule_ProvidePresenterFactory.
         */
        private MonthlyContract.Presenter monthlyPresenter() {
            return MonthlyModule_ProvidePresenterFactory.providePresenter(monthlyModule, monthlyModel());
        }

        @Override
        public void inject(MonthlyFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Builder for the MonthlyFragment injector; one is made per get() on monthlyFragmentBuilder.
     */
    private final class MonthlyFragmentSubcomponentBuilder
            extends MonthlyFragmentSubcomponentModule.MonthlyFragmentSubcomponent.MonthlyFragmentSubcomponentBuilder {
        /**
         * Only build() assigns this field, so each subcomponent gets a fresh MonthlyModule.
         */
        private MonthlyModule monthlyModule;

        private MonthlyFragment monthlyFragment;

        /**
         * Returns a new MonthlyFragmentSubcomponentImpl each time it succeeds; calling build()
         * twice on one builder yields two subcomponents that share one module.
         */
        public MonthlyFragmentSubcomponentModule.MonthlyFragmentSubcomponent
        build() {
            if (monthlyModule == null) {
                this.monthlyModule = new MonthlyModule();
            }
            // Building before seedInstance throws IllegalStateException naming the fragment class.
            if (monthlyFragment == null) {
                throw new IllegalStateException(MonthlyFragment.class.getCanonicalName() + " must be set");
            }
            return new MonthlyFragmentSubcomponentImpl(this);
        }

        /**
         * Null fails in Preconditions.checkNotNull; repeated calls keep the last fragment.
         */
        @Override public void seedInstance(MonthlyFragment monthlyFragment) {
            this.monthlyFragment = Preconditions.checkNotNull(monthlyFragment);
        }
    }

    /**
     * Builder for the BookACarFragment injector. bookACarFragmentBuilder returns a new instance
     * per get(), and BookACarComponent takes its module from here.
     */
    private final class BookACarBuilder
            extends BookACarFragmentSubcomponentModule.BookACarFragmentSubcomponent.BookACarFragmentSubcomponentBuilder {
        /**
         * Only build() assigns it, so BookACarComponent always receives a newly created
         * BookACarModule.
         */
        private BookACarModule homeInfoModule;

        private BookACarFragment bookACarFragment;

        /**
         * Returns a new BookACarComponent per successful call; two calls on one builder give two
         * components over the same module.
         */
        public BookACarFragmentSubcomponentModule.BookACarFragmentSubcomponent
        build() {
            if (homeInfoModule == null) {
                this.homeInfoModule = new BookACarModule();
            }
            if (bookACarFragment == null) {
                // Building before seedInstance fails with IllegalStateException naming the
                // fragment class, and no component is created.
                throw new IllegalStateException(BookACarFragment.class.getCanonicalName() + " must be set");
            }
            return new BookACarComponent(this);
        }

        /**
         * Replaces any earlier fragment; a null argument throws before assignment.
         */
        @Override public void seedInstance(BookACarFragment bookACarFragment) {
            this.bookACarFragment = Preconditions.checkNotNull(bookACarFragment);
        }
    }

  /**
   * Injects AddContactActivity with a single member, the contact saver. The saver combines the
   * module, the activity seeded into the builder and a contact submitter; no fragment injectors or
   * base activity members are set.
   */
  private final class AddContactActivitySubcomponentImpl implements AddContactModule.Builder {
    /**
     * Module copied from AddContactSubcomponentBuilder, already defaulted by its build().
     */
    private EmergencyContactModule emergencyContactModule;

    /**
     * The seeded activity, kept for ContactSaverFactory. The activity passed to inject is the one
     * that receives the saver.
     */
    private AddContactActivity addContactActivity;

    /**
     * Constructed only by AddContactSubcomponentBuilder.build(), after both its checks.
     */
    private AddContactActivitySubcomponentImpl(AddContactSubcomponentBuilder builder) {
      setModules(builder);
    }

    /**
     * Returns the submitter from ContactSubmitterFactory, which receives the SQLCipher database,
     * the DbPreferences from apiClient, a UserApiService and the session manager. Database,
     * preferences and session manager come from DoubleCheck providers and are shared; the
     * UserApiService is requested on this call.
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
     * Copies the module and the activity from the builder.
     */
    private void setModules(AddContactSubcomponentBuilder builder) {
      this.emergencyContactModule = builder.emergencyContactModule;
      this.addContactActivity = builder.addContactActivity;
    }

    /**
     * Sets the saver built on this call by contactInjector().
     */
    private AddContactActivity injectAddContactActivity(AddContactActivity addContactActivity) {
      AddContactActivity_MembersInjector.injectContactSaver(addContactActivity, contactInjector());
      return addContactActivity;
    }

    /**
     * Builds the saver with ContactSaverFactory from the module, the seeded activity and a
     * submitter from createPresenter().
     */
    private Object contactInjector() {
      return ContactSaverFactory.provideContactSaver(emergencyContactModule, addContactActivity, createPresenter());
    }

    @Override
    public void inject(AddContactActivity addContactActivity) {
      injectAddContactActivity(addContactActivity);
    }
  }

  /**
   * Injects DailyFragment with the outer child fragment injector and a DailyPresenter built over a
   * DashboardDataSource.
   */
  private final class DailyFragmentSubcomponentImpl implements DailyFragmentSubcomponentModule.DailyFragmentSubcomponent {
    /**
     * Non-null after construction; DailyFragmentSubcomponentBuilder.build() creates one when
     * unset.
     */
    private DailyModule dailyModule;

    private DailyFragmentSubcomponentImpl(ApplicationComponentImpl.DailyFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Data source from DailyModule_ProvideDataSourceFactory.proxyProvideDataSource with the
     * module, the shared session and a user API service requested now.
     */
    private DailyContract.DashboardDataSource dataSource() {
      return DailyModule_ProvideDataSourceFactory.proxyProvideDataSource(dailyModule, sessionManager.get(), userApiService());
    }

    /**
     * Copies only the module.
     */
    private void initialize(ApplicationComponentImpl.DailyFragmentSubcomponentBuilder builder) {
      this.dailyModule = builder.dailyModule;
    }

    /**
     * Child injector then presenter; the presenter and its data source are requested again on
     * every call.
     */
    private DailyFragment injectDailyFragment(DailyFragment dailyFragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(dailyFragment, createFragmentInjector());
      DailyFragment_MembersInjector.injectPresenter(dailyFragment, providePresenter());
      return dailyFragment;
    }

    /**
     * Passes the module and a data source from dataSource() to the presenter factory.
     */
    private DailyContract.DailyPresenter providePresenter() {
      return DailyModule_ProvidePresenterFactory.proxyProvidePresenter(dailyModule, dataSource());
    }

    @Override
    public void inject(DailyFragment dailyFragment) {
      injectDailyFragment(dailyFragment);
    }
  }

  /**
   * Builder for the DailyFragment injector, created anew by each dailyFragmentBuilder.get().
   */
  private final class DailyFragmentSubcomponentBuilder extends DailyFragmentSubcomponentModule.DailyFragmentSubcomponent.DailyFragmentSubcomponentBuilder {
    /**
     * Assigned only by build(), so each subcomponent gets a new DailyModule.
     */
    private DailyModule dailyModule;

    private DailyFragment fragment;

    /**
     * Module default first, then the fragment check, which throws IllegalStateException naming
     * DailyFragment if seedInstance was skipped.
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

    /**
     * Null is rejected by Preconditions.checkNotNull; a later call overwrites the earlier
     * fragment.
     */
    @Override
    public void seedInstance(DailyFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Injects the passenger EmergencyContactFragment. Its module type is
   * com.talronia.ui.passenger.emergencycontact.EmergencyContactModule, written in full because the
   * imported EmergencyContactModule is the ui.common one used for AddContactActivity.
   */
  private final class EmergencyContactFragmentSubcomponentImpl implements EmergencyContactFragmentSubcomponentModule.EmergencyContactFragmentSubcomponent {
    private com.talronia.ui.passenger.emergencycontact.EmergencyContactModule emergencyContactModule;

    private EmergencyContactFragmentSubcomponentImpl(ApplicationComponentImpl.EmergencyContactFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Data source from EmergencyContactDataSourceFactory with the module, the shared session
     * manager and a user API service made on this call.
     */
    private EmergencyContactContract.EmergencyContactDataSource dataSource() {
      return EmergencyContactDataSourceFactory.provideDataSource(emergencyContactModule, sessionManager.get(), userApiService());
    }

    /**
     * Copies the module only.
     */
    private void initialize(ApplicationComponentImpl.EmergencyContactFragmentSubcomponentBuilder builder) {
      this.emergencyContactModule = builder.emergencyContactModule;
    }

    /**
     * Child injector first, then the presenter through EmergencyContactFragmentInjector.
     */
    private EmergencyContactFragment injectEmergencyContactFragment(
        EmergencyContactFragment emergencyContactFragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(emergencyContactFragment, createFragmentInjector());
      EmergencyContactFragmentInjector.injectPresenter(emergencyContactFragment, providePresenter());
      return emergencyContactFragment;
    }

    /**
     * Presenter from EmergencyContactPresenterFactory over a data source requested on this call.
     */
    private EmergencyContactContract.EmergencyContactPresenter providePresenter() {
      return EmergencyContactPresenterFactory.providePresenter(emergencyContactModule, dataSource());
    }

    @Override
    public void inject(EmergencyContactFragment emergencyContactFragment) {
      injectEmergencyContactFragment(emergencyContactFragment);
    }
  }

  /**
   * Builder for the passenger emergency contact fragment injector, one per
   * emergencyContactFragmentBuilder.get().
   */
  private final class EmergencyContactFragmentSubcomponentBuilder extends EmergencyContactFragmentSubcomponentModule.EmergencyContactFragmentSubcomponent.EmergencyContactFragmentSubcomponentBuilder {
    /**
     * Assigned only in build(), so it is always a new passenger EmergencyContactModule.
     */
    private com.talronia.ui.passenger.emergencycontact.EmergencyContactModule emergencyContactModule;

    private EmergencyContactFragment fragment;

    /**
     * Module first, then the fragment check; the IllegalStateException names
     * EmergencyContactFragment when nothing was seeded.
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

    /**
     * Null is rejected before the field is assigned.
     */
    @Override
    public void seedInstance(EmergencyContactFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Injects PassengerTripReceiptFragment. Its model takes the session manager plus both a user and
   * a booking API service, each requested through provideRetrofit().
   */
  private final class PassengerTripReceiptFragmentSubcomponentImpl implements PassengerTripReceiptFragmentSubcomponentModule.PassengerTripReceiptFragmentSubcomponent {
    /**
     * From the builder; never null after construction.
     */
    private PassengerTripReceiptModule passengerTripReceiptModule;

    private PassengerTripReceiptFragmentSubcomponentImpl(
        ApplicationComponentImpl.PassengerTripReceiptFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Returns the model from PassengerTripReceiptModule_ProvideModelFactory.provideModel.
     * userApiService() and bookingApiService() each call provideRetrofit(), so one model request
     * asks the OkHttpClient factory twice.
     */
    private Object model() {
      return PassengerTripReceiptModule_ProvideModelFactory.provideModel(passengerTripReceiptModule, sessionManager.get(), userApiService(), bookingApiService());
    }

    /**
     * Copies the module only.
     */
    private void initialize(ApplicationComponentImpl.PassengerTripReceiptFragmentSubcomponentBuilder builder) {
      this.passengerTripReceiptModule = builder.passengerTripReceiptModule;
    }

    /**
     * Child injector then presenter.
     */
    private PassengerTripReceiptFragment injectPassengerTripReceiptFragment(
        PassengerTripReceiptFragment passengerTripReceiptFragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(passengerTripReceiptFragment, createFragmentInjector());
      PassengerTripReceiptFragment_MembersInjector.injectPresenter(passengerTripReceiptFragment, providePresenter());
      return passengerTripReceiptFragment;
    }

    /**
     * Presenter from the module and a model made during this call.
     */
    private Object providePresenter() {
      return PassengerTripReceiptModule_ProvidePresenterFactory.providePresenter(passengerTripReceiptModule, model());
    }

    @Override
    public void inject(PassengerTripReceiptFragment passengerTripReceiptFragment) {
      injectPassengerTripReceiptFragment(passengerTripReceiptFragment);
    }
  }

  /**
   * Builder for the PassengerTripReceiptFragment injector, distinct from
   * PassengerTripReceiptBuilder, which serves the activity of that name.
   */
  private final class PassengerTripReceiptFragmentSubcomponentBuilder extends PassengerTripReceiptFragmentSubcomponentModule.PassengerTripReceiptFragmentSubcomponent.PassengerTripReceiptFragmentSubcomponentBuilder {
    /**
     * Only build() assigns it, so it ends up a fresh PassengerTripReceiptModule.
     */
    private PassengerTripReceiptModule passengerTripReceiptModule;

    private PassengerTripReceiptFragment fragment;

    /**
     * Module default, fragment check, then a new subcomponent; the exception names
     * PassengerTripReceiptFragment.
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

    /**
     * Null fails before storing; repeated calls keep the last fragment.
     */
    @Override
    public void seedInstance(PassengerTripReceiptFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Builder for the DriverTripReceiptFragment injector; its receiptModule is the field
   * DriverTripReceiptFragmentSubcomponentImpl copies.
   */
  private final class DriverTripReceiptFragmentSubcomponentBuilder extends DriverTripReceiptFragmentSubcomponentModule.DriverTripReceiptFragmentSubcomponent.DriverTripReceiptFragmentSubcomponentBuilder {
    /**
     * Only build() assigns it, so every subcomponent gets a new ReceiptModule.
     */
    private ReceiptModule receiptModule;

    private DriverTripReceiptFragment fragment;

    /**
     * Module default, then fragment check, then a new DriverTripReceiptFragmentSubcomponentImpl.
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

    /**
     * Null is rejected before storing.
     */
    @Override
    public void seedInstance(DriverTripReceiptFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Injects MyBookingsUpcomingFragment. Here providePresenter() returns the model from
   * MyBookingsUpcomingModule_ProvideModelFactory, and provideAdapter() returns the presenter built
   * over it; the field named presenter holds the MyBookingsUpcomingModule.
   */
  private final class MyBookingsUpcomingFragmentSubcomponentImpl implements MyBookingsUpcomingFragmentSubcomponentModule.MyBookingsUpcomingFragmentSubcomponent {
    private MyBookingsUpcomingModule presenter;

    private MyBookingsUpcomingFragmentSubcomponentImpl(
        ApplicationComponentImpl.MyBookingsUpcomingFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Model factory call with the module, the shared session manager and a user API service
     * requested now.
     */
    private Object providePresenter() {
      return MyBookingsUpcomingModule_ProvideModelFactory.provideModel(presenter, sessionManager.get(), userApiService());
    }

    /**
     * Copies builder.myBookingsUpcomingModule into the field named presenter.
     */
    private void initialize(ApplicationComponentImpl.MyBookingsUpcomingFragmentSubcomponentBuilder builder) {
      this.presenter = builder.myBookingsUpcomingModule;
    }

    /**
     * Child injector first; injectPresenter then receives the value from provideAdapter(), which
     * is the presenter.
     */
    private MyBookingsUpcomingFragment injectMyBookingsUpcomingFragment(
        MyBookingsUpcomingFragment myBookingsUpcomingFragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(myBookingsUpcomingFragment, createFragmentInjector());
      MyBookingsUpcomingFragment_MembersInjector.injectPresenter(myBookingsUpcomingFragment, provideAdapter());
      return myBookingsUpcomingFragment;
    }

    /**
     * Presenter from MyBookingsUpcomingModule_ProvidePresenterFactory with the module and a model
     * from providePresenter().
     */
    private Object provideAdapter() {
      return MyBookingsUpcomingModule_ProvidePresenterFactory.providePresenter(presenter, providePresenter());
    }

    @Override
    public void inject(MyBookingsUpcomingFragment fragment) {
      injectMyBookingsUpcomingFragment(fragment);
    }
  }

  /**
   * Builder for the MyBookingsUpcomingFragment injector, one per
   * myBookingsUpcomingFragmentBuilder.get().
   */
  private final class MyBookingsUpcomingFragmentSubcomponentBuilder extends MyBookingsUpcomingFragmentSubcomponentModule.MyBookingsUpcomingFragmentSubcomponent.MyBookingsUpcomingFragmentSubcomponentBuilder {
    /**
     * Only build() assigns it, so it is always a new MyBookingsUpcomingModule.
     */
    private MyBookingsUpcomingModule myBookingsUpcomingModule;

    private MyBookingsUpcomingFragment fragment;

    /**
     * Module default, then the fragment check, then a new subcomponent.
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

    /**
     * Null is rejected; a later call replaces the stored fragment.
     */
    @Override
    public void seedInstance(MyBookingsUpcomingFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Injects MyBookingsHistoryFragment. As in the upcoming-bookings subcomponent,
   * providePresenter() yields the data source and provideAdapter() the presenter over it;
   * presenterModule holds the MyBookingsHistoryModule.
   */
  private final class MyBookingsHistoryFragmentSubcomponentImpl implements MyBookingsHistoryFragmentSubcomponentModule.MyBookingsHistoryFragmentSubcomponent {
    private MyBookingsHistoryModule presenterModule;

    private MyBookingsHistoryFragmentSubcomponentImpl(
        ApplicationComponentImpl.MyBookingsHistoryFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Data source from MyBookingsHistoryModule_ProvideDataSourceFactory.proxyProvideDataSource
     * with the module, the session manager and a user API service made on this call.
     */
    private Object providePresenter() {
      return MyBookingsHistoryModule_ProvideDataSourceFactory.proxyProvideDataSource(presenterModule, sessionManager.get(), userApiService());
    }

    /**
     * Copies the module from the builder.
     */
    private void initialize(ApplicationComponentImpl.MyBookingsHistoryFragmentSubcomponentBuilder builder) {
      this.presenterModule = builder.myBookingsHistoryModule;
    }

    /**
     * Child injector then the presenter from provideAdapter().
     */
    private MyBookingsHistoryFragment injectMyBookingsHistoryFragment(
        MyBookingsHistoryFragment myBookingsHistoryFragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(myBookingsHistoryFragment, createFragmentInjector());
      MyBookingsHistoryFragment_MembersInjector.injectPresenter(myBookingsHistoryFragment, provideAdapter());
      return myBookingsHistoryFragment;
    }

    /**
     * Presenter from the module and a data source requested on this call.
     */
    private Object provideAdapter() {
      return MyBookingsHistoryModule_ProvidePresenterFactory.proxyProvidePresenter(presenterModule, providePresenter());
    }

    @Override
    public void inject(MyBookingsHistoryFragment fragment) {
      injectMyBookingsHistoryFragment(fragment);
    }
  }

  /**
   * Builder for the MyBookingsHistoryFragment injector.
   */
  private final class MyBookingsHistoryFragmentSubcomponentBuilder extends MyBookingsHistoryFragmentSubcomponentModule.MyBookingsHistoryFragmentSubcomponent.MyBookingsHistoryFragmentSubcomponentBuilder {
    /**
     * Only build() assigns it.
     */
    private MyBookingsHistoryModule myBookingsHistoryModule;

    private MyBookingsHistoryFragment fragment;

    /**
     * Module default, fragment check, new subcomponent.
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

    /**
     * Null rejected; last call wins.
     */
    @Override
    public void seedInstance(MyBookingsHistoryFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Injects MyJobsUpcomingFragment with a presenter over an Interactor; the interactor takes the
   * session manager and a user API service.
   */
  private final class MyJobsUpcomingFragmentSubcomponentImpl implements MyJobsUpcomingFragmentSubcomponentModule.MyJobsUpcomingFragmentSubcomponent {
    private MyJobsUpcomingModule myJobsUpcomingModule;

    private MyJobsUpcomingFragmentSubcomponentImpl(
        ApplicationComponentImpl.MyJobsUpcomingFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Interactor from proxyProvideInteractor, requested anew each time providePresenter runs.
     */
    private MyJobsUpcomingContract.Interactor interactor() {
      return MyJobsUpcomingModule_ProvideInteractorFactory.proxyProvideInteractor(myJobsUpcomingModule, sessionManager.get(), userApiService());
    }

    /**
     * Copies the module only.
     */
    private void initialize(ApplicationComponentImpl.MyJobsUpcomingFragmentSubcomponentBuilder builder) {
      this.myJobsUpcomingModule = builder.myJobsUpcomingModule;
    }

    /**
     * Child injector then presenter; the parameter is a MyJobsUpcomingFragment whatever its name.
     */
    private MyJobsUpcomingFragment injectMyJobsUpcomingFragment(
        MyJobsUpcomingFragment myBookingsUpcomingFragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(myBookingsUpcomingFragment, createFragmentInjector());
      MyJobsUpcomingFragment_MembersInjector.injectPresenter(myBookingsUpcomingFragment, providePresenter());
      return myBookingsUpcomingFragment;
    }

    /**
     * Presenter from the module and a new interactor.
     */
    private MyJobsUpcomingContract.Presenter providePresenter() {
      return MyJobsUpcomingModule_ProvidePresenterFactory.proxyProvidePresenter(myJobsUpcomingModule, interactor());
    }

    @Override
    public void inject(MyJobsUpcomingFragment fragment) {
      injectMyJobsUpcomingFragment(fragment);
    }
  }

  /**
   * Builder for the MyJobsUpcomingFragment injector.
   */
  private final class MyJobsUpcomingFragmentSubcomponentBuilder extends MyJobsUpcomingFragmentSubcomponentModule.MyJobsUpcomingFragmentSubcomponent.MyJobsUpcomingFragmentSubcomponentBuilder {
    /**
     * Only build() assigns it, so each subcomponent gets a new MyJobsUpcomingModule.
     */
    private MyJobsUpcomingModule myJobsUpcomingModule;

    private MyJobsUpcomingFragment fragment;

    /**
     * Module default, fragment check, new subcomponent.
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

    /**
     * Null rejected before storing.
     */
    @Override
    public void seedInstance(MyJobsUpcomingFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Injects MyJobsHistoryFragment with a HistoryPresenter over a HistoryDataSource built from the
   * session manager and a user API service.
   */
  private final class MyJobsHistoryFragmentSubcomponentImpl implements MyJobsHistoryFragmentSubcomponentModule.MyJobsHistoryFragmentSubcomponent {
    private MyJobsHistoryModule myJobsHistoryModule;

    private MyJobsHistoryFragmentSubcomponentImpl(ApplicationComponentImpl.MyJobsHistoryFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Data source requested on each presenter build.
     */
    private MyJobsHistoryContract.HistoryDataSource dataSource() {
      return MyJobsHistoryModule_ProvideDataSourceFactory.proxyProvideDataSource(myJobsHistoryModule, sessionManager.get(), userApiService());
    }

    /**
     * Copies the module only.
     */
    private void initialize(ApplicationComponentImpl.MyJobsHistoryFragmentSubcomponentBuilder builder) {
      this.myJobsHistoryModule = builder.myJobsHistoryModule;
    }

    /**
     * Child injector first, presenter second.
     */
    private MyJobsHistoryFragment injectMyJobsHistoryFragment(
        MyJobsHistoryFragment myJobsHistoryFragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(myJobsHistoryFragment, createFragmentInjector());
      MyJobsHistoryFragment_MembersInjector.injectPresenter(myJobsHistoryFragment, providePresenter());
      return myJobsHistoryFragment;
    }

    /**
     * Presenter from the module and a data source from dataSource().
     */
    private MyJobsHistoryContract.HistoryPresenter providePresenter() {
      return MyJobsHistoryModule_ProvidePresenterFactory.proxyProvidePresenter(myJobsHistoryModule, dataSource());
    }

    @Override
    public void inject(MyJobsHistoryFragment fragment) {
      injectMyJobsHistoryFragment(fragment);
    }
  }

  /**
   * Builder for the MyJobsHistoryFragment injector.
   */
  private final class MyJobsHistoryFragmentSubcomponentBuilder extends MyJobsHistoryFragmentSubcomponentModule.MyJobsHistoryFragmentSubcomponent.MyJobsHistoryFragmentSubcomponentBuilder {
    /**
     * Only build() assigns it.
     */
    private MyJobsHistoryModule myJobsHistoryModule;

    private MyJobsHistoryFragment fragment;

    /**
     * Module default, fragment check naming MyJobsHistoryFragment, new subcomponent.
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

    /**
     * Null rejected; a second seed replaces the first.
     */
    @Override
    public void seedInstance(MyJobsHistoryFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Injects DriverCollectCashInvoiceFragment, the fragment counterpart of
   * DriverCollectCashInvoiceSubcomponent, with a presenter over a model built from the session
   * manager and a user API service.
   */
  private final class DriverCollectCashInvoiceFragmentSubcomponentImpl implements DriverCollectCashInvoiceFragmentSubcomponentModule.DriverCollectCashInvoiceFragmentSubcomponent {
    private DriverCollectCashInvoiceModule driverCollectCashInvoiceModule;

    private DriverCollectCashInvoiceFragmentSubcomponentImpl(
        ApplicationComponentImpl.DriverCollectCashInvoiceFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Model from proxyProvideModel, requested anew each time the presenter is built.
     */
    private Object model() {
      return DriverCollectCashInvoiceModule_ProvideModelFactory.proxyProvideModel(driverCollectCashInvoiceModule, sessionManager.get(), userApiService());
    }

    /**
     * Copies the module only.
     */
    private void initialize(
        ApplicationComponentImpl.DriverCollectCashInvoiceFragmentSubcomponentBuilder builder) {
      this.driverCollectCashInvoiceModule = builder.driverCollectCashInvoiceModule;
    }

    /**
     * Child injector then presenter.
     */
    private DriverCollectCashInvoiceFragment injectDriverCollectCashInvoiceFragment(
        DriverCollectCashInvoiceFragment driverCollectCashInvoiceFragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(driverCollectCashInvoiceFragment, createFragmentInjector());
      DriverCollectCashInvoiceFragment_MembersInjector.injectPresenter(driverCollectCashInvoiceFragment, providePresenter());
      return driverCollectCashInvoiceFragment;
    }

    /**
     * Presenter from the module and a model from model().
     */
    private Object providePresenter() {
      return DriverCollectCashInvoiceModule_ProvidePresenterFactory.proxyProvidePresenter(driverCollectCashInvoiceModule, model());
    }

    @Override
    public void inject(DriverCollectCashInvoiceFragment driverCollectCashInvoiceFragment) {
      injectDriverCollectCashInvoiceFragment(driverCollectCashInvoiceFragment);
    }
  }

  /**
   * Builder for the fragment injector; driverCollectCashInvoiceFragmentBuilder returns a new one
   * per get().
   */
  private final class DriverCollectCashInvoiceFragmentSubcomponentBuilder extends DriverCollectCashInvoiceFragmentSubcomponentModule.DriverCollectCashInvoiceFragmentSubcomponent.DriverCollectCashInvoiceFragmentSubcomponentBuilder {
    /**
     * Only build() assigns it.
     */
    private DriverCollectCashInvoiceModule driverCollectCashInvoiceModule;

    private DriverCollectCashInvoiceFragment fragment;

    /**
     * Module default, then the fragment check, then a new subcomponent.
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

    /**
     * Null rejected before storing.
     */
    @Override
    public void seedInstance(DriverCollectCashInvoiceFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Injects CancelBookingFragment with a PresenterContract over a Repository built from the
   * session manager and a user API service.
   */
  private final class CancelBookingFragmentSubcomponentImpl implements CancelBookingFragmentSubcomponentModule.CancelBookingFragmentSubcomponent {
    private CancelBookingModule cancelBookingModule;

    private CancelBookingFragmentSubcomponentImpl(
        ApplicationComponentImpl.CancelBookingFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Repository from CancelBookingRepositoryFactory, requested on each presenter build.
     */
    private CancelBookingContract.Repository repository() {
      return CancelBookingRepositoryFactory.provideRepository(cancelBookingModule, sessionManager.get(), userApiService());
    }

    /**
     * Copies the module only.
     */
    private void initialize(ApplicationComponentImpl.CancelBookingFragmentSubcomponentBuilder builder) {
      this.cancelBookingModule = builder.cancelBookingModule;
    }

    /**
     * Child injector first, then the presenter through CancelBookingFragmentMembersInjector.
     */
    private CancelBookingFragment injectCancelBookingFragment(
        CancelBookingFragment cancelBookingFragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(cancelBookingFragment, createFragmentInjector());
      CancelBookingFragmentMembersInjector.injectPresenter(cancelBookingFragment, providePresenter());
      return cancelBookingFragment;
    }

    /**
     * Presenter from the module and a repository from repository().
     */
    private CancelBookingContract.PresenterContract providePresenter() {
      return CancelBookingPresenterFactory.providePresenter(cancelBookingModule, repository());
    }

    @Override
    public void inject(CancelBookingFragment cancelBookingFragment) {
      injectCancelBookingFragment(cancelBookingFragment);
    }
  }

  /**
   * Builder for the CancelBookingFragment injector.
   */
  private final class CancelBookingFragmentSubcomponentBuilder extends CancelBookingFragmentSubcomponentModule.CancelBookingFragmentSubcomponent.CancelBookingFragmentSubcomponentBuilder {
    /**
     * Only build() assigns it.
     */
    private CancelBookingModule cancelBookingModule;

    private CancelBookingFragment cancelBookingFragment;

    /**
     * Module default, fragment check, new subcomponent.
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

    /**
     * Null rejected; last seed wins.
     */
    @Override
    public void seedInstance(CancelBookingFragment fragment) {
      this.cancelBookingFragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Subcomponent that injects BookACarFragment with a presenter over a book-a-car model.
   */
  private final class BookACarComponent implements BookACarFragmentSubcomponentModule.BookACarFragmentSubcomponent {

    /**
     * Copied from BookACarBuilder.homeInfoModule; both the model and the presenter factory receive
     * it.
     */
    private BookACarModule module;

    /**
     * Constructed only by BookACarBuilder.build(), after the module default and the fragment
     * check.
     */
    private BookACarComponent(BookACarBuilder builder) {
      setModule(builder);
    }

    private com.talronia.ui.passenger.homeinfo.BookACarContract.BookACarModel createModel() {
      // The model combines the session manager with the user, location and booking API services
      // of the outer component.
      return com.talronia.ui.passenger.homeinfo.BookACarModule_ProvideModelFactory.proxyProvideModel(
          module, sessionManager.get(), userApiService(), locationApiService(), bookingApiService());
    }

    /**
     * Copies the module only; the seeded BookACarFragment stays in the builder.
     */
    private void setModule(BookACarBuilder builder) {
      this.module = builder.homeInfoModule;
    }

    /**
     * Child injector from the outer component's table, then the presenter built on this call.
     */
    private BookACarFragment injectBookACarFragment(BookACarFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, ApplicationComponentImpl.this.createFragmentInjector());
      com.talronia.ui.passenger.homeinfo.BookACarFragment_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    /**
     * Passes the module and a model from createModel() to
     * BookACarModule_ProvidePresenterFactory.proxyProvidePresenter.
     */
    private com.talronia.ui.passenger.homeinfo.BookACarContract.BookACarPresenter createPresenter() {
      return com.talronia.ui.passenger.homeinfo.BookACarModule_ProvidePresenterFactory.proxyProvidePresenter(module, createModel());
    }

    @Override
    public void inject(BookACarFragment fragment) {
      injectBookACarFragment(fragment);
    }
  }

  /**
   * Injects TrackDriverFragment with three members: the child fragment injector, a presenter over
   * a TrackDriverContract.Model, and the RouteDrawer held by commonViewModelProvider.
   * TrackDriverFragment is a key in fragmentProviders() but not in the driver home child table.
   */
  private final class TrackDriverComponent implements TrackDriverFragmentSubcomponentModule.TrackDriverFragmentSubcomponent {

    /**
     * From TrackDriverBuilder, which creates a TrackDriverModule when none is set.
     */
    private com.talronia.ui.passenger.trackdriver.TrackDriverModule trackDriverModule;

    /**
     * Copies the module through setModule.
     */
    private TrackDriverComponent(TrackDriverBuilder builder) {
      setModule(builder);

    }

    /**
     * Model from TrackDriverModule_ProvideModelFactory with the session manager and a user API
     * service requested now.
     */
    private com.talronia.ui.passenger.trackdriver.TrackDriverContract.Model createModel(){
      return com.talronia.ui.passenger.trackdriver.TrackDriverModule_ProvideModelFactory.provideModel(trackDriverModule, sessionManager.get(), userApiService());
    }

    /**
     * Presenter from the module and a new model.
     */
    private com.talronia.ui.passenger.trackdriver.TrackDriverContract.Presenter createController(){
      return com.talronia.ui.passenger.trackdriver.TrackDriverModule_ProvidePresenterFactory.providePresenter(trackDriverModule, createModel());
    }

    @Override
    public void inject(TrackDriverFragment fragment) {
      injectTrackDriverFragment(fragment);
    }

    /**
     * The route drawer is the single RouteDrawer from the DoubleCheck provider, the same object
     * given to the confirm-booking, ride-later, ride-share, bidding and ride-share dialog screens
     * and to the driver HomeFragment.
     */
    private TrackDriverFragment injectTrackDriverFragment(TrackDriverFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, ApplicationComponentImpl.this.createFragmentInjector());

      com.talronia.ui.passenger.trackdriver.TrackDriverFragment_MembersInjector.injectPresenter(
          instance, createController());
      com.talronia.ui.passenger.trackdriver.TrackDriverFragment_MembersInjector.injectRouteDrawer(
          instance, (RouteDrawer) commonViewModelProvider.get());
      return instance;
    }


    /**
     * Copies the module only.
     */
    private void setModule(TrackDriverBuilder builder){
      this.trackDriverModule =  builder.trackDriverModule;
    }



  }

  /**
   * Builder for the TrackDriverFragment injector; trackDriverFragmentBuilder returns a new one on
   * each get().
   */
  private final class TrackDriverBuilder
      extends TrackDriverFragmentSubcomponentModule.TrackDriverFragmentSubcomponent
          .TrackDriverFragmentSubcomponentBuilder {
    /**
     * Only build() assigns it.
     */
    private com.talronia.ui.passenger.trackdriver.TrackDriverModule trackDriverModule;

    private TrackDriverFragment trackDriverFragment;

    /**
     * Module default, then the fragment check naming TrackDriverFragment, then a new
     * TrackDriverComponent.
     */
    @Override
    public TrackDriverFragmentSubcomponentModule.TrackDriverFragmentSubcomponent build() {
      if (trackDriverModule == null) {
        this.trackDriverModule = new com.talronia.ui.passenger.trackdriver.TrackDriverModule();
      }
      if (trackDriverFragment == null) {
        throw new IllegalStateException(
            TrackDriverFragment.class.getCanonicalName() + " must be set");
      }
      return new TrackDriverComponent(this);
    }

    /**
     * Null rejected before storing.
     */
    @Override
    public void seedInstance(TrackDriverFragment trackDriverFragment) {
      this.trackDriverFragment = Preconditions.checkNotNull(trackDriverFragment);
    }
  }

  /**
   * Injects FareEstimateFragment. Unlike most fragment subcomponents here, it keeps the seeded
   * fragment and passes it, with the session manager, to the presenter factory alongside the data
   * source.
   */
  private final class FareEstimateComponent implements FareEstimateFragmentSubcomponentModule.FareEstimateFragmentSubcomponent {

    /**
     * From FareEstimateBuilder, defaulted by its build().
     */
    private com.talronia.ui.passenger.fareestimatesettings.FareEstimateModule module;

    /**
     * The fragment seeded into FareEstimateBuilder; the presenter is built with this one, not with
     * the argument of inject.
     */
    private FareEstimateFragment targetFragment;

    /**
     * Copies module and fragment through setModule.
     */
    private FareEstimateComponent(FareEstimateBuilder builder) {
      setModule(builder);
    }

    /**
     * Data source from FareEstimateModule_ProvideDataSourceFactory with the session manager and a
     * booking API service made on this call; no user API service is involved.
     */
    private Object createModel() {
      return com.talronia.ui.passenger.fareestimatesettings.FareEstimateModule_ProvideDataSourceFactory.provideDataSource(
          module, sessionManager.get(), bookingApiService());
    }

    /**
     * Copies both module and fragment.
     */
    private void setModule(FareEstimateBuilder builder) {
      this.module = builder.module;
      this.targetFragment = builder.targetFragment;
    }

    /**
     * Child injector then presenter.
     */
    private FareEstimateFragment injectFareEstimateFragment(FareEstimateFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, ApplicationComponentImpl.this.createFragmentInjector());
      com.talronia.ui.passenger.fareestimatesettings.FareEstimateFragment_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    /**
     * Passes module, a new data source, the seeded fragment and the shared session manager, in
     * that order.
     */
    private Object createPresenter() {
      return com.talronia.ui.passenger.fareestimatesettings.FareEstimateModule_ProvidePresenterFactory.providePresenter(
          module, createModel(), targetFragment, sessionManager.get());
    }

    @Override
    public void inject(FareEstimateFragment fragment) {
      injectFareEstimateFragment(fragment);
    }
  }

  /**
   * Builder for the FareEstimateFragment injector.
   */
  private final class FareEstimateBuilder
      extends FareEstimateFragmentSubcomponentModule.FareEstimateFragmentSubcomponent.FareEstimateFragmentSubcomponentBuilder {

    /**
     * Only build() assigns it.
     */
    private com.talronia.ui.passenger.fareestimatesettings.FareEstimateModule module;

    /**
     * Copied into FareEstimateComponent.targetFragment, so it must be set before build().
     */
    private FareEstimateFragment targetFragment;

    /**
     * Module default, then the fragment check, then a new FareEstimateComponent.
     */
    public FareEstimateFragmentSubcomponentModule.FareEstimateFragmentSubcomponent build() {
      if (module == null) {
        this.module = new com.talronia.ui.passenger.fareestimatesettings.FareEstimateModule();
      }
      if (targetFragment == null) {
        throw new IllegalStateException(FareEstimateFragment.class.getCanonicalName() + " must be set");
      }
      return new FareEstimateComponent(this);
    }

    /**
     * Null rejected before storing.
     */
    @Override
    public void seedInstance(FareEstimateFragment fragment) {
      this.targetFragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Injects PaymentReceiptFragment with a presenter over a ReceiptRemoteSource; the remote source
   * receives the booking API service, the user API service and the session manager, in that order.
   */
  private final class PaymentReceiptComponent implements PaymentReceiptFragmentSubcomponentModule.PaymentReceiptFragmentSubcomponent{

    /**
     * From PaymentReceiptFragmentSubcomponentBuilder, defaulted by its build().
     */
    private com.talronia.ui.passenger.paymentreceipt.PaymentReceiptModule paymentReceiptModule;

    /**
     * Copies the module through setModule.
     */
    private PaymentReceiptComponent(ApplicationComponentImpl.PaymentReceiptFragmentSubcomponentBuilder builder){
      setModule(builder);
    }

    /**
     * Returns the ReceiptRemoteSource; createController wraps it into the presenter.
     */
    private com.talronia.ui.passenger.paymentreceipt.PaymentReceiptContract.ReceiptRemoteSource createPresenter(){
      return com.talronia.ui.passenger.paymentreceipt.PaymentReceiptModule_ProvideRemoteSourceFactory.provideRemoteSource(
          paymentReceiptModule, bookingApiService(),userApiService(),sessionManager.get());
    }

    /**
     * Presenter from the module and a remote source requested on this call.
     */
    private com.talronia.ui.passenger.paymentreceipt.PaymentReceiptContract.PaymentReceiptPresenter createController(){
      return com.talronia.ui.passenger.paymentreceipt.PaymentReceiptModule_ProvidePresenterFactory.providePresenter(paymentReceiptModule, createPresenter());
    }

    @Override
    public void inject(PaymentReceiptFragment fragment){
      injectPaymentReceiptFragment(fragment);
    }

    /**
     * Child injector then presenter.
     */
    private PaymentReceiptFragment injectPaymentReceiptFragment(PaymentReceiptFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, ApplicationComponentImpl.this.createFragmentInjector());

      com.talronia.ui.passenger.paymentreceipt.PaymentReceiptFragment_MembersInjector
          .injectPresenter(instance, createController());
      return instance;
    }

    /**
     * Copies the module only.
     */
    private void setModule(ApplicationComponentImpl.PaymentReceiptFragmentSubcomponentBuilder builder){
      this.paymentReceiptModule = builder.module;
    }

  }

  /**
   * Builder for the PaymentReceiptFragment injector, distinct from PaymentReceiptBuilder, which
   * serves PaymentReceiptActivity.
   */
  private final class PaymentReceiptFragmentSubcomponentBuilder
      extends PaymentReceiptFragmentSubcomponentModule.PaymentReceiptFragmentSubcomponent.PaymentReceiptFragmentSubcomponentBuilder {

    /**
     * Only build() assigns it.
     */
    private com.talronia.ui.passenger.paymentreceipt.PaymentReceiptModule module;
    /**
     * Seeded fragment; build() throws while it is null.
     */
    private PaymentReceiptFragment target;

    /**
     * Module default, fragment check, new PaymentReceiptComponent.
     */
    public PaymentReceiptFragmentSubcomponentModule.PaymentReceiptFragmentSubcomponent build() {
      if(this.module == null){
        this.module = new com.talronia.ui.passenger.paymentreceipt.PaymentReceiptModule();
      }
      if(target == null){
        throw new IllegalStateException(PaymentReceiptFragment.class.getCanonicalName() + " must be set");
      }
      return new PaymentReceiptComponent(this);
    }

    /**
     * Null rejected before storing.
     */
    @Override
    public void seedInstance(PaymentReceiptFragment fragment) {
      this.target = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Injects MyBookingsFragment. Its presenter comes from MyBookingsModule_ProvidePresenterFactory
   * with the module as the only argument, so no session manager or API service is requested for
   * it.
   */
  private final class MyBookingsComponent implements MyBookingsFragmentSubcomponentModule.MyBookingsFragmentSubcomponent{

    private com.talronia.ui.passenger.mybookings.MyBookingsModule module;

    /**
     * Copies the module through setModule.
     */
    private MyBookingsComponent(MyBookingsBuilder builder){
      setModule(builder);

    }

    @Override
    public void inject(MyBookingsFragment fragment){
      injectMyBookingsFragment(fragment);
    }

    /**
     * Child injector first, then a presenter made from the module on this call.
     */
    private MyBookingsFragment injectMyBookingsFragment(MyBookingsFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, ApplicationComponentImpl.this.createFragmentInjector());
      com.talronia.ui.passenger.mybookings.MyBookingsFragment_MembersInjector.injectPresenter(instance, com.talronia.ui.passenger.mybookings.MyBookingsModule_ProvidePresenterFactory.providePresenter(module));
      return instance;
    }

    /**
     * Copies the module only.
     */
    private void setModule(MyBookingsBuilder builder){
      this.module = builder.module;
    }

  }

  /**
   * Builder for the MyBookingsFragment injector.
   */
  private final class MyBookingsBuilder
      extends MyBookingsFragmentSubcomponentModule.MyBookingsFragmentSubcomponent.MyBookingsFragmentSubcomponentBuilder {

    /**
     * Only build() assigns it.
     */
    private com.talronia.ui.passenger.mybookings.MyBookingsModule module;
    private MyBookingsFragment target;

    /**
     * Module default, fragment check, new MyBookingsComponent.
     */
    public MyBookingsFragmentSubcomponentModule.MyBookingsFragmentSubcomponent build() {
      if(this.module == null){
        this.module = new com.talronia.ui.passenger.mybookings.MyBookingsModule();
      }
      if(target == null){
        throw new IllegalStateException(MyBookingsFragment.class.getCanonicalName() + " must be set");
      }
      return new MyBookingsComponent(this);
    }

    /**
     * Null rejected before storing.
     */
    @Override
    public void seedInstance(MyBookingsFragment fragment){
      this.target = Preconditions.checkNotNull(fragment);
    }

  }

  /**
   * Injects SupportFragment with a SupportPresenter over a SupportDataSource built from the
   * session manager and a user API service.
   */
  private final class SupportComponent implements SupportFragmentSubcomponentModule.SupportFragmentSubcomponent{

    /**
     * From SupportBuilder, defaulted by its build().
     */
    private com.talronia.ui.common.support.SupportModule module;

    private SupportComponent(SupportBuilder builder) {
      setModule(builder);
    }

    /**
     * Returns the data source from ProvideSupportDataSourceFactory; createController wraps it.
     */
    private com.talronia.ui.common.support.SupportContract.SupportDataSource createPresenter(){
      return com.talronia.ui.common.support.ProvideSupportDataSourceFactory.provideSupportDataSource(module, sessionManager.get(), userApiService());
    }

    /**
     * Presenter from the module and a data source requested on this call.
     */
    private com.talronia.ui.common.support.SupportContract.SupportPresenter createController(){
      return com.talronia.ui.common.support.ProvideSupportPresenterFactory.provideSupportPresenter(module, createPresenter());
    }

    @Override
    public void inject(SupportFragment fragment) {
      injectSupportFragment(fragment);
    }

    /**
     * Child injector then presenter through SupportFragmentMembersInjector.
     */
    private SupportFragment injectSupportFragment(SupportFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, ApplicationComponentImpl.this.createFragmentInjector());
      com.talronia.ui.common.support.SupportFragmentMembersInjector.injectPresenter(instance, createController());
      return instance;
    }

    /**
     * Copies the module only.
     */
    private void setModule(SupportBuilder builder){

      this.module = builder.module;

    }

  }

  /**
   * Builder for the SupportFragment injector.
   */
  private final class SupportBuilder
      extends SupportFragmentSubcomponentModule.SupportFragmentSubcomponent.SupportFragmentSubcomponentBuilder{

    /**
     * Only build() assigns it.
     */
    private com.talronia.ui.common.support.SupportModule module;

    private SupportFragment targetFragment;

    /**
     * Module default, fragment check, new SupportComponent.
     */
    public SupportFragmentSubcomponentModule.SupportFragmentSubcomponent build() {
      if(this.module == null){
        this.module = new com.talronia.ui.common.support.SupportModule();
      }

      if(targetFragment == null){
        throw new IllegalStateException(SupportFragment.class.getCanonicalName() + " must be set");
      }
      return new SupportComponent(this);
    }

    /**
     * Null rejected before storing.
     */
    @Override
    public void seedInstance(SupportFragment fragment) {
      this.targetFragment = Preconditions.checkNotNull(fragment);
    }
  }

    /**
     * Injects NotificationFragment with a NotificationPresenter over a NotificationRemoteSource
     * built from the session manager and a user API service.
     */
    private final class NotificationComponent implements
  NotificationFragmentSubcomponentModule.NotificationFragmentSubcomponent{

  /**
   * From NotificationBuilder, defaulted by its build().
   */
  private com.talronia.ui.common.notifications.NotificationModule module;

    private NotificationComponent(NotificationBuilder builder) {
      setModule(builder);
    }

    /**
     * Returns the remote source from NotificationRemoteSource_Factory; createController wraps it.
     */
    private com.talronia.ui.common.notifications.NotificationContract.NotificationRemoteSource createPresenter(){
      return com.talronia.ui.common.notifications.NotificationRemoteSource_Factory.proxyProvideRemoteSource(module, sessionManager.get(), userApiService());
    }

    /**
     * Presenter from the module and a remote source requested on this call.
     */
    private com.talronia.ui.common.notifications.NotificationContract.NotificationPresenter createController(){
      return com.talronia.ui.common.notifications.NotificationPresenter_Factory.proxyProvidePresenter(module, createPresenter());
    }

    @Override
    public void inject(NotificationFragment fragment){
      injectNotificationFragment(fragment);
    }

    /**
     * Child injector then presenter.
     */
    private NotificationFragment injectNotificationFragment(NotificationFragment instance){
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, ApplicationComponentImpl.this.createFragmentInjector());
      com.talronia.ui.common.notifications.NotificationFragment_MembersInjector.injectPresenter(instance, createController());
      return instance;
    }

    /**
     * Copies the module only.
     */
    private void setModule(NotificationBuilder builder){
      this.module = builder.module;
    }

}

  /**
   * Builder for the NotificationFragment injector.
   */
  private final class NotificationBuilder
    extends NotificationFragmentSubcomponentModule.NotificationFragmentSubcomponent.NotificationFragmentSubcomponentBuilder{

    /**
     * Only build() assigns it.
     */
    private com.talronia.ui.common.notifications.NotificationModule module;

    private NotificationFragment targetFragment;

    /**
     * Module default, fragment check, new NotificationComponent.
     */
    public NotificationFragmentSubcomponentModule.NotificationFragmentSubcomponent build() {
      if(this.module == null){
        this.module = new com.talronia.ui.common.notifications.NotificationModule();
      }

      if(targetFragment == null){
        throw new IllegalStateException(NotificationFragment.class.getCanonicalName() + " must be set");
      }
      return new NotificationComponent(this);
    }

    /**
     * Null rejected before storing.
     */
    @Override
    public void seedInstance(NotificationFragment fragment) {
      this.targetFragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Injects RefferAFriendFragment with a presenter over a ReferralDataSource built from the
   * session manager and a user API service.
   */
  private final class RefferAFriendComponent implements RefferAFriendFragmentSubcomponentModule.RefferAFriendFragmentSubcomponent{

    /**
     * From RefferAFriendBuilder, defaulted by its build().
     */
    private com.talronia.ui.passenger.refferafriend.RefferAFriendModule module;

    private RefferAFriendComponent(RefferAFriendBuilder builder) {
      setModule(builder);
    }

    /**
     * Returns the ReferralDataSource; createController wraps it.
     */
    private com.talronia.ui.passenger.refferafriend.RefferAFriendContract.ReferralDataSource createPresenter(){
      return com.talronia.ui.passenger.refferafriend.RefferAFriendModule_ProvideDataSourceFactory.proxyProvideDataSource(module, sessionManager.get(),userApiService());
    }

    /**
     * Presenter from the module and a data source requested on this call.
     */
    private com.talronia.ui.passenger.refferafriend.RefferAFriendContract.RefferAFriendPresenter createController(){
      return com.talronia.ui.passenger.refferafriend.RefferAFriendModule_ProvidePresenterFactory.proxyProvidePresenter(module, createPresenter() );
    }

    @Override
    public void inject(RefferAFriendFragment fragment){
      injectRefferAFriendFragment(fragment);
    }

    /**
     * Child injector then presenter.
     */
    private RefferAFriendFragment injectRefferAFriendFragment(RefferAFriendFragment instance){
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, ApplicationComponentImpl.this.createFragmentInjector());
      com.talronia.ui.passenger.refferafriend.RefferAFriendFragment_MembersInjector.injectPresenter(instance, createController());
      return instance;
    }

    /**
     * Copies the module only.
     */
    private void setModule(RefferAFriendBuilder builder){
      this.module= builder.module;
    }

  }

  /**
   * Builder for the RefferAFriendFragment injector.
   */
  private final class RefferAFriendBuilder
      extends RefferAFriendFragmentSubcomponentModule.RefferAFriendFragmentSubcomponent.RefferAFriendFragmentSubcomponentBuilder{

    /**
     * Only build() assigns it.
     */
    private com.talronia.ui.passenger.refferafriend.RefferAFriendModule module;

    private RefferAFriendFragment targetFragment;

    /**
     * Module default, fragment check, new RefferAFriendComponent.
     */
    public RefferAFriendFragmentSubcomponentModule.RefferAFriendFragmentSubcomponent build() {
      if(module == null){
        this.module = new com.talronia.ui.passenger.refferafriend.RefferAFriendModule();
      }

      if(targetFragment == null){
        throw new IllegalStateException(RefferAFriendFragment.class.getCanonicalName() + " must be set");
      }
      return new RefferAFriendComponent(this);
    }

    /**
     * Null rejected before storing.
     */
    @Override
    public void seedInstance(RefferAFriendFragment fragment) {
      this.targetFragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Injects PassengerSettingsFrament with a presenter over a PassengerSettingsRepository.
   * PassengerSettingsFrament is a key in fragmentProviders() but not in the driver home child
   * table.
   */
  private final class PassengerSettingsComponent implements PassengerSettingsFramentSubcomponentModule.PassengerSettingsFramentSubcomponent{

    /**
     * From PassengerSettingsBuilder, defaulted by its build().
     */
    private com.talronia.ui.passenger.passengersetting.PassengerSettingsModule module;

    private PassengerSettingsComponent(PassengerSettingsBuilder builder) {
      setModule(builder);
     }

    /**
     * Returns the repository built from the session manager and a user API service;
     * createController wraps it.
     */
    private com.talronia.ui.passenger.passengersetting.PassengerSettingsContract.PassengerSettingsRepository createPresenter(){
      return com.talronia.ui.passenger.passengersetting.PassengerSettingsModule_ProvideRepositoryFactory.proxyProvideRepository(module,sessionManager.get(), userApiService());
    }

    /**
     * Presenter from the module and a repository requested on this call.
     */
    private com.talronia.ui.passenger.passengersetting.PassengerSettingsContract.PassengerSettingsPresenter createController(){
      return com.talronia.ui.passenger.passengersetting.PassengerSettingsModule_ProvidePresenterFactory.proxyProvidePresenter(module, createPresenter());
    }

    @Override
    public void inject(PassengerSettingsFrament fragment){
      injectPassengerSettingsFragment(fragment);
    }

    /**
     * Child injector then presenter through PassengerSettingsMembersInjector.
     */
    private PassengerSettingsFrament injectPassengerSettingsFragment(PassengerSettingsFrament instance){
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, ApplicationComponentImpl.this.createFragmentInjector());
      com.talronia.ui.passenger.passengersetting.PassengerSettingsMembersInjector.injectPresenter(instance, createController());
      return instance;
    }


    /**
     * Copies the module only.
     */
    private void setModule(PassengerSettingsBuilder builder){
     this.module = builder.module;
    }

  }

  /**
   * Builder for the PassengerSettingsFrament injector.
   */
  private final class PassengerSettingsBuilder
      extends PassengerSettingsFramentSubcomponentModule.PassengerSettingsFramentSubcomponent.PassengerSettingsFramentSubcomponentBuilder{

    /**
     * Only build() assigns it.
     */
    private com.talronia.ui.passenger.passengersetting.PassengerSettingsModule module;

    private PassengerSettingsFrament targetFragment;

    /**
     * Module default, fragment check, new PassengerSettingsComponent.
     */
    public PassengerSettingsFramentSubcomponentModule.PassengerSettingsFramentSubcomponent build() {
      if(this.module == null){
        this.module = new com.talronia.ui.passenger.passengersetting.PassengerSettingsModule();
      }

      if(targetFragment == null){
        throw new IllegalStateException(PassengerSettingsFrament.class.getCanonicalName() + " must be set");
      }
      return new PassengerSettingsComponent(this);
    }

    /**
     * Null rejected before storing.
     */
    @Override
    public void seedInstance(PassengerSettingsFrament fragment) {
      this.targetFragment = Preconditions.checkNotNull(fragment);
    }

  }

  /**
   * Builder for the ManageCardListFragment injector; its module becomes ManageCardListComponent's
   * only field.
   */
  private final class ManageCardListBuilder
      extends ManageCardListFragmentSubcomponentModule.ManageCardListFragmentSubcomponent.ManageCardListFragmentSubcomponentBuilder{

    /**
     * Only build() assigns it.
     */
    private com.talronia.ui.passenger.managecard.list.ManageCardListModule module;

    private ManageCardListFragment targetFragment;

    /**
     * Module default, fragment check, new ManageCardListComponent.
     */
    public ManageCardListFragmentSubcomponentModule.ManageCardListFragmentSubcomponent build() {
      if(module == null){
        this.module = new com.talronia.ui.passenger.managecard.list.ManageCardListModule();
      }
      if(targetFragment == null){
        throw new IllegalStateException(ManageCardListFragment.class.getCanonicalName() + " must be set");
      }
      return new ManageCardListComponent(this);
    }

    /**
     * Null rejected before storing.
     */
    @Override
    public void seedInstance(ManageCardListFragment fragment) {
      this.targetFragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Injects ManageCardUpdateFragment with a presenter over a repository built from the session
   * manager and a user API service.
   */
  private final class ManageCardUpdateComponent implements ManageCardUpdateFragmentSubcomponentModule.ManageCardUpdateFragmentSubcomponent{

    /**
     * From ManageCardUpdateBuilder, defaulted by its build().
     */
    private com.talronia.ui.passenger.managecard.update.ManageCardUpdateModule module;

    private ManageCardUpdateComponent(ManageCardUpdateBuilder builder){
      setModule(builder);
    }

    /**
     * Returns the repository; createController wraps it.
     */
    private Object createPresenter(){
      return com.talronia.ui.passenger.managecard.update.ManageCardUpdateModule_ProvideRepositoryFactory.proxyProvideRepository(module, sessionManager.get(), userApiService());
    }

    /**
     * Presenter from the module and a repository requested on this call.
     */
    private Object createController(){
      return com.talronia.ui.passenger.managecard.update.ManageCardUpdateModule_ProvidePresenterFactory.proxyProvidePresenter(module, createPresenter());
    }

    @Override
    public void inject(ManageCardUpdateFragment fragment){
      injectManageCardUpdateFragment(fragment);
    }

    /**
     * Child injector then presenter.
     */
    private ManageCardUpdateFragment injectManageCardUpdateFragment(ManageCardUpdateFragment instance){
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, ApplicationComponentImpl.this.createFragmentInjector());
      com.talronia.ui.passenger.managecard.update.ManageCardUpdateFragment_MembersInjector.injectPresenter(instance, createController());
      return instance;
    }

    /**
     * Copies the module only.
     */
    private void setModule(ManageCardUpdateBuilder builder){
      this.module = builder.module;
    }

  }

  /**
   * Builder for the ManageCardUpdateFragment injector.
   */
  private final class ManageCardUpdateBuilder
      extends ManageCardUpdateFragmentSubcomponentModule.ManageCardUpdateFragmentSubcomponent.ManageCardUpdateFragmentSubcomponentBuilder{

    /**
     * Only build() assigns it.
     */
    private com.talronia.ui.passenger.managecard.update.ManageCardUpdateModule module;

    private ManageCardUpdateFragment targetFragment;

    /**
     * Module default, fragment check, new ManageCardUpdateComponent.
     */
    public ManageCardUpdateFragmentSubcomponentModule.ManageCardUpdateFragmentSubcomponent build() {
      if(module == null){
        this.module = new com.talronia.ui.passenger.managecard.update.ManageCardUpdateModule();
      }
      if(targetFragment == null){
        throw new IllegalStateException(ManageCardUpdateFragment.class.getCanonicalName() + " must be set");
      }
      return new ManageCardUpdateComponent(this);
    }

    /**
     * Null rejected before storing.
     */
    @Override
    public void seedInstance(ManageCardUpdateFragment fragment) {
      this.targetFragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Injects BiddingListForAcceptActivity: the application-wide support fragment injector, an empty
   * framework fragment injector, the four base activity members and a bidding-list presenter built
   * with the seeded activity.
   */
  private final class BiddingListForAcceptComponentImpl
      implements BiddingListForAcceptActivitySubcomponentModule
          .BiddingListForAcceptActivitySubcomponent {
    /**
     * From BiddingListActivityBuilder, defaulted by its build().
     */
    private BiddingListModule biddingListModule;

    /**
     * The activity seeded into the builder; provideBiddingList passes this one to the presenter
     * factory.
     */
    private BiddingListForAcceptActivity biddingListActivity;

    private BiddingListForAcceptComponentImpl(BiddingListActivityBuilder builder) {
      initialize(builder);
    }

    /**
     * Both maps are empty, so any android.app.Fragment looked up through this injector finds no
     * factory.
     */
    private DispatchingAndroidInjector<android.app.Fragment> fragmentInjectors() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * Copies the module and the seeded activity.
     */
    private void initialize(final BiddingListActivityBuilder builder) {
      this.biddingListModule = builder.biddingListModule;

      this.biddingListActivity = builder.biddingListActivity;
    }

    @Override
    public void inject(BiddingListForAcceptActivity activity) {
      injectBiddingListActivity(activity);
    }

    /**
     * Sets the support fragment injector, the framework one, then the base members: BeepPlayer,
     * SessionManager, DriverApiServices and UserApiService, then the presenter. The BeepPlayer and
     * session manager are shared; the two API services are requested on this call.
     */
    private BiddingListForAcceptActivity injectBiddingListActivity(
        BiddingListForAcceptActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, ApplicationComponentImpl.this.createFragmentInjector());

      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, fragmentInjectors());

      BaseActivityMembersInjector.injectBeepPlayer(
          instance, ApplicationComponentImpl.this.deviceInfo.get());

      BaseActivityMembersInjector.injectSessionManager(
          instance, ApplicationComponentImpl.this.sessionManager.get());

      BaseActivityMembersInjector.injectDriverApiServices(
          instance, ApplicationComponentImpl.this.driverApiService());

      BaseActivityMembersInjector.injectUserApiService(
          instance, ApplicationComponentImpl.this.userApiService());

      BiddingListForAcceptActivity_MembersInjector.injectPresenter(instance, provideBiddingList());

      return instance;
    }

    /**
     * Interactor from the module, the shared session manager and a user API service made now.
     */
    private Object provideBiddingInteractor() {
      return BiddingListModule_ProvideBiddingInteractorFactory.proxyProvideBiddingInteractor(
          biddingListModule,
          ApplicationComponentImpl.this.sessionManager.get(),
          ApplicationComponentImpl.this.userApiService());
    }

    /**
     * Presenter from the module, the seeded activity and a new interactor.
     */
    private Object provideBiddingList() {
      return BiddingListModule_ProvideBiddingListFactory.proxyProvideBiddingList(
          biddingListModule, biddingListActivity, provideBiddingInteractor());
    }
  }

  /**
   * Builder for the BiddingListForAcceptActivity injector.
   */
  private final class BiddingListActivityBuilder
      extends BiddingListForAcceptActivitySubcomponentModule.BiddingListForAcceptActivitySubcomponent
          .BiddingListForAcceptActivitySubcomponentBuilder {
    /**
     * Only build() assigns it.
     */
    private BiddingListModule biddingListModule;

    private BiddingListForAcceptActivity biddingListActivity;

    /**
     * Module default, then the activity check, then a new subcomponent.
     */
    @Override
    public BiddingListForAcceptActivitySubcomponentModule.BiddingListForAcceptActivitySubcomponent
        build() {
      if (biddingListModule == null) {
        this.biddingListModule = new BiddingListModule();
      }
      if (biddingListActivity == null) {
        throw new IllegalStateException(
            BiddingListForAcceptActivity.class.getCanonicalName() + " must be set");
      }
      return new BiddingListForAcceptComponentImpl(this);
    }

    /**
     * Null rejected before storing.
     */
    @Override
    public void seedInstance(BiddingListForAcceptActivity biddingListActivity) {
      this.biddingListActivity = Preconditions.checkNotNull(biddingListActivity);
    }
  }

  /**
   * Injects FaqsActivity with the two fragment injectors, the four base members and a presenter
   * built with the seeded activity and a FAQ model.
   */
  private final class FaqsComponentImpl implements FaqsActivitySubcomponentModule.FaqsActivitySubcomponent {
    /**
     * From FaqsBuilder, defaulted by its build().
     */
    private FaqsModule faqsModule;

    /**
     * The seeded activity passed to the presenter factory.
     */
    private FaqsActivity faqsActivity;

    private FaqsComponentImpl(FaqsBuilder builder) {
      initialize(builder);
    }

    /**
     * Empty framework fragment table, as in the other activity subcomponents.
     */
    private DispatchingAndroidInjector<android.app.Fragment> fragmentInjectors() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * Copies the module and the activity.
     */
    private void initialize(final FaqsBuilder builder) {
      this.faqsModule = builder.faqsModule;

      this.faqsActivity = builder.faqsActivity;
    }

    @Override
    public void inject(FaqsActivity activity) {
      injectFaqsActivity(activity);
    }

    /**
     * Fragment injectors first, then BeepPlayer, SessionManager, driver and user API services,
     * then the presenter.
     */
    private FaqsActivity injectFaqsActivity(FaqsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, ApplicationComponentImpl.this.createFragmentInjector());

      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, fragmentInjectors());

      BaseActivityMembersInjector.injectBeepPlayer(
          instance, ApplicationComponentImpl.this.deviceInfo.get());

      BaseActivityMembersInjector.injectSessionManager(
          instance, ApplicationComponentImpl.this.sessionManager.get());

      BaseActivityMembersInjector.injectDriverApiServices(
          instance, ApplicationComponentImpl.this.driverApiService());

      BaseActivityMembersInjector.injectUserApiService(
          instance, ApplicationComponentImpl.this.userApiService());

      FaqsActivity_MembersInjector.injectPresenter(instance, provideFaqsPresenter());

      return instance;
    }

    /**
     * Model from the module, the session manager and a user API service requested now.
     */
    private FaqsContract.Model provideFaqsInteractor() {
      return FaqsModule_ProvideModelFactory.provideModel(
          faqsModule,
          ApplicationComponentImpl.this.sessionManager.get(),
          ApplicationComponentImpl.this.userApiService());
    }

    /**
     * Presenter from the module, the seeded activity and a new model.
     */
    private FaqsContract.Presenter provideFaqsPresenter() {
      return FaqsModule_ProvidePresenterFactory.providePresenter(
          faqsModule, faqsActivity, provideFaqsInteractor());
    }
  }

  /**
   * Builder for the FaqsActivity injector.
   */
  private final class FaqsBuilder
      extends FaqsActivitySubcomponentModule.FaqsActivitySubcomponent.FaqsActivitySubcomponentBuilder {
    /**
     * Only build() assigns it.
     */
    private FaqsModule faqsModule;

    private FaqsActivity faqsActivity;

    /**
     * Module default, activity check, new FaqsComponentImpl.
     */
    @Override
    public FaqsActivitySubcomponentModule.FaqsActivitySubcomponent build() {
      if (faqsModule == null) {
        this.faqsModule = new FaqsModule();
      }
      if (faqsActivity == null) {
        throw new IllegalStateException(FaqsActivity.class.getCanonicalName() + " must be set");
      }
      return new FaqsComponentImpl(this);
    }

    /**
     * Null rejected before storing.
     */
    @Override
    public void seedInstance(FaqsActivity faqsActivity) {
      this.faqsActivity = Preconditions.checkNotNull(faqsActivity);
    }
  }

  /**
   * Injects RideShareDialogActivity. Besides the fragment injectors, base members and presenter it
   * sets a map helper from the shared RouteDrawer and, through injectSession, the shared
   * BeepPlayer from deviceInfo, the same object given to injectBeepPlayer.
   */
  private final class RideShareDialogComponentImpl
      implements RideShareDialogModule.Builder {
    /**
     * From RideShareDialogBuilder, defaulted by its build().
     */
    private com.talronia.ui.driver.rideshare.homeinfo.dialog.RideShareDialogModule
        rideShareDialogModule;

    /**
     * The seeded activity passed to the presenter factory.
     */
    private RideShareDialogActivity rideShareDialogActivity;

    private RideShareDialogComponentImpl(RideShareDialogBuilder builder) {
      initialize(builder);
    }

    /**
     * Empty framework fragment table.
     */
    private DispatchingAndroidInjector<android.app.Fragment> fragmentInjectors() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * Copies the module and the activity.
     */
    private void initialize(final RideShareDialogBuilder builder) {
      this.rideShareDialogModule = builder.rideShareDialogModule;

      this.rideShareDialogActivity = builder.rideShareDialogActivity;
    }

    @Override
    public void inject(RideShareDialogActivity activity) {
      injectRideShareDialog(activity);
    }

    /**
     * Order: two fragment injectors, four base members, presenter, map helper, then session.
     */
    private RideShareDialogActivity injectRideShareDialog(RideShareDialogActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, ApplicationComponentImpl.this.createFragmentInjector());

      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, fragmentInjectors());

      BaseActivityMembersInjector.injectBeepPlayer(
          instance, ApplicationComponentImpl.this.deviceInfo.get());

      BaseActivityMembersInjector.injectSessionManager(
          instance, ApplicationComponentImpl.this.sessionManager.get());

      BaseActivityMembersInjector.injectDriverApiServices(
          instance, ApplicationComponentImpl.this.driverApiService());

      BaseActivityMembersInjector.injectUserApiService(
          instance, ApplicationComponentImpl.this.userApiService());

      RideShareDialogActivityInjector.injectPresenter(
          instance, provideRideShareDialogPresenter());

      RideShareDialogActivityInjector.injectMapHelper(
          instance, ApplicationComponentImpl.this.commonViewModelProvider.get());

      RideShareDialogActivityInjector.injectSession(
          instance, ApplicationComponentImpl.this.deviceInfo.get());

      return instance;
    }

    /**
     * TripApi from the module, a driver API service, the session manager and a user API service,
     * in that order.
     */
    private com.talronia.ui.driver.rideshare.homeinfo.dialog.RideShareContract.TripApi provideRideShareDialogInteractor() {
      return RideShareDialogModule_ProvideModelFactory.provideModel(
          rideShareDialogModule,
          ApplicationComponentImpl.this.driverApiService(),
          ApplicationComponentImpl.this.sessionManager.get(),
          ApplicationComponentImpl.this.userApiService());
    }

    /**
     * Presenter from PresenterFactory with the module, the seeded activity and a new TripApi.
     */
    private com.talronia.ui.driver.rideshare.homeinfo.dialog.RideShareContract.Presenter provideRideShareDialogPresenter() {
      return com.talronia.ui.driver.rideshare.homeinfo.dialog.PresenterFactory.providePresenter(
          rideShareDialogModule, rideShareDialogActivity, provideRideShareDialogInteractor());
    }
  }

  /**
   * Builder for the RideShareDialogActivity injector, created per
   * rideShareDialogActivityBuilder.get().
   */
  private final class RideShareDialogBuilder
      extends RideShareDialogModule.Builder.BuilderImpl {
    /**
     * Only build() assigns it.
     */
    private com.talronia.ui.driver.rideshare.homeinfo.dialog.RideShareDialogModule
        rideShareDialogModule;

    private RideShareDialogActivity rideShareDialogActivity;

    /**
     * Module default, activity check, new RideShareDialogComponentImpl.
     */
    @Override
    public RideShareDialogModule.Builder build() {
      if (rideShareDialogModule == null) {
        this.rideShareDialogModule =
            new com.talronia.ui.driver.rideshare.homeinfo.dialog.RideShareDialogModule();
      }
      if (rideShareDialogActivity == null) {
        throw new IllegalStateException(
            RideShareDialogActivity.class.getCanonicalName() + " must be set");
      }
      return new RideShareDialogComponentImpl(this);
    }

    /**
     * Null rejected before storing.
     */
    @Override
    public void seedInstance(RideShareDialogActivity rideShareDialogActivity) {
      this.rideShareDialogActivity = Preconditions.checkNotNull(rideShareDialogActivity);
    }
  }

  /**
   * Injects DriverTripReceiptActivity with the two fragment injectors and the four base activity
   * members, and no presenter.
   */
  private final class DriverTripReceiptComponentImpl
      implements DriverTripReceiptActivitySubcomponentModule.DriverTripReceiptActivitySubcomponent {
    /**
     * Keeps nothing from the builder.
     */
    private DriverTripReceiptComponentImpl(DriverTripReceiptActivityBuilder builder) {}

    /**
     * Empty framework fragment table.
     */
    private DispatchingAndroidInjector<android.app.Fragment> fragmentInjectors() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.emptyMap(), Collections.emptyMap());
    }

    @Override
    public void inject(DriverTripReceiptActivity activity) {
      injectDriverTripReceipt(activity);
    }

    /**
     * Support injector over the application-wide fragment types, empty framework injector, then
     * BeepPlayer, SessionManager, driver and user API services.
     */
    private DriverTripReceiptActivity injectDriverTripReceipt(DriverTripReceiptActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, ApplicationComponentImpl.this.createFragmentInjector());

      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, fragmentInjectors());

      BaseActivityMembersInjector.injectBeepPlayer(
          instance, ApplicationComponentImpl.this.deviceInfo.get());

      BaseActivityMembersInjector.injectSessionManager(
          instance, ApplicationComponentImpl.this.sessionManager.get());

      BaseActivityMembersInjector.injectDriverApiServices(
          instance, ApplicationComponentImpl.this.driverApiService());

      BaseActivityMembersInjector.injectUserApiService(
          instance, ApplicationComponentImpl.this.userApiService());

      return instance;
    }
  }

  /**
   * Injects DriverCollectCashInvoiceActivity with the two fragment injectors and the four base
   * activity members; any presenter belongs to its fragment subcomponent.
   */
  private final class DriverCollectCashInvoiceSubcomponent
      implements DriverCollectCashInvoiceActivitySubcomponentModule
          .DriverCollectCashInvoiceActivitySubcomponent {
    /**
     * Keeps nothing from the builder.
     */
    private DriverCollectCashInvoiceSubcomponent(DriverCollectCashInvoiceBuilder builder) {}

    /**
     * Empty framework fragment table.
     */
    private DispatchingAndroidInjector<android.app.Fragment> fragmentInjectors() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.emptyMap(), Collections.emptyMap());
    }

    @Override
    public void inject(DriverCollectCashInvoiceActivity activity) {
      injectActivity(activity);
    }

    /**
     * Same member order as DriverTripReceiptComponentImpl.
     */
    private DriverCollectCashInvoiceActivity injectActivity(
        DriverCollectCashInvoiceActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, ApplicationComponentImpl.this.createFragmentInjector());

      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, fragmentInjectors());

      BaseActivityMembersInjector.injectBeepPlayer(
          instance, ApplicationComponentImpl.this.deviceInfo.get());

      BaseActivityMembersInjector.injectSessionManager(
          instance, ApplicationComponentImpl.this.sessionManager.get());

      BaseActivityMembersInjector.injectDriverApiServices(
          instance, ApplicationComponentImpl.this.driverApiService());

      BaseActivityMembersInjector.injectUserApiService(
          instance, ApplicationComponentImpl.this.userApiService());

      return instance;
    }
  }

  /**
   * Injects DriverRegistrationActivity with the two fragment injectors and a presenter; no base
   * activity members are set by this subcomponent.
   */
  private final class DriverRegistrationComponentImpl
      implements DriverRegistrationActivitySubcomponentModule
          .DriverRegistrationActivitySubcomponent {
    /**
     * From DriverRegistrationBuilder, defaulted by its build().
     */
    private com.talronia.ui.driver.registration.DriverRegistrationModule driverRegistrationModule;

    /**
     * The seeded activity passed to the presenter factory.
     */
    private DriverRegistrationActivity driverRegistrationActivity;

    private DriverRegistrationComponentImpl(DriverRegistrationBuilder builder) {
      initialize(builder);
    }

    /**
     * Empty framework fragment table.
     */
    private DispatchingAndroidInjector<android.app.Fragment> fragmentInjectors() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * Copies module and activity.
     */
    private void initialize(final DriverRegistrationBuilder builder) {
      this.driverRegistrationModule = builder.driverRegistrationModule;

      this.driverRegistrationActivity = builder.driverRegistrationActivity;
    }

    @Override
    public void inject(DriverRegistrationActivity activity) {
      injectDriverRegistration(activity);
    }

    /**
     * Support injector, framework injector, then the presenter.
     */
    private DriverRegistrationActivity injectDriverRegistration(DriverRegistrationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, ApplicationComponentImpl.this.createFragmentInjector());

      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, fragmentInjectors());

      DriverRegistrationActivityInjector.injectPresenter(instance, provideRegistrationPresenter());

      return instance;
    }

    /**
     * DataSource from the module, the session manager and a user API service requested now.
     */
    private DriverRegistrationContract.DataSource provideRegistrationInteractor() {
      return DriverRegistrationModule_ProvideModelFactory.provideModel(
          driverRegistrationModule,
          ApplicationComponentImpl.this.sessionManager.get(),
          ApplicationComponentImpl.this.userApiService());
    }

    /**
     * Presenter from the module, the seeded activity and a new data source.
     */
    private DriverRegistrationContract.Presenter provideRegistrationPresenter() {
      return DriverRegistrationModule_ProvidePresenterFactory.providePresenter(
          driverRegistrationModule, driverRegistrationActivity, provideRegistrationInteractor());
    }
  }

  /**
   * Builder for the DriverRegistrationActivity injector.
   */
  private final class DriverRegistrationBuilder
      extends DriverRegistrationActivitySubcomponentModule.DriverRegistrationActivitySubcomponent
          .DriverRegistrationActivitySubcomponentBuilder {
    /**
     * Only build() assigns it.
     */
    private com.talronia.ui.driver.registration.DriverRegistrationModule driverRegistrationModule;

    private DriverRegistrationActivity driverRegistrationActivity;

    /**
     * Module default, activity check, new DriverRegistrationComponentImpl.
     */
    @Override
    public DriverRegistrationActivitySubcomponentModule.DriverRegistrationActivitySubcomponent
        build() {
      if (driverRegistrationModule == null) {
        this.driverRegistrationModule =
            new com.talronia.ui.driver.registration.DriverRegistrationModule();
      }
      if (driverRegistrationActivity == null) {
        throw new IllegalStateException(
            DriverRegistrationActivity.class.getCanonicalName() + " must be set");
      }
      return new DriverRegistrationComponentImpl(this);
    }

    /**
     * Null rejected before storing.
     */
    @Override
    public void seedInstance(DriverRegistrationActivity driverRegistrationActivity) {
      this.driverRegistrationActivity = Preconditions.checkNotNull(driverRegistrationActivity);
    }
  }

  /**
   * Injects PassengerTripReceiptActivity with the two fragment injectors and the four base
   * members; no presenter.
   */
  private final class PassengerTripReceiptComponentImpl
      implements PassengerTripReceiptActivitySubcomponentModule
          .PassengerTripReceiptActivitySubcomponent {
    /**
     * Keeps nothing from the builder.
     */
    private PassengerTripReceiptComponentImpl(PassengerTripReceiptBuilder builder) {}

    /**
     * Empty framework fragment table.
     */
    private DispatchingAndroidInjector<android.app.Fragment> fragmentInjectors() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.emptyMap(), Collections.emptyMap());
    }

    @Override
    public void inject(PassengerTripReceiptActivity activity) {
      injectTripReceipt(activity);
    }

    /**
     * Support injector, framework injector, BeepPlayer, SessionManager, driver and user API
     * services.
     */
    private PassengerTripReceiptActivity injectTripReceipt(PassengerTripReceiptActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, ApplicationComponentImpl.this.createFragmentInjector());

      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, fragmentInjectors());

      BaseActivityMembersInjector.injectBeepPlayer(
          instance, ApplicationComponentImpl.this.deviceInfo.get());

      BaseActivityMembersInjector.injectSessionManager(
          instance, ApplicationComponentImpl.this.sessionManager.get());

      BaseActivityMembersInjector.injectDriverApiServices(
          instance, ApplicationComponentImpl.this.driverApiService());

      BaseActivityMembersInjector.injectUserApiService(
          instance, ApplicationComponentImpl.this.userApiService());

      return instance;
    }
  }

  /**
   * Builder for the PassengerTripReceiptActivity injector; no module to default.
   */
  private final class PassengerTripReceiptBuilder
      extends PassengerTripReceiptActivitySubcomponentModule.PassengerTripReceiptActivitySubcomponent
          .PassengerTripReceiptActivitySubcomponentBuilder {
    private PassengerTripReceiptActivity passengerTripReceiptActivity;

    /**
     * Throws IllegalStateException naming PassengerTripReceiptActivity when unseeded, otherwise
     * returns a new subcomponent.
     */
    @Override
    public PassengerTripReceiptActivitySubcomponentModule.PassengerTripReceiptActivitySubcomponent
        build() {
      if (passengerTripReceiptActivity == null) {
        throw new IllegalStateException(
            PassengerTripReceiptActivity.class.getCanonicalName() + " must be set");
      }
      return new PassengerTripReceiptComponentImpl(this);
    }

    /**
     * Null rejected before storing.
     */
    @Override
    public void seedInstance(PassengerTripReceiptActivity passengerTripReceiptActivity) {
      this.passengerTripReceiptActivity = Preconditions.checkNotNull(passengerTripReceiptActivity);
    }
  }

  /**
   * Injects PaymentReceiptActivity with the two fragment injectors and the four base members; no
   * presenter.
   */
  private final class PaymentReceiptComponentImpl
      implements PaymentReceiptActivitySubcomponentModule.PaymentReceiptActivitySubcomponent {
    /**
     * Keeps nothing from the builder.
     */
    private PaymentReceiptComponentImpl(PaymentReceiptBuilder builder) {}

    /**
     * Empty framework fragment table.
     */
    private DispatchingAndroidInjector<android.app.Fragment> fragmentInjectors() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.emptyMap(), Collections.emptyMap());
    }

    @Override
    public void inject(PaymentReceiptActivity activity) {
      injectPaymentReceipt(activity);
    }

    /**
     * Same member order as the other receipt activities.
     */
    private PaymentReceiptActivity injectPaymentReceipt(PaymentReceiptActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, ApplicationComponentImpl.this.createFragmentInjector());

      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, fragmentInjectors());

      BaseActivityMembersInjector.injectBeepPlayer(
          instance, ApplicationComponentImpl.this.deviceInfo.get());

      BaseActivityMembersInjector.injectSessionManager(
          instance, ApplicationComponentImpl.this.sessionManager.get());

      BaseActivityMembersInjector.injectDriverApiServices(
          instance, ApplicationComponentImpl.this.driverApiService());

      BaseActivityMembersInjector.injectUserApiService(
          instance, ApplicationComponentImpl.this.userApiService());

      return instance;
    }
  }

  /**
   * Builder for the PaymentReceiptActivity injector; no module to default.
   */
  private final class PaymentReceiptBuilder
      extends PaymentReceiptActivitySubcomponentModule.PaymentReceiptActivitySubcomponent
          .PaymentReceiptActivitySubcomponentBuilder {
    private PaymentReceiptActivity paymentReceiptActivity;

    /**
     * Throws naming PaymentReceiptActivity when unseeded, otherwise returns a new subcomponent.
     */
    @Override
    public PaymentReceiptActivitySubcomponentModule.PaymentReceiptActivitySubcomponent build() {
      if (paymentReceiptActivity == null) {
        throw new IllegalStateException(
            PaymentReceiptActivity.class.getCanonicalName() + " must be set");
      }
      return new PaymentReceiptComponentImpl(this);
    }

    /**
     * Null rejected before storing.
     */
    @Override
    public void seedInstance(PaymentReceiptActivity paymentReceiptActivity) {
      this.paymentReceiptActivity = Preconditions.checkNotNull(paymentReceiptActivity);
    }
  }

  /**
   * Injects ViewFareEstimatePopupActivity with the two fragment injectors and one more member:
   * injectPresenter receives the shared SessionManager. No base activity members are set.
   */
  private final class ViewFareEstimateComponentImpl
      implements ViewFareEstimatePopupActivitySubcomponentModule
          .ViewFareEstimatePopupActivitySubcomponent {
    /**
     * Keeps nothing from the builder.
     */
    private ViewFareEstimateComponentImpl(ViewFareEstimateBuilder builder) {}

    /**
     * Empty framework fragment table.
     */
    private DispatchingAndroidInjector<android.app.Fragment> fragmentInjectors() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.emptyMap(), Collections.emptyMap());
    }

    @Override
    public void inject(ViewFareEstimatePopupActivity activity) {
      injectFareEstimate(activity);
    }

    /**
     * Support injector, framework injector, then the SessionManager.
     */
    private ViewFareEstimatePopupActivity injectFareEstimate(ViewFareEstimatePopupActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, ApplicationComponentImpl.this.createFragmentInjector());

      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, fragmentInjectors());

      ViewFareEstimatePopupActivity_MembersInjector.injectPresenter(
          instance, ApplicationComponentImpl.this.sessionManager.get());

      return instance;
    }
  }

  /**
   * Builder for the ViewFareEstimatePopupActivity injector; no module.
   */
  private final class ViewFareEstimateBuilder
      extends ViewFareEstimatePopupActivitySubcomponentModule.ViewFareEstimatePopupActivitySubcomponent
          .ViewFareEstimatePopupActivitySubcomponentBuilder {
    private ViewFareEstimatePopupActivity viewFareEstimatePopupActivity;

    /**
     * Throws naming ViewFareEstimatePopupActivity when unseeded, otherwise returns a new
     * subcomponent.
     */
    @Override
    public ViewFareEstimatePopupActivitySubcomponentModule.ViewFareEstimatePopupActivitySubcomponent
        build() {
      if (viewFareEstimatePopupActivity == null) {
        throw new IllegalStateException(
            ViewFareEstimatePopupActivity.class.getCanonicalName() + " must be set");
      }
      return new ViewFareEstimateComponentImpl(this);
    }

    /**
     * Null rejected before storing.
     */
    @Override
    public void seedInstance(ViewFareEstimatePopupActivity viewFareEstimatePopupActivity) {
      this.viewFareEstimatePopupActivity = Preconditions.checkNotNull(viewFareEstimatePopupActivity);
    }
  }

  /**
   * Builder for the PickDropLocationActivity injector; its module and activity are both copied
   * into PickDropLocationSubcomponent.
   */
  private final class PickDropLocationComponentBuilder extends com.talronia.application.PickDropLocationActivitySubcomponentModule.PickDropLocationActivitySubcomponent.PickDropLocationActivitySubcomponentBuilder {
    /**
     * Only build() assigns it.
     */
    private com.talronia.ui.common.picdroplocation.PickDropLocationModule pickDropLocationModule;

    private PickDropLocationActivity pickDropLocationActivity;

    /**
     * Module default, activity check, new PickDropLocationSubcomponent.
     */
    @Override
    public PickDropLocationActivitySubcomponentModule.PickDropLocationActivitySubcomponent build() {
      if (pickDropLocationModule == null) {
        this.pickDropLocationModule = new com.talronia.ui.common.picdroplocation.PickDropLocationModule();
      }
      if (pickDropLocationActivity == null) {
        throw new IllegalStateException(PickDropLocationActivity.class.getCanonicalName() + " must be set");
      }
      return new PickDropLocationSubcomponent(this);
    }

    /**
     * Null rejected before storing.
     */
    @Override
    public void seedInstance(PickDropLocationActivity activity) {
      this.pickDropLocationActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects OTPVerificationLoginActivity with the two fragment injectors and a presenter; no base
   * activity members are set.
   */
  private final class OTPVerificationLoginSubcomponent implements com.talronia.application.OTPVerificationLoginActivitySubcomponentModule.OTPVerificationLoginActivitySubcomponent {
    /**
     * From OTPVerificationLoginComponentBuilder, defaulted by its build().
     */
    private com.talronia.ui.common.otploginverification.OtpVerificationModule otpLoginModule;

    /**
     * The seeded activity passed to the presenter factory.
     */
    private OTPVerificationLoginActivity otpLoginActivity;

    private OTPVerificationLoginSubcomponent(OTPVerificationLoginComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Returns the OtpVerificationDataSource from the module, the session manager and a user API
     * service requested now.
     */
    private com.talronia.ui.common.otploginverification.OtpVerificationContract.OtpVerificationDataSource provideViewModel() {
      return com.talronia.ui.common.otploginverification.OtpVerificationModule_ProvideDataSourceFactory.provideDataSource(otpLoginModule, ApplicationComponentImpl.this.sessionManager.get(),
          userApiService());
    }

    /**
     * Presenter from the module, the seeded activity and a new data source.
     */
    private com.talronia.ui.common.otploginverification.OtpVerificationContract.OtpVerificationPresenter providePresenter() {
      return com.talronia.ui.common.otploginverification.OtpVerificationModule_ProvidePresenterFactory.providePresenter(otpLoginModule, otpLoginActivity, provideViewModel());
    }

    /**
     * Empty framework fragment table.
     */
    private DispatchingAndroidInjector<android.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * Copies module and activity.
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
     * Support injector, framework injector, then the presenter.
     */
    private OTPVerificationLoginActivity injectActivity(OTPVerificationLoginActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, ApplicationComponentImpl.this.createFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector());
      com.talronia.ui.common.otploginverification.OTPVerificationLoginActivity_MembersInjector.injectPresenter(instance, providePresenter());
      return instance;
    }
  }

  /**
   * Builder for the OTPVerificationLoginActivity injector.
   */
  private final class OTPVerificationLoginComponentBuilder extends com.talronia.application.OTPVerificationLoginActivitySubcomponentModule.OTPVerificationLoginActivitySubcomponent.OTPVerificationLoginActivitySubcomponentBuilder {
    /**
     * Only build() assigns it.
     */
    private com.talronia.ui.common.otploginverification.OtpVerificationModule otpLoginModule;

    private OTPVerificationLoginActivity otpLoginActivity;

    /**
     * Module default, activity check, new subcomponent.
     */
    @Override
    public com.talronia.application.OTPVerificationLoginActivitySubcomponentModule.OTPVerificationLoginActivitySubcomponent build() {
      if (otpLoginModule == null) {
        this.otpLoginModule = new com.talronia.ui.common.otploginverification.OtpVerificationModule();
      }
      if (otpLoginActivity == null) {
        throw new IllegalStateException(OTPVerificationLoginActivity.class.getCanonicalName() + " must be set");
      }
      return new OTPVerificationLoginSubcomponent(this);
    }

    /**
     * Null rejected before storing.
     */
    @Override
    public void seedInstance(OTPVerificationLoginActivity activity) {
      this.otpLoginActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects ResetPasswordActivity with the two fragment injectors, the four base members and a
   * presenter over a ResetPasswordRepository.
   */
  private final class ResetPasswordSubcomponent implements com.talronia.application.ResetPasswordActivitySubcomponentModule.ResetPasswordActivitySubcomponent {
    /**
     * From ResetPasswordComponentBuilder, defaulted by its build().
     */
    private com.talronia.ui.common.resetpassword.ResetPasswordModule resetPasswordModule;

    /**
     * The seeded activity passed to the presenter factory.
     */
    private ResetPasswordActivity resetPasswordActivity;

    private ResetPasswordSubcomponent(ResetPasswordComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Returns the repository built from the module, the session manager and a user API service.
     */
    private com.talronia.ui.common.resetpassword.ResetPasswordContract.ResetPasswordRepository provideViewModel() {
      return com.talronia.ui.common.resetpassword.ResetPasswordRepositoryFactory.provideRepository(resetPasswordModule, ApplicationComponentImpl.this.sessionManager.get(), userApiService());
    }

    /**
     * Presenter from the module, the seeded activity and a new repository.
     */
    private com.talronia.ui.common.resetpassword.ResetPasswordContract.ResetPasswordPresenter providePresenter() {
      return com.talronia.ui.common.resetpassword.ResetPasswordPresenterFactory.providePresenter(resetPasswordModule, resetPasswordActivity, provideViewModel());
    }

    /**
     * Empty framework fragment table.
     */
    private DispatchingAndroidInjector<android.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * Copies module and activity.
     */
    private void initialize(ResetPasswordComponentBuilder builder) {
      this.resetPasswordModule = builder.resetPasswordModule;
      this.resetPasswordActivity = builder.resetPasswordActivity;
    }

    @Override
    public void inject(ResetPasswordActivity activity) {
      injectActivity(activity);
    }

    /**
     * Fragment injectors, then BeepPlayer, SessionManager, driver and user API services, then the
     * presenter.
     */
    private ResetPasswordActivity injectActivity(ResetPasswordActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, ApplicationComponentImpl.this.createFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector());
      com.talronia.ui.common.BaseActivityMembersInjector.injectBeepPlayer(instance, ApplicationComponentImpl.this.deviceInfo.get());
      com.talronia.ui.common.BaseActivityMembersInjector.injectSessionManager(instance, ApplicationComponentImpl.this.sessionManager.get());
      com.talronia.ui.common.BaseActivityMembersInjector.injectDriverApiServices(instance, driverApiService());
      com.talronia.ui.common.BaseActivityMembersInjector.injectUserApiService(instance, userApiService());
      com.talronia.ui.common.resetpassword.ResetPasswordActivity_MembersInjector.injectPresenter(instance, providePresenter());
      return instance;
    }
  }

  /**
   * Builder for the ResetPasswordActivity injector.
   */
  private final class ResetPasswordComponentBuilder extends com.talronia.application.ResetPasswordActivitySubcomponentModule.ResetPasswordActivitySubcomponent.ResetPasswordActivitySubcomponentBuilder {
    /**
     * Only build() assigns it.
     */
    private com.talronia.ui.common.resetpassword.ResetPasswordModule resetPasswordModule;

    private ResetPasswordActivity resetPasswordActivity;

    /**
     * Module default, activity check, new ResetPasswordSubcomponent.
     */
    @Override
    public com.talronia.application.ResetPasswordActivitySubcomponentModule.ResetPasswordActivitySubcomponent build() {
      if (resetPasswordModule == null) {
        this.resetPasswordModule = new com.talronia.ui.common.resetpassword.ResetPasswordModule();
      }
      if (resetPasswordActivity == null) {
        throw new IllegalStateException(ResetPasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new ResetPasswordSubcomponent(this);
    }

    /**
     * Null rejected before storing.
     */
    @Override
    public void seedInstance(ResetPasswordActivity activity) {
      this.resetPasswordActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects WebViewActivity with the two fragment injectors, the four base members and a presenter
   * over a WebViewContract.DataSource.
   */
  private final class WebViewSubcomponent implements com.talronia.application.WebViewModule.Builder {
    /**
     * From WebViewComponentBuilder, defaulted by its build().
     */
    private com.talronia.ui.common.webview.WebViewModule webViewModule;

    /**
     * The seeded activity passed to the presenter factory.
     */
    private WebViewActivity webViewActivity;

    private WebViewSubcomponent(WebViewComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Returns the data source built from the module, the session manager and a user API service.
     */
    private com.talronia.ui.common.webview.WebViewContract.DataSource provideViewModel() {
      return com.talronia.ui.common.webview.WebViewModuleDataSourceFactory.provideWebDataSource(webViewModule, ApplicationComponentImpl.this.sessionManager.get(),
          userApiService());
    }

    /**
     * Presenter from the module, the seeded activity and a new data source.
     */
    private com.talronia.ui.common.webview.WebViewContract.Presenter providePresenter() {
      return com.talronia.ui.common.webview.WebViewModulePresenterFactory.providePresenter(webViewModule, webViewActivity, provideViewModel());
    }

    /**
     * Empty framework fragment table.
     */
    private DispatchingAndroidInjector<android.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * Copies module and activity.
     */
    private void initialize(WebViewComponentBuilder builder) {
      this.webViewModule = builder.webViewModule;
      this.webViewActivity = builder.webViewActivity;
    }

    @Override
    public void inject(WebViewActivity activity) {
      injectActivity(activity);
    }

    /**
     * Fragment injectors, base members, then the presenter.
     */
    private WebViewActivity injectActivity(WebViewActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, ApplicationComponentImpl.this.createFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector());
      com.talronia.ui.common.BaseActivityMembersInjector.injectBeepPlayer(instance, ApplicationComponentImpl.this.deviceInfo.get());
      com.talronia.ui.common.BaseActivityMembersInjector.injectSessionManager(instance, ApplicationComponentImpl.this.sessionManager.get());
      com.talronia.ui.common.BaseActivityMembersInjector.injectDriverApiServices(instance, driverApiService());
      com.talronia.ui.common.BaseActivityMembersInjector.injectUserApiService(instance, userApiService());
      com.talronia.ui.common.webview.WebViewActivityMembersInjector.injectPresenter(instance, providePresenter());
      return instance;
    }
  }

  /**
   * Builder for the WebViewActivity injector.
   */
  private final class WebViewComponentBuilder extends com.talronia.application.WebViewModule.Builder.BuilderImpl {
    /**
     * Only build() assigns it.
     */
    private com.talronia.ui.common.webview.WebViewModule webViewModule;

    private WebViewActivity webViewActivity;

    /**
     * Module default, activity check, new WebViewSubcomponent.
     */
    @Override
    public com.talronia.application.WebViewModule.Builder build() {
      if (webViewModule == null) {
        this.webViewModule = new com.talronia.ui.common.webview.WebViewModule();
      }
      if (webViewActivity == null) {
        throw new IllegalStateException(WebViewActivity.class.getCanonicalName() + " must be set");
      }
      return new WebViewSubcomponent(this);
    }

    /**
     * Null rejected before storing.
     */
    @Override
    public void seedInstance(WebViewActivity activity) {
      this.webViewActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects OTPVerificationActivity with the two fragment injectors and a presenter over an
   * OtpRemoteDataSource; no base members.
   */
  private final class OTPVerificationSubcomponent implements com.talronia.application.OTPVerificationActivitySubcomponentModule.OTPVerificationActivitySubcomponent {
    /**
     * From OTPVerificationComponentBuilder, defaulted by its build().
     */
    private com.talronia.ui.common.otpverification.OtpModule otpModule;

    /**
     * The seeded activity passed to the presenter factory.
     */
    private OTPVerificationActivity otpActivity;

    private OTPVerificationSubcomponent(OTPVerificationComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Remote data source from the module, the session manager and a user API service requested
     * now.
     */
    private com.talronia.ui.common.otpverification.OtpContract.OtpRemoteDataSource provideViewModel() {
      return com.talronia.ui.common.otpverification.OtpRemoteRepositoryFactory.provideOtpRemoteDataSource(otpModule, ApplicationComponentImpl.this.sessionManager.get(), userApiService());
    }

    /**
     * Presenter from the module, the seeded activity and a new remote data source.
     */
    private com.talronia.ui.common.otpverification.OtpContract.OtpPresenter providePresenter() {
      return com.talronia.ui.common.otpverification.OtpPresenterFactory.provideOtpPresenter(otpModule, otpActivity, provideViewModel());
    }

    /**
     * Empty framework fragment table.
     */
    private DispatchingAndroidInjector<android.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * Copies module and activity.
     */
    private void initialize(OTPVerificationComponentBuilder builder) {
      this.otpModule = builder.otpModule;
      this.otpActivity = builder.otpActivity;
    }

    @Override
    public void inject(OTPVerificationActivity activity) {
      injectOTPVerificationActivity(activity);
    }

    /**
     * Support injector, framework injector, presenter.
     */
    private OTPVerificationActivity injectOTPVerificationActivity(OTPVerificationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, ApplicationComponentImpl.this.createFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector());
      com.talronia.ui.common.otpverification.OTPVerificationActivity_MembersInjector.injectPresenter(instance, providePresenter());
      return instance;
    }
  }

  /**
   * Builder for the OTPVerificationActivity injector.
   */
  private final class OTPVerificationComponentBuilder extends com.talronia.application.OTPVerificationActivitySubcomponentModule.OTPVerificationActivitySubcomponent.OTPVerificationActivitySubcomponentBuilder {
    /**
     * Only build() assigns it.
     */
    private com.talronia.ui.common.otpverification.OtpModule otpModule;

    private OTPVerificationActivity otpActivity;

    /**
     * Module default, activity check, new OTPVerificationSubcomponent.
     */
    @Override
    public com.talronia.application.OTPVerificationActivitySubcomponentModule.OTPVerificationActivitySubcomponent build() {
      if (otpModule == null) {
        this.otpModule = new com.talronia.ui.common.otpverification.OtpModule();
      }
      if (otpActivity == null) {
        throw new IllegalStateException(OTPVerificationActivity.class.getCanonicalName() + " must be set");
      }
      return new OTPVerificationSubcomponent(this);
    }

    /**
     * Null rejected before storing.
     */
    @Override
    public void seedInstance(OTPVerificationActivity activity) {
      this.otpActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects PassengerHomeActivity with the fragment injectors, the four base members, the
   * LocationActivity session manager, a presenter over a PassengerHomeModel, and the shared
   * SocketConnection through injectNavigator.
   */
  private final class PassengerHomeSubcomponent implements com.talronia.application.PassengerHomeModule.Builder {
    /**
     * From PassengerHomeComponentBuilder, defaulted by its build().
     */
    private com.talronia.ui.passenger.home.PassengerHomeModule passengerHomeModule;

    /**
     * The seeded activity passed to the presenter factory.
     */
    private PassengerHomeActivity passengerHomeActivity;

    private PassengerHomeSubcomponent(PassengerHomeComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Model from the module, the session manager, a user API service and
     * GsonFactory.provideGson(applicationModule), all requested on this call.
     */
    private com.talronia.ui.passenger.home.PassengerHomeContract.PassengerHomeModel provideViewModel() {
      return com.talronia.ui.passenger.home.PassengerHomeModelFactory.provideModel(passengerHomeModule, ApplicationComponentImpl.this.sessionManager.get(), userApiService(),
          GsonFactory.provideGson(applicationModule));
    }

    /**
     * Presenter from the module, the seeded activity and a new model.
     */
    private com.talronia.ui.passenger.home.PassengerHomeContract.PassengerHomePresenter providePresenter() {
      return com.talronia.ui.passenger.home.PassengerHomePresenterFactory.providePresenter(passengerHomeModule, passengerHomeActivity, provideViewModel());
    }

    /**
     * Empty framework fragment table.
     */
    private DispatchingAndroidInjector<android.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * Copies module and activity.
     */
    private void initialize(PassengerHomeComponentBuilder builder) {
      this.passengerHomeModule = builder.passengerHomeModule;
      this.passengerHomeActivity = builder.passengerHomeActivity;
    }

    @Override
    public void inject(PassengerHomeActivity activity) {
      injectActivity(activity);
    }

    /**
     * The same SessionManager goes both into the base activity members and into
     * LocationActivityMembersInjector, then the presenter and navigator are set.
     */
    private PassengerHomeActivity injectActivity(PassengerHomeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, ApplicationComponentImpl.this.createFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector());
      com.talronia.ui.common.BaseActivityMembersInjector.injectBeepPlayer(instance, ApplicationComponentImpl.this.deviceInfo.get());
      com.talronia.ui.common.BaseActivityMembersInjector.injectSessionManager(instance, ApplicationComponentImpl.this.sessionManager.get());
      com.talronia.ui.common.BaseActivityMembersInjector.injectDriverApiServices(instance, driverApiService());
      com.talronia.ui.common.BaseActivityMembersInjector.injectUserApiService(instance, userApiService());
      com.talronia.ui.common.LocationActivityMembersInjector.injectSessionManager(instance, ApplicationComponentImpl.this.sessionManager.get());
      com.talronia.ui.passenger.home.PassengerHomeActivityMembersInjector.injectPresenter(instance, providePresenter());
      com.talronia.ui.passenger.home.PassengerHomeActivityMembersInjector.injectNavigator(instance, ApplicationComponentImpl.this.bookingApiProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the PassengerHomeActivity injector.
   */
  private final class PassengerHomeComponentBuilder extends com.talronia.application.PassengerHomeModule.Builder.BuilderImpl {
    /**
     * Only build() assigns it.
     */
    private com.talronia.ui.passenger.home.PassengerHomeModule passengerHomeModule;

    private PassengerHomeActivity passengerHomeActivity;

    /**
     * Module default, activity check, new PassengerHomeSubcomponent.
     */
    @Override
    public com.talronia.application.PassengerHomeModule.Builder build() {
      if (passengerHomeModule == null) {
        this.passengerHomeModule = new com.talronia.ui.passenger.home.PassengerHomeModule();
      }
      if (passengerHomeActivity == null) {
        throw new IllegalStateException(PassengerHomeActivity.class.getCanonicalName() + " must be set");
      }
      return new PassengerHomeSubcomponent(this);
    }

    /**
     * Null rejected before storing.
     */
    @Override
    public void seedInstance(PassengerHomeActivity activity) {
      this.passengerHomeActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects ForgotPasswordActivity with the two fragment injectors and a presenter; no base
   * members.
   */
  private final class ForgotPasswordSubcomponent implements com.talronia.application.ForgotPasswordActivitySubcomponentModule.ForgotPasswordActivitySubcomponent {
    /**
     * From ForgotPasswordComponentBuilder, defaulted by its build().
     */
    private com.talronia.ui.common.forgotpassword.ForgotPasswordModule forgotPasswordModule;

    /**
     * The seeded activity passed to the presenter factory.
     */
    private ForgotPasswordActivity forgotPasswordActivity;

    private ForgotPasswordSubcomponent(ForgotPasswordComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Data source from the module, the session manager and a user API service requested now.
     */
    private com.talronia.ui.common.forgotpassword.ForgotPasswordContract.ForgotPasswordDataSource provideViewModel() {
      return com.talronia.ui.common.forgotpassword.ForgotPasswordDataSourceFactory.provideDataSourceInstance(forgotPasswordModule, ApplicationComponentImpl.this.sessionManager.get(),
          userApiService());
    }

    /**
     * Presenter from the module, the seeded activity and a new data source.
     */
    private com.talronia.ui.common.forgotpassword.ForgotPasswordContract.ForgotPasswordPresenter providePresenter() {
      return com.talronia.ui.common.forgotpassword.ForgotPasswordPresenterFactory.providePresenterInstance(forgotPasswordModule, forgotPasswordActivity, provideViewModel());
    }

    /**
     * Empty framework fragment table.
     */
    private DispatchingAndroidInjector<android.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * Copies module and activity.
     */
    private void initialize(ForgotPasswordComponentBuilder builder) {
      this.forgotPasswordModule = builder.forgotPasswordModule;
      this.forgotPasswordActivity = builder.forgotPasswordActivity;
    }

    @Override
    public void inject(ForgotPasswordActivity activity) {
      injectActivity(activity);
    }

    /**
     * Support injector, framework injector, presenter through ForgotPasswordMembersInjector.
     */
    private ForgotPasswordActivity injectActivity(ForgotPasswordActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, ApplicationComponentImpl.this.createFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector());
      com.talronia.ui.common.forgotpassword.ForgotPasswordMembersInjector.injectPresenter(instance, providePresenter());
      return instance;
    }
  }

  /**
   * Builder for the ForgotPasswordActivity injector.
   */
  private final class ForgotPasswordComponentBuilder extends com.talronia.application.ForgotPasswordActivitySubcomponentModule.ForgotPasswordActivitySubcomponent.ForgotPasswordActivitySubcomponentBuilder {
    /**
     * Only build() assigns it.
     */
    private com.talronia.ui.common.forgotpassword.ForgotPasswordModule forgotPasswordModule;

    private ForgotPasswordActivity forgotPasswordActivity;

    /**
     * Module default, activity check, new ForgotPasswordSubcomponent.
     */
    @Override
    public com.talronia.application.ForgotPasswordActivitySubcomponentModule.ForgotPasswordActivitySubcomponent build() {
      if (forgotPasswordModule == null) {
        this.forgotPasswordModule = new com.talronia.ui.common.forgotpassword.ForgotPasswordModule();
      }
      if (forgotPasswordActivity == null) {
        throw new IllegalStateException(ForgotPasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new ForgotPasswordSubcomponent(this);
    }

    /**
     * Null rejected before storing.
     */
    @Override
    public void seedInstance(ForgotPasswordActivity activity) {
      this.forgotPasswordActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects ChangePasswordActivity with the two fragment injectors, the four base members and a
   * presenter over a ChangePasswordApi.
   */
  private final class ChangePasswordSubcomponent implements com.talronia.application.ChangePasswordModule.Builder {
    /**
     * From ChangePasswordBuilder, defaulted by its build().
     */
    private com.talronia.ui.common.changepassword.ChangePasswordModule changePasswordModule;

    /**
     * The seeded activity passed to the presenter factory.
     */
    private ChangePasswordActivity changePasswordActivity;

    private ChangePasswordSubcomponent(ChangePasswordBuilder builder) {
      initialize(builder);
    }

    /**
     * ChangePasswordApi from the module, the session manager and a user API service requested now.
     */
    private com.talronia.ui.common.changepassword.ChangePasswordContract.ChangePasswordApi provideViewModel() {
      return com.talronia.ui.common.changepassword.ChangePasswordApiFactory.provideChangePasswordApi(changePasswordModule, ApplicationComponentImpl.this.sessionManager.get(),
          userApiService());
    }

    /**
     * Presenter from the module, the seeded activity and a new ChangePasswordApi.
     */
    private com.talronia.ui.common.changepassword.ChangePasswordContract.ChangePasswordPresenter providePresenter() {
      return com.talronia.ui.common.changepassword.ChangePasswordPresenterFactory.providePresenter(changePasswordModule, changePasswordActivity, provideViewModel());
    }

    /**
     * Empty framework fragment table.
     */
    private DispatchingAndroidInjector<android.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * Copies module and activity.
     */
    private void initialize(ChangePasswordBuilder builder) {
      this.changePasswordModule = builder.changePasswordModule;
      this.changePasswordActivity = builder.changePasswordActivity;
    }

    @Override
    public void inject(ChangePasswordActivity activity) {
      injectActivity(activity);
    }

    /**
     * Fragment injectors, base members, then the presenter.
     */
    private ChangePasswordActivity injectActivity(ChangePasswordActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, ApplicationComponentImpl.this.createFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector());
      com.talronia.ui.common.BaseActivityMembersInjector.injectBeepPlayer(instance, ApplicationComponentImpl.this.deviceInfo.get());
      com.talronia.ui.common.BaseActivityMembersInjector.injectSessionManager(instance, ApplicationComponentImpl.this.sessionManager.get());
      com.talronia.ui.common.BaseActivityMembersInjector.injectDriverApiServices(instance, driverApiService());
      com.talronia.ui.common.BaseActivityMembersInjector.injectUserApiService(instance, userApiService());
      com.talronia.ui.common.changepassword.ChangePasswordActivityInjector.injectPresenter(instance, providePresenter());
      return instance;
    }
  }

  /**
   * Builder for the ChangePasswordActivity injector.
   */
  private final class ChangePasswordBuilder extends com.talronia.application.ChangePasswordModule.Builder.BuilderImpl {
    /**
     * Only build() assigns it.
     */
    private com.talronia.ui.common.changepassword.ChangePasswordModule changePasswordModule;

    private ChangePasswordActivity changePasswordActivity;

    /**
     * Module default, activity check, new ChangePasswordSubcomponent.
     */
    @Override
    public com.talronia.application.ChangePasswordModule.Builder build() {
      if (changePasswordModule == null) {
        this.changePasswordModule = new com.talronia.ui.common.changepassword.ChangePasswordModule();
      }
      if (changePasswordActivity == null) {
        throw new IllegalStateException(ChangePasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new ChangePasswordSubcomponent(this);
    }

    /**
     * Null rejected before storing.
     */
    @Override
    public void seedInstance(ChangePasswordActivity activity) {
      this.changePasswordActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects ProfilePassengerActivity with the fragment injectors, the four base members and a
   * profile presenter built with the seeded activity.
   */
  private final class ProfilePassengerSubcomponent
      implements ProfilePassengerActivitySubcomponentModule.ProfilePassengerActivitySubcomponent {
    /**
     * From ProfilePassengerBuilder, defaulted by its build().
     */
    private ProfileModule profileModule;

    /**
     * The seeded activity passed to the presenter factory.
     */
    private ProfilePassengerActivity profileActivity;

    private ProfilePassengerSubcomponent(ProfilePassengerBuilder builder) {
      initialize(builder);
    }

    /**
     * Empty framework fragment table.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * Copies module and activity.
     */
    private void initialize(ProfilePassengerBuilder builder) {
      this.profileModule = builder.profileModule;
      this.profileActivity = builder.profileActivity;
    }

    /**
     * Fragment injectors, base members, then the presenter from getIProfileView().
     */
    private ProfilePassengerActivity injectProfilePassengerActivity(
        ProfilePassengerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, createFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingInjectorOfFragment());

      BaseActivityMembersInjector.injectBeepPlayer(instance, deviceInfo.get());
      BaseActivityMembersInjector.injectSessionManager(instance, sessionManager.get());
      BaseActivityMembersInjector.injectDriverApiServices(instance, driverApiService());
      BaseActivityMembersInjector.injectUserApiService(instance, userApiService());
      ProfilePassengerActivity_MembersInjector.injectPresenter(instance, getIProfileView());
      return instance;
    }

    /**
     * Profile model takes the user API service before the session manager, the reverse of most
     * factories in this file.
     */
    private Object getProfileModel() {
      return ProfileModule_ProvideProfileModelFactory.provideProfileModel(
          profileModule, userApiService(), sessionManager.get());
    }

    /**
     * Presenter from the module, the seeded activity and a model requested on this call.
     */
    private Object getIProfileView() {
      return ProfilePresenterFactory
            .provideProfilePresenter(profileModule, profileActivity, getProfileModel());
    }

    @Override
    public void inject(ProfilePassengerActivity profilePassengerActivity) {
      injectProfilePassengerActivity(profilePassengerActivity);
    }
  }

  /**
   * Builder for the ProfilePassengerActivity injector.
   */
  private final class ProfilePassengerBuilder
      extends ProfilePassengerActivitySubcomponentModule.ProfilePassengerActivitySubcomponent
          .ProfilePassengerActivitySubcomponentBuilder {
    /**
     * Only build() assigns it.
     */
    private ProfileModule profileModule;

    private ProfilePassengerActivity profileActivity;

    /**
     * Module default, activity check, new ProfilePassengerSubcomponent.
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

    /**
     * Null rejected before storing.
     */
    @Override
    public void seedInstance(ProfilePassengerActivity activity) {
      this.profileActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects DriverSearchActivity with the fragment injectors, base members, a presenter over a
   * TripService, and the shared SocketConnection through injectSession.
   */
  private final class DriverSearchSubcomponent
      implements DriverSearchActivitySubcomponentModule.DriverSearchActivitySubcomponent {
    /**
     * From DriverSearchBuilder, defaulted by its build().
     */
    private SearchDriverModule searchDriverModule;

    /**
     * The seeded activity passed to the presenter factory.
     */
    private DriverSearchActivity searchDriverActivity;

    private DriverSearchSubcomponent(DriverSearchBuilder builder) {
      initialize(builder);
    }

    /**
     * Empty framework fragment table.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * Copies module and activity.
     */
    private void initialize(DriverSearchBuilder builder) {
      this.searchDriverModule = builder.searchDriverModule;
      this.searchDriverActivity = builder.searchDriverActivity;
    }

    /**
     * Fragment injectors, base members, presenter, then the SocketConnection.
     */
    private DriverSearchActivity injectDriverSearchActivity(DriverSearchActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, createFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingInjectorOfFragment());

      BaseActivityMembersInjector.injectBeepPlayer(instance, deviceInfo.get());
      BaseActivityMembersInjector.injectSessionManager(instance, sessionManager.get());
      BaseActivityMembersInjector.injectDriverApiServices(instance, driverApiService());
      BaseActivityMembersInjector.injectUserApiService(instance, userApiService());
      DriverSearchActivity_MembersInjector.injectPresenter(instance, getDriverSearchPresenter());
      DriverSearchActivity_MembersInjector.injectSession(instance, bookingApiProvider.get());
      return instance;
    }

    /**
     * TripService from the module, the session manager, a booking API service and a user API
     * service; both API services go through provideRetrofit().
     */
    private SearchDriverContract.TripService getTripService() {
      return SearchDriverModule_ProvideTripServiceFactory
            .provideTripService(searchDriverModule, sessionManager.get(),
                bookingApiService(), userApiService());
    }

    /**
     * Presenter from the module, the seeded activity and a new TripService.
     */
    private SearchDriverContract.SearchDriverPresenter getDriverSearchPresenter() {
      return SearchDriverModule_ProvidePresenterFactory
            .providePresenter(searchDriverModule, searchDriverActivity, getTripService());
    }

    @Override
    public void inject(DriverSearchActivity searchDriverActivity) {
      injectDriverSearchActivity(searchDriverActivity);
    }
  }

  /**
   * Builder for the DriverSearchActivity injector.
   */
  private final class DriverSearchBuilder
      extends DriverSearchActivitySubcomponentModule.DriverSearchActivitySubcomponent
          .DriverSearchActivitySubcomponentBuilder {
    /**
     * Only build() assigns it.
     */
    private SearchDriverModule searchDriverModule;

    private DriverSearchActivity searchDriverActivity;

    /**
     * Module default, activity check, new DriverSearchSubcomponent.
     */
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

    /**
     * Null rejected before storing.
     */
    @Override
    public void seedInstance(DriverSearchActivity activity) {
      this.searchDriverActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects RideLaterConfirmBookingActivity with the fragment injectors, base members, a presenter
   * over a RideLaterDataSource and the shared RouteDrawer.
   */
  private final class RideLaterConfirmBookingSubcomponent
      implements RideLaterConfirmBookingActivitySubcomponentModule
          .RideLaterConfirmBookingActivitySubcomponent {
    /**
     * From RideLaterConfirmBookingBuilder, defaulted by its build().
     */
    private RideLaterModule rideLaterModule;

    /**
     * The seeded activity passed to the presenter factory.
     */
    private RideLaterConfirmBookingActivity rideLaterActivity;

    private RideLaterConfirmBookingSubcomponent(RideLaterConfirmBookingBuilder builder) {
      initialize(builder);
    }

    /**
     * Empty framework fragment table.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * Copies module and activity.
     */
    private void initialize(RideLaterConfirmBookingBuilder builder) {
      this.rideLaterModule = builder.rideLaterModule;
      this.rideLaterActivity = builder.rideLaterActivity;
    }

    /**
     * Fragment injectors, base members, presenter, then the route drawer.
     */
    private RideLaterConfirmBookingActivity injectRideLaterConfirmBookingActivity(
        RideLaterConfirmBookingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, createFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingInjectorOfFragment());

      BaseActivityMembersInjector.injectBeepPlayer(instance, deviceInfo.get());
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
     * Data source from the module, the session manager and a booking API service; no user API
     * service here.
     */
    private RideLaterContract.RideLaterDataSource getRideLaterDataSource() {
      return RideLaterDataSourceFactory.
            proxyProvideDataSource(rideLaterModule, sessionManager.get(),
                bookingApiService());
    }

    /**
     * Presenter from the module, the seeded activity and a new data source.
     */
    private RideLaterContract.RideLaterPresenter getRideLaterPresenter() {
      return RideLaterPresenterFactory.providePresenter(rideLaterModule,
          rideLaterActivity, getRideLaterDataSource());
    }

    @Override
    public void inject(RideLaterConfirmBookingActivity rideLaterConfirmBookingActivity) {
      injectRideLaterConfirmBookingActivity(rideLaterConfirmBookingActivity);
    }
  }

  /**
   * Builder for the RideLaterConfirmBookingActivity injector.
   */
  private final class RideLaterConfirmBookingBuilder
      extends RideLaterConfirmBookingActivitySubcomponentModule
          .RideLaterConfirmBookingActivitySubcomponent
          .RideLaterConfirmBookingActivitySubcomponentBuilder {
    /**
     * Only build() assigns it.
     */
    private RideLaterModule rideLaterModule;

    private RideLaterConfirmBookingActivity rideLaterActivity;

    /**
     * Module default, activity check, new RideLaterConfirmBookingSubcomponent.
     */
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

    /**
     * Null rejected before storing.
     */
    @Override
    public void seedInstance(RideLaterConfirmBookingActivity activity) {
      this.rideLaterActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects RideShareConfirmBookingActivity with the fragment injectors, base members, a presenter
   * over a RideShareRepository and the shared RouteDrawer through injectActivityHelper.
   */
  private final class RideShareConfirmBookingSubcomponent
      implements RideShareConfirmBookingActivitySubcomponentModule
          .RideShareConfirmBookingActivitySubcomponent {
    /**
     * From RideShareConfirmBookingBuilder, defaulted by its build().
     */
    private RideShareBookingModule rideShareBookingModule;

    /**
     * The seeded activity passed to the presenter factory.
     */
    private RideShareConfirmBookingActivity rideShareActivity;

    private RideShareConfirmBookingSubcomponent(RideShareConfirmBookingBuilder builder) {
      initialize(builder);
    }

    /**
     * Empty framework fragment table.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * Copies module and activity.
     */
    private void initialize(RideShareConfirmBookingBuilder builder) {
      this.rideShareBookingModule = builder.rideShareBookingModule;
      this.rideShareActivity = builder.rideShareActivity;
    }

    /**
     * Fragment injectors, base members, presenter, then the RouteDrawer.
     */
    private RideShareConfirmBookingActivity injectRideShareConfirmBookingActivity(
        RideShareConfirmBookingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, createFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingInjectorOfFragment());

      BaseActivityMembersInjector.injectBeepPlayer(instance, deviceInfo.get());
      BaseActivityMembersInjector.injectSessionManager(instance, sessionManager.get());
      BaseActivityMembersInjector.injectDriverApiServices(instance, driverApiService());
      BaseActivityMembersInjector.injectUserApiService(instance, userApiService());
      RideShareConfirmBookingActivityInjector
            .injectPresenter(instance, getRideShareContractPresenter());
      RideShareConfirmBookingActivityInjector
            .injectActivityHelper(instance, commonViewModelProvider.get());
      return instance;
    }

    /**
     * Repository from the module, the session manager and a booking API service.
     */
    private RideShareContract.RideShareRepository getRideShareRepository() {
      return RideShareBookingModule_ProvideRepositoryFactory
            .proxyProvideRepository(rideShareBookingModule, sessionManager.get(), bookingApiService());
    }

    /**
     * Presenter from the module, the seeded activity and a new repository.
     */
    private RideShareContract.RideSharePresenter getRideShareContractPresenter() {
      return RideShareBookingModule_ProvidePresenterFactory
            .proxyProvidePresenter(rideShareBookingModule, rideShareActivity, getRideShareRepository());
    }

    @Override
    public void inject(RideShareConfirmBookingActivity rideShareConfirmBookingActivity) {
      injectRideShareConfirmBookingActivity(rideShareConfirmBookingActivity);
    }
  }

  /**
   * Builder for the RideShareConfirmBookingActivity injector.
   */
  private final class RideShareConfirmBookingBuilder
      extends RideShareConfirmBookingActivitySubcomponentModule
          .RideShareConfirmBookingActivitySubcomponent
          .RideShareConfirmBookingActivitySubcomponentBuilder {
    /**
     * Only build() assigns it.
     */
    private RideShareBookingModule rideShareBookingModule;

    private RideShareConfirmBookingActivity rideShareActivity;

    /**
     * Module default, activity check, new RideShareConfirmBookingSubcomponent.
     */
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

    /**
     * Null rejected before storing.
     */
    @Override
    public void seedInstance(RideShareConfirmBookingActivity activity) {
      this.rideShareActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects BiddingConfirmBookingActivity with the fragment injectors, base members, a presenter
   * over an Interactor and the shared RouteDrawer through injectRouteOnMap.
   */
  private final class BiddingConfirmBookingSubcomponent
      implements BiddingConfirmBookingActivitySubcomponentModule
          .BiddingConfirmBookingActivitySubcomponent {
    /**
     * From BiddingConfirmBookingBuilder, defaulted by its build().
     */
    private BiddingConfirmBookingModule biddingConfirmBookingModule;

    /**
     * The seeded activity passed to the presenter factory.
     */
    private BiddingConfirmBookingActivity biddingConfirmActivity;

    private BiddingConfirmBookingSubcomponent(BiddingConfirmBookingBuilder builder) {
      initialize(builder);
    }

    /**
     * Empty framework fragment table.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * Copies module and activity.
     */
    private void initialize(BiddingConfirmBookingBuilder builder) {
      this.biddingConfirmBookingModule = builder.biddingConfirmBookingModule;
      this.biddingConfirmActivity = builder.biddingConfirmActivity;
    }

    /**
     * Fragment injectors, base members, presenter, then the RouteDrawer.
     */
    private BiddingConfirmBookingActivity injectBiddingConfirmBookingActivity(
        BiddingConfirmBookingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, createFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingInjectorOfFragment());

      BaseActivityMembersInjector.injectBeepPlayer(instance, deviceInfo.get());
      BaseActivityMembersInjector.injectSessionManager(instance, sessionManager.get());
      BaseActivityMembersInjector.injectDriverApiServices(instance, driverApiService());
      BaseActivityMembersInjector.injectUserApiService(instance, userApiService());
      BiddingConfirmBookingActivity_MembersInjector
            .injectPresenter(instance, getConfirmPresenter());
      BiddingConfirmBookingActivity_MembersInjector
            .injectRouteOnMap(instance, commonViewModelProvider.get());
      return instance;
    }

    /**
     * Interactor from the module, the session manager and a booking API service.
     */
    private BiddingConfirmBookingContractor.Interactor getConfirmInteractor() {
      return BiddingConfirmBookingModule_ProvideConfirmBookingInteractorFactory
            .proxyProvideConfirmBookingInteractor(biddingConfirmBookingModule,
                sessionManager.get(), bookingApiService()
            );
    }

    /**
     * Presenter from the module, the seeded activity and a new interactor.
     */
    private BiddingConfirmBookingContractor.Presenter getConfirmPresenter() {
      return BiddingConfirmBookingModule_ProvideConfirmBookingPresenterFactory
            .proxyProvideConfirmBookingPresenter(biddingConfirmBookingModule,
                  biddingConfirmActivity, getConfirmInteractor());
    }

    @Override
    public void inject(BiddingConfirmBookingActivity biddingConfirmBookingActivity) {
      injectBiddingConfirmBookingActivity(biddingConfirmBookingActivity);
    }
  }

  /**
   * Builder for the BiddingConfirmBookingActivity injector.
   */
  private final class BiddingConfirmBookingBuilder
      extends BiddingConfirmBookingActivitySubcomponentModule
          .BiddingConfirmBookingActivitySubcomponent
          .BiddingConfirmBookingActivitySubcomponentBuilder {
    /**
     * Only build() assigns it.
     */
    private BiddingConfirmBookingModule biddingConfirmBookingModule;

    private BiddingConfirmBookingActivity biddingConfirmActivity;

    /**
     * Module default, activity check, new BiddingConfirmBookingSubcomponent.
     */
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

    /**
     * Null rejected before storing.
     */
    @Override
    public void seedInstance(BiddingConfirmBookingActivity activity) {
      this.biddingConfirmActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects ConfirmBookingActivity with the fragment injectors, base members, a presenter over a
   * BookingRepository and the shared RouteDrawer through injectDialogHandler.
   */
  private final class ConfirmBookingSubcomponent
      implements ConfirmBookingActivitySubcomponentModule
            .ConfirmBookingActivitySubcomponent {
    /**
     * From ConfirmBookingBuilder, defaulted by its build().
     */
    private ConfirmBookingModule confirmBookingModule;

    /**
     * The seeded activity passed to the presenter factory.
     */
    private ConfirmBookingActivity confirmActivity;

    private ConfirmBookingSubcomponent(ConfirmBookingBuilder builder) {
      initialize(builder);
    }

    /**
     * Empty framework fragment table.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * Copies module and activity.
     */
    private void initialize(ConfirmBookingBuilder builder) {
      this.confirmBookingModule = builder.confirmBookingModule;
      this.confirmActivity = builder.confirmActivity;
    }

    /**
     * Fragment injectors, base members, presenter, then the RouteDrawer.
     */
    private ConfirmBookingActivity injectConfirmBookingActivity(
        ConfirmBookingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, createFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingInjectorOfFragment());

      BaseActivityMembersInjector.injectBeepPlayer(instance, deviceInfo.get());
      BaseActivityMembersInjector.injectSessionManager(instance, sessionManager.get());
      BaseActivityMembersInjector.injectDriverApiServices(instance, driverApiService());
      BaseActivityMembersInjector.injectUserApiService(instance, userApiService());
      ConfirmBookingActivity_MembersInjector
            .injectPresenter(instance, getConfirmBookingPresenterImpl());
      ConfirmBookingActivity_MembersInjector
            .injectDialogHandler(instance, commonViewModelProvider.get());
      return instance;
    }

    /**
     * Repository from the module, the session manager and a booking API service.
     */
    private ConfirmBookingContract.BookingRepository getConfirmBookingDataSource() {
      return ConfirmBookingModule_ProvideBookingRepositoryFactory
            .proxyProvideBookingRepository(confirmBookingModule, sessionManager.get(),
              bookingApiService());
    }

    /**
     * Presenter from the module, the seeded activity and a new repository.
     */
    private ConfirmBookingContract.BookingPresenter getConfirmBookingPresenterImpl() {
      return ConfirmBookingModule_ProvideBookingPresenterFactory
            .proxyProvideBookingPresenter(confirmBookingModule,
                confirmActivity, getConfirmBookingDataSource());
    }

    @Override
    public void inject(ConfirmBookingActivity confirmBookingActivity) {
      injectConfirmBookingActivity(confirmBookingActivity);
    }
  }

  /**
   * Builder for the ConfirmBookingActivity injector.
   */
  private final class ConfirmBookingBuilder
      extends ConfirmBookingActivitySubcomponentModule.ConfirmBookingActivitySubcomponent
          .ConfirmBookingActivitySubcomponentBuilder {
    /**
     * Only build() assigns it.
     */
    private ConfirmBookingModule confirmBookingModule;

    private ConfirmBookingActivity confirmActivity;

    /**
     * Module default, activity check, new ConfirmBookingSubcomponent.
     */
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

    /**
     * Null rejected before storing.
     */
    @Override
    public void seedInstance(ConfirmBookingActivity activity) {
      this.confirmActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects PickDropLocationActivity with the fragment injectors, base members, the
   * LocationActivity session manager and a presenter over a PickDropRepository.
   */
  private final class PickDropLocationSubcomponent
      implements PickDropLocationActivitySubcomponentModule.PickDropLocationActivitySubcomponent {
    /**
     * From PickDropLocationComponentBuilder, defaulted by its build().
     */
    private PickDropLocationModule pickDropLocationModule;

    /**
     * The seeded activity passed to the presenter factory.
     */
    private PickDropLocationActivity pickDropLocationActivity;

    private PickDropLocationSubcomponent(PickDropLocationComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Empty framework fragment table.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingInjectorOfAndroidAppFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * Copies module and activity.
     */
    private void initialize(PickDropLocationComponentBuilder builder) {
      this.pickDropLocationModule = builder.pickDropLocationModule;
      this.pickDropLocationActivity = builder.pickDropLocationActivity;
    }

    /**
     * The shared SessionManager is set twice, once as a base member and once through
     * LocationActivityMembersInjector, before the presenter.
     */
    private PickDropLocationActivity injectPickDropLocationActivity(
        PickDropLocationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, createFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingInjectorOfAndroidAppFragment());

      BaseActivityMembersInjector.injectBeepPlayer(instance, deviceInfo.get());
      BaseActivityMembersInjector.injectSessionManager(instance, sessionManager.get());
      BaseActivityMembersInjector.injectDriverApiServices(instance, driverApiService());
      BaseActivityMembersInjector.injectUserApiService(instance, userApiService());
      LocationActivityMembersInjector.injectSessionManager(instance, sessionManager.get());
      PickDropLocationActivity_MembersInjector.injectPresenter(instance, getPickDropPresenter());
      return instance;
    }

    /**
     * Repository from the module, the session manager, a location API service and a user API
     * service; each API service goes through provideRetrofit().
     */
    private PickDropContract.PickDropRepository getPickDropRepository() {
      return PickDropRepositoryFactory
            .provideRepository(pickDropLocationModule, sessionManager.get(),
          locationApiService(), userApiService());
    }

    /**
     * Presenter from the module, the seeded activity and a new repository.
     */
    private PickDropContract.PickDropPresenter getPickDropPresenter() {
      return PickDropPresenterFactory
            .providePresenter(pickDropLocationModule, pickDropLocationActivity,
            getPickDropRepository());
    }

    @Override
    public void inject(PickDropLocationActivity pickDropLocationActivity) {
      injectPickDropLocationActivity(pickDropLocationActivity);
    }
  }

  /**
   * Injects SplashActivity with a presenter only; no fragment injectors and no base members are
   * set.
   */
  private final class SplashSubcomponent implements SplashModule.Builder {
    /**
     * From SplashSubcomponentBuilder, defaulted by its build().
     */
    private com.talronia.ui.common.splashscreen.SplashModule splashModule;

    /**
     * The seeded activity passed to the presenter factory.
     */
    private SplashActivity splashActivity;

    private SplashSubcomponent(SplashSubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Returns the SplashDataSource from the module, the session manager and a user API service.
     */
    private SplashContract.SplashDataSource splashPresenterFactory() {
      return SplashModule_ProvideDataSourceFactory.provideDataSource(
          splashModule, sessionManager.get(), userApiService());
    }

    /**
     * Copies module and activity.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SplashSubcomponentBuilder builder) {
      this.splashModule = builder.splashModule;
      this.splashActivity = builder.splashActivity;
    }

    /**
     * Sets only the presenter.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivityInjector.injectPresenter(instance, splashPresenter());
      return instance;
    }

    /**
     * Presenter from the module, the seeded activity and a data source from
     * splashPresenterFactory().
     */
    private com.talronia.ui.common.splashscreen.SplashContract.SplashPresenter splashPresenter() {
      return SplashModule_ProvidePresenterFactory.providePresenter(
          splashModule, splashActivity, splashPresenterFactory());
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }
  }

  /**
   * Builder for the SplashActivity injector.
   */
  private final class SplashSubcomponentBuilder extends SplashModule.Builder.BuilderImpl {
    /**
     * Only build() assigns it.
     */
    private com.talronia.ui.common.splashscreen.SplashModule splashModule;

    private SplashActivity splashActivity;

    /**
     * Module default, activity check, new SplashSubcomponent.
     */
    @Override
    public SplashModule.Builder build() {
      if (splashModule == null) {
        this.splashModule = new com.talronia.ui.common.splashscreen.SplashModule();
      }
      if (splashActivity == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashSubcomponent(this);
    }

    /**
     * Null rejected before storing.
     */
    @Override
    public void seedInstance(SplashActivity arg0) {
      this.splashActivity = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Injects LoginPassengerActivity with the fragment injectors, base members and a presenter over
   * a LoginContract.Repository.
   */
  private final class LoginPassengerSubcomponent implements LoginPassengerModule.Builder {
    /**
     * The LoginModule from the builder, defaulted by its build().
     */
    private LoginModule loginPassengerModule;

    /**
     * The seeded activity passed to the presenter factory.
     */
    private LoginPassengerActivity loginPassengerActivity;

    private LoginPassengerSubcomponent(LoginPassengerSubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Empty framework fragment table.
     */
    private DispatchingAndroidInjector<android.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * Returns the repository from the module, the session manager, a user API service and
     * GsonFactory.provideGson(applicationModule).
     */
    private LoginContract.Repository loginPresenterFactory() {
      return LoginRepositoryFactory.provideRepository(
          loginPassengerModule,
          sessionManager.get(),
          userApiService(),
          GsonFactory.provideGson(applicationModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoginPassengerSubcomponentBuilder builder) {
      this.loginPassengerModule = builder.loginPassengerModule;
      this.loginPassengerActivity = builder.loginPassengerActivity;
    }

    /**
     * Fragment injectors, base members, then the presenter.
     */
    private LoginPassengerActivity injectLoginPassengerActivity(LoginPassengerActivity instance) {

      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, createFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector());

      BaseActivityMembersInjector.injectBeepPlayer(instance, deviceInfo.get());
      BaseActivityMembersInjector.injectSessionManager(instance, sessionManager.get());
      BaseActivityMembersInjector.injectDriverApiServices(instance, driverApiService());
      BaseActivityMembersInjector.injectUserApiService(instance, userApiService());

      LoginPassengerActivityMembersInjector.injectPresenter(instance, loginPresenter());
      return instance;
    }

    /**
     * Presenter from the module, the seeded activity and a new repository.
     */
    private LoginContract.Presenter loginPresenter() {
      return LoginPresenterFactory.providePresenter(
          loginPassengerModule, loginPassengerActivity, loginPresenterFactory());
    }

    @Override
    public void inject(LoginPassengerActivity activity) {
      injectLoginPassengerActivity(activity);
    }
  }

  /**
   * Builder for the LoginPassengerActivity injector.
   */
  private final class LoginPassengerSubcomponentBuilder
      extends LoginPassengerModule.Builder.BuilderImpl {
    /**
     * Only build() assigns it.
     */
    private LoginModule loginPassengerModule;

    private LoginPassengerActivity loginPassengerActivity;

    /**
     * Module default, activity check, new LoginPassengerSubcomponent.
     */
    @Override
    public LoginPassengerModule.Builder build() {
      if (loginPassengerModule == null) {
        this.loginPassengerModule = new LoginModule();
      }
      if (loginPassengerActivity == null) {
        throw new IllegalStateException(LoginPassengerActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginPassengerSubcomponent(this);
    }

    /**
     * Null rejected before storing.
     */
    @Override
    public void seedInstance(LoginPassengerActivity arg0) {
      this.loginPassengerActivity = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Injects SignupActivity with a presenter only; no fragment injectors or base members.
   */
  private final class SignupSubcomponent implements SignupModule.Builder {
    /**
     * From SignupSubcomponentBuilder, defaulted by its build().
     */
    private com.talronia.ui.passenger.signup.SignupModule signupModule;

    /**
     * The seeded activity passed to the presenter factory.
     */
    private SignupActivity signupActivity;

    private SignupSubcomponent(SignupSubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Returns the SignupRepository from the module, the session manager and a user API service.
     */
    private SignupContract.SignupRepository signupPresenterFactory() {
      return SignupModule_ProvideRepositoryFactory.provideSignupRepository(
          signupModule, sessionManager.get(), userApiService());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SignupSubcomponentBuilder builder) {
      this.signupModule = builder.signupModule;
      this.signupActivity = builder.signupActivity;
    }

    /**
     * Sets only the presenter.
     */
    private SignupActivity injectSignupActivity(SignupActivity instance) {
      SignupActivity_MembersInjector.injectPresenter(instance, signupPresenter());
      return instance;
    }

    /**
     * Presenter from the module, the seeded activity and a new repository.
     */
    private SignupContract.SignupPresenter signupPresenter() {
      return SignupModule_ProvidePresenterFactory.providePresenter(
          signupModule, signupActivity, signupPresenterFactory());
    }

    @Override
    public void inject(SignupActivity activity) {
      injectSignupActivity(activity);
    }
  }

  /**
   * Builder for the SignupActivity injector.
   */
  private final class SignupSubcomponentBuilder extends SignupModule.Builder.BuilderImpl {
    /**
     * Only build() assigns it.
     */
    private com.talronia.ui.passenger.signup.SignupModule signupModule;

    private SignupActivity signupActivity;

    /**
     * Module default, activity check, new SignupSubcomponent.
     */
    @Override
    public SignupModule.Builder build() {
      if (signupModule == null) {
        this.signupModule = new com.talronia.ui.passenger.signup.SignupModule();
      }
      if (signupActivity == null) {
        throw new IllegalStateException(SignupActivity.class.getCanonicalName() + " must be set");
      }
      return new SignupSubcomponent(this);
    }

    /**
     * Null rejected before storing.
     */
    @Override
    public void seedInstance(SignupActivity arg0) {
      this.signupActivity = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Builder for the DriverSignupActivity injector; its module and activity are both copied by
   * DriverSignupInjector.
   */
  private final class DriverSignupSubcomponentBuilder
      extends DriverSignupSubcomponentModule.Builder.BuilderImpl {
    /**
     * Only build() assigns it.
     */
    private DriverSignupModule driverSignupModule;

    private DriverSignupActivity driverSignupActivity;

    /**
     * Module default, activity check, then a new DriverSignupInjector.
     */
    @Override
    public DriverSignupSubcomponentModule.Builder build() {
      if (driverSignupModule == null) {
        this.driverSignupModule = new DriverSignupModule();
      }
      if (driverSignupActivity == null) {
        throw new IllegalStateException(DriverSignupActivity.class.getCanonicalName() + " must be set");
      }
      return new DriverSignupInjector(this);
    }

    /**
     * Null rejected before storing.
     */
    @Override
    public void seedInstance(DriverSignupActivity arg0) {
      this.driverSignupActivity = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Injects DriverLoginActivity with the fragment injectors, base members and a presenter over a
   * DriverLoginModel.
   */
  private final class DriverLoginSubcomponent implements DriverLoginModule.Builder {
    /**
     * From DriverLoginSubcomponentBuilder, defaulted by its build().
     */
    private com.talronia.ui.driver.login.DriverLoginModule driverLoginModule;

    /**
     * The seeded activity passed to the presenter factory.
     */
    private DriverLoginActivity driverLoginActivity;

    private DriverLoginSubcomponent(DriverLoginSubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Both maps are empty, like every framework fragment injector here.
     */
    private DispatchingAndroidInjector<android.app.Fragment> emptyFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.emptyMap(), Collections.emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DriverLoginSubcomponentBuilder builder) {
      this.driverLoginModule = builder.driverLoginModule;
      this.driverLoginActivity = builder.driverLoginActivity;
    }

    /**
     * Fragment injectors, base members, then the presenter.
     */
    private DriverLoginActivity injectDriverLoginActivity(DriverLoginActivity driverLoginActivity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(driverLoginActivity, createFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(driverLoginActivity, emptyFragmentInjector());

      BaseActivityMembersInjector.injectBeepPlayer(driverLoginActivity, deviceInfo.get());
      BaseActivityMembersInjector.injectSessionManager(driverLoginActivity, sessionManager.get());
      BaseActivityMembersInjector.injectDriverApiServices(driverLoginActivity, driverApiService());
      BaseActivityMembersInjector.injectUserApiService(driverLoginActivity, userApiService());

      DriverLoginActivityMembersInjector.injectPresenter(driverLoginActivity, loginPresenter());
      return driverLoginActivity;
    }

    /**
     * Presenter from the module, the seeded activity and a model from loginPresenterFactory().
     */
    private DriverLoginContract.DriverLoginPresenter loginPresenter() {
      return DriverLoginPresenterFactory.proxyProvidesDriverLoginPresenter(
          driverLoginModule, driverLoginActivity, loginPresenterFactory());
    }

    /**
     * Returns the DriverLoginModel from the module, the session manager and a user API service.
     */
    private DriverLoginContract.DriverLoginModel loginPresenterFactory() {
      return DriverLoginModelFactory.proxyProvidesDriverLoginModel(
          driverLoginModule, sessionManager.get(), userApiService());
    }

    @Override
    public void inject(DriverLoginActivity activity) {
      injectDriverLoginActivity(activity);
    }
  }

  /**
   * Builder for the DriverLoginActivity injector.
   */
  private final class DriverLoginSubcomponentBuilder
      extends DriverLoginModule.Builder.BuilderImpl {
    /**
     * Only build() assigns it.
     */
    private com.talronia.ui.driver.login.DriverLoginModule driverLoginModule;

    private DriverLoginActivity driverLoginActivity;

    /**
     * Module default, activity check, new DriverLoginSubcomponent.
     */
    @Override
    public DriverLoginModule.Builder build() {
      if (driverLoginModule == null) {
        this.driverLoginModule = new com.talronia.ui.driver.login.DriverLoginModule();
      }
      if (driverLoginActivity == null) {
        throw new IllegalStateException(DriverLoginActivity.class.getCanonicalName() + " must be set");
      }
      return new DriverLoginSubcomponent(this);
    }

    /**
     * Null rejected before storing.
     */
    @Override
    public void seedInstance(DriverLoginActivity arg0) {
      this.driverLoginActivity = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Builder for the DriverHomeActivity injector. Besides the activity and its own DriverHomeModule
   * it carries six fragment modules that DriverHomeSubcomponent copies for the home, jobs,
   * settings, ride-share details, dashboard and profile fragments.
   */
  private final class DriverHomeActivitySubcomponentBuilder extends DriverHomeModule.Builder.BuilderImpl {
    /**
     * The seeded activity, copied into DriverHomeSubcomponent and handed to the DriverHomeModule
     * presenter factory.
     */
    private DriverHomeActivity driverHomeActivity;

    /**
     * None of the seven modules here has a setter in this file, so build() always creates each of
     * them.
     */
    private com.talronia.ui.driver.home.DriverHomeModule driverHomeModule;

    private DashboardModule dashboardModule;

    private DriverProfileModule driverProfileModule;

    private MyJobsModule myJobsModule;

    private RideShareDetailsModule rideShareDetailsModule;

    private HomeModule homeModule;

    private SettingsModule settingsModule;

    /**
     * The activity has to be seeded; the activity module and all six fragment modules are
     * optional. Any module still null is replaced with a fresh instance, so the subcomponent never
     * sees a null module. The
     * activity check comes last: on failure the modules are already set, but no subcomponent is
     * returned.
     */
    @Override
    public DriverHomeModule.Builder build() {
      if (driverHomeModule == null) {
        this.driverHomeModule = new com.talronia.ui.driver.home.DriverHomeModule();
      }
      if (dashboardModule == null) {
        this.dashboardModule = new DashboardModule();
      }
      if (driverProfileModule == null) {
        this.driverProfileModule = new DriverProfileModule();
      }
      if (settingsModule == null) {
        this.settingsModule = new SettingsModule();
      }
      if (myJobsModule == null) {
        this.myJobsModule = new MyJobsModule();
      }
      if (homeModule == null) {
        this.homeModule = new HomeModule();
      }
      if (rideShareDetailsModule == null) {
        this.rideShareDetailsModule = new RideShareDetailsModule();
      }
      if (driverHomeActivity == null) {
        throw new IllegalStateException(DriverHomeActivity.class.getCanonicalName() + " must be set");
      }
      return new DriverHomeSubcomponent(this);
    }

    /**
     * Null rejected before storing; a later call replaces the activity.
     */
    @Override
    public void seedInstance(DriverHomeActivity arg0) {
      this.driverHomeActivity = Preconditions.checkNotNull(arg0);
    }
  }

    /**
     * Injects DriverHomeActivity and, through nested builders, the fragments of the driver home
     * screen. It constructs HomeFragment, MyJobsFragment, SettingsFragment,
     * RideShareDetailsFragment and RideShareMapFragment itself during activity injection, while
     * DashboardFragment and DriverProfileFragment are reached only through its child fragment
     * table.
     */
    private final class DriverHomeSubcomponent implements DriverHomeModule.Builder {

        /**
         * Handed out by driverProfileFragmentBuilderProvider. It holds only the seeded fragment,
         * since DriverProfileSubcomponent uses the enclosing subcomponent's driverProfileModule.
         */
        private final class DriverProfileSubcomponentBuilder extends DriverProfileFragmentSubcomponent.Builder {
            private DriverProfileFragment driverProfileFragment;

            @Override
            public DriverProfileFragmentSubcomponent build() {
                // Throws naming DriverProfileFragment when unseeded; the returned subcomponent
                // calls back into injectDriverProfileFragment of the enclosing class.
                if (driverProfileFragment == null) {
                    throw new IllegalStateException(DriverProfileFragment.class.getCanonicalName() + " must be set");
                }
                return new DriverProfileSubcomponent(this);
            }

            @Override
            public void seedInstance(DriverProfileFragment arg0) {
                this.driverProfileFragment = Preconditions.checkNotNull(arg0);
            }
        }

        /**
         * Handed out by dashboardFragmentBuilderProvider; the dashboard module comes from the
         * enclosing subcomponent.
         */
        private final class DashboardSubcomponentBuilder extends DashboardFragmentSubcomponent.Builder {
            private DashboardFragment dashboardFragment;

            @Override
            public DashboardFragmentSubcomponent build() {
                // Throws naming DashboardFragment when unseeded, otherwise returns a new
                // DashboardSubcomponent.
                if (dashboardFragment == null) {
                    throw new IllegalStateException(DashboardFragment.class.getCanonicalName() + " must be set");
                }
                return new DashboardSubcomponent(this);
            }

            @Override
            public void seedInstance(DashboardFragment arg0) {
                this.dashboardFragment = Preconditions.checkNotNull(arg0);
            }
        }

        /**
         * Handed out by rideShareDetailsFragmentBuilderProvider; injection uses the enclosing
         * detailsModule.
         */
        private final class RideShareDetailsSubcomponentBuilder extends RideShareDetailsFragmentSubcomponent.Builder {
            private com.talronia.ui.driver.rideshare.detailslist.RideShareDetailsFragment rideShareDetailsFragment;

            @Override
            public RideShareDetailsFragmentSubcomponent build() {
                // Throws naming RideShareDetailsFragment when unseeded.
                if (rideShareDetailsFragment == null) {
                    throw new IllegalStateException(RideShareDetailsFragment.class.getCanonicalName() + " must be set");
                }
                return new RideShareDetailsSubcomponent(this);
            }

            @Override
            public void seedInstance(
                    com.talronia.ui.driver.rideshare.detailslist.RideShareDetailsFragment arg0) {
                this.rideShareDetailsFragment = Preconditions.checkNotNull(arg0);
            }
        }

        /**
         * Handed out by settingsFragmentBuilderProvider; injection uses the enclosing
         * settingsModule.
         */
        private final class SettingsSubcomponentBuilder extends SettingsFragmentSubcomponent.Builder {
            private SettingsFragment settingsFragment;

            @Override
            public SettingsFragmentSubcomponent build() {
                // Throws naming SettingsFragment when unseeded.
                if (settingsFragment == null) {
                    throw new IllegalStateException(SettingsFragment.class.getCanonicalName() + " must be set");
                }
                return new SettingsSubcomponent(this);
            }

            @Override
            public void seedInstance(SettingsFragment arg0) {
                this.settingsFragment = Preconditions.checkNotNull(arg0);
            }
        }

        /**
         * Handed out by myJobsFragmentBuilderProvider; injection uses the enclosing myJobsModule.
         */
        private final class MyJobsSubcomponentBuilder extends MyJobsFragmentSubcomponent.Builder {
            private MyJobsFragment myJobsFragment;

            @Override
            public MyJobsFragmentSubcomponent build() {
                // Throws naming MyJobsFragment when unseeded.
                if (myJobsFragment == null) {
                    throw new IllegalStateException(MyJobsFragment.class.getCanonicalName() + " must be set");
                }
                return new MyJobsSubcomponent(this);
            }

            @Override
            public void seedInstance(MyJobsFragment arg0) {
                this.myJobsFragment = Preconditions.checkNotNull(arg0);
            }
        }

        /**
         * Handed out by homeFragmentBuilderProvider; injection uses the enclosing homeModule.
         */
        private final class HomeInfoSubcomponentBuilder extends HomeFragmentSubcomponent.Builder {
            private HomeFragment homeFragment;

            @Override
            public HomeFragmentSubcomponent build() {
                // Throws naming HomeFragment when unseeded.
                if (homeFragment == null) {
                    throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
                }
                return new HomeInfoSubcomponent(this);
            }

            @Override
            public void seedInstance(HomeFragment arg0) {
                this.homeFragment = Preconditions.checkNotNull(arg0);
            }
        }

        /**
         * Copied from the builder in initialize(); used by driverHomeDataSource and
         * driverHomePresenter.
         */
        private com.talronia.ui.driver.home.DriverHomeModule driverHomeModule;
        /**
         * The activity seeded into DriverHomeActivitySubcomponentBuilder; driverHomePresenter
         * passes this one, not the argument of inject.
         */
        private DriverHomeActivity driverHomeActivity;
        private com.talronia.ui.driver.homeinfo.HomeModule homeModule;
        private com.talronia.ui.driver.myjobs.MyJobsModule myJobsModule;
        private com.talronia.ui.driver.settings.SettingsModule settingsModule;
        /**
         * Holds builder.rideShareDetailsModule; used by rideShareDetailsModel and
         * rideShareDetailsPresenter.
         */
        private com.talronia.ui.driver.rideshare.detailslist.RideShareDetailsModule detailsModule;
        private com.talronia.ui.driver.dashboard.DashboardModule dashboardModule;
        private com.talronia.ui.driver.profile.DriverProfileModule driverProfileModule;
        /**
         * Each of these seven providers returns a new nested builder on every get(). They are
         * filled in initialize() and read when the child fragment table is built.
         */
        private Provider<HomeFragmentSubcomponent.Builder> homeFragmentBuilderProvider;
        private Provider<MyJobsFragmentSubcomponent.Builder> myJobsFragmentBuilderProvider;
        private Provider<SettingsFragmentSubcomponent.Builder> settingsFragmentBuilderProvider;
        private Provider<DashboardFragmentSubcomponent.Builder> dashboardFragmentBuilderProvider;
        private Provider<DriverProfileFragmentSubcomponent.Builder> driverProfileFragmentBuilderProvider;
        private Provider<RideShareDetailsFragmentSubcomponent.Builder> rideShareDetailsFragmentBuilderProvider;
        private Provider<com.talronia.ui.driver.home.RideShareMapFragmentModule.RideShareMapFragmentSubcomponent.Builder> rideShareMapFragmentBuilderProvider;
        /**
         * The one module not taken from the builder: each DriverHomeSubcomponent creates its own
         * RideShareModule at construction, and every RideShareMapFragment injected through it uses
         * that instance.
         */
        private final com.talronia.ui.driver.rideshare.homeinfo.RideShareModule rideShareModule = new com.talronia.ui.driver.rideshare.homeinfo.RideShareModule();

        /**
         * Runs initialize() once; the field initializer for rideShareModule has already run.
         */
        private DriverHomeSubcomponent(DriverHomeActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Sets this subcomponent's child table rather than the application-wide one, then the
         * session manager through injectDataManager, then a presenter over an interactor built on
         * this call.
         */
        private DriverProfileFragment injectDriverProfileFragment(DriverProfileFragment instance) {
            DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjector());
            DriverProfileFragment_MembersInjector.injectDataManager(instance, com.talronia.application.ApplicationComponentImpl.this.sessionManager.get());
            DriverProfileFragment_MembersInjector.injectPresenter(instance, (Object) driverProfilePresenter());
            return instance;
        }

        /**
         * Child table, then a presenter whose repository comes from the dashboard module alone.
         */
        private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
            DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjector());
            DashboardFragmentMembersInjector.injectPresenter(instance, dashboardPresenter());
            return instance;
        }

        /**
         * The presenter, session and trip store are set in that order. A new presenter is built on
         * every call.
         */
        private com.talronia.ui.driver.rideshare.detailslist.RideShareDetailsFragment injectRideShareDetailsFragment(
                com.talronia.ui.driver.rideshare.detailslist.RideShareDetailsFragment instance) {
            DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjector());
            RideShareDetailsFragment_MembersInjector.injectPresenter(instance, rideShareDetailsPresenter());
            RideShareDetailsFragment_MembersInjector.injectSession(instance, com.talronia.application.ApplicationComponentImpl.this.sessionManager.get());
            RideShareDetailsFragment_MembersInjector.injectTripStore(instance, com.talronia.application.ApplicationComponentImpl.this.appPreferences());
            return instance;
        }

        /**
         * Child table, then a presenter over a settings model built from the session manager, a
         * user API service and the shared SocketConnection.
         */
        private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
            DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjector());
            SettingsFragment_MembersInjector.injectPresenter(instance, settingsPresenter());
            return instance;
        }

        /**
         * Child table, then a presenter made from myJobsModule alone.
         */
        private MyJobsFragment injectMyJobsFragment(MyJobsFragment instance) {
            DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjector());
            MyJobsFragment_MembersInjector.injectPresenter(instance, MyJobsModule_ProvidePresenterFactory.providePresenter(myJobsModule));
            return instance;
        }

        /**
         * After the child table it sets six members: the presenter, the TourGpsDao as app config,
         * the BeepPlayer as data manager, the RouteDrawer as common helper, the AppInitializer as
         * settings and the SessionManager as session.
         */
        private HomeFragment injectHomeFragment(HomeFragment instance) {
            DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjector());
            HomeFragmentMembersInjector.injectHomePresenter(instance, homePresenter());
            HomeFragmentMembersInjector.injectAppConfig(instance, com.talronia.application.ApplicationComponentImpl.this.appPreferences());
            HomeFragmentMembersInjector.injectDataManager(instance, com.talronia.application.ApplicationComponentImpl.this.deviceInfo.get());
            HomeFragmentMembersInjector.injectCommonHelper(instance, com.talronia.application.ApplicationComponentImpl.this.commonViewModelProvider.get());
            HomeFragmentMembersInjector.injectSettings(instance, com.talronia.application.ApplicationComponentImpl.this.appSettings.get());
            HomeFragmentMembersInjector.injectSession(instance, com.talronia.application.ApplicationComponentImpl.this.sessionManager.get());
            return instance;
        }

        // Application-wide fragment injectors plus the ones only reachable from the driver home screen
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectorFactories() {
            // The 27 matches the number of entries that follow: 21 application-wide fragment types
            // plus 6 driver-home ones. Keep it in step when adding or removing an entry. Each key
            // class appears once. The last six entries point at this subcomponent's own builder
            // providers, so those fragments are injected from the driver-home modules.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(27)
                    .put(MyBookingsFragment.class, (Provider) ApplicationComponentImpl.this.myBookingsFragmentBuilder)
                    .put(PaymentReceiptFragment.class, (Provider) ApplicationComponentImpl.this.paymentReceiptFragmentBuilder)
                    .put(SupportFragment.class, (Provider) ApplicationComponentImpl.this.supportFragmentBuilder)
                    .put(NotificationFragment.class, (Provider) ApplicationComponentImpl.this.notificationFragmentBuilder)
                    .put(ManageCardListFragment.class, (Provider) ApplicationComponentImpl.this.manageCardListFragmentBuilder)
                    .put(ManageCardUpdateFragment.class, (Provider) ApplicationComponentImpl.this.manageCardUpdateFragmentBuilder)
                    .put(RefferAFriendFragment.class, (Provider) ApplicationComponentImpl.this.refferAFriendFragmentBuilder)
                    .put(FareEstimateFragment.class, (Provider) ApplicationComponentImpl.this.fareEstimateFragmentBuilder)
                    .put(BookACarFragment.class, (Provider) ApplicationComponentImpl.this.bookACarFragmentBuilder)
                    .put(CancelBookingFragment.class, (Provider) ApplicationComponentImpl.this.cancelBookingFragmentBuilder)
                    .put(DriverCollectCashInvoiceFragment.class, (Provider) ApplicationComponentImpl.this.driverCollectCashInvoiceFragmentBuilder)
                    .put(MyJobsHistoryFragment.class, (Provider) ApplicationComponentImpl.this.myJobsHistoryFragmentBuilder)
                    .put(MyJobsUpcomingFragment.class, (Provider) ApplicationComponentImpl.this.myJobsUpcomingFragmentBuilder)
                    .put(MyBookingsHistoryFragment.class, (Provider) ApplicationComponentImpl.this.myBookingsHistoryFragmentBuilder)
                    .put(MyBookingsUpcomingFragment.class, (Provider) ApplicationComponentImpl.this.myBookingsUpcomingFragmentBuilder)
                    .put(DriverTripReceiptFragment.class, (Provider) ApplicationComponentImpl.this.driverTripReceiptFragmentBuilder)
                    .put(PassengerTripReceiptFragment.class, (Provider) ApplicationComponentImpl.this.passengerTripReceiptFragmentBuilder)
                    .put(EmergencyContactFragment.class, (Provider) ApplicationComponentImpl.this.emergencyContactFragmentBuilder)
                    .put(DailyFragment.class, (Provider) ApplicationComponentImpl.this.dailyFragmentBuilder)
                    .put(MonthlyFragment.class, (Provider) ApplicationComponentImpl.this.monthlyFragmentBuilder)
                    .put(WeeklyFragment.class, (Provider) ApplicationComponentImpl.this.weeklyFragmentBuilder)
                    .put(HomeFragment.class, (Provider) homeFragmentBuilderProvider)
                    .put(MyJobsFragment.class, (Provider) myJobsFragmentBuilderProvider)
                    .put(SettingsFragment.class, (Provider) settingsFragmentBuilderProvider)
                    .put(DashboardFragment.class, (Provider) dashboardFragmentBuilderProvider)
                    .put(DriverProfileFragment.class, (Provider) driverProfileFragmentBuilderProvider)
                    .put(RideShareDetailsFragment.class, (Provider) rideShareDetailsFragmentBuilderProvider)
                    .put(com.talronia.ui.driver.rideshare.homeinfo.RideShareMapFragment.class, (Provider) rideShareMapFragmentBuilderProvider)
                    .build();
        }

        /**
         * Creates the seven nested-builder providers first, then copies the activity and seven
         * modules from the builder; rideShareModule is already set by its field initializer.
         */
        private void initialize(DriverHomeActivitySubcomponentBuilder builder) {
            // Every get() yields a separate fragment builder.
            homeFragmentBuilderProvider = new Provider<HomeFragmentSubcomponent.Builder>() {
                @Override
                public HomeFragmentSubcomponent.Builder get() {
                    return new HomeInfoSubcomponentBuilder();
                }
            };
            myJobsFragmentBuilderProvider = new Provider<MyJobsFragmentSubcomponent.Builder>() {
                @Override
                public MyJobsFragmentSubcomponent.Builder get() {
                    return new MyJobsSubcomponentBuilder();
                }
            };
            settingsFragmentBuilderProvider = new Provider<SettingsFragmentSubcomponent.Builder>() {
                @Override
                public SettingsFragmentSubcomponent.Builder get() {
                    return new SettingsSubcomponentBuilder();
                }
            };
            dashboardFragmentBuilderProvider = new Provider<DashboardFragmentSubcomponent.Builder>() {
                @Override
                public DashboardFragmentSubcomponent.Builder get() {
                    return new DashboardSubcomponentBuilder();
                }
            };
            driverProfileFragmentBuilderProvider = new Provider<DriverProfileFragmentSubcomponent.Builder>() {
                @Override
                public DriverProfileFragmentSubcomponent.Builder get() {
                    return new DriverProfileSubcomponentBuilder();
                }
            };
            rideShareMapFragmentBuilderProvider = new Provider<com.talronia.ui.driver.home.RideShareMapFragmentModule.RideShareMapFragmentSubcomponent.Builder>() {
                @Override
                public com.talronia.ui.driver.home.RideShareMapFragmentModule.RideShareMapFragmentSubcomponent.Builder get() {
                    return new RideShareMapSubcomponentBuilder();
                }
            };
            rideShareDetailsFragmentBuilderProvider = new Provider<RideShareDetailsFragmentSubcomponent.Builder>() {
                @Override
                public RideShareDetailsFragmentSubcomponent.Builder get() {
                    return new RideShareDetailsSubcomponentBuilder();
                }
            };
            // Module references are taken directly from the builder, which has already defaulted
            // every one of them. Whatever the builder holds is what every presenter factory below
            // receives.
            driverHomeModule = builder.driverHomeModule;
            driverHomeActivity = builder.driverHomeActivity;
            homeModule = builder.homeModule;
            myJobsModule = builder.myJobsModule;
            settingsModule = builder.settingsModule;
            detailsModule = builder.rideShareDetailsModule;
            dashboardModule = builder.dashboardModule;
            driverProfileModule = builder.driverProfileModule;
        }

        /**
         * Builds a new injector, and a new 27-entry map, on every call. Nothing is cached between
         * calls.
         */
        private DispatchingAndroidInjector<Fragment> childFragmentInjector() {
            // Used for the activity's support fragment injector and for every fragment this
            // subcomponent injects, so a fragment nested inside HomeFragment or
            // RideShareMapFragment resolves through the same wider table. The second map is empty.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorFactories(), Collections.emptyMap());
        }

        /**
         * The order follows the class hierarchy: the dagger activity members first, then
         * TripNotificationActivity's, LocationActivity's, then DriverHomeActivity's.
         */
        private DriverHomeActivity injectDriverHomeActivity(DriverHomeActivity activity) {
            // The support fragment injector is this subcomponent's wider table, whereas other
            // activities here receive createFragmentInjector().
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, childFragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, frameworkFragmentInjector());
            BaseActivityMembersInjector.injectBeepPlayer(activity, ApplicationComponentImpl.this.deviceInfo.get());
            BaseActivityMembersInjector.injectSessionManager(activity, ApplicationComponentImpl.this.sessionManager.get());
            BaseActivityMembersInjector.injectDriverApiServices(activity, ApplicationComponentImpl.this.driverApiService());
            BaseActivityMembersInjector.injectUserApiService(activity, ApplicationComponentImpl.this.userApiService());
            // The same SessionManager goes into the base members, the LocationActivity member and
            // injectUserSession.
            LocationActivityMembersInjector.injectSessionManager(activity, ApplicationComponentImpl.this.sessionManager.get());
            DriverHomeActivity_MembersInjector.injectUserSession(activity, ApplicationComponentImpl.this.sessionManager.get());
            // The shared SocketConnection is set as the driver status store.
            DriverHomeActivity_MembersInjector.injectDriverStatusStore(activity, ApplicationComponentImpl.this.bookingApiProvider.get());
            // Presenter built from the module, the seeded activity and a new data source.
            DriverHomeActivity_MembersInjector.injectPresenter(activity, driverHomePresenter());
            // From here the activity receives fragments this subcomponent constructs and injects
            // itself, each with its own new presenter; none of them goes through the nested
            // builders.
            DriverHomeActivity_MembersInjector.injectHomeFragment(activity, homeFragment());
            DriverHomeActivity_MembersInjector.injectMyJobsFragment(activity, myJobsFragment());
            DriverHomeActivity_MembersInjector.injectSettingsFragment(activity, settingsFragment());
            DriverHomeActivity_MembersInjector.injectRideShareDetailsFragment(activity,
                    rideShareDetailsFragment());
            // The map fragment comes from RideShareMapFragment_Factory.newRideShareMapFragment()
            // and is injected before being handed to the activity.
            DriverHomeActivity_MembersInjector.injectRideShareMapFragment(activity, injectRideShareMapFragment(
                    com.talronia.ui.driver.rideshare.homeinfo.RideShareMapFragment_Factory.newRideShareMapFragment()));
            return activity;
        }

        /**
         * Both maps are empty, so no android.app.Fragment type has an entry at this level.
         */
        private DispatchingAndroidInjector<android.app.Fragment> frameworkFragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), Collections.emptyMap());
        }

        /**
         * Creates a new data source on every call, from the shared DriverHomeModule, with the
         * application's session and user API service.
         */
        private com.talronia.ui.driver.home.DriverHomeContract.DriverDataSource driverHomeDataSource() {
            return com.talronia.ui.driver.home.DriverHomeModule_ProvideDataSourceFactory.proxyProvideDataSource(driverHomeModule,
                    ApplicationComponentImpl.this.sessionManager.get(), ApplicationComponentImpl.this.userApiService());
        }

        /**
         * Presenter from the module, the seeded activity and a data source from
         * driverHomeDataSource().
         */
        private com.talronia.ui.driver.home.DriverHomeContract.DriverHomePresenterContract driverHomePresenter() {
            return com.talronia.ui.driver.home.DriverHomeModule_ProvidePresenterFactory.proxyProvidePresenter(driverHomeModule,
                    driverHomeActivity, driverHomeDataSource());
        }

        /**
         * Home model takes seven arguments: module, SocketConnection, session manager, driver API
         * service, TourGpsDao, user API service and BeepPlayer.
         */
        private com.talronia.ui.driver.homeinfo.HomeContract.Model homeModel() {
            return com.talronia.ui.driver.homeinfo.HomeModelFactory.provideModel(homeModule,
                    ApplicationComponentImpl.this.bookingApiProvider.get(), ApplicationComponentImpl.this.sessionManager.get(),
                    ApplicationComponentImpl.this.driverApiService(), ApplicationComponentImpl.this.appPreferences(),
                    ApplicationComponentImpl.this.userApiService(), ApplicationComponentImpl.this.deviceInfo.get());
        }

        /**
         * Presenter from homeModule and a new home model.
         */
        private com.talronia.ui.driver.homeinfo.HomeContract.Presenter homePresenter() {
            return com.talronia.ui.driver.homeinfo.HomePresenterFactory.providePresenter(homeModule,
                    homeModel());
        }

        /**
         * HomeFragmentFactory.newFragment() creates the fragment, which is injected before return.
         */
        private HomeFragment homeFragment() {
            return injectHomeFragment(com.talronia.ui.driver.homeinfo.HomeFragmentFactory.newFragment());
        }

        /**
         * Created by MyJobsFragment_Factory.newEmptyInstance(), then injected.
         */
        private MyJobsFragment myJobsFragment() {
            return injectMyJobsFragment(com.talronia.ui.driver.myjobs.MyJobsFragment_Factory.newEmptyInstance());
        }

        /**
         * Settings model from the module, the session manager, a user API service and the shared
         * SocketConnection.
         */
        private com.talronia.ui.driver.settings.SettingsContract.SettingsModel settingsModel() {
            return com.talronia.ui.driver.settings.SettingsModule_ProvideModelFactory.provideSettingsModel(settingsModule,
                    ApplicationComponentImpl.this.sessionManager.get(), ApplicationComponentImpl.this.userApiService(),
                    ApplicationComponentImpl.this.bookingApiProvider.get());
        }

        /**
         * Presenter from the module and a new settings model.
         */
        private com.talronia.ui.driver.settings.SettingsContract.SettingsPresenter settingsPresenter() {
            return com.talronia.ui.driver.settings.SettingsModule_ProvidePresenterFactory.providePresenter(settingsModule,
                    settingsModel());
        }

        /**
         * Created by SettingsFragment_Factory.newEmptyInstance(), then injected.
         */
        private SettingsFragment settingsFragment() {
            return injectSettingsFragment(com.talronia.ui.driver.settings.SettingsFragment_Factory.newEmptyInstance());
        }

        /**
         * Details model from the module, the session manager, a user API service, a driver API
         * service and the TourGpsDao.
         */
        private com.talronia.ui.driver.rideshare.detailslist.RideShareDetailsContract.RideShareDetailsModel rideShareDetailsModel() {
            return com.talronia.ui.driver.rideshare.detailslist.RideShareDetailsModule_ProvideModelFactory.provideModel(
                    detailsModule, ApplicationComponentImpl.this.sessionManager.get(),
                    ApplicationComponentImpl.this.userApiService(), ApplicationComponentImpl.this.driverApiService(),
                    ApplicationComponentImpl.this.appPreferences());
        }

        /**
         * Presenter from DetailsPresenterFactory with the module and a new details model.
         */
        private com.talronia.ui.driver.rideshare.detailslist.RideShareDetailsContract.RideShareDetailsPresenter rideShareDetailsPresenter() {
            return com.talronia.ui.driver.rideshare.detailslist.DetailsPresenterFactory.providePresenter(
                    detailsModule, rideShareDetailsModel());
        }

        /**
         * Created by RideShareDetailsFragment_Factory.create(), then injected.
         */
        private RideShareDetailsFragment rideShareDetailsFragment() {
            return injectRideShareDetailsFragment(
                    com.talronia.ui.driver.rideshare.detailslist.RideShareDetailsFragment_Factory.create());
        }

        /**
         * Presenter from the module and a repository made from the same module on this call.
         */
        private com.talronia.ui.driver.dashboard.DashboardContract.DashboardPresenterContract dashboardPresenter() {
            return com.talronia.ui.driver.dashboard.DashboardPresenterFactory.providePresenter(dashboardModule,
                    com.talronia.ui.driver.dashboard.DashboardRepositoryFactory.proxyProvideRepository(dashboardModule));
        }

        /**
         * Interactor from the module, a user API service and the session manager, in that order.
         */
        private Object driverProfileInteractor() {
            return com.talronia.ui.driver.profile.DriverProfileModule_ProvideInteractorFactory.proxyProvideInteractor(
                    driverProfileModule, ApplicationComponentImpl.this.userApiService(),
                    ApplicationComponentImpl.this.sessionManager.get());
        }

        /**
         * Presenter from the module and a new interactor.
         */
        private Object driverProfilePresenter() {
            return com.talronia.ui.driver.profile.DriverProfileModule_ProvidePresenterFactory.proxyProvidePresenter(
                    driverProfileModule, driverProfileInteractor());
        }

        /**
         * Entry point used by the dispatching activity injector.
         */
        @Override
        public void inject(DriverHomeActivity activity) {
            injectDriverHomeActivity(activity);
        }

        /**
         * Keeps nothing from its builder and calls the enclosing injectDriverProfileFragment.
         */
        private final class DriverProfileSubcomponent implements DriverProfileFragmentSubcomponent {
            private DriverProfileSubcomponent(DriverProfileSubcomponentBuilder builder) {

            }

            @Override
            public void inject(DriverProfileFragment arg0) {
                injectDriverProfileFragment(arg0);
            }
        }

        /**
         * Keeps nothing from its builder and calls the enclosing injectDashboardFragment.
         */
        private final class DashboardSubcomponent implements DashboardFragmentSubcomponent {
            private DashboardSubcomponent(DashboardSubcomponentBuilder builder) {

            }

            @Override
            public void inject(DashboardFragment arg0) {
                injectDashboardFragment(arg0);
            }
        }

        /**
         * Data source and presenter are built anew for each injected map fragment.
         */
        private com.talronia.ui.driver.rideshare.homeinfo.RideShareMapFragment injectRideShareMapFragment(com.talronia.ui.driver.rideshare.homeinfo.RideShareMapFragment instance) {
            // After the child table it sets a presenter over an interactor of SocketConnection,
            // session manager, driver API service, TourGpsDao, user API service and BeepPlayer,
            // then the BeepPlayer, the RideShareMapOverlay as route drawer, the AppInitializer as
            // notification helper, the SessionManager as location uploader and the TourGpsDao as
            // GPS store.
            DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjector());
            com.talronia.ui.driver.rideshare.homeinfo.RideShareMapFragment_MembersInjector.injectPresenter(instance,
                    com.talronia.ui.driver.rideshare.homeinfo.RideShareModule_ProvidePresenterFactory.proxyProvidePresenter(rideShareModule,
                            com.talronia.ui.driver.rideshare.homeinfo.RideShareModule_ProvideInteractorFactory.proxyProvideInteractor(rideShareModule,
                                    ApplicationComponentImpl.this.bookingApiProvider.get(), ApplicationComponentImpl.this.sessionManager.get(),
                                    ApplicationComponentImpl.this.driverApiService(), ApplicationComponentImpl.this.appPreferences(),
                                    ApplicationComponentImpl.this.userApiService(), ApplicationComponentImpl.this.deviceInfo.get())));
            com.talronia.ui.driver.rideshare.homeinfo.RideShareMapFragment_MembersInjector.injectBeepPlayer(instance, ApplicationComponentImpl.this.deviceInfo.get());
            com.talronia.ui.driver.rideshare.homeinfo.RideShareMapFragment_MembersInjector.injectRouteDrawer(instance, ApplicationComponentImpl.this.rideShareProvider.get());
            com.talronia.ui.driver.rideshare.homeinfo.RideShareMapFragment_MembersInjector.injectNotificationHelper(instance, ApplicationComponentImpl.this.appSettings.get());
            com.talronia.ui.driver.rideshare.homeinfo.RideShareMapFragment_MembersInjector.injectLocationUploader(instance, ApplicationComponentImpl.this.sessionManager.get());
            com.talronia.ui.driver.rideshare.homeinfo.RideShareMapFragment_MembersInjector.injectGpsStore(instance, ApplicationComponentImpl.this.appPreferences());
            return instance;
        }

        /**
         * Handed out by rideShareMapFragmentBuilderProvider; injection uses the enclosing
         * rideShareModule.
         */
        private final class RideShareMapSubcomponentBuilder extends com.talronia.ui.driver.home.RideShareMapFragmentModule.RideShareMapFragmentSubcomponent.Builder {
            private com.talronia.ui.driver.rideshare.homeinfo.RideShareMapFragment rideShareMapFragment;

            @Override
            public com.talronia.ui.driver.home.RideShareMapFragmentModule.RideShareMapFragmentSubcomponent build() {
                if (rideShareMapFragment == null) {
                    throw new IllegalStateException(com.talronia.ui.driver.rideshare.homeinfo.RideShareMapFragment.class.getCanonicalName() + " must be set");
                }
                // Throws naming RideShareMapFragment when unseeded; the subcomponent is created
                // without the builder as argument.
                return new RideShareMapSubcomponent();
            }

            @Override
            public void seedInstance(com.talronia.ui.driver.rideshare.homeinfo.RideShareMapFragment arg0) {
                this.rideShareMapFragment = Preconditions.checkNotNull(arg0);
            }
        }

        /**
         * Calls the enclosing injectRideShareMapFragment.
         */
        private final class RideShareMapSubcomponent implements com.talronia.ui.driver.home.RideShareMapFragmentModule.RideShareMapFragmentSubcomponent {
            @Override
            public void inject(com.talronia.ui.driver.rideshare.homeinfo.RideShareMapFragment arg0) {
                injectRideShareMapFragment(arg0);
            }
        }

        /**
         * Keeps nothing from its builder and calls the enclosing injectRideShareDetailsFragment.
         */
        private final class RideShareDetailsSubcomponent implements RideShareDetailsFragmentSubcomponent {
            private RideShareDetailsSubcomponent(@SuppressWarnings("unused") RideShareDetailsSubcomponentBuilder builder) {
            }

            @Override
            public void inject(com.talronia.ui.driver.rideshare.detailslist.RideShareDetailsFragment arg0) {
                injectRideShareDetailsFragment(arg0);
            }
        }

        /**
         * Keeps nothing from its builder and calls the enclosing injectSettingsFragment.
         */
        private final class SettingsSubcomponent implements SettingsFragmentSubcomponent {
            private SettingsSubcomponent(SettingsSubcomponentBuilder builder) {

            }

            @Override
            public void inject(SettingsFragment arg0) {
                injectSettingsFragment(arg0);
            }
        }

        /**
         * Keeps nothing from its builder and calls the enclosing injectMyJobsFragment.
         */
        private final class MyJobsSubcomponent implements MyJobsFragmentSubcomponent {
            private MyJobsSubcomponent(MyJobsSubcomponentBuilder builder) {

            }

            @Override
            public void inject(MyJobsFragment arg0) {
                injectMyJobsFragment(arg0);
            }
        }

        /**
         * Keeps nothing from its builder and calls the enclosing injectHomeFragment.
         */
        private final class HomeInfoSubcomponent implements HomeFragmentSubcomponent {
            private HomeInfoSubcomponent(HomeInfoSubcomponentBuilder builder) {

            }

            @Override
            public void inject(HomeFragment arg0) {
                injectHomeFragment(arg0);
            }
        }
    }

  /**
   * The builder returned by builder(). No method in this class sets the three modules, so build()
   * always creates them.
   */
  private static final class ComponentBuilder implements ApplicationComponent.ApplicationComponentBuilder {
    /**
     * The ApplicationModule; copied into applicationModule and passed to most application-level
     * factories.
     */
    private ApplicationModule appModule;

    /**
     * A DatabaseModule under the field name analyticsModule; it feeds the CipherConfig,
     * DatabaseHelper, SQLiteDatabase and DbPreferences factories.
     */
    private DatabaseModule analyticsModule;

    /**
     * The ApiServiceModule; it becomes networkUtilModule and feeds the interceptor, OkHttp client
     * and API service factories.
     */
    private ApiServiceModule networkModule;

    /**
     * Required; build() throws without it.
     */
    private ApplicationController applicationController;

    /**
     * Modules are defaulted, then the controller is checked, then a new ApplicationComponentImpl
     * is created, which runs initialize() at once.
     */
    @Override
    public ApplicationComponent build() {
      if (appModule == null) {
        this.appModule = new ApplicationModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new DatabaseModule();
      }
      if (networkModule == null) {
        this.networkModule = new ApiServiceModule();
      }
      if (applicationController == null) {
        throw new IllegalStateException(ApplicationController.class.getCanonicalName() + " must be set");
      }
      return new ApplicationComponentImpl(this);
    }

    /**
     * Returns this for chaining; a null controller throws in Preconditions.checkNotNull.
     */
    @Override
    public ComponentBuilder setApplicationController(ApplicationController arg0) {
      this.applicationController = Preconditions.checkNotNull(arg0);
      return this;
    }
  }

    /**
     * Each of these Provider fields returns a new builder on every get(). They are assigned in
     * initialize() and placed in activityProviders().
     */
    private Provider<SplashModule.Builder.BuilderImpl> splashActivityBuilder;

    private Provider<LoginPassengerModule.Builder.BuilderImpl> loginPassengerActivityBuilder;

    private Provider<SignupModule.Builder.BuilderImpl> signupActivityBuilder;

    private Provider<DriverLoginModule.Builder.BuilderImpl> driverLoginActivityBuilder;

    private Provider<DriverSignupSubcomponentModule.Builder.BuilderImpl> driverSignupActivityBuilder;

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

    private Provider<DriverSearchActivitySubcomponentModule.DriverSearchActivitySubcomponent.DriverSearchActivitySubcomponentBuilder> driverSearchActivityBuilder;

    private Provider<ProfilePassengerActivitySubcomponentModule.ProfilePassengerActivitySubcomponent.ProfilePassengerActivitySubcomponentBuilder> profilePassengerActivityBuilder;

    private Provider<ViewFareEstimatePopupActivitySubcomponentModule.ViewFareEstimatePopupActivitySubcomponent.ViewFareEstimatePopupActivitySubcomponentBuilder> viewFareEstimatePopupActivityBuilder;

    private Provider<PaymentReceiptActivitySubcomponentModule.PaymentReceiptActivitySubcomponent.PaymentReceiptActivitySubcomponentBuilder> paymentReceiptActivityBuilder;

    private Provider<PassengerTripReceiptActivitySubcomponentModule.PassengerTripReceiptActivitySubcomponent.PassengerTripReceiptActivitySubcomponentBuilder> passengerTripReceiptActivityBuilder;

    private Provider<DriverRegistrationActivitySubcomponentModule.DriverRegistrationActivitySubcomponent.DriverRegistrationActivitySubcomponentBuilder> driverRegistrationActivityBuilder;

    private Provider<DriverCollectCashInvoiceActivitySubcomponentModule.DriverCollectCashInvoiceActivitySubcomponent.DriverCollectCashInvoiceActivitySubcomponentBuilder> driverCollectCashInvoiceActivityBuilder;

    private Provider<DriverTripReceiptActivitySubcomponentModule.DriverTripReceiptActivitySubcomponent.DriverTripReceiptActivitySubcomponentBuilder> driverTripReceiptActivityBuilder;

    private Provider<FaqsActivitySubcomponentModule.FaqsActivitySubcomponent.FaqsActivitySubcomponentBuilder> faqsActivityBuilder;

    private Provider<BiddingListForAcceptActivitySubcomponentModule.BiddingListForAcceptActivitySubcomponent.BiddingListForAcceptActivitySubcomponentBuilder> biddingListForAcceptActivityBuilder;

    private Provider<RideShareDialogModule.Builder.BuilderImpl> rideShareDialogActivityBuilder;

    /**
     * Fragment builder providers. All go into fragmentProviders(); all but
     * passengerSettingsFragmentBuilder and trackDriverFragmentBuilder also appear in the driver
     * home child table.
     */
    private Provider<MyBookingsFragmentSubcomponentModule.MyBookingsFragmentSubcomponent.MyBookingsFragmentSubcomponentBuilder> myBookingsFragmentBuilder;

    private Provider<PaymentReceiptFragmentSubcomponentModule.PaymentReceiptFragmentSubcomponent.PaymentReceiptFragmentSubcomponentBuilder> paymentReceiptFragmentBuilder;

    private Provider<SupportFragmentSubcomponentModule.SupportFragmentSubcomponent.SupportFragmentSubcomponentBuilder> supportFragmentBuilder;

    private Provider<NotificationFragmentSubcomponentModule.NotificationFragmentSubcomponent.NotificationFragmentSubcomponentBuilder> notificationFragmentBuilder;

    private Provider<ManageCardListFragmentSubcomponentModule.ManageCardListFragmentSubcomponent.ManageCardListFragmentSubcomponentBuilder> manageCardListFragmentBuilder;

    private Provider<ManageCardUpdateFragmentSubcomponentModule.ManageCardUpdateFragmentSubcomponent.ManageCardUpdateFragmentSubcomponentBuilder> manageCardUpdateFragmentBuilder;

    private Provider<RefferAFriendFragmentSubcomponentModule.RefferAFriendFragmentSubcomponent.RefferAFriendFragmentSubcomponentBuilder> refferAFriendFragmentBuilder;

    private Provider<PassengerSettingsFramentSubcomponentModule.PassengerSettingsFramentSubcomponent.PassengerSettingsFramentSubcomponentBuilder> passengerSettingsFragmentBuilder;

    private Provider<FareEstimateFragmentSubcomponentModule.FareEstimateFragmentSubcomponent.FareEstimateFragmentSubcomponentBuilder> fareEstimateFragmentBuilder;

    private Provider<BookACarFragmentSubcomponentModule.BookACarFragmentSubcomponent.BookACarFragmentSubcomponentBuilder> bookACarFragmentBuilder;

    private Provider<CancelBookingFragmentSubcomponentModule.CancelBookingFragmentSubcomponent.CancelBookingFragmentSubcomponentBuilder> cancelBookingFragmentBuilder;

    private Provider<DriverCollectCashInvoiceFragmentSubcomponentModule.DriverCollectCashInvoiceFragmentSubcomponent.DriverCollectCashInvoiceFragmentSubcomponentBuilder> driverCollectCashInvoiceFragmentBuilder;

    private Provider<MyJobsHistoryFragmentSubcomponentModule.MyJobsHistoryFragmentSubcomponent.MyJobsHistoryFragmentSubcomponentBuilder> myJobsHistoryFragmentBuilder;

    private Provider<MyJobsUpcomingFragmentSubcomponentModule.MyJobsUpcomingFragmentSubcomponent.MyJobsUpcomingFragmentSubcomponentBuilder> myJobsUpcomingFragmentBuilder;

    private Provider<MyBookingsHistoryFragmentSubcomponentModule.MyBookingsHistoryFragmentSubcomponent.MyBookingsHistoryFragmentSubcomponentBuilder> myBookingsHistoryFragmentBuilder;

    private Provider<MyBookingsUpcomingFragmentSubcomponentModule.MyBookingsUpcomingFragmentSubcomponent.MyBookingsUpcomingFragmentSubcomponentBuilder> myBookingsUpcomingFragmentBuilder;

    private Provider<DriverTripReceiptFragmentSubcomponentModule.DriverTripReceiptFragmentSubcomponent.DriverTripReceiptFragmentSubcomponentBuilder> driverTripReceiptFragmentBuilder;

    private Provider<PassengerTripReceiptFragmentSubcomponentModule.PassengerTripReceiptFragmentSubcomponent.PassengerTripReceiptFragmentSubcomponentBuilder> passengerTripReceiptFragmentBuilder;

    private Provider<EmergencyContactFragmentSubcomponentModule.EmergencyContactFragmentSubcomponent.EmergencyContactFragmentSubcomponentBuilder> emergencyContactFragmentBuilder;

    private Provider<DailyFragmentSubcomponentModule.DailyFragmentSubcomponent.DailyFragmentSubcomponentBuilder> dailyFragmentBuilder;

    private Provider<MonthlyFragmentSubcomponentModule.MonthlyFragmentSubcomponent.MonthlyFragmentSubcomponentBuilder> monthlyFragmentBuilder;

    private Provider<WeeklyFragmentSubcomponentModule.WeeklyFragmentSubcomponent.WeeklyFragmentSubcomponentBuilder> weeklyFragmentBuilder;

    private Provider<TrackDriverFragmentSubcomponentModule.TrackDriverFragmentSubcomponent.TrackDriverFragmentSubcomponentBuilder> trackDriverFragmentBuilder;

    /**
     * Service builder providers, read by serviceProviders().
     */
    private Provider<LocationServiceSubcomponentModule.LocationServiceSubcomponent.LocationServiceSubcomponentBuilder> locationServiceBuilder;

    private Provider<PushMessagingServiceSubcomponentModule.PushMessagingServiceSubcomponent.PushMessagingServiceSubcomponentBuilder> pushMessagingServiceBuilder;

    private Provider<DriverLocationUpdateApiServiceSubcomponentModule.DriverLocationUpdateApiServiceSubcomponent.DriverLocationUpdateApiServiceSubcomponentBuilder> driverLocationUpdateApiServiceBuilder;

    /**
     * Receiver builder provider, the one value in receiverProviders().
     */
    private Provider<ConnectivityReceiverSubcomponentModule.ConnectivityReceiverSubcomponent.ConnectivityReceiverSubcomponentBuilder> connectivityReceiverBuilder;

    /**
     * The ApiServiceModule read by provideRetrofit() and the four API service methods.
     */
    private ApiServiceModule networkUtilModule;

    /**
     * Wraps the application controller through InstanceFactory, so get() returns that same
     * controller.
     */
    private Provider<ApplicationController> applicationContextProvider;

    /**
     * Stored without DoubleCheck; it is passed to the database helper, settings, socket, map and
     * push factories.
     */
    private AppContextFactory appContextFactory;

    /**
     * A Provider of CipherConfig, DoubleCheck-wrapped, used by the DatabaseHelper factory.
     */
    private Provider<CipherConfig> gsonFactoryProvider;

    /**
     * DoubleCheck-wrapped DatabaseHelper provider, read only by the SQLiteDatabase factory.
     */
    private Provider<DatabaseHelper> activityInjectorHelper;

    /**
     * The single SQLiteDatabase, used by the session manager, appPreferences() and the contact
     * submitter.
     */
    private Provider<SQLiteDatabase> databaseProvider;

    /**
     * The single DbPreferences, used by the session manager and the contact submitter.
     */
    private Provider<DbPreferences> apiClient;

    /**
     * The single SessionManager, read by nearly every subcomponent and factory in this file.
     */
    private Provider<SessionManager> sessionManager;

    /**
     * The single AppInitializer, injected into the application controller, HomeFragment and
     * RideShareMapFragment.
     */
    private Provider<AppInitializer> appSettings;

    /**
     * The single TripNotificationHelper, used by the MessageListener and PushHandler factories.
     */
    private Provider<TripNotificationHelper> apiServiceProvider;

    /**
     * The single MessageListener, used by the SocketConnection factory.
     */
    private Provider<MessageListener> networkChecker;

    /**
     * The single SocketConnection, shared by receivers, home screens, driver search and the
     * ride-share map.
     */
    private Provider<SocketConnection> bookingApiProvider;

    /**
     * The single SessionExpiryInterceptor, passed to the OkHttp client factory.
     */
    private Provider<SessionExpiryInterceptor> networkClientProvider;

    /**
     * The single BeepPlayer, set as the base beep player and into several other members.
     */
    private Provider<BeepPlayer> deviceInfo;

    /**
     * The OkHttpClientFactory instance, not DoubleCheck-wrapped; it feeds the location API factory
     * below.
     */
    private OkHttpClientFactory retrofitProvider;

    /**
     * The LocationApiServiceFactory instance, not DoubleCheck-wrapped; it feeds the RouteDrawer
     * and overlay factories.
     */
    private LocationApiServiceFactory networkInterceptorProvider;

    /**
     * The single RouteDrawer used by map-based screens.
     */
    private Provider<RouteDrawer> commonViewModelProvider;

    /**
     * The single RideShareMapOverlay, set as RideShareMapFragment's route drawer.
     */
    private Provider<RideShareMapOverlay> rideShareProvider;

    /**
     * The single PushHandler, injected into PushMessagingService.
     */
    private Provider<PushHandler> firebaseProvider;

    /**
     * The ApplicationModule used by GsonFactory, LocalCacheFactory and LocationServiceFactory
     * calls.
     */
    private ApplicationModule applicationModule;

    /**
     * Private; only ComponentBuilder.build() constructs the component.
     */
    private ApplicationComponentImpl(ComponentBuilder builder) {
        this.initialize(builder);
    }

    /**
     * Starting point: set the controller, call build(), then inject the controller.
     */
    public static ApplicationComponent.ApplicationComponentBuilder builder() {
        return new ComponentBuilder();
    }

    /**
     * Two phases: first the per-type builder providers, which reference nothing else; then the
     * shared providers, each assigned before any later factory takes it, because Java passes a
     * field's current value and a still-null field would be captured as null.
     */
    private void initialize(final ComponentBuilder builder) {
        this.splashActivityBuilder = new Provider<SplashModule.Builder.BuilderImpl>() {
            @Override
            public SplashModule.Builder.BuilderImpl get() {
                return new SplashSubcomponentBuilder();
            }
        };

        this.loginPassengerActivityBuilder = new Provider<LoginPassengerModule.Builder.BuilderImpl>() {
            @Override
            public LoginPassengerModule.Builder.BuilderImpl get() {
                return new LoginPassengerSubcomponentBuilder();
            }
        };

        this.signupActivityBuilder = new Provider<SignupModule.Builder.BuilderImpl>() {
            @Override
            public SignupModule.Builder.BuilderImpl get() {
                return new SignupSubcomponentBuilder();
            }
        };

        this.driverLoginActivityBuilder = new Provider<DriverLoginModule.Builder.BuilderImpl>() {
            @Override
            public DriverLoginModule.Builder.BuilderImpl get() {
                return new DriverLoginSubcomponentBuilder();
            }
        };

        this.driverSignupActivityBuilder = new Provider<DriverSignupSubcomponentModule.Builder.BuilderImpl>() {
            @Override
            public DriverSignupSubcomponentModule.Builder.BuilderImpl get() {
                return new DriverSignupSubcomponentBuilder();
            }
        };

        this.driverHomeActivityBuilder = new Provider<DriverHomeModule.Builder.BuilderImpl>() {
            @Override
            public DriverHomeModule.Builder.BuilderImpl get() {
                return new DriverHomeActivitySubcomponentBuilder();
            }
        };

        this.passengerHomeActivityBuilder = new Provider<PassengerHomeModule.Builder.BuilderImpl>() {
            @Override
            public PassengerHomeModule.Builder.BuilderImpl get() {
                return new PassengerHomeComponentBuilder();
            }
        };

        this.webViewActivityBuilder = new Provider<WebViewModule.Builder.BuilderImpl>() {
            @Override
            public WebViewModule.Builder.BuilderImpl get() {
                return new WebViewComponentBuilder();
            }
        };

        this.addContactActivityBuilder = new Provider<AddContactModule.Builder.BuilderImpl>() {
            @Override
            public AddContactModule.Builder.BuilderImpl get() {
                return new AddContactSubcomponentBuilder();
            }
        };

        this.changePasswordActivityBuilder = new Provider<ChangePasswordModule.Builder.BuilderImpl>() {
            @Override
            public ChangePasswordModule.Builder.BuilderImpl get() {
                return new ChangePasswordBuilder();
            }
        };

        this.forgotPasswordActivityBuilder = new Provider<ForgotPasswordActivitySubcomponentModule.ForgotPasswordActivitySubcomponent.ForgotPasswordActivitySubcomponentBuilder>() {
            @Override
            public ForgotPasswordActivitySubcomponentModule.ForgotPasswordActivitySubcomponent.ForgotPasswordActivitySubcomponentBuilder get() {
                return new ForgotPasswordComponentBuilder();
            }
        };

        this.otpVerificationActivityBuilder = new Provider<OTPVerificationActivitySubcomponentModule.OTPVerificationActivitySubcomponent.OTPVerificationActivitySubcomponentBuilder>() {
            @Override
            public OTPVerificationActivitySubcomponentModule.OTPVerificationActivitySubcomponent.OTPVerificationActivitySubcomponentBuilder get() {
                return new OTPVerificationComponentBuilder();
            }
        };

        this.otpVerificationLoginActivityBuilder = new Provider<OTPVerificationLoginActivitySubcomponentModule.OTPVerificationLoginActivitySubcomponent.OTPVerificationLoginActivitySubcomponentBuilder>() {
            @Override
            public OTPVerificationLoginActivitySubcomponentModule.OTPVerificationLoginActivitySubcomponent.OTPVerificationLoginActivitySubcomponentBuilder get() {
                return new OTPVerificationLoginComponentBuilder();
            }
        };

        this.resetPasswordActivityBuilder = new Provider<ResetPasswordActivitySubcomponentModule.ResetPasswordActivitySubcomponent.ResetPasswordActivitySubcomponentBuilder>() {
            @Override
            public ResetPasswordActivitySubcomponentModule.ResetPasswordActivitySubcomponent.ResetPasswordActivitySubcomponentBuilder get() {
                return new ResetPasswordComponentBuilder();
            }
        };

        this.pickDropLocationActivityBuilder = new Provider<PickDropLocationActivitySubcomponentModule.PickDropLocationActivitySubcomponent.PickDropLocationActivitySubcomponentBuilder>() {
            @Override
            public PickDropLocationActivitySubcomponentModule.PickDropLocationActivitySubcomponent.PickDropLocationActivitySubcomponentBuilder get() {
                return new PickDropLocationComponentBuilder();
            }
        };

        this.confirmBookingActivityBuilder = new Provider<ConfirmBookingActivitySubcomponentModule.ConfirmBookingActivitySubcomponent.ConfirmBookingActivitySubcomponentBuilder>() {
            @Override
            public ConfirmBookingActivitySubcomponentModule.ConfirmBookingActivitySubcomponent.ConfirmBookingActivitySubcomponentBuilder get() {
                return new ConfirmBookingBuilder();
            }
        };

        this.biddingConfirmBookingActivityBuilder = new Provider<BiddingConfirmBookingActivitySubcomponentModule.BiddingConfirmBookingActivitySubcomponent.BiddingConfirmBookingActivitySubcomponentBuilder>() {
            @Override
            public BiddingConfirmBookingActivitySubcomponentModule.BiddingConfirmBookingActivitySubcomponent.BiddingConfirmBookingActivitySubcomponentBuilder get() {
                return new BiddingConfirmBookingBuilder();
            }
        };

        this.rideShareConfirmBookingActivityBuilder = new Provider<RideShareConfirmBookingActivitySubcomponentModule.RideShareConfirmBookingActivitySubcomponent.RideShareConfirmBookingActivitySubcomponentBuilder>() {
            @Override
            public RideShareConfirmBookingActivitySubcomponentModule.RideShareConfirmBookingActivitySubcomponent.RideShareConfirmBookingActivitySubcomponentBuilder get() {
                return new RideShareConfirmBookingBuilder();
            }
        };

        this.rideLaterConfirmBookingActivityBuilder = new Provider<RideLaterConfirmBookingActivitySubcomponentModule.RideLaterConfirmBookingActivitySubcomponent.RideLaterConfirmBookingActivitySubcomponentBuilder>() {
            @Override
            public RideLaterConfirmBookingActivitySubcomponentModule.RideLaterConfirmBookingActivitySubcomponent.RideLaterConfirmBookingActivitySubcomponentBuilder get() {
                return new RideLaterConfirmBookingBuilder();
            }
        };

        this.driverSearchActivityBuilder = new Provider<DriverSearchActivitySubcomponentModule.DriverSearchActivitySubcomponent.DriverSearchActivitySubcomponentBuilder>() {
            @Override
            public DriverSearchActivitySubcomponentModule.DriverSearchActivitySubcomponent.DriverSearchActivitySubcomponentBuilder get() {
                return new DriverSearchBuilder();
            }
        };

        this.profilePassengerActivityBuilder = new Provider<ProfilePassengerActivitySubcomponentModule.ProfilePassengerActivitySubcomponent.ProfilePassengerActivitySubcomponentBuilder>() {
            @Override
            public ProfilePassengerActivitySubcomponentModule.ProfilePassengerActivitySubcomponent.ProfilePassengerActivitySubcomponentBuilder get() {
                return new ProfilePassengerBuilder();
            }
        };

        this.viewFareEstimatePopupActivityBuilder = new Provider<ViewFareEstimatePopupActivitySubcomponentModule.ViewFareEstimatePopupActivitySubcomponent.ViewFareEstimatePopupActivitySubcomponentBuilder>() {
            @Override
            public ViewFareEstimatePopupActivitySubcomponentModule.ViewFareEstimatePopupActivitySubcomponent.ViewFareEstimatePopupActivitySubcomponentBuilder get() {
                return new ViewFareEstimateBuilder();
            }
        };

        this.paymentReceiptActivityBuilder = new Provider<PaymentReceiptActivitySubcomponentModule.PaymentReceiptActivitySubcomponent.PaymentReceiptActivitySubcomponentBuilder>() {
            @Override
            public PaymentReceiptActivitySubcomponentModule.PaymentReceiptActivitySubcomponent.PaymentReceiptActivitySubcomponentBuilder get() {
                return new PaymentReceiptBuilder();
            }
        };

        this.passengerTripReceiptActivityBuilder = new Provider<PassengerTripReceiptActivitySubcomponentModule.PassengerTripReceiptActivitySubcomponent.PassengerTripReceiptActivitySubcomponentBuilder>() {
            @Override
            public PassengerTripReceiptActivitySubcomponentModule.PassengerTripReceiptActivitySubcomponent.PassengerTripReceiptActivitySubcomponentBuilder get() {
                return new PassengerTripReceiptBuilder();
            }
        };

        this.driverRegistrationActivityBuilder = new Provider<DriverRegistrationActivitySubcomponentModule.DriverRegistrationActivitySubcomponent.DriverRegistrationActivitySubcomponentBuilder>() {
            @Override
            public DriverRegistrationActivitySubcomponentModule.DriverRegistrationActivitySubcomponent.DriverRegistrationActivitySubcomponentBuilder get() {
                return new DriverRegistrationBuilder();
            }
        };

        this.driverCollectCashInvoiceActivityBuilder = new Provider<DriverCollectCashInvoiceActivitySubcomponentModule.DriverCollectCashInvoiceActivitySubcomponent.DriverCollectCashInvoiceActivitySubcomponentBuilder>() {
            @Override
            public DriverCollectCashInvoiceActivitySubcomponentModule.DriverCollectCashInvoiceActivitySubcomponent.DriverCollectCashInvoiceActivitySubcomponentBuilder get() {
                return new DriverCollectCashInvoiceBuilder();
            }
        };

        this.driverTripReceiptActivityBuilder = new Provider<DriverTripReceiptActivitySubcomponentModule.DriverTripReceiptActivitySubcomponent.DriverTripReceiptActivitySubcomponentBuilder>() {
            @Override
            public DriverTripReceiptActivitySubcomponentModule.DriverTripReceiptActivitySubcomponent.DriverTripReceiptActivitySubcomponentBuilder get() {
                return new DriverTripReceiptActivityBuilder();
            }
        };

        this.faqsActivityBuilder = new Provider<FaqsActivitySubcomponentModule.FaqsActivitySubcomponent.FaqsActivitySubcomponentBuilder>() {
            @Override
            public FaqsActivitySubcomponentModule.FaqsActivitySubcomponent.FaqsActivitySubcomponentBuilder get() {
                return new FaqsBuilder();
            }
        };

        this.biddingListForAcceptActivityBuilder = new Provider<BiddingListForAcceptActivitySubcomponentModule.BiddingListForAcceptActivitySubcomponent.BiddingListForAcceptActivitySubcomponentBuilder>() {
            @Override
            public BiddingListForAcceptActivitySubcomponentModule.BiddingListForAcceptActivitySubcomponent.BiddingListForAcceptActivitySubcomponentBuilder get() {
                return new BiddingListActivityBuilder();
            }
        };

        this.rideShareDialogActivityBuilder = new Provider<RideShareDialogModule.Builder.BuilderImpl>() {
            @Override
            public RideShareDialogModule.Builder.BuilderImpl get() {
                return new RideShareDialogBuilder();
            }
        };

        this.myBookingsFragmentBuilder = new Provider<MyBookingsFragmentSubcomponentModule.MyBookingsFragmentSubcomponent.MyBookingsFragmentSubcomponentBuilder>() {
            @Override
            public MyBookingsFragmentSubcomponentModule.MyBookingsFragmentSubcomponent.MyBookingsFragmentSubcomponentBuilder get() {
                return new MyBookingsBuilder();
            }
        };

        this.paymentReceiptFragmentBuilder = new Provider<PaymentReceiptFragmentSubcomponentModule.PaymentReceiptFragmentSubcomponent.PaymentReceiptFragmentSubcomponentBuilder>() {
            @Override
            public PaymentReceiptFragmentSubcomponentModule.PaymentReceiptFragmentSubcomponent.PaymentReceiptFragmentSubcomponentBuilder get() {
                return new PaymentReceiptFragmentSubcomponentBuilder();
            }
        };

        this.supportFragmentBuilder = new Provider<SupportFragmentSubcomponentModule.SupportFragmentSubcomponent.SupportFragmentSubcomponentBuilder>() {
            @Override
            public SupportFragmentSubcomponentModule.SupportFragmentSubcomponent.SupportFragmentSubcomponentBuilder get() {
                return new SupportBuilder();
            }
        };

        this.notificationFragmentBuilder = new Provider<NotificationFragmentSubcomponentModule.NotificationFragmentSubcomponent.NotificationFragmentSubcomponentBuilder>() {
            @Override
            public NotificationFragmentSubcomponentModule.NotificationFragmentSubcomponent.NotificationFragmentSubcomponentBuilder get() {
                return new NotificationBuilder();
            }
        };

        this.manageCardListFragmentBuilder = new Provider<ManageCardListFragmentSubcomponentModule.ManageCardListFragmentSubcomponent.ManageCardListFragmentSubcomponentBuilder>() {
            @Override
            public ManageCardListFragmentSubcomponentModule.ManageCardListFragmentSubcomponent.ManageCardListFragmentSubcomponentBuilder get() {
                return new ManageCardListBuilder();
            }
        };

        this.manageCardUpdateFragmentBuilder = new Provider<ManageCardUpdateFragmentSubcomponentModule.ManageCardUpdateFragmentSubcomponent.ManageCardUpdateFragmentSubcomponentBuilder>() {
            @Override
            public ManageCardUpdateFragmentSubcomponentModule.ManageCardUpdateFragmentSubcomponent.ManageCardUpdateFragmentSubcomponentBuilder get() {
                return new ManageCardUpdateBuilder();
            }
        };

        this.refferAFriendFragmentBuilder = new Provider<RefferAFriendFragmentSubcomponentModule.RefferAFriendFragmentSubcomponent.RefferAFriendFragmentSubcomponentBuilder>() {
            @Override
            public RefferAFriendFragmentSubcomponentModule.RefferAFriendFragmentSubcomponent.RefferAFriendFragmentSubcomponentBuilder get() {
                return new RefferAFriendBuilder();
            }
        };

        this.passengerSettingsFragmentBuilder = new Provider<PassengerSettingsFramentSubcomponentModule.PassengerSettingsFramentSubcomponent.PassengerSettingsFramentSubcomponentBuilder>() {
            @Override
            public PassengerSettingsFramentSubcomponentModule.PassengerSettingsFramentSubcomponent.PassengerSettingsFramentSubcomponentBuilder get() {
                return new PassengerSettingsBuilder();
            }
        };

        this.fareEstimateFragmentBuilder = new Provider<FareEstimateFragmentSubcomponentModule.FareEstimateFragmentSubcomponent.FareEstimateFragmentSubcomponentBuilder>() {
            @Override
            public FareEstimateFragmentSubcomponentModule.FareEstimateFragmentSubcomponent.FareEstimateFragmentSubcomponentBuilder get() {
                return new FareEstimateBuilder();
            }
        };

        this.bookACarFragmentBuilder = new Provider<BookACarFragmentSubcomponentModule.BookACarFragmentSubcomponent.BookACarFragmentSubcomponentBuilder>() {
            @Override
            public BookACarFragmentSubcomponentModule.BookACarFragmentSubcomponent.BookACarFragmentSubcomponentBuilder get() {
                return new BookACarBuilder();
            }
        };

        this.cancelBookingFragmentBuilder = new Provider<CancelBookingFragmentSubcomponentModule.CancelBookingFragmentSubcomponent.CancelBookingFragmentSubcomponentBuilder>() {
            @Override
            public CancelBookingFragmentSubcomponentModule.CancelBookingFragmentSubcomponent.CancelBookingFragmentSubcomponentBuilder get() {
                return new CancelBookingFragmentSubcomponentBuilder();
            }
        };

        this.driverCollectCashInvoiceFragmentBuilder = new Provider<DriverCollectCashInvoiceFragmentSubcomponentModule.DriverCollectCashInvoiceFragmentSubcomponent.DriverCollectCashInvoiceFragmentSubcomponentBuilder>() {
            @Override
            public DriverCollectCashInvoiceFragmentSubcomponentModule.DriverCollectCashInvoiceFragmentSubcomponent.DriverCollectCashInvoiceFragmentSubcomponentBuilder get() {
                return new DriverCollectCashInvoiceFragmentSubcomponentBuilder();
            }
        };

        this.myJobsHistoryFragmentBuilder = new Provider<MyJobsHistoryFragmentSubcomponentModule.MyJobsHistoryFragmentSubcomponent.MyJobsHistoryFragmentSubcomponentBuilder>() {
            @Override
            public MyJobsHistoryFragmentSubcomponentModule.MyJobsHistoryFragmentSubcomponent.MyJobsHistoryFragmentSubcomponentBuilder get() {
                return new MyJobsHistoryFragmentSubcomponentBuilder();
            }
        };

        this.myJobsUpcomingFragmentBuilder = new Provider<MyJobsUpcomingFragmentSubcomponentModule.MyJobsUpcomingFragmentSubcomponent.MyJobsUpcomingFragmentSubcomponentBuilder>() {
            @Override
            public MyJobsUpcomingFragmentSubcomponentModule.MyJobsUpcomingFragmentSubcomponent.MyJobsUpcomingFragmentSubcomponentBuilder get() {
                return new MyJobsUpcomingFragmentSubcomponentBuilder();
            }
        };

        this.myBookingsHistoryFragmentBuilder = new Provider<MyBookingsHistoryFragmentSubcomponentModule.MyBookingsHistoryFragmentSubcomponent.MyBookingsHistoryFragmentSubcomponentBuilder>() {
            @Override
            public MyBookingsHistoryFragmentSubcomponentModule.MyBookingsHistoryFragmentSubcomponent.MyBookingsHistoryFragmentSubcomponentBuilder get() {
                return new MyBookingsHistoryFragmentSubcomponentBuilder();
            }
        };

        this.myBookingsUpcomingFragmentBuilder = new Provider<MyBookingsUpcomingFragmentSubcomponentModule.MyBookingsUpcomingFragmentSubcomponent.MyBookingsUpcomingFragmentSubcomponentBuilder>() {
            @Override
            public MyBookingsUpcomingFragmentSubcomponentModule.MyBookingsUpcomingFragmentSubcomponent.MyBookingsUpcomingFragmentSubcomponentBuilder get() {
                return new MyBookingsUpcomingFragmentSubcomponentBuilder();
            }
        };

        this.driverTripReceiptFragmentBuilder = new Provider<DriverTripReceiptFragmentSubcomponentModule.DriverTripReceiptFragmentSubcomponent.DriverTripReceiptFragmentSubcomponentBuilder>() {
            @Override
            public DriverTripReceiptFragmentSubcomponentModule.DriverTripReceiptFragmentSubcomponent.DriverTripReceiptFragmentSubcomponentBuilder get() {
                return new DriverTripReceiptFragmentSubcomponentBuilder();
            }
        };

        this.passengerTripReceiptFragmentBuilder = new Provider<PassengerTripReceiptFragmentSubcomponentModule.PassengerTripReceiptFragmentSubcomponent.PassengerTripReceiptFragmentSubcomponentBuilder>() {
            @Override
            public PassengerTripReceiptFragmentSubcomponentModule.PassengerTripReceiptFragmentSubcomponent.PassengerTripReceiptFragmentSubcomponentBuilder get() {
                return new PassengerTripReceiptFragmentSubcomponentBuilder();
            }
        };

        this.emergencyContactFragmentBuilder = new Provider<EmergencyContactFragmentSubcomponentModule.EmergencyContactFragmentSubcomponent.EmergencyContactFragmentSubcomponentBuilder>() {
            @Override
            public EmergencyContactFragmentSubcomponentModule.EmergencyContactFragmentSubcomponent.EmergencyContactFragmentSubcomponentBuilder get() {
                return new EmergencyContactFragmentSubcomponentBuilder();
            }
        };

        this.dailyFragmentBuilder = new Provider<DailyFragmentSubcomponentModule.DailyFragmentSubcomponent.DailyFragmentSubcomponentBuilder>() {
            @Override
            public DailyFragmentSubcomponentModule.DailyFragmentSubcomponent.DailyFragmentSubcomponentBuilder get() {
                return new DailyFragmentSubcomponentBuilder();
            }
        };

        this.monthlyFragmentBuilder = new Provider<MonthlyFragmentSubcomponentModule.MonthlyFragmentSubcomponent.MonthlyFragmentSubcomponentBuilder>() {
            @Override
            public MonthlyFragmentSubcomponentModule.MonthlyFragmentSubcomponent.MonthlyFragmentSubcomponentBuilder get() {
                return new MonthlyFragmentSubcomponentBuilder();
            }
        };

        this.weeklyFragmentBuilder = new Provider<WeeklyFragmentSubcomponentModule.WeeklyFragmentSubcomponent.WeeklyFragmentSubcomponentBuilder>() {
            @Override
            public WeeklyFragmentSubcomponentModule.WeeklyFragmentSubcomponent.WeeklyFragmentSubcomponentBuilder get() {
                return new WeeklyFragmentSubcomponentBuilder();
            }
        };

        this.trackDriverFragmentBuilder = new Provider<TrackDriverFragmentSubcomponentModule.TrackDriverFragmentSubcomponent.TrackDriverFragmentSubcomponentBuilder>() {
            @Override
            public TrackDriverFragmentSubcomponentModule.TrackDriverFragmentSubcomponent.TrackDriverFragmentSubcomponentBuilder get() {
                return new TrackDriverBuilder();
            }
        };

        this.locationServiceBuilder = new Provider<LocationServiceSubcomponentModule.LocationServiceSubcomponent.LocationServiceSubcomponentBuilder>() {
            @Override
            public LocationServiceSubcomponentModule.LocationServiceSubcomponent.LocationServiceSubcomponentBuilder get() {
                return new LocationServiceBuilder();
            }
        };

        this.pushMessagingServiceBuilder = new Provider<PushMessagingServiceSubcomponentModule.PushMessagingServiceSubcomponent.PushMessagingServiceSubcomponentBuilder>() {
            @Override
            public PushMessagingServiceSubcomponentModule.PushMessagingServiceSubcomponent.PushMessagingServiceSubcomponentBuilder get() {
                return new PushMessagingSubcomponentBuilder();
            }
        };

        this.driverLocationUpdateApiServiceBuilder = new Provider<DriverLocationUpdateApiServiceSubcomponentModule.DriverLocationUpdateApiServiceSubcomponent.DriverLocationUpdateApiServiceSubcomponentBuilder>() {
            @Override
            public DriverLocationUpdateApiServiceSubcomponentModule.DriverLocationUpdateApiServiceSubcomponent.DriverLocationUpdateApiServiceSubcomponentBuilder get() {
                return new DriverLocationUpdateSubcomponentBuilder();
            }
        };

        this.connectivityReceiverBuilder = new Provider<ConnectivityReceiverSubcomponentModule.ConnectivityReceiverSubcomponent.ConnectivityReceiverSubcomponentBuilder>() {
            @Override
            public ConnectivityReceiverSubcomponentModule.ConnectivityReceiverSubcomponent.ConnectivityReceiverSubcomponentBuilder get() {
                return new ReceiverSubcomponentBuilder();
            }
        };
        // Wraps the controller already checked non-null by ComponentBuilder.build().
        this.applicationContextProvider = InstanceFactory.create(builder.applicationController);
        // Stored without the DoubleCheck.provider step. It is passed directly into most of the factories
        // below, so it must be assigned before them.
        this.appContextFactory = AppContextFactory.create(builder.appModule, applicationContextProvider);
        // CipherConfig provider; the DatabaseHelper factory below takes it, so it comes first.
        this.gsonFactoryProvider = DoubleCheck.provider(CipherConfigFactory.create(builder.analyticsModule));
        // Takes the context factory and the CipherConfig provider, both assigned above.
        this.activityInjectorHelper = DoubleCheck.provider(
                DatabaseHelperFactory.create(builder.analyticsModule, appContextFactory, gsonFactoryProvider));
        // The database provider depends on the DatabaseHelper provider just assigned.
        this.databaseProvider = DoubleCheck.provider(SQLiteDatabaseFactory.create(builder.analyticsModule, activityInjectorHelper));
        // DbPreferences depends only on the DatabaseModule.
        this.apiClient = DoubleCheck.provider(PreferenceFactory.create(builder.analyticsModule));
        // The SessionManager provider takes the database and DbPreferences providers, so both must
        // exist first.
        this.sessionManager = DoubleCheck
                .provider(UserRepositoryFactory.create(builder.appModule, databaseProvider, apiClient));
        // AppInitializer from the ApplicationModule and the context factory.
        this.appSettings = DoubleCheck.provider(SettingsStoreFactory.create(builder.appModule, appContextFactory));
        // Stored here for the provider methods, which only run after construction.
        this.networkUtilModule = builder.networkModule;
        // TripNotificationHelper from the context factory and session manager.
        this.apiServiceProvider = DoubleCheck
                .provider(SessionManagerFactory.create(builder.appModule, appContextFactory, sessionManager));
        // MessageListener needs the session manager, TripNotificationHelper and context.
        this.networkChecker = DoubleCheck.provider(LocationTrackerFactory.create(builder.appModule,
                sessionManager, apiServiceProvider, appContextFactory));
        // SocketConnection needs the MessageListener provider assigned just before.
        this.bookingApiProvider = DoubleCheck
                .provider(LocationProviderFactory.create(builder.appModule, sessionManager, appContextFactory, networkChecker));
        // The interceptor takes the SocketConnection provider, so it follows it.
        this.networkClientProvider = DoubleCheck
                .provider(InterceptorFactory.create(builder.networkModule, sessionManager, bookingApiProvider, appContextFactory));
        // BeepPlayer from the ApplicationModule and the context factory.
        this.deviceInfo = DoubleCheck.provider(PreferenceStoreFactory.create(builder.appModule, appContextFactory));
        // Stored for GsonFactory, LocalCacheFactory and LocationServiceFactory calls.
        this.applicationModule = builder.appModule;
        // The OkHttp client factory is stored without DoubleCheck.provider and takes the interceptor
        // provider, so networkClientProvider must be assigned first.
        this.retrofitProvider = OkHttpClientFactory.create(builder.networkModule, networkClientProvider);
        // The location API factory sits on top of that client, also stored without DoubleCheck.provider. The
        // route drawer and ride-share overlay after it both need it.
        this.networkInterceptorProvider = LocationApiServiceFactory.create(builder.networkModule, retrofitProvider);
        // RouteDrawer from the context factory and the location API factory.
        this.commonViewModelProvider = DoubleCheck
                .provider(MapsHelperFactory.create(builder.appModule, appContextFactory, networkInterceptorProvider));
        // RideShareMapOverlay built from the same inputs as the RouteDrawer.
        this.rideShareProvider = DoubleCheck
                .provider(RideShareControllerFactory.create(builder.appModule, appContextFactory, networkInterceptorProvider));
        // PushHandler from the session manager, TripNotificationHelper and context; assigned last.
        this.firebaseProvider = DoubleCheck.provider(
                FirebaseHelperFactory.create(builder.appModule, sessionManager, apiServiceProvider, appContextFactory));
    }

    /**
     * Sets the four dispatching injectors, then the SessionManager and the AppInitializer; each
     * injector builds its table anew here.
     */
    private ApplicationController injectApplicationController(
            ApplicationController instance) {
        ApplicationControllerMembersInjector.injectActivityInjector(instance, activityInjector());
        ApplicationControllerMembersInjector.injectFragmentInjector(instance, createFragmentInjector());
        ApplicationControllerMembersInjector.injectServiceInjector(instance, serviceInjector());
        ApplicationControllerMembersInjector.injectReceiverInjector(instance, receiverInjector());
        ApplicationControllerMembersInjector.injectSettingsStore(instance, sessionManager.get());
        ApplicationControllerMembersInjector.injectAppInitializer(instance, appSettings.get());
        return instance;
    }

    /**
     * The 30 passed to newMapBuilder equals the 30 activity entries. For DriverHomeActivity,
     * lookup yields driverHomeActivityBuilder, whose get() returns a new
     * DriverHomeActivitySubcomponentBuilder.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
    activityProviders() {
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(30)
                .put(SplashActivity.class, (Provider) splashActivityBuilder)
                .put(LoginPassengerActivity.class, (Provider) loginPassengerActivityBuilder)
                .put(SignupActivity.class, (Provider) signupActivityBuilder)
                .put(DriverLoginActivity.class, (Provider) driverLoginActivityBuilder)
                .put(DriverSignupActivity.class, (Provider) driverSignupActivityBuilder)
                .put(DriverHomeActivity.class, (Provider) driverHomeActivityBuilder)
                .put(PassengerHomeActivity.class, (Provider) passengerHomeActivityBuilder)
                .put(WebViewActivity.class, (Provider) webViewActivityBuilder)
                .put(AddContactActivity.class, (Provider) addContactActivityBuilder)
                .put(ChangePasswordActivity.class, (Provider) changePasswordActivityBuilder)
                .put(ForgotPasswordActivity.class, (Provider) forgotPasswordActivityBuilder)
                .put(OTPVerificationActivity.class, (Provider) otpVerificationActivityBuilder)
                .put(OTPVerificationLoginActivity.class, (Provider) otpVerificationLoginActivityBuilder)
                .put(ResetPasswordActivity.class, (Provider) resetPasswordActivityBuilder)
                .put(PickDropLocationActivity.class, (Provider) pickDropLocationActivityBuilder)
                .put(ConfirmBookingActivity.class, (Provider) confirmBookingActivityBuilder)
                .put(BiddingConfirmBookingActivity.class, (Provider) biddingConfirmBookingActivityBuilder)
                .put(RideShareConfirmBookingActivity.class, (Provider) rideShareConfirmBookingActivityBuilder)
                .put(RideLaterConfirmBookingActivity.class, (Provider) rideLaterConfirmBookingActivityBuilder)
                .put(DriverSearchActivity.class, (Provider) driverSearchActivityBuilder)
                .put(ProfilePassengerActivity.class, (Provider) profilePassengerActivityBuilder)
                .put(ViewFareEstimatePopupActivity.class, (Provider) viewFareEstimatePopupActivityBuilder)
                .put(PaymentReceiptActivity.class, (Provider) paymentReceiptActivityBuilder)
                .put(PassengerTripReceiptActivity.class, (Provider) passengerTripReceiptActivityBuilder)
                .put(DriverRegistrationActivity.class, (Provider) driverRegistrationActivityBuilder)
                .put(DriverCollectCashInvoiceActivity.class, (Provider) driverCollectCashInvoiceActivityBuilder)
                .put(DriverTripReceiptActivity.class, (Provider) driverTripReceiptActivityBuilder)
                .put(FaqsActivity.class, (Provider) faqsActivityBuilder)
                .put(BiddingListForAcceptActivity.class, (Provider) biddingListForAcceptActivityBuilder)
                .put(RideShareDialogActivity.class, (Provider) rideShareDialogActivityBuilder)
                .build();
    }

    /**
     * Dispatching injector over the 30-entry activity table; the second map is empty.
     */
    private DispatchingAndroidInjector<Activity> activityInjector() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(activityProviders(), Collections.emptyMap());
    }

    /**
     * The 23 passed to newMapBuilder equals the 23 support fragment entries listed.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
    fragmentProviders() {
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(23)
                .put(MyBookingsFragment.class, (Provider) myBookingsFragmentBuilder)
                .put(PaymentReceiptFragment.class, (Provider) paymentReceiptFragmentBuilder)
                .put(SupportFragment.class, (Provider) supportFragmentBuilder)
                .put(NotificationFragment.class, (Provider) notificationFragmentBuilder)
                .put(ManageCardListFragment.class, (Provider) manageCardListFragmentBuilder)
                .put(ManageCardUpdateFragment.class, (Provider) manageCardUpdateFragmentBuilder)
                .put(RefferAFriendFragment.class, (Provider) refferAFriendFragmentBuilder)
                .put(PassengerSettingsFrament.class, (Provider) passengerSettingsFragmentBuilder)
                .put(FareEstimateFragment.class, (Provider) fareEstimateFragmentBuilder)
                .put(BookACarFragment.class, (Provider) bookACarFragmentBuilder)
                .put(CancelBookingFragment.class, (Provider) cancelBookingFragmentBuilder)
                .put(DriverCollectCashInvoiceFragment.class, (Provider) driverCollectCashInvoiceFragmentBuilder)
                .put(MyJobsHistoryFragment.class, (Provider) myJobsHistoryFragmentBuilder)
                .put(MyJobsUpcomingFragment.class, (Provider) myJobsUpcomingFragmentBuilder)
                .put(MyBookingsHistoryFragment.class, (Provider) myBookingsHistoryFragmentBuilder)
                .put(MyBookingsUpcomingFragment.class, (Provider) myBookingsUpcomingFragmentBuilder)
                .put(DriverTripReceiptFragment.class, (Provider) driverTripReceiptFragmentBuilder)
                .put(PassengerTripReceiptFragment.class, (Provider) passengerTripReceiptFragmentBuilder)
                .put(EmergencyContactFragment.class, (Provider) emergencyContactFragmentBuilder)
                .put(DailyFragment.class, (Provider) dailyFragmentBuilder)
                .put(MonthlyFragment.class, (Provider) monthlyFragmentBuilder)
                .put(WeeklyFragment.class, (Provider) weeklyFragmentBuilder)
                .put(TrackDriverFragment.class, (Provider) trackDriverFragmentBuilder)
                .build();
    }

    /**
     * Called for the application controller and for every activity and fragment subcomponent
     * except the driver home ones, so each call builds the 23-entry table again.
     */
    private DispatchingAndroidInjector<Fragment> createFragmentInjector() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentProviders(), Collections.emptyMap());
    }

    /**
     * Three services, matching the 3 passed to newMapBuilder.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
    serviceProviders() {
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(3)
                .put(LocationService.class, (Provider) locationServiceBuilder)
                .put(PushMessagingService.class, (Provider) pushMessagingServiceBuilder)
                .put(DriverLocationUpdateApiService.class, (Provider) driverLocationUpdateApiServiceBuilder)
                .build();
    }

    /**
     * Dispatching injector over the three service entries.
     */
    private DispatchingAndroidInjector<Service> serviceInjector() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(serviceProviders(), Collections.emptyMap());
    }

    /**
     * A single-entry map holding NetworkStateReceiver and its builder provider.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
    receiverProviders() {
        return Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>singletonMap(NetworkStateReceiver.class,
                (Provider) connectivityReceiverBuilder);
    }

    /**
     * Dispatching injector over that one receiver entry.
     */
    private DispatchingAndroidInjector<BroadcastReceiver> receiverInjector() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(receiverProviders(), Collections.emptyMap());
    }

    /**
     * Calls the OkHttp client factory with the single SessionExpiryInterceptor on every call;
     * nothing here caches the client.
     */
    private OkHttpClient provideRetrofit() {
        return OkHttpClientFactory.provideOkHttpClient(networkUtilModule, networkClientProvider.get());
    }

    /**
     * Requests a UserApiService over a client from provideRetrofit() on each call.
     */
    private UserApiService userApiService() {
        return UserApiServiceFactory.provideUserApiService(networkUtilModule, provideRetrofit());
    }

    /**
     * Requests DriverApiServices over a client from provideRetrofit() on each call.
     */
    private DriverApiServices driverApiService() {
        return DriverApiServicesFactory.provideDriverApiServices(networkUtilModule, provideRetrofit());
    }

    /**
     * Returns the TourGpsDao from LocalCacheFactory over the shared database, requested on each
     * call.
     */
    private TourGpsDao appPreferences() {
        return LocalCacheFactory.provideLocalCache(applicationModule, databaseProvider.get());
    }

    /**
     * Requests a LocationApiService over a client from provideRetrofit() on each call.
     */
    private LocationApiService locationApiService() {
        return LocationApiServiceFactory.provideLocationApiService(networkUtilModule, provideRetrofit());
    }

    /**
     * Requests BookingApiServices over a client from provideRetrofit() on each call.
     */
    private BookingApiServices bookingApiService() {
        return BookingApiServicesFactory.provideBookingApiServices(networkUtilModule, provideRetrofit());
    }

    /**
     * Builds a LocationTracker from the session manager, a TourGpsDao and the shared
     * SocketConnection on each call.
     */
    private LocationTracker locationManager() {
        return LocationServiceFactory.provideLocationService(applicationModule, sessionManager.get(), appPreferences(), bookingApiProvider.get());
    }

    /**
     * Entry point for the application: runs injectApplicationController and discards its return
     * value.
     */
    @Override
    public void inject(ApplicationController application) {
        injectApplicationController(application);
    }
}
