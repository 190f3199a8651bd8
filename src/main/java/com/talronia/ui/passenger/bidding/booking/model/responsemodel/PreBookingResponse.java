/*
 * Holds a pre-booking result: two keys, an id, expiry times for the driver search and the bid
 * driver search, an optional booking time window, payment flags and saved card details. It has
 * only accessors, so values change only through the setters.
 */
package com.talronia.ui.passenger.bidding.booking.model.responsemodel;

import com.talronia.networkutil.model.requestmodels.CardDetailModel;

public class PreBookingResponse {

    private String skKey;
    private String pkKey;
    /**
     * Primitive long, so an expiry that was never set reads as 0 rather than null.
     */
    private long totalDriverSearchJobExpireTime;
    private long totalBidDriverSearchJobExpireTime;
    private String id;
    /**
     * Boxed Long, unlike the expiry times, so a missing bound stays null, and unboxing that null
     * into a long throws NullPointerException.
     */
    private Long minBookingTime;
    private Long maxBookingTime;
    private boolean paymentPaid;
    /**
     * Starts as an empty CardDetailModel, so getCardDetailModel returns non-null unless
     * setCardDetailModel is given null.
     */
    private CardDetailModel cardDetailModel = new CardDetailModel();

    /**
     * The cardAvailable and paymentPaid flags default to false and are set independently of
     * cardDetailModel.
     */
    private boolean cardAvailable;

    public String getSkKey() {
        return skKey;
    }

    public void setSkKey(String skKey) {
        this.skKey = skKey;
    }

    public String getPkKey() {
        return pkKey;
    }

    public void setPkKey(String pkKey) {
        this.pkKey = pkKey;
    }

    public long getTotalDriverSearchJobExpireTime() {
        return totalDriverSearchJobExpireTime;
    }

    public void setTotalDriverSearchJobExpireTime(long totalDriverSearchJobExpireTime) {
        this.totalDriverSearchJobExpireTime = totalDriverSearchJobExpireTime;
    }

    public long getTotalBidDriverSearchJobExpireTime() {
        return totalBidDriverSearchJobExpireTime;
    }

    public void setTotalBidDriverSearchJobExpireTime(long totalBidDriverSearchJobExpireTime) {
        this.totalBidDriverSearchJobExpireTime = totalBidDriverSearchJobExpireTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getMinBookingTime() {
        return minBookingTime;
    }

    public void setMinBookingTime(Long minBookingTime) {
        this.minBookingTime = minBookingTime;
    }

    public Long getMaxBookingTime() {
        return maxBookingTime;
    }

    public void setMaxBookingTime(Long maxBookingTime) {
        this.maxBookingTime = maxBookingTime;
    }

    public boolean isPaymentPaid() {
        return paymentPaid;
    }

    public void setPaymentPaid(boolean paymentPaid) {
        this.paymentPaid = paymentPaid;
    }

    public CardDetailModel getCardDetailModel() {
        return cardDetailModel;
    }

    public void setCardDetailModel(CardDetailModel cardDetailModel) {
        this.cardDetailModel = cardDetailModel;
    }

    public boolean isCardAvailable() {
        return cardAvailable;
    }

    public void setCardAvailable(boolean cardAvailable) {
        this.cardAvailable = cardAvailable;
    }
}
