package com.talronia.application;

import com.b.database.CipherConfigFactory;
import com.b.database.DatabaseHelper;
import com.b.database.DatabaseHelperFactory;
import com.b.database.DbPreferences;
import com.b.database.PreferenceFactory;
import com.b.database.SQLiteDatabaseFactory;
import com.securedb.database.cipher.CipherConfig;
import com.talronia.socket.MessageListener;
import com.talronia.socket.SocketConnection;
import com.talronia.firebaseutil.PushHandler;
import com.talronia.helpers.AppInitializer;
import com.talronia.helpers.BeepPlayer;
import com.talronia.helpers.SessionManager;
import com.talronia.locationservices.LocationService;
import com.talronia.networkutil.ApiServiceModule;
import com.talronia.networkutil.InterceptorFactory;
import com.talronia.networkutil.LocationApiServiceFactory;
import com.talronia.networkutil.OkHttpClientFactory;
import com.talronia.networkutil.SessionExpiryInterceptor;
import com.talronia.tripevents.TripNotificationHelper;
import com.talronia.ui.common.RouteDrawer;
import com.talronia.ui.common.emergencycontact.AddContactActivity;
import com.talronia.ui.common.emergencycontact.EmergencyContactModule;
import com.talronia.ui.driver.drivercollectcashinvoice.DriverCollectCashInvoiceActivity;
import com.talronia.ui.driver.drivertripreceipt.DriverTripReceiptActivity;
import com.talronia.ui.driver.drivertripreceipt.DriverTripReceiptFragment;
import com.talronia.ui.driver.drivertripreceipt.DriverTripReceiptFragmentMembersInjector;
import com.talronia.ui.driver.drivertripreceipt.ReceiptModule;
import com.talronia.ui.driver.drivertripreceipt.TripReceiptModelFactory;
import com.talronia.ui.driver.drivertripreceipt.TripReceiptPresenterFactory;
import com.talronia.ui.driver.rideshare.RideShareMapOverlay;
import com.talronia.ui.driver.signup.DriverSignupActivity;
import com.talronia.ui.driver.signup.DriverSignupActivity_MembersInjector;
import com.talronia.ui.driver.signup.DriverSignupContract;
import com.talronia.ui.driver.signup.DriverSignupModule_ProvideModelFactory;
import com.talronia.ui.driver.signup.DriverSignupModule_ProvidePresenterFactory;
import com.talronia.ui.passenger.managecard.list.ManageCardListFragment;
import com.talronia.ui.passenger.managecard.list.ManageCardListFragment_MembersInjector;
import com.talronia.ui.passenger.managecard.list.ManageCardListModule;
import com.talronia.ui.passenger.managecard.list.ManageCardListModule_ProvidePresenterFactory;
import com.talronia.ui.passenger.managecard.list.ManageCardListModule_ProvideRepositoryFactory;

import javax.inject.Provider;

import net.sqlcipher.database.SQLiteDatabase;

// Injector graph of the application: builders of the per-screen injectors and providers
// of the application-wide objects.
public final class ApplicationComponentImpl implements ApplicationComponent {

    /**
     * Builder for the location-service injector. The service must be supplied through a(...)
     * before build() or b() is called. Without it the builder throws rather than producing an
     * injector with no service.
     */
    private final class LocationServiceBuilder
            extends LocationServiceSubcomponentModule.LocationServiceSubcomponent.LocationServiceSubcomponentBuilder {
        /**
         * Stays null until a(...) runs. build() checks only this field.
         */
        private LocationService seedInstance;

        public LocationServiceSubcomponentModule.LocationServiceSubcomponent build() {
            // Calling build() or b() without a prior a(...) ends here with an
            // IllegalStateException. Its message is the service's canonical class name followed by
            // " must be set".
            if (seedInstance == null) {
                throw new IllegalStateException(LocationService.class.getCanonicalName() + " must be set");
            }
            // Each call returns a new injector that reads from this builder.
            return new LocationServiceSubcomponentImpl(this);
        }

        @Override
        public void a(LocationService service) {
            // The argument passes through a.b.g.a before it is stored. build() checks that stored
            // result against null, not the raw argument.
            this.seedInstance = a.b.g.a(service);
        }

        /**
         * Same result as build(), including the missing-service exception. Callers holding only
         * the base builder type reach build() through here.
         */
        @Override
        public a.a.b_2 b() {
            return build();
        }
    }

