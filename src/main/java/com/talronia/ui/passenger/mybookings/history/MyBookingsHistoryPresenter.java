/*
 * Pages through the booking history, keeping the skip offset and the paging flags that both
 * request callbacks share. refresh cancels pending requests, resets the state and loads from
 * offset 0 through RefreshCallback, which replaces the list; a scroll near the end calls loadMore,
 * whose LoadMoreCallback appends. Each callback clears loading and sets endReached when the list
 * is empty or missing. attachView must run before start or refresh, because refresh calls the view
 * at once.
 */
package com.talronia.ui.passenger.mybookings.history;

import com.talronia.models.HistoryUpcomingModel;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.ErrorModel;
import com.talronia.networkutil.model.responsemodels.HistoryUpcomingResponseModel;
import com.talronia.passenger.R;

import java.util.List;

public class MyBookingsHistoryPresenter implements MyBookingsHistoryContract.HistoryPresenter {

    private final MyBookingsHistoryContract.HistoryDataSource dataSource;
    private MyBookingsHistoryContract.HistoryView view;
    /**
     * The first onScrolled after a refresh or a page load only sets this, so a load needs a second
     * scroll event.
     */
    private boolean scrolled = false;
    /**
     * Blocks another page request while one is in flight.
     */
    private boolean loading = false;
    private boolean endReached = false;
    /**
     * Number of bookings already loaded, sent as the skip for the next page.
     */
    private int offset = 0;

    MyBookingsHistoryPresenter(MyBookingsHistoryContract.HistoryDataSource dataSource) {
        this.dataSource = dataSource;
    }

    private void loadMore(int skip) {
        scrolled = false;
        loading = true;
        dataSource.fetchBookings(skip, new LoadMoreCallback());
    }



    @Override
    public void start() {
        refresh();
    }

    @Override
    public void onScrolled(int totalItemCount, int lastVisibleItemPosition) {
        // Load the next page once the last visible item is within two items of the end
        boolean shouldLoadMore = scrolled && !loading && !endReached &&
                totalItemCount <= lastVisibleItemPosition + 2;

        // Example: with 10 items and the last visible at position 8, 10 <= 8 + 2, so the next page
        // loads; at position 7 it does not.
        if (shouldLoadMore) {
            loadMore(offset);
        }

        scrolled = true;
    }

    @Override
    public void attachView(MyBookingsHistoryContract.HistoryView view) {
        this.view = view;
    }

    @Override
    public void refresh() {
        // Cancelling first keeps a late page from the old list from being appended after the
        // reset.
        dataSource.cancel();
        offset = 0;
        scrolled = false;
        loading = true;
        endReached = false;
        view.showProgress();
        dataSource.fetchBookings(offset, new RefreshCallback());
    }

    @Override
    public void stop() {
        dataSource.cancel();
    }

    private class LoadMoreCallback extends ApiErrorSubscriber<HistoryUpcomingResponseModel> {

        @Override
        public void onSuccess(HistoryUpcomingResponseModel model) {
            onPageLoaded(model);
        }

        @Override
        public void onError(ErrorModel errorModel) {
            // After a failed page, offset and endReached stay as they were, so the next qualifying
            // scroll retries the same skip.
            loading = false;
            view.showMessage(errorModel.getMessage());
            view.setEndReached(endReached);
        }

        public void onPageLoaded(HistoryUpcomingResponseModel model) {
            loading = false;

            List<HistoryUpcomingModel> bookingList = model.getTourBookingDetailList();

            if (bookingList == null) {
                endReached = true;
                view.setEndReached(endReached);
                view.showMessage(R.string.message_no_more_history_available);
                return;
            }

            if (bookingList.isEmpty()) {
                endReached = true;
                view.setEndReached(endReached);
                view.showMessage(R.string.message_no_more_history_available);
                return;
            }

            // A non-empty page always advances offset, even a short one; only an empty or missing
            // later page ends paging. For example, offset 10 plus a page of 4 gives 14, and the
            // next load skips 14.
            offset += bookingList.size();
            view.showContent();
            view.showBookings(bookingList);
            view.setEndReached(endReached);
        }
    }

    private class RefreshCallback extends ApiErrorSubscriber<HistoryUpcomingResponseModel> {

        @Override
        public void onSuccess(HistoryUpcomingResponseModel model) {
            onFirstPageLoaded(model);
        }

        @Override
        public void onError(ErrorModel errorModel) {
            // A failed refresh shows the empty state, and setEndReached receives false here
            // because refresh reset it.
            loading = false;
            view.hideProgress();
            view.showEmpty();
            view.setEndReached(endReached);
        }

        public void onFirstPageLoaded(HistoryUpcomingResponseModel response) {
            // The loading dialog opened by refresh is dismissed on every outcome, success or
            // error.
            view.hideProgress();
            loading = false;

            List<HistoryUpcomingModel> bookingList = response.getTourBookingDetailList();

            if (bookingList == null) {
                endReached = true;
                view.showEmpty();
                view.setEndReached(endReached);
                return;
            }

            if (bookingList.isEmpty()) {
                endReached = true;
                view.showEmpty();
                view.setEndReached(endReached);
                return;
            }

            // A first page of fewer than ten bookings is treated as the whole history
            if (bookingList.size() < 10) {
                endReached = true;
                view.setEndReached(endReached);
                view.showContent();
                view.replaceBookings(bookingList);
                return;
            }

            // offset moves only when ten or more arrived. For a page of fewer than ten it stays 0,
            // and endReached blocks more loads until the next refresh.
            offset += bookingList.size();

            view.showContent();
            view.replaceBookings(bookingList);
            view.setEndReached(endReached);
        }
    }
}
