package com.talronia.ui.passenger.bidding.booking.model.requstmodel;

/**
 * The bidding screen's name for the fare-estimation body: the same request as the booking screens send to the same
 * endpoint.
 */
public class FareEstimateRequestModel extends com.talronia.networkutil.model.requestmodels.FareEstimateRequestModel {
}
