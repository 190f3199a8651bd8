/*
 * Holds a card number that can only be read.
 */
package com.talronia.networkutil.model.requestmodels;

public class CardDetailModel {

    private String cardNumber;

    public String getCardNumber() {
        return cardNumber;
    }
}
