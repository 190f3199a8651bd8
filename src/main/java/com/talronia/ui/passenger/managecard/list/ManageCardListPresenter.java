/*
 * Runs the card list screen. loadCardDetails shows progress and asks the repository for the card,
 * and the details callback stores the response, then shows either the card with the session holder
 * name or the empty state. Deleting goes through a confirmation: onDeleteCardClicked asks the view
 * to confirm, and onDeleteConfirmed deletes using the id from the stored response, then shows the
 * server message and the empty state. attachView must be called first, since every method and
 * callback uses the view.
 */
package com.talronia.ui.passenger.managecard.list;

import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.ErrorModel;
import com.talronia.networkutil.model.responsemodels.GetStripeCardDetailsResponseModel;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;
import com.talronia.passenger.R;

public class ManageCardListPresenter implements ManageCardContract.ManageCardPresenter {

    private ManageCardContract.CardRepository repository;
    private ManageCardContract.ManageCardView view;

    // Holds the response from stripe
    private GetStripeCardDetailsResponseModel cardDetails;

    ManageCardListPresenter(ManageCardContract.CardRepository cardRepository) {
        repository = cardRepository;
    }

    @Override
    public void onAddCardClicked() {

        // Add and edit both open the same update screen.
        view.navigateToUpdateCard();
    }

    @Override
    public void attachView(ManageCardContract.ManageCardView cardView) {
        view = cardView;
    }

    @Override
    public void onEditCardClicked() {
        view.navigateToUpdateCard();
    }

    @Override
    public void onDeleteCardClicked() {

        // Nothing is deleted here; the delete happens only when the view later calls
        // onDeleteConfirmed.
        view.showDeleteConfirmation();
    }

    /**
     * One shared callback instance is reused by every loadCardDetails call.
     */
    private ApiErrorSubscriber<GetStripeCardDetailsResponseModel> cardDetailsCallback = new ApiErrorSubscriber<GetStripeCardDetailsResponseModel>() {
        @Override
        public void onSuccess(GetStripeCardDetailsResponseModel response) {
            handleCardDetails(response);
        }

        public void handleCardDetails(GetStripeCardDetailsResponseModel response) {


            // Progress is hidden first, whatever the outcome.
            view.hideProgressDialog();

            // Stored even when null, so a null reply makes a later delete confirmation show the
            // generic error instead of calling the API.
            cardDetails = response;

            if (response == null) {
                view.showNoCardView();
            } else {
                view.showCardDetailsView();
                //Show the data now
                view.showCardDetails(response, repository.getCardHolderName());
            }


        }

        @Override
        public void onError(ErrorModel e) {
            // Something went wrong.
            view.hideProgressDialog();
            // A failed load keeps the previous cardDetails and shows the empty state, without an
            // error message.
            view.showNoCardView();

        }
    };


    @Override
    public void loadCardDetails() {

        // The callback hides this dialog on both success and error.
        view.showProgressDialog();

        repository.getCardDetails(cardDetailsCallback);
    }

    @Override
    public void onDeleteConfirmed() {

        // With no loaded card there is no id to send, so a generic message is shown instead. For
        // example, confirming a delete after a null first load ends here.
        if (cardDetails == null) view.showSnackbarMessage(R.string.something_went_wrong);
        else {
            view.showProgressDialog();

            final String cardId = cardDetails.getId();

            // The shared deleteCallback handles the result on the main thread, as the repository
            // arranges.
            repository.deleteCard(cardId, deleteCallback);
        }
    }

    private ApiErrorSubscriber<SuccessResponseModel> deleteCallback = new ApiErrorSubscriber<SuccessResponseModel>() {
        @Override
        public void onSuccess(SuccessResponseModel response) {
            handleDeleteResponse(response);
        }

        public void handleDeleteResponse(SuccessResponseModel response) {
            view.hideProgressDialog();
            // The first entry of the server's message list, trimmed, becomes the snackbar text.
            final String successMessage = response.getMessageList().get(0).getMessage().trim();

            view.showSuccessMessage(successMessage);

            // Switches to the empty state locally, without reloading from the server.
            view.showNoCardView();
        }

        @Override
        public void onError(ErrorModel e) {

            view.hideProgressDialog();
            // Shows the error's message in a short snackbar; the card view is left as it was.
            view.showErrorMessage(e.getMessage());
        }
    };
}
