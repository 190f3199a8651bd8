/*
 * Signup model that has no members, since its contract requires none.
 */
package com.talronia.ui.driver.signup;

public class DriverSignupModelImpl implements DriverSignupContract.DriverSignupModel {
}
