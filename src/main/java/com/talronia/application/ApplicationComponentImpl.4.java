/*
 * Wires dependency injection for several activities and fragments. Nested builder classes take a
 * target screen through a(...) and an optional screen module, and build() supplies a default
 * module when none is set. A builder's b() returns the same result as build(). Subcomponent
 * classes then fill the target's fields from the enclosing component: its session manager, beep
 * player, database and API client providers, plus its commonApiService() and userApiService()
 * methods. a(...) must run before build() or b(), because build() throws IllegalStateException
 * while no target is stored.
 */
package com.talronia.application;

import com.talronia.helpers.BeepPlayer;
import com.talronia.helpers.SessionManager;
import com.talronia.ui.common.BaseActivityMembersInjector;
import com.talronia.ui.common.emergencycontact.AddContactActivity;
import com.talronia.ui.common.notifications.NotificationFragment;
import com.talronia.ui.common.support.SupportFragment;
import com.talronia.ui.driver.drivercollectcashinvoice.DriverCollectCashInvoiceActivity;
import com.talronia.ui.passenger.bidding.acceptlist.BiddingListForAcceptActivity;
import com.talronia.ui.passenger.bidding.acceptlist.BiddingListModule;
import com.talronia.ui.passenger.confirmbooking.ConfirmBookingActivity;
import com.talronia.ui.passenger.fareestimatesettings.FareEstimateFragment;
import com.talronia.ui.passenger.homeinfo.BookACarFragment;
import com.talronia.ui.passenger.managecard.list.ManageCardListFragment;
import com.talronia.ui.passenger.managecard.update.ManageCardUpdateFragment;
import com.talronia.ui.passenger.mybookings.MyBookingsFragment;
import com.talronia.ui.passenger.passengersetting.PassengerSettingsFrament;
import com.talronia.ui.passenger.paymentreceipt.PaymentReceiptFragment;
import com.talronia.ui.passenger.refferafriend.RefferAFriendFragment;
import com.talronia.ui.passenger.searchdriver.DriverSearchActivity;

import java.util.Collections;

import javax.inject.Provider;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Application component wiring the activity and fragment subcomponents.
 */
public final class ApplicationComponentImpl implements ApplicationComponent {


  /**
   * Used only in AddContactActivitySubcomponentImpl.createModel, where it is passed with the
   * database, the user API service and the session manager into the emergency-contact model
   * factory.
   */
  private Provider<com.b.a.h> apiClient;
  private Provider<SessionManager> sessionManager;
  /**
   * This and databaseProvider are raw Providers, so their results are cast where they are used: to
   * BeepPlayer for base activities and to SQLiteDatabase for the emergency-contact model. Any
   * other type fails at that point with ClassCastException.
   */
  private Provider beepPlayerProvider;
  private Provider databaseProvider;

  private ApplicationModule applicationModule;
  private Provider<PassengerLoginActivitySubcomponentModule.PassengerLoginActivitySubcomponent.PassengerLoginActivitySubcomponentBuilder> passengerLoginBuilderProvider;
  private Provider<BiddingConfirmBookingActivitySubcomponentModule.BiddingConfirmBookingActivitySubcomponent.BiddingConfirmBookingActivitySubcomponentBuilder> biddingConfirmBookingBuilderProvider;

  /**
   * Builder for the bidding accept-list subcomponent. It holds a BiddingListModule and the
   * activity until build() hands both to the subcomponent constructor.
   */
  private final class BiddingListActivityBuilder
      extends BiddingListForAcceptActivitySubcomponentModule.BiddingListForAcceptActivitySubcomponent.BiddingListForAcceptActivitySubcomponentBuilder {
    private BiddingListModule biddingListModule;

    private BiddingListForAcceptActivity biddingListActivity;

    public BiddingListForAcceptActivitySubcomponentModule.BiddingListForAcceptActivitySubcomponent build() {
      // A module the caller never set is replaced by a new BiddingListModule. This means a missing
      // module never stops build(); only a missing activity does.
      if (biddingListModule == null) {
        this.biddingListModule = new BiddingListModule();
      }
      // This check runs after the module default. With no activity it throws IllegalStateException
      // with the message
      // "com.talronia.ui.passenger.bidding.acceptlist.BiddingListForAcceptActivity must be set".
      if (biddingListActivity == null) {
        throw new IllegalStateException(
            BiddingListForAcceptActivity.class.getCanonicalName() + " must be set");
      }
      return new BiddingListForAcceptActivitySubcomponentImpl(this);
    }

    @Override
    public void a(BiddingListForAcceptActivity activity) {
      // Stores the activity as returned by a.b.g.a. This is the only way the field gets a value,
      // so this call must come before build().
      this.biddingListActivity = a.b.g.a(activity);
    }

    // Untyped build of the base builder; delegates to the typed one
    @Override public a.a.b_2 b() {
      return build();
    }
  }

