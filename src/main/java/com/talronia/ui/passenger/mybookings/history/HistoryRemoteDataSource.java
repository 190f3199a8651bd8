package com.talronia.ui.passenger.mybookings.history;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.UserApiService;
import com.talronia.networkutil.model.responsemodels.HistoryUpcomingResponseModel;

public class HistoryRemoteDataSource implements MyBookingsHistoryContract.HistoryDataSource {

    private final SessionManager session;
    private final UserApiService apiService;
    /**
     * Collects every fetch subscription so that cancel() can drop them all together.
     */
    private final rx.g.b_2 subscriptions = new rx.g.b_2();

    HistoryRemoteDataSource(SessionManager session, UserApiService apiService) {
        this.session = session;
        this.apiService = apiService;
    }

    @Override
    public void cancel() {
        // Unsubscribes all pending fetches; their subscribers then receive nothing more.
        subscriptions.a();
    }

    @Override
    public void fetchBookings(final int skip, ApiErrorSubscriber<HistoryUpcomingResponseModel> subscriber) {
        // Requests the "history" list with the current auth token, skipping the first skip
        // bookings. The subscription is kept for cancel().
        rx.k subscription = apiService.getMyBookingsList(session.getAuthToken(), skip, "history").b(rx.f.a_2.a()).a(rx.a.b.a_2.a()).a(subscriber);
        subscriptions.a(subscription);
    }
}
