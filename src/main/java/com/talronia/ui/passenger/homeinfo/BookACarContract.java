/*
 * Defines the three roles of the book-a-car screen as nested interfaces: BookACarView exposes what
 * the screen can show and read back, BookACarPresenter takes the screen's user and lifecycle
 * events, and BookACarModel reads and writes session data and starts network loads. Model loads
 * return nothing; their results arrive later through the ApiErrorSubscriber passed in. In
 * BookACarRepository the model's getters instead answer at once from stored session data.
 * BookACarModule builds the presenter around a model, and a view is connected to it through
 * attachView.
 */
package com.talronia.ui.passenger.homeinfo;

import com.talronia.ui.passenger.bidding.booking.model.requstmodel.SearchDriverModel;
import com.talronia.models.User;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.requestmodels.BookingRequestModel;
import com.talronia.networkutil.model.requestmodels.NearByTaxiRequestModel;
import com.talronia.networkutil.model.requestmodels.RideShareNearByTaxiRequestModel;
import com.talronia.networkutil.model.responsemodels.ActiveTripDetailResponse;
import com.talronia.networkutil.model.responsemodels.EmergencyContactListResponse;
import com.talronia.networkutil.model.responsemodels.MetaDataResponse;
import com.talronia.networkutil.model.responsemodels.NearByVehicleDriverResponseModel;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;
import com.talronia.networkutil.model.responsemodels.VehicleFareDetailResponse;
import com.talronia.networkutil.model.responsemodels.VehicleTypeList;
import com.talronia.ui.passenger.homeinfo.model.FareEstimate;
import com.talronia.ui.passenger.homeinfo.model.FareRange;

import java.util.List;

/**
 * Its a contract interface for View, Presenter and Model.
 */
public interface BookACarContract {

    /**
     * Its responsible to handle android interaction.
     */
    interface BookACarView {

        String getSelectedVehicleId();

        void showLoading();

        void showErrorMessage(int errorMessage);

        void showSearchingDriver(SearchDriverModel searchDriverModel, String rideType);

        void showBookingRequest(BookingRequestModel bookingRequestModel);

        void showBookingRequestWithMessage(BookingRequestModel bookingRequestModel, String message);

        void showEmergencyContacts(EmergencyContactListResponse response);

        void showVehicleTypes(List<VehicleTypeList> vehicleTypeLists);

        void showNearbyVehicles(NearByVehicleDriverResponseModel responseModel);

        void showMessage(String message);

        void showVehicleFare(VehicleFareDetailResponse responseModel);

        void hideLoading();

        void showNoVehiclesMessage(String message);

        void showPickLocation();

        void openPaymentReceipt(String tourId);

        void showDropLocation();

        void openBiddingList(String tourId);

        void requestCurrentLocation();

        FareRange getPickLocation();

        FareEstimate getDropLocation();

        void showTrackDriver();

        void disableRideNow();

        void enableRideNow();

        void hideNewNotificationIndicator();

        void hideNewNotificationBadge();

        boolean isNetworkAvailable();

        String getSubServiceType();

        void showNoInternetMessage();
    }

    /**
     * Perform business logic operation for View requests.
     */
    interface BookACarPresenter {

        void initialize();

        /**
         * Attaches the view that this presenter updates.
         */
        void attachView(BookACarView bookACarView);

        /**
         * Only hands the list to the presenter; storing it in the session metadata is a separate
         * step done by the model's saveVehicleTypes.
         */
        void setVehicleTypes(List<VehicleTypeList> vehicleTypeLists);

        void onPickLocationClick();

        void onDropLocationClick();

        void onCurrentLocationClick();

        void onBookNowClick();

        void onBookLaterClick();

        void refreshNearbyVehicles();

        void onEmergencyClick();

        void refreshData();

        void onPause();

        void onResume();

        void onVehicleLongClick();

        String getMinCameraMoveDistance();

        void detachView();

        void onSpecialVehicleSelected();

        void onVehicleClick();
    }

    /**
     * It perform task related to reterve and save data.
     */
    interface BookACarModel {

        MetaDataResponse getMetaData();

        /**
         * In BookACarRepository this runs on the IO scheduler, and the fare result or error
         * reaches the subscriber on the Android main thread.
         */
        void loadVehicleFares(double lat, double lng, ApiErrorSubscriber<VehicleFareDetailResponse> subscriber);

        void saveUser(User user);

        void loadEmergencyContacts(ApiErrorSubscriber<EmergencyContactListResponse> subscriber);

        void loadNearbyTaxis(NearByTaxiRequestModel model, ApiErrorSubscriber<NearByVehicleDriverResponseModel> subscriber);

        void loadRideShareNearbyTaxis(RideShareNearByTaxiRequestModel model, ApiErrorSubscriber<NearByVehicleDriverResponseModel> subscriber);

        void saveActiveTrip(ActiveTripDetailResponse activeTripDetailResponse);

        void saveVehicleTypes(List<VehicleTypeList> vehicleTypeLists);

        void setBookingInProgress(boolean available);

        /**
         * Gives the id of the first service type in the stored metadata, or null when the metadata
         * or its service type list is missing or empty.
         */
        String getServiceTypeId();

        void loadActiveBookings(ApiErrorSubscriber<ActiveTripDetailResponse> requestCallback);

        /**
         * Returned as a String, as is the presenter's getMinCameraMoveDistance.
         */
        String getMinMoveDistance();

        void loadProfile(ApiErrorSubscriber<User> subscriber);

        /**
         * Cancels every load still pending in BookACarRepository, so none of their callbacks fire
         * afterwards; new loads can still be started later.
         */
        void clearSubscriptions();

        void sendSosCall(ApiErrorSubscriber<SuccessResponseModel> errorSubscriber);

        /**
         * Clears the stored current booking and sets the booking status back to 0.
         */
        void resetBookingState();

        boolean isRideNowAllowed();

        boolean isRideLaterAllowed();
    }
}
