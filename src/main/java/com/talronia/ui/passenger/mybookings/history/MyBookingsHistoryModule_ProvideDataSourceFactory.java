/*
 * Produces the history data source through the module, passing in values from the session and API
 * service providers. get leads through provideDataSource and provideInstance to
 * proxyProvideDataSource, which throws NullPointerException with a message if the module returns
 * null.
 */
package com.talronia.ui.passenger.mybookings.history;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

import javax.inject.Provider;

public final class MyBookingsHistoryModule_ProvideDataSourceFactory implements dagger.internal.Factory {
    private MyBookingsHistoryModule module;
    private Provider<SessionManager> sessionProvider;
    private Provider<UserApiService> apiServiceProvider;

    public static MyBookingsHistoryContract.HistoryDataSource proxyProvideDataSource(MyBookingsHistoryModule instance, SessionManager session, UserApiService apiService) {
        return dagger.internal.Preconditions.checkNotNull(instance.provideDataSource(session, apiService), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MyBookingsHistoryContract.HistoryDataSource provideInstance(MyBookingsHistoryModule instance, Provider<SessionManager> sessionProvider, Provider<UserApiService> apiServiceProvider) {
        // Asks both providers for their current value on each call, so a new data source is built
        // every time.
        return proxyProvideDataSource(instance, sessionProvider.get(), apiServiceProvider.get());
    }

    public MyBookingsHistoryContract.HistoryDataSource provideDataSource() {
        return provideInstance(module, sessionProvider, apiServiceProvider);
    }

    @Override
    public Object get() {
        return provideDataSource();
    }
}
