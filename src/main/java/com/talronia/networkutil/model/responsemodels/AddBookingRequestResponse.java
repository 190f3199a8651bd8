/*
 * Carries a status string and two tour objects: tourDetails, typed by a model from another
 * package, and tourDto, an AddBookingRequestTourDtoResponse. No field is derived from another, and
 * each stays null until its setter runs.
 */
package com.talronia.networkutil.model.responsemodels;

import com.talronia.models.AddBookingRequestTourDetailsModel;

public class AddBookingRequestResponse {
    /**
     * Kept as free text; nothing here compares it against a fixed set of values.
     */
    private String status;

    private AddBookingRequestTourDetailsModel tourDetails;

    private AddBookingRequestTourDtoResponse tourDto;

    public String getStatus() {
        return this.status;
    }

    public AddBookingRequestTourDetailsModel getTourDetails() {
        return this.tourDetails;
    }

    public AddBookingRequestTourDtoResponse getTourDto() {
        return this.tourDto;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTourDetails(AddBookingRequestTourDetailsModel addBookingRequestTourDetailsModel) {
        this.tourDetails = addBookingRequestTourDetailsModel;
    }

    public void setTourDto(AddBookingRequestTourDtoResponse addBookingRequestTourDtoResponse) {
        this.tourDto = addBookingRequestTourDtoResponse;
    }
}
