package com.talronia.application;

import com.talronia.ui.driver.rideshare.homeinfo.dialog.RideShareDialogActivity;

public abstract class RideShareDialogModule {

    /**
     * Both Builder and BuilderImpl are typed to RideShareDialogActivity; change them together.
     */
    public interface Builder extends a.a.b_2<RideShareDialogActivity> {
        abstract class BuilderImpl extends a.a.b_2.a_2<RideShareDialogActivity> {
        }
    }
}
