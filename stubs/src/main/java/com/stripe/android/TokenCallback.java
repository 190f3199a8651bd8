// Stand-in for Stripe's Android SDK (stripe-android): the real SDK sends the card to Stripe's payment
// service, which can't be reached here.
package com.stripe.android;

import com.stripe.android.model.Token;

public interface TokenCallback {
    void onError(Exception error);

    void onSuccess(Token token);
}
