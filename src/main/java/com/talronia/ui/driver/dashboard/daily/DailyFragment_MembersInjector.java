package com.talronia.ui.driver.dashboard.daily;

public final class DailyFragment_MembersInjector implements a.a_2<DailyFragment> {

    /**
     * Assigns the field directly, so presenter cannot be private.
     */
    public static void injectPresenter(DailyFragment instance, DailyContract.DailyPresenter presenter) {
        instance.presenter = presenter;
    }
}
