/*
 * Provides the bookings presenter; with no scope declared, each provision builds a new
 * MyBookingsPresenterImpl.
 */
package com.talronia.ui.passenger.mybookings;

import dagger.Module;
import dagger.Provides;

@Module
public class MyBookingsModule {
    @Provides
    MyBookingsContract.MyBookingsPresenter providePresenter() {
        return new MyBookingsPresenterImpl();
    }
}
