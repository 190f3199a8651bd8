package com.talronia.ui.passenger.bidding.booking.model.responsemodel;

import com.talronia.networkutil.model.responsemodels.AddBookingRequestTourDtoResponse;
import com.talronia.ui.passenger.bidding.booking.model.requstmodel.AddBookingRequestTourDetailsModel;

/**
 * Holds a booking request's status along with its tour data. Every field stays null until it is
 * set. tourDetails uses the requstmodel AddBookingRequestTourDetailsModel, not the one in
 * com.talronia.models.
 */
public class AddBookingRequestResponse {

    private String status;
    private AddBookingRequestTourDtoResponse tourDto;
    private AddBookingRequestTourDetailsModel tourDetails;

    public String getStatus() {
        return status;
    }

    public AddBookingRequestTourDetailsModel getTourDetails() {
        return tourDetails;
    }

    public AddBookingRequestTourDtoResponse getTourDto() {
        return tourDto;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTourDetails(AddBookingRequestTourDetailsModel tourDetails) {
        this.tourDetails = tourDetails;
    }

    public void setTourDto(AddBookingRequestTourDtoResponse tourDto) {
        this.tourDto = tourDto;
    }
}
