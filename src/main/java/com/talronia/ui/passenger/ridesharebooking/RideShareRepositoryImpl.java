/*
 * Carries out the ride-share network calls. Each call attaches the session's access token, runs on
 * RxJava's IO scheduler, and delivers results to the caller's ApiErrorSubscriber on the Android
 * main thread. It also reads the service type id from session metadata.
 */
package com.talronia.ui.passenger.ridesharebooking;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.BookingApiServices;
import com.talronia.networkutil.model.responsemodels.AddBookingRequestResponse;
import com.talronia.networkutil.model.responsemodels.MetaDataResponse;
import com.talronia.networkutil.model.responsemodels.PreBookingResponse;
import com.talronia.ui.passenger.ridesharebooking.models.RideShareBookingRequestModel;
import com.talronia.ui.passenger.ridesharebooking.models.RideShareFareEstimateRequestModel;
import com.talronia.ui.passenger.ridesharebooking.models.RideShareFareEstimateResponseModel;

public class RideShareRepositoryImpl implements RideShareContract.RideShareRepository {
    BookingApiServices bookingApi;
    SessionManager session;

    public RideShareRepositoryImpl(BookingApiServices bookingApi, SessionManager session) {
        this.bookingApi = bookingApi;
        this.session = session;
    }

    @Override
    public void addBooking(RideShareBookingRequestModel bookingRequestModel,
                           ApiErrorSubscriber<AddBookingRequestResponse> addBookingCallBack) {
        // The token is read on every call, so a refreshed session token applies to the next
        // request.
        bookingApi.addRideShareTaxiBooking(session.getAccessToken(), bookingRequestModel)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(addBookingCallBack);
    }

    @Override
    public void fetchFareEstimate(RideShareFareEstimateRequestModel fareEstimateRequestModel,
                                  ApiErrorSubscriber<RideShareFareEstimateResponseModel> fareEstimateCallback) {
        // The fare-estimate request follows the same pattern: a token and a request body, run on
        // IO and observed on the main thread.
        bookingApi.getRideShareFareEstimate(session.getAccessToken(), fareEstimateRequestModel)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(fareEstimateCallback);
    }

    @Override
    public String getServiceTypeId() {
        MetaDataResponse metaDataResponse = session.getMetaData();
        // Each check guards the next: missing metadata, a missing list, or an empty list all fall
        // through to the empty result.
        if (metaDataResponse != null && metaDataResponse.getServiceTypeList() != null && metaDataResponse.getServiceTypeList().size() > 0) {
            // Only the first service type is used. For a list of three types, the first type's id
            // is returned and the others are ignored.
            return metaDataResponse.getServiceTypeList().get(0).getId();
        }
        return "";
    }

    @Override
    public void fetchPreBooking(ApiErrorSubscriber<PreBookingResponse> preBookingCallback) {
        // The pre-booking call sends only the access token and has no request body.
        bookingApi.getPreBookingApi(session.getAccessToken())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(preBookingCallback);
    }
}
