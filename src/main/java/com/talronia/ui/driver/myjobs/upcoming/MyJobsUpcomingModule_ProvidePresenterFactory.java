/*
 * Supplies a Presenter on each get call. It takes an interactor from its provider, passes it to
 * the module's providePresenter and rejects a null result through Preconditions.checkNotNull.
 */
package com.talronia.ui.driver.myjobs.upcoming;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyJobsUpcomingModule_ProvidePresenterFactory
        implements Factory<MyJobsUpcomingContract.Presenter> {
    private MyJobsUpcomingModule module;
    private Provider<MyJobsUpcomingContract.Interactor> interactorProvider;

    @Override
    public MyJobsUpcomingContract.Presenter get() {
        return provideInstance(module, interactorProvider);
    }

    public static MyJobsUpcomingContract.Presenter provideInstance(
            MyJobsUpcomingModule module,
            Provider<MyJobsUpcomingContract.Interactor> interactorProvider) {
        // Every get builds a new presenter, because providePresenter calls new; the interactor is
        // shared only if its provider returns the same instance.
        return proxyProvidePresenter(module, interactorProvider.get());
    }

    /**
     * Proxies {@link MyJobsUpcomingModule#providePresenter(MyJobsUpcomingContract.Interactor)}.
     */
    public static MyJobsUpcomingContract.Presenter proxyProvidePresenter(
            MyJobsUpcomingModule instance, MyJobsUpcomingContract.Interactor interactor) {
        return Preconditions.checkNotNull(
                instance.providePresenter(interactor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
