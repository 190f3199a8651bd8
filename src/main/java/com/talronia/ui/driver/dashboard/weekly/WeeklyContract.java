/*
 * Defines the three roles of the weekly dashboard screen. The view renders summaries and the
 * loading, empty and content states. The model fetches pages of summaries. The presenter sits
 * between them and holds the paging state.
 */
package com.talronia.ui.driver.dashboard.weekly;

import com.talronia.models.DashboardModel;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.responsemodels.DashboardSummaryResponse;

import java.util.List;

public interface WeeklyContract {

    interface WeeklyView {
        void showLoading();
        void hideLoading();
        void showItemCount(int count);
        void showError(String s);

        void appendSummaries(List<DashboardModel> dashboardSummaryList);

        void setLoadMoreEnabled(boolean b);

        void showSummaries(List<DashboardModel> dashboardSummaryList);

        void showContent();

        void showEmpty();
    }

    interface WeeklyModel {
        /**
         * offset is an item offset, and the result reaches the subscriber asynchronously.
         */
        void fetchSummaries(String id, int offset, ApiErrorSubscriber<DashboardSummaryResponse> subscriber);

        void unsubscribe();
    }

    interface WeeklyPresenter {
        void detachView();

        void attachView(WeeklyView view);

        void start(String dashboardId);

        void onListScrolled(String dashboardId, int itemCount, int lastVisibleItemPosition);

        void refresh(String simpleDateString);
    }

}
