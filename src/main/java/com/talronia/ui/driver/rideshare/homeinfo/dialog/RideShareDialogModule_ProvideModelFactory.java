/*
 * Static access to the dialog module's trip repository, checking that the module did not return
 * null.
 */
package com.talronia.ui.driver.rideshare.homeinfo.dialog;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.DriverApiServices;
import com.talronia.networkutil.UserApiService;

import dagger.internal.Preconditions;

/**
 * Supplies the dialog's trip calls from RideShareDialogModule.provideModel.
 */
public final class RideShareDialogModule_ProvideModelFactory {

    /**
     * Not instantiable; callers use the static provideModel.
     */
    private RideShareDialogModule_ProvideModelFactory() {
    }

    public static RideShareContract.TripApi provideModel(RideShareDialogModule module, DriverApiServices driverApiServices,
                                                         SessionManager session, UserApiService userApiService) {
        // A null repository ends in a NullPointerException with this message instead of reaching
        // the presenter.
        return Preconditions.checkNotNull(
                module.provideModel(driverApiServices, session, userApiService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
