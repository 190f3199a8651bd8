/*
 * Carries out the card screen's three remote steps for the presenter: turning card details into a
 * Stripe token through the Stripe SDK, fetching the publishable key, and sending the tokenized
 * card to the user API. Both API calls attach the session's access token, do their network work on
 * the io scheduler and deliver results on the Android main thread, so the presenter's callbacks
 * can touch views directly. Each resulting subscription is added to one shared composite held for
 * the life of this object.
 */
package com.talronia.ui.passenger.managecard.update;

import com.stripe.android.Stripe;
import com.stripe.android.TokenCallback;
import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.UserApiService;
import com.talronia.networkutil.model.requestmodels.AddEditStripeCardRequestModel;
import com.talronia.networkutil.model.responsemodels.GetStripeKeyResponse;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;

import rx.Subscription;

public class ManageCardRepositoryImpl implements ManageCardUpdateContract.ManageCardRepository {

    /**
     * Holds the subscription from each fetchStripeKey and addEditStripeCard call.
     */
    private final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();
    private final SessionManager session;
    private final UserApiService userApi;

    ManageCardRepositoryImpl(SessionManager session, UserApiService userApi) {
        this.session = session;
        this.userApi = userApi;
    }

    @Override
    public void createStripeToken(Stripe stripe,
                                  com.stripe.android.model.Card cardParams, TokenCallback stripeTokenCallback) {
        // Tokenization goes straight to the Stripe SDK with no scheduler applied here; the
        // callback, not this method, receives the token or the error.
        stripe.createToken(cardParams, stripeTokenCallback);
    }

    @Override
    public void fetchStripeKey(ApiErrorSubscriber<GetStripeKeyResponse> subscriber) {
        // The access token is read at call time, so each request uses whatever token the session
        // holds at that moment.
        Subscription subscription = userApi
                .getStripeKey(session.getAccessToken())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(subscriber);

        subscriptions.add(subscription);
    }

    @Override
    public void addEditStripeCard(AddEditStripeCardRequestModel addCardRequest,
                                  ApiErrorSubscriber<SuccessResponseModel> addCardCallback) {
        Subscription subscription = userApi
                .addEditStripeCard(session.getAccessToken(), addCardRequest)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(addCardCallback);

        subscriptions.add(subscription);
    }
}
