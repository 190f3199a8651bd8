/*
 * Groups the signup view, presenter and model roles; each interface declares no methods.
 */
package com.talronia.ui.driver.signup;

public interface DriverSignupContract {

    interface DriverSignupView {

    }

    interface DriverSignupPresenter {

    }

    interface DriverSignupModel {

    }
}
