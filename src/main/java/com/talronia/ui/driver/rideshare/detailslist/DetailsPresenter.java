/*
 * Turns driver actions on a ride-share trip list into model requests and feeds the replies back
 * into the view. Every action method but startTrip first asks the view whether GPS is enabled.
 * When it is not, the method shows the no-internet message and stops; otherwise it calls
 * openLocationSettings and hands a request and a callback to the model. Every callback calls
 * checkLocationPermission first, on both success and error, and shows the error message on
 * failure. Most success handlers redraw the trip list. All callbacks read the shared view field
 * when the reply arrives, so attachView must run before any action method.
 */
package com.talronia.ui.driver.rideshare.detailslist;

import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.ErrorModel;
import com.talronia.networkutil.model.requestmodels.AcceptTripRequestModel;
import com.talronia.networkutil.model.requestmodels.RejectTripRequestModel;
import com.talronia.ui.driver.rideshare.homeinfo.model.RideShareActiveTripDetailResponse;
import com.talronia.ui.driver.rideshare.homeinfo.model.RideShareDropResponse;
import com.talronia.ui.driver.rideshare.homeinfo.model.RideShareSuccessResponse;

public class DetailsPresenter implements RideShareDetailsContract.RideShareDetailsPresenter {

  /**
   * Supplies the network calls and the session that holds the driver id. It is set once in the
   * constructor and never replaced.
   */
  private RideShareDetailsContract.RideShareDetailsModel detailsModel;
  /**
   * Stays null until attachView runs, yet every action method and every callback dereferences it,
   * so it must be attached first.
   */
  private RideShareDetailsContract.RideShareDetailsView view;

  /**
   * The constructor is package-private, so only code in this package can construct the presenter.
   */
  DetailsPresenter(RideShareDetailsContract.RideShareDetailsModel detailsModel) {
    this.detailsModel = detailsModel;
  }

  @Override
  public void loadActiveTrips() {
    // This is the gate: when GPS is reported off, no request is sent and no callback runs.
    if (!view.isGpsEnabled()){
      view.showNoInternetMessage();
      return;
    }
    view.openLocationSettings();
    // The reply lands in TripDetailCallback, which shows one trip's details rather than redrawing
    // the list.
    detailsModel.fetchActiveBookings(new TripDetailCallback());
  }

  @Override
  public void attachView(RideShareDetailsContract.RideShareDetailsView view) {
    this.view = view;
  }

  @Override
  public void rejectTrip(String tripId) {

    // The request, including the driver id read from the session, is built before the GPS check.
    // The session is therefore read even when the method then returns early.
    RejectTripRequestModel requestModel = new RejectTripRequestModel();
    requestModel.setTripId(tripId);
    // The fixed booking status code 50 is sent with every rejection.
    requestModel.setBookingStatus(50);
    requestModel.setDriverId(detailsModel.getSession().getDriver().getId());


    if (!view.isGpsEnabled()){
      view.showNoInternetMessage();
      return;
    }
    view.openLocationSettings();
    detailsModel.rejectTrip(requestModel,new RejectTripCallback());
  }

  @Override
  public void startTrip(String tripId) {

    // There is no GPS gate here. The reply goes to ToursRefreshCallback, which also calls
    // onTripsLoaded after showing the list.
    view.openLocationSettings();
    detailsModel.startTrip(tripId, new ToursRefreshCallback());
  }

  @Override
  public void endTrip(String tripId) {
    if (!view.isGpsEnabled()){
      view.showNoInternetMessage();
      return;
    }
    view.openLocationSettings();
    // The trip id is kept inside the callback so the receipt or invoice can be opened for this
    // trip once the drop reply arrives.
    detailsModel.endTrip(tripId, new PaymentCallback(tripId));

  }

  @Override
  public void driverArrived(String tripId) {
    if (!view.isGpsEnabled()){
      view.showNoInternetMessage();
      return;
    }
    view.openLocationSettings();
    // The argument order differs from the other model calls: the callback comes first, then the
    // trip id.
    detailsModel.notifyDriverArrived(new TourUpdateCallback(), tripId);

  }

