/*
 * Builds the OTP data source for Dagger by calling OtpVerificationModule.provideDataSource with a
 * session and an API service taken from providers. get() resolves the providers on every call and
 * goes through the static helpers, which reject a null result from the module.
 */
package com.talronia.ui.common.otploginverification;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

//Otp view data source factory class
public final class OtpVerificationModule_ProvideDataSourceFactory
        implements Factory<OtpVerificationContract.OtpVerificationDataSource> {

    /**
     * Dependency module fields
     */
    private OtpVerificationModule module;

    /**
     * Resolved each time get() runs, not when the factory is created.
     */
    private Provider<SessionManager> sessionProvider;
    private Provider<UserApiService> apiServiceProvider;

    /**
     * Stores the module and providers for later get() calls; nothing is built here.
     */
    public OtpVerificationModule_ProvideDataSourceFactory(OtpVerificationModule module, Provider<SessionManager> sessionProvider, Provider<UserApiService> apiServiceProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    /**
     * provideDataSource
     *  provideDataSource
     * @param instance instance
     * @param session session
     * @param apiService apiService
     * @return Source
     */
    public static OtpVerificationContract.OtpVerificationDataSource provideDataSource(
            OtpVerificationModule instance,
            SessionManager session,
            UserApiService apiService) {
        // checkNotNull throws NullPointerException with this message if the module method returns
        // null.
        return Preconditions.checkNotNull(
                instance.provideDataSource(session, apiService),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * provideDataSourceFromProviders
     *   provideDataSourceFromProviders
     * method
     * @param instance instance
     * @param sessionProvider sessionProvider
     * @param apiServiceProvider apiServiceProvider
     * @return Source
     */
    public static OtpVerificationContract.OtpVerificationDataSource
    provideDataSourceFromProviders(OtpVerificationModule instance,
                                   Provider<SessionManager> sessionProvider,
                                   Provider<UserApiService> apiServiceProvider) {
        // Unwraps both providers, then defers to provideDataSource so the null check always
        // applies.
        return provideDataSource(instance,
                sessionProvider.get(),
                apiServiceProvider.get());
    }

    /**
     *
     * @return Source
     */
    @Override
    public OtpVerificationContract.OtpVerificationDataSource get() {
        // Each call goes through the module, which builds a new OtpVerificationDataSourceImpl
        // every time.
        return provideDataSourceFromProviders(
                module,
                sessionProvider,
                apiServiceProvider);
    }
}
