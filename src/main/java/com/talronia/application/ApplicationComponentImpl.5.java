/*
 * Builds the application's dependency graph with nested builder classes, each taking one activity
 * or service instance and turning it into a subcomponent for it. The caller must call seedInstance
 * first, which stores the instance and rejects null at once. Then build supplies a default module
 * where one is missing and throws if no instance was seeded. Each build passes the whole builder
 * to a subcomponent constructor, which reads the seeded instance and module from the builder's
 * fields. The outer class holds providers and modules that every inner builder, being non-static,
 * can reach.
 */
package com.talronia.application;

import static dagger.internal.Preconditions.checkNotNull;

import com.talronia.locationservices.LocationService;
import com.talronia.ui.common.BaseActivityMembersInjector;
import com.talronia.ui.common.changepassword.ChangePasswordActivity;
import com.talronia.ui.common.emergencycontact.AddContactActivity;
import com.talronia.ui.common.faqs.FaqsActivity;
import com.talronia.ui.common.faqs.FaqsActivity_MembersInjector;
import com.talronia.ui.common.faqs.FaqsContract;
import com.talronia.ui.common.faqs.FaqsModule;
import com.talronia.ui.common.faqs.FaqsModule_ProvideModelFactory;
import com.talronia.ui.common.faqs.FaqsModule_ProvidePresenterFactory;
import com.talronia.ui.driver.drivercollectcashinvoice.DriverCollectCashInvoiceActivity;
import com.talronia.ui.driver.drivertripreceipt.DriverTripReceiptActivity;
import com.talronia.ui.driver.registration.DriverRegistrationActivity;
import com.talronia.ui.driver.registration.DriverRegistrationActivityInjector;
import com.talronia.ui.driver.registration.DriverRegistrationContract;
import com.talronia.ui.driver.registration.DriverRegistrationModule_ProvideModelFactory;
import com.talronia.ui.driver.registration.DriverRegistrationModule_ProvidePresenterFactory;
import com.talronia.ui.passenger.bidding.acceptlist.BiddingListForAcceptActivity;
import com.talronia.ui.passenger.bidding.acceptlist.BiddingListForAcceptActivity_MembersInjector;
import com.talronia.ui.passenger.bidding.acceptlist.BiddingListModule;
import com.talronia.ui.passenger.bidding.acceptlist.BiddingListModule_ProvideBiddingInteractorFactory;
import com.talronia.ui.passenger.bidding.acceptlist.BiddingListModule_ProvideBiddingListFactory;
import com.talronia.ui.passenger.bidding.booking.BiddingConfirmBookingActivity;
import com.talronia.ui.passenger.bidding.booking.BiddingConfirmBookingModule;
import com.talronia.ui.passenger.fareestimate.ViewFareEstimatePopupActivity;
import com.talronia.ui.passenger.fareestimate.ViewFareEstimatePopupActivity_MembersInjector;
import com.talronia.ui.passenger.passengertripreceipt.PassengerTripReceiptActivity;
import com.talronia.ui.passenger.paymentreceipt.PaymentReceiptActivity;
import com.talronia.helpers.AppInitializer;
import com.talronia.helpers.BeepPlayer;
import com.talronia.helpers.SessionManager;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Implements ApplicationComponent; because the builders are inner classes, each one belongs to a
 * single instance of this component and shares its fields.
 */
public final class ApplicationComponentImpl implements com.talronia.application.ApplicationComponent {

  /**
   * Supplies RouteDrawer instances on demand through get, so nothing is created until a dependent
   * asks for one.
   */
  private Provider<com.talronia.ui.common.RouteDrawer> commonViewModelProvider;

  /**
   * Supplies the ApplicationController, giving dependents access to it without holding it
   * directly.
   */
  private Provider<ApplicationController> applicationContextProvider;

  /**
   * Lets an edit-profile subcomponent builder be requested whenever that activity needs injecting;
   * the builder fields below follow the same pattern for their own screens.
   */
  private Provider<EditProfileActivitySubcomponentModule.EditProfileActivitySubcomponent.EditProfileActivitySubcomponentBuilder> editProfileActivitySubcomponentBuilderProvider;

