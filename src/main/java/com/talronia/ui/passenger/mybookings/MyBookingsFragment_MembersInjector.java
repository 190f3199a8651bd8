package com.talronia.ui.passenger.mybookings;

public final class MyBookingsFragment_MembersInjector
    implements a.a_2<MyBookingsFragment> {

    /**
     * Sets the public presenter field directly. This must run before onAttach, which uses it.
     */
    public static void injectPresenter(
        MyBookingsFragment instance, MyBookingsContract.MyBookingsPresenter presenter
    ) {
        instance.presenter = presenter;
    }
}
