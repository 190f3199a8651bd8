/*
 * Sets the presenter field on the upcoming-jobs fragment. Callers must use the static
 * injectPresenter, because injectMembers throws UnsupportedOperationException.
 */
package com.talronia.ui.driver.myjobs.upcoming;

public final class MyJobsUpcomingFragment_MembersInjector
        implements dagger.MembersInjector<MyJobsUpcomingFragment> {
    public static void injectPresenter(MyJobsUpcomingFragment instance,
                                       MyJobsUpcomingContract.Presenter presenter) {
        // Writes the package-private field directly, with no null check.
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(MyJobsUpcomingFragment instance) {
        // No provider is held here; injection goes through injectPresenter.
        throw new UnsupportedOperationException();
    }
}