  private Provider<SplashActivitySubcomponentModule.SplashActivitySubcomponent.SplashActivitySubcomponentBuilder> splashActivitySubcomponentBuilderProvider;

  private Provider<PassengerLoginActivitySubcomponentModule.PassengerLoginActivitySubcomponent.PassengerLoginActivitySubcomponentBuilder> passengerLoginActivitySubcomponentBuilderProvider;

  private Provider<ConfirmBookingActivitySubcomponentModule.ConfirmBookingActivitySubcomponent.ConfirmBookingActivitySubcomponentBuilder> confirmBookingActivitySubcomponentBuilderProvider;

  private Provider<BiddingConfirmBookingActivitySubcomponentModule.BiddingConfirmBookingActivitySubcomponent.BiddingConfirmBookingActivitySubcomponentBuilder> biddingConfirmBookingActivitySubcomponentBuilderProvider;

  /**
   * Module instance held directly rather than behind a Provider, so its provider methods are
   * called on this one object.
   */
  private ApplicationModule applicationModule;

  private AppContextFactory appModule;

  /**
   * Provider typed as BeepPlayer; dependents obtain the player through get.
   */
  private Provider<BeepPlayer> deviceInfo;

  private Provider<SessionManager> sessionManager;

  private Provider<AppInitializer> appSettings;

  /**
   * Collects a BiddingConfirmBookingActivity and an optional module, then creates the booking
   * subcomponent from them.
   */
  private final class BiddingConfirmBookingBuilder
      extends BiddingConfirmBookingActivitySubcomponentModule.BiddingConfirmBookingActivitySubcomponent
          .BiddingConfirmBookingActivitySubcomponentBuilder {
    /**
     * Left null until build runs, when a default module is created in its place.
     */
    private BiddingConfirmBookingModule biddingConfirmBookingModule;

    private BiddingConfirmBookingActivity biddingConfirmActivity;

    @Override
    public BiddingConfirmBookingActivitySubcomponentModule.BiddingConfirmBookingActivitySubcomponent
        build() {
      // A fresh module is created only when none is present, so build does not overwrite a module
      // already held.
      if (biddingConfirmBookingModule == null) {
        this.biddingConfirmBookingModule = new BiddingConfirmBookingModule();
      }
      // The activity has no default, so a builder used without seedInstance fails here, e.g. with
      // the activity's canonical class name followed by " must be set".
      if (biddingConfirmActivity == null) {
        throw new IllegalStateException(
            BiddingConfirmBookingActivity.class.getCanonicalName() + " must be set");
      }
      // The builder itself is passed on, so the subcomponent reads the checked activity and module
      // from these fields; both are non-null by this point.
      return new BiddingConfirmBookingSubcomponent(this);
    }

    @Override
    public void seedInstance(BiddingConfirmBookingActivity biddingConfirmActivity) {
      // checkNotNull throws on null here, so a missing activity is reported at seeding rather than
      // as the later "must be set" error.
      this.biddingConfirmActivity = checkNotNull(biddingConfirmActivity);
    }
  }

  /**
   * Same seed-then-build order as the bidding builder, with ChangePasswordModule as the module
   * given a default.
   */
  private final class ChangePasswordBuilder
      extends ChangePasswordActivitySubcomponentModule.ChangePasswordActivitySubcomponent
          .ChangePasswordActivitySubcomponentBuilder {
    private com.talronia.ui.common.changepassword.ChangePasswordModule changePasswordModule;

    private ChangePasswordActivity changePasswordActivity;

    @Override
    public ChangePasswordActivitySubcomponentModule.ChangePasswordActivitySubcomponent build() {
      // Replaces a missing module with a new ChangePasswordModule before the activity check runs.
      if (changePasswordModule == null) {
        this.changePasswordModule = new com.talronia.ui.common.changepassword.ChangePasswordModule();
      }
      if (changePasswordActivity == null) {
        throw new IllegalStateException(
            ChangePasswordActivity.class.getCanonicalName() + " must be set");
      }
      // Hands this builder to the subcomponent so it can read the seeded activity and module.
      return new ChangePasswordSubcomponent(this);
    }

    @Override
    public void seedInstance(ChangePasswordActivity changePasswordActivity) {
      this.changePasswordActivity = checkNotNull(changePasswordActivity);
    }
  }

