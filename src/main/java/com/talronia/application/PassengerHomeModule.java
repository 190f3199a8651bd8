package com.talronia.application;

import com.talronia.ui.passenger.home.PassengerHomeActivity;

public abstract class PassengerHomeModule {

    /**
     * Both Builder and BuilderImpl are typed to PassengerHomeActivity; change them together.
     */
    public interface Builder extends a.a.b_2<PassengerHomeActivity> {
        abstract class BuilderImpl extends a.a.b_2.a_2<PassengerHomeActivity> {
        }
    }
}
