/*
 * Drives paging of upcoming bookings. refresh resets the offset and loads the first page through
 * RefreshCallback, and scroll events load further pages through LoadNextPageCallback. Each
 * callback adds the count it received to loadedCount, which is the offset for the next request.
 * The loading, scrolled and endReached flags keep scrolling from starting a request while one is
 * pending or after the list has ended. attachView must run first, because every path uses view
 * without a null check.
 */
package com.talronia.ui.passenger.mybookings.upcoming;

import com.talronia.models.HistoryUpcomingModel;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.ErrorModel;
import com.talronia.networkutil.model.responsemodels.HistoryUpcomingResponseModel;
import com.talronia.passenger.R;
import com.talronia.ui.passenger.mybookings.upcoming.MyBookingsUpcomingContract.MyBookingsUpcomingModel;
import com.talronia.ui.passenger.mybookings.upcoming.MyBookingsUpcomingContract.MyBookingsUpcomingPresenter;
import com.talronia.ui.passenger.mybookings.upcoming.MyBookingsUpcomingContract.MyBookingsUpcomingView;

import java.util.List;

public class MyBookingsUpcomingPresenterImpl implements MyBookingsUpcomingPresenter {

    private final MyBookingsUpcomingModel model;
    private boolean scrolled = false;
    private boolean loading = false;
    private MyBookingsUpcomingView view;
    private boolean endReached = false;
    /**
     * loadedCount is the offset passed to the model. loadMoreThreshold is how close, in positions,
     * the last visible item must come to the end before the next page loads.
     */
    private int loadedCount = 0, loadMoreThreshold = 2;

    MyBookingsUpcomingPresenterImpl(MyBookingsUpcomingModel model) {
        this.model = model;
    }

    private void loadNextPage(int loadedItemsCount) {
        scrolled = false;
        // Set before the request so that scroll events are ignored until a callback clears it.
        loading = true;

        model.loadPage(loadedItemsCount, new LoadNextPageCallback());
    }

    @Override
    public void start() {
        refresh();
    }

    @Override
    public void onCancelBooking(int position) {
        view.openCancelBooking(position);
    }

    @Override
    public void onScrolled(int totalItemCount, int lastVisibleItem) {
        // Load the next page once the last visible item is within the threshold of the list end
        if (scrolled && !loading && !endReached && (totalItemCount <= (lastVisibleItem + loadMoreThreshold))) {
            loadNextPage(loadedCount);
        }

        scrolled = true;
    }

    @Override
    public void attachView(MyBookingsUpcomingView view) {
        this.view = view;
    }

    @Override
    public void refresh() {
        // Clearing first cancels a pending request, so a late page cannot append to the new list.
        // The flags are then reset so paging can start again.
        model.clear();
        loadedCount = 0;

        scrolled = false;
        loading = true;
        endReached = false;

        view.showLoading();
        model.loadPage(loadedCount, new RefreshCallback());
    }

    @Override
    public void onBookingCancelled(int position) {
        view.removeBooking(position);
    }

    @Override
    public void stop() {
        model.clear();
    }

    private class RefreshCallback extends ApiErrorSubscriber<HistoryUpcomingResponseModel> {

        /**
         * A null or empty first page ends paging and shows the empty state. A first page of 10
         * sets loadedCount to 10, so the next request asks from offset 10.
         */
        public void handleFirstPage(HistoryUpcomingResponseModel response) {
            view.hideLoading();
            loading = false;

            List<HistoryUpcomingModel> bookings = response.getTourBookingDetailList();

            if (bookings == null) {
                endReached = true;

                view.showEmpty();
                view.setLoadingFooter(endReached);
                return;
            }

            if (bookings.isEmpty()) {
                endReached = true;

                view.showEmpty();
                view.setLoadingFooter(endReached);
                return;
            }

            // A first page of fewer than ten items is treated as the whole list
            if (bookings.size() < 10) {
                endReached = true;

                view.setLoadingFooter(endReached);
                view.showContent();
                view.replaceBookings(bookings);
                return;
            }

            // Only a first page of at least ten items advances the offset. A shorter page has
            // already ended paging above.
            loadedCount += bookings.size();

            view.showContent();
            view.replaceBookings(bookings);
            view.setLoadingFooter(endReached);
        }

        @Override
        public void onError(ErrorModel error) {
            loading = false;
            view.hideLoading();
            view.showEmpty();
            view.setLoadingFooter(endReached);
        }

        @Override
        public void onSuccess(HistoryUpcomingResponseModel response) {
            handleFirstPage(response);
        }
    }

    private class LoadNextPageCallback extends ApiErrorSubscriber<HistoryUpcomingResponseModel> {

        /**
         * No dialog is open here, so none is hidden. A null or empty page ends paging with a
         * snackbar, while a non-empty page of any size is appended and paging continues. For
         * example, pages of 10, 4 and 0 take loadedCount to 10 and then 14, and the empty page
         * ends paging.
         */
        public void handleNextPage(HistoryUpcomingResponseModel response) {
            loading = false;

            List<HistoryUpcomingModel> bookings = response.getTourBookingDetailList();

            if (bookings == null) {
                endReached = true;

                view.setLoadingFooter(endReached);
                view.showMessage(R.string.message_no_more_upcoming_available);
                return;
            }

            if (bookings.isEmpty()) {
                endReached = true;

                view.setLoadingFooter(endReached);
                view.showMessage(R.string.message_no_more_upcoming_available);
                return;
            }

            loadedCount += bookings.size();

            view.showContent();
            view.showBookings(bookings);
            view.setLoadingFooter(endReached);
        }

        @Override
        public void onError(ErrorModel error) {
            loading = false;
            view.showMessage(error.getMessage());
            view.setLoadingFooter(endReached);
        }

        @Override
        public void onSuccess(HistoryUpcomingResponseModel object) {
            handleNextPage(object);
        }
    }
}
