package com.talronia.networkutil;

import com.talronia.networkutil.model.requestmodels.AcceptTripRequestModel;
import com.talronia.networkutil.model.requestmodels.DriverLocationUpdateRequestModel;
import com.talronia.networkutil.model.requestmodels.EndTripRequestModel;
import com.talronia.networkutil.model.requestmodels.RejectTripRequestModel;
import com.talronia.networkutil.model.responsemodels.AcceptTripResponse;
import com.talronia.networkutil.model.responsemodels.ActiveTripDetailResponse;
import com.talronia.networkutil.model.responsemodels.DropTripResponse;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;
import com.talronia.ui.driver.rideshare.homeinfo.model.RideShareActiveTripDetailResponse;
import com.talronia.ui.driver.rideshare.homeinfo.model.RideShareDropResponse;
import com.talronia.ui.driver.rideshare.homeinfo.model.RideShareEndTripRequestModel;
import com.talronia.ui.driver.rideshare.homeinfo.model.RideShareSuccessResponse;
import com.talronia.ui.passenger.signup.model.ImageUploadResponseModel;

import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Interface for all Driver api
 */
public interface DriverApiServices {

    /**
     * Upload a file in server
     *
     * @param authToken
     * @param fileType
     * @param uploadType
     * @param filePart
     * @return
     */
    @Multipart
    @POST("secure/file")
    Observable<ImageUploadResponseModel> uploadFileOnServer(@Header("Authorization") String authToken, @Query("fileType") String fileType, @Query("uploadType") String uploadType, @Part MultipartBody.Part filePart);


    /**
     * Put call for starting a trip
     *
     * @return
     */
    @PUT("secure/booking/trip/{tripId}/start-trip")
    Observable<SuccessResponseModel> callStartTripApi(@Header("Authorization") String authToken, @Path("tripId") String tripId);


    /**
     * Post call for End Trip api
     *
     * @return
     */
    @POST("secure/tour/drop")
    Observable<DropTripResponse> callEndTripApi(@Header("Authorization") String authToken, @Body EndTripRequestModel endTripRequestModel);

    /**
     * Put call for Driver Arrived for the trip
     *
     * @return
     */
    @PUT("secure/booking/{tripId}/arrived")
    Observable<SuccessResponseModel> callDriverArrivedApi(@Header("Authorization") String authToken, @Path("tripId") String tripId);

    /**
     * Put call for Driver On the way for the trip
     *
     * @return
     */
    @PUT("secure/tour/driver/ontheway/{tripId}")
    Observable<SuccessResponseModel> callOnTheWayApi(@Header("Authorization") String authToken, @Path("tripId") String tripId);

    /**
     * Post call for Driver Location Api For changing location
     *
     * @return
     */
    @POST("secure/file/update-location-data")
    Observable<SuccessResponseModel> callDriverLocationUpdateApi(@Header("Authorization") String authToken, @Body DriverLocationUpdateRequestModel driverLocationUpdateRequestModel);

    /**
     * Get Active Trip Detail response model like values
     *
     * @param authToken
     * @return
     */
    @GET("secure/bookings/active-trips")
    Observable<ActiveTripDetailResponse> getActiveBookingModel(@Header("Authorization") String authToken);

    /**
     * Accept trip Api
     *
     * @param authToken
     * @return
     */
    @POST("secure/booking/{bookingid}/trip/accept-trip")
    Observable<AcceptTripResponse> callAcceptTripApi(@Header("Authorization") String authToken, @Path("bookingid") String bookingId, @Body AcceptTripRequestModel acceptTripRequestModel);

    /**
     * Accept bidding trip Api
     *
     * @param authToken
     * @return
     */
    @PUT("secure/bidding/request/{tripId}/driver-accept")
    Observable<AcceptTripResponse> callBiddingAcceptTripApi(@Header("Authorization") String authToken, @Path("tripId") String tripId);