  /**
   * Injects DriverCollectCashInvoiceActivity with the base-activity dependencies only. Its
   * constructor reads nothing from the builder, so it keeps no module or activity.
   */
  private final class DriverCollectCashInvoiceActivitySubcomponentImpl
      implements DriverCollectCashInvoiceActivitySubcomponentModule.DriverCollectCashInvoiceActivitySubcomponent {
    private DriverCollectCashInvoiceActivitySubcomponentImpl(DriverCollectCashInvoiceActivitySubcomponentImplBuilder builder) {}

    /**
     * Both maps passed in are empty, so this activity receives a framework fragment injector that
     * has no fragment factories registered.
     */
    private a.a.d_2<android.app.Fragment> frameworkFragmentInjector() {
      return a.a.e.a(Collections.emptyMap(), Collections.emptyMap());
    }

    private DriverCollectCashInvoiceActivity injectDriverCollectCashInvoiceActivity(DriverCollectCashInvoiceActivity instance) {
      // Sets the two injector fields first, then the four base-activity fields. Every provider
      // get() and service method runs again on each injection.
      a.a.a.c_2.a(instance, ApplicationComponentImpl.this.createFragmentInjector());
      a.a.a.c_2.b(instance, frameworkFragmentInjector());
      BaseActivityMembersInjector.injectBeepPlayer(instance, (BeepPlayer) ApplicationComponentImpl.this.beepPlayerProvider.get());
      BaseActivityMembersInjector.injectSessionManager(instance, ApplicationComponentImpl.this.sessionManager.get());
      BaseActivityMembersInjector.injectCommonApiService(instance, ApplicationComponentImpl.this.commonApiService());
      BaseActivityMembersInjector.injectUserApiService(instance, ApplicationComponentImpl.this.userApiService());
      return instance;
    }

    @Override
    public void a(DriverCollectCashInvoiceActivity activity) {
      injectDriverCollectCashInvoiceActivity(activity);
    }
  }

  /**
   * Same build() rules as the bidding list builder. A SearchDriverModule is created if none is
   * set, and a missing DriverSearchActivity throws IllegalStateException.
   */
  private final class DriverSearchActivitySubcomponentImplBuilder
      extends DriverSearchActivitySubcomponentModule.DriverSearchActivitySubcomponent.DriverSearchActivitySubcomponentBuilder {
    private com.talronia.ui.passenger.searchdriver.SearchDriverModule searchDriverModule;

    private DriverSearchActivity driverSearchActivity;

    public DriverSearchActivitySubcomponentModule.DriverSearchActivitySubcomponent build() {
      if (searchDriverModule == null) {
        this.searchDriverModule = new com.talronia.ui.passenger.searchdriver.SearchDriverModule();
      }
      if (driverSearchActivity == null) {
        throw new IllegalStateException(
            DriverSearchActivity.class.getCanonicalName() + " must be set");
      }
      // The builder itself is passed to DriverSearchSubcomponent, which takes the module and the
      // stored activity from it.
      return new DriverSearchSubcomponent(this);
    }

    @Override
    public void a(DriverSearchActivity activity) {
      this.driverSearchActivity = a.b.g.a(activity);
    }

    @Override
    public a.a.b_2 b() {
      return build();
    }

  }

  /**
   * Same build() rules, applied to ConfirmBookingModule and ConfirmBookingActivity.
   */
  private final class ConfirmBookingActivitySubcomponentImplBuilder
      extends ConfirmBookingActivitySubcomponentModule.ConfirmBookingActivitySubcomponent.ConfirmBookingActivitySubcomponentBuilder {
    private com.talronia.ui.passenger.confirmbooking.ConfirmBookingModule confirmBookingModule;

    private ConfirmBookingActivity confirmBookingActivity;

    public ConfirmBookingActivitySubcomponentModule.ConfirmBookingActivitySubcomponent build() {
      if (confirmBookingModule == null) {
        this.confirmBookingModule = new com.talronia.ui.passenger.confirmbooking.ConfirmBookingModule();
      }
      if (confirmBookingActivity == null) {
        throw new IllegalStateException(
            ConfirmBookingActivity.class.getCanonicalName() + " must be set");
      }
      return new ConfirmBookingSubcomponent(this);
    }

    @Override
    public void a(ConfirmBookingActivity activity) {
      this.confirmBookingActivity = a.b.g.a(activity);
    }

    @Override
    public a.a.b_2 b() {
      return build();
    }

  }

