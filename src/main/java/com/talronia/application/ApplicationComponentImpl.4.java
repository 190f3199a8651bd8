package com.talronia.application;

import com.talronia.helpers.BeepPlayer;
import com.talronia.helpers.SessionManager;
import com.talronia.ui.common.BaseActivityMembersInjector;
import com.talronia.ui.common.RouteDrawer;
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
import com.talronia.ui.passenger.trackdriver.TrackDriverFragment;

import java.util.Collections;

import javax.inject.Provider;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Application component wiring the activity and fragment subcomponents.
 */
public final class ApplicationComponentImpl implements ApplicationComponent {


  /**
   * Providers are read through get() at each injection. Whatever scope they carry decides whether
   * injected objects share instances.
   */
  private Provider<com.b.a.h> apiClient;
  private Provider<SessionManager> sessionManager;

  private ApplicationModule applicationModule;
  private Provider<PassengerLoginActivitySubcomponentModule.PassengerLoginActivitySubcomponent.PassengerLoginActivitySubcomponentBuilder> passengerLoginBuilderProvider;
  private Provider<BiddingConfirmBookingActivitySubcomponentModule.BiddingConfirmBookingActivitySubcomponent.BiddingConfirmBookingActivitySubcomponentBuilder> biddingConfirmBookingBuilderProvider;

  /**
   * Builder for the bidding accept-list subcomponent. It holds an optional module and the required
   * activity until build().
   */
  private final class BiddingListActivityBuilder
      extends BiddingListForAcceptActivitySubcomponentModule.BiddingListForAcceptActivitySubcomponent.BiddingListForAcceptActivitySubcomponentBuilder {
    private BiddingListModule biddingListModule;

    private BiddingListForAcceptActivity biddingListActivity;

    public BiddingListForAcceptActivitySubcomponentModule.BiddingListForAcceptActivitySubcomponent build() {
      if (biddingListModule == null) {
        // A missing module is replaced by a default one stored back in the builder, so calling
        // build() twice on one builder gives two subcomponents that share the same module
        // instance.
        this.biddingListModule = new BiddingListModule();
      }
      if (biddingListActivity == null) {
        // The activity is required. build() fails with IllegalStateException instead of returning
        // a subcomponent with no target.
        throw new IllegalStateException(
            BiddingListForAcceptActivity.class.getCanonicalName() + " must be set");
      }
      return new BiddingListForAcceptActivitySubcomponentImpl(this);
    }

    @Override
    public void a(BiddingListForAcceptActivity activity) {
      // build() checks this field and throws if this method was never called.
      this.biddingListActivity = a.b.g.a(activity);
    }

    // Untyped build of the base builder; delegates to the typed one
    @Override public a.a.b_2 b() {
      return build();
    }
  }

