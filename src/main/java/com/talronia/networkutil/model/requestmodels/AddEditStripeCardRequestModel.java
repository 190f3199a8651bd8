/*
 * Card token, card id, number and type for adding or editing a card. The fields are write-only
 * through setters, and any left unset stay null.
 */
package com.talronia.networkutil.model.requestmodels;

public class AddEditStripeCardRequestModel {

    private String stripeToken;

    private String cardId;

    private String cardNumber;

    private String cardType;

    public void setStripeToken(String stripeToken) {
        this.stripeToken = stripeToken;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
}