  /**
   * Builds a fresh presenter on each injection through createPresenter, which calls createModel,
   * so every injected AddContactActivity gets its own presenter and model objects.
   */
  private final class AddContactActivitySubcomponentImpl
      implements AddContactActivitySubcomponentModule.AddContactActivitySubcomponent {
    private com.talronia.ui.common.emergencycontact.EmergencyContactModule emergencyContactModule;

    private AddContactActivity addContactActivity;

    /**
     * Reads the builder's fields directly at construction. Later changes to the builder do not
     * reach this subcomponent.
     */
    private AddContactActivitySubcomponentImpl(AddContactSubcomponentBuilder builder) {
      setModule(builder);
    }

    /**
     * Calls the model factory with the module, the database (cast to SQLiteDatabase), the API
     * client, the user API service and the session manager. Each provider is queried on every
     * call.
     */
    private Object createModel() {
      return com.talronia.ui.common.emergencycontact.EmergencyContactModule_ProvideModelFactory.provideModel(
          emergencyContactModule, (SQLiteDatabase) ApplicationComponentImpl.this.databaseProvider.get(),
          ApplicationComponentImpl.this.apiClient.get(), ApplicationComponentImpl.this.userApiService(),
          ApplicationComponentImpl.this.sessionManager.get());
    }

    private void setModule(AddContactSubcomponentBuilder builder) {
      this.emergencyContactModule = builder.emergencyContactModule;
      this.addContactActivity = builder.addContactActivity;
    }

    /**
     * Only the presenter is injected here. Unlike DriverCollectCashInvoiceActivity, no
     * base-activity fields or fragment injectors are set.
     */
    private AddContactActivity injectAddContactActivity(AddContactActivity instance) {
      com.talronia.ui.common.emergencycontact.AddContactActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    /**
     * The presenter gets the activity stored by the builder at build time, not the instance later
     * passed to a(...).
     */
    private Object createPresenter() {
      return com.talronia.ui.common.emergencycontact.EmergencyContactModule_ProvidePresenterFactory.providePresenter(
          emergencyContactModule, addContactActivity, createModel());
    }

    @Override
    public void a(AddContactActivity activity) {
      injectAddContactActivity(activity);
    }
  }


  /**
   * Builder for BookACarFragment. A HomeInfoModule is created when none is set, and build()
   * refuses to proceed without the fragment.
   */
  private final class BookACarBuilder
      extends BookACarFragmentSubcomponentModule.BookACarFragmentSubcomponent.BookACarFragmentSubcomponentBuilder {

    private com.talronia.ui.passenger.homeinfo.HomeInfoModule module;

    private BookACarFragment targetFragment;

    public BookACarFragmentSubcomponentModule.BookACarFragmentSubcomponent build() {
      if (module == null) {
        this.module = new com.talronia.ui.passenger.homeinfo.HomeInfoModule();
      }
      if (targetFragment == null) {
        // The message is the canonical name of BookACarFragment followed by " must be set".
        throw new IllegalStateException(BookACarFragment.class.getCanonicalName() + " must be set");
      }
      return new BookACarComponent(this);
    }

    @Override
    public void a(BookACarFragment fragment) {
      this.targetFragment = a.b.g.a(fragment);
    }

    @Override
    public a.a.b_2 b() {
      return build();
    }
  }


















  /**
   * Injects ManageCardListFragment. It builds a repository from the session manager and the user
   * API service, then passes it to the presenter factory.
   */
  private final class ManageCardListComponent implements ManageCardListFragmentSubcomponentModule.ManageCardListFragmentSubcomponent{


    private com.talronia.ui.passenger.managecard.list.ManageCardListModule module;

    private ManageCardListComponent(ManageCardListBuilder builder){
      initialize(builder);
    }

    /**
     * Calls ManageCardListModule_ProvideRepositoryFactory.provideRepository, not a presenter
     * factory. createController passes the result of this call into the presenter factory.
     */
    private Object createManageCardListPresenter(){
      return com.talronia.ui.passenger.managecard.list.ManageCardListModule_ProvideRepositoryFactory.provideRepository(module,sessionManager.get(), userApiService());

    }

    private Object createController(){
      return com.talronia.ui.passenger.managecard.list.ManageCardListModule_ProvidePresenterFactory.providePresenter(module, createManageCardListPresenter());
    }

    @Override
    public void a(ManageCardListFragment fragment){
      injectManageCardListFragment(fragment);
    }

    private ManageCardListFragment injectManageCardListFragment(ManageCardListFragment instance){
      // The fragment injector is set before the presenter. The presenter and the repository behind
      // it are created anew for each fragment injected.
      a.a.a.e.a(instance, ApplicationComponentImpl.this.createFragmentInjector());
      com.talronia.ui.passenger.managecard.list.ManageCardListFragment_MembersInjector.injectPresenter(instance, createController());
      return instance;
    }

    /**
     * Only the module is copied from the builder. This subcomponent keeps no reference to a
     * fragment, so the fragment is known only through the instance passed to a(...).
     */
    private void initialize(ManageCardListBuilder builder){
      this.module = builder.module;
    }

  }
}
