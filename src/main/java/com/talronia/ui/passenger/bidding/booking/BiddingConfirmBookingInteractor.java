/*
 * Runs the confirm-booking network calls for bidding rides and reads the session values they need.
 * Each call takes the access token from the session manager and subscribes on the io scheduler. It
 * delivers results on the Android main thread to the subscriber the presenter passes in, so those
 * callbacks can update views directly. The fare-estimate and booking calls also send the service
 * type id, which is taken from the first entry of the cached metadata.
 */
package com.talronia.ui.passenger.bidding.booking;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.BookingApiServices;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.responsemodels.MetaDataResponse;
import com.talronia.ui.passenger.bidding.booking.model.requstmodel.BookingRequestModel;
import com.talronia.ui.passenger.bidding.booking.model.requstmodel.FareEstimateRequestModel;
import com.talronia.ui.passenger.bidding.booking.model.responsemodel.AddBookingRequestResponse;
import com.talronia.ui.passenger.bidding.booking.model.responsemodel.FareEstimateResponseModel;
import com.talronia.ui.passenger.bidding.booking.model.responsemodel.PreBookingResponse;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class BiddingConfirmBookingInteractor implements BiddingConfirmBookingContractor.Interactor{

    BookingApiServices bookingApiServices;
    SessionManager sharedPreferenceManager;

    public BiddingConfirmBookingInteractor(BookingApiServices apiServices, SessionManager sessionManager){
        this.bookingApiServices = apiServices;
        this.sharedPreferenceManager = sessionManager;
    }
    @Override
    public void callFareEstimate(FareEstimateRequestModel requestModel, ApiErrorSubscriber<FareEstimateResponseModel> subscriber) {
        // The token and service type id are read each time this runs, so a session change between
        // calls is picked up.
        bookingApiServices.getBiddingFareEstimate(sharedPreferenceManager.getAccessToken(),requestModel,getServiceTypeId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void callPreBookingApi(ApiErrorSubscriber<PreBookingResponse> subscriber) {
        bookingApiServices.getBiddingPreBookingApi(sharedPreferenceManager.getAccessToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void callVerifyConfirmBooking(BookingRequestModel requestModel, ApiErrorSubscriber<AddBookingRequestResponse> subscriber) {
        // The argument order differs from the fare estimate call: the service type id comes before
        // the request model here.
        bookingApiServices.addBiddingTaxiBooking(sharedPreferenceManager.getAccessToken(),getServiceTypeId(),requestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public String getServiceTypeId() {
        MetaDataResponse response = sharedPreferenceManager.getMetaDataResponse();
        // Falls back to an empty string when the metadata is absent or its service type list is
        // null or empty. Otherwise the first entry's id is used, however many types the list
        // holds.
        if (response != null &&
                response.getServiceTypeList() != null &&
                response.getServiceTypeList().size() > 0 ){

            return response.getServiceTypeList().get(0).getId();
        }
        return "";
    }

    @Override
    public void setTourStatusForNotification() {
        // Resets the stored tour status to 0; the presenter calls this only after a booking
        // reports SUCCESS.
        sharedPreferenceManager.setTourStatus(0);
    }
}
