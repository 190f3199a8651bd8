/*
 * Produces the pick-and-drop repository from the module and from providers for the session, the
 * location API service and the user API service. get and getRepository pull a value from each
 * provider and pass the values to the module, which constructs a new repository every time. The
 * result is checked for null before it is returned.
 */
package com.talronia.ui.common.picdroplocation;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.LocationApiService;
import com.talronia.networkutil.UserApiService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickDropRepositoryFactory implements Factory {
    private PickDropLocationModule module;

    private Provider<SessionManager> sessionProvider;

    private Provider<LocationApiService> locationApiServiceProvider;

    private Provider<UserApiService> userApiServiceProvider;

    public static PickDropContract.PickDropRepository provideRepository(PickDropLocationModule instance, SessionManager session, LocationApiService locationApiService, UserApiService userApiService) {
        // A null from the module becomes a NullPointerException with this message instead of a
        // null repository.
        return Preconditions.checkNotNull(instance.provideRepository(session,locationApiService,userApiService), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return getRepository();
    }

    public static PickDropContract.PickDropRepository provideRepository(PickDropLocationModule instance, Provider<SessionManager> sessionProvider, Provider<LocationApiService> locationApiServiceProvider, Provider<UserApiService> userApiServiceProvider) {
        // The providers are resolved in argument order (session, location service, user service)
        // on every call.
        return provideRepository(instance, sessionProvider.get(),locationApiServiceProvider.get(),userApiServiceProvider.get());
    }

    public PickDropContract.PickDropRepository getRepository() {
        return provideRepository(module, sessionProvider,locationApiServiceProvider,userApiServiceProvider);
    }
}
