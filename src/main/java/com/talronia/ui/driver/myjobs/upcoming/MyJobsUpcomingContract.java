/*
 * Declares the three roles of the upcoming-jobs screen and how they connect. The view shows
 * progress, errors, bookings, content or an empty state. The presenter is given that view and
 * asked to load a page. The interactor fetches a page, reports to an ApiErrorSubscriber callback
 * and can stop its work.
 */
package com.talronia.ui.driver.myjobs.upcoming;

import com.talronia.models.BookingDetailsModel;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.responsemodels.BookingListByUserTypeResponse;

import java.util.List;

public interface MyJobsUpcomingContract {
    interface View2 {

        void showProgress();

        void showError(String message);

        void showBookings(List<BookingDetailsModel> bookingDetails);

        void hideProgress();

        void showContent();

        void showEmptyState();
    }


    interface Presenter {
        /**
         * The presenter keeps this view and calls it back with each result, so attachView must be
         * called before loadBookings.
         */
        void attachView(View2 rootView);

        void loadBookings(int pageNumber);

        void onDestroy();
    }

    interface Interactor {
        void fetchBookings(int pageNumber, ApiErrorSubscriber<BookingListByUserTypeResponse> callback);

        void cancel();
    }
}
