/*
 * Drives the driver's home screen. The View2 is attached first, onViewCreated loads the driver
 * header, and refresh fetches the active trip, keeps its first tour and renders it by status. Each
 * button step passes startStep, which checks the tour and the connection and shows loading, then
 * calls one model method. StepCallback hides the loading and calls refresh, so the screen always
 * follows what the server answers. Giving back an offer, ending a trip and reset each clear
 * activeTour and the session's trip ids before the idle view is shown.
 */
package com.talronia.ui.driver.homeinfo;

import android.location.Location;
import android.text.TextUtils;

import com.talronia.helpers.VehicleIcons;
import com.talronia.models.DriverInfo;
import com.talronia.models.DriverProfileModel;
import com.talronia.models.User;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.ErrorModel;
import com.talronia.networkutil.model.requestmodels.AcceptTripRequestModel;
import com.talronia.networkutil.model.requestmodels.RejectTripRequestModel;
import com.talronia.networkutil.model.responsemodels.AcceptTripResponse;
import com.talronia.networkutil.model.responsemodels.ActiveToursList;
import com.talronia.networkutil.model.responsemodels.ActiveTripDetailResponse;
import com.talronia.networkutil.model.responsemodels.DriverAndCarDetailsResponse;
import com.talronia.networkutil.model.responsemodels.DropTripResponse;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;

import java.util.List;

/**
 * The driver's job on the home screen: the first active tour of secure/bookings/active-trips is
 * the only trip state kept; every step asks the server and then renders the tour it answers anew.
 * The View2 method names do not tell what the screen does; see the comment at each call.
 */
public class DriverHomePresenter implements HomeContract.Presenter {

    private final HomeContract.Model model;
    private HomeContract.View2 view;
    /**
     * The only local trip state. It is null when there is no job and is set only by
     * ActiveTripCallback; giveBackOffer, a successful end, reset and an empty server answer clear
     * it.
     */
    private ActiveToursList activeTour;

    public DriverHomePresenter(HomeContract.Model model) {
        this.model = model;
    }

