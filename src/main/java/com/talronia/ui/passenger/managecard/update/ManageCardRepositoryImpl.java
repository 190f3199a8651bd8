package com.talronia.ui.passenger.managecard.update;

import com.stripe.android.p;
import com.stripe.android.w;
import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.UserApiService;
import com.talronia.networkutil.model.requestmodels.AddEditStripeCardRequestModel;
import com.talronia.networkutil.model.responsemodels.GetStripeKeyResponse;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;

import rx.k;

/**
 * Sends the key and card requests through UserApiService with the session's access token, and
 * keeps each subscription in one container.
 */
public class ManageCardRepositoryImpl implements ManageCardUpdateContract.ManageCardRepository {

    private final rx.g.b_2 subscriptions = new rx.g.b_2();
    private final SessionManager session;
    private final UserApiService userApi;

    ManageCardRepositoryImpl(SessionManager session, UserApiService userApi) {
        this.session = session;
        this.userApi = userApi;
    }

    @Override
    public void createStripeToken(p stripe,
                                  com.stripe.android.b.c_2 cardParams, w stripeTokenCallback) {
        // Token creation is handed straight to the given object. Nothing here subscribes to it or
        // tracks it.
        stripe.a(cardParams, stripeTokenCallback);
    }

    @Override
    public void fetchStripeKey(ApiErrorSubscriber<GetStripeKeyResponse> subscriber) {
        // The access token is read at call time, so each request uses whatever token the session
        // holds at that moment.
        k subscription = userApi
                .getStripeKey(session.getAccessToken())
                .b(rx.f.a_2.a())
                .a(rx.a.b.a_2.a())
                .a(subscriber);

        subscriptions.a(subscription);
    }

    @Override
    public void addEditStripeCard(AddEditStripeCardRequestModel addCardRequest,
                                  ApiErrorSubscriber<SuccessResponseModel> addCardCallback) {
        // Built the same way as fetchStripeKey, with the card request and the caller's subscriber.
        k subscription = userApi
                .addEditStripeCard(session.getAccessToken(), addCardRequest)
                .b(rx.f.a_2.a())
                .a(rx.a.b.a_2.a())
                .a(addCardCallback);

        subscriptions.a(subscription);
    }
}
