package com.talronia.ui.common.otpverification;

import a.a_2;

public final class OTPVerificationActivity_MembersInjector
        implements a_2<OTPVerificationActivity> {

    /**
     * The presenter is set directly on the field, and this must run before any click handler
     * reaches presenter.
     */
    public static void injectPresenter(OTPVerificationActivity instance, OtpContract.OtpPresenter presenter) {
        instance.presenter = presenter;
    }
}