  /**
   * Subcomponent that fills the base-activity fields of the cash-invoice activity. It creates no
   * module or presenter.
   */
  private final class DriverCollectCashInvoiceActivitySubcomponentImpl
      implements DriverCollectCashInvoiceActivitySubcomponentModule.DriverCollectCashInvoiceActivitySubcomponent {
    private DriverCollectCashInvoiceActivitySubcomponentImpl(DriverCollectCashInvoiceActivitySubcomponentImplBuilder builder) {}

    private a.a.d_2<android.app.Fragment> frameworkFragmentInjector() {
      // Both maps passed in are empty, so this activity registers no framework-fragment bindings.
      // A new injector is requested on every injection.
      return a.a.e.a(Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * Sets the fragment injectors first, then the beep player, session manager and the two API
     * services on the base activity.
     */
    private DriverCollectCashInvoiceActivity injectDriverCollectCashInvoiceActivity(DriverCollectCashInvoiceActivity instance) {
      // Two fragment injectors are set: the component-wide one from the outer class and the
      // framework one built above.
      a.a.a.c_2.a(instance, ApplicationComponentImpl.this.createFragmentInjector());
      a.a.a.c_2.b(instance, frameworkFragmentInjector());
      // The provider's value is cast, so it must yield a BeepPlayer or this line throws
      // ClassCastException. The other three base-activity fields come straight from the outer
      // component.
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
   * Builder for the driver-search subcomponent. The module is optional and defaults when absent;
   * the activity is required.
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
      return new DriverSearchSubcomponent(this);
    }

    @Override
    public void a(DriverSearchActivity activity) {
      // build() checks this field and throws if this method was never called.
      this.driverSearchActivity = a.b.g.a(activity);
    }

    @Override
    public a.a.b_2 b() {
      // Satisfies the base builder's untyped build by returning the typed subcomponent.
      return build();
    }

  }

  /**
   * Builder for the confirm-booking subcomponent. It follows the same contract: module optional,
   * activity required.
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
   * Subcomponent that injects a presenter into AddContactActivity. The activity and module come
   * from the builder.
   */
  private final class AddContactActivitySubcomponentImpl
      implements AddContactActivitySubcomponentModule.AddContactActivitySubcomponent {
    private com.talronia.ui.common.emergencycontact.EmergencyContactModule emergencyContactModule;

    private AddContactActivity addContactActivity;

    private AddContactActivitySubcomponentImpl(AddContactSubcomponentBuilder builder) {
      setModule(builder);
    }

    private Object createModel() {
      // The model draws on the SQLCipher database, the API client, the user API service and the
      // session manager. The database provider's value is cast and must be an SQLiteDatabase.
      return com.talronia.ui.common.emergencycontact.EmergencyContactModule_ProvideModelFactory.provideModel(
          emergencyContactModule, (SQLiteDatabase) ApplicationComponentImpl.this.databaseProvider.get(),
          ApplicationComponentImpl.this.apiClient.get(), ApplicationComponentImpl.this.userApiService(),
          ApplicationComponentImpl.this.sessionManager.get());
    }

    private void setModule(AddContactSubcomponentBuilder builder) {
      this.emergencyContactModule = builder.emergencyContactModule;
      // Module and activity are copied once at construction. Reassigning the builder's fields
      // afterwards does not reach this subcomponent.
      this.addContactActivity = builder.addContactActivity;
    }

    /**
     * A new model and presenter are requested from the module factories on every call. Nothing is
     * cached in this subcomponent.
     */
    private AddContactActivity injectAddContactActivity(AddContactActivity instance) {
      com.talronia.ui.common.emergencycontact.AddContactActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    private Object createPresenter() {
      // The activity itself is passed to the presenter, so each presenter built here is bound to
      // one activity instance.
      return com.talronia.ui.common.emergencycontact.EmergencyContactModule_ProvidePresenterFactory.providePresenter(
          emergencyContactModule, addContactActivity, createModel());
    }

    @Override
    public void a(AddContactActivity activity) {
      injectAddContactActivity(activity);
    }
  }

  /**
   * Subcomponent that injects BookACarFragment with a presenter over a home-info model.
   */
  private final class BookACarComponent implements BookACarFragmentSubcomponentModule.BookACarFragmentSubcomponent {

    private com.talronia.ui.passenger.homeinfo.HomeInfoModule module;

    private BookACarComponent(BookACarBuilder builder) {
      setModule(builder);
    }

    private com.talronia.ui.passenger.homeinfo.HomeInfoContract.Model createModel() {
      // The model combines the session manager with the user, home-info and booking API services
      // of the outer component.
      return com.talronia.ui.passenger.homeinfo.HomeInfoModule_ProvideModelFactory.provideModel(
          module, sessionManager.get(), userApiService(), homeInfoApiService(), bookingApiService());
    }

    private void setModule(BookACarBuilder builder) {
      // Only the module is copied, because the presenter here needs just the module and the model.
      this.module = builder.module;
    }

    private BookACarFragment injectBookACarFragment(BookACarFragment instance) {
      // The component-wide fragment injector is set before the presenter, as in every fragment
      // component in this class.
      a.a.a.e.a(instance, ApplicationComponentImpl.this.createFragmentInjector());
      com.talronia.ui.passenger.homeinfo.BookACarFragment_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    private com.talronia.ui.passenger.homeinfo.HomeInfoContract.Presenter createPresenter() {
      return com.talronia.ui.passenger.homeinfo.HomeInfoModule_ProvidePresenterFactory.providePresenter(module, createModel());
    }

    @Override
    public void a(BookACarFragment fragment) {
      injectBookACarFragment(fragment);
    }
  }

  /**
   * Builder for BookACarComponent. The fragment must be set before build(), but the component
   * takes only the module.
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
   * Subcomponent for the fare-estimate screen. It keeps the target fragment for its presenter.
   */
  private final class FareEstimateComponent implements FareEstimateFragmentSubcomponentModule.FareEstimateFragmentSubcomponent {

    private com.talronia.ui.passenger.fareestimatesettings.FareEstimateModule module;

    private FareEstimateFragment targetFragment;

    private FareEstimateComponent(FareEstimateBuilder builder) {
      setModule(builder);
    }

    /**
     * The model uses the session manager and the booking API service.
     */
    private Object createModel() {
      return com.talronia.ui.passenger.fareestimatesettings.FareEstimateModule_ProvideModelFactory.provideModel(
          module, sessionManager.get(), bookingApiService());
    }

    private void setModule(FareEstimateBuilder builder) {
      this.module = builder.module;
      // The fragment is kept because the presenter above takes it. The other fragment components
      // here keep only the module.
      this.targetFragment = builder.targetFragment;
    }

    private FareEstimateFragment injectFareEstimateFragment(FareEstimateFragment instance) {
      a.a.a.e.a(instance, ApplicationComponentImpl.this.createFragmentInjector());
      com.talronia.ui.passenger.fareestimatesettings.FareEstimateFragment_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    private Object createPresenter() {
      // Besides the model, this presenter also receives the target fragment and the session
      // manager directly.
      return com.talronia.ui.passenger.fareestimatesettings.FareEstimateModule_ProvidePresenterFactory.providePresenter(
          module, createModel(), targetFragment, sessionManager.get());
    }

    @Override
    public void a(FareEstimateFragment fragment) {
      injectFareEstimateFragment(fragment);
    }
  }

  /**
   * Builder for FareEstimateComponent. The module defaults when absent; the fragment is required
   * and is handed on to the component.
   */
  private final class FareEstimateBuilder
      extends FareEstimateFragmentSubcomponentModule.FareEstimateFragmentSubcomponent.FareEstimateFragmentSubcomponentBuilder {

    private com.talronia.ui.passenger.fareestimatesettings.FareEstimateModule module;

    private FareEstimateFragment targetFragment;

    public FareEstimateFragmentSubcomponentModule.FareEstimateFragmentSubcomponent build() {
      if (module == null) {
        this.module = new com.talronia.ui.passenger.fareestimatesettings.FareEstimateModule();
      }
      if (targetFragment == null) {
        throw new IllegalStateException(FareEstimateFragment.class.getCanonicalName() + " must be set");
      }
      return new FareEstimateComponent(this);
    }

    @Override
    public void a(FareEstimateFragment fragment) {
      this.targetFragment = a.b.g.a(fragment);
    }

    @Override
    public a.a.b_2 b() {
      return build();
    }
  }

  /**
   * Subcomponent for tracking the driver. It injects both a presenter and a route drawer.
   */
  private final class TrackDriverComponent implements TrackDriverFragmentSubcomponentModule.TrackDriverFragmentSubcomponent {

    private com.talronia.ui.passenger.trackdriver.TrackDriverModule trackDriverModule;

    private TrackDriverComponent(TrackDriverBuilder builder) {
      setModule(builder);

    }

    /**
     * The model uses only the session manager and the user API service.
     */
    private com.talronia.ui.passenger.trackdriver.TrackDriverContract.Model createModel(){
      return com.talronia.ui.passenger.trackdriver.TrackDriverModule_ProvideModelFactory.provideModel(trackDriverModule, sessionManager.get(), userApiService());
    }

    private com.talronia.ui.passenger.trackdriver.TrackDriverContract.Presenter createController(){
      return com.talronia.ui.passenger.trackdriver.TrackDriverModule_ProvidePresenterFactory.providePresenter(trackDriverModule, createModel());
    }

    @Override
    public void a(TrackDriverFragment fragment) {
      injectTrackDriverFragment(fragment);
    }

    /**
     * The fragment injector goes first, then the presenter, then the route drawer. Each call
     * requests a new presenter and model.
     */
    private TrackDriverFragment injectTrackDriverFragment(TrackDriverFragment instance) {
      a.a.a.e.a(instance, ApplicationComponentImpl.this.createFragmentInjector());

      com.talronia.ui.passenger.trackdriver.TrackDriverFragment_MembersInjector.injectPresenter(
          instance, createController());
      com.talronia.ui.passenger.trackdriver.TrackDriverFragment_MembersInjector.injectRouteDrawer(
          instance, (RouteDrawer) commonViewModelProvider.get());
      return instance;
    }


    private void setModule(TrackDriverBuilder builder){
      this.trackDriverModule =  builder.module;
    }



  }

  /**
   * Subcomponent for the payment receipt screen. Its presenter is built on a receipt remote
   * source.
   */
  private final class PaymentReceiptComponent implements PaymentReceiptFragmentSubcomponentModule.PaymentReceiptFragmentSubcomponent{


    private com.talronia.ui.passenger.paymentreceipt.PaymentReceiptModule paymentReceiptModule;

    private PaymentReceiptComponent(PaymentReceiptBuilder builder){
      setModule(builder);
    }

    /**
     * Returns the receipt remote source, built from the booking and user API services and the
     * session manager. createController wraps it in the presenter.
     */
    private com.talronia.ui.passenger.paymentreceipt.PaymentReceiptContract.ReceiptRemoteSource createPresenter(){
      return com.talronia.ui.passenger.paymentreceipt.PaymentReceiptModule_ProvideRemoteSourceFactory.provideRemoteSource(
          paymentReceiptModule, bookingApiService(),userApiService(),sessionManager.get());
    }

    private com.talronia.ui.passenger.paymentreceipt.PaymentReceiptContract.PaymentReceiptPresenter createController(){
      return com.talronia.ui.passenger.paymentreceipt.PaymentReceiptModule_ProvidePresenterFactory.providePresenter(paymentReceiptModule, createPresenter());
    }

    @Override
    public void a(PaymentReceiptFragment fragment){
      injectPaymentReceiptFragment(fragment);
    }

    private PaymentReceiptFragment injectPaymentReceiptFragment(PaymentReceiptFragment instance) {
      a.a.a.e.a(instance, ApplicationComponentImpl.this.createFragmentInjector());

      com.talronia.ui.passenger.paymentreceipt.PaymentReceiptFragment_MembersInjector
          .injectPresenter(instance, createController());
      return instance;
    }

    private void setModule(PaymentReceiptBuilder builder){
      this.paymentReceiptModule = builder.module;
    }

  }


  /**
   * Builder for PaymentReceiptComponent. The module defaults when absent; the fragment is
   * required.
   */
  private final class PaymentReceiptBuilder
      extends PaymentReceiptFragmentSubcomponentModule.PaymentReceiptFragmentSubcomponent.PaymentReceiptFragmentSubcomponentBuilder {

    private com.talronia.ui.passenger.paymentreceipt.PaymentReceiptModule module;
    private PaymentReceiptFragment target;


    public PaymentReceiptFragmentSubcomponentModule.PaymentReceiptFragmentSubcomponent build() {
      if(this.module == null){
        this.module = new com.talronia.ui.passenger.paymentreceipt.PaymentReceiptModule();
      }
      if(target == null){
        throw new IllegalStateException(PaymentReceiptFragment.class.getCanonicalName() + " must be set");
      }
      return new PaymentReceiptComponent(this);
    }

    @Override
    public void a(PaymentReceiptFragment fragment) {
      this.target = a.b.g.a(fragment);
    }

    @Override
    public a.a.b_2 b() {
      return build();
    }
  }

  /**
   * Subcomponent for the bookings list. Its presenter needs only the module.
   */
  private final class MyBookingsComponent implements MyBookingsFragmentSubcomponentModule.MyBookingsFragmentSubcomponent{

    private com.talronia.ui.passenger.mybookings.MyBookingsModule module;


    private MyBookingsComponent(MyBookingsBuilder builder){
      setModule(builder);

    }


    @Override
    public void a(MyBookingsFragment fragment){
      injectMyBookingsFragment(fragment);
    }

    private MyBookingsFragment injectMyBookingsFragment(MyBookingsFragment instance) {
      a.a.a.e.a(instance, ApplicationComponentImpl.this.createFragmentInjector());
      // This presenter is built from the module alone, with no model, session manager or API
      // service.
      com.talronia.ui.passenger.mybookings.MyBookingsFragment_MembersInjector.injectPresenter(instance, com.talronia.ui.passenger.mybookings.MyBookingsModule_ProvidePresenterFactory.providePresenter(module));
      return instance;
    }

    private void setModule(MyBookingsBuilder builder){
      this.module = builder.module;
    }

  }


  /**
   * Builder for MyBookingsComponent. The module defaults when absent; the fragment is required.
   */
  private final class MyBookingsBuilder
      extends MyBookingsFragmentSubcomponentModule.MyBookingsFragmentSubcomponent.MyBookingsFragmentSubcomponentBuilder {

    private com.talronia.ui.passenger.mybookings.MyBookingsModule module;
    private MyBookingsFragment target;


    public MyBookingsFragmentSubcomponentModule.MyBookingsFragmentSubcomponent build() {
      if(this.module == null){
        this.module = new com.talronia.ui.passenger.mybookings.MyBookingsModule();
      }
      if(target == null){
        throw new IllegalStateException(MyBookingsFragment.class.getCanonicalName() + " must be set");
      }
      return new MyBookingsComponent(this);
    }

    @Override
    public a.a.b_2 b(){
      return build();
    }

    @Override
    public void a(MyBookingsFragment fragment){
      this.target = a.b.g.a(fragment);
    }


  }

  /**
   * Subcomponent for the support screen. Its presenter is built on a support data source.
   */
  private final class SupportComponent implements SupportFragmentSubcomponentModule.SupportFragmentSubcomponent{


    private com.talronia.ui.common.support.SupportModule module;

    private SupportComponent(SupportBuilder builder) {
      setModule(builder);
    }

    /**
     * Returns the support data source, built from the session manager and the user API service.
     * createController passes it into the presenter.
     */
    private com.talronia.ui.common.support.SupportContract.SupportDataSource createPresenter(){
      return com.talronia.ui.common.support.ProvideSupportDataSourceFactory.provideDataSource(module, sessionManager.get(), userApiService());
    }

    private com.talronia.ui.common.support.SupportContract.SupportPresenter createController(){
      return com.talronia.ui.common.support.ProvideSupportPresenterFactory.providePresenter(module, createPresenter());
    }

    @Override
    public void a(SupportFragment fragment) {
      injectSupportFragment(fragment);
    }

    private SupportFragment injectSupportFragment(SupportFragment instance) {
      a.a.a.e.a(instance, ApplicationComponentImpl.this.createFragmentInjector());
      com.talronia.ui.common.support.SupportFragmentMembersInjector.injectPresenter(instance, createController());
      return instance;
    }

    private void setModule(SupportBuilder builder){

      this.module = builder.module;

    }

  }

  /**
   * Builder for SupportComponent. The module defaults when absent; the fragment is required.
   */
  private final class SupportBuilder
      extends SupportFragmentSubcomponentModule.SupportFragmentSubcomponent.SupportFragmentSubcomponentBuilder{

    private com.talronia.ui.common.support.SupportModule module;

    private SupportFragment targetFragment;

    public SupportFragmentSubcomponentModule.SupportFragmentSubcomponent build() {
      if(this.module == null){
        this.module = new com.talronia.ui.common.support.SupportModule();
      }

      if(targetFragment == null){
        throw new IllegalStateException(SupportFragment.class.getCanonicalName() + " must be set");
      }
      return new SupportComponent(this);
    }

    @Override
    public void a(SupportFragment fragment) {
      this.targetFragment = a.b.g.a(fragment);
    }

    @Override
    public a.a.b_2 b() {
      return build();
    }
  }

    /**
     * Subcomponent for notifications. Its presenter is built on a notification remote source.
     */
    private final class NotificationComponent implements
  NotificationFragmentSubcomponentModule.NotificationFragmentSubcomponent{

  private com.talronia.ui.common.notifications.NotificationModule module;

    private NotificationComponent(NotificationBuilder builder) {
      setModule(builder);
    }

    /**
     * Returns the notification remote source, built from the session manager and the user API
     * service.
     */
    private com.talronia.ui.common.notifications.NotificationContract.NotificationRemoteSource createPresenter(){
      return com.talronia.ui.common.notifications.NotificationRemoteSource_Factory.provideRemoteSource(module, sessionManager.get(), userApiService());
    }

    private com.talronia.ui.common.notifications.NotificationContract.NotificationPresenter createController(){
      return com.talronia.ui.common.notifications.NotificationPresenter_Factory.providePresenter(module, createPresenter());
    }

    @Override
    public void a(NotificationFragment fragment){
      injectNotificationFragment(fragment);
    }

    private NotificationFragment injectNotificationFragment(NotificationFragment instance){
      a.a.a.e.a(instance, ApplicationComponentImpl.this.createFragmentInjector());
      com.talronia.ui.common.notifications.NotificationFragment_MembersInjector.injectPresenter(instance, createController());
      return instance;
    }

    private void setModule(NotificationBuilder builder){
      this.module = builder.module;
    }

}

  /**
   * Builder for NotificationComponent. The module defaults when absent; the fragment is required.
   */
  private final class NotificationBuilder
    extends NotificationFragmentSubcomponentModule.NotificationFragmentSubcomponent.NotificationFragmentSubcomponentBuilder{

    private com.talronia.ui.common.notifications.NotificationModule module;

    private NotificationFragment targetFragment;

    public NotificationFragmentSubcomponentModule.NotificationFragmentSubcomponent build() {
      if(this.module == null){
        this.module = new com.talronia.ui.common.notifications.NotificationModule();
      }

      if(targetFragment == null){
        throw new IllegalStateException(NotificationFragment.class.getCanonicalName() + " must be set");
      }
      return new NotificationComponent(this);
    }

    @Override
    public void a(NotificationFragment fragment) {
      this.targetFragment = a.b.g.a(fragment);
    }

    @Override
    public a.a.b_2 b() {
      return build();
    }
  }

  /**
   * Subcomponent for passenger settings. Its presenter is built on a settings repository.
   */
  private final class PassengerSettingsComponent implements PassengerSettingsFramentSubcomponentModule.PassengerSettingsFramentSubcomponent{

    private com.talronia.ui.passenger.passengersetting.PassengerSettingsModule module;

    private PassengerSettingsComponent(PassengerSettingsBuilder builder) {
      setModule(builder);
     }

    /**
     * Returns the settings repository, built from the session manager and the user API service.
     */
    private com.talronia.ui.passenger.passengersetting.PassengerSettingsContract.PassengerSettingsRepository createPresenter(){
      return com.talronia.ui.passenger.passengersetting.PassengerSettingsModule_ProvideRepositoryFactory.provideRepository(module,sessionManager.get(), userApiService());
    }

    private com.talronia.ui.passenger.passengersetting.PassengerSettingsContract.PassengerSettingsPresenter createController(){
      return com.talronia.ui.passenger.passengersetting.PassengerSettingsModule_ProvidePresenterFactory.providePresenter(module, createPresenter());
    }

    @Override
    public void a(PassengerSettingsFrament fragment){
      injectPassengerSettingsFragment(fragment);
    }

    private PassengerSettingsFrament injectPassengerSettingsFragment(PassengerSettingsFrament instance){
      a.a.a.e.a(instance, ApplicationComponentImpl.this.createFragmentInjector());
      com.talronia.ui.passenger.passengersetting.PassengerSettingsMembersInjector.injectPresenter(instance, createController());
      return instance;
    }


    private void setModule(PassengerSettingsBuilder builder){
     this.module = builder.module;
    }

  }

  /**
   * Builder for PassengerSettingsComponent. The module defaults when absent; the fragment is
   * required.
   */
  private final class PassengerSettingsBuilder
      extends PassengerSettingsFramentSubcomponentModule.PassengerSettingsFramentSubcomponent.PassengerSettingsFramentSubcomponentBuilder{

    private com.talronia.ui.passenger.passengersetting.PassengerSettingsModule module;

    private PassengerSettingsFrament targetFragment;

    public PassengerSettingsFramentSubcomponentModule.PassengerSettingsFramentSubcomponent build() {
      if(this.module == null){
        this.module = new com.talronia.ui.passenger.passengersetting.PassengerSettingsModule();
      }

      if(targetFragment == null){
        throw new IllegalStateException(PassengerSettingsFrament.class.getCanonicalName() + " must be set");
      }
      return new PassengerSettingsComponent(this);
    }

    @Override
    public void a(PassengerSettingsFrament fragment) {
      this.targetFragment = a.b.g.a(fragment);
    }

    @Override
    public a.a.b_2 b() {
      return build();
    }
  }
  /**
   * Subcomponent for the referral screen. Its presenter is built on a referral data source.
   */
  private final class RefferAFriendComponent implements RefferAFriendFragmentSubcomponentModule.RefferAFriendFragmentSubcomponent{

    private com.talronia.ui.passenger.refferafriend.RefferAFriendModule module;

    private RefferAFriendComponent(RefferAFriendBuilder builder) {
      setModule(builder);
    }

    /**
     * Returns the referral data source, built from the session manager and the user API service.
     */
    private com.talronia.ui.passenger.refferafriend.RefferAFriendContract.ReferralDataSource createPresenter(){
      return com.talronia.ui.passenger.refferafriend.RefferAFriendModule_ProvideDataSourceFactory.provideDataSource(module, sessionManager.get(),userApiService());
    }

    private com.talronia.ui.passenger.refferafriend.RefferAFriendContract.RefferAFriendPresenter createController(){
      return com.talronia.ui.passenger.refferafriend.RefferAFriendModule_ProvidePresenterFactory.providePresenter(module, createPresenter() );
    }

    @Override
    public void a(RefferAFriendFragment fragment){
      injectRefferAFriendFragment(fragment);
    }

    private RefferAFriendFragment injectRefferAFriendFragment(RefferAFriendFragment instance){
      a.a.a.e.a(instance, ApplicationComponentImpl.this.createFragmentInjector());
      com.talronia.ui.passenger.refferafriend.RefferAFriendFragment_MembersInjector.injectPresenter(instance, createController());
      return instance;
    }

    private void setModule(RefferAFriendBuilder builder){
      this.module= builder.module;
    }

  }


  /**
   * Builder for RefferAFriendComponent. The module defaults when absent; the fragment is required.
   */
  private final class RefferAFriendBuilder
      extends RefferAFriendFragmentSubcomponentModule.RefferAFriendFragmentSubcomponent.RefferAFriendFragmentSubcomponentBuilder{

    private com.talronia.ui.passenger.refferafriend.RefferAFriendModule module;

    private RefferAFriendFragment targetFragment;

    public RefferAFriendFragmentSubcomponentModule.RefferAFriendFragmentSubcomponent build() {
      if(module == null){
        this.module = new com.talronia.ui.passenger.refferafriend.RefferAFriendModule();
      }

      if(targetFragment == null){
        throw new IllegalStateException(RefferAFriendFragment.class.getCanonicalName() + " must be set");
      }
      return new RefferAFriendComponent(this);
    }

    @Override
    public void a(RefferAFriendFragment fragment) {
      this.targetFragment = a.b.g.a(fragment);
    }

    @Override
    public a.a.b_2 b() {
      return build();
    }
  }

  /**
   * Subcomponent for the saved-card list. Its presenter is built on a repository from the
   * card-list module.
   */
  private final class ManageCardListComponent implements ManageCardListFragmentSubcomponentModule.ManageCardListFragmentSubcomponent{


    private com.talronia.ui.passenger.managecard.list.ManageCardListModule module;

    private ManageCardListComponent(ManageCardListBuilder builder){
      initialize(builder);
    }

    /**
     * Returns the card-list repository, built from the session manager and the user API service.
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
      a.a.a.e.a(instance, ApplicationComponentImpl.this.createFragmentInjector());
      com.talronia.ui.passenger.managecard.list.ManageCardListFragment_MembersInjector.injectPresenter(instance, createController());
      return instance;
    }

    /**
     * Copies only the module. The fragment is not needed, because the presenter takes the module
     * and the repository.
     */
    private void initialize(ManageCardListBuilder builder){
      this.module = builder.module;
    }

  }

  /**
   * Builder for ManageCardListComponent. The module defaults when absent; the fragment is
   * required.
   */
  private final class ManageCardListBuilder
      extends ManageCardListFragmentSubcomponentModule.ManageCardListFragmentSubcomponent.ManageCardListFragmentSubcomponentBuilder{

    private com.talronia.ui.passenger.managecard.list.ManageCardListModule module;

    private ManageCardListFragment targetFragment;

    public ManageCardListFragmentSubcomponentModule.ManageCardListFragmentSubcomponent build() {
      if(module == null){
        this.module = new com.talronia.ui.passenger.managecard.list.ManageCardListModule();
      }
      if(targetFragment == null){
        throw new IllegalStateException(ManageCardListFragment.class.getCanonicalName() + " must be set");
      }
      return new ManageCardListComponent(this);
    }

    @Override
    public void a(ManageCardListFragment fragment) {
      this.targetFragment = a.b.g.a(fragment);
    }

    @Override
    public a.a.b_2 b() {
      return build();
    }
  }

  /**
   * Subcomponent for updating a card. Its presenter is built on a repository from the card-update
   * module.
   */
  private final class ManageCardUpdateComponent implements ManageCardUpdateFragmentSubcomponentModule.ManageCardUpdateFragmentSubcomponent{

    private com.talronia.ui.passenger.managecard.update.ManageCardUpdateModule module;


    private ManageCardUpdateComponent(ManageCardUpdateBuilder builder){
      setModule(builder);
    }

    /**
     * Returns the card-update repository, built from the session manager and the user API service.
     */
    private Object createPresenter(){
      return com.talronia.ui.passenger.managecard.update.ManageCardUpdateModule_ProvideRepositoryFactory.provideRepository(module, sessionManager.get(), userApiService());
    }

    private Object createController(){
      return com.talronia.ui.passenger.managecard.update.ManageCardUpdateModule_ProvidePresenterFactory.providePresenter(module, createPresenter());
    }

    @Override
    public void a(ManageCardUpdateFragment fragment){
      injectManageCardUpdateFragment(fragment);
    }

    private ManageCardUpdateFragment injectManageCardUpdateFragment(ManageCardUpdateFragment instance){
      a.a.a.e.a(instance, ApplicationComponentImpl.this.createFragmentInjector());
      com.talronia.ui.passenger.managecard.update.ManageCardUpdateFragment_MembersInjector.injectPresenter(instance, createController());
      return instance;
    }

    private void setModule(ManageCardUpdateBuilder builder){
      this.module = builder.module;
    }

  }

  /**
   * Builder for ManageCardUpdateComponent. The module defaults when absent; the fragment is
   * required.
   */
  private final class ManageCardUpdateBuilder
      extends ManageCardUpdateFragmentSubcomponentModule.ManageCardUpdateFragmentSubcomponent.ManageCardUpdateFragmentSubcomponentBuilder{

    private com.talronia.ui.passenger.managecard.update.ManageCardUpdateModule module;

    private ManageCardUpdateFragment targetFragment;

    public ManageCardUpdateFragmentSubcomponentModule.ManageCardUpdateFragmentSubcomponent build() {
      if(module == null){
        this.module = new com.talronia.ui.passenger.managecard.update.ManageCardUpdateModule();
      }
      if(targetFragment == null){
        throw new IllegalStateException(ManageCardUpdateFragment.class.getCanonicalName() + " must be set");
      }
      return new ManageCardUpdateComponent(this);
    }

    @Override
    public void a(ManageCardUpdateFragment fragment) {
      this.targetFragment = a.b.g.a(fragment);
    }

    @Override
    public a.a.b_2 b() {
      return build();
    }
  }

}