    /**
     * Injector for DriverTripReceiptFragment. It keeps only the ReceiptModule taken from its
     * builder. Every other dependency comes from the enclosing component at the moment a fragment
     * is injected.
     */
    private final class DriverTripReceiptFragmentSubcomponentImpl
            implements DriverTripReceiptFragmentSubcomponentModule.DriverTripReceiptFragmentSubcomponent {

        /**
         * Injects the given fragment in place. Calling it twice on the same fragment builds and
         * sets a second presenter.
         */
        @Override
        public void a(DriverTripReceiptFragment object) {
            injectFragment(object);
        }

        /**
         * Only a builder creates this object, and initialize copies builder.module. That module
         * must already be set here, because whatever value it holds, null included, is passed to
         * every presenter and model call below.
         */
        private DriverTripReceiptFragmentSubcomponentImpl(DriverTripReceiptFragmentSubcomponentBuilder builder) {
            this.initialize(builder);
        }

        /**
         * Builds the object set on the fragment. TripReceiptPresenterFactory.providePresenter
         * receives the stored module and a freshly made receipt model. A new pair is made on every
         * injection; nothing is cached in this class.
         */
        private Object createDriverTripReceiptViewModel() {
            return TripReceiptPresenterFactory.providePresenter(injectDriverTripReceiptFragment,
                    createDriverTripReceiptPresenter());
        }

        private ReceiptModule injectDriverTripReceiptFragment;

        private void initialize(final DriverTripReceiptFragmentSubcomponentBuilder builder) {
            this.injectDriverTripReceiptFragment = builder.module;
        }

        /**
         * Returns the receipt model from TripReceiptModelFactory.provideReceiptModel. That model
         * is the second argument to providePresenter above.
         */
        private Object createDriverTripReceiptPresenter() {
            // sessionManager.get() and userApiService() are called each time a model is built, not
            // when this injector is created. Each fragment therefore gets the values current at
            // its own injection.
            return TripReceiptModelFactory.provideReceiptModel(injectDriverTripReceiptFragment, sessionManager.get(),
                    userApiService());
        }

        private DriverTripReceiptFragment injectFragment(DriverTripReceiptFragment instance) {
            // Runs before the presenter is set. It receives a fragment injector that the enclosing
            // component creates anew for this call.
            a.a.a.e.a(instance, ApplicationComponentImpl.this.createFragmentInjector());
            DriverTripReceiptFragmentMembersInjector.injectPresenter(instance, createDriverTripReceiptViewModel());
            // Returns the same instance it was given; a(...) discards the result.
            return instance;
        }

    }

    /**
     * Injector for ManageCardListFragment, with the same shape as the receipt one. It holds only
     * the ManageCardListModule copied from its builder.
     */
    private final class ManageCardListComponent
            implements ManageCardListFragmentSubcomponentModule.ManageCardListFragmentSubcomponent {

        @Override
        public void a(ManageCardListFragment object) {
            injectFragment(object);
        }

        private ManageCardListComponent(ManageCardListBuilder builder) {
            this.initialize(builder);
        }

        /**
         * Builds the object set on the list fragment from the module and a card repository made
         * just for this injection. Nothing is reused between injections.
         */
        private Object createController() {
            return ManageCardListModule_ProvidePresenterFactory.proxyProvidePresenter(injectManageCardListFragment,
                    createManageCardListPresenter());
        }

        private ManageCardListModule injectManageCardListFragment;

        private void initialize(final ManageCardListBuilder builder) {
            this.injectManageCardListFragment = builder.module;
        }

        /**
         * Returns the card repository from ManageCardListModule_ProvideRepositoryFactory, which
         * createController passes on. The session manager and user API service are read at call
         * time.
         */
        private Object createManageCardListPresenter() {
            return ManageCardListModule_ProvideRepositoryFactory.proxyProvideCardRepository(injectManageCardListFragment,
                    sessionManager.get(), userApiService());
        }

        /**
         * Same two steps and order as the receipt fragment. The component's fragment injector goes
         * in first, then a newly built presenter.
         */
        private ManageCardListFragment injectFragment(ManageCardListFragment instance) {
            a.a.a.e.a(instance, ApplicationComponentImpl.this.createFragmentInjector());
            ManageCardListFragment_MembersInjector.injectPresenter(instance, createController());
            return instance;
        }
    }

