/*
 * Supplies the app's activities and fragments with their shared helpers, API services and
 * presenters, using javax.inject Provider objects held on the root component. Each nested builder
 * collects the object to inject, plus a module that gets a default instance when absent. It
 * refuses to build without that object, and builds a subcomponent whose a(...) method runs a fixed
 * chain of member-injection calls. The driver home subcomponent copies its modules from its
 * builder when constructed, then makes presenters on demand by pairing a module with a newly made
 * interactor. It also creates five home-screen fragments itself before handing them to the
 * activity. Its fragment map merges 23 providers from the root component with seven local
 * providers, so fragments opened later under the home screen are injected from the same modules
 * and helpers.
 */
package com.talronia.application;

import android.support.v4.app.Fragment;
import com.talronia.ui.common.changepassword.ChangePasswordActivity;
import com.talronia.ui.common.emergencycontact.AddContactActivity;
import com.talronia.ui.common.notifications.NotificationFragment;
import com.talronia.ui.common.support.SupportFragment;
import com.talronia.ui.driver.cancelbooking.CancelBookingFragment;
import com.talronia.ui.driver.dashboard.DashboardFragment;
import com.talronia.ui.driver.dashboard.daily.DailyFragment;
import com.talronia.ui.driver.dashboard.monthly.MonthlyFragment;
import com.talronia.ui.driver.dashboard.weekly.WeeklyFragment;
import com.talronia.ui.driver.drivercollectcashinvoice.DriverCollectCashInvoiceActivity;
import com.talronia.ui.driver.drivercollectcashinvoice.DriverCollectCashInvoiceFragment;
import com.talronia.ui.driver.drivertripreceipt.DriverTripReceiptFragment;
import com.talronia.ui.driver.home.DriverHomeActivity;
import com.talronia.ui.driver.homeinfo.HomeFragment;
import com.talronia.ui.driver.myjobs.MyJobsFragment;
import com.talronia.ui.driver.myjobs.history.MyJobsHistoryFragment;
import com.talronia.ui.driver.myjobs.upcoming.MyJobsUpcomingFragment;
import com.talronia.ui.driver.profile.DriverProfileFragment;
import com.talronia.ui.driver.rideshare.detailslist.RideShareDetailsFragment;
import com.talronia.ui.driver.rideshare.homeinfo.RideShareMapFragment;
import com.talronia.ui.driver.settings.SettingsFragment;
import com.talronia.ui.passenger.confirmbooking.ConfirmBookingActivity;
import com.talronia.ui.passenger.emergencycontact.EmergencyContactFragment;
import com.talronia.ui.passenger.fareestimatesettings.FareEstimateFragment;
import com.talronia.ui.passenger.homeinfo.BookACarFragment;
import com.talronia.ui.passenger.managecard.list.ManageCardListFragment;
import com.talronia.ui.passenger.managecard.update.ManageCardUpdateFragment;
import com.talronia.ui.passenger.mybookings.MyBookingsFragment;
import com.talronia.ui.passenger.mybookings.history.MyBookingsHistoryFragment;
import com.talronia.ui.passenger.mybookings.upcoming.MyBookingsUpcomingFragment;
import com.talronia.ui.passenger.passengersetting.PassengerSettingsFrament;
import com.talronia.ui.passenger.passengertripreceipt.PassengerTripReceiptFragment;
import com.talronia.ui.passenger.paymentreceipt.PaymentReceiptFragment;
import com.talronia.ui.passenger.refferafriend.RefferAFriendFragment;
import com.talronia.ui.passenger.trackdriver.TrackDriverFragment;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root of the injection tree: nested classes read these provider fields and the API service
 * accessors through ApplicationComponentImpl.this, so every subcomponent draws shared helpers from
 * one place.
 */
