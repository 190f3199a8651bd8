/*
 * Sets the session manager and the presenter fields of the profile fragment through two static
 * methods. injectMembers throws UnsupportedOperationException, so callers must use those methods.
 */
package com.talronia.ui.driver.profile;

import com.talronia.helpers.SessionManager;

public final class DriverProfileFragment_MembersInjector
        implements dagger.MembersInjector<DriverProfileFragment> {
    public static void injectDataManager(DriverProfileFragment instance,
                                         SessionManager dataManager) {
        instance.dataManager = dataManager;
    }

    public static void injectPresenter(DriverProfileFragment instance,
                                       Object presenter) {
        // Takes the presenter as Object and casts it, so an object of the wrong type fails here
        // with a ClassCastException.
        instance.presenter = (DriverProfileContract.Presenter) presenter;
    }

    @Override
    public void injectMembers(DriverProfileFragment instance) {
        // No provider is held here; injection goes through injectDataManager and injectPresenter.
        throw new UnsupportedOperationException();
    }
}
