/*
 * Declares the three roles of the fare estimate screen: a presenter driven by user actions, a view
 * that renders results and supplies request models, and a data source for the network calls. The
 * view exposes getters that build request models from its own state. The data source delivers
 * responses through ApiErrorSubscriber callbacks instead of return values. Both the presenter and
 * the data source expose the SessionManager.
 */
package com.talronia.ui.passenger.fareestimatesettings;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.requestmodels.BookingRequestModel;
import com.talronia.networkutil.model.requestmodels.FareEstimateRequestModel;
import com.talronia.networkutil.model.responsemodels.FareEstimateResponseModel;
import com.talronia.networkutil.model.responsemodels.MetaDataResponse;
import com.talronia.networkutil.model.responsemodels.VehicleTypeList;
import com.talronia.ui.passenger.ridesharebooking.models.RideShareFareEstimateRequestModel;
import com.talronia.ui.passenger.ridesharebooking.models.RideShareFareEstimateResponseModel;

import java.util.List;

public interface FareEstimateContract {
    interface FareEstimatePresenter{
        void attachView(FareEstimateView view);
        void onDropAddressClicked();
        void onPickUpAddressClicked();
        void calculateFare();
        void initialise();
        SessionManager getSession();
    }

    interface FareEstimateView{
        void showLoader();
        void showMessage(int message);
        void showFareEstimate(FareEstimateResponseModel estimate);
        void showRideShareFareEstimate(RideShareFareEstimateResponseModel response);
        void showError(String error);
        void showVehicleTypes(List<VehicleTypeList> vehicleTypes);
        void hideLoader();
        void openPickUpLocation();
        void openDropLocation();
        /**
         * FareEstimateFragment builds a new model from its booking request on each call.
         */
        FareEstimateRequestModel getFareEstimateRequest();
        BookingRequestModel getBookingRequest();
        RideShareFareEstimateRequestModel getRideShareFareEstimateRequest();
    }

    interface FareEstimateDataSource{
        SessionManager getSession();
        /**
         * Results arrive through the subscriber, not as a return value. In
         * FareEstimateDataSourceImpl the call returns as soon as the request is scheduled.
         */
        void fetchFareEstimate(FareEstimateRequestModel fareEstimateRequestModel, ApiErrorSubscriber<FareEstimateResponseModel> subscriber);
        void fetchRideShareFareEstimate(RideShareFareEstimateRequestModel rideShareFareEstimateRequestModel, ApiErrorSubscriber<RideShareFareEstimateResponseModel> subscriber);
        /**
         * Callers in this package null-check the result before reading its service type list.
         */
        MetaDataResponse getMetaData();
    }
}
