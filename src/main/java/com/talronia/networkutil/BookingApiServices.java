/*
 * Declares the passenger-side booking endpoints as a Retrofit interface; Retrofit builds the HTTP
 * request for each method from its annotations, relative to its base URL, and returns an RxJava 1
 * Observable that emits the parsed body. The caller passes the Authorization token on every call,
 * since nothing here adds it. Several methods share one endpoint and differ only in their model
 * classes: the two bidding posts, the two fare-estimate posts and the two pre-booking gets. So a
 * change to the server contract of one path may need matching edits in both model sets. Retrofit
 * leaves out a @Query whose value is null, so a null coordinate drops that parameter from the URL.
 * The taxi and ride-share nearby-vehicle calls use different query names for the same coordinates.
 */
package com.talronia.networkutil;

import com.talronia.networkutil.model.requestmodels.PassengerRatingRequestModel;
import com.talronia.networkutil.model.responsemodels.BookingDetails;
import com.talronia.networkutil.model.responsemodels.NearByVehicleDriverResponseModel;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;
import com.talronia.networkutil.model.responsemodels.VehicleFareDetailResponse;
import com.talronia.ui.passenger.bidding.acceptlist.model.CancelExpireRequestModel;
import com.talronia.ui.passenger.ridesharebooking.models.RideShareBookingRequestModel;
import com.talronia.ui.passenger.ridesharebooking.models.RideShareFareEstimateRequestModel;
import com.talronia.ui.passenger.ridesharebooking.models.RideShareFareEstimateResponseModel;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Interface for all booking related api
 */
public interface BookingApiServices {

    /**
     * Add a Booking Request Api
     *
     * @return
     */
    @POST("secure/booking/{servicetypeid}")
    Observable<com.talronia.networkutil.model.responsemodels.AddBookingRequestResponse> addTaxiBooking(@Header("Authorization") String authToken, @Path("servicetypeid") String serviceTypeId, @Body com.talronia.networkutil.model.requestmodels.BookingRequestModel bookingRequest);


    /**
     * Add a RIde Share Booking Request Api
     *
     * @return
     */
    @POST("secure/ride-share/booking")
    Observable<com.talronia.networkutil.model.responsemodels.AddBookingRequestResponse> addRideShareTaxiBooking(@Header("Authorization") String authToken, @Body RideShareBookingRequestModel bookingRequest);

    /**
     * Add a bidding booking Request Api
     *
     * @return
     */
    @POST("secure/bidding/request/{servicetypeid}")
    Observable<com.talronia.ui.passenger.bidding.booking.model.responsemodel.AddBookingRequestResponse> addBiddingTaxiBooking(@Header("Authorization") String authToken, @Path("servicetypeid") String serviceTypeId, @Body com.talronia.ui.passenger.bidding.booking.model.requstmodel.BookingRequestModel bookingRequestModel);

    /**
     * Add a Ride Later bidding booking Request Api
     *
     * @return
     */
    @POST("secure/bidding/request/{servicetypeid}")
    Observable<com.talronia.networkutil.model.responsemodels.AddBookingRequestResponse> addRideLaterBiddingBooking(@Header("Authorization") String authToken, @Path("servicetypeid") String serviceTypeId, @Body com.talronia.networkutil.model.requestmodels.BookingRequestModel bookingRequestModel);


    /**
     * Get Fare Estimate Api
     *
     * @return
     */
    @POST("secure/booking/{servicetypeid}/fare-estimation")
    Observable<com.talronia.networkutil.model.responsemodels.FareEstimateResponseModel> getFareEstimate(@Header("Authorization") String authToken, @Body com.talronia.networkutil.model.requestmodels.FareEstimateRequestModel fareEstimateRequestModel, @Path("servicetypeid") String serviceTypeId);

    /**
     * Get Ride Share Fare Estimate Api
     *
     * @return
     */
    @POST("secure/ride-share/fare-estimate")
    Observable<RideShareFareEstimateResponseModel> getRideShareFareEstimate(@Header("Authorization") String authToken, @Body RideShareFareEstimateRequestModel fareEstimateRequestModel);

    /**
     * Get Bidding Fare Estimate Api
     *
     * @return
     */
    @POST("secure/booking/{servicetypeid}/fare-estimation")
    Observable<com.talronia.ui.passenger.bidding.booking.model.responsemodel.FareEstimateResponseModel> getBiddingFareEstimate(@Header("Authorization") String authToken, @Body com.talronia.ui.passenger.bidding.booking.model.requstmodel.FareEstimateRequestModel fareEstimateRequestModel, @Path("servicetypeid") String serviceTypeId);

