/*
 * Supplies a FaqsContract.Presenter by calling FaqsModule.providePresenter with a view and a
 * model, failing if the result is null. provideInstance and get both take the view and model from
 * their providers on each call, and providePresenter then builds a new FaqsPresenter each time.
 */
package com.talronia.ui.common.faqs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FaqsModule_ProvidePresenterFactory implements Factory<FaqsContract.Presenter> {

    public static FaqsContract.Presenter providePresenter(FaqsModule instance, FaqsContract.View2 view, FaqsContract.Model model) {
        return Preconditions.checkNotNull(instance.providePresenter(view, model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FaqsContract.Presenter provideInstance(FaqsModule instance, Provider<FaqsContract.View2> viewProvider, Provider<FaqsContract.Model> modelProvider) {
        return providePresenter(instance, viewProvider.get(), modelProvider.get());
    }

    @Override
    public FaqsContract.Presenter get() {
        return providePresenter(this.module, this.viewProvider.get(), this.modelProvider.get());
    }

    private FaqsModule module;
    private Provider<FaqsContract.View2> viewProvider;
    private Provider<FaqsContract.Model> modelProvider;
}
