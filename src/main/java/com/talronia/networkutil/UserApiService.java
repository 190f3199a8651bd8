/*
 * Declares the endpoints of the main API as Retrofit methods, which ApiServiceModule turns into a
 * proxy bound to api_base_url, the shared OkHttpClient and the RxJava and Gson factories. Each
 * method returns an rx.Observable that sends nothing until subscribed, sends a new request on
 * every subscription and runs it on the subscribing thread; non-2xx replies reach onError.
 * Protected calls take the raw Authorization value as an argument, while sign-in, sign-up,
 * metadata, version and tenant-page calls take none. Paths lack a leading slash so they resolve
 * under the base URL's path; adding one would drop that prefix.
 */
package com.talronia.networkutil;

import okhttp3.MultipartBody;

import com.talronia.models.ChangeMobileNumberModel;
import com.talronia.models.FCMTokenUpdateModel;
import com.talronia.models.FaqsListModel;
import com.talronia.models.User;
import com.talronia.networkutil.model.requestmodels.AddEditStripeCardRequestModel;
import com.talronia.networkutil.model.requestmodels.CancelBookingRequestModel;
import com.talronia.networkutil.model.requestmodels.ChangePasswordRequestModel;
import com.talronia.networkutil.model.requestmodels.CollectCashRequestModel;
import com.talronia.networkutil.model.requestmodels.DailyStatusRequestModel;
import com.talronia.networkutil.model.requestmodels.DriverRatingRequestModel;
import com.talronia.networkutil.model.requestmodels.EditProfileRequestModel;
import com.talronia.networkutil.model.requestmodels.NotifcationOnOffStatusRequestModel;
import com.talronia.networkutil.model.requestmodels.NotificationsReadRequest;
import com.talronia.networkutil.model.requestmodels.OtpVerificationRequestModel;
import com.talronia.networkutil.model.requestmodels.ResetPasswordRequestModel;
import com.talronia.networkutil.model.requestmodels.SendEmailReceiptRequestModel;
import com.talronia.networkutil.model.requestmodels.SigninRequestApiModel;
import com.talronia.networkutil.model.responsemodels.ActiveTripDetailResponse;
import com.talronia.networkutil.model.responsemodels.BookingDetailsByTripIdResponse;
import com.talronia.networkutil.model.responsemodels.CancellationReasonsListResponse;
import com.talronia.networkutil.model.responsemodels.ContactUsResponse;
import com.talronia.networkutil.model.responsemodels.DashboardSummaryResponse;
import com.talronia.networkutil.model.responsemodels.DriverAndCarDetailsResponse;
import com.talronia.networkutil.model.responsemodels.DriverCurrentLocationResponse;
import com.talronia.networkutil.model.responsemodels.EmergencyContactListResponse;
import com.talronia.networkutil.model.responsemodels.GetStripeCardDetailsResponseModel;
import com.talronia.networkutil.model.responsemodels.GetStripeKeyResponse;
import com.talronia.networkutil.model.responsemodels.HistoryUpcomingResponseModel;
import com.talronia.networkutil.model.responsemodels.MetaDataResponse;
import com.talronia.networkutil.model.responsemodels.NotificationListResponse;
import com.talronia.networkutil.model.responsemodels.OtpVerificationResponse;
import com.talronia.networkutil.model.responsemodels.PreSignUpResponse;
import com.talronia.networkutil.model.responsemodels.ReceiptDetailsResponse;
import com.talronia.networkutil.model.responsemodels.ReferralResponse;
import com.talronia.networkutil.model.responsemodels.SigninResponseModel;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;
import com.talronia.networkutil.model.responsemodels.UpdateProfileResponseModel;
import com.talronia.networkutil.model.responsemodels.VersionControlModel;
import com.talronia.networkutil.model.responsemodels.googleapiresponse.EtaResponse;
import com.talronia.ui.common.forgotpassword.model.ForgetPasswordRequestModel;
import com.talronia.ui.driver.rideshare.homeinfo.model.RideShareActiveTripDetailResponse;
import com.talronia.ui.driver.rideshare.homeinfo.model.RideShareOnOffStatusRequestModel;
import com.talronia.ui.driver.rideshare.homeinfo.model.RideShareSuccessResponse;
import com.talronia.ui.passenger.bidding.acceptlist.model.BiddingListApiResponseModel;
import com.talronia.ui.passenger.bidding.acceptlist.model.CancelExpireRequestModel;
import com.talronia.ui.passenger.signup.model.ImageUploadResponseModel;
import com.talronia.ui.passenger.signup.model.SignupRequestModel;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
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
 * Interface for network api calls
 */
