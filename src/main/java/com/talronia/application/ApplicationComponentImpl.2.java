/*
 * Builds the application's dependency-injection graph: the component keeps one provider per
 * screen-level subcomponent builder, plus shared providers for the session manager and app
 * initializer, and nested builder classes create the component and its subcomponents. The builders
 * share a pattern: a setter stores the object to be injected, build() creates a default module for
 * any null module field, throws IllegalStateException when the required object was never set, and
 * otherwise passes the builder itself to the matching implementation constructor. The call order
 * this needs is setter first, then build() or buildBase(). ApplicationComponentBuilder creates the
 * top-level component.
 */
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
     * One provider per screen, each typed to the builder of that screen's subcomponent; calling
     * get() on a provider yields a builder of the named type, which is then given its activity and
     * built.
     */
    private Provider<DriverRegistrationActivitySubcomponentModule.DriverRegistrationActivitySubcomponent.DriverRegistrationActivitySubcomponentBuilder> driverRegistrationActivityBuilder;
    private Provider<DriverCollectCashInvoiceActivitySubcomponentModule.DriverCollectCashInvoiceActivitySubcomponent.DriverCollectCashInvoiceActivitySubcomponentBuilder> driverCollectCashInvoiceActivityBuilder;
    private Provider<DriverTripReceiptActivitySubcomponentModule.DriverTripReceiptActivitySubcomponent.DriverTripReceiptActivitySubcomponentBuilder> driverTripReceiptActivityBuilder;
    private Provider<FaqsActivitySubcomponentModule.FaqsActivitySubcomponent.FaqsActivitySubcomponentBuilder> faqsActivityBuilder;
    /**
     * Unlike the neighbouring fields, this provider's builder type is nested as
     * Module.Builder.BuilderImpl rather than SubcomponentModule.Subcomponent.SubcomponentBuilder;
     * both naming forms appear among these fields and must be matched exactly when adding a new
     * screen.
     */
    private Provider<RideShareDialogModule.Builder.BuilderImpl> rideShareDialogActivityBuilder;
    private Provider<BiddingListForAcceptActivitySubcomponentModule.BiddingListForAcceptActivitySubcomponent.BiddingListForAcceptActivitySubcomponentBuilder> biddingListForAcceptActivityBuilder;
    /**
     * Shared providers for objects many screens may need, held on the component rather than inside
     * any single subcomponent builder.
     */
    private Provider<SessionManager> sessionManager;
    private Provider<AppInitializer> appInitializer;
    /**
     * Held as a plain module instance rather than behind a Provider, unlike the other fields.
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
     * Non-static inner class, so each instance is tied to this component instance. It collects the
     * bidding-list module and activity, then build() hands both over by passing the builder to
     * BiddingListForAcceptComponentImpl.
     */
    private final class BiddingListActivityBuilder
            extends BiddingListForAcceptActivitySubcomponentModule.BiddingListForAcceptActivitySubcomponent.BiddingListForAcceptActivitySubcomponentBuilder {
        private BiddingListModule biddingListModule;

        private BiddingListForAcceptActivity biddingListActivity;

        public BiddingListForAcceptActivitySubcomponentModule.BiddingListForAcceptActivitySubcomponent
        build() {
            // The module is optional for callers: a null field is replaced by a new default
            // BiddingListModule, so only the activity has to be supplied before building.
            if (biddingListModule == null) {
                this.biddingListModule = new BiddingListModule();
            }
            // Fails fast when setActivity was never called; the message uses the canonical class
            // name, for example
            // "com.talronia.ui.passenger.bidding.acceptlist.BiddingListForAcceptActivity must be
            // set". The module default above is already created by then, but no component is
            // returned.
            if (biddingListActivity == null) {
                throw new IllegalStateException(BiddingListForAcceptActivity.class.getCanonicalName() + " must be set");
            }
            // Each call constructs a new component from the builder's current module and activity;
            // calling build twice gives two separate components sharing the same module instance.
            return new BiddingListForAcceptComponentImpl(this);
        }

        /**
         * Must run before build or buildBase; the stored activity is whatever a.b.g.a returns for
         * the argument.
         */
        @Override public void setActivity(BiddingListForAcceptActivity biddingListActivity) {
            this.biddingListActivity = a.b.g.a(biddingListActivity);
        }

        /**
         * Lets code that holds only the base builder type obtain the subcomponent; it goes through
         * build, so the same default-module and missing-activity checks apply.
         */
        @Override
        public a.a.b_2 buildBase() {
            return this.build();
        }
    }

    /**
     * Same pattern as the bidding-list builder, but with EmergencyContactModule as the optional
     * module and AddContactActivity as the required target.
     */
    private final class AddContactSubcomponentBuilder
            extends AddContactModule.Builder.BuilderImpl {
        private EmergencyContactModule emergencyContactModule;

        private AddContactActivity addContactActivity;

        public AddContactModule.Builder
        build() {
            // A null emergency-contact module is replaced by a new default instance, so callers
            // need only set the activity.
            if (emergencyContactModule == null) {
                this.emergencyContactModule = new EmergencyContactModule();
            }
            // Thrown when setActivity was skipped; the message reads
            // "com.talronia.ui.common.emergencycontact.AddContactActivity must be set".
            if (addContactActivity == null) {
                throw new IllegalStateException(AddContactActivity.class.getCanonicalName() + " must be set");
            }
            return new AddContactActivitySubcomponentImpl(this);
        }

        /**
         * Must be called before build; the value stored is the result of a.b.g.a on the argument.
         */
        @Override public void setActivity(AddContactActivity addContactActivity) {
            this.addContactActivity = a.b.g.a(addContactActivity);
        }

        /**
         * Base-typed entry point that delegates to build, so it throws under the same condition.
         */
        @Override
        public a.a.b_2 buildBase() {
            return this.build();
        }
    }

    /**
     * Static, unlike the subcomponent builders, because it creates the enclosing component and so
     * cannot depend on an existing instance of it.
     */
    private static final class ApplicationComponentBuilder
            implements ApplicationComponent.ApplicationComponentBuilder {
        /**
         * Within this class the three module fields are only assigned in build, where each null
         * one becomes a new default module.
         */
        private ApplicationModule appModule;

        private DatabaseModule databaseModule;

        private ApiServiceModule networkModule;

        /**
         * The only required input; build refuses to proceed without it.
         */
        private ApplicationController applicationController;

        /**
         * Implements the interface setter by delegating to setApplicationController2, which
         * returns the concrete builder type; both return this builder, so calls can be chained, as
         * in setApplicationController(controller).build().
         */
        @Override
        public ApplicationComponent.ApplicationComponentBuilder setApplicationController(
                ApplicationController applicationController) {
            return setApplicationController2(applicationController);
        }

        /**
         * Checks run in a fixed order: the three module defaults are filled first, then the
         * controller check. A builder missing only its controller therefore still allocates three
         * modules before throwing.
         */
        @Override
        public ApplicationComponent build() {
            if (appModule == null) {
                this.appModule = new ApplicationModule();
            }
            if (databaseModule == null) {
                this.databaseModule = new DatabaseModule();
            }
            if (networkModule == null) {
                this.networkModule = new ApiServiceModule();
            }
            // Message example: "com.talronia.application.ApplicationController must be set", built
            // from the canonical name of ApplicationController in this package.
            if (applicationController == null) {
                throw new IllegalStateException(ApplicationController.class.getCanonicalName() + " must be set");
            }
            // Passes the fully populated builder to the component constructor, so all three
            // modules and the controller are non-null fields at that point.
            return new ApplicationComponentImpl(this);
        }

        public ApplicationComponentBuilder setApplicationController2(
                ApplicationController applicationController) {
            // Overwrites any earlier controller; the last value set before build is the one the
            // component receives.
            this.applicationController = a.b.g.a(applicationController);
            return this;
        }
    }

























    /**
     * Builder for the location service subcomponent; unlike the other builders it has no module
     * field, so the only requirement is the service itself.
     */
    private final class LocationServiceBuilder
            extends LocationServiceSubcomponentModule.LocationServiceSubcomponent.LocationServiceSubcomponentBuilder {
        private LocationService locationService;

        public LocationServiceSubcomponentModule.LocationServiceSubcomponent
        build() {
            // Throws when setService was never called, with the message
            // "com.talronia.locationservices.LocationService must be set".
            if (locationService == null) {
                throw new IllegalStateException(LocationService.class.getCanonicalName() + " must be set");
            }
            // Each call creates a new subcomponent implementation bound to the service currently
            // stored in this builder.
            return new LocationServiceSubcomponentImpl(this);
        }

        /**
         * Must precede build; stores the result of a.b.g.a on the given service, replacing any
         * earlier one.
         */
        @Override public void setService(LocationService locationService) {
            this.locationService = a.b.g.a(locationService);
        }

        /**
         * Lets code holding the base builder type build the location subcomponent; it delegates to
         * build, so the missing-service check still applies.
         */
        @Override
        public a.a.b_2 buildBase() {
            return this.build();
        }
    }




}
