/*
 * Pages through the daily summary list. refresh resets the offset and flags and requests the first
 * page, and scroll reports request later pages at the running offset. Two callback classes update
 * loadedCount, isLoading and isLastPage, then tell the view what to show. isLoading blocks
 * scroll-driven requests while one is pending, and refreshGeneration lets load-more results from
 * before a refresh be dropped. attachView must come before any load, because every callback uses
 * the view.
 */
package com.talronia.ui.driver.dashboard.daily;

import com.talronia.models.DashboardModel;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.ErrorModel;
import com.talronia.networkutil.model.responsemodels.DashboardSummaryResponse;
import com.talronia.passenger.R;

import java.util.List;

public class DailyPresenterImpl implements DailyContract.DailyPresenter {

    private DailyContract.DailyView view;
    /**
     * Starting a request sets this to false and each scroll report sets it to true, so the first
     * report after a load only arms paging and a later report may fire it.
     */
    private boolean isScrolled = false;
    private boolean isLoading = false;
    private boolean isLastPage = false;
    private int loadedCount = 0;
    private int refreshGeneration = 0;
    private final DailyContract.DashboardDataSource dataSource;

    DailyPresenterImpl(DailyContract.DashboardDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void detachView() {
        dataSource.cancelAll();
    }

    @Override
    public void attachView(DailyContract.DailyView view) {
        this.view = view;
    }

    @Override
    public void loadInitial(String filter) {
        refresh(filter);
    }

    @Override
    public void loadMoreIfNeeded(String filter, int visibleItemCount, int lastVisibleItem) {
        if (isScrolled && !isLoading && !isLastPage) {
            // Example: with 20 items, a lastVisibleItem of 18 gives 20 <= 20 and fetches at offset
            // loadedCount; 17 gives 20 <= 19 and nothing is fetched.
            if (visibleItemCount <= lastVisibleItem + 2) {
                loadPage(filter, loadedCount);
            }
        }
        isScrolled = true;
    }

    @Override
    public void refresh(String filter) {
        // Every load-more callback created before this point becomes stale.
        refreshGeneration++;
        loadedCount = 0;
        isScrolled = false;
        isLoading = true;
        isLastPage = false;
        view.showProgress();
        dataSource.fetchSummary(filter, loadedCount, new RefreshCallback());
    }

    private void loadPage(String parentFilter, int offset) {
        isScrolled = false;
        isLoading = true;
        dataSource.fetchSummary(parentFilter, offset, new LoadMoreCallback());
    }


    private class LoadMoreCallback extends ApiErrorSubscriber<DashboardSummaryResponse> {
        /**
         * Captured when the callback is constructed, which is when the request is sent.
         */
        private final int requestGeneration = refreshGeneration;

        @Override
        public void onSuccess(DashboardSummaryResponse summaryResponse) {
            if (requestGeneration != refreshGeneration) {
                return;
            }
            handleResponse(summaryResponse);
        }

        /**
         * A null or empty page ends paging and keeps the shown items; otherwise the offset grows
         * by the page size and the items are appended.
         */
        public void handleResponse(DashboardSummaryResponse summaryResponse) {
            isLoading = false;
            List<DashboardModel> summaryList = summaryResponse.getDashboardSummaryList();
            if (summaryList == null) {
                isLastPage = true;
                view.setLoadMoreEnabled(isLastPage);
                view.showItemCount(R.string.label_no_more_data);
                return;
            }
            if (summaryList.isEmpty()) {
                isLastPage = true;
                view.setLoadMoreEnabled(isLastPage);
                view.showItemCount(R.string.label_no_more_data);
                return;
            }

            loadedCount += summaryList.size();
            view.showContent();
            view.addItems(summaryList);

            view.setLoadMoreEnabled(isLastPage);
        }

        @Override
        public void onError(ErrorModel error) {
            if (requestGeneration != refreshGeneration) {
                return;
            }
            // A failed page also ends paging, so scrolling will not retry until a refresh resets
            // isLastPage.
            isLastPage = true;
            isLoading = false;
            view.showError(error.getMessage());
            view.setLoadMoreEnabled(isLastPage);
        }
    }

    private class RefreshCallback extends ApiErrorSubscriber<DashboardSummaryResponse> {
        @Override
        public void onSuccess(DashboardSummaryResponse summaryResponse) {
            handleResponse(summaryResponse);
        }

        /**
         * Example: a first page of 4 items marks the last page and replaces the list; a page of 10
         * adds 10 to loadedCount and leaves paging open, so the next scroll-triggered fetch uses
         * offset 10.
         */
        public void handleResponse(DashboardSummaryResponse response) {
            view.hideProgress();
            isLoading = false;
            List<DashboardModel> summaryList = response.getDashboardSummaryList();
            if (summaryList == null) {
                isLastPage = true;
                view.showItemCount(R.string.label_no_data);
                view.showEmptyState();
                view.setLoadMoreEnabled(isLastPage);
                return;
            }
            if (summaryList.isEmpty()) {
                isLastPage = true;
                view.showItemCount(R.string.label_no_data);
                view.showEmptyState();
                view.setLoadMoreEnabled(isLastPage);
                return;
            }

            if (summaryList.size() < 10) {
                isLastPage = true;
                view.setLoadMoreEnabled(isLastPage);
                view.showContent();
                view.replaceItems(summaryList);
                return;
            }

            loadedCount += summaryList.size();
            view.showContent();
            view.replaceItems(summaryList);
            view.setLoadMoreEnabled(isLastPage);
        }

        @Override
        public void onError(ErrorModel error) {
            // loadedCount stays at the zero set by refresh, so the next refresh or page starts
            // from the beginning.
            isLoading = false;
            view.hideProgress();
            view.showEmptyState();
            view.showError(error.getMessage());
            view.setLoadMoreEnabled(isLastPage);
        }
    }
}
