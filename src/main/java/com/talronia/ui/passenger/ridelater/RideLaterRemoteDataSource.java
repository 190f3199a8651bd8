/*
 * Performs the ride-later network calls. Each method sends the session's access token to
 * BookingApiServices, runs the request on the RxJava io scheduler and delivers the result to the
 * caller's ApiErrorSubscriber on the Android main thread. Booking and fare estimate requests also
 * carry a service type id taken from the metadata stored in SessionManager.
 */
package com.talronia.ui.passenger.ridelater;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.BookingApiServices;
import com.talronia.networkutil.model.requestmodels.BookingRequestModel;
import com.talronia.networkutil.model.requestmodels.FareEstimateRequestModel;
import com.talronia.networkutil.model.responsemodels.AddBookingRequestResponse;
import com.talronia.networkutil.model.responsemodels.FareEstimateResponseModel;
import com.talronia.networkutil.model.responsemodels.MetaDataResponse;
import com.talronia.networkutil.model.responsemodels.PreBookingResponse;

public class RideLaterRemoteDataSource implements RideLaterContract.RideLaterDataSource {

  BookingApiServices bookingApi;
  SessionManager sessionManager;


  public RideLaterRemoteDataSource(BookingApiServices bookingApi, SessionManager sessionManager) {
    this.bookingApi = bookingApi;
    this.sessionManager = sessionManager;
  }

  /**
   * Get the first service type id from the stored metadata
   *
   * @return String id
   */
  public String getServiceTypeId() {
    // Uses the first service type in the stored metadata; with no metadata, no list or an empty
    // list it returns an empty string, and requests are still sent with it.
    MetaDataResponse responseModel = sessionManager.getMetaData();
    return responseModel != null && responseModel.getServiceTypeList() != null
            && responseModel.getServiceTypeList().size() > 0
            ? responseModel.getServiceTypeList().get(0).getId() : "";
  }

  /**
   * @param fareCallback pre-booking callback
   */
  @Override
  public void fetchPreBooking(ApiErrorSubscriber<PreBookingResponse> fareCallback) {
    // subscribeOn moves the request off the main thread and observeOn brings the result back to
    // it, so the subscriber can update views directly.
    bookingApi.getPreBookingApi(sessionManager.getAccessToken())
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(fareCallback);
  }

  @Override
  public void addRideLaterBooking(BookingRequestModel bookingRequestModel,
                                  ApiErrorSubscriber<AddBookingRequestResponse> callback){
    // Sends the booking model together with the token and service type id, following the same
    // threading as the other calls.
    bookingApi.addRideLaterBiddingBooking(sessionManager.getAccessToken(),getServiceTypeId(),bookingRequestModel)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(callback);
  }
  /**
   * @param fareEstimateRequest  request for fetching fare estimate details
   * @param fareEstimateCallback callback for fare estimate
   */
  @Override
  public void fetchFareEstimate(FareEstimateRequestModel fareEstimateRequest,
                                ApiErrorSubscriber<FareEstimateResponseModel> fareEstimateCallback) {

    bookingApi.getFareEstimate(sessionManager.getAccessToken(),
            fareEstimateRequest, getServiceTypeId())
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(fareEstimateCallback);
  }
}