public interface UserApiService {

//GET APIS

    @GET("secure/booking-cancel")
    Observable<SuccessResponseModel>  cancelBooking(@Header("Authorization") String token, @Query("tourId") String bookingId);

    /**
     * A paged list in which offset is a primitive and so is always sent, while eventType goes out
     * as the type query. getMyJobsList below hits the same path with a driver suffix instead of
     * PASSENGER.
     */
    @GET("secure/booking/user/list/PASSENGER")
    Observable<HistoryUpcomingResponseModel> getMyBookingsList(@Header("Authorization") String token, @Query("offset") int offset, @Query("type") String eventType);

    @GET("secure/booking/user/list/driver")
    Observable<HistoryUpcomingResponseModel> getMyJobsList(@Header("Authorization") String token, @Query("offset") int offset, @Query("type") String eventType);

    /**
     * A POST with no body; tripId is URL-encoded into its path segment, and Retrofit throws if a
     * path value is null.
     */
    @POST("secure/ride-share/{tripId}/reject-trip")
    Observable<FaqsListModel> rejectRideShare(@Header("Authorization") String token, @Path("tripId") String tripId);

    /**
     * Ride-share active trips come from their own path under secure/ride-share and map to a
     * different response model than getActiveBookings.
     */
    @GET("secure/ride-share/bookings/active-trips")
    Observable<RideShareActiveTripDetailResponse> getRideShareActiveBookings(@Header("Authorization") String token);

    @GET("https://maps.googleapis.com/maps/api/distancematrix/json?origins={driverLati},{driverLongi}&destinations={currentLati},{currentLongi}&key=%@\"")
    Observable<EtaResponse> getEtaFromDriverToMyCurrentLocation(@Header("Authorization") String token, @retrofit2.http.Path("driverLati") double driverLat, @Path("driverLongi") double driverLong, @Path("currentLati") double currentLat, @Path("currentLongi") double currentLong);

    /**
     * offset and limit are primitives and always sent; type and year are strings, and a null one
     * is left out of the query rather than sent empty.
     */
    @GET("secure/driver/dashboard-summary")
    Observable<DashboardSummaryResponse> getDashboardSummaryApi(@Header("Authorization") String token, @Query("type") String type, @Query("year") String currentYear, @Query("offset") int offset, @Query("limit") int limit);

    @GET("secure/tour-receipt/{tourid}")
    Observable<ReceiptDetailsResponse> getInvoiceDetails(@Header("Authorization") String token, @Path("tourid") String tourId);

    @GET("secure/bookings/active-trips")
    Observable<ActiveTripDetailResponse> getActiveBookings(@Header("Authorization") String token);

    /**
     * Each subscription returns a single snapshot of the driver position, so a fresh position
     * needs a new subscription.
     */
    @GET("secure/tour-driver/current-location/{tourid}")
    Observable<DriverCurrentLocationResponse> getDriverCurrentLocation(@Header("Authorization") String token, @Path("tourid") String tourId);

    /**
     * Reads the saved card details; addEditStripeCard posts to this same path and deleteCard
     * appends a card id to it.
     */
    @GET("secure/stripe")
    Observable<GetStripeCardDetailsResponseModel> getStripeCardDetails(@Header("Authorization") String token);

    @GET("secure/users/emergencycontacts")
    Observable<EmergencyContactListResponse> getEmergencyContacts(@Header("Authorization") String token);

    /**
     * The three tenant pages carry no Authorization header and are read as String through the Gson
     * converter.
     */
    @GET("tenants/termsandconditions")
    Observable<String> getTermsAndConditionData();

    @GET("tenants/privacy-policy")
    Observable<String> getPrivacyPolicyData();

    @GET("tenants/about-us")
    Observable<String> getAboutUsData();

    @GET("secure/users/profile")
    Observable<User> getProfileInfo(@Header("Authorization") String token);

