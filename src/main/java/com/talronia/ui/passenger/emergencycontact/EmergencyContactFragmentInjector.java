/*
 * Assigns the presenter to a fragment's field through injectPresenter; injectMembers is not
 * supported and throws UnsupportedOperationException, so callers must use the static method.
 */
package com.talronia.ui.passenger.emergencycontact;

public final class EmergencyContactFragmentInjector implements dagger.MembersInjector<EmergencyContactFragment> {
    public static void injectPresenter(EmergencyContactFragment target,
            EmergencyContactContract.EmergencyContactPresenter presenter) {
        target.presenter = presenter;
    }

    @Override
    public void injectMembers(EmergencyContactFragment instance) {
        // No provider is held here; injection goes through injectPresenter.
        throw new UnsupportedOperationException();
    }
}
