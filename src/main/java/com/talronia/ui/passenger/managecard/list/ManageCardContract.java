/*
 * Groups the three interfaces of the card list screen: the view the fragment implements, the
 * presenter it drives, and the repository the presenter calls. The presenter talks to the view it
 * receives through attachView. The repository delivers results through ApiErrorSubscriber
 * callbacks.
 */
package com.talronia.ui.passenger.managecard.list;

import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.responsemodels.GetStripeCardDetailsResponseModel;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;

public class ManageCardContract {

    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface ManageCardView {

        void showProgressDialog();

        /**
         * Takes a string resource id, unlike the String-based message methods.
         */
        void showSnackbarMessage(int message);

        /**
         * The holder name is passed separately because it comes from the session user, not from
         * the card response.
         */
        void showCardDetails(GetStripeCardDetailsResponseModel cardDetails, String cardHolderName);

        void showSuccessMessage(String successMessage);

        void hideProgressDialog();

        void showErrorMessage(String errorMessage);

        void navigateToUpdateCard();

        void showCardDetailsView();

        void showNoCardView();

        void showDeleteConfirmation();

    }

    public interface ManageCardPresenter {

        void onAddCardClicked();

        void attachView(ManageCardView view);

        void onEditCardClicked();

        void onDeleteCardClicked();

        void loadCardDetails();

        void onDeleteConfirmed();

    }

    public interface CardRepository {

        void getCardDetails(ApiErrorSubscriber<GetStripeCardDetailsResponseModel> cardDetailsCallback);

        String getCardHolderName();

        void deleteCard(String cardId, ApiErrorSubscriber<SuccessResponseModel> deleteCallback);
    }

}
