/*
 * Lets Dagger assign the activity's SessionManager field. injectPresenter writes the field
 * directly, which works because the field is package-private and this class is in the same
 * package.
 */
package com.talronia.ui.passenger.fareestimate;

import dagger.MembersInjector;

import com.talronia.helpers.SessionManager;

public final class ViewFareEstimatePopupActivity_MembersInjector implements MembersInjector<ViewFareEstimatePopupActivity> {
    public static void injectPresenter(ViewFareEstimatePopupActivity instance, SessionManager presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(ViewFareEstimatePopupActivity instance) {
        // No provider is held here; injection goes through injectPresenter.
        throw new UnsupportedOperationException();
    }
}
