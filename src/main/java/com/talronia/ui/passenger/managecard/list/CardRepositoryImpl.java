/*
 * Fetches and deletes the user's saved card through the API service, and builds the card holder's
 * name from the session user. Each network call sends the session's auth token, runs on the IO
 * scheduler, and delivers its result to the caller's subscriber on the Android main thread. The
 * subscription for each call is added to one shared composite.
 */
package com.talronia.ui.passenger.managecard.list;

import android.text.TextUtils;

import com.talronia.helpers.SessionManager;
import com.talronia.models.User;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.UserApiService;
import com.talronia.networkutil.model.responsemodels.GetStripeCardDetailsResponseModel;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;

import rx.Subscription;

public class CardRepositoryImpl implements ManageCardContract.CardRepository {

    private final SessionManager session;

    private final UserApiService apiService;

    /**
     * Holds the subscriptions created by getCardDetails and deleteCard.
     */
    private final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    CardRepositoryImpl(SessionManager sessionManager, UserApiService userApiService) {
        session = sessionManager;
        apiService = userApiService;
    }

    @Override
    public void getCardDetails(ApiErrorSubscriber<GetStripeCardDetailsResponseModel> cardDetailsCallback) {

        Subscription subscription = apiService
                .getStripeCardDetails(session.getAuthToken())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(cardDetailsCallback);

        subscriptions.add(subscription);
    }

    @Override
    public String getCardHolderName() {

        final User loggedInUser = session.getUser();

        // With no logged-in user, the name is an empty string rather than null.
        if (loggedInUser == null) return "";

        final String firstName = loggedInUser.getFirstName();
        final String lastName = loggedInUser.getLastName();

        // Null or empty parts become empty strings, and trim removes the leftover space. First
        // "Ann" with last null gives "Ann"; both missing gives "".
        return String.valueOf(
                (TextUtils.isEmpty(firstName) ? "" : firstName) +
                        " " +
                        (TextUtils.isEmpty(lastName) ? "" : lastName)
        ).trim();
    }

    @Override
    public void deleteCard(String cardId, ApiErrorSubscriber<SuccessResponseModel> deleteCallback) {

        // The card id is passed to the API as given, together with the session token.
        final Subscription subscription = apiService
                .deleteCard(session.getAuthToken(), cardId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(deleteCallback);

        subscriptions.add(subscription);
    }


}
