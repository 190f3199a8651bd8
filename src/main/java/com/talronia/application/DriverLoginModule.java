package com.talronia.application;

import com.talronia.ui.driver.login.DriverLoginActivity;

public abstract class DriverLoginModule {

    /**
     * Both Builder and BuilderImpl are typed to DriverLoginActivity; change them together.
     */
    public interface Builder extends a.a.b_2<DriverLoginActivity> {
        abstract class BuilderImpl extends a.a.b_2.a_2<DriverLoginActivity> {
        }
    }
}
