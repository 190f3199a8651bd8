/*
 * Carries the result of a pre-booking step: whether a card is available and its card details, an
 * id, minimum and maximum booking times, two key strings, a payment-paid flag and a driver-search
 * expiry value. Each field sits behind a plain getter and setter.
 */
package com.talronia.networkutil.model.responsemodels;

import com.talronia.networkutil.model.requestmodels.CardDetailModel;

public class PreBookingResponse {

    private boolean cardAvailable;
    /**
     * Starts as an empty CardDetailModel, so the getter returns an object even when nothing was
     * set. Passing null to the setter removes that guarantee.
     */
    private CardDetailModel cardDetailModel = new CardDetailModel();
    private String id;
    /**
     * This field and minBookingTime are boxed Longs, unlike the primitive expiry field below, so
     * they may be null; unboxing a null into a long throws NullPointerException.
     */
    private Long maxBookingTime;
    private Long minBookingTime;
    private String pkKey;
    private String skKey;
    private boolean paymentPaid;
    /**
     * Primitive long, so it reads as 0 when never set.
     */
    private long totalDriverSearchJobExpireTime;

    public CardDetailModel getCardDetailModel() {
        return cardDetailModel;
    }

    public String getId() {
        return id;
    }

    public Long getMaxBookingTime() {
        return maxBookingTime;
    }

    public Long getMinBookingTime() {
        return minBookingTime;
    }

    public String getPkKey() {
        return pkKey;
    }

    public String getSkKey() {
        return skKey;
    }

    public long getTotalDriverSearchJobExpireTime() {
        return totalDriverSearchJobExpireTime;
    }

    public boolean isCardAvailable() {
        return cardAvailable;
    }

    public boolean isPaymentPaid() {
        return paymentPaid;
    }

    public void setCardAvailable(boolean cardAvailable) {
        this.cardAvailable = cardAvailable;
    }

    public void setCardDetailModel(CardDetailModel cardDetailModel) {
        this.cardDetailModel = cardDetailModel;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaxBookingTime(Long maxBookingTime) {
        this.maxBookingTime = maxBookingTime;
    }

    public void setMinBookingTime(Long minBookingTime) {
        this.minBookingTime = minBookingTime;
    }

    public void setPaymentPaid(boolean paymentPaid) {
        this.paymentPaid = paymentPaid;
    }

    public void setPkKey(String pkKey) {
        this.pkKey = pkKey;
    }

    public void setSkKey(String skKey) {
        this.skKey = skKey;
    }

    public void setTotalDriverSearchJobExpireTime(long totalDriverSearchJobExpireTime) {
        this.totalDriverSearchJobExpireTime = totalDriverSearchJobExpireTime;
    }
}
