/*
 * Groups the three roles of the card-update screen: the presenter that the fragment drives, the
 * view that the presenter calls back, and the repository that the presenter sends remote work to.
 * The fragment implements the view and attaches it to the presenter, which holds the repository.
 * Results come back through callbacks rather than return values, except createStripeInstance,
 * which hands back a Stripe object or null.
 */
package com.talronia.ui.passenger.managecard.update;

import com.stripe.android.Stripe;
import com.stripe.android.TokenCallback;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.requestmodels.AddEditStripeCardRequestModel;
import com.talronia.networkutil.model.responsemodels.GetStripeKeyResponse;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;

public class ManageCardUpdateContract {

    public interface ManageCardUpdatePresenter {

        void attachView(ManageCardUpdateView view);

        void loadStripeKey();

        void openExpiryDatePicker();

        void updateExpiryText();

        void updateCard(com.stripe.android.model.Card cardParams);

    }

    /**
     * Package-private, unlike the other two interfaces, so only classes in this package can
     * implement it.
     */
    interface ManageCardUpdateView{

        void showLoading();

        void hideLoading();

        void disableInputs();

        void showErrorMessageRes(int messageRes);

        void scheduleCardNumberReport();

        void showErrorMessage(String message);

        void showSuccessMessage(String message);

        /**
         * The presenter treats a null result as a failure to set up Stripe and stops before
         * tokenizing.
         */
        Stripe createStripeInstance(String string);

        void showExpiryDatePicker();

        void updateExpiryDateText();

    }

    public interface ManageCardRepository {

        void fetchStripeKey(ApiErrorSubscriber<GetStripeKeyResponse> subscriber);

        void createStripeToken(Stripe stripe, com.stripe.android.model.Card cardParams, TokenCallback stripeTokenCallback);

        void addEditStripeCard(AddEditStripeCardRequestModel addCardRequest,
                               ApiErrorSubscriber<SuccessResponseModel> addCardCallback);

    }
}
