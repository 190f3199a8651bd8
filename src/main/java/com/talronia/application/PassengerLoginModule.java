package com.talronia.application;

import com.talronia.ui.passenger.login.LoginPassengerActivity;

public abstract class PassengerLoginModule {

    /**
     * Both Builder and BuilderImpl are typed to LoginPassengerActivity; change them together.
     */
    public interface Builder extends a.a.b_2<LoginPassengerActivity> {
        abstract class BuilderImpl extends a.a.b_2.a_2<LoginPassengerActivity> {
        }
    }
}
