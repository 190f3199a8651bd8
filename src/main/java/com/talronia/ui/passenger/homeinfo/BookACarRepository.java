/*
 * Implements the book-a-car model on top of SessionManager and three API services. Every network
 * load follows one pattern: the call is built with the session's authorization header, subscribed
 * on the RxJava IO scheduler, observed on the Android main thread, and its Subscription is added
 * to one CompositeSubscription so clearSubscriptions can cancel all pending loads at once. Results
 * go to the caller's ApiErrorSubscriber rather than being returned. The other methods read or
 * write session state directly, such as metadata, the active trip and booking flags.
 */
package com.talronia.ui.passenger.homeinfo;

import com.talronia.helpers.SessionManager;
import com.talronia.models.PassengerSocketModel;
import com.talronia.models.User;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.BookingApiServices;
import com.talronia.networkutil.LocationApiService;
import com.talronia.networkutil.UserApiService;
import com.talronia.networkutil.model.requestmodels.NearByTaxiRequestModel;
import com.talronia.networkutil.model.requestmodels.RideShareNearByTaxiRequestModel;
import com.talronia.networkutil.model.responsemodels.ActiveTripDetailResponse;
import com.talronia.networkutil.model.responsemodels.EmergencyContactListResponse;
import com.talronia.networkutil.model.responsemodels.MetaDataResponse;
import com.talronia.networkutil.model.responsemodels.NearByVehicleDriverResponseModel;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;
import com.talronia.networkutil.model.responsemodels.VehicleFareDetailResponse;
import com.talronia.networkutil.model.responsemodels.VehicleTypeList;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class BookACarRepository implements BookACarContract.BookACarModel {

    private final SessionManager sessionManager;
    private final UserApiService userApiService;
    private final LocationApiService locationApiService;

    private BookingApiServices bookingApiServices;
    /**
     * Holds every load started here; clearSubscriptions only empties it and nothing unsubscribes
     * it as a whole, so it stays usable for new loads.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();


    public BookACarRepository(SessionManager sessionManager, UserApiService userApiService, LocationApiService locationApiService, BookingApiServices bookingApiServices) {
        this.sessionManager = sessionManager;
        this.userApiService = userApiService;
        this.locationApiService = locationApiService;
        this.bookingApiServices = bookingApiServices;

    }

    /**
     * Uses only the first active tour: it builds a PassengerSocketModel from it and stores that in
     * the session, so callers must ensure the tour list is not empty, as saveActiveTrip does.
     */
    private void broadcastActiveTrip(ActiveTripDetailResponse activeTripDetailResponse) {
        PassengerSocketModel socketModel = new PassengerSocketModel(activeTripDetailResponse.getActiveToursList().get(0));
        sessionManager.savePassengerSocketModel(socketModel);
    }


    @Override
    public MetaDataResponse getMetaData() {
        return sessionManager.getMetaData();
    }

    @Override
    public void loadVehicleFares(double lat, double lng, ApiErrorSubscriber<VehicleFareDetailResponse> responseCallback) {
        // The header is read on the calling thread when the call is built; the request runs on the
        // IO scheduler and the subscriber's callbacks run on the main thread, where the UI may be
        // touched.
        Subscription subscription = bookingApiServices.getVehilceFareApi(sessionManager.getAuthorizationHeader(), lat, lng)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseCallback);
        // Added so clearSubscriptions can cancel it if the response has not arrived yet.
        subscriptions.add(subscription);
    }

    @Override
    public void saveUser(User user) {
        sessionManager.saveUser(user);
    }

    @Override
    public void loadEmergencyContacts(ApiErrorSubscriber<EmergencyContactListResponse> responseCallback) {
        Subscription subscription = userApiService.getEmergencyContacts(sessionManager.getAuthorizationHeader())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseCallback);
        subscriptions.add(subscription);
    }

    @Override
    public void loadNearbyTaxis(NearByTaxiRequestModel model, ApiErrorSubscriber<NearByVehicleDriverResponseModel> responseCallback) {
        // Argument order here is source point, service type, vehicle type, then destination point;
        // the ride-share call below puts the destination before the two type ids, so the two calls
        // must not be edited as if they matched.
        Subscription subscription = bookingApiServices.getNearByTaxiApi(sessionManager.getAuthorizationHeader(), model.getsLatitude(), model.getsLongitude(),
                model.getServiceTypeId(), model.getVehicleTypeId(), model.getdLatitude(), model.getdLongitude())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseCallback);
        subscriptions.add(subscription);
    }

    @Override
    public void loadRideShareNearbyTaxis(RideShareNearByTaxiRequestModel model, ApiErrorSubscriber<NearByVehicleDriverResponseModel> responseCallback) {
        Subscription subscription = bookingApiServices.getRideShareNearByTaxiApi(sessionManager.getAuthorizationHeader(), model.getSlat(), model.getSlong(),
                model.getDlat(), model.getDlong(),
                model.getServiceTypeId(), model.getVehicleTypeId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseCallback);
        subscriptions.add(subscription);
    }

    @Override
    public void saveActiveTrip(ActiveTripDetailResponse activeTripDetailResponse) {
        // The response is handed to the session even when null or with an empty tour list; only a
        // non-null response with at least one tour goes on to broadcastActiveTrip.
        sessionManager.saveActiveTrip(activeTripDetailResponse);
        if (activeTripDetailResponse != null && activeTripDetailResponse.getActiveToursList().size() > 0) {
            broadcastActiveTrip(activeTripDetailResponse);
        }
    }

    @Override
    public void saveVehicleTypes(List<VehicleTypeList> vehicleTypeLists) {
        // Read-modify-write: the stored metadata object is fetched, only its vehicle type list is
        // replaced, and the whole object is saved back, so its other fields such as the service
        // types are kept.
        MetaDataResponse metaDataResponse = sessionManager.getMetaData();
        metaDataResponse.setVehicleTypeList(vehicleTypeLists);
        sessionManager.saveMetaData(metaDataResponse);
    }

    @Override
    public void setBookingInProgress(boolean available) {
        sessionManager.setBookingInProgress(available);
    }

    @Override
    public String getServiceTypeId() {
        MetaDataResponse metaDataResponse = sessionManager.getMetaData();
        // Example: stored service types [A, B] give A's id; no metadata, a null list or an empty
        // list all give null, so callers must handle null.
        if (metaDataResponse != null && metaDataResponse.getServiceTypeList() != null && metaDataResponse.getServiceTypeList().size() > 0)
            return metaDataResponse.getServiceTypeList().get(0).getId();
        return null;
    }

    @Override
    public void loadActiveBookings(ApiErrorSubscriber<ActiveTripDetailResponse> requestCallback) {
        Subscription subscription = userApiService.getActiveBookings(sessionManager.getAuthorizationHeader())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(requestCallback);
        subscriptions.add(subscription);
    }

    @Override
    public String getMinMoveDistance() {
        return sessionManager.getMinMoveDistance();
    }

    @Override
    public void loadProfile(ApiErrorSubscriber<User> subscriber) {
        Subscription subscription = userApiService.getProfileInfo(sessionManager.getAuthorizationHeader())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        subscriptions.add(subscription);
    }

    @Override
    public void clearSubscriptions() {
        // clear unsubscribes and removes all current subscriptions but, unlike unsubscribe, leaves
        // the composite open, so loads started after a clear are still tracked and cancellable.
        subscriptions.clear();
    }

    @Override
    public void sendSosCall(ApiErrorSubscriber<SuccessResponseModel> responseCallback) {
        Subscription subscription = userApiService.getSosEmergencyCall(sessionManager.getAuthorizationHeader())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseCallback);
        subscriptions.add(subscription);
    }

    @Override
    public void resetBookingState() {
        // Both session values are reset together so that no current booking is left behind with a
        // stale status.
        sessionManager.setCurrentBooking(null);
        sessionManager.setBookingStatus(0);
    }

    @Override
    public boolean isRideNowAllowed() {
        return sessionManager.isRideNowAllowed();
    }

    @Override
    public boolean isRideLaterAllowed() {
        return sessionManager.isRideLaterAllowed();
    }
}