    /**
     * Builder for the DriverTripReceiptActivity injector. The activity is required: build() and
     * b() throw an IllegalStateException naming the activity class when a(...) was never called.
     */
    private final class DriverTripReceiptActivityBuilder
            extends DriverTripReceiptActivitySubcomponentModule.DriverTripReceiptActivitySubcomponent.DriverTripReceiptActivitySubcomponentBuilder {
        private DriverTripReceiptActivity seedInstance;

        public DriverTripReceiptActivitySubcomponentModule.DriverTripReceiptActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(DriverTripReceiptActivity.class.getCanonicalName() + " must be set");
            }
            // Each successful build returns a new injector over this builder.
            return new DriverTripReceiptComponentImpl(this);
        }

        @Override
        public void a(DriverTripReceiptActivity activity) {
            // The activity is stored after passing through a.b.g.a, and build() checks that stored
            // result.
            this.seedInstance = a.b.g.a(activity);
        }

        @Override
        public a.a.b_2 b() {
            return build();
        }
    }

    /**
     * Builder for the DriverCollectCashInvoiceActivity injector, with the same rule that the
     * activity must be set first.
     */
    private final class DriverCollectCashInvoiceBuilder
            extends DriverCollectCashInvoiceActivitySubcomponentModule.DriverCollectCashInvoiceActivitySubcomponent
            .DriverCollectCashInvoiceActivitySubcomponentBuilder {
        private DriverCollectCashInvoiceActivity seedInstance;

        public DriverCollectCashInvoiceActivitySubcomponentModule.DriverCollectCashInvoiceActivitySubcomponent build() {
            // Fails with an IllegalStateException naming DriverCollectCashInvoiceActivity when no
            // activity was supplied.
            if (seedInstance == null) {
                throw new IllegalStateException(
                        DriverCollectCashInvoiceActivity.class.getCanonicalName() + " must be set");
            }
            return new DriverCollectCashInvoiceSubcomponent(this);
        }

        @Override
        public void a(DriverCollectCashInvoiceActivity activity) {
            this.seedInstance = a.b.g.a(activity);
        }

        @Override
        public a.a.b_2 b() {
            return build();
        }
    }

    /**
     * Builder for the AddContactActivity injector. Unlike the other builders shown here, it holds
     * a module as well as the activity. The module is optional; the activity is not.
     */
    private final class AddContactSubcomponentBuilder extends AddContactModule.Builder.BuilderImpl {
        private EmergencyContactModule emergencyContactModule;
        private AddContactActivity seedInstance;

        public AddContactModule.Builder build() {
            // A missing EmergencyContactModule is replaced with a new default instance, so callers
            // only have to supply the activity. The default is assigned before the activity check,
            // so a failed build() still leaves a module in the builder.
            if (emergencyContactModule == null) {
                this.emergencyContactModule = new EmergencyContactModule();
            }
            // The activity has no default. Without a prior a(...), this throws an
            // IllegalStateException naming AddContactActivity.
            if (seedInstance == null) {
                throw new IllegalStateException(AddContactActivity.class.getCanonicalName() + " must be set");
            }
            return new AddContactActivitySubcomponentImpl(this);
        }

        @Override
        public void a(AddContactActivity activity) {
            // Same a.b.g.a step as the other builders before the activity is kept.
            this.seedInstance = a.b.g.a(activity);
        }

        @Override
        public a.a.b_2 b() {
            return build();
        }
    }

    /**
     * Injects DriverSignupActivity. It is constructed from a DriverSignupSubcomponentBuilder, and
     * its a(...) injects the given activity rather than storing it.
     */
    private final class DriverSignupInjector implements DriverSignupSubcomponentModule.Builder {
        private com.talronia.ui.driver.signup.DriverSignupModule driverSignupModule;
        /**
         * The activity copied from the builder at construction. The presenter is built with this
         * stored activity, not with the instance passed to a(...).
         */
        private DriverSignupActivity driverSignupActivity;

        @Override
        public void a(DriverSignupActivity activity) {
            injectDriverSignupActivity(activity);
        }

        private DriverSignupInjector(DriverSignupSubcomponentBuilder builder) {
            this.initialize(builder);
        }

        /**
         * Builds the model first through provideModelChecked on the module, then the presenter
         * from the module, the stored activity and that model. A new model and presenter are made
         * on every call.
         */
        private DriverSignupContract.DriverSignupPresenter createDriverSignupPresenter() {
            return DriverSignupModule_ProvidePresenterFactory.providePresenter(driverSignupModule,
                    driverSignupActivity,
                    DriverSignupModule_ProvideModelFactory.provideModelChecked(driverSignupModule));
        }

        /**
         * Copies both values from the builder once. Whatever the builder held at that moment, null
         * included, is what every later presenter receives.
         */
        private void initialize(final DriverSignupSubcomponentBuilder builder) {
            this.driverSignupModule = builder.driverSignupModule;
            this.driverSignupActivity = builder.driverSignupActivity;
        }

        private DriverSignupActivity injectDriverSignupActivity(DriverSignupActivity instance) {
            // Creates the presenter and sets it on the given instance, each time a(...) runs.
            DriverSignupActivity_MembersInjector.injectPresenter(instance, createDriverSignupPresenter());
            return instance;
        }
    }

    /**
     * The fields from here down to the connectivity receiver each hold a Provider whose get()
     * returns a new builder. Because every builder is new, no state set on one builder carries
     * over to the next injection.
     */
    private Provider<SplashModule.Builder.BuilderImpl> historyInjectorProvider;

    private Provider<LoginPassengerModule.Builder.BuilderImpl> biddingConfirmBookingBuilderProvider;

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

    private Provider<PickDropLocationActivitySubcomponentModule.PickDropLocationActivitySubcomponent.PickDropLocationActivitySubcomponentBuilder> dailyFragmentProvider;

    private Provider<ConfirmBookingActivitySubcomponentModule.ConfirmBookingActivitySubcomponent.ConfirmBookingActivitySubcomponentBuilder> biddingListBuilderProvider;

    private Provider<BiddingConfirmBookingActivitySubcomponentModule.BiddingConfirmBookingActivitySubcomponent.BiddingConfirmBookingActivitySubcomponentBuilder> addContactBuilder;

    private Provider<RideShareConfirmBookingActivitySubcomponentModule.RideShareConfirmBookingActivitySubcomponent.RideShareConfirmBookingActivitySubcomponentBuilder> rideShareConfirmBookingActivityBuilder;

    private Provider<RideLaterConfirmBookingActivitySubcomponentModule.RideLaterConfirmBookingActivitySubcomponent.RideLaterConfirmBookingActivitySubcomponentBuilder> myJobsProvider;

    private Provider<DriverSearchActivitySubcomponentModule.DriverSearchActivitySubcomponent.DriverSearchActivitySubcomponentBuilder> driverSearchActivityBuilder;

    private Provider<ProfilePassengerActivitySubcomponentModule.ProfilePassengerActivitySubcomponent.ProfilePassengerActivitySubcomponentBuilder> profilePassengerActivityBuilder;

    private Provider<ViewFareEstimatePopupActivitySubcomponentModule.ViewFareEstimatePopupActivitySubcomponent.ViewFareEstimatePopupActivitySubcomponentBuilder> viewFareEstimatePopupActivityBuilder;

    private Provider<PaymentReceiptActivitySubcomponentModule.PaymentReceiptActivitySubcomponent.PaymentReceiptActivitySubcomponentBuilder> paymentReceiptActivityBuilder;

    private Provider<PassengerTripReceiptActivitySubcomponentModule.PassengerTripReceiptActivitySubcomponent.PassengerTripReceiptActivitySubcomponentBuilder> passengerTripReceiptActivityBuilder;

    private Provider<DriverRegistrationActivitySubcomponentModule.DriverRegistrationActivitySubcomponent.DriverRegistrationActivitySubcomponentBuilder> driverRegistrationActivityBuilder;

    private Provider<DriverCollectCashInvoiceActivitySubcomponentModule.DriverCollectCashInvoiceActivitySubcomponent.DriverCollectCashInvoiceActivitySubcomponentBuilder> driverCollectCashInvoiceActivityBuilder;

    private Provider<DriverTripReceiptActivitySubcomponentModule.DriverTripReceiptActivitySubcomponent.DriverTripReceiptActivitySubcomponentBuilder> driverTripReceiptActivityBuilder;

    private Provider<FaqsActivitySubcomponentModule.FaqsActivitySubcomponent.FaqsActivitySubcomponentBuilder> faqsActivityBuilder;

    private Provider<RideShareDialogModule.Builder.BuilderImpl> rideShareDialogActivityBuilder;

    private Provider<BiddingListForAcceptActivitySubcomponentModule.BiddingListForAcceptActivitySubcomponent.BiddingListForAcceptActivitySubcomponentBuilder> biddingListForAcceptActivityBuilder;

    private Provider<TrackDriverFragmentSubcomponentModule.TrackDriverFragmentSubcomponent.TrackDriverFragmentSubcomponentBuilder> trackDriverFragmentBuilder;

    private Provider<MyBookingsFragmentSubcomponentModule.MyBookingsFragmentSubcomponent.MyBookingsFragmentSubcomponentBuilder> myBookingsFragmentBuilder;

    private Provider<PaymentReceiptFragmentSubcomponentModule.PaymentReceiptFragmentSubcomponent.PaymentReceiptFragmentSubcomponentBuilder> paymentReceiptFragmentBuilder;

    private Provider<SupportFragmentSubcomponentModule.SupportFragmentSubcomponent.SupportFragmentSubcomponentBuilder> supportFragmentBuilder;

    private Provider<PassengerSettingsFramentSubcomponentModule.PassengerSettingsFramentSubcomponent.PassengerSettingsFramentSubcomponentBuilder> passengerSettingsFragmentBuilder;

    private Provider<NotificationFragmentSubcomponentModule.NotificationFragmentSubcomponent.NotificationFragmentSubcomponentBuilder> notificationFragmentBuilder;

    private Provider<ManageCardListFragmentSubcomponentModule.ManageCardListFragmentSubcomponent.ManageCardListFragmentSubcomponentBuilder> manageCardListFragmentBuilder;

    private Provider<ManageCardUpdateFragmentSubcomponentModule.ManageCardUpdateFragmentSubcomponent.ManageCardUpdateFragmentSubcomponentBuilder> manageCardUpdateFragmentBuilder;

    private Provider<RefferAFriendFragmentSubcomponentModule.RefferAFriendFragmentSubcomponent.RefferAFriendFragmentSubcomponentBuilder> refferAFriendFragmentBuilder;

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

    private Provider<LocationServiceSubcomponentModule.LocationServiceSubcomponent.LocationServiceSubcomponentBuilder> locationServiceBuilder;

    private Provider<PushMessagingServiceSubcomponentModule.PushMessagingServiceSubcomponent.PushMessagingServiceSubcomponentBuilder> pushMessagingServiceBuilder;

    private Provider<DriverLocationUpdateApiServiceSubcomponentModule.DriverLocationUpdateApiServiceSubcomponent.DriverLocationUpdateApiServiceSubcomponentBuilder> driverLocationUpdateApiServiceBuilder;

    private Provider<ConnectivityReceiverSubcomponentModule.ConnectivityReceiverSubcomponent.ConnectivityReceiverSubcomponentBuilder> connectivityReceiverBuilder;

    private ApiServiceModule networkUtilModule;

    private Provider<ApplicationController> applicationContextProvider;

    private AppContextFactory appContextFactory;

    /**
     * Holds the CipherConfig provider built from builder.analyticsModule. The database helper
     * below depends on it.
     */
    private Provider<CipherConfig> gsonFactoryProvider;

    private Provider<DatabaseHelper> activityInjectorHelper;

    private Provider<SQLiteDatabase> databaseProvider;

    private Provider<DbPreferences> apiClient;

    private Provider<SessionManager> sessionManager;

    private Provider<AppInitializer> appSettings;

    private Provider<TripNotificationHelper> apiServiceProvider;

    private Provider<MessageListener> networkChecker;

    private Provider<SocketConnection> bookingApiProvider;

    private Provider<SessionExpiryInterceptor> networkClientProvider;

    private Provider<BeepPlayer> deviceInfo;

    private OkHttpClientFactory retrofitProvider;

    private LocationApiServiceFactory networkInterceptorProvider;

    private Provider<RouteDrawer> commonViewModelProvider;

    private Provider<RideShareMapOverlay> rideShareProvider;

    private Provider<PushHandler> firebaseProvider;

    private AppModule applicationModule;

    /**
     * Private: instances come only through builder(). All wiring is done in initialize before the
     * constructor returns.
     */
    private ApplicationComponentImpl(ComponentBuilder builder) {
        this.initialize(builder);
    }

    /**
     * Returns a new ComponentBuilder on every call.
     */
    public static ApplicationComponent.ApplicationComponentBuilder builder() {
        return new ComponentBuilder();
    }

    /**
     * Wires every field. The builder providers at the top have no ordering needs. The block from
     * applicationContextProvider down is ordered: each factory is handed the current value of the
     * fields it depends on. Moving a line above the line that sets its dependency would hand that
     * factory null.
     */
    private void initialize(final ComponentBuilder builder) {
        // No get() runs during initialize. These anonymous Providers only create builders when
        // asked later, so their order among themselves does not matter.
        this.historyInjectorProvider = new Provider<SplashModule.Builder.BuilderImpl>() {
            @Override
            public SplashModule.Builder.BuilderImpl get() {
                return new SplashSubcomponentBuilder();
            }
        };

        this.biddingConfirmBookingBuilderProvider = new Provider<LoginPassengerModule.Builder.BuilderImpl>() {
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

        this.dailyFragmentProvider = new Provider<PickDropLocationActivitySubcomponentModule.PickDropLocationActivitySubcomponent.PickDropLocationActivitySubcomponentBuilder>() {
            @Override
            public PickDropLocationActivitySubcomponentModule.PickDropLocationActivitySubcomponent.PickDropLocationActivitySubcomponentBuilder get() {
                return new PickDropLocationComponentBuilder();
            }
        };

        this.biddingListBuilderProvider = new Provider<ConfirmBookingActivitySubcomponentModule.ConfirmBookingActivitySubcomponent.ConfirmBookingActivitySubcomponentBuilder>() {
            @Override
            public ConfirmBookingActivitySubcomponentModule.ConfirmBookingActivitySubcomponent.ConfirmBookingActivitySubcomponentBuilder get() {
                return new ConfirmBookingBuilder();
            }
        };

        this.addContactBuilder = new Provider<BiddingConfirmBookingActivitySubcomponentModule.BiddingConfirmBookingActivitySubcomponent.BiddingConfirmBookingActivitySubcomponentBuilder>() {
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

        this.myJobsProvider = new Provider<RideLaterConfirmBookingActivitySubcomponentModule.RideLaterConfirmBookingActivitySubcomponent.RideLaterConfirmBookingActivitySubcomponentBuilder>() {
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

        this.rideShareDialogActivityBuilder = new Provider<RideShareDialogModule.Builder.BuilderImpl>() {
            @Override
            public RideShareDialogModule.Builder.BuilderImpl get() {
                return new RideShareDialogBuilder();
            }
        };

        this.biddingListForAcceptActivityBuilder = new Provider<BiddingListForAcceptActivitySubcomponentModule.BiddingListForAcceptActivitySubcomponent.BiddingListForAcceptActivitySubcomponentBuilder>() {
            @Override
            public BiddingListForAcceptActivitySubcomponentModule.BiddingListForAcceptActivitySubcomponent.BiddingListForAcceptActivitySubcomponentBuilder get() {
                return new BiddingListActivityBuilder();
            }
        };

        this.trackDriverFragmentBuilder = new Provider<TrackDriverFragmentSubcomponentModule.TrackDriverFragmentSubcomponent.TrackDriverFragmentSubcomponentBuilder>() {
            @Override
            public TrackDriverFragmentSubcomponentModule.TrackDriverFragmentSubcomponent.TrackDriverFragmentSubcomponentBuilder get() {
                return new TrackDriverBuilder();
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

        this.passengerSettingsFragmentBuilder = new Provider<PassengerSettingsFramentSubcomponentModule.PassengerSettingsFramentSubcomponent.PassengerSettingsFramentSubcomponentBuilder>() {
            @Override
            public PassengerSettingsFramentSubcomponentModule.PassengerSettingsFramentSubcomponent.PassengerSettingsFramentSubcomponentBuilder get() {
                return new PassengerSettingsBuilder();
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
        // The application controller from the builder becomes the root value. appContextFactory,
        // the first consumer, comes on the next line.
        this.applicationContextProvider = a.b.d_2.a(builder.applicationController);
        // Stored without the a.b.b_2.a step. It is passed directly into most of the factories
        // below, so it must be assigned before them.
        this.appContextFactory = AppContextFactory.create(builder.appModule, applicationContextProvider);
        // builder.analyticsModule supplies the cipher config, the database helper, the database
        // and the preferences. All four use that one module instance.
        this.gsonFactoryProvider = a.b.b_2.a(CipherConfigFactory.create(builder.analyticsModule));
        // Needs appContextFactory and gsonFactoryProvider, both set on the lines just above.
        this.activityInjectorHelper = a.b.b_2.a(
                DatabaseHelperFactory.create(builder.analyticsModule, appContextFactory, gsonFactoryProvider));
        // The database is built from the helper, so activityInjectorHelper must be assigned first.
        this.databaseProvider = a.b.b_2.a(SQLiteDatabaseFactory.create(builder.analyticsModule, activityInjectorHelper));
        // Preferences depend only on the module. sessionManager below takes this field, so this
        // line has to stay above it.
        this.apiClient = a.b.b_2.a(PreferenceFactory.create(builder.analyticsModule));
        // First consumer of both databaseProvider and apiClient. This provider feeds the trip
        // notification helper, message listener, socket connection, interceptor and push handler
        // below. The fragment injectors above also read it.
        this.sessionManager = a.b.b_2
                .a(UserRepositoryFactory.create(builder.appModule, databaseProvider, apiClient));
        // Depends only on the module and the app context.
        this.appSettings = a.b.b_2.a(SettingsStoreFactory.create(builder.appModule, appContextFactory));
        // The networkModule reference is kept in a field. This method itself reads
        // builder.networkModule for the interceptor, OkHttp client and location API factories.
        this.networkUtilModule = builder.networkModule;
        // TripNotificationHelper provider. It needs sessionManager and is itself needed by the
        // message listener and the push handler.
        this.apiServiceProvider = a.b.b_2
                .a(SessionManagerFactory.create(builder.appModule, appContextFactory, sessionManager));
        // MessageListener provider, built on sessionManager, apiServiceProvider and the app
        // context, all set above.
        this.networkChecker = a.b.b_2.a(LocationTrackerFactory.create(builder.appModule,
                sessionManager, apiServiceProvider, appContextFactory));
        // SocketConnection provider, built on the message listener, so networkChecker must already
        // be set.
        this.bookingApiProvider = a.b.b_2
                .a(LocationProviderFactory.create(builder.appModule, sessionManager, appContextFactory, networkChecker));
        // SessionExpiryInterceptor provider, depending on the socket connection and the session
        // manager. The OkHttp client factory below takes it.
        this.networkClientProvider = a.b.b_2
                .a(InterceptorFactory.create(builder.networkModule, sessionManager, bookingApiProvider, appContextFactory));
        // BeepPlayer provider, needing only the module and the app context.
        this.deviceInfo = a.b.b_2.a(PreferenceStoreFactory.create(builder.appModule, appContextFactory));
        // The app module reference is kept in a field. Like networkUtilModule, it is not read
        // again in this method.
        this.applicationModule = builder.appModule;
        // The OkHttp client factory is stored without a.b.b_2.a and takes the interceptor
        // provider, so networkClientProvider must be assigned first.
        this.retrofitProvider = OkHttpClientFactory.create(builder.networkModule, networkClientProvider);
        // The location API factory sits on top of that client, also stored without a.b.b_2.a. The
        // route drawer and ride-share overlay after it both need it.
        this.networkInterceptorProvider = LocationApiServiceFactory.create(builder.networkModule, retrofitProvider);
        // RouteDrawer provider, built from the app context and the location API factory.
        this.commonViewModelProvider = a.b.b_2
                .a(MapsHelperFactory.create(builder.appModule, appContextFactory, networkInterceptorProvider));
        // RideShareMapOverlay provider, with the same inputs as RouteDrawer but as a separate
        // provider.
        this.rideShareProvider = a.b.b_2
                .a(RideShareControllerFactory.create(builder.appModule, appContextFactory, networkInterceptorProvider));
        // PushHandler provider, needing sessionManager and the trip notification helper. It is the
        // last field this method sets.
        this.firebaseProvider = a.b.b_2.a(
                FirebaseHelperFactory.create(builder.appModule, sessionManager, apiServiceProvider, appContextFactory));
    }
}
