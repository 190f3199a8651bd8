/*
 * Sets the fragment's presenter field directly through the static injectPresenter; the instance
 * method injectMembers does not inject and throws instead.
 */
package com.talronia.ui.passenger.passengersetting;

public final class PassengerSettingsMembersInjector implements dagger.MembersInjector<PassengerSettingsFrament> {
    public static void injectPresenter(PassengerSettingsFrament instance, PassengerSettingsContract.PassengerSettingsPresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(PassengerSettingsFrament instance) {
        // No provider is held here; injection goes through injectPresenter.
        throw new UnsupportedOperationException();
    }
}