  @Override
  public void driverOnTheWay(String tripId) {
    if (!view.isGpsEnabled()){
      view.showNoInternetMessage();
      return;
    }
    view.openLocationSettings();
    // This anonymous subscriber handles the reply the same way AcceptTripCallback does: a
    // permission check, then the list is shown whenever it is non-null, including when it is
    // empty.
    detailsModel.markOnTheWay(tripId, new ApiErrorSubscriber() {
      public void handleResponse(RideShareSuccessResponse driverTripLists) {
        view.checkLocationPermission();
        if (driverTripLists.getActiveToursList() != null && driverTripLists.getActiveToursList().size() >= 0){
          view.showTrips(driverTripLists.getActiveToursList());
        }

      }

      @Override
      public void onError(ErrorModel error) {
        view.checkLocationPermission();
        view.showMessage(error.getMessage());
      }

      @Override
      public void onSuccess(Object response) {
        // The unchecked cast expects a RideShareSuccessResponse. Any other reply type throws
        // ClassCastException here instead of reaching onError.
        handleResponse((RideShareSuccessResponse) response);
      }
    });

  }

  @Override
  public void acceptTrip(String tripId) {

    AcceptTripRequestModel requestModel = new AcceptTripRequestModel();
    requestModel.setBookingId(tripId);
    requestModel.setDriverId(detailsModel.getSession().getDriver().getId());

    if (!view.isGpsEnabled()){
      view.showNoInternetMessage();
      return;
    }
    view.openLocationSettings();
    detailsModel.acceptTrip(requestModel, new AcceptTripCallback());
  }

  @Override
  public void acknowledgeTrip(String tripId) {
    if (!view.isGpsEnabled()){
      view.showNoInternetMessage();
      return;
    }
    // Unlike acceptTrip, only the trip id is set here; no driver id or booking id goes with the
    // acknowledgement.
    AcceptTripRequestModel requestModel = new AcceptTripRequestModel();
    requestModel.setTripId(tripId);
    view.openLocationSettings();
    detailsModel.acknowledgeTrip(requestModel, new ApiErrorSubscriber() {
      public void handleResponse(RideShareSuccessResponse driverTripLists) {

        view.checkLocationPermission();
        if (driverTripLists.getActiveToursList() != null && driverTripLists.getActiveToursList().size() >= 0){
          view.showTrips(driverTripLists.getActiveToursList());
        }

      }

      @Override
      public void onError(ErrorModel error) {
        view.checkLocationPermission();
        view.showMessage(error.getMessage());
      }

      @Override
      public void onSuccess(Object response) {
        handleResponse((RideShareSuccessResponse) response);
      }
    });
  }

  /**
   * Fetch Drivers Active booking list
   * update trip status or trips list
   */
  public class TripDetailCallback extends ApiErrorSubscriber {

    /**
     * A null detail response is ignored after the permission check, which leaves whatever details
     * were already on screen.
     */
    public void handleTripDetail(RideShareActiveTripDetailResponse driverTripDetails) {
      view.checkLocationPermission();
      if (driverTripDetails != null){
        view.showTripDetails(driverTripDetails);
      }
    }

    @Override
    public void onError(ErrorModel error) {
      view.checkLocationPermission();
      view.showMessage(error.getMessage());
    }

    @Override
    public void onSuccess(Object response) {
      handleTripDetail((RideShareActiveTripDetailResponse) response);
    }
  }

  /**
   * Handles the end trip response and opens the invoice or the receipt
   */
  private class PaymentCallback extends ApiErrorSubscriber {
    String tripId;
    public PaymentCallback(String tripId) {
      this.tripId = tripId;
    }

