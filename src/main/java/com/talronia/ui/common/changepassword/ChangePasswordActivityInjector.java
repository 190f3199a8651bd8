/*
 * Assigns the presenter of a change-password screen directly through the static injectPresenter;
 * the instance method injectMembers cannot be used and always throws.
 */
package com.talronia.ui.common.changepassword;

import dagger.MembersInjector;

public final class ChangePasswordActivityInjector implements MembersInjector<ChangePasswordActivity> {

    public static void injectPresenter(ChangePasswordActivity instance,
                                       ChangePasswordContract.ChangePasswordPresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(ChangePasswordActivity instance) {
        // No provider is held here; injection goes through injectPresenter.
        throw new UnsupportedOperationException();
    }
}
