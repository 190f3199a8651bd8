// Stand-in for Stripe's Android SDK (stripe-android): the real SDK sends the card to Stripe's payment
// service, which can't be reached here. createToken answers with a decline (unpaid) unless a test has
// itself called allowTokensForTest(true); no setting or start-up turns that on. Answers arrive on the
// main looper, as the real SDK's do.
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.Card;
import com.stripe.android.model.Token;

import java.util.Date;
import java.util.UUID;

public class Stripe {

    private static volatile boolean tokensAllowedForTest;

    private final String publishableKey;

    public Stripe(Context context, String publishableKey) {
        if (publishableKey == null || publishableKey.trim().isEmpty()) {
            throw new IllegalArgumentException("Invalid Publishable Key: You must use a valid publishable key to create a token.");
        }
        this.publishableKey = publishableKey;
    }

    /** For tests only: whether createToken may issue tokens for valid cards. Off by default. */
    public static void allowTokensForTest(boolean allowed) {
        tokensAllowedForTest = allowed;
    }

    /** A test token whose card copy carries a card id, as Stripe's does. */
    private static Token issue(Card card) {
        Card tokenCard = new Card(null, null, null, null, null, null, null, null, null, null, null,
                card.getBrand(), card.getLast4(), null, null, null, null, "card_" + random());
        return new Token("tok_" + random(), false, new Date(), false, tokenCard);
    }

    private static String random() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 24);
    }

    public void createToken(final Card card, final TokenCallback callback) {
        if (callback == null) {
            throw new RuntimeException("Required Parameter: 'callback' is required to use the created token and handle errors");
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!card.validateCard()) {
                    callback.onError(new Exception("Your card's details are invalid."));
                } else if (!tokensAllowedForTest) {
                    callback.onError(new Exception("Your card was declined."));
                } else {
                    callback.onSuccess(issue(card));
                }
            }
        });
    }
}
