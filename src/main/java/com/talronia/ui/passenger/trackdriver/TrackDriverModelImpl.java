/*
 * Wraps four authorized API calls for the track-driver screen and one write to the session. Each
 * call reads the authorization header from SessionManager, runs on the io scheduler, delivers to
 * the caller's ApiErrorSubscriber on the main thread, and joins one shared CompositeSubscription.
 * That composite is the only state the calls share. clearSubscriptions cancels every request still
 * pending, so callbacks stop reaching the presenter.
 */
package com.talronia.ui.passenger.trackdriver;

import com.talronia.helpers.SessionManager;
import com.talronia.models.PassengerSocketModel;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.UserApiService;
import com.talronia.networkutil.model.responsemodels.ActiveTripDetailResponse;
import com.talronia.networkutil.model.responsemodels.DriverCurrentLocationResponse;
import com.talronia.networkutil.model.responsemodels.EmergencyContactListResponse;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Track driver model: the active trip, the driver's current location and the emergency contacts,
 * with results delivered on the main thread.
 */
public class TrackDriverModelImpl implements TrackDriverContract.Model {

    private final SessionManager sessionManager;
    private final UserApiService userApiService;
    /**
     * Holds every pending request so clearSubscriptions can cancel them together; after clear()
     * the composite stays open, so requests added later still run.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public TrackDriverModelImpl(SessionManager sessionManager, UserApiService userApiService) {
        this.sessionManager = sessionManager;
        this.userApiService = userApiService;
    }

    @Override
    public void loadActiveTrip(ApiErrorSubscriber<ActiveTripDetailResponse> callback) {
        // The header is read at each call, not at construction, so a token saved after this model
        // was built is the one sent.
        subscriptions.add(userApiService.getActiveBookings(sessionManager.getAuthorizationHeader())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback));
    }

    @Override
    public void loadDriverLocation(String tourId, ApiErrorSubscriber<DriverCurrentLocationResponse> callback) {
        subscriptions.add(userApiService.getDriverCurrentLocation(sessionManager.getAuthorizationHeader(), tourId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback));
    }

    @Override
    public void loadEmergencyContacts(ApiErrorSubscriber<EmergencyContactListResponse> callback) {
        subscriptions.add(userApiService.getEmergencyContacts(sessionManager.getAuthorizationHeader())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback));
    }

    @Override
    public void sendSosCall(ApiErrorSubscriber<SuccessResponseModel> callback) {
        // The presenter calls this only after emergency contacts load with at least one entry.
        subscriptions.add(userApiService.getSosEmergencyCall(sessionManager.getAuthorizationHeader())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback));
    }

    @Override
    public void savePassengerSocketModel(PassengerSocketModel socketModel) {
        sessionManager.savePassengerSocketModel(socketModel);
    }

    @Override
    public void clearSubscriptions() {
        // clear() rather than unsubscribe(): it cancels and drops the pending calls but leaves the
        // composite usable, so this model can load again afterwards.
        subscriptions.clear();
    }
}
