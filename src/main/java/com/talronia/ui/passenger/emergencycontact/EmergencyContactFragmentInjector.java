package com.talronia.ui.passenger.emergencycontact;

public final class EmergencyContactFragmentInjector implements a.a_2<EmergencyContactFragment> {
    public static void injectPresenter(EmergencyContactFragment target,
            EmergencyContactContract.EmergencyContactPresenter presenter) {
        // Assigns the field directly, so presenter must stay non-private.
        target.presenter = presenter;
    }
}
