/*
 * Connects the view and the interactor. attachView stores the view, and loadBookings shows
 * progress and starts a fetch with a fresh callback. The callback hides progress and chooses
 * either the empty state or the content. attachView must come before loadBookings, because view is
 * dereferenced at once. onDestroy only cancels the interactor; the view reference stays set.
 */
package com.talronia.ui.driver.myjobs.upcoming;

import com.talronia.models.BookingDetailsModel;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.ErrorModel;
import com.talronia.networkutil.model.responsemodels.BookingListByUserTypeResponse;

import java.util.List;

public class MyJobsUpcomingPresenter implements MyJobsUpcomingContract.Presenter {


    private final MyJobsUpcomingContract.Interactor interactor;
    private MyJobsUpcomingContract.View2 view;

    public MyJobsUpcomingPresenter(MyJobsUpcomingContract.Interactor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void onDestroy() {
        interactor.cancel();
    }

    @Override
    public void attachView(MyJobsUpcomingContract.View2 rootView) {
        this.view = rootView;
    }

    @Override
    public void loadBookings(final int pageNumber) {
        view.showProgress();
        interactor.fetchBookings(pageNumber, new BookingsCallback());
    }

    /**
     * An inner class so it can reach the presenter's view field; a new instance is created for
     * each load.
     */
    private class BookingsCallback extends ApiErrorSubscriber<BookingListByUserTypeResponse> {
        @Override
        public void onSuccess(BookingListByUserTypeResponse bookingListByUserTypeResponse) {
            handleBookings(bookingListByUserTypeResponse);
        }

        @Override
        public void onError(ErrorModel errorModel) {
            view.hideProgress();
            //No data available or something went wrong so showing No data found.
            view.showEmptyState();
            view.showError(errorModel.getMessage());
        }

        public void handleBookings(BookingListByUserTypeResponse bookingListByUserTypeResponse) {
            view.hideProgress();
            List<BookingDetailsModel> bookingDetailsModels = bookingListByUserTypeResponse.getBookingDetailsModelList();
            // A null list and an empty list both lead to showEmptyState, and only a list with at
            // least one item shows content. showContent runs before showBookings, so the list is
            // already visible when it receives the items.
            if (bookingDetailsModels == null) {
                view.showEmptyState();
            } else if (bookingDetailsModels.isEmpty()) {
                view.showEmptyState();
            } else {
                view.showContent();
                view.showBookings(bookingDetailsModels);
            }

        }
    }
}
