/*
 * Produces the pick-and-drop presenter from the module, a view provider and a repository provider.
 * get and getPresenter resolve both providers and then ask the module, which constructs a new
 * presenter each time.
 */
package com.talronia.ui.common.picdroplocation;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickDropPresenterFactory implements Factory {
    private PickDropLocationModule module;

    private Provider<PickDropContract.PickDropView> viewProvider;

    private Provider<PickDropContract.PickDropRepository> repositoryProvider;

    public static PickDropContract.PickDropPresenter providePresenter(PickDropLocationModule instance, PickDropContract.PickDropView view, PickDropContract.PickDropRepository repository) {
        // checkNotNull throws a NullPointerException carrying this text if the module returns
        // null, so callers never receive a null presenter.
        return Preconditions.checkNotNull(instance.providePresenter(view,repository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return getPresenter();
    }

    /**
     * Both providers are resolved at call time, once per presenter, with the view first and the
     * repository second.
     */
    public static PickDropContract.PickDropPresenter providePresenter(PickDropLocationModule instance, Provider<PickDropContract.PickDropView> viewProvider, Provider<PickDropContract.PickDropRepository> repositoryProvider) {
        return providePresenter(instance, viewProvider.get(),repositoryProvider.get());
    }

    public PickDropContract.PickDropPresenter getPresenter() {
        return providePresenter(module, viewProvider,repositoryProvider);
    }
}
