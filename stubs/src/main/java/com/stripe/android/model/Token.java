// Stand-in for Stripe's Android SDK (stripe-android): the real SDK gets tokens from Stripe's payment
// service, which can't be reached here; the stand-in Stripe makes one only when a test allows it.
package com.stripe.android.model;

import java.util.Date;

public class Token {

    private final String id;
    private final boolean livemode;
    private final Date created;
    private final Boolean used;
    private final Card card;

    public Token(String id, boolean livemode, Date created, Boolean used, Card card) {
        this.id = id;
        this.livemode = livemode;
        this.created = created;
        this.used = used;
        this.card = card;
    }

    public String getId() {
        return id;
    }

    public Card getCard() {
        return card;
    }

    @Override
    public String toString() {
        return "Token{id=" + id + ", livemode=" + livemode + ", created=" + created + ", used=" + used + ", card=" + card + "}";
    }
}
