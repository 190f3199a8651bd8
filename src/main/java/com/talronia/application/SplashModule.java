package com.talronia.application;

import com.talronia.ui.common.splashscreen.SplashActivity;

public abstract class SplashModule {

    /**
     * Both Builder and BuilderImpl are typed to SplashActivity; change them together.
     */
    public interface Builder extends a.a.b_2<SplashActivity> {
        abstract class BuilderImpl extends a.a.b_2.a_2<SplashActivity> {
        }
    }
}
