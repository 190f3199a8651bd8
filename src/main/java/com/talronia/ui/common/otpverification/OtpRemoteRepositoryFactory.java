/*
 * Supplies the OTP remote data source for injection. get passes the session manager and API
 * service from their providers to OtpModule.provideOtpRemoteDataSource, which builds a new
 * OtpRemoteDataSourceImpl on each call.
 */
package com.talronia.ui.common.otpverification;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtpRemoteRepositoryFactory
        implements Factory {
    private OtpModule module;

    private Provider<SessionManager> sessionManagerProvider;

    private Provider<UserApiService> userApiServiceProvider;

    public static OtpContract.OtpRemoteDataSource provideOtpRemoteDataSource(OtpModule instance, SessionManager sessionManager, UserApiService userApiService) {
        // A null from the module throws NullPointerException with this message rather than being
        // injected.
        return Preconditions.checkNotNull(instance.provideOtpRemoteDataSource(sessionManager, userApiService),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static OtpContract.OtpRemoteDataSource provideOtpRemoteDataSource(
            OtpModule instance,
            Provider<SessionManager> sessionManagerProvider,
            Provider<UserApiService> userApiServiceProvider) {
        // Both providers are resolved on each call, then handed to the overload above.
        return provideOtpRemoteDataSource(instance, sessionManagerProvider.get(), userApiServiceProvider.get());
    }

    public OtpContract.OtpRemoteDataSource getDataSource() {
        return provideOtpRemoteDataSource(module, sessionManagerProvider, userApiServiceProvider);
    }

    @Override
    public Object get() {
        // The raw Factory type makes this return Object, so callers cast the result to
        // OtpRemoteDataSource.
        return getDataSource();
    }
}
