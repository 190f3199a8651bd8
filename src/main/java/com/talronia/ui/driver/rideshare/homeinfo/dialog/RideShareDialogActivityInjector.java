/*
 * Static setters for the dialog activity: the presenter and route drawer go straight into its
 * fields, while the beep player is handed on to BaseActivityMembersInjector with the same
 * instance.
 */
package com.talronia.ui.driver.rideshare.homeinfo.dialog;

import com.talronia.helpers.BeepPlayer;
import com.talronia.ui.common.BaseActivityMembersInjector;
import com.talronia.ui.common.RouteDrawer;

/**
 * Sets the injected fields of RideShareDialogActivity.
 */
public final class RideShareDialogActivityInjector {

    /**
     * Only the static methods are used; nothing outside this class can create an instance.
     */
    private RideShareDialogActivityInjector() {
    }

    public static void injectPresenter(RideShareDialogActivity instance, RideShareContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectMapHelper(RideShareDialogActivity instance, RouteDrawer mapHelper) {
        instance.mapHelper = mapHelper;
    }

    public static void injectSession(RideShareDialogActivity instance, BeepPlayer beepPlayer) {
        BaseActivityMembersInjector.injectBeepPlayer(instance, beepPlayer);
    }
}
