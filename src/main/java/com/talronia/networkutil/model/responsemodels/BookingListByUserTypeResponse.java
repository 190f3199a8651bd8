package com.talronia.networkutil.model.responsemodels;

import com.talronia.models.BookingDetailsModel;

import java.util.List;

/**
 * Response class for List of Booking details
 */
public class BookingListByUserTypeResponse {

    /**
     * Has no initializer and no setter here, so it stays null unless set directly. Callers should
     * handle null.
     */
    private List<BookingDetailsModel> bookingDetailsModelList;

    /**
     * Method to get booking details List
     *
     * @return List of BookingDetailsModel
     */
    public List<BookingDetailsModel> getBookingDetailsModelList() {
        // Returns the stored list itself, so changes made by the caller affect this response.
        return bookingDetailsModelList;
    }
}
