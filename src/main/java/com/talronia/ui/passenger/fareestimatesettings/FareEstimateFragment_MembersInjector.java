package com.talronia.ui.passenger.fareestimatesettings;

/**
 * Assigns the presenter field of FareEstimateFragment.
 */
@SuppressWarnings("ALL")
public final class FareEstimateFragment_MembersInjector implements a.a_2<FareEstimateFragment> {

    public static void injectPresenter(FareEstimateFragment instance, Object presenter) {
        // Throws ClassCastException unless the object is a FareEstimatePresenter.
        instance.presenter = (FareEstimateContract.FareEstimatePresenter) presenter;
    }

}
