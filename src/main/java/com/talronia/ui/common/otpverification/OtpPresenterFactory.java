/*
 * Supplies an OtpPresenter for injection. get pulls the current view and data source from their
 * providers and passes them to OtpModule.provideOtpPresenter, so each call builds a new
 * OtpPresenterImpl.
 */
package com.talronia.ui.common.otpverification;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtpPresenterFactory 
        implements Factory {
    private OtpModule module;

    private Provider<OtpContract.OtpView> viewProvider;

    private Provider<OtpContract.OtpRemoteDataSource> remoteDataSourceProvider;

    public OtpPresenterFactory(OtpModule module, Provider<OtpContract.OtpView> viewProvider, Provider<OtpContract.OtpRemoteDataSource> remoteDataSourceProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    public static OtpContract.OtpPresenter provideOtpPresenter(OtpModule instance, OtpContract.OtpView view, OtpContract.OtpRemoteDataSource remoteRepository) {
        // A null from the module throws NullPointerException with this message instead of reaching
        // the activity.
        return Preconditions.checkNotNull(instance.provideOtpPresenter(view, remoteRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static OtpContract.OtpPresenter provideOtpPresenter(
            OtpModule instance,
            Provider<OtpContract.OtpView> viewProvider,
            Provider<OtpContract.OtpRemoteDataSource> remoteDataSourceProvider) {
        // Both providers are resolved on each call, not when the factory is constructed.
        return provideOtpPresenter(instance, viewProvider.get(), remoteDataSourceProvider.get());
    }

    public OtpContract.OtpPresenter getPresenter() {
        return provideOtpPresenter(module, viewProvider, remoteDataSourceProvider);
    }

    @Override
    public Object get() {
        return getPresenter();
    }
}
