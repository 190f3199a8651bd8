package com.talronia.ui.passenger.fareestimate;

import a.a_2;

import com.talronia.helpers.SessionManager;

public final class ViewFareEstimatePopupActivity_MembersInjector implements a_2<ViewFareEstimatePopupActivity> {
    /**
     * Assigns the injected SessionManager to the activity's presenter field.
     */
    public static void injectPresenter(ViewFareEstimatePopupActivity instance, SessionManager presenter) {
        instance.presenter = presenter;
    }
}
