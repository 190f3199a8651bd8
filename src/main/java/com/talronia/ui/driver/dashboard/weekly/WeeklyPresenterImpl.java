/*
 * Drives paging of the weekly summaries. refresh resets the paging state and loads the first page,
 * and scroll events load follow-on pages. Two callback classes turn each response into view calls.
 * The flags loading, endReached and scrollReady gate loading from scrolls, and refreshGeneration
 * lets a follow-on page that was in flight when a refresh began be dropped. The view must be
 * attached before start or refresh, because refresh calls it at once.
 */
package com.talronia.ui.driver.dashboard.weekly;

import com.talronia.models.DashboardModel;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.ErrorModel;
import com.talronia.networkutil.model.responsemodels.DashboardSummaryResponse;
import com.talronia.passenger.R;

import java.util.List;

public class WeeklyPresenterImpl implements WeeklyContract.WeeklyPresenter {
    private final WeeklyContract.WeeklyModel model;
    private WeeklyContract.WeeklyView view;

    /**
     * Set false when each request is issued and set true only by the next scroll event, so the
     * first scroll callback after a request never loads a page.
     */
    private boolean scrollReady = false;
    private boolean loading = false;
    private boolean endReached = false;
    /**
     * The offset of the next page request; it grows by the size of each page that advances it, for
     * example from 0 to 10 after a full first page.
     */
    private int offset = 0;
    /**
     * Incremented by every refresh; each LoadMoreCallback records the value current when it was
     * created.
     */
    private int refreshGeneration = 0;

    WeeklyPresenterImpl(WeeklyContract.WeeklyModel model) {
        this.model = model;
    }

    /**
     * Loads a follow-on page whose items are appended through LoadMoreCallback.
     */
    private void requestPage(String date, int index) {
        scrollReady = false;
        loading = true;
        model.fetchSummaries(date, index, new LoadMoreCallback());
    }

    @Override
    public void detachView() {
        model.unsubscribe();
    }

    @Override
    public void attachView(WeeklyContract.WeeklyView view) {
        this.view = view;
    }

    @Override
    public void start(String dashboardId) {
        refresh(dashboardId);
    }

    @Override
    public void onListScrolled(String date, int itemCount, int lastVisibleItemPosition) {
        if (scrollReady && !loading && !endReached) {
            // Example: with 10 items and the last visible item at position 8, 10 <= 10 loads the
            // page at the current offset; at position 7, 10 <= 9 does not.
            if (itemCount <= (lastVisibleItemPosition + 2)) {
                requestPage(date, offset);
            }
        }
        scrollReady = true;
    }

    @Override
    public void refresh(String date) {
        // Resets all paging state, then loads the first page, whose results replace the list
        // through RefreshCallback.
        refreshGeneration++;
        offset = 0;
        scrollReady = false;
        loading = true;
        endReached = false;
        view.showLoading();
        model.fetchSummaries(date, offset, new RefreshCallback());
    }

    /**
     * Handles the first page: hides the loading dialog, then replaces the list or shows the empty
     * state.
     */
    private class RefreshCallback extends ApiErrorSubscriber<DashboardSummaryResponse> {


        @Override
        public void onSuccess(DashboardSummaryResponse dashboardSummaryResponse) {
            handleSummaries(dashboardSummaryResponse);
        }

        /**
         * A failed first load shows the empty state and the error. endReached keeps the false that
         * refresh set, so the footer stays enabled.
         */
        @Override
        public void onError(ErrorModel errorModel) {
            loading = false;
            view.hideLoading();
            view.showEmpty();
            view.showError(errorModel.getMessage());
            view.setLoadMoreEnabled(endReached);
        }

        public void handleSummaries(DashboardSummaryResponse dashboardSummaryResponse) {
            view.hideLoading();
            loading = false;
            List<DashboardModel> dashboardSummaryList = dashboardSummaryResponse.getDashboardSummaryList();
            if (dashboardSummaryList == null) {
                endReached = true;
                view.showItemCount(R.string.label_no_data);
                view.showEmpty();
                view.setLoadMoreEnabled(endReached);
            } else if (dashboardSummaryList.isEmpty()) {
                endReached = true;
                view.showItemCount(R.string.label_no_data);
                view.showEmpty();
                view.setLoadMoreEnabled(endReached);
            } else if (dashboardSummaryList.size() < 10) {
                endReached = true;
                view.setLoadMoreEnabled(endReached);
                view.showContent();
                view.showSummaries(dashboardSummaryList);
            } else {
                offset += dashboardSummaryList.size();

                view.showContent();
                view.showSummaries(dashboardSummaryList);
                view.setLoadMoreEnabled(endReached);
            }
        }

    }

    private class LoadMoreCallback extends ApiErrorSubscriber<DashboardSummaryResponse> {
        /**
         * Captured when the request is made; if a refresh has happened since then, both callbacks
         * return without touching state or the view.
         */
        private final int requestGeneration = refreshGeneration;

        @Override
        public void onSuccess(DashboardSummaryResponse dashboardSummaryResponse) {
            if (requestGeneration != refreshGeneration) {
                return;
            }
            handleSummaries(dashboardSummaryResponse);
        }

        @Override
        public void onError(ErrorModel errorModel) {
            if (requestGeneration != refreshGeneration) {
                return;
            }
            endReached = true;
            loading = false;
            view.showError(errorModel.getMessage());
            view.setLoadMoreEnabled(endReached);
        }

        /**
         * Only a null or empty page sets endReached here, whatever the size of earlier pages. For
         * example, after pages of 10 and 4 items, paging ends only when the request at offset 14
         * comes back empty.
         */
        public void handleSummaries(DashboardSummaryResponse dashboardSummaryResponse) {
            loading = false;
            List<DashboardModel> dashboardSummaryList = dashboardSummaryResponse.getDashboardSummaryList();
            if (dashboardSummaryList == null) {
                endReached = true;
                view.setLoadMoreEnabled(endReached);
                view.showItemCount(R.string.label_no_more_data);
            } else if (dashboardSummaryList.isEmpty()) {
                endReached = true;
                view.setLoadMoreEnabled(endReached);
                view.showItemCount(R.string.label_no_more_data);
            } else {
                offset += dashboardSummaryList.size();

                view.showContent();
                view.appendSummaries(dashboardSummaryList);
                view.setLoadMoreEnabled(endReached);
            }
        }

    }

}
