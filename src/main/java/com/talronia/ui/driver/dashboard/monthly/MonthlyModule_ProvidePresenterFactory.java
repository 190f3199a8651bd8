/*
 * Produces a MonthlyContract.Presenter on demand by pulling a model from its provider and passing
 * it to MonthlyModule.providePresenter. Each get builds a new presenter around the model it was
 * handed.
 */
package com.talronia.ui.driver.dashboard.monthly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MonthlyModule_ProvidePresenterFactory
        implements Factory {

    private MonthlyModule module;
    private Provider<MonthlyContract.Model> modelProvider;

    public MonthlyModule_ProvidePresenterFactory(MonthlyModule module, Provider<MonthlyContract.Model> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * A null presenter from the module becomes a NullPointerException with the given message.
     */
    public static MonthlyContract.Presenter providePresenter(MonthlyModule instance, MonthlyContract.Model model) {
        return Preconditions.checkNotNull(instance.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MonthlyContract.Presenter providePresenter(MonthlyModule instance, Provider<MonthlyContract.Model> model) {
        return providePresenter(instance, model.get());
    }

    public  MonthlyContract.Presenter createPresenter(){
        return providePresenter(module, modelProvider);
    }

    @Override
    public Object get() {
        return createPresenter();
    }
}
