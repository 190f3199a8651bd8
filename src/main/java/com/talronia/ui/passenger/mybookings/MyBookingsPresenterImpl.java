/*
 * Drives the first layout of the bookings screen: start makes the view build its tabs, then
 * switches to upcoming when isShowUpcoming is true. attachView must run first.
 */
package com.talronia.ui.passenger.mybookings;

public class MyBookingsPresenterImpl implements MyBookingsContract.MyBookingsPresenter {

    private MyBookingsContract.MyBookingsView view;

    @Override
    public void start() {
        view.showTabs();

        if(view.isShowUpcoming()) {
            view.selectUpcomingTab();
        }
    }

    @Override
    public void attachView(MyBookingsContract.MyBookingsView view) {
        this.view = view;
    }
}