    @GET("secure/tenants")
    Observable<ContactUsResponse> getSupportData(@Header("Authorization") String token);

    @GET("secure/tenants/faq")
    Observable<FaqsListModel> getFaqsApi(@Header("Authorization") String token);

    /**
     * A GET carrying only the Authorization value; this call passes no location or contact data.
     */
    @GET("secure/users/emergencycontacts/sos")
    Observable<SuccessResponseModel> getSosEmergencyCall(@Header("Authorization") String token);

    /**
     * Same URL and response as getDriverTripReceiptDetails; the bookingId argument fills the
     * tripid segment.
     */
    @GET("secure/booking/trips/{tripid}")
    Observable<BookingDetailsByTripIdResponse> getPassengerTripReceiptDetails(@Header("Authorization") String token, @Path("tripid") String bookingId);

    /**
     * Both values go into the query string as type and bookingId, and a null one is left out.
     */
    @GET("secure/reasons")
    Observable<CancellationReasonsListResponse> getCancellationReasonsListApi(@Header("Authorization") String token, @Query("type") String baseFlow, @Query("bookingId") String bookingId);

    @GET("secure/stripe/keys")
    Observable<GetStripeKeyResponse> getStripeKey(@Header("Authorization") String token);

    /**
     * Unpaged form of the notification list; the overload below adds limit and offset, both always
     * sent because they are primitives.
     */
    @GET("secure/users/notification")
    Observable<NotificationListResponse> getNotificationsApi(@Header("Authorization") String token);

    @GET("secure/users/notification")
    Observable<NotificationListResponse> getNotificationsApi(@Header("Authorization") String token, @Query("limit") int limit, @Query("offset") int offset);

    @GET("secure/referral-benefits")
    Observable<ReferralResponse> getRefferAFriendData(@Header("Authorization") String token);

    //bidding

    @GET("secure/bidding/request/{bookingId}/details-drivers")
    Observable<BiddingListApiResponseModel> getBiddingList(@Path("bookingId") String tourId, @Header("Authorization") String accessToken);

    /**
     * Coordinates are boxed Doubles, so a null one drops that query pair instead of failing;
     * values are formatted by Double.toString, so 12.5 is sent as 12.5 but 0.0001 as 1.0E-4.
     */
    @GET("secure/service-area/verify")
    Observable<SuccessResponseModel> checkIsServiceAvailableInPickAndDropLocation(@Header("Authorization") String token, @Query("pickupLati") Double pickUpLat, @Query("pickupLong") Double pickUpLong, @Query("dropLati") Double dropLat, @Query("dropLong") Double dropLong);

    /**
     * Same URL and response as getPassengerTripReceiptDetails; the two differ only in name.
     */
    @GET("secure/booking/trips/{tripid}")
    Observable<BookingDetailsByTripIdResponse> getDriverTripReceiptDetails(@Header("Authorization") String token, @Path("tripid") String bookingId);

    //POST APIS
    @POST("signin/driver")
    Observable<SigninResponseModel> postLogin(@Body SigninRequestApiModel requestModel);

    /**
     * Verifies an OTP outside the secure prefix; otpLoginVerficationApi below sends the same body
     * type to the secure/ path.
     */
    @POST("users/verify-otp")
    Observable<OtpVerificationResponse> otpVerficationApi(@Header("Authorization") String token, @Body OtpVerificationRequestModel otpVerificationRequestModel);

    @POST("secure/users/verify-otp")
    Observable<OtpVerificationResponse> otpLoginVerficationApi(@Header("Authorization") String token, @Body OtpVerificationRequestModel otpVerificationRequestModel);

    /**
     * Passenger sign-in takes no Authorization header; postLogin and driverLogin both post to
     * signin/driver instead.
     */
    @POST("signin/passenger")
    Observable<SigninResponseModel> postPassengerLogin(@Body SigninRequestApiModel requestModel);

    /**
     * Cancels by POST with tourId and userType as path segments, while the ride-share variant
     * below uses PUT and puts a reason segment after the user type.
     */
    @POST("secure/booking-cancel/reason/{tourId}/{userType}")
    Observable<SuccessResponseModel> cancelBookingWithReason(@Header("Authorization") String token, @Path("tourId") String tourId, @Path("userType") String userType, @Body CancelBookingRequestModel bookingRequestModel);

