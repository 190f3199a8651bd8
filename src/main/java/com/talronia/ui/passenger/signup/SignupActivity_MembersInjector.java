package com.talronia.ui.passenger.signup;

public final class SignupActivity_MembersInjector implements a.a_2<SignupActivity> {

    /**
     * Assigns the field directly, so presenter must stay non-private and in this package.
     */
    public static void injectPresenter(SignupActivity instance, SignupContract.SignupPresenter presenter) {
        instance.presenter = presenter;
    }
}