  /**
   * Builds the add-contact subcomponent; its module type is EmergencyContactModule, not a module
   * named after the activity.
   */
  private final class AddContactSubcomponentBuilder
      extends AddContactActivitySubcomponentModule.AddContactActivitySubcomponent
          .AddContactActivitySubcomponentBuilder {
    private com.talronia.ui.common.emergencycontact.EmergencyContactModule emergencyContactModule;

    private AddContactActivity addContactActivity;

    @Override
    public AddContactActivitySubcomponentModule.AddContactActivitySubcomponent build() {
      // Creates the default EmergencyContactModule if none was supplied.
      if (emergencyContactModule == null) {
        this.emergencyContactModule =
            new com.talronia.ui.common.emergencycontact.EmergencyContactModule();
      }
      if (addContactActivity == null) {
        // Throws when seedInstance was never called, since the subcomponent cannot be made without
        // its activity.
        throw new IllegalStateException(AddContactActivity.class.getCanonicalName() + " must be set");
      }
      return new AddContactActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddContactActivity addContactActivity) {
      this.addContactActivity = checkNotNull(addContactActivity);
    }
  }









  /**
   * Has no module field, so build only checks that the receipt activity was seeded.
   */
  private final class DriverTripReceiptActivityBuilder
      extends DriverTripReceiptActivitySubcomponentModule.DriverTripReceiptActivitySubcomponent
          .DriverTripReceiptActivitySubcomponentBuilder {
    private DriverTripReceiptActivity driverTripReceiptActivity;

    @Override
    public DriverTripReceiptActivitySubcomponentModule.DriverTripReceiptActivitySubcomponent
        build() {
      // The only precondition in this builder: a null activity stops build with
      // IllegalStateException.
      if (driverTripReceiptActivity == null) {
        throw new IllegalStateException(
            DriverTripReceiptActivity.class.getCanonicalName() + " must be set");
      }
      return new DriverTripReceiptComponentImpl(this);
    }

    @Override
    public void seedInstance(DriverTripReceiptActivity driverTripReceiptActivity) {
      this.driverTripReceiptActivity = checkNotNull(driverTripReceiptActivity);
    }
  }


  /**
   * Like the trip-receipt builder, holds just the activity and enforces that it is set before
   * building.
   */
  private final class DriverCollectCashInvoiceBuilder
      extends DriverCollectCashInvoiceActivitySubcomponentModule
          .DriverCollectCashInvoiceActivitySubcomponent.DriverCollectCashInvoiceActivitySubcomponentBuilder {
    private DriverCollectCashInvoiceActivity driverCollectCashInvoiceActivity;

    @Override
    public DriverCollectCashInvoiceActivitySubcomponentModule
        .DriverCollectCashInvoiceActivitySubcomponent
        build() {
      if (driverCollectCashInvoiceActivity == null) {
        throw new IllegalStateException(
            DriverCollectCashInvoiceActivity.class.getCanonicalName() + " must be set");
      }
      // Constructs the cash-invoice subcomponent from this builder after the activity check
      // passes.
      return new DriverCollectCashInvoiceSubcomponent(this);
    }

    @Override
    public void seedInstance(DriverCollectCashInvoiceActivity driverCollectCashInvoiceActivity) {
      this.driverCollectCashInvoiceActivity = checkNotNull(driverCollectCashInvoiceActivity);
    }
  }









  /**
   * Seeds a LocationService rather than an activity, but follows the same seed-then-build order.
   */
  private final class LocationServiceBuilder
      extends LocationServiceSubcomponentModule.LocationServiceSubcomponent
          .LocationServiceSubcomponentBuilder {
    private LocationService locationService;

    @Override
    public LocationServiceSubcomponentModule.LocationServiceSubcomponent build() {
      if (locationService == null) {
        // The service must have been seeded; otherwise build throws with LocationService's
        // canonical name in the message.
        throw new IllegalStateException(LocationService.class.getCanonicalName() + " must be set");
      }
      return new LocationServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LocationService service) {
      // The parameter name differs from the field, but the non-null service is stored in
      // locationService, which build then checks.
      this.locationService = checkNotNull(service);
    }
  }




}