    @PUT("secure/ride-share/{tourId}/cancel/{userType}/reason")
    Observable<RideShareSuccessResponse> cancelRideShareBookingWithReason(@Header("Authorization") String token, @Path("tourId") String tourId, @Path("userType") String userType, @Body CancelBookingRequestModel bookingRequestModel);

    /**
     * The token parameter is named accessToken here but fills the same Authorization header.
     */
    @POST("secure/device")
    Observable<SuccessResponseModel> fcmTokenUpdateApi(@Header("Authorization") String accessToken, @Body FCMTokenUpdateModel fcmTokenUpdateModel);

    /**
     * Posts the same model type that getEmergencyContacts returns, serialized by Gson as the
     * request body.
     */
    @POST("secure/users/emergencycontacts")
    Observable<SuccessResponseModel> addEmergencyContact(@Header("Authorization") String token, @Body EmergencyContactListResponse responseModel);

    /**
     * The argument order is token, body, then tourId; Retrofit binds by annotation, so callers
     * must follow this order.
     */
    @POST("secure/tour-receipt/email/{tourid}")
    Observable<SuccessResponseModel> sendEmailReceipt(@Header("Authorization") String token, @Body SendEmailReceiptRequestModel emailReceiptRequestModel, @Path("tourid") String tourId);

    @POST("secure/stripe")
    Observable<SuccessResponseModel> addEditStripeCard(@Header("Authorization") String token,@Body AddEditStripeCardRequestModel model);

    @POST("secure/tour/driver-rating")
    Observable<SuccessResponseModel> addDriverRating(@Header("Authorization") String token, @Body DriverRatingRequestModel ratingRequestModel);

    /**
     * Lies outside the secure prefix yet still takes an Authorization value, as do the OTP, resend
     * and forgot-password calls under users/.
     */
    @POST("users/set-password")
    Observable<SuccessResponseModel> callResetPasswordApi(@Header("Authorization") String token, @Body ResetPasswordRequestModel resetPasswordRequestModel);


    // PUT METHODS

    @PUT("secure/drivers/{driverid}/dutystatus")
    Observable<SuccessResponseModel> updateDriverStatus(@Header("Authorization")String token, @Path("driverid") String driverId, @Body DailyStatusRequestModel dailyStatusRequestModel);

    /**
     * A PUT under users/, distinct from resendOtp further down, which is a GET under
     * secure/users/.
     */
    @PUT("users/resend-otp")
    Observable<SuccessResponseModel> resendOtpForForgotPassword(@Header("Authorization") String token, @Body ForgetPasswordRequestModel forgetPasswordRequestModel);

    /**
     * The Authorization value comes last here, after both path values, unlike most methods in this
     * interface; callAcceptApi's neighbour below orders path, body, then Authorization.
     */
    @PUT("secure/bidding/request/{tourId}/passenger-accept/{driverId}")
    Observable<SuccessResponseModel> callAcceptApi(@Path("tourId") String tourId, @Path("driverId") String driverId,@Header("Authorization") String accessToken);

    @PUT("secure/bidding/request/{bookingId}/passenger/cancel-expire")
    Observable<SuccessResponseModel> callCancelOrExpiredApi(@Path("bookingId") String bookingId, @Body CancelExpireRequestModel cancelExpireRequestModel, @Header("Authorization") String accessToken);

    @PUT("secure/booking/trip/{tripid}/collect-cash")
    Observable<SuccessResponseModel> collectCash(@Header("Authorization") String token, @Path("tripid") String tripId, @Body CollectCashRequestModel collectCashRequestModel);

    @PUT("secure/users/profile/password")
    Observable<SuccessResponseModel> callChangePasswordApi(@Header("Authorization") String token, @Body ChangePasswordRequestModel requestParams);

    @PUT("secure/notification-status")
    Observable<SuccessResponseModel> callPushNotificationOnOffStatusUpdateApi(@Header("Authorization") String token, @Body NotifcationOnOffStatusRequestModel model);

    @PUT("secure/ride-share/user-status")
    Observable<SuccessResponseModel> callRideShareOnOffStatusUpdateApi(@Header("Authorization") String token, @Body RideShareOnOffStatusRequestModel requestModel);

