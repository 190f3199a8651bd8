/*
 * Card number, type and id that Android can pass between components as a Parcelable; the Parcel
 * constructor and writeToParcel must handle the three strings in the same order.
 */
package com.talronia.networkutil.model.responsemodels;

import android.os.Parcel;
import android.os.Parcelable;

public class GetStripeCardDetailsResponseModel implements Parcelable {

    /**
     * Android uses this to rebuild instances from a Parcel and to allocate arrays of them.
     */
    public static final Creator<GetStripeCardDetailsResponseModel> CREATOR = new Creator<GetStripeCardDetailsResponseModel>() {
        @Override
        public GetStripeCardDetailsResponseModel createFromParcel(Parcel in) {
            return new GetStripeCardDetailsResponseModel(in);
        }

        @Override
        public GetStripeCardDetailsResponseModel[] newArray(int size) {
            return new GetStripeCardDetailsResponseModel[size];
        }
    };
    private String cardNumber, cardType;

    private String id;

    /**
     * Reads cardType, id and cardNumber in the order writeToParcel writes them; changing only one
     * side would put values in the wrong fields.
     */
    protected GetStripeCardDetailsResponseModel(Parcel in) {
        cardType = in.readString();
        id = in.readString();
        cardNumber = in.readString();
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardType() {
        return cardType;
    }

    public String getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardType);
        dest.writeString(id);
        dest.writeString(cardNumber);
    }
}
