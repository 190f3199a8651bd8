/*
 * Supplies a DashboardDataSource by taking a SessionManager and a UserApiService from their
 * providers on each request and passing them to DailyModule.provideDataSource. The calls get,
 * getDataSource and provideInstance all lead into proxyProvideDataSource, which rejects a null
 * result.
 */
package com.talronia.ui.driver.dashboard.daily;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

import javax.inject.Provider;

public final class DailyModule_ProvideDataSourceFactory implements dagger.internal.Factory {
    private DailyModule module;
    private Provider<SessionManager> sessionProvider;
    private Provider<UserApiService> apiServiceProvider;

    public DailyModule_ProvideDataSourceFactory(DailyModule module, Provider<SessionManager> sessionProvider, Provider<UserApiService> apiServiceProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static DailyContract.DashboardDataSource proxyProvideDataSource(DailyModule m, SessionManager session, UserApiService apiService) {
        // checkNotNull throws a NullPointerException with this message when the module method
        // returns null.
        return dagger.internal.Preconditions.checkNotNull(m.provideDataSource(session, apiService), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Both providers are queried on every call, so each get builds a new data source from whatever
     * the providers currently return.
     */
    public static DailyContract.DashboardDataSource provideInstance(DailyModule m, Provider<SessionManager> provider, Provider<UserApiService> provider1) {
        return proxyProvideDataSource(m, provider.get(), provider1.get());
    }

    public DailyContract.DashboardDataSource getDataSource() {
        return provideInstance(this.module, this.sessionProvider, this.apiServiceProvider);
    }

    @Override
    public Object get() {
        return getDataSource();
    }
}