    /**
     * Only a status equal to SUCCESS, ignoring case, does anything beyond the permission check.
     * Any other status leaves the screen as it is, with no message.
     */
    public void handleDropResponse(RideShareDropResponse driverTripDetails) {
      view.checkLocationPermission();
      if (driverTripDetails.getStatus().equalsIgnoreCase("SUCCESS")) {

        // When tours remain, the list is redrawn; when the list is null or empty, location updates
        // stop instead. Exactly one of the two branches runs.
        if (driverTripDetails.getActiveToursList() != null && driverTripDetails.getActiveToursList().size() > 0) {
          view.showTrips(driverTripDetails.getActiveToursList());
        } else if (driverTripDetails.getActiveToursList() == null || driverTripDetails.getActiveToursList().size() == 0) {
          view.stopLocationUpdates();
        }

        // This count is passed to the next screen. For example, a list of 2 remaining tours gives
        // 2, and a null list gives 0.
        int remainingTours = driverTripDetails.getActiveToursList() != null ? driverTripDetails.getActiveToursList().size() : 0;

        // "CARD" opens the receipt. "CASH" and any other value fall through to the cash invoice.
        switch (driverTripDetails.paymentType()) {
          case "CARD":
            view.openTripReceipt(tripId, remainingTours);
            break;
          case "CASH":
          default:
            view.openCashInvoice(tripId, remainingTours);
            break;
        }


      }
    }

    @Override
    public void onError(ErrorModel error) {
      view.checkLocationPermission();
      view.showMessage(error.getMessage());
    }

    @Override
    public void onSuccess(Object response) {
      handleDropResponse((RideShareDropResponse) response);
    }
  }

  /**
   * Refreshes the tours after the trip was started
   */
  private class ToursRefreshCallback extends ApiErrorSubscriber {
    /**
     * Besides showing the list, this tells the view that trips were loaded. The non-null check
     * covers both calls.
     */
    public void handleResponse(RideShareSuccessResponse driverTripLists) {
      view.checkLocationPermission();
      if (driverTripLists.getActiveToursList() != null && driverTripLists.getActiveToursList().size() >= 0){
        view.showTrips(driverTripLists.getActiveToursList());
        view.onTripsLoaded(driverTripLists.getActiveToursList());
      }

    }

    @Override
    public void onError(ErrorModel error) {
      view.checkLocationPermission();
      view.showMessage(error.getMessage());
    }

    @Override
    public void onSuccess(Object response) {
      handleResponse((RideShareSuccessResponse) response);
    }
  }

  /**
   * Update Booking tour status to accepted
   */
  private class AcceptTripCallback extends ApiErrorSubscriber {
    /**
     * A non-null list is shown even when it is empty. A null list leaves the current rows
     * untouched.
     */
    public void handleResponse(RideShareSuccessResponse tripApiResponse) {
      view.checkLocationPermission();
      if (tripApiResponse.getActiveToursList() != null && tripApiResponse.getActiveToursList().size() >= 0){
        view.showTrips(tripApiResponse.getActiveToursList());
      }
    }

    @Override
    public void onError(ErrorModel error) {
      view.checkLocationPermission();
      view.showMessage(error.getMessage());
    }

    @Override
    public void onSuccess(Object response) {
      handleResponse((RideShareSuccessResponse) response);
    }
  }

  /**
   * Update Booking tour status to rejected
   */
  private class RejectTripCallback extends ApiErrorSubscriber {
    public void handleResponse(RideShareSuccessResponse tripApiResponse) {
      view.checkLocationPermission();
      if (tripApiResponse.getActiveToursList() != null && tripApiResponse.getActiveToursList().size() >= 0) {
        view.showTrips(tripApiResponse.getActiveToursList());
      }
    }

    @Override
    public void onError(ErrorModel error) {
      view.checkLocationPermission();
      view.showMessage(error.getMessage());
    }

    @Override
    public void onSuccess(Object response) {
      handleResponse((RideShareSuccessResponse) response);
    }
  }

  /**
   * Refreshes the tours after the driver arrived
   */
  private class TourUpdateCallback extends ApiErrorSubscriber {
    /**
     * This is the same reply handling as for accept and reject, used after the arrived
     * notification.
     */
    public void handleResponse(RideShareSuccessResponse locationUpdateResponse) {
      view.checkLocationPermission();
      if (locationUpdateResponse.getActiveToursList() != null && locationUpdateResponse.getActiveToursList().size() >= 0){
        view.showTrips(locationUpdateResponse.getActiveToursList());
      }
    }

    @Override
    public void onError(ErrorModel error) {
      view.checkLocationPermission();
      view.showMessage(error.getMessage());
    }

    @Override
    public void onSuccess(Object response) {
      handleResponse((RideShareSuccessResponse) response);
    }
  }

}
