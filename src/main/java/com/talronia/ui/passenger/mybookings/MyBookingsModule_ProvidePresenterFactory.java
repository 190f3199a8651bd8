/*
 * Supplies the presenter for Dagger: get goes through createPresenter and proxyProvidePresenter to
 * providePresenter, which calls the module's providePresenter. A null result throws
 * NullPointerException with the quoted message, so get never returns null.
 */
package com.talronia.ui.passenger.mybookings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyBookingsModule_ProvidePresenterFactory implements Factory<MyBookingsContract.MyBookingsPresenter> {
    private MyBookingsModule module;

    public static MyBookingsContract.MyBookingsPresenter proxyProvidePresenter(final MyBookingsModule instance) {
        return providePresenter(instance);
    }

    @Override
    public MyBookingsContract.MyBookingsPresenter get() {
        return createPresenter();
    }


    public MyBookingsContract.MyBookingsPresenter createPresenter() {
        return proxyProvidePresenter(module);
    }


    public static MyBookingsContract.MyBookingsPresenter providePresenter(MyBookingsModule instance) {
        return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
