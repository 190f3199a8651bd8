/*
 * Builds the OTP presenter for Dagger in the same way as the data source factory. get() passes the
 * stored module and providers to the static helpers, which resolve the view and data source, call
 * OtpVerificationModule.providePresenter and reject a null result.
 */
package com.talronia.ui.common.otploginverification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

//Otp view presenter factory class
public final class OtpVerificationModule_ProvidePresenterFactory
        implements Factory<OtpVerificationContract.OtpVerificationPresenter> {

    private OtpVerificationModule module;

    /**
     * The view provider supplies the screen the presenter reports to, and the data source provider
     * supplies its backend.
     */
    private Provider<OtpVerificationContract.OtpVerificationView> viewProvider;
    private Provider<OtpVerificationContract.OtpVerificationDataSource> dataSourceProvider;

    /**
     * providePresenter
     *   inject presenter method field
     * @param instance instance
     * @param view view
     * @param dataSource dataSource
     * @return Presenter
     */
    public static OtpVerificationContract.OtpVerificationPresenter providePresenter(
            OtpVerificationModule instance,
            OtpVerificationContract.OtpVerificationView view,
            OtpVerificationContract.OtpVerificationDataSource dataSource) {
        // checkNotNull throws NullPointerException with this message if the module method returns
        // null.
        return Preconditions.checkNotNull(
                instance.providePresenter(view, dataSource),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * providePresenterFromProviders
     *   providePresenterFromProviders
     * method
     * @param instance instance
     * @param viewProvider viewProvider
     * @param dataSourceProvider dataSourceProvider
     * @return Provider
     */
    public static OtpVerificationContract.OtpVerificationPresenter
    providePresenterFromProviders(OtpVerificationModule instance,
                                  Provider<OtpVerificationContract.OtpVerificationView> viewProvider,
                                  Provider<OtpVerificationContract.OtpVerificationDataSource> dataSourceProvider) {
        // Unwraps both providers, then defers to providePresenter so the null check always
        // applies.
        return providePresenter(instance,
                viewProvider.get(),
                dataSourceProvider.get());
    }

    @Override
    public OtpVerificationContract.OtpVerificationPresenter get() {
        // Forwards the stored module and providers, so each call builds a new presenter through
        // the module.
        return providePresenterFromProviders(
                module,
                viewProvider,
                dataSourceProvider);
    }
}
