package com.talronia.ui.driver.profile;

import com.talronia.helpers.SessionManager;

public final class DriverProfileFragment_MembersInjector
        implements a.a_2<DriverProfileFragment> {
    public static void injectDataManager(DriverProfileFragment instance,
                                         SessionManager dataManager) {
        instance.dataManager = dataManager;
    }

    /**
     * presenter arrives as Object and is cast. Any other type throws ClassCastException here.
     */
    public static void injectPresenter(DriverProfileFragment instance,
                                       Object presenter) {
        instance.presenter = (DriverProfileContract.Presenter) presenter;
    }
}
