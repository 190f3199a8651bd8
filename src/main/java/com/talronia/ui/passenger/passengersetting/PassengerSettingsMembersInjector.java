package com.talronia.ui.passenger.passengersetting;

public final class PassengerSettingsMembersInjector implements a.a_2<PassengerSettingsFrament> {
    /**
     * Writes the presenter straight into the field, so that field cannot be private.
     */
    public static void injectPresenter(PassengerSettingsFrament instance, PassengerSettingsContract.PassengerSettingsPresenter presenter) {
        instance.presenter = presenter;
    }
}
