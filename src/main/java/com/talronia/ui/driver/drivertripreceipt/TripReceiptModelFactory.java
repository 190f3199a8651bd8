/*
 * Supplies the trip receipt repository to the dependency graph: it holds a receipt module and
 * providers for the session manager and the user API service, and on each request it resolves both
 * providers and passes the results to the module's repository method. get and createReceiptModel
 * take the same path, and a null repository from the module is rejected.
 */
package com.talronia.ui.driver.drivertripreceipt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

import javax.inject.Provider;

public final class TripReceiptModelFactory implements Factory<ReceiptContract.ReceiptRepository> {
    private ReceiptModule module;

    private Provider<SessionManager> sessionProvider;

    private Provider<UserApiService> userApiServiceProvider;

    public TripReceiptModelFactory(ReceiptModule module, Provider<SessionManager> sessionProvider, Provider<UserApiService> userApiServiceProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.userApiServiceProvider = userApiServiceProvider;
    }

    @Override
    public ReceiptContract.ReceiptRepository get() {
        return provideReceiptModel(module, sessionProvider, userApiServiceProvider);
    }

    public static ReceiptContract.ReceiptRepository provideReceiptModel(ReceiptModule module, Provider<SessionManager> sessionProvider, Provider<UserApiService> userApiServiceProvider) {
        // Both providers are resolved on every call, so each request reaches the module again
        // rather than returning a cached repository.
        return provideReceiptModel(module, sessionProvider.get(), userApiServiceProvider.get());
    }

    public static ReceiptContract.ReceiptRepository provideReceiptModel(ReceiptModule module, SessionManager provider, UserApiService userApiService) {
        // checkNotNull throws a NullPointerException with this message if the module returns null,
        // so a missing repository fails here rather than later inside the presenter.
        return Preconditions.checkNotNull(module.provideReceiptRepository(provider,userApiService), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ReceiptContract.ReceiptRepository createReceiptModel() {
        return provideReceiptModel(module, sessionProvider, userApiServiceProvider);
    }
}
