/*
 * Stores the view passed at construction; the empty presenter contract requires no methods of it.
 */
package com.talronia.ui.driver.signup;

public class DriverSignupPresenterImpl implements DriverSignupContract.DriverSignupPresenter {

    private DriverSignupContract.DriverSignupView view;

    public DriverSignupPresenterImpl(DriverSignupContract.DriverSignupView view, DriverSignupContract.DriverSignupModel model) {
        this.view = view;
    }


}
