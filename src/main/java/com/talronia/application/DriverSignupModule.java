package com.talronia.application;

import com.talronia.ui.driver.signup.DriverSignupActivity;

public abstract class DriverSignupModule {

    /**
     * Both Builder and BuilderImpl are typed to DriverSignupActivity; change them together.
     */
    public interface Builder extends a.a.b_2<DriverSignupActivity> {
        abstract class BuilderImpl extends a.a.b_2.a_2<DriverSignupActivity> {
        }
    }
}
