/*
 * Drives the passenger home screen: it reads the pick location, drop location and chosen vehicle
 * from the view, validates them, builds request models and sends them through the data source.
 * Nested callback classes turn each response into view updates. Nearby vehicles refresh on a
 * self-sustaining Handler loop: onVehicleClick posts PollTask, which calls refreshNearbyVehicles,
 * and that request's callback calls onVehicleClick again. The loop runs until onPause, cancelPoll
 * or detachView removes the pending task. Every method reads the view field without a null check,
 * so attachView must run before anything else.
 */
package com.talronia.ui.passenger.homeinfo;

import android.location.Location;
import android.os.Handler;
import android.text.TextUtils;

import com.talronia.ui.passenger.bidding.booking.model.requstmodel.SearchDriverModel;
import com.talronia.models.User;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.ErrorModel;
import com.talronia.networkutil.model.requestmodels.BookingRequestModel;
import com.talronia.networkutil.model.requestmodels.NearByTaxiRequestModel;
import com.talronia.networkutil.model.requestmodels.RideShareNearByTaxiRequestModel;
import com.talronia.networkutil.model.responsemodels.ActiveTripDetailResponse;
import com.talronia.networkutil.model.responsemodels.EmergencyContactListResponse;
import com.talronia.networkutil.model.responsemodels.NearByVehicleDriverResponseModel;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;
import com.talronia.networkutil.model.responsemodels.VehicleFareDetailResponse;
import com.talronia.networkutil.model.responsemodels.VehicleTypeFareDetailItem;
import com.talronia.networkutil.model.responsemodels.VehicleTypeList;
import com.talronia.passenger.R;
import com.talronia.ui.passenger.homeinfo.model.FareEstimate;
import com.talronia.ui.passenger.homeinfo.model.FareRange;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HomeInfoPresenterImpl implements BookACarContract.BookACarPresenter {

    private final BookACarContract.BookACarModel dataSource;
    private BookACarContract.BookACarView view;
    /**
     * Delay between poll runs: 30 * 1000 = 30,000 ms, and each run is re-armed only after a
     * response arrives.
     */
    private long pollIntervalMs = 30 * 1000;
    /**
     * The no-argument Handler constructor binds to the Looper of the thread that builds the
     * presenter, so PollTask runs on that thread.
     */
    private Handler handler = new Handler();
    /**
     * One shared Runnable instance; removeCallbacks matches by identity, which is what lets
     * cancelPoll, onPause and onVehicleClick find and drop the pending poll.
     */
    private Runnable pollTask = new PollTask();

    public HomeInfoPresenterImpl(BookACarContract.BookACarModel dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void attachView(BookACarContract.BookACarView view) {
        this.view = view;
    }

    /**
     * Returns null when there is no pick location, and the caller then sends nothing. When no
     * vehicle is selected, the vehicle type id is sent as an empty string.
     */
    private NearByTaxiRequestModel buildNearByTaxiRequest() {
        FareRange source = view.getPickLocation();
        FareEstimate destination = view.getDropLocation();
        NearByTaxiRequestModel nearByTaxiIntent = null;
        if (source != null) {
            nearByTaxiIntent = new NearByTaxiRequestModel();
            nearByTaxiIntent.setsLatitude(source.getLatitude());
            nearByTaxiIntent.setsLongitude(source.getLongitude());
            nearByTaxiIntent.setServiceTypeId(dataSource.getServiceTypeId());
            // Both coordinates must be non-zero for the drop to count, so a drop at (0, 77.5) is
            // treated as absent and no destination is set.
            if (destination != null && destination.getLatitude() != 0 && destination.getLongitude() != 0) {
                nearByTaxiIntent.setdLatitude(destination.getLatitude());
                nearByTaxiIntent.setdLongitude(destination.getLongitude());
            }
            String vehicleTypeId = "";
            if (!TextUtils.isEmpty(view.getSelectedVehicleId())) {
                vehicleTypeId = view.getSelectedVehicleId();
            }
            nearByTaxiIntent.setVehicleTypeId(vehicleTypeId);
        }
        return nearByTaxiIntent;
    }

    /**
     * Unlike buildNearByTaxiRequest, this always fills the destination. With no drop location the
     * destination becomes 0.0, 0.0 instead of being left unset. A missing pick location still
     * yields null.
     */
    private RideShareNearByTaxiRequestModel buildRideShareRequest() {
        RideShareNearByTaxiRequestModel rideShareRequest = null;
        FareRange source = view.getPickLocation();
        FareEstimate destination = view.getDropLocation();
        if (source != null) {
            rideShareRequest = new RideShareNearByTaxiRequestModel();
            rideShareRequest.setSlat(source.getLatitude());
            rideShareRequest.setSlong(source.getLongitude());
            if (destination != null) {
                rideShareRequest.setDlat(destination.getLatitude());
                rideShareRequest.setDlong(destination.getLongitude());
            } else {
                rideShareRequest.setDlat(0.0);
                rideShareRequest.setDlong(0.0);
            }
            rideShareRequest.setServiceTypeId(dataSource.getServiceTypeId());
            String vehicleTypeId = "";
            if (!TextUtils.isEmpty(view.getSelectedVehicleId())) {
                vehicleTypeId = view.getSelectedVehicleId();
            }
            rideShareRequest.setVehicleTypeId(vehicleTypeId);
        }
        return rideShareRequest;
    }

    /**
     * Removes the pending poll, if any. It runs before handing off to the booking screens and on
     * detach, so no refresh touches the view after that.
     */
    private void cancelPoll() {
        if (handler != null && pollTask != null) {
            handler.removeCallbacks(pollTask);
        }
    }

    @Override
    public void initialize() {
        view.requestCurrentLocation();
        // Without metadata the vehicle types are not shown. Other paths, such as onBookNowClick and
        // VehicleFaresCallback, call getMetaData() without this check.
        if (dataSource.getMetaData() != null) {
            // The vehicle types come from cached metadata; no network call is made here.
            view.showVehicleTypes(dataSource.getMetaData().getVehicleTypeList());
        }
    }

    @Override
    public void setVehicleTypes(List<VehicleTypeList> vehicleTypes) {
        // The types are only stored in the data source; nothing is shown until something reads
        // them back.
        dataSource.saveVehicleTypes(vehicleTypes);
    }

    @Override
    public void onPickLocationClick() {
        view.showPickLocation();
    }

    @Override
    public void onDropLocationClick() {
        view.showDropLocation();
    }

    @Override
    public void onCurrentLocationClick() {
        view.requestCurrentLocation();
    }

    /**
     * Checks run in a fixed order: network, pick location, drop location, distance and name, then
     * vehicle type. The first failing check shows its message and ends the call. Only when every
     * check passes is polling cancelled and the booking shown.
     */
    @Override
    public void onBookNowClick() {
        if (!view.isNetworkAvailable()) {
            view.showNoInternetMessage();
            return;
        }
        BookingRequestModel bookingRequestModel = new BookingRequestModel();
        bookingRequestModel.setTenantId("YOUR_TENANT_ID");
        FareRange source = view.getPickLocation();
        if (source != null) {
            bookingRequestModel.setSourceLatitude(source.getLatitude());
            bookingRequestModel.setSourceLongitude(source.getLongitude());
            // requireNonNull throws NullPointerException for a nameless pick location, before any
            // validation message is shown. The later trim() call relies on this.
            bookingRequestModel.setPickupLocationName(Objects.requireNonNull(source.getLocationName()));
            FareEstimate destination = view.getDropLocation();
            if (destination != null) {
                bookingRequestModel.setDestinationLatitude(destination.getLatitude());
                bookingRequestModel.setDestinationLongitude(destination.getLongitude());
                bookingRequestModel.setDropLocationName(Objects.requireNonNull(destination.getLocationName()));

                // Location.distanceTo returns the approximate distance in meters; the provider
                // strings are only labels.
                Location loc1 = new Location("locationA");
                loc1.setLatitude(source.getLatitude());
                loc1.setLongitude(source.getLongitude());
                Location loc2 = new Location("locationB");
                loc2.setLatitude(destination.getLatitude());
                loc2.setLongitude(destination.getLongitude());
                float distanceInMeters = loc1.distanceTo(loc2);
                // The threshold string is parsed as meters, and a non-numeric value throws
                // NumberFormatException. With "50", a pick and drop 30 m apart fail, while 200 m
                // apart with different names pass.
                double radius = Double.parseDouble(getMinCameraMoveDistance());
                if (distanceInMeters < radius ||
                        source.getLocationName().trim().equalsIgnoreCase(destination.getLocationName().trim())) {
                    view.showErrorMessage(R.string.pick_drop_location_same_validation_error_msg);
                } else if (!TextUtils.isEmpty(view.getSelectedVehicleId())) {
                    bookingRequestModel.setVehicleTypeId(view.getSelectedVehicleId());
                    String id = dataSource.getMetaData().getRideShareVehicleTypeId();
                    // Polling stops before the booking screen opens, so no refresh fires while the
                    // user is there.
                    cancelPoll();
                    // The request is passed along with the ride-share vehicle type id read from
                    // metadata.
                    view.showBookingRequestWithMessage(bookingRequestModel, id);
                } else {
                    view.showErrorMessage(R.string.book_a_car_vehicle_type_validation_message);
                }
            } else {
                view.showErrorMessage(R.string.book_a_car_drop_validation_message);
            }
        } else {
            view.showErrorMessage(R.string.book_a_car_pick_up_validation_message);
        }
    }

    /**
     * Same validation as onBookNowClick. This path sets no tenant id, and it shows the booking without
     * the ride-share vehicle type id.
     */
    @Override
    public void onBookLaterClick() {
        if (!view.isNetworkAvailable()) {
            view.showNoInternetMessage();
            return;
        }
        BookingRequestModel bookingRequestModel = new BookingRequestModel();
        FareRange source = view.getPickLocation();
        if (source != null) {
            bookingRequestModel.setSourceLatitude(source.getLatitude());
            bookingRequestModel.setSourceLongitude(source.getLongitude());
            bookingRequestModel.setPickupLocationName(Objects.requireNonNull(source.getLocationName()));
            FareEstimate destination = view.getDropLocation();
            if (destination != null) {
                bookingRequestModel.setDestinationLatitude(destination.getLatitude());
                bookingRequestModel.setDestinationLongitude(destination.getLongitude());
                bookingRequestModel.setDropLocationName(Objects.requireNonNull(destination.getLocationName()));

                Location loc1 = new Location("locationA");
                loc1.setLatitude(source.getLatitude());
                loc1.setLongitude(source.getLongitude());
                Location loc2 = new Location("locationB");
                loc2.setLatitude(destination.getLatitude());
                loc2.setLongitude(destination.getLongitude());
                float distanceInMeters = loc1.distanceTo(loc2);
                // Both booking paths read the same threshold through getMinCameraMoveDistance, so
                // changing the stored value changes both.
                double radius = Double.parseDouble(getMinCameraMoveDistance());
                if (distanceInMeters < radius ||
                        source.getLocationName().trim().equalsIgnoreCase(destination.getLocationName().trim())) {
                    view.showErrorMessage(R.string.pick_drop_location_same_validation_error_msg);
                } else if (!TextUtils.isEmpty(view.getSelectedVehicleId())) {
                    bookingRequestModel.setVehicleTypeId(view.getSelectedVehicleId());
                    // As in onBookNowClick, polling is cancelled only on the success branch;
                    // validation errors leave it running.
                    cancelPoll();
                    view.showBookingRequest(bookingRequestModel);
                } else {
                    view.showErrorMessage(R.string.book_a_car_vehicle_type_validation_message);
                }
            } else {
                view.showErrorMessage(R.string.book_a_car_drop_validation_message);
            }
        } else {
            view.showErrorMessage(R.string.book_a_car_pick_up_validation_message);
        }
    }

    @Override
    public void refreshNearbyVehicles() {
        // An empty address or "GENERAL" uses the plain nearby-taxi lookup. Any other value takes
        // the ride-share path in onSpecialVehicleSelected.
        if (TextUtils.isEmpty(view.getSubServiceType()) || view.getSubServiceType().equalsIgnoreCase("GENERAL")) {
            // A null request means no pick location. Nothing is sent and no callback runs, so when
            // this is reached from PollTask the polling loop stops until onVehicleClick is called
            // again.
            NearByTaxiRequestModel nearByTaxiIntent = buildNearByTaxiRequest();
            if (nearByTaxiIntent != null) {
                // The retry callback re-arms the poll on both success and error, so a failed
                // lookup is tried again after the interval.
                dataSource.loadNearbyTaxis(nearByTaxiIntent, new NearbyDriversRetryCallback());
            }
        } else {
            onSpecialVehicleSelected();
        }
    }

    @Override
    public void onEmergencyClick() {
        if (!view.isNetworkAvailable()) {
            view.showNoInternetMessage();
            return;
        }
        // Both branches of EmergencyContactsCallback hide this loading indicator again.
        view.showLoading();
        dataSource.loadEmergencyContacts(new EmergencyContactsCallback());
    }

    @Override
    public void refreshData() {
        if (!view.isNetworkAvailable()) {
            view.showNoInternetMessage();
            return;
        }
        // ActiveTripCallback picks which screen to open from the first active tour's status.
        dataSource.loadActiveBookings(new ActiveTripCallback());
    }

    @Override
    public void onPause() {
        // Only the pending poll is removed. A nearby-drivers request that is already in flight
        // still reaches its callback, which posts a new poll.
        handler.removeCallbacks(pollTask);
    }

    @Override
    public void onResume() {
        // This restarts the poll timer, so the first refresh after resuming comes after the full
        // 30 s delay, not immediately.
        onVehicleClick();
        if (dataSource.isRideNowAllowed()) {
            loadCurrentUser();
        }
        // The ride-later flag decides which of the two indicators gets hidden; one of them is
        // always hidden.
        if (dataSource.isRideLaterAllowed()) {
            view.hideNewNotificationIndicator();
        } else {
            view.hideNewNotificationBadge();
        }
    }

    @Override
    public void onVehicleLongClick() {
        if (!view.isNetworkAvailable()) {
            view.showNoInternetMessage();
            return;
        }
        FareRange source = view.getPickLocation();
        // Without a pick location the method returns silently, with no loading indicator and no
        // message.
        if (source != null) {
            view.showLoading();
            dataSource.loadVehicleFares(
                    view.getPickLocation().getLatitude(),
                    view.getPickLocation().getLongitude(),
                    new VehicleFaresCallback());
        }
    }

    @Override
    public String getMinCameraMoveDistance() {
        // The value is returned as the data source stores it; callers parse it as a distance in
        // meters.
        return dataSource.getMinMoveDistance();
    }

    @Override
    public void detachView() {
        // The poll is cancelled first so that no new request starts while subscriptions are
        // cleared. The view reference is kept.
        cancelPoll();
        dataSource.clearSubscriptions();
    }

    @Override
    public void onSpecialVehicleSelected() {
        // Ride Now is disabled before the request goes out; NearbyDriversCallback enables it again
        // only when at least one driver comes back.
        view.disableRideNow();
        RideShareNearByTaxiRequestModel rideShareRequest = buildRideShareRequest();
        // The request is sent when it exists and at least one destination coordinate getter
        // returns non-null.
        if (rideShareRequest != null && (rideShareRequest.getDlat() != null ||
                rideShareRequest.getDlong() != null)) {
            dataSource.loadRideShareNearbyTaxis(rideShareRequest, new NearbyDriversCallback());
        }
    }

    /**
     * Removing before posting keeps at most one poll pending, so every call restarts the full 30 s
     * wait. PollTask runs refreshNearbyVehicles, and both nearby-driver callbacks call this method
     * again on success and on error. That makes polling repeat every 30 s after each response
     * until cancelPoll or onPause removes the task.
     */
    @Override
    public void onVehicleClick() {
        if (handler != null && pollTask != null) {
            handler.removeCallbacks(pollTask);
            handler.postDelayed(pollTask, pollIntervalMs);
        }
    }

    public void loadCurrentUser() {
        if (!view.isNetworkAvailable()) {
            view.showNoInternetMessage();
            return;
        }
        view.showLoading();
        // UserCallback hides the loading indicator on both success and error.
        dataSource.loadProfile(new UserCallback());
    }

    /**
     * Only the first active tour is inspected. Status 40 with sub-service "BIDDING" and driver
     * acceptance opens the bidding list. Otherwise 10 or 40 resumes the driver search, 80, 90, 130
     * or 41 shows tracking, and 140 opens the receipt. Any other status changes nothing. For
     * example, status 40 with "Bidding" but not yet accepted falls through to the search branch.
     */
    private class ActiveTripCallback<T extends ActiveTripDetailResponse> extends ApiErrorSubscriber {
        @Override
        public void onSuccess(Object result) {
            ActiveTripDetailResponse activeTripDetailResponse = (ActiveTripDetailResponse) result;
            // The response is saved before the null check, so a null response is stored as well.
            dataSource.saveActiveTrip(activeTripDetailResponse);
            // An empty tour list resets the booking state. The list itself is assumed non-null
            // whenever the response is.
            if (activeTripDetailResponse != null && activeTripDetailResponse.getActiveToursList().size() > 0) {
                if (40 == activeTripDetailResponse.getActiveToursList().get(0).getTourStatus() &&
                        activeTripDetailResponse.getActiveToursList().get(0).getSubServiceType().equalsIgnoreCase("BIDDING") &&
                        activeTripDetailResponse.getActiveToursList().get(0).isTourAcceptedByDriver()) {
                    view.openBiddingList(activeTripDetailResponse.getActiveToursList().get(0).getId());
                } else if (activeTripDetailResponse.getActiveToursList().get(0).getTourStatus() == 10
                        || activeTripDetailResponse.getActiveToursList().get(0).getTourStatus() == 40) {
                    // Still waiting for a driver: resume the search if time is left
                    SearchDriverModel searchDriverModel = new SearchDriverModel(activeTripDetailResponse.getActiveToursList().get(0));
                    // With no search time left the view is not changed.
                    if (searchDriverModel.getRemainingTimeToSearchDriver() > 0) {
                        view.showSearchingDriver(searchDriverModel, activeTripDetailResponse.getActiveToursList().get(0).getSubServiceType());
                    }
                } else if (activeTripDetailResponse.getActiveToursList().get(0).getTourStatus() == 80
                        || activeTripDetailResponse.getActiveToursList().get(0).getTourStatus() == 90
                        || activeTripDetailResponse.getActiveToursList().get(0).getTourStatus() == 130) {
                    view.showTrackDriver();
                } else if (activeTripDetailResponse.getActiveToursList().get(0).getTourStatus() == 41) {
                    view.showTrackDriver();
                } else if (activeTripDetailResponse.getActiveToursList().get(0).getTourStatus() == 140) {
                    view.openPaymentReceipt(activeTripDetailResponse.getActiveToursList().get(0).getId());
                }
            } else {
                dataSource.resetBookingState();
            }
        }

        @Override
        public void onError(ErrorModel errorModel) {
            view.showMessage(errorModel.getMessage());
        }
    }

    /**
     * Keeps only fares whose vehicle type id matches a type in cached metadata, ordered as the
     * metadata list. Fares for unknown types are dropped. For example, metadata [A, B] and fares
     * [B, C, A] give [A, B]. Each matching fare is added once per matching metadata entry.
     */
    private class VehicleFaresCallback<T extends VehicleFareDetailResponse> extends ApiErrorSubscriber {
        @Override
        public void onSuccess(Object result) {
            VehicleFareDetailResponse vehicleFareDetailResponse = (VehicleFareDetailResponse) result;
            view.hideLoading();
            List<VehicleTypeList> vehicleTypeLists = dataSource.getMetaData().getVehicleTypeList();
            VehicleFareDetailResponse finalFareDetailResponse = new VehicleFareDetailResponse();
            ArrayList<VehicleTypeFareDetailItem> vehicleFareDetails = new ArrayList<>();
            for (VehicleTypeList vehicleTypeList : vehicleTypeLists) {
                for (VehicleTypeFareDetailItem vehicleFareDetail : vehicleFareDetailResponse.getVehicleFareDetails()) {
                    // equals is called on the metadata id, so each metadata vehicle type must have
                    // a non-null id.
                    if (vehicleTypeList.getId().equals(vehicleFareDetail.getVehicleTypeId())) {
                        vehicleFareDetails.add(vehicleFareDetail);
                    }
                }
            }
            finalFareDetailResponse.setVehicleFareDetails(vehicleFareDetails);
            view.showVehicleFare(finalFareDetailResponse);
        }

        @Override
        public void onError(ErrorModel errorModel) {
            view.hideLoading();
            view.showMessage(errorModel.getMessage());
        }
    }

    /**
     * On success the user is saved and the booking-in-progress flag is cleared. A null user only
     * hides the loading indicator.
     */
    private class UserCallback<T extends User> extends ApiErrorSubscriber {
        @Override
        public void onSuccess(Object result) {
            handleUser((User) result);
        }

        @Override
        public void onError(ErrorModel errorModel) {
            view.hideLoading();
        }

        public void handleUser(User user) {
            view.hideLoading();
            if (user != null) {
                dataSource.saveUser(user);
                dataSource.setBookingInProgress(false);
            }
        }
    }

    /**
     * Posted only through onVehicleClick, as the shared pollTask instance, so at most one refresh
     * is pending at a time.
     */
    private class PollTask implements Runnable {
        @Override
        public void run() {
            refreshNearbyVehicles();
        }
    }

    /**
     * Handles responses for the ride-share lookup started by onSpecialVehicleSelected. Both
     * success and error re-arm the poll through onVehicleClick.
     */
    private class NearbyDriversCallback<T extends NearByVehicleDriverResponseModel> extends ApiErrorSubscriber {

        @Override
        public void onSuccess(Object result) {
            handleNearbyDrivers((NearByVehicleDriverResponseModel) result);
        }

        @Override
        public void onError(ErrorModel errorModel) {
            view.showNoVehiclesMessage(errorModel.getMessage());
            onVehicleClick();
        }

        public void handleNearbyDrivers(NearByVehicleDriverResponseModel response) {
            view.showNearbyVehicles(response);
            // Ride Now is enabled only when the driver list has at least one entry. A null
            // response is still passed to showNearbyVehicles and then disables Ride Now.
            if (response != null && response.getNearyByDrivers() != null && response.getNearyByDrivers().size() > 0) {
                view.enableRideNow();
            } else {
                view.disableRideNow();
            }
            onVehicleClick();
        }
    }

    /**
     * Receives the plain nearby-taxi lookup from refreshNearbyVehicles. Success and error both
     * call onVehicleClick, so the loop continues whatever the outcome.
     */
    private class NearbyDriversRetryCallback<T extends NearByVehicleDriverResponseModel> extends ApiErrorSubscriber {

        @Override
        public void onSuccess(Object result) {
            handleNearbyDrivers((NearByVehicleDriverResponseModel) result);
        }

        @Override
        public void onError(ErrorModel errorModel) {
            view.showNoVehiclesMessage(errorModel.getMessage());
            onVehicleClick();
        }

        /**
         * Same handling as NearbyDriversCallback. This callback is used by refreshNearbyVehicles, and
         * so by every poll.
         */
        public void handleNearbyDrivers(NearByVehicleDriverResponseModel response) {
            view.showNearbyVehicles(response);
            if (response != null && response.getNearyByDrivers() != null && response.getNearyByDrivers().size() > 0) {
                view.enableRideNow();
            } else {
                view.disableRideNow();
            }
            onVehicleClick();
        }
    }

    /**
     * Shows the contacts and then starts the SOS call only when at least one contact exists. An
     * empty list shows the contacts without sending SOS.
     */
    private class EmergencyContactsCallback<T extends EmergencyContactListResponse> extends ApiErrorSubscriber {

        @Override
        public void onSuccess(Object result) {
            handleEmergencyContacts((EmergencyContactListResponse) result);
        }

        @Override
        public void onError(ErrorModel errorModel) {
            view.hideLoading();
            view.showMessage(errorModel.getMessage());
        }

        public void handleEmergencyContacts(EmergencyContactListResponse response) {
            view.hideLoading();
            view.showEmergencyContacts(response);
            // The contact list is assumed non-null; a response without it would throw here after
            // the contacts are shown.
            if (response.getUserEmergencyContactsList().size() > 0) {
                dataSource.sendSosCall(new SuccessCallback());
            }
        }
    }

    /**
     * Receives the SOS call result. Only an error is visible to the user, as a message.
     */
    private class SuccessCallback<T extends SuccessResponseModel> extends ApiErrorSubscriber {
        @Override
        public void onSuccess(Object result) {
            handleSuccess((SuccessResponseModel) result);
        }

        @Override
        public void onError(ErrorModel errorModel) {
            view.showMessage(errorModel.getMessage());
        }

        /**
         * Success needs no UI change, so the body is empty.
         */
        public void handleSuccess(SuccessResponseModel responseModel) {
        }
    }
}
