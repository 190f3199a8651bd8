/*
 * Runs the card-update flow between the fragment and the repository. The view must be attached
 * before any other call, since every method and callback uses it without a null check.
 * loadStripeKey stores the publishable key for later. updateCard validates the card locally,
 * builds a Stripe instance with that key and asks for a token; a token triggers the add/edit API
 * call with a request built from it, and success shows the server message, disables the form and
 * schedules the card-number report. The loading dialog is shown before each remote step and hidden
 * in each callback.
 */
package com.talronia.ui.passenger.managecard.update;

import android.text.TextUtils;

import com.stripe.android.Stripe;
import com.stripe.android.TokenCallback;
import com.stripe.android.model.Token;
import com.talronia.helpers.AppUtils;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.ErrorModel;
import com.talronia.networkutil.model.requestmodels.AddEditStripeCardRequestModel;
import com.talronia.networkutil.model.responsemodels.GetStripeKeyResponse;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;
import com.talronia.passenger.R;

public class ManageCardUpdatePresenterImpl implements
        ManageCardUpdateContract.ManageCardUpdatePresenter{

    /**
     * Null until the key request succeeds with a non-null response; updateCard refuses to go on
     * while it is null or empty, for example when update is tapped before the key arrives.
     */
    private String stripeKey;

    private ManageCardUpdateContract.ManageCardRepository repository;
    private ManageCardUpdateContract.ManageCardUpdateView view;

    ManageCardUpdatePresenterImpl(ManageCardUpdateContract.ManageCardRepository repository) {
        this.repository = repository;
    }

    @Override
    public void openExpiryDatePicker() {
        view.showExpiryDatePicker();
    }

    @Override
    public void updateCard(com.stripe.android.model.Card cardParams) {
        // The checks run in a fixed order and stop at the first failure, so only one message
        // shows: an invalid number hides any expiry or CVV problem.
        if(!cardParams.validateNumber()){
            view.showErrorMessageRes(R.string.error_invalid_card_number);
            return;
        }
        if(!cardParams.validateExpiryDate()){
            view.showErrorMessageRes(R.string.error_invalid_expiry_date);
            return;
        }
        if(!cardParams.validateExpMonth()){
            view.showErrorMessageRes(R.string.error_invalid_expiry_month);
            return;
        }
        if(!cardParams.validateCVC()){
            view.showErrorMessageRes(R.string.error_invalid_cvv);
            return;
        }

        // Checked after the card checks, so a bad card is reported even if the key never loaded.
        if(TextUtils.isEmpty(stripeKey)){
            view.showErrorMessageRes(R.string.something_went_wrong);
            return;
        }

        Stripe stripe = view.createStripeInstance(stripeKey);
        if(stripe == null){
            view.showErrorMessageRes(R.string.something_went_wrong_initialising_stripe);
            return;
        }

        // The dialog stays up until tokenCallback hides it.
        view.showLoading();
        repository.createStripeToken(stripe, cardParams, tokenCallback);
    }

    @Override
    public void attachView(ManageCardUpdateContract.ManageCardUpdateView view) {
        this.view = view;
    }

    @Override
    public void updateExpiryText() {
        view.updateExpiryDateText();
    }

    @Override
    public void loadStripeKey() {
        view.showLoading();
        repository.fetchStripeKey(stripeKeyCallback);
    }

    /**
     * On success the dialog is hidden and then shown again, so it covers the second request, which
     * goes to the user API.
     */
    private TokenCallback tokenCallback = new TokenCallback() {
        @Override
        public void onSuccess(Token token) {
            view.hideLoading();

            com.b.common.log.Logger.debug("TokenCallback Token getId:: " + token.getId());
            com.b.common.log.Logger.debug("TokenCallback getCard:: " + token.getCard());
            com.b.common.log.Logger.debug("TokenCallback getCard getId:: " + token.getCard().getId());
            com.b.common.log.Logger.debug("TokenCallback getCard getBrand:: " + token.getCard().getBrand());
            com.b.common.log.Logger.debug("TokenCallback getCard getLast4:: " + token.getCard().getLast4());

            com.b.common.log.Logger.debug("TokenCallback getFormattedCardNo:: "
                    + AppUtils.maskCardNumber(token.getCard().getLast4()));

            view.showLoading();
            repository.addEditStripeCard(buildAddCardRequest(token), addCardCallback);
        }

        @Override
        public void onError(Exception error) {
            view.hideLoading();
            // The exception's message text becomes the snackbar text.
            view.showErrorMessage(error.getMessage().trim());
        }
    };

    private ApiErrorSubscriber<GetStripeKeyResponse> stripeKeyCallback =
            new ApiErrorSubscriber<GetStripeKeyResponse>() {

        @Override
        public void onSuccess(GetStripeKeyResponse response) {
            view.hideLoading();

            // The dialog is already hidden here; a null response leaves stripeKey unchanged.
            if(response == null) return;

            stripeKey = response.getStripePkKey();

            com.b.common.log.Logger.debug("GetStripeKeyResponse onSuccess:: " + stripeKey);
        }

        @Override
        public void onError(ErrorModel error) {
            view.hideLoading();

            view.showErrorMessage(error.getMessage());
        }
    };

    private ApiErrorSubscriber<SuccessResponseModel> addCardCallback =
            new ApiErrorSubscriber<SuccessResponseModel>() {

        @Override
        public void onSuccess(SuccessResponseModel response) {
            view.hideLoading();

            // Shows only the first message in the response's list.
            view.showSuccessMessage(response.getMessageList().get(0).getMessage().trim());
            view.disableInputs();

            view.scheduleCardNumberReport();

        }

        @Override
        public void onError(ErrorModel error) {
            view.hideLoading();

            view.showErrorMessage(error.getMessage());
        }
    };

    /**
     * The request carries the token id, the card id and brand from the token, and a masked number
     * built only from the last four digits, never the full number.
     */
    private AddEditStripeCardRequestModel buildAddCardRequest(Token token){
        AddEditStripeCardRequestModel request = new AddEditStripeCardRequestModel();
        request.setStripeToken(token.getId());
        request.setCardId(token.getCard().getId());
        request.setCardNumber(AppUtils.maskCardNumber(token.getCard().getLast4()));
        request.setCardType(token.getCard().getBrand());

        return request;
    }

}