    @Override
    public void attachView(HomeContract.View2 view2) {
        // Must run before any other call, since every handler uses view without a null check.
        this.view = view2;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public boolean isOnDuty() {
        return model.isOnDuty();
    }

    @Override
    public void onViewCreated() {
        // stores the duty flag in the view
        view.setLoadingVisible(model.isOnDuty());
        // On success, the name, vehicle type and rating are stored in the session and shown. On
        // failure, the values stored last time are shown instead.
        model.fetchDriverAndCarDetails(new DriverDetailsCallback());
    }

    @Override
    public void onLocationReceived(Location location) {
        DriverProfileModel profile = model.getDriverProfile();
        // Runs on every location fix; with no user the profile is null and a null vehicle type id
        // goes to the pin lookup.
        view.moveCamera(location, VehicleIcons.getMapPinResId(profile == null ? null : profile.getVehicleTypeId()));
    }

    @Override
    public void onDutyCancelClicked() {
        // hides the duty label and its close button
        view.hideCurrentJob();
    }

    @Override
    public void onArrowClicked() {
        // folds the job details in or out
        view.showDutyButton();
    }

    @Override
    public void onAcceptClicked() {
        // A tap with no offer loaded does nothing.
        if (activeTour == null) {
            return;
        }
        // Offline, only the message is shown; nothing is sent and the countdown keeps running.
        if (!view.isGpsEnabled()) {
            view.showNoRating();
            return;
        }
        AcceptTripRequestModel requestModel = new AcceptTripRequestModel();
        requestModel.setBookingId(activeTour.getId());
        requestModel.setTripId(activeTour.getTripId());
        requestModel.setDriverId(getDriverId());
        // From here the countdown stays stopped even if the accept fails; after a failure, the
        // refresh that follows shows whatever state the server reports.
        view.cancelCountdownTimer();
        view.hideAcceptButtons();
        model.acceptTrip(requestModel, new ApiErrorSubscriber<AcceptTripResponse>() {
            @Override
            public void onSuccess(AcceptTripResponse response) {
                view.showOnDutyState();
                refresh();
            }

            @Override
            public void onError(ErrorModel errorModel) {
                // The error path also hides the loading and refreshes, so the screen does not stay
                // stuck on the accept buttons.
                view.showOnDutyState();
                view.showMessage(errorModel.getMessage());
                refresh();
            }
        });
    }

    @Override
    public void onRejectClicked() {
        // asks to confirm; onRejectConfirmed follows
        view.clearMap();
    }

    @Override
    public void onRejectConfirmed() {
        giveBackOffer(50);
    }

    @Override
    public void onJobExpired() {
        // "job expired" message
        view.hideNoRating();
        giveBackOffer(60);
    }

    /**
     * Rejected (50) or expired (60): the offer goes back to the server and the home turns idle.
     */
    private void giveBackOffer(int bookingStatus) {
        // The countdown is cancelled even when no tour is held.
        view.cancelCountdownTimer();
        if (activeTour == null) {
            return;
        }
        String tourId = activeTour.getId();
        RejectTripRequestModel requestModel = new RejectTripRequestModel();
        requestModel.setTripId(tourId);
        requestModel.setBookingStatus(bookingStatus);
        requestModel.setDriverId(getDriverId());
        // The session, activeTour and the idle view are cleared before the connection check, so
        // offline the offer is dropped locally and no request is sent.
        model.clearSession(tourId);
        activeTour = null;
        // idle view
        view.showAcceptButton();
        if (!view.isGpsEnabled()) {
            view.showNoRating();
            return;
        }
        ApiErrorSubscriber<SuccessResponseModel> callback = new StepCallback();
        // 50 goes through rejectTrip and any other value through cancelTrip; in
        // DriverHomeModelImpl both reach the same reject endpoint.
        if (bookingStatus == 50) {
            model.rejectTrip(requestModel, callback);
        } else {
            model.cancelTrip(requestModel, callback);
        }
    }

    @Override
    public void onCancelClicked() {
        if (activeTour != null) {
            // opens the cancel-with-reason screen
            view.showErrorMessage(activeTour.getId());
        }
    }

    @Override
    public void onBookingCancelled() {
        // A cancellation from either side goes through reset, which forgets the job and asks the
        // server again.
        reset();
    }

    @Override
    public void onCallClicked() {
        if (activeTour == null) {
            return;
        }
        // dials the number
        if (!TextUtils.isEmpty(activeTour.getPNumCountryCode())) {
            // The country code and number are joined with nothing between them; a code "+1" and
            // number "5550100" dial "+15550100".
            view.showTripId(activeTour.getPNumCountryCode() + activeTour.getPPhoneNum());
        } else {
            view.showTripId(activeTour.getPPhoneNum());
        }
    }

    @Override
    public void onOnTheWayClicked() {
        // startStep has shown the loading; StepCallback hides it and refreshes, on success and on
        // failure alike.
        if (startStep()) {
            model.notifyPassenger(activeTour.getId(), new StepCallback());
        }
    }

    @Override
    public void onArrivedConfirmed() {
        if (startStep()) {
            model.updateTripState(activeTour.getId(), new StepCallback());
        }
    }

    @Override
    public void onStartClicked() {
        // asks to confirm the start; onStartTripConfirmed follows
        view.showJobDrop();
    }

    @Override
    public void onStartTripConfirmed() {
        if (!startStep()) {
            return;
        }
        // The tour is captured because a refresh may replace activeTour before the answer arrives;
        // GPS recording then starts for the tour that was actually started, before super
        // refreshes.
        final ActiveToursList tour = activeTour;
        model.postTripEvent(tour.getId(), new StepCallback() {
            @Override
            public void onSuccess(SuccessResponseModel response) {
                // starts recording and uploading the tour's GPS points
                view.showJobSummary(tour);
                super.onSuccess(response);
            }
        });
    }

    @Override
    public void onEndTripClicked() {
        // asks to confirm the end; onEndTripConfirmed follows
        view.hideLoading();
    }

    @Override
    public void onEndTripConfirmed() {
        if (!startStep()) {
            return;
        }
        // The id is captured for the same reason, since the success handler clears activeTour.
        final String tourId = activeTour.getId();
        model.dropTrip(tourId, new ApiErrorSubscriber<DropTripResponse>() {
            @Override
            public void onSuccess(DropTripResponse response) {
                // Unlike the other steps, success makes no refresh: the loading is hidden,
                // recording stops, the session and activeTour are cleared, the idle view is shown,
                // and a payment screen opens.
                view.showOnDutyState();
                // stops recording the tour's GPS points
                view.showCancelDialog();
                model.clearSession(tourId);
                model.removeTrip(tourId);
                activeTour = null;
                view.showAcceptButton();
                // The literal is compared first, so a null payment type goes to the cash invoice.
                if ("CARD".equals(response.paymentType())) {
                    // opens the receipt
                    view.showPassengerName(tourId);
                } else {
                    // opens the collect-cash invoice
                    view.showTripStatus(tourId);
                }
            }

            @Override
            public void onError(ErrorModel errorModel) {
                view.showOnDutyState();
                // activeTour is kept and nothing is refreshed, so the driver can confirm the end
                // again.
                view.showMessage(errorModel.getMessage());
            }
        });
    }

    @Override
    public void onAcknowledgeTrip() {
        if (startStep()) {
            model.acknowledgeTrip(activeTour.getId(), new StepCallback());
        }
    }

    @Override
    public void onNavigationClicked() {
        if (activeTour == null) {
            return;
        }
        // opens navigation to the pickup, or to the drop once the driver has arrived
        int status = activeTour.getTourStatus();
        // Statuses 90 and 130 navigate to the destination; any other status, 80 for instance,
        // navigates to the pickup.
        if (status == 90 || status == 130) {
            view.showDriverLocation(activeTour.getDestinationLatitude(), activeTour.getDestinationLongitude());
        } else {
            view.showDriverLocation(activeTour.getSourceLatitude(), activeTour.getSourceLongtitue());
        }
    }

    @Override
    public void onGpsClicked() {
        // moves the camera to the last known location
        view.showProgress();
    }

    @Override
    public void onEmergencyClicked() {
        // SOS needs no active tour, only the connection check.
        if (!view.isGpsEnabled()) {
            view.showNoRating();
            return;
        }
        view.hideAcceptButtons();
        model.sendTripStatus(new ApiErrorSubscriber<SuccessResponseModel>() {
            @Override
            public void onSuccess(SuccessResponseModel response) {
                view.showOnDutyState();
                // Only the first server message is shown; with none, the loading is hidden and
                // nothing else appears.
                List<ErrorModel> messages = response.getMessageList();
                if (messages != null && !messages.isEmpty()) {
                    // success message
                    view.showPrice(messages.get(0).getMessage());
                }
            }

            @Override
            public void onError(ErrorModel errorModel) {
                view.showOnDutyState();
                view.showMessage(errorModel.getMessage());
            }
        }, null);
    }

    @Override
    public void onMarkerClicked() {
    }

    /**
     * Asks the server for the driver's active trip and renders it; offline, says so.
     */
    @Override
    public void refresh() {
        // Offline, activeTour and the current screen stay as they were.
        if (!view.isGpsEnabled()) {
            // "check your internet connection"
            view.showNoRating();
            return;
        }
        model.fetchActiveTripDetail(new ActiveTripCallback());
    }

    /**
     * The job ended elsewhere (cancelled by either side): forget it and ask the server again.
     */
    @Override
    public void reset() {
        view.cancelCountdownTimer();
        if (activeTour != null) {
            model.clearSession(activeTour.getId());
        }
        // Clears the stored active-trip id even when no tour was held.
        model.removeTrip(null);
        activeTour = null;
        refresh();
    }

    @Override
    public ActiveToursList getActiveTour() {
        return activeTour;
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onDismiss() {
    }

    private String getDriverId() {
        User user = model.getPreferences().getUser();
        // A null id goes into accept and reject requests when the session has no user.
        return user == null ? null : user.getId();
    }

    /**
     * With a tour and a network, shows the loading dialog and answers true.
     */
    private boolean startStep() {
        // With no tour nothing changes; offline only the message appears. Either way the caller
        // makes no request.
        if (activeTour == null) {
            return false;
        }
        if (!view.isGpsEnabled()) {
            view.showNoRating();
            return false;
        }
        view.hideAcceptButtons();
        return true;
    }

    /**
     * Offers (10, 40) show Accept / Reject, a tour not yet acknowledged its Acknowledge button, and
     * the others the buttons of their step.
     */
    private void render() {
        // Precondition: activeTour is non-null; only ActiveTripCallback calls this, right after
        // setting it.
        int status = activeTour.getTourStatus();
        // Offers are checked before the acknowledged flag, so an offer shows Accept and Reject
        // even when it is unacknowledged.
        if (status == 10 || status == 40) {
            view.showActiveTours(activeTour);
            return;
        }
        // For example, a tour at status 80 that is not yet acknowledged shows the Acknowledge
        // button, and once acknowledged it shows the trip details.
        if (!activeTour.isAcknowledged()) {
            view.showJobEstimate(activeTour);
            return;
        }
        switch (status) {
            case 41:
                view.showCurrentJob(activeTour);
                break;
            case 80:
                view.showTripDetails(activeTour);
                break;
            case 90:
                view.showNavigationDetails(activeTour);
                break;
            case 130:
                view.showPassengerDetails(activeTour);
                break;
            default:
                // the details without buttons
                view.hideProgress(activeTour);
                break;
        }
    }

    /**
     * Both outcomes refresh, so after a failed step the screen shows what the server holds; on a
     * failure the message appears first.
     */
    private class StepCallback extends ApiErrorSubscriber<SuccessResponseModel> {
        @Override
        public void onSuccess(SuccessResponseModel response) {
            // dismisses the loading dialog
            view.showOnDutyState();
            refresh();
        }

        @Override
        public void onError(ErrorModel errorModel) {
            view.showOnDutyState();
            view.showMessage(errorModel.getMessage());
            refresh();
        }
    }

    private class ActiveTripCallback extends ApiErrorSubscriber<ActiveTripDetailResponse> {
        @Override
        public void onSuccess(ActiveTripDetailResponse response) {
            List<ActiveToursList> tours = response == null ? null : response.getActiveToursList();
            // A null response counts as no trip: the timer stops, the stored active-trip id is
            // cleared and the idle view is shown.
            if (tours == null || tours.isEmpty()) {
                view.cancelCountdownTimer();
                activeTour = null;
                model.removeTrip(null);
                view.showAcceptButton();
                return;
            }
            // Only the first tour is used; any further tours in the list are ignored.
            activeTour = tours.get(0);
            // Offers (10, 40) are not stored as the active trip; a tour at 41 or later is stored,
            // replacing any earlier id.
            if (activeTour.getTourStatus() != 10 && activeTour.getTourStatus() != 40) {
                model.getPreferences().saveActiveTripId(activeTour.getId());
            }
            render();
        }

        @Override
        public void onError(ErrorModel errorModel) {
            // On error only the message is shown; activeTour and the screen are kept.
            view.showMessage(errorModel.getMessage());
        }
    }

    private class DriverDetailsCallback extends ApiErrorSubscriber<DriverAndCarDetailsResponse> {
        @Override
        public void onSuccess(DriverAndCarDetailsResponse response) {
            String name = "";
            DriverInfo driverInfo = response.getDriverInfo();
            if (driverInfo != null) {
                String firstName = TextUtils.isEmpty(driverInfo.getFirstName()) ? "" : driverInfo.getFirstName();
                String lastName = TextUtils.isEmpty(driverInfo.getLastName()) ? "" : driverInfo.getLastName();
                // With only a first name, trim removes the trailing space; with neither name, the
                // result is empty.
                name = (firstName + " " + lastName).trim();
            }
            // Missing vehicle info or a missing type both give an empty vehicle type.
            String vehicleType = response.getVehicleInfo() == null || response.getVehicleInfo().getVehicleType() == null
                    ? "" : response.getVehicleInfo().getVehicleType();
            // These are stored so that a later failed fetch can show them through onError.
            model.getPreferences().setDriverName(name);
            model.getPreferences().setVehicleType(vehicleType);
            model.getPreferences().setDriverRating(response.getDriverRating());
            // the driver header: name, vehicle type, rating
            view.showRating(name, vehicleType, response.getDriverRating());
        }

        @Override
        public void onError(ErrorModel errorModel) {
            view.showRating(model.getDriverName(), model.getPreferences().getVehicleType(), model.getRating());
        }
    }
}
