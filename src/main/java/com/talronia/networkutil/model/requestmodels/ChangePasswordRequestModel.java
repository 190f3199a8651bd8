/*
 * Old and new password, set separately and never read back in the shown code.
 */
package com.talronia.networkutil.model.requestmodels;

public class ChangePasswordRequestModel {

    private String oldPassword;

    private String newPassword;

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
