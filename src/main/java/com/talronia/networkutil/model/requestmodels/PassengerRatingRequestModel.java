/*
 * Id, rating and comment of a passenger rating; unlike the driver rating model, its rating can be
 * read back.
 */
package com.talronia.networkutil.model.requestmodels;

public class PassengerRatingRequestModel {

    private String id;

    private float rating;

    private String comment;

    public float getRating() {
        return rating;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
