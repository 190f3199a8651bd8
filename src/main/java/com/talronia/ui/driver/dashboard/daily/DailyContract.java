/*
 * Defines the three roles of the daily dashboard list. The view is driven by the presenter through
 * progress, content, empty-state and paging calls. The presenter is fed a filter and scroll
 * positions by the fragment. The data source fetches one page of summaries and can cancel every
 * pending fetch.
 */
package com.talronia.ui.driver.dashboard.daily;

import com.talronia.models.DashboardModel;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.responsemodels.DashboardSummaryResponse;

import java.util.List;

public interface DailyContract {

    interface DailyView {

        void showProgress();

        void showItemCount(int loadedItemCount);

        void showError(String message);

        void addItems(List<DashboardModel> items);

        void setLoadMoreEnabled(boolean isLastPage);

        void hideProgress();

        void replaceItems(List<DashboardModel> items);

        void showContent();

        void showEmptyState();
    }

    interface DailyPresenter {

        void detachView();

        void attachView(DailyView view);

        void loadInitial(String filter);

        void loadMoreIfNeeded(String filter, int visibleItemCount, int findLastVisibleItemPosition);

        void refresh(String parentFilter);
    }

    interface DashboardDataSource {
        void cancelAll();

        /**
         * The offset counts items already loaded, not pages.
         */
        void fetchSummary(String parentFilter, int offset, ApiErrorSubscriber<DashboardSummaryResponse> subscriber);
    }

}