    /**
     * Timeout Api
     *
     * @param authToken
     * @return
     */
    @POST("secure/booking/{bookingid}/trip/accept-trip")
    Observable<AcceptTripResponse> callTimeoutTripApi(@Header("Authorization") String authToken, @Path("bookingid") String bookingId, @Body AcceptTripRequestModel acceptTripRequestModel);

    /**
     * Reject trip Api
     *
     * @param authToken
     * @return
     */
    @POST("secure/booking/{tripId}/trip/reject-trip")
    Observable<SuccessResponseModel> callRejectTripApi(@Header("Authorization") String authToken, @Path("tripId") String tripId, @Body RejectTripRequestModel rejectTripRequestModel);

    /**
     * Reject bidding trip Api
     *
     * @param authToken
     * @return
     */
    @PUT("secure/bidding/request/{tripId}/driver-reject")
    Observable<SuccessResponseModel> callRejectBiddingTripApi(@Header("Authorization") String authToken, @Path("tripId") String tripId, @Body RejectTripRequestModel rejectTripRequestModel);

    /**
     * Put call for Emergency Api
     *
     * @return
     */
    @PUT("secure/booking/trip/driver-emergency")
    Observable<SuccessResponseModel> callEmergencyApi(@Header("Authorization") String authToken);


    /**
     * call Acknowledge Trip Api
     *
     * @param authToken
     * @return
     */
    @PUT("secure/tour/{tripId}/acknowledge")
    Observable<SuccessResponseModel> callAcknowledgeTripApi(@Header("Authorization") String authToken, @Path("tripId") String tripId);


    /**
     * call ride share  Acknowledge Trip Api
     *
     * @param authToken
     * @return
     */
    @PUT("secure/ride-share/{tripId}/acknowledge")
    Observable<RideShareSuccessResponse> callRideShareAcknowledgeTripApi(@Header("Authorization") String authToken, @Path("tripId") String tripId);

    /**
     * Get ride share  Active trip details
     *
     * @param authToken
     * @return
     */
    @GET("secure/ride-share/bookings/active-trips")
    Observable<RideShareActiveTripDetailResponse> getRideShareActiveBookings(@Header("Authorization") String authToken);


    /**
     * Put call for Driver Arrived for the ride share trip
     *
     * @return
     */
    @PUT("secure/ride-share/{tripId}/driver/arrived")
    Observable<RideShareSuccessResponse> callDriverArrivedRideShareApi(@Header("Authorization") String authToken, @Path("tripId") String tripId);

    /**
     * Put call for ride share Start Trip Api
     *
     * @return
     */
    @PUT("secure/ride-share/{tripId}/start-trip")
    Observable<RideShareSuccessResponse> callRideShareStartTripApi(@Header("Authorization") String authToken, @Path("tripId") String tripId);

    /**
     * Put call for Driver On the way for the ride share trip
     *
     * @return
     */
    @PUT("secure/ride-share/{tripId}/driver/on-the-way")
    Observable<RideShareSuccessResponse> callOnTheWayRideShareApi(@Header("Authorization") String authToken, @Path("tripId") String tripId);

    /**
     * Accept ride Share trip Api
     *
     * @return
     */
    @PUT("secure/ride-share/{bookingid}/accept-trip")
    Observable<RideShareSuccessResponse> callAcceptRideShareTripApi(@Header("Authorization") String authToken, @Path("bookingid") String bookingId);

    /**
     * Put call for ride share reject trip Api
     *
     * @return
     */
    @PUT("secure/ride-share/{tripId}/reject-trip")
    Observable<RideShareSuccessResponse> callRejectRideShareTripApi(@Header("Authorization") String authToken, @Path("tripId") String tripId, @Body RejectTripRequestModel rejectTripRequestModel);

    /**
     * Post call for ride share End Trip Api
     *
     * @return
     */
    @POST("secure/ride-share/{tripId}/end-trip")
    Observable<RideShareDropResponse> callRideShareEndTripApi(@Header("Authorization") String authToken, @Body RideShareEndTripRequestModel endTripRequestModel, @Path("tripId") String tripId);


}
