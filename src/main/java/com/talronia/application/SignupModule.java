package com.talronia.application;

import com.talronia.ui.passenger.signup.SignupActivity;

public abstract class SignupModule {

    /**
     * Both Builder and BuilderImpl are typed to SignupActivity; change them together.
     */
    public interface Builder extends a.a.b_2<SignupActivity> {
        abstract class BuilderImpl extends a.a.b_2.a_2<SignupActivity> {
        }
    }
}