    @PUT("secure/users/change-phone-number")
    Observable<SuccessResponseModel> changeMobileNumberApi(@Header("Authorization") String token, @Body ChangeMobileNumberModel changeMobileNumberModel);

    @PUT("secure/users/notification/read")
    Observable<SuccessResponseModel> setNotificationAsRead(@Header("Authorization") String token, @Body NotificationsReadRequest notificationsReadRequest);

    /**
     * Uses PUT on the same path that getProfileInfo reads with GET.
     */
    @PUT("secure/users/profile")
    Observable<UpdateProfileResponseModel> updateUserProfile(@Header("Authorization") String token, @Body EditProfileRequestModel requestModel);

    // DELETE APIS METHOD

    @DELETE("secure/signout")
    Observable<SuccessResponseModel> callUserLogoutApi(@Header("Authorization") String token);

    /**
     * Both ids are path segments and must be non-null; deleteAllNotifications below uses the same
     * path without the notification segment.
     */
    @DELETE("secure/user/{userId}/notification/{notificationId}")
    Observable<SuccessResponseModel> deleteNotification(@Header("Authorization") String token, @Path("userId") String userId, @Path("notificationId") String notificationId);

    @DELETE("secure/user/{userId}/notification")
    Observable<SuccessResponseModel> deleteAllNotifications(@Header("Authorization") String token, @Path("userId") String userId);

    @DELETE("secure/stripe/{id}")
    Observable<SuccessResponseModel> deleteCard(@Header("Authorization") String token, @Path("id") String cardId);

    @DELETE("secure/users/emergencycontacts/{userEmergencyContactId}")
    Observable<SuccessResponseModel> deleteEmergencyContact(@Header("Authorization") String token, @Path("userEmergencyContactId") String userEmergencyContactId);

// MULTIPART IMAGE APIS


    @Multipart
    @POST("file/upload-signup-profile-image")
    Observable<ImageUploadResponseModel> signupProfileImageUpload(@Part MultipartBody.Part filePart, @Query("fileType") String fileExtension, @Query("uploadType") String uploadType);

    @Multipart
    @POST("secure/file")
    Observable<ImageUploadResponseModel> editProfileImageUpload(@Header("Authorization") String token, @retrofit2.http.Part MultipartBody.Part filePart, @Query("fileType") String fileExtension, @Query("uploadType") String uploadType);


    /**
     * Same endpoint, body and response type as postLogin.
     */
    @POST("signin/driver")
    Observable<SigninResponseModel> driverLogin(@Body SigninRequestApiModel requestModel);

    @GET("driver/pre-signup/data")
    Observable<PreSignUpResponse> getPreSignUpApi(@Header("Authorization") String token);

    /**
     * Sign-up posts without an Authorization header and returns the same model as sign-in.
     */
    @POST("signup")
    Observable<SigninResponseModel> postSignup(@Body SignupRequestModel requestModel);

    @GET(" {appType}/metadata")
    Observable<MetaDataResponse> getMetaData(@Path("appType") String type);

    /**
     * All three path values are required. Each is URL-encoded into its own segment, so a version
     * such as 2.1.0 stays one segment, while a slash inside a value is escaped as %2F.
     */
    @GET("app-version/{appType}/{deviceType}/{version}")
    Observable<VersionControlModel> getVersionControlData(@Path("appType") String appType, @Path("deviceType") String deviceType, @Path("version") String version);


    @GET("secure/users/resend-otp")
    Observable<SuccessResponseModel> resendOtp(@Header("Authorization") String token);

    /**
     * Posts the same ForgetPasswordRequestModel type that resendOtpForForgotPassword sends by PUT.
     */
    @POST("users/forgot-password")
    Observable<SuccessResponseModel> forgotPassword(@Header("Authorization") String token, @Body ForgetPasswordRequestModel forgetPasswordRequestModel);

    @GET("secure/drivers/{driverid}")
    Observable<DriverAndCarDetailsResponse> getDriverAndCarDetails(@Header("Authorization") String token, @Path("driverid") String driverId);

    @POST("")
    Observable<FaqsListModel> acceptRideShare(@Header("Authorization") String token);

}
