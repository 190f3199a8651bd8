/*
 * Supplies signup models from a DriverSignupModule. Each get call goes through createModel and
 * provideModel to provideModelChecked. That method asks the module for a model and throws a
 * NullPointerException with the quoted message if the result is null. Each call therefore returns
 * whatever the module builds.
 */
package com.talronia.ui.driver.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DriverSignupModule_ProvideModelFactory implements Factory<DriverSignupContract.DriverSignupModel> {
    private DriverSignupModule module;

    public DriverSignupModule_ProvideModelFactory(DriverSignupModule module) {
        this.module = module;
    }

    public static DriverSignupContract.DriverSignupModel provideModel(DriverSignupModule instance) {
        return provideModelChecked(instance);
    }

    /**
     * Asks the module for a model and fails on null.
     */
    public static DriverSignupContract.DriverSignupModel provideModelChecked(DriverSignupModule instance) {
        return Preconditions.checkNotNull(
                instance.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public DriverSignupContract.DriverSignupModel createModel() {
        return provideModel(module);
    }

    @Override
    public DriverSignupContract.DriverSignupModel get() {
        return createModel();
    }
}
