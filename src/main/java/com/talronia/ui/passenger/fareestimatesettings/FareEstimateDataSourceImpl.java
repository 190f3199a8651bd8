/*
 * Performs the fare estimate network calls using the session's auth token. Both fetch methods run
 * the request on the RxJava io scheduler and deliver results to the given ApiErrorSubscriber on
 * the Android main thread, so the subscriber can update views. The regular estimate also sends a
 * service type id, taken from the first entry of the session metadata's service type list.
 */
package com.talronia.ui.passenger.fareestimatesettings;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.BookingApiServices;
import com.talronia.networkutil.model.requestmodels.FareEstimateRequestModel;
import com.talronia.networkutil.model.responsemodels.FareEstimateResponseModel;
import com.talronia.networkutil.model.responsemodels.MetaDataResponse;
import com.talronia.ui.passenger.ridesharebooking.models.RideShareFareEstimateRequestModel;
import com.talronia.ui.passenger.ridesharebooking.models.RideShareFareEstimateResponseModel;

public class FareEstimateDataSourceImpl implements FareEstimateContract.FareEstimateDataSource {
    BookingApiServices apiServices;

    SessionManager session;

    public FareEstimateDataSourceImpl(BookingApiServices apiServices, SessionManager session) {
        this.apiServices = apiServices;
        this.session = session;
    }

    @Override
    public SessionManager getSession() {
        return session;
    }

    @Override
    public void fetchFareEstimate(FareEstimateRequestModel fareEstimateRequestModel, ApiErrorSubscriber<FareEstimateResponseModel> subscriber) {
        // The service type id is read from session metadata when the call is made, so a metadata
        // change between calls affects the next request.
        apiServices.getFareEstimate(session.getAuthToken(), fareEstimateRequestModel, getServiceTypeId())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void fetchRideShareFareEstimate(RideShareFareEstimateRequestModel rideShareFareEstimateRequestModel, ApiErrorSubscriber<RideShareFareEstimateResponseModel> subscriber) {
        // No service type id argument is passed here; the ride-share request model carries one
        // when the view set it.
        apiServices.getRideShareFareEstimate(session.getAuthToken(), rideShareFareEstimateRequestModel)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public MetaDataResponse getMetaData() {
        return session.getMetaData();
    }

    public String getServiceTypeId() {
        MetaDataResponse metaDataResponse = session.getMetaData();
        // Each check guards the next. Missing metadata, a missing list or an empty list all fall
        // through to the empty-string result.
        if (metaDataResponse != null && metaDataResponse.getServiceTypeList() != null && metaDataResponse.getServiceTypeList().size() > 0) {
            return metaDataResponse.getServiceTypeList().get(0).getId();
        }
        // When no service type is known, the regular estimate is sent with an empty string, not
        // null.
        return "";
    }
}
