/*
 * Drives the paged job-history list by asking the data source for jobs by offset and telling the
 * view what to show. loadFirstPage resets the paging state and uses RefreshCallback, which
 * replaces the list. Scroll events trigger requestPage with LoadMoreCallback, which appends. Both
 * callbacks share the loading, endReached and loadedCount fields, so no scroll starts a request
 * while one is in flight. attachView must come before any load, because every path uses the view.
 */
package com.talronia.ui.driver.myjobs.history;

import com.talronia.models.HistoryUpcomingModel;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.ErrorModel;
import com.talronia.networkutil.model.responsemodels.HistoryUpcomingResponseModel;
import com.talronia.passenger.R;
import com.talronia.ui.driver.myjobs.history.MyJobsHistoryContract.HistoryDataSource;
import com.talronia.ui.driver.myjobs.history.MyJobsHistoryContract.HistoryView;

import java.util.List;

public class MyJobsHistoryPresenter implements MyJobsHistoryContract.HistoryPresenter {

    private HistoryView view;
    private final HistoryDataSource dataSource;
    /**
     * Set when a request is sent and cleared when its callback runs; while set, scroll events load
     * nothing.
     */
    private boolean loading = false;
    private boolean endReached = false;
    /**
     * The number of jobs received so far, used as the offset of the next page request.
     */
    private int loadedCount = 0;
    /**
     * Set after each scroll event and cleared when a request is sent, so the first scroll event
     * after a reset or request never loads.
     */
    private boolean scrolled = false;


    MyJobsHistoryPresenter(HistoryDataSource dataSource) {
        this.dataSource = dataSource;
    }


    @Override
    public void loadFirstPage() {
        scrolled = false;
        loadedCount = 0;
        // loading is set before the request so that a scroll arriving while it is in flight does
        // nothing.
        loading = true;
        endReached = false;
        view.showLoading();
        dataSource.loadHistory(loadedCount, new RefreshCallback());
    }

    @Override
    public void refresh() {
        this.loadFirstPage();
    }

    @Override
    public void onScrolled(int totalItemCount, int lastVisibleItem) {
        if (this.scrolled) {
            if (!this.loading && !this.endReached) {
                // Loads when the last visible index is within two of the end. For example, a total
                // of 10 with last visible 8 gives 10 <= 10, so the next page is requested.
                if (totalItemCount <= (lastVisibleItem + 2)) {
                    this.requestPage(loadedCount);
                }
            }
        }
        this.scrolled = true;
    }

    @Override
    public void attachView(HistoryView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        // Only pending requests are cancelled; the view reference stays in place.
        this.dataSource.cancelRequests();
    }

    /**
     * The caller passes the loadedCount field, so the offset is the number of jobs loaded so far.
     */
    private void requestPage(int loadedCount) {
        scrolled = false;
        loading = true;
        dataSource.loadHistory(loadedCount, new LoadMoreCallback());
    }

    private class LoadMoreCallback extends ApiErrorSubscriber<HistoryUpcomingResponseModel> {

        @Override
        public void onSuccess(HistoryUpcomingResponseModel response) {
            handleNextPage(response);
        }

        @Override
        public void onError(ErrorModel error) {
            loading = false;
            view.showMessage(error.getMessage());
            // A failed load-more leaves endReached false, so the progress row stays and a later
            // qualifying scroll retries.
            view.setEndReached(endReached);
        }

        private void handleNextPage(HistoryUpcomingResponseModel response) {
            loading = false;
            List<HistoryUpcomingModel> jobs = response.getTourBookingDetailList();
            // A null or empty page ends paging: the progress row is hidden, a no-more-history
            // message is shown, and loadedCount is left unchanged.
            if (jobs == null) {
                endReached = true;
                view.setEndReached(endReached);
                view.showMessageRes(R.string.message_no_more_history_available);
                return;
            }

            if (jobs.isEmpty()) {
                endReached = true;
                view.setEndReached(endReached);
                view.showMessageRes(R.string.message_no_more_history_available);
                return;
            }

            // The offset grows by the number of jobs actually received; 10 jobs and then 7 make
            // the next offset 17.
            loadedCount += jobs.size();

            view.showContent();
            view.showJobs(jobs);
            // endReached is still false here, so even a short later page keeps the progress row;
            // only a null or empty page ends paging.
            view.setEndReached(endReached);
        }
    }

    private class RefreshCallback extends ApiErrorSubscriber<HistoryUpcomingResponseModel> {
        @Override
        public void onSuccess(HistoryUpcomingResponseModel response) {
            handleRefreshResult(response);
        }

        @Override
        public void onError(ErrorModel error) {
            loading = false;
            view.hideLoading();
            // A failed first load shows the empty state, which also hides the list and its swipe
            // gesture.
            view.showEmptyState();
            view.setEndReached(endReached);
        }

        private void handleRefreshResult(HistoryUpcomingResponseModel response) {
            // The dialog opened by loadFirstPage is dismissed before any outcome is shown.
            view.hideLoading();
            loading = false;
            List<HistoryUpcomingModel> jobs = response.getTourBookingDetailList();
            // No jobs on the first page leads to the empty state, and endReached blocks scroll
            // loads until the next loadFirstPage.
            if (jobs == null) {
                endReached = true;
                view.showEmptyState();
                view.setEndReached(endReached);
                return;
            }

            if(jobs.isEmpty()) {
                endReached = true;
                view.showEmptyState();
                view.setEndReached(endReached);
                return;
            }

            // A short first page means there is nothing more to load
            if(jobs.size() < 10) {
                // loadedCount stays 0 here, and endReached ensures no request uses it.
                endReached = true;
                view.setEndReached(endReached);
                view.showContent();
                view.showRefreshedJobs(jobs);
                return;
            }

            // Only a full first page (10 or more) sets the offset; 10 jobs make the next request
            // start at 10.
            loadedCount += jobs.size();

            view.showContent();
            view.showRefreshedJobs(jobs);
            view.setEndReached(endReached);
        }
    }
}
