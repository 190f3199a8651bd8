/*
 * Sets MyBookingsFragment's presenter through injectPresenter, a static call that writes the
 * public field directly; injectMembers throws UnsupportedOperationException.
 */
package com.talronia.ui.passenger.mybookings;

public final class MyBookingsFragment_MembersInjector
    implements dagger.MembersInjector<MyBookingsFragment> {

    public static void injectPresenter(
        MyBookingsFragment instance, MyBookingsContract.MyBookingsPresenter presenter
    ) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(MyBookingsFragment instance) {
        // No provider is held here; injection goes through injectPresenter.
        throw new UnsupportedOperationException();
    }
}
