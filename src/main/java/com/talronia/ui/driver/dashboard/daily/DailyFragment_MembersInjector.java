/*
 * Sets the fragment's presenter field directly through the static injectPresenter; the
 * instance-based injectMembers is not supported and always throws.
 */
package com.talronia.ui.driver.dashboard.daily;

public final class DailyFragment_MembersInjector implements dagger.MembersInjector<DailyFragment> {

    public static void injectPresenter(DailyFragment instance, DailyContract.DailyPresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(DailyFragment instance) {
        // No provider is held here; injection goes through injectPresenter.
        throw new UnsupportedOperationException();
    }
}
