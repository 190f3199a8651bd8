/*
 * Declares the view and presenter roles for the bookings tab screen; attachView must precede
 * start.
 */
package com.talronia.ui.passenger.mybookings;

public interface MyBookingsContract {
    interface MyBookingsView {

        void showTabs();

        boolean isShowUpcoming();

        void selectUpcomingTab();

    }

    interface MyBookingsPresenter {
        void start();

        void attachView(MyBookingsView view);
    }
}
