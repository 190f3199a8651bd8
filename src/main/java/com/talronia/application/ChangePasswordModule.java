package com.talronia.application;

import com.talronia.ui.common.changepassword.ChangePasswordActivity;

public abstract class ChangePasswordModule {

    /**
     * Both Builder and BuilderImpl are typed to ChangePasswordActivity; change them together.
     */
    public interface Builder extends a.a.b_2<ChangePasswordActivity> {
        abstract class BuilderImpl extends a.a.b_2.a_2<ChangePasswordActivity> {
        }
    }
}
