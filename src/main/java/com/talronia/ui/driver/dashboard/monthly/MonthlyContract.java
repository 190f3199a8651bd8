/*
 * Defines the monthly dashboard screen's three roles. The view renders loading, content, empty and
 * message states, and the model fetches pages of summary data into a subscriber. The presenter
 * turns load, refresh and scroll calls into model fetches and view updates.
 */
package com.talronia.ui.driver.dashboard.monthly;

import com.talronia.models.DashboardModel;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.responsemodels.DashboardSummaryResponse;

import java.util.List;

public interface MonthlyContract {

    interface View2 {

        void showLoading();

        void showMessageRes(int messageRes);

        void showMessage(String message);

        void showItems(List<DashboardModel> list);

        void setHasMore(boolean hasMore);

        void hideLoading();

        void replaceItems(List<DashboardModel> productModelList);

        void showContent();

        void showEmpty();

    }

    interface Model {

        void cancel();

        /**
         * offset is the number of items already loaded for that date, and results arrive through
         * the subscriber rather than as a return value.
         */
        void fetchPage(String dateString, int offset, ApiErrorSubscriber<DashboardSummaryResponse> subscriber);

    }

    interface Presenter {
        void cancel();

        void attachView(View2 view);

        void load(String dateString);

        void loadMoreIfNeeded(String dateString, int totalItemCount, int lastVisible);

        void refresh(String dateString);

    }

}
