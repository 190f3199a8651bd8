/*
 * Builds the signup parts: provideModel returns a new DriverSignupModelImpl on each call, and
 * providePresenter passes the view and model into DriverSignupPresenterImpl.
 */
package com.talronia.ui.driver.signup;

public class DriverSignupModule {

    public DriverSignupContract.DriverSignupModel provideModel() {
        return new DriverSignupModelImpl();
    }

    public DriverSignupContract.DriverSignupPresenter providePresenter(
            DriverSignupContract.DriverSignupView view, DriverSignupContract.DriverSignupModel model) {
        return new DriverSignupPresenterImpl(view, model);
    }
}
