/*
 * Produces the details model on request by taking each dependency from its provider and handing
 * them to the module. get calls createModel, which passes the stored providers to the
 * provider-taking provideModel. That method calls get on each provider and forwards to the
 * value-taking provideModel, which invokes the module and rejects a null result.
 */
package com.talronia.ui.driver.rideshare.detailslist;

import com.talronia.gps.TourGpsDao;
import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.DriverApiServices;
import com.talronia.networkutil.UserApiService;

import javax.inject.Provider;

public final class RideShareDetailsModule_ProvideModelFactory
  implements dagger.internal.Factory {
    private RideShareDetailsModule module;

    private Provider<SessionManager> sessionProvider;

    private Provider<UserApiService> userApiProvider;

    private Provider<DriverApiServices> driverApiProvider;

    private Provider<TourGpsDao> tripStoreProvider;

    public RideShareDetailsModule_ProvideModelFactory(RideShareDetailsModule module, Provider<SessionManager> sessionProvider, Provider<UserApiService> userApiProvider, Provider<DriverApiServices> driverApiProvider, Provider<TourGpsDao> tripStoreProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.userApiProvider = userApiProvider;
        this.driverApiProvider = driverApiProvider;
        this.tripStoreProvider = tripStoreProvider;
    }

    @Override
    public Object get() {

        return createModel();
    }

    /**
     * Throws a NullPointerException with the quoted message if the module returns null, so callers
     * never receive a null model.
     */
    public static RideShareDetailsContract.RideShareDetailsModel provideModel(
            RideShareDetailsModule instance, SessionManager s, UserApiService api, DriverApiServices driverApi, TourGpsDao dao) {
        return dagger.internal.Preconditions.checkNotNull(
                instance.provideModel(s, api, driverApi, dao),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public RideShareDetailsContract.RideShareDetailsModel createModel() {
        return provideModel(
                module,
                sessionProvider,
                userApiProvider,
                driverApiProvider,
                tripStoreProvider);
    }

    public static RideShareDetailsContract.RideShareDetailsModel provideModel(
            RideShareDetailsModule instance, Provider<SessionManager> sessionProvider, Provider<UserApiService> userApiProvider,
            Provider<DriverApiServices> driverApiProvider, Provider<TourGpsDao> tripStoreProvider) {
        // Each call asks every provider again, so providers without a scope yield new dependencies
        // and a new model each time.
        return provideModel(instance, sessionProvider.get(), userApiProvider.get(),
                driverApiProvider.get(), tripStoreProvider.get());
    }
}
