/*
 * Runs the fare-estimate screen. It reads the booking held by the view and checks it, then asks
 * the data source for a ride-share estimate or a standard one. It passes the result, or the error
 * message, back to the view. attachView can replace the view given to the constructor. The two
 * inner callbacks read the view field when a response arrives, so each response goes to whichever
 * view is attached at that moment. The vehicle types for the picker come from the session's meta
 * data.
 */
package com.talronia.ui.passenger.fareestimatesettings;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.ErrorModel;
import com.talronia.networkutil.model.requestmodels.BookingRequestModel;
import com.talronia.networkutil.model.responsemodels.FareEstimateResponseModel;
import com.talronia.networkutil.model.responsemodels.MetaDataResponse;
import com.talronia.passenger.R;
import com.talronia.ui.passenger.ridesharebooking.models.RideShareFareEstimateResponseModel;

public class FareEstimatePresenterImpl implements FareEstimateContract.FareEstimatePresenter{

    private FareEstimateContract.FareEstimateDataSource interactor;
    private FareEstimateContract.FareEstimateView view;

    private SessionManager appSession;

    FareEstimatePresenterImpl(FareEstimateContract.FareEstimateDataSource interactor, FareEstimateContract.FareEstimateView view, SessionManager appSession) {
        this.interactor = interactor;
        this.view = view;
        this.appSession = appSession;
    }

    @Override
    public void calculateFare() {
        BookingRequestModel bookingRequestModel = view.getBookingRequest();

        // No request is sent unless pickup, drop and vehicle type are all filled in. On failure
        // the view has already shown a message and no loader appears.
        if (validateBooking(bookingRequestModel)) {
            view.showLoader();
            // The booking's vehicle type id is compared with the ride-share id from meta data,
            // ignoring case. An id that differs only in letter case still takes the ride-share
            // path. Each branch pairs its request with the callback that casts to the matching
            // response type.
            String rideShareId = interactor.getMetaData().getRideShareVehicleTypeId();
            String vehicleTypeId = view.getBookingRequest().getVehicleTypeId();
            if (vehicleTypeId.equalsIgnoreCase(rideShareId)) {
                interactor.fetchRideShareFareEstimate(view.getRideShareFareEstimateRequest(), new RideShareEstimateCallback());
            } else {
                interactor.fetchFareEstimate(view.getFareEstimateRequest(), new FareEstimateCallback());
            }
        }
    }

    @Override
    public void attachView(FareEstimateContract.FareEstimateView view) {
        this.view = view;
    }

    @Override
    public void onPickUpAddressClicked() {
        view.openPickUpLocation();
    }

    @Override
    public void onDropAddressClicked() {
        view.openDropLocation();
    }

    @Override
    public void initialise() {
        // A null or empty vehicle type list leaves the view untouched.
        MetaDataResponse metaDataResponse = appSession.getMetaDataResponse();
        if (appSession.getMetaDataResponse().getVehicleTypeList() != null && appSession.getMetaDataResponse().getVehicleTypeList().size() > 0) {
            view.showVehicleTypes(metaDataResponse.getVehicleTypeList());
        }
    }

    /**
     * Returns the data source's session, not the one passed to the constructor.
     */
    @Override
    public SessionManager getSession() {
        return interactor.getSession();
    }

    /**
     * Hides the loader that calculateFare showed, on success and on error alike. onSuccess casts
     * without a check, so the data source must deliver a FareEstimateResponseModel to this
     * callback.
     */
    private class FareEstimateCallback<T extends FareEstimateResponseModel> extends ApiErrorSubscriber {

        @Override
        public void onSuccess(Object responseData) {
            onFareEstimateReceived((FareEstimateResponseModel) responseData);
        }

        public void onFareEstimateReceived(final FareEstimateResponseModel responseModel) {
            view.hideLoader();
            view.showFareEstimate(responseModel);
        }

        @Override
        public void onError(ErrorModel errorModel) {
            view.hideLoader();
            view.showError(errorModel.getMessage());
        }

    }

    /**
     * Works like FareEstimateCallback for the ride-share request and hands the result to the
     * view's ride-share display.
     */
    private class RideShareEstimateCallback<T extends RideShareFareEstimateResponseModel> extends ApiErrorSubscriber {

        @Override
        public void onSuccess(Object responseData) {
            onRideShareEstimateReceived((RideShareFareEstimateResponseModel) responseData);
        }

        public void onRideShareEstimateReceived(final RideShareFareEstimateResponseModel responseModel) {
            view.hideLoader();
            view.showRideShareFareEstimate(responseModel);
        }

        @Override
        public void onError(ErrorModel errorModel) {
            view.hideLoader();
            view.showError(errorModel.getMessage());
        }
    }


    /**
     * Checks pickup, then drop, then vehicle type, and stops at the first failure, so only one
     * message shows. For example, an empty pickup with no vehicle type gives only the pickup
     * message. Null and empty strings both fail.
     */
    private boolean validateBooking(BookingRequestModel bookingRequest) {
        if (bookingRequest.getPickupLocationName() == null || bookingRequest.getPickupLocationName().isEmpty()) {
            view.showMessage(R.string.valid_picup);
            return false;
        }
        if (bookingRequest.getDropLocationName() == null || bookingRequest.getDropLocationName().isEmpty()) {
            view.showMessage(R.string.valid_destination);
            return false;
        }
        if (bookingRequest.getVehicleTypeId() == null || bookingRequest.getVehicleTypeId().isEmpty()) {
            view.showMessage(R.string.valid_car_type);
            return false;
        }
        return true;
    }

}