    /**
     * Get All nearby drivers for the taxi service select
     *
     * @return
     */
    @GET("secure/vehicles/data/nearbyvehicles/eta")
    Observable<NearByVehicleDriverResponseModel> getNearByTaxiApi(@Header("Authorization") String authToken, @Query("sLatitude") Double sLatitude, @Query("sLongitude") Double sLongitude, @Query("serviceTypeId") String serviceTypeId, @Query("vehicleTypeId") String vehicleTypeId, @Query("dLatitude") Double dLatitude, @Query("dLongitude") Double dLongitude);


    /**
     * Get All nearby drivers for the ride share service select
     *
     * @return
     */
    @GET("secure/ride-share/near-by-vehicles/eta")
    Observable<NearByVehicleDriverResponseModel> getRideShareNearByTaxiApi(@Header("Authorization") String authToken, @Query("slat") Double sLatitude, @Query("slong") Double sLongitude, @Query("dlat") Double dLatitude, @Query("dlong") Double dLongitude, @Query("serviceTypeId") String serviceTypeId, @Query("vehicleTypeId") String vehicleTypeId);

    /**
     * Get vehicle type fare details for the pickup location
     *
     * @return
     */
    @GET("secure/vehicle-types/fare-details")
    Observable<VehicleFareDetailResponse> getVehilceFareApi(@Header("Authorization") String authToken, @Query("pickupLati") Double pickupLati,
                                                            @Query("pickupLong") Double pickupLong);

    /**
     * a Method to check whether service is available
     *
     * @param authToken
     * @return
     */
    @GET("secure/service-area/verify")
    Observable<SuccessResponseModel> checkIsServiceAvailableInPickAndDropLocation(@Header("Authorization") String authToken, @Query("pickupLati") Double pickupLati,
                                                                                  @Query("pickupLong") Double pickupLong, @Query("dropLati") Double dropLati,
                                                                                  @Query("dropLong") Double dropLong);

    /**
     * Get Booking Details Method
     *
     * @return
     */
    @GET("secure/booking/{bookingid}")
    Observable<BookingDetails> getBookingDetails(@Header("Authorization") String authToken, @Path("bookingid") String bookingID);

    /**
     * call cancele trip
     *
     * @param authToken
     * @param tourId
     * @param userType
     * @return
     */
    @GET("secure/booking-cancel/{tourId}/{userType}")
    Observable<SuccessResponseModel> cancelTripWithoutReason(@Header("Authorization") String authToken, @Path("tourId") String tourId, @Path("userType") String userType);

    /**
     * Add passenger rating
     *
     * @param authToken
     * @return
     */
    @POST("secure/tour/passenger-rating")
    Observable<SuccessResponseModel> addPassengerRating(@Header("Authorization") String authToken,
                                                        @Body PassengerRatingRequestModel passengerRatingRequestModel);


    /**
     * Pre Booking Api
     *
     * @param authToken
     * @return
     */
    @GET("secure/booking/pre-booking/data")
    Observable<com.talronia.networkutil.model.responsemodels.PreBookingResponse> getPreBookingApi(@Header("Authorization") String authToken);

    /**
     * Pre Booking Api
     *
     * @param authToken
     * @return
     */
    @GET("secure/booking/pre-booking/data")
    Observable<com.talronia.ui.passenger.bidding.booking.model.responsemodel.PreBookingResponse> getBiddingPreBookingApi(@Header("Authorization") String authToken);

    /**
     * Marks a bidding booking as cancelled or expired by the passenger, with bookingId taken from
     * tripId. Retrofit binds parameters by their annotations and not their position, so the header
     * coming last here is harmless. The ride-share variant below sends the same body type but uses
     * a different path.
     */
    @PUT("secure/bidding/request/{bookingId}/passenger/cancel-expire")
    Observable<SuccessResponseModel> callCancelOrExpiredApi(@Path("bookingId") String tripId, @Body CancelExpireRequestModel cancelExpireRequestModel, @Header("Authorization") String authToken);

    /**
     * Method to call cancel expire api
     *
     * @param tripId
     * @param cancelExpireRequestModel
     * @param authToken
     * @return
     */
    @PUT("secure/ride-share/{bookingId}/passenger/cancel-expire")
    Observable<SuccessResponseModel> callRideShareCancelOrExpiredApi(@Path("bookingId") String tripId, @Body CancelExpireRequestModel cancelExpireRequestModel, @Header("Authorization") String authToken);

}
