/*
 * Drives the ride-later booking screen. Each network action asks the view whether the network is
 * up, shows a progress dialog, and passes a request to the data source together with an inner
 * callback. The three callbacks extend ApiErrorSubscriber. Each casts its success payload to its
 * own response type, hides the progress dialog and pushes the result to the view. The latest fare
 * estimate is kept in a field so that removing a promo code can show the undiscounted fare again
 * without a new request, which needs a successful refreshFareEstimate first.
 */
package com.talronia.ui.passenger.ridelater;

import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.ErrorModel;
import com.talronia.networkutil.model.responsemodels.AddBookingRequestResponse;
import com.talronia.networkutil.model.responsemodels.FareEstimateResponseModel;
import com.talronia.networkutil.model.responsemodels.PreBookingResponse;

public class RideLaterPresenter
  implements RideLaterContract.RideLaterPresenter
{
  RideLaterContract.RideLaterDataSource interactor;
  /**
   * Set only by FareEstimateCallback, so it stays null until the first estimate succeeds.
   */
  FareEstimateResponseModel fareEstimate;
  RideLaterContract.RideLaterView view;

  public RideLaterPresenter(RideLaterContract.RideLaterDataSource paramRideLaterDataSource, RideLaterContract.RideLaterView paramRideLaterView)
  {
    this.interactor = paramRideLaterDataSource;
    this.view = paramRideLaterView;
  }

  /**
   * Called only from FareEstimateCallback, so the stored estimate matches what the view last
   * displayed.
   */
  private void setFareEstimate(FareEstimateResponseModel paramFareEstimateResponseModel)
  {
    this.fareEstimate = paramFareEstimateResponseModel;
  }

  @Override
  public void refreshFareEstimate()
  {
    // When offline the user is told and no dialog is opened, so no callback will run and nothing
    // is left to hide.
    if (!this.view.isNetworkAvailable())
    {
      this.view.showNoInternetMessage();
      return;
    }
    this.view.showProgressDialog();
    // The view builds the request at call time, so it reflects the current inputs;
    // FareEstimateCallback handles the reply.
    this.interactor.fetchFareEstimate(this.view.buildFareEstimateRequest(), new FareEstimateCallback());
  }

  @Override
  public void loadCardDetails(PreBookingResponse paramPreBookingResponse)
  {
    // Passes an already loaded pre-booking straight to the view; no request is made.
    this.view.updatePaymentCard(paramPreBookingResponse);
  }

  @Override
  public void bookRide()
  {
    if (!this.view.isNetworkAvailable())
    {
      this.view.showNoInternetMessage();
      return;
    }
    // If the view has no booking request, the call does nothing at all: no dialog and no message.
    if (this.view.getBookingRequest() != null)
    {
      this.view.showProgressDialog();
      this.interactor.addRideLaterBooking(this.view.getBookingRequest(), new BookingCallback());
    }
  }

  @Override
  public void loadPreBooking()
  {
    if (!this.view.isNetworkAvailable())
    {
      this.view.showNoInternetMessage();
      return;
    }
    this.view.showProgressDialog();
    this.interactor.fetchPreBooking(new PreBookingCallback());
  }

  @Override
  public void removePromoCode()
  {
    // Reuses the stored estimate's undiscounted fare and id instead of fetching again, so
    // fareEstimate must already be set by a successful refreshFareEstimate.
    this.view.onPromoRemoved(this.fareEstimate.getEstimateFareWithoutDiscountString(), this.fareEstimate.getEstimateId());
  }

  /**
   * Receives the result of addRideLaterBooking; onSuccess casts the payload to
   * AddBookingRequestResponse.
   */
  private class BookingCallback<T extends AddBookingRequestResponse> extends ApiErrorSubscriber
  {
    private BookingCallback()
    {
    }

    public void handleBookingResponse(AddBookingRequestResponse paramAddBookingRequestResponse)
    {
      RideLaterPresenter.this.view.hideProgressDialog();
      // The status check ignores case, so "success" also matches; any other status only hides the
      // dialog and shows nothing further.
      if (paramAddBookingRequestResponse.getStatus().equalsIgnoreCase("SUCCESS"))
        RideLaterPresenter.this.view.showBookingSuccess(paramAddBookingRequestResponse.getTourDetails().getMessage());
    }

    @Override
    public void onError(ErrorModel paramErrorModel)
    {
      RideLaterPresenter.this.view.hideProgressDialog();
      // Booking failures go to the same error display that fare-estimate failures use.
      RideLaterPresenter.this.view.showFareEstimateError(paramErrorModel.getMessage());
    }

    @Override
    public void onSuccess(Object paramObject)
    {
      handleBookingResponse((AddBookingRequestResponse) paramObject);
    }
  }

  private class FareEstimateCallback<T extends FareEstimateResponseModel> extends ApiErrorSubscriber
  {
    private FareEstimateCallback()
    {
    }

    public void handleFareEstimate(FareEstimateResponseModel paramFareEstimateResponseModel)
    {
      RideLaterPresenter.this.view.hideProgressDialog();
      RideLaterPresenter.this.setFareEstimate(paramFareEstimateResponseModel);
      if (paramFareEstimateResponseModel.getPromoCodeApplied())
        RideLaterPresenter.this.view.onFareEstimateApplied(paramFareEstimateResponseModel.getEstimateFareWithDiscountString(), paramFareEstimateResponseModel.getEstimateId());
      else
        RideLaterPresenter.this.view.onPromoRemoved(paramFareEstimateResponseModel.getEstimateFareWithoutDiscountString(), paramFareEstimateResponseModel.getEstimateId());
      RideLaterPresenter.this.view.setPromoApplied(paramFareEstimateResponseModel.getPromoCodeApplied());
    }

    @Override
    public void onError(ErrorModel paramErrorModel)
    {
      RideLaterPresenter.this.view.hideProgressDialog();
      RideLaterPresenter.this.view.showFareEstimateError(paramErrorModel.getMessage());
    }

    @Override
    public void onSuccess(Object paramObject)
    {
      handleFareEstimate((FareEstimateResponseModel) paramObject);
    }
  }

  private class PreBookingCallback<T extends PreBookingResponse> extends ApiErrorSubscriber
  {
    private PreBookingCallback()
    {
    }

    public void handlePreBookingResponse(PreBookingResponse paramPreBookingResponse)
    {
      RideLaterPresenter.this.view.hideProgressDialog();
      RideLaterPresenter.this.view.onPreBookingLoaded(paramPreBookingResponse);
      RideLaterPresenter.this.view.updatePaymentCard(paramPreBookingResponse);
    }

    @Override
    public void onError(ErrorModel paramErrorModel)
    {
      RideLaterPresenter.this.view.hideProgressDialog();
      RideLaterPresenter.this.view.showFareEstimateError(paramErrorModel.getMessage());
    }

    @Override
    public void onSuccess(Object paramObject)
    {
      handlePreBookingResponse((PreBookingResponse) paramObject);
    }
  }
}
