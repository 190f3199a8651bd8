/*
 * Declares three roles for the job-history screen. The view drives the presenter through lifecycle
 * and scroll events, and the presenter updates the view with jobs, loading, empty states and
 * messages. The presenter calls the data source with an offset and a subscriber, and the offset is
 * a count of jobs already loaded.
 */
package com.talronia.ui.driver.myjobs.history;

import com.talronia.models.HistoryUpcomingModel;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.responsemodels.HistoryUpcomingResponseModel;

import java.util.List;

public interface MyJobsHistoryContract {

    interface HistoryPresenter {
        void attachView(HistoryView historyView);
        void detachView();
        void refresh();
        void onScrolled(int totalItemCount, int lastVisibleItemCount);
        void loadFirstPage();
    }

    interface HistoryView {
        void showLoading();
        void showJobs(List<HistoryUpcomingModel> upcomingJobs);
        void showRefreshedJobs(List<HistoryUpcomingModel> upcomingJobs);
        void showContent();
        void showEmptyState();
        void showMessage(String message);
        void setEndReached(boolean endReached);
        void hideLoading();
        void showMessageRes(int messageId);
    }

    interface HistoryDataSource {
        void cancelRequests();
        void loadHistory(int offset, ApiErrorSubscriber<HistoryUpcomingResponseModel> subscriber);
    }
}
