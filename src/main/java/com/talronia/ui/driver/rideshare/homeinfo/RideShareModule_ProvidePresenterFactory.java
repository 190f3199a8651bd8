/*
 * Static entry to RideShareModule.providePresenter; a null presenter from the module raises a
 * NullPointerException with the message below instead of being returned.
 */
package com.talronia.ui.driver.rideshare.homeinfo;

import dagger.internal.Preconditions;

public final class RideShareModule_ProvidePresenterFactory {

    public static RideShareHomeContract.RideShareHomePresenter proxyProvidePresenter(
            RideShareModule instance, RideShareHomeContract.RideShareHomeDataSource dataSource) {
        return Preconditions.checkNotNull(instance.providePresenter(dataSource),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
