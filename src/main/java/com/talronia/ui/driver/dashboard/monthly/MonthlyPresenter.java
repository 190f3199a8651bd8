/*
 * Drives paged loading of the monthly dashboard. refresh fetches the first page and replaces the
 * list. Scroll events feed loadMoreIfNeeded, which fetches the next page at the current offset and
 * appends it. Shared flags decide when a fetch may start, and a generation counter lets stale page
 * replies be ignored after a refresh. attachView must come before any load, since every path calls
 * the view.
 */
package com.talronia.ui.driver.dashboard.monthly;

import com.talronia.models.DashboardModel;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.ErrorModel;
import com.talronia.networkutil.model.responsemodels.DashboardSummaryResponse;
import com.talronia.passenger.R;

import java.util.List;

public class MonthlyPresenter implements MonthlyContract.Presenter {

    private final MonthlyContract.Model model;
    /**
     * isReady is cleared whenever a fetch starts and set by the next scroll callback, which
     * therefore never fetches. isLoading blocks overlapping requests, and isEndReached stops
     * paging until a refresh.
     */
    private boolean isReady = false;
    private boolean isLoading = false;
    private boolean isEndReached = false;

    /**
     * loadedCount is the next page's offset, summed from full first pages and appended pages;
     * generation counts refreshes.
     */
    private int loadedCount = 0;
    private int generation = 0;
    private MonthlyContract.View2 view;

    MonthlyPresenter(MonthlyContract.Model model) {
        this.model = model;
    }

    private void loadPage(String pickUpDate, int loadedCount) {
        isReady = false;
        isLoading = true;
        model.fetchPage(pickUpDate, loadedCount, new LoadMoreCallback());
    }


    @Override
    public void cancel() {
        model.cancel();
    }

    @Override
    public void attachView(MonthlyContract.View2 view) {
        this.view = view;
    }

    @Override
    public void load(String pickUpDate) {
        refresh(pickUpDate);
    }

    @Override
    public void loadMoreIfNeeded(String pickUpDate, int totalItemCount, int lastVisible) {

        // The first scroll callback after a load only arms paging; later ones fetch
        // the next page once the last visible item is near the end of the list.
        if (isReady && !isLoading && !isEndReached) {
            // Example: with 10 items, last visible position 8 gives 10 <= 10 and fetches at offset
            // 10, while position 7 gives 10 <= 9 and waits.
            if (totalItemCount <= lastVisible + 2)
                loadPage(pickUpDate, loadedCount);
        }
        isReady = true;

    }

    @Override
    public void refresh(String pickUpDate) {

        // Bumping generation makes load-more replies still in flight for the previous list drop
        // themselves; the offset and end flag restart for the new first page.
        generation++;
        loadedCount = 0;
        isReady = false;
        isLoading = true;
        isEndReached = false;
        view.showLoading();
        model.fetchPage(pickUpDate, loadedCount, new RefreshCallback());

    }

    private class RefreshCallback extends ApiErrorSubscriber {

        @Override
        public void onSuccess(Object response1) {
            DashboardSummaryResponse response = (DashboardSummaryResponse) response1;
            view.hideLoading();
            isLoading = false;
            List<DashboardModel> summaryList = response.getDashboardSummaryList();
            if (summaryList == null) {
                isEndReached = true;
                view.showMessageRes(R.string.label_no_data);
                view.showEmpty();
                view.setHasMore(isEndReached);
            } else if (summaryList.isEmpty()) {
                isEndReached = true;
                view.showMessageRes(R.string.label_no_data);
                view.showEmpty();
                view.setHasMore(isEndReached);
            } else if (summaryList.size() < 10) {
                isEndReached = true;
                view.setHasMore(isEndReached);
                view.showContent();
                view.replaceItems(summaryList);
            } else {
                // A full first page of 10 moves the offset to 10 and leaves paging open.
                loadedCount = loadedCount + summaryList.size();
                view.showContent();
                view.replaceItems(summaryList);
                view.setHasMore(isEndReached);
            }
        }

        @Override
        public void onError(ErrorModel error) {
            isLoading = false;
            view.hideLoading();
            view.showEmpty();
            view.showMessage(error.getMessage());
            view.setHasMore(isEndReached);
        }
    }

    private class LoadMoreCallback extends ApiErrorSubscriber {

        /**
         * Captured when the callback is created, so it records which refresh the request belonged
         * to.
         */
        private final int requestGeneration = generation;

        @Override
        public void onSuccess(Object response1) {
            if (requestGeneration != generation) return;
            DashboardSummaryResponse response = (DashboardSummaryResponse) response1;
            isLoading = false;
            List<DashboardModel> summaryList = response.getDashboardSummaryList();
            if (summaryList == null) {
                isEndReached = true;
                view.setHasMore(isEndReached);
                view.showMessageRes(R.string.label_no_more_data);
            } else if (summaryList.isEmpty()) {
                isEndReached = true;
                view.setHasMore(isEndReached);
                view.showMessageRes(R.string.label_no_more_data);
            } else {
                // A short page here still leaves paging open; the next scroll near the end fetches
                // at the new offset, and an empty reply ends paging.
                loadedCount = loadedCount + summaryList.size();
                view.showContent();
                view.showItems(summaryList);
                view.setHasMore(isEndReached);
            }
        }

        @Override
        public void onError(ErrorModel error) {
            if (requestGeneration != generation) return;
            // A failed page ends paging, and scrolling will not retry until a refresh resets the
            // flag.
            isEndReached = true;
            isLoading = false;
            view.showMessage(error.getMessage());
            view.setHasMore(isEndReached);
        }
    }
}
