package com.talronia.ui.driver.myjobs.upcoming;

public final class MyJobsUpcomingFragment_MembersInjector
        implements a.a_2<MyJobsUpcomingFragment> {
    /**
     * Writes the field directly, so presenter must stay non-private.
     */
    public static void injectPresenter(MyJobsUpcomingFragment instance,
                                       MyJobsUpcomingContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
