/*
 * Sends the confirm-booking screen's three network calls (fare estimate, add booking, pre-booking)
 * through BookingApiServices. Each call reads the session's access token at call time, and the
 * fare estimate and add booking calls also send the service type id taken from the session's
 * cached metadata. All three use the same subscribeOn/observeOn chain and hand the outcome to the
 * caller's ApiErrorSubscriber, so subscribers can update views directly.
 */
package com.talronia.ui.passenger.confirmbooking;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.BookingApiServices;
import com.talronia.networkutil.model.requestmodels.BookingRequestModel;
import com.talronia.networkutil.model.requestmodels.FareEstimateRequestModel;
import com.talronia.networkutil.model.responsemodels.AddBookingRequestResponse;
import com.talronia.networkutil.model.responsemodels.FareEstimateResponseModel;
import com.talronia.networkutil.model.responsemodels.MetaDataResponse;
import com.talronia.networkutil.model.responsemodels.PreBookingResponse;

public class BookingApiRepository implements ConfirmBookingContract.BookingRepository{

    BookingApiServices apiServices;
    SessionManager session;

    public BookingApiRepository(BookingApiServices apiServices, SessionManager session) {
        this.apiServices = apiServices;
        this.session = session;
    }

    /**
     * Takes the id of the first service type in the session metadata. Returns an empty string when
     * the metadata or its list is null or the list is empty: a list [A, B] yields A's id, and a
     * missing list yields "". Callers send the value unchecked.
     */
    public String getServiceTypeId(){
        String returnValue = "";
        MetaDataResponse items = session.getMetaData();
        if (items != null && items.getServiceTypeList() != null && items.getServiceTypeList().size() > 0){
            returnValue = items.getServiceTypeList().get(0).getId();
        }
        return returnValue;
    }

    // Requests run on a background scheduler and are delivered on the main thread
    @Override
    public void fetchFareEstimate(FareEstimateRequestModel requestModel, ApiErrorSubscriber<FareEstimateResponseModel> callback) {
        apiServices.getFareEstimate(session.getAccessToken(), requestModel,getServiceTypeId()).subscribeOn(rx.schedulers.Schedulers.io()).
                observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).
                subscribe(callback);
    }

    @Override
    public void addBooking(BookingRequestModel requestModel, ApiErrorSubscriber<AddBookingRequestResponse> callback) {
        // The service type id comes before the request model here but after it in getFareEstimate;
        // each call follows its own service method's parameter order.
        apiServices.addTaxiBooking(session.getAccessToken(),getServiceTypeId(), requestModel).subscribeOn(rx.schedulers.Schedulers.io()).
                observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).
                subscribe(callback);
    }

    @Override
    public void fetchPreBooking(ApiErrorSubscriber<PreBookingResponse> subscriber) {
        // The pre-booking call sends only the access token, with no service type id and no request
        // body.
        apiServices.getPreBookingApi(session.getAccessToken())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
