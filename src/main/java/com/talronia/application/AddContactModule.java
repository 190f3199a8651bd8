package com.talronia.application;

import com.talronia.ui.common.emergencycontact.AddContactActivity;

public abstract class AddContactModule {

    /**
     * Both Builder and BuilderImpl are typed to AddContactActivity; change them together.
     */
    public interface Builder extends a.a.b_2<AddContactActivity> {
        abstract class BuilderImpl extends a.a.b_2.a_2<AddContactActivity> {
        }
    }
}
