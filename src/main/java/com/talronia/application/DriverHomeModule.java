package com.talronia.application;

import com.talronia.ui.driver.home.DriverHomeActivity;

public abstract class DriverHomeModule {

    /**
     * Both Builder and BuilderImpl are typed to DriverHomeActivity; change them together.
     */
    public interface Builder extends a.a.b_2<DriverHomeActivity> {
        abstract class BuilderImpl extends a.a.b_2.a_2<DriverHomeActivity> {
        }
    }
}
