/*
 * Declares the roles for the upcoming-bookings screen: a view that a fragment implements, a model
 * that fetches pages, and a presenter between them. The presenter takes scroll, refresh and cancel
 * events, asks the model for pages, and sends results back through the view. attachView must run
 * before start or refresh, because both call the view.
 */
package com.talronia.ui.passenger.mybookings.upcoming;

import com.talronia.models.HistoryUpcomingModel;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.responsemodels.HistoryUpcomingResponseModel;

import java.util.List;

public class MyBookingsUpcomingContract {

    interface MyBookingsUpcomingView {

        void showLoading();

        void showMessage(int stringId);

        void showMessage(String message);

        void showBookings(List<HistoryUpcomingModel> bookings);

        /**
         * Callers pass the end-reached flag, and the fragment hides the progress footer when it is
         * true.
         */
        void setLoadingFooter(boolean cancelled);

        void hideLoading();

        void replaceBookings(List<HistoryUpcomingModel> bookings);

        void openCancelBooking(int position);

        void showContent();

        void removeBooking(int position);

        void showEmpty();
    }

    public interface MyBookingsUpcomingModel {

        void clear();

        /**
         * loadedCount is the number of items already received, which is sent as the paging offset.
         */
        void loadPage(int loadedCount, ApiErrorSubscriber<HistoryUpcomingResponseModel> callback);
    }

    public interface MyBookingsUpcomingPresenter {

        void start();

        void onCancelBooking(int position);

        void onScrolled(int totalItems, int visibleLast);

        void attachView(MyBookingsUpcomingView view);

        void refresh();

        void onBookingCancelled(int position);

        void stop();
    }
}
