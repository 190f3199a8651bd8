/*
 * Declares the three roles of the booking history screen: the view renders bookings and their
 * states, the presenter drives paging and refresh, and the data source fetches pages by skip count
 * and can cancel them.
 */
package com.talronia.ui.passenger.mybookings.history;

import com.talronia.models.HistoryUpcomingModel;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.responsemodels.HistoryUpcomingResponseModel;

import java.util.List;

public class MyBookingsHistoryContract {

    public interface HistoryPresenter{
        void start();

        void onScrolled(int totalItemCount, int lastVisibleItemPosition);

        void attachView(HistoryView view);

        void refresh();

        void stop();
    }

    /**
     * Package-private, so only classes in this package can implement or refer to the view.
     */
    interface HistoryView {
        void showProgress();

        void showMessage(int resId);

        void showMessage(String message);

        void showBookings(List<HistoryUpcomingModel> bookingList);

        void setEndReached(boolean endReached);

        void hideProgress();

        void replaceBookings(List<HistoryUpcomingModel> bookingList);

        void showContent();

        void showEmpty();
    }


    public interface HistoryDataSource {
        void cancel();

        /**
         * skip is the number of bookings already loaded; the result or error arrives through the
         * subscriber.
         */
        void fetchBookings(int skip, ApiErrorSubscriber<HistoryUpcomingResponseModel> subscriber);
    }

}
