/*
 * Sets a FareEstimateFragment's presenter field by casting the supplied object to
 * FareEstimatePresenter. injectMembers is unsupported, so callers must use injectPresenter.
 */
package com.talronia.ui.passenger.fareestimatesettings;

@SuppressWarnings("ALL")
public final class FareEstimateFragment_MembersInjector implements dagger.MembersInjector<FareEstimateFragment> {

    public static void injectPresenter(FareEstimateFragment instance, Object presenter) {
        // An object of any other type fails here with a ClassCastException.
        instance.presenter = (FareEstimateContract.FareEstimatePresenter) presenter;
    }

    @Override
    public void injectMembers(FareEstimateFragment instance) {
        // No provider is held here; injection goes through injectPresenter.
        throw new UnsupportedOperationException();
    }
}
