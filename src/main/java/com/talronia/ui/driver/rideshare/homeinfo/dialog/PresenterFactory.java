/*
 * Builds the trip dialog's presenter through Dagger. get() takes a view and a trip API from the
 * two providers and passes them to the module's provider method. The result is checked for null
 * before it is returned.
 */
package com.talronia.ui.driver.rideshare.homeinfo.dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<RideShareContract.Presenter> {
    private Provider<RideShareContract.View> viewProvider;

    private Provider<RideShareContract.TripApi> repositoryProvider;

    private RideShareDialogModule module;

    public PresenterFactory(RideShareDialogModule module, Provider<RideShareContract.View> viewProvider, Provider<RideShareContract.TripApi> repositoryProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Both providers are asked again on every call. Whether two calls get the same view or API
     * instance therefore depends on how those providers are bound.
     */
    @Override
    public RideShareContract.Presenter get() {
        return providePresenterFromProviders(
                module, this.viewProvider, this.repositoryProvider);
    }

    public static RideShareContract.Presenter providePresenterFromProviders(RideShareDialogModule module, Provider<RideShareContract.View> viewProvider, Provider<RideShareContract.TripApi> repositoryProvider) {
        return providePresenter(module, viewProvider.get(), repositoryProvider.get());
    }

    public static RideShareContract.Presenter providePresenter(RideShareDialogModule module, RideShareContract.View view, RideShareContract.TripApi api) {
        // If the module returns null, this throws a NullPointerException with the message below,
        // so the null never reaches the injection site.
        return Preconditions.checkNotNull(
                module.providePresenter(view, api),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