public final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Helper providers read by the injection methods below; each read calls get() at the moment a
     * field is injected, not once up front, so whether two injections share an instance is decided
     * by the provider itself.
     */
    private Provider<com.talronia.helper.PrefsHelper> prefsHelperProvider;
    private Provider<com.talronia.helper.MapHelper> mapHelperProvider;
    private Provider<com.talronia.helper.CommonHelper> commonHelperProvider;
    private Provider<com.talronia.ui.common.UiHelper> uiHelperProvider;
    private Provider<SecondInjectorSubcomponentModule.SecondInjectorSubcomponent.SecondInjectorSubcomponentBuilder> secondInjectorBuilderProvider;
    private Provider<InjectorSubcomponentModule.InjectorSubcomponent.InjectorSubcomponentBuilder> injectorBuilderProvider;

    /**
     * Injects the cash-invoice activity. The constructor takes a builder but keeps nothing from
     * it, so injection depends only on root component state, and the support fragment injector
     * comes from the root component rather than from the driver home map.
     */
    private final class DriverCollectCashInvoiceSubcomponentImpl
            implements DriverCollectCashInvoiceActivitySubcomponentModule.DriverCollectCashInvoiceActivitySubcomponent {
        private DriverCollectCashInvoiceSubcomponentImpl(DriverCollectCashInvoiceBuilder builder) {}

        private a.a.d_2<android.app.Fragment> frameworkFragmentInjector() {
            // Both maps passed in are empty, so the framework fragment injector made here has no
            // fragment classes to draw factories from.
            return a.a.e.a(Collections.emptyMap(), Collections.emptyMap());
        }

        /**
         * The two fragment injectors are handed over first, before the four BaseActivity fields.
         * The same activity reference that came in is returned, which lets callers chain the call.
         */
        private DriverCollectCashInvoiceActivity injectDriverCollectCashInvoiceActivity(DriverCollectCashInvoiceActivity activity) {
            a.a.a.c_2.a(activity, ApplicationComponentImpl.this.supportFragmentInjector());
            a.a.a.c_2.b(activity, frameworkFragmentInjector());
            com.talronia.ui.common.BaseActivity_MembersInjector.injectCommonHelper(activity,
                    ApplicationComponentImpl.this.commonHelperProvider.get());
            com.talronia.ui.common.BaseActivity_MembersInjector.injectPrefsHelper(activity,
                    ApplicationComponentImpl.this.prefsHelperProvider.get());
            com.talronia.ui.common.BaseActivity_MembersInjector.injectDriverApiServices(activity,
                    ApplicationComponentImpl.this.driverApiServices());
            com.talronia.ui.common.BaseActivity_MembersInjector.injectUserApiService(activity,
                    ApplicationComponentImpl.this.userApiService());
            return activity;
        }

        /**
         * Entry point for an already created activity: the object passed in is the one that gets
         * populated, so the return value of the helper is not needed here.
         */
        @Override
        public void a(DriverCollectCashInvoiceActivity activity) {
            injectDriverCollectCashInvoiceActivity(activity);
        }
    }

    /**
     * Builder for the confirm-booking subcomponent; a(...) must be called with the activity before
     * build() or b(), while the module may be left unset.
     */
    private final class ConfirmBookingBuilder
            extends ConfirmBookingActivitySubcomponentModule.ConfirmBookingActivitySubcomponent.ConfirmBookingActivitySubcomponentBuilder {
        private com.talronia.ui.passenger.confirmbooking.ConfirmBookingModule confirmBookingModule;
        private ConfirmBookingActivity confirmBookingActivity;

        public ConfirmBookingActivitySubcomponentModule.ConfirmBookingActivitySubcomponent build() {
            // A missing module is not an error; a default ConfirmBookingModule is created, so a
            // caller only ever has to supply the activity.
            if (confirmBookingModule == null) {
                confirmBookingModule = new com.talronia.ui.passenger.confirmbooking.ConfirmBookingModule();
            }
            // Worked case: calling b() before a(...) reaches this line and throws
            // IllegalStateException with the message
            // "com.talronia.ui.passenger.confirmbooking.ConfirmBookingActivity must be set".
            if (confirmBookingActivity == null) {
                throw new IllegalStateException(ConfirmBookingActivity.class.getCanonicalName() + " must be set");
            }
            return new ConfirmBookingSubcomponentImpl(this);
        }

        @Override
        public void a(ConfirmBookingActivity activity) {
            // Stores whatever a.b.g.a returns for the given activity; this field is the one
            // build() tests for null.
            confirmBookingActivity = a.b.g.a(activity);
        }

        /**
         * b() only delegates to build(), so it carries the same precondition and throws the same
         * exception when no activity was given.
         */
        @Override
        public a.a.b_2 b() {
            return build();
        }
    }

    /**
     * Same contract as the confirm-booking builder: the module is optional and gets a default, the
     * activity is required.
     */
    private final class ChangePasswordBuilder
            extends ChangePasswordActivitySubcomponentModule.ChangePasswordActivitySubcomponent.ChangePasswordActivitySubcomponentBuilder {
        private com.talronia.ui.common.changepassword.ChangePasswordModule changePasswordModule;
        private ChangePasswordActivity changePasswordActivity;

        public ChangePasswordActivitySubcomponentModule.ChangePasswordActivitySubcomponent build() {
            if (changePasswordModule == null) {
                changePasswordModule = new com.talronia.ui.common.changepassword.ChangePasswordModule();
            }
            if (changePasswordActivity == null) {
                // For example, building without a(...) throws with the message
                // "com.talronia.ui.common.changepassword.ChangePasswordActivity must be set".
                throw new IllegalStateException(ChangePasswordActivity.class.getCanonicalName() + " must be set");
            }
            return new ChangePasswordSubcomponentImpl(this);
        }

        @Override
        public void a(ChangePasswordActivity activity) {
            changePasswordActivity = a.b.g.a(activity);
        }

        @Override
        public a.a.b_2 b() {
            return build();
        }
    }

    /**
     * Pairs AddContactActivity with an EmergencyContactModule; the module is optional, the
     * activity required, as in the other activity builders.
     */
    private final class AddContactSubcomponentBuilder
            extends AddContactActivitySubcomponentModule.AddContactActivitySubcomponent.AddContactActivitySubcomponentBuilder {
        private com.talronia.ui.common.emergencycontact.EmergencyContactModule emergencyContactModule;
        private AddContactActivity addContactActivity;

        public AddContactActivitySubcomponentModule.AddContactActivitySubcomponent build() {
            if (emergencyContactModule == null) {
                emergencyContactModule = new com.talronia.ui.common.emergencycontact.EmergencyContactModule();
            }
            if (addContactActivity == null) {
                // Building without a(...) throws with the message
                // "com.talronia.ui.common.emergencycontact.AddContactActivity must be set".
                throw new IllegalStateException(AddContactActivity.class.getCanonicalName() + " must be set");
            }
            return new AddContactActivitySubcomponentImpl(this);
        }

        @Override
        public void a(AddContactActivity activity) {
            // Fills the field that build() checks; calling a(...) again replaces the earlier
            // activity.
            addContactActivity = a.b.g.a(activity);
        }

        @Override
        public a.a.b_2 b() {
            return build();
        }
    }


    /**
     * Scope for the driver home screen. It holds the modules copied from its builder and seven
     * builder providers that extend the root fragment map, so the activity and any fragment opened
     * under it are injected from here.
     */
    private final class DriverHomeSubcomponent
            implements DriverHomeActivitySubcomponentModule.DriverHomeActivitySubcomponent {

        /**
         * Unlike the activity builders, the fragment builders carry no module field; build()
         * checks only that a fragment was supplied through a(...).
         */
        private final class DashboardFragmentSubcomponentBuilder
                extends com.talronia.ui.driver.home.DashboardFragmentBinding.DashboardFragmentSubcomponent.Builder {
            private DashboardFragment dashboardFragment;

            public com.talronia.ui.driver.home.DashboardFragmentBinding.DashboardFragmentSubcomponent build() {
                if (dashboardFragment == null) {
                    // Worked case: b() with no fragment set throws IllegalStateException with the
                    // message "com.talronia.ui.driver.dashboard.DashboardFragment must be set".
                    throw new IllegalStateException(DashboardFragment.class.getCanonicalName() + " must be set");
                }
                return new DashboardFragmentSubcomponentImpl(this);
            }

            @Override
            public void a(DashboardFragment fragment) {
                dashboardFragment = a.b.g.a(fragment);
            }

            @Override
            public a.a.b_2 b() {
                return build();
            }
        }

        /**
         * Builds the settings fragment subcomponent; the same rule applies, and the fragment must
         * be set before build() or b().
         */
        private final class SettingsFragmentSubcomponentBuilder
                extends com.talronia.ui.driver.home.SettingsFragmentBinding.SettingsFragmentSubcomponent.Builder {
            private SettingsFragment settingsFragment;

            public com.talronia.ui.driver.home.SettingsFragmentBinding.SettingsFragmentSubcomponent build() {
                if (settingsFragment == null) {
                    throw new IllegalStateException(SettingsFragment.class.getCanonicalName() + " must be set");
                }
                return new SettingsFragmentSubcomponentImpl(this);
            }

            @Override
            public void a(SettingsFragment fragment) {
                settingsFragment = a.b.g.a(fragment);
            }

            @Override
            public a.a.b_2 b() {
                return build();
            }
        }
        /**
         * Modules and the activity are copied by reference from the builder in initialize(). The
         * presenter and interactor methods read them on every call, so they must be set before any
         * injection runs, which the constructor makes sure of.
         */
        private com.talronia.ui.driver.home.DriverHomeModule driverHomeModule;
        private DriverHomeActivity driverHomeActivity;
        private com.talronia.ui.driver.homeinfo.HomeModule homeModule;
        private com.talronia.ui.driver.rideshare.homeinfo.RideShareModule rideShareModule;
        private com.talronia.ui.driver.myjobs.MyJobsModule myJobsModule;
        private com.talronia.ui.driver.settings.SettingsModule settingsModule;
        private com.talronia.ui.driver.rideshare.detailslist.RideShareDetailsModule detailsModule;
        private com.talronia.ui.driver.dashboard.DashboardModule dashboardModule;
        private com.talronia.ui.driver.profile.DriverProfileModule driverProfileModule;
        /**
         * Per-fragment builder providers, put into the fragment map under the matching fragment
         * class; each get() returns a new builder.
         */
        private Provider<com.talronia.ui.driver.home.HomeFragmentBinding.HomeFragmentSubcomponent.Builder> homeFragmentBuilderProvider;
        private Provider<com.talronia.ui.driver.home.MyJobsFragmentBinding.MyJobsFragmentSubcomponent.Builder> myJobsFragmentBuilderProvider;
        private Provider<com.talronia.ui.driver.home.SettingsFragmentBinding.SettingsFragmentSubcomponent.Builder> settingsFragmentBuilderProvider;
        private Provider<com.talronia.ui.driver.home.DashboardFragmentBinding.DashboardFragmentSubcomponent.Builder> dashboardFragmentBuilderProvider;
        private Provider<com.talronia.ui.driver.home.DriverProfileFragmentBinding.DriverProfileFragmentSubcomponent.Builder> driverProfileFragmentBuilderProvider;
        private Provider<com.talronia.ui.driver.home.RideShareDetailsFragmentBinding.RideShareDetailsFragmentSubcomponent.Builder> rideShareDetailsFragmentBuilderProvider;
        private Provider<com.talronia.ui.driver.home.RideShareMapFragmentBinding.RideShareMapFragmentSubcomponent.Builder> rideShareMapFragmentBuilderProvider;

        /**
         * initialize() runs inside the constructor, so no method that reads the provider or module
         * fields can run before they are assigned.
         */
        private DriverHomeSubcomponent(DriverHomeActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Serves only the HomeFragment that homeFragment() creates. The injector from
         * homeSupportFragmentInjector() goes first, then a presenter built fresh by
         * homePresenter(), then four helpers and the common API services.
         */
        private HomeFragment injectHomeFragment(HomeFragment fragment) {
            a.a.a.e.a(fragment, homeSupportFragmentInjector());
            com.talronia.ui.driver.homeinfo.HomeFragment_MembersInjector.injectPresenter(fragment, homePresenter());
            com.talronia.ui.driver.homeinfo.HomeFragment_MembersInjector.injectCommonHelper(fragment,
                    ApplicationComponentImpl.this.commonHelperProvider.get());
            com.talronia.ui.driver.homeinfo.HomeFragment_MembersInjector.injectUiHelper(fragment,
                    ApplicationComponentImpl.this.uiHelperProvider.get());
            com.talronia.ui.driver.homeinfo.HomeFragment_MembersInjector.injectMapHelper(fragment,
                    ApplicationComponentImpl.this.mapHelperProvider.get());
            com.talronia.ui.driver.homeinfo.HomeFragment_MembersInjector.injectPrefsHelper(fragment,
                    ApplicationComponentImpl.this.prefsHelperProvider.get());
            com.talronia.ui.driver.homeinfo.HomeFragment_MembersInjector.injectCommonApiServices(fragment,
                    ApplicationComponentImpl.this.commonApiServices());
            return fragment;
        }

        /**
         * The only home fragment whose presenter comes from its module alone, with no interactor
         * and no helpers injected.
         */
        private MyJobsFragment injectMyJobsFragment(MyJobsFragment fragment) {
            a.a.a.e.a(fragment, homeSupportFragmentInjector());
            com.talronia.ui.driver.myjobs.MyJobsFragment_MembersInjector.injectPresenter(fragment,
                    com.talronia.ui.driver.myjobs.MyJobsModule_ProvidePresenterFactory.proxyProvidePresenter(myJobsModule));
            return fragment;
        }

        /**
         * Gets a fresh presenter from rideShareDetailsPresenter() plus the prefs helper and common
         * API services. RideShareDetailsFragmentSubcomponentImpl repeats these steps for fragments
         * reached through the map, so a change here belongs in both.
         */
        private RideShareDetailsFragment injectRideShareDetailsFragment(RideShareDetailsFragment fragment) {
            a.a.a.e.a(fragment, homeSupportFragmentInjector());
            com.talronia.ui.driver.rideshare.detailslist.RideShareDetailsFragment_MembersInjector.injectPresenter(fragment,
                    rideShareDetailsPresenter());
            com.talronia.ui.driver.rideshare.detailslist.RideShareDetailsFragment_MembersInjector.injectPrefsHelper(fragment,
                    ApplicationComponentImpl.this.prefsHelperProvider.get());
            com.talronia.ui.driver.rideshare.detailslist.RideShareDetailsFragment_MembersInjector.injectCommonApiServices(fragment,
                    ApplicationComponentImpl.this.commonApiServices());
            return fragment;
        }

        /**
         * Six injections, the most of any home fragment. This copy serves fragments made by
         * rideShareMapFragment(). RideShareMapFragmentSubcomponentImpl repeats the same steps in
         * the same order for fragments reached through the map, so the two must be kept in step.
         */
        private RideShareMapFragment injectRideShareMapFragment(RideShareMapFragment fragment) {
            a.a.a.e.a(fragment, homeSupportFragmentInjector());
            com.talronia.ui.driver.rideshare.homeinfo.RideShareMapFragment_MembersInjector.injectPresenter(fragment,
                    rideShareMapPresenter());
            com.talronia.ui.driver.rideshare.homeinfo.RideShareMapFragment_MembersInjector.injectCommonHelper(fragment,
                    ApplicationComponentImpl.this.commonHelperProvider.get());
            com.talronia.ui.driver.rideshare.homeinfo.RideShareMapFragment_MembersInjector.injectRideShareHelper(fragment,
                    (com.talronia.ui.driver.rideshare.RideShareHelper) ApplicationComponentImpl.this.rideShareHelperProvider.get());
            com.talronia.ui.driver.rideshare.homeinfo.RideShareMapFragment_MembersInjector.injectMapHelper(fragment,
                    ApplicationComponentImpl.this.mapHelperProvider.get());
            com.talronia.ui.driver.rideshare.homeinfo.RideShareMapFragment_MembersInjector.injectPrefsHelper(fragment,
                    ApplicationComponentImpl.this.prefsHelperProvider.get());
            com.talronia.ui.driver.rideshare.homeinfo.RideShareMapFragment_MembersInjector.injectCommonApiServices(fragment,
                    ApplicationComponentImpl.this.commonApiServices());
            return fragment;
        }

        private SettingsFragment injectSettingsFragment(SettingsFragment fragment) {
            a.a.a.e.a(fragment, homeSupportFragmentInjector());
            // Settings needs only its presenter, which settingsPresenter() builds from a new
            // settings interactor on each call.
            com.talronia.ui.driver.settings.SettingsFragment_MembersInjector.injectPresenter(fragment, settingsPresenter());
            return fragment;
        }

        // Application-wide fragment injectors plus the ones only reachable from the driver home screen
        private Map<Class<? extends Fragment>, Provider<a.a.b_2.b_3<? extends Fragment>>> fragmentInjectorFactories() {
            // A new map is built on every call. The value 30 is passed up front and exactly 30
            // class-provider pairs follow: 23 read from the root component and 7 from this
            // subcomponent's own builder providers, with every key a distinct fragment class.
            return a.b.e.a(30).a(TrackDriverFragment.class, ApplicationComponentImpl.this.trackDriverProvider)
                    .a(MyBookingsFragment.class, ApplicationComponentImpl.this.myBookingsProvider)
                    .a(PaymentReceiptFragment.class, ApplicationComponentImpl.this.paymentReceiptProvider)
                    .a(SupportFragment.class, ApplicationComponentImpl.this.supportProvider)
                    .a(PassengerSettingsFrament.class, ApplicationComponentImpl.this.passengerSettingsProvider)
                    .a(NotificationFragment.class, ApplicationComponentImpl.this.notificationProvider)
                    .a(ManageCardListFragment.class, ApplicationComponentImpl.this.manageCardListProvider)
                    .a(ManageCardUpdateFragment.class, ApplicationComponentImpl.this.manageCardUpdateProvider)
                    .a(RefferAFriendFragment.class, ApplicationComponentImpl.this.refferAFriendProvider)
                    .a(FareEstimateFragment.class, ApplicationComponentImpl.this.fareEstimateProvider)
                    .a(BookACarFragment.class, ApplicationComponentImpl.this.bookACarProvider)
                    .a(CancelBookingFragment.class, ApplicationComponentImpl.this.cancelBookingProvider)
                    .a(DriverCollectCashInvoiceFragment.class, ApplicationComponentImpl.this.driverCollectCashInvoiceProvider)
                    .a(MyJobsHistoryFragment.class, ApplicationComponentImpl.this.myJobsHistoryProvider)
                    .a(MyJobsUpcomingFragment.class, ApplicationComponentImpl.this.myJobsUpcomingProvider)
                    .a(MyBookingsHistoryFragment.class, ApplicationComponentImpl.this.myBookingsHistoryProvider)
                    .a(MyBookingsUpcomingFragment.class, ApplicationComponentImpl.this.myBookingsUpcomingProvider)
                    .a(DriverTripReceiptFragment.class, ApplicationComponentImpl.this.driverTripReceiptProvider)
                    .a(PassengerTripReceiptFragment.class, ApplicationComponentImpl.this.passengerTripReceiptProvider)
                    .a(EmergencyContactFragment.class, ApplicationComponentImpl.this.emergencyContactProvider)
                    .a(DailyFragment.class, ApplicationComponentImpl.this.dailyProvider)
                    .a(MonthlyFragment.class, ApplicationComponentImpl.this.monthlyProvider)
                    .a(WeeklyFragment.class, ApplicationComponentImpl.this.weeklyProvider)
                    .a(HomeFragment.class, homeFragmentBuilderProvider)
                    .a(MyJobsFragment.class, myJobsFragmentBuilderProvider)
                    .a(SettingsFragment.class, settingsFragmentBuilderProvider)
                    .a(DashboardFragment.class, dashboardFragmentBuilderProvider)
                    .a(DriverProfileFragment.class, driverProfileFragmentBuilderProvider)
                    .a(RideShareDetailsFragment.class, rideShareDetailsFragmentBuilderProvider)
                    .a(RideShareMapFragment.class, rideShareMapFragmentBuilderProvider).a();
        }

        /**
         * Creates the seven builder providers as anonymous raw Provider instances, then copies
         * nine module and activity references from the builder. Because the type is raw, get() is
         * declared to return Object, and newBuilder() carries the typed return.
         */
        private void initialize(DriverHomeActivitySubcomponentBuilder builder) {
            // Every get() builds a new HomeFragmentSubcomponentBuilder, so a fragment set on one
            // builder through a(...) never carries over into the next injection.
            homeFragmentBuilderProvider = new Provider() {
                public com.talronia.ui.driver.home.HomeFragmentBinding.HomeFragmentSubcomponent.Builder newBuilder() {
                    return new HomeFragmentSubcomponentBuilder();
                }

                @Override
                public Object get() {
                    return newBuilder();
                }
            };
            myJobsFragmentBuilderProvider = new Provider() {
                public com.talronia.ui.driver.home.MyJobsFragmentBinding.MyJobsFragmentSubcomponent.Builder newBuilder() {
                    return new MyJobsFragmentSubcomponentBuilder();
                }

                @Override
                public Object get() {
                    return newBuilder();
                }
            };
            // Hands out the SettingsFragmentSubcomponentBuilder declared above, whose build()
            // makes SettingsFragmentSubcomponentImpl.
            settingsFragmentBuilderProvider = new Provider() {
                public com.talronia.ui.driver.home.SettingsFragmentBinding.SettingsFragmentSubcomponent.Builder newBuilder() {
                    return new SettingsFragmentSubcomponentBuilder();
                }

                @Override
                public Object get() {
                    return newBuilder();
                }
            };
            // Hands out the DashboardFragmentSubcomponentBuilder declared above; DashboardFragment
            // is reachable only through this map entry, since the activity injection creates no
            // dashboard fragment.
            dashboardFragmentBuilderProvider = new Provider() {
                public com.talronia.ui.driver.home.DashboardFragmentBinding.DashboardFragmentSubcomponent.Builder newBuilder() {
                    return new DashboardFragmentSubcomponentBuilder();
                }

                @Override
                public Object get() {
                    return newBuilder();
                }
            };
            driverProfileFragmentBuilderProvider = new Provider() {
                public com.talronia.ui.driver.home.DriverProfileFragmentBinding.DriverProfileFragmentSubcomponent.Builder newBuilder() {
                    return new DriverProfileFragmentSubcomponentBuilder();
                }

                @Override
                public Object get() {
                    return newBuilder();
                }
            };
            rideShareDetailsFragmentBuilderProvider = new Provider() {
                public com.talronia.ui.driver.home.RideShareDetailsFragmentBinding.RideShareDetailsFragmentSubcomponent.Builder newBuilder() {
                    return new RideShareDetailsFragmentSubcomponentBuilder();
                }

                @Override
                public Object get() {
                    return newBuilder();
                }
            };
            // Returns the RideShareMapFragmentSubcomponentBuilder defined further down, whose
            // build() yields the nested subcomponent that injects map fragments.
            rideShareMapFragmentBuilderProvider = new Provider() {
                public com.talronia.ui.driver.home.RideShareMapFragmentBinding.RideShareMapFragmentSubcomponent.Builder newBuilder() {
                    return new RideShareMapFragmentSubcomponentBuilder();
                }

                @Override
                public Object get() {
                    return newBuilder();
                }
            };
            // These copies come after the providers, but the providers only create builders and
            // read none of these fields, so the order between the two blocks does not matter. All
            // nine must be in place before a(...) is called, which the constructor guarantees.
            driverHomeModule = builder.driverHomeModule;
            driverHomeActivity = builder.driverHomeActivity;
            homeModule = builder.homeModule;
            rideShareModule = builder.rideShareModule;
            myJobsModule = builder.myJobsModule;
            settingsModule = builder.settingsModule;
            detailsModule = builder.detailsModule;
            dashboardModule = builder.dashboardModule;
            driverProfileModule = builder.driverProfileModule;
        }

        /**
         * Combines the 30-entry map with an empty second map. Since fragmentInjectorFactories()
         * runs on each call, one injectDriverHomeActivity run builds the map six times: once
         * directly and once in each of the five fragment-creating methods.
         */
        private a.a.d_2<Fragment> homeSupportFragmentInjector() {
            return a.a.e.a(fragmentInjectorFactories(), Collections.emptyMap());
        }

        /**
         * Order: fragment injectors, then the BaseActivity fields, then the BaseDrawerActivity
         * prefs helper, then the DriverHomeActivity fields. Five fragments are created and fully
         * injected here before being handed over. DashboardFragment and DriverProfileFragment are
         * not among them and are injected only through the map.
         */
        private DriverHomeActivity injectDriverHomeActivity(DriverHomeActivity activity) {
            a.a.a.c_2.a(activity, homeSupportFragmentInjector());
            a.a.a.c_2.b(activity, frameworkFragmentInjector());
            com.talronia.ui.common.BaseActivity_MembersInjector.injectCommonHelper(activity,
                    ApplicationComponentImpl.this.commonHelperProvider.get());
            com.talronia.ui.common.BaseActivity_MembersInjector.injectPrefsHelper(activity,
                    ApplicationComponentImpl.this.prefsHelperProvider.get());
            com.talronia.ui.common.BaseActivity_MembersInjector.injectDriverApiServices(activity,
                    ApplicationComponentImpl.this.driverApiServices());
            com.talronia.ui.common.BaseActivity_MembersInjector.injectUserApiService(activity,
                    ApplicationComponentImpl.this.userApiService());
            // prefsHelperProvider.get() is called here, again for BaseActivity above and for
            // DriverHomeActivity below; whether these are one object is decided by the provider.
            com.talronia.ui.common.BaseDrawerActivity_MembersInjector.injectPrefsHelper(activity,
                    ApplicationComponentImpl.this.prefsHelperProvider.get());
            // driverHomePresenter() passes the driverHomeActivity stored from the builder, not the
            // activity argument of this method.
            com.talronia.ui.driver.home.DriverHomeActivity_MembersInjector.injectPresenter(activity, driverHomePresenter());
            com.talronia.ui.driver.home.DriverHomeActivity_MembersInjector.injectHomeFragment(activity, homeFragment());
            com.talronia.ui.driver.home.DriverHomeActivity_MembersInjector.injectRideShareMapFragment(activity,
                    rideShareMapFragment());
            com.talronia.ui.driver.home.DriverHomeActivity_MembersInjector.injectMyJobsFragment(activity, myJobsFragment());
            com.talronia.ui.driver.home.DriverHomeActivity_MembersInjector.injectSettingsFragment(activity, settingsFragment());
            com.talronia.ui.driver.home.DriverHomeActivity_MembersInjector.injectRideShareDetailsFragment(activity,
                    rideShareDetailsFragment());
            com.talronia.ui.driver.home.DriverHomeActivity_MembersInjector.injectDataManager(activity,
                    (com.talronia.manager.DataManager) ApplicationComponentImpl.this.dataManagerProvider.get());
            com.talronia.ui.driver.home.DriverHomeActivity_MembersInjector.injectPrefsHelper(activity,
                    ApplicationComponentImpl.this.prefsHelperProvider.get());
            return activity;
        }

        private a.a.d_2<android.app.Fragment> frameworkFragmentInjector() {
            // Same empty pair of maps as in the cash-invoice subcomponent, so no framework
            // fragment classes are registered under the home screen either.
            return a.a.e.a(Collections.emptyMap(), Collections.emptyMap());
        }

        private com.talronia.ui.driver.home.DriverHomeContract.Interactor driverHomeInteractor() {
            // Built from the module, the prefs helper and the user API service; each call asks the
            // module's factory for a new interactor.
            return com.talronia.ui.driver.home.DriverHomeModule_ProvideInteractorFactory.proxyProvideInteractor(driverHomeModule,
                    ApplicationComponentImpl.this.prefsHelperProvider.get(), ApplicationComponentImpl.this.userApiService());
        }

        private com.talronia.ui.driver.home.DriverHomeContract.Presenter driverHomePresenter() {
            // Each call builds a new interactor and passes it, with the stored activity, to the
            // module's presenter factory.
            return com.talronia.ui.driver.home.DriverHomeModule_ProvidePresenterFactory.proxyProvidePresenter(driverHomeModule,
                    driverHomeActivity, driverHomeInteractor());
        }

        private com.talronia.ui.driver.homeinfo.HomeContract.Interactor homeInteractor() {
            // Together with rideShareMapInteractor(), takes the widest set of inputs: data
            // manager, prefs helper, three API services and the common helper, in that order.
            return com.talronia.ui.driver.homeinfo.HomeModule_ProvideInteractorFactory.proxyProvideInteractor(homeModule,
                    (com.talronia.manager.DataManager) ApplicationComponentImpl.this.dataManagerProvider.get(),
                    ApplicationComponentImpl.this.prefsHelperProvider.get(), ApplicationComponentImpl.this.driverApiServices(),
                    ApplicationComponentImpl.this.commonApiServices(), ApplicationComponentImpl.this.userApiService(),
                    ApplicationComponentImpl.this.commonHelperProvider.get());
        }

        private com.talronia.ui.driver.homeinfo.HomeContract.Presenter homePresenter() {
            // Pairs homeModule with a newly built interactor, so every HomeFragment injection gets
            // its own presenter chain.
            return com.talronia.ui.driver.homeinfo.HomeModule_ProvidePresenterFactory.proxyProvidePresenter(homeModule,
                    homeInteractor());
        }

        private HomeFragment homeFragment() {
            // Creates the fragment through its factory, then injects it at once, so the caller
            // never sees a half-filled fragment.
            return injectHomeFragment(com.talronia.ui.driver.homeinfo.HomeFragment_Factory.newHomeFragment());
        }

        private com.talronia.ui.driver.rideshare.homeinfo.RideShareMapContract.Interactor rideShareMapInteractor() {
            // Same six arguments in the same order as homeInteractor(), but handed to the
            // ride-share module's factory.
            return com.talronia.ui.driver.rideshare.homeinfo.RideShareModule_ProvideInteractorFactory.proxyProvideInteractor(
                    rideShareModule, (com.talronia.manager.DataManager) ApplicationComponentImpl.this.dataManagerProvider.get(),
                    ApplicationComponentImpl.this.prefsHelperProvider.get(), ApplicationComponentImpl.this.driverApiServices(),
                    ApplicationComponentImpl.this.commonApiServices(), ApplicationComponentImpl.this.userApiService(),
                    ApplicationComponentImpl.this.commonHelperProvider.get());
        }

        private com.talronia.ui.driver.rideshare.homeinfo.RideShareMapContract.Presenter rideShareMapPresenter() {
            return com.talronia.ui.driver.rideshare.homeinfo.RideShareModule_ProvidePresenterFactory.proxyProvidePresenter(
                    rideShareModule, rideShareMapInteractor());
        }

        private RideShareMapFragment rideShareMapFragment() {
            // Makes the map fragment and runs this subcomponent's own six-step injection on it
            // before returning.
            return injectRideShareMapFragment(
                    com.talronia.ui.driver.rideshare.homeinfo.RideShareMapFragment_Factory.newRideShareMapFragment());
        }

        private MyJobsFragment myJobsFragment() {
            // Creates and injects a MyJobsFragment whose presenter comes from myJobsModule alone.
            return injectMyJobsFragment(com.talronia.ui.driver.myjobs.MyJobsFragment_Factory.newMyJobsFragment());
        }

        private com.talronia.ui.driver.settings.SettingsContract.Interactor settingsInteractor() {
            // The settings interactor takes the prefs helper, the user API service and the data
            // manager, in that order.
            return com.talronia.ui.driver.settings.SettingsModule_ProvideInteractorFactory.proxyProvideInteractor(settingsModule,
                    ApplicationComponentImpl.this.prefsHelperProvider.get(), ApplicationComponentImpl.this.userApiService(),
                    (com.talronia.manager.DataManager) ApplicationComponentImpl.this.dataManagerProvider.get());
        }

        private com.talronia.ui.driver.settings.SettingsContract.Presenter settingsPresenter() {
            return com.talronia.ui.driver.settings.SettingsModule_ProvidePresenterFactory.proxyProvidePresenter(settingsModule,
                    settingsInteractor());
        }

        private SettingsFragment settingsFragment() {
            return injectSettingsFragment(com.talronia.ui.driver.settings.SettingsFragment_Factory.newSettingsFragment());
        }

        private com.talronia.ui.driver.rideshare.detailslist.RideShareDetailsContract.Interactor rideShareDetailsInteractor() {
            // Needs the prefs helper and all three API services, but neither the data manager nor
            // the common helper.
            return com.talronia.ui.driver.rideshare.detailslist.RideShareDetailsModule_ProvideInteractorFactory.proxyProvideInteractor(
                    detailsModule, ApplicationComponentImpl.this.prefsHelperProvider.get(),
                    ApplicationComponentImpl.this.userApiService(), ApplicationComponentImpl.this.driverApiServices(),
                    ApplicationComponentImpl.this.commonApiServices());
        }

        private com.talronia.ui.driver.rideshare.detailslist.RideShareDetailsContract.Presenter rideShareDetailsPresenter() {
            return com.talronia.ui.driver.rideshare.detailslist.RideShareDetailsModule_ProvidePresenterFactory.proxyProvidePresenter(
                    detailsModule, rideShareDetailsInteractor());
        }

        private RideShareDetailsFragment rideShareDetailsFragment() {
            return injectRideShareDetailsFragment(
                    com.talronia.ui.driver.rideshare.detailslist.RideShareDetailsFragment_Factory.newRideShareDetailsFragment());
        }

        private com.talronia.ui.driver.dashboard.DashboardContract.Presenter dashboardPresenter() {
            // The dashboard interactor is built from the module alone and handed straight to the
            // presenter factory, so neither depends on any shared helper.
            return com.talronia.ui.driver.dashboard.DashboardModule_ProvidePresenterFactory.proxyProvidePresenter(dashboardModule,
                    com.talronia.ui.driver.dashboard.DashboardModule_ProvideInteractorFactory.proxyProvideInteractor(dashboardModule));
        }

        /**
         * Declared as Object, so callers receive the interactor untyped; it is built from the
         * module, the user API service and the prefs helper.
         */
        private Object driverProfileInteractor() {
            return com.talronia.ui.driver.profile.DriverProfileModule_ProvideInteractorFactory.proxyProvideInteractor(
                    driverProfileModule, ApplicationComponentImpl.this.userApiService(),
                    ApplicationComponentImpl.this.prefsHelperProvider.get());
        }

        private Object driverProfilePresenter() {
            // Also declared as Object, wrapping a newly built profile interactor on each call.
            return com.talronia.ui.driver.profile.DriverProfileModule_ProvidePresenterFactory.proxyProvidePresenter(
                    driverProfileModule, driverProfileInteractor());
        }

        @Override
        public void a(DriverHomeActivity activity) {
            injectDriverHomeActivity(activity);
        }

        /**
         * Reached through the map's ride-share map builder provider. The constructor keeps nothing
         * from its builder, so every value is pulled from the enclosing subcomponent and the root
         * component.
         */
        private final class RideShareMapFragmentSubcomponentImpl
                implements com.talronia.ui.driver.home.RideShareMapFragmentBinding.RideShareMapFragmentSubcomponent {
            private RideShareMapFragmentSubcomponentImpl(RideShareMapFragmentSubcomponentBuilder builder) {}

            private RideShareMapFragment injectRideShareMapFragment(RideShareMapFragment fragment) {
                // Uses DriverHomeSubcomponent.this, so a fragment injected here sees the same
                // 30-entry map as the fragments the home screen creates directly.
                a.a.a.e.a(fragment, DriverHomeSubcomponent.this.homeSupportFragmentInjector());
                com.talronia.ui.driver.rideshare.homeinfo.RideShareMapFragment_MembersInjector.injectPresenter(fragment,
                        DriverHomeSubcomponent.this.rideShareMapPresenter());
                com.talronia.ui.driver.rideshare.homeinfo.RideShareMapFragment_MembersInjector.injectCommonHelper(fragment,
                        ApplicationComponentImpl.this.commonHelperProvider.get());
                com.talronia.ui.driver.rideshare.homeinfo.RideShareMapFragment_MembersInjector.injectRideShareHelper(fragment,
                        (com.talronia.ui.driver.rideshare.RideShareHelper) ApplicationComponentImpl.this.rideShareHelperProvider.get());
                com.talronia.ui.driver.rideshare.homeinfo.RideShareMapFragment_MembersInjector.injectMapHelper(fragment,
                        ApplicationComponentImpl.this.mapHelperProvider.get());
                com.talronia.ui.driver.rideshare.homeinfo.RideShareMapFragment_MembersInjector.injectPrefsHelper(fragment,
                        ApplicationComponentImpl.this.prefsHelperProvider.get());
                com.talronia.ui.driver.rideshare.homeinfo.RideShareMapFragment_MembersInjector.injectCommonApiServices(fragment,
                        ApplicationComponentImpl.this.commonApiServices());
                return fragment;
            }

            @Override
            public void a(RideShareMapFragment fragment) {
                injectRideShareMapFragment(fragment);
            }
        }

        /**
         * Builder returned by rideShareMapFragmentBuilderProvider; a new one is made on each
         * get().
         */
        private final class RideShareMapFragmentSubcomponentBuilder
                extends com.talronia.ui.driver.home.RideShareMapFragmentBinding.RideShareMapFragmentSubcomponent.Builder {
            private RideShareMapFragment rideShareMapFragment;

            public com.talronia.ui.driver.home.RideShareMapFragmentBinding.RideShareMapFragmentSubcomponent build() {
                if (rideShareMapFragment == null) {
                    // Worked case: build() without a(...) throws with the message
                    // "com.talronia.ui.driver.rideshare.homeinfo.RideShareMapFragment must be
                    // set".
                    throw new IllegalStateException(RideShareMapFragment.class.getCanonicalName() + " must be set");
                }
                return new RideShareMapFragmentSubcomponentImpl(this);
            }

            @Override
            public void a(RideShareMapFragment fragment) {
                rideShareMapFragment = a.b.g.a(fragment);
            }

            @Override
            public a.a.b_2 b() {
                return build();
            }
        }

        /**
         * Injects details fragments reached through the map; like the map subcomponent, it stores
         * nothing from its builder.
         */
        private final class RideShareDetailsFragmentSubcomponentImpl
                implements com.talronia.ui.driver.home.RideShareDetailsFragmentBinding.RideShareDetailsFragmentSubcomponent {
            private RideShareDetailsFragmentSubcomponentImpl(RideShareDetailsFragmentSubcomponentBuilder builder) {}

            private RideShareDetailsFragment injectRideShareDetailsFragment(RideShareDetailsFragment fragment) {
                a.a.a.e.a(fragment, DriverHomeSubcomponent.this.homeSupportFragmentInjector());
                // The presenter comes from the enclosing subcomponent's method, so each injection
                // gets a new presenter and interactor built from detailsModule.
                com.talronia.ui.driver.rideshare.detailslist.RideShareDetailsFragment_MembersInjector.injectPresenter(fragment,
                        DriverHomeSubcomponent.this.rideShareDetailsPresenter());
                com.talronia.ui.driver.rideshare.detailslist.RideShareDetailsFragment_MembersInjector.injectPrefsHelper(fragment,
                        ApplicationComponentImpl.this.prefsHelperProvider.get());
                com.talronia.ui.driver.rideshare.detailslist.RideShareDetailsFragment_MembersInjector.injectCommonApiServices(fragment,
                        ApplicationComponentImpl.this.commonApiServices());
                return fragment;
            }

            @Override
            public void a(RideShareDetailsFragment fragment) {
                injectRideShareDetailsFragment(fragment);
            }
        }
    }
}
