/*
 * Mutable request bean for a forgotten-password request, filled through its setters and read
 * through its getters; any field not set stays null.
 */
package com.talronia.ui.common.forgotpassword.model;

import com.google.gson.annotations.SerializedName;

public class ForgetPasswordRequestModel {

  /**
   * Gson reads and writes this field under the JSON key "email" rather than "emailId", while the
   * other three fields keep their Java names as keys.
   */
  @SerializedName("email")  private String emailId;
  private String numCountryCode;
  private String phoneNum;
  private String roleId;

  public String getEmailId() {
    return emailId;
  }

  public String getNumCountryCode() {
    return numCountryCode;
  }

  public String getPhoneNum() {
    return phoneNum;
  }

  public String getRoleId() {
    return roleId;
  }

  public void setEmailId(String emailId) {
    this.emailId = emailId;
  }

  public void setNumCountryCode(String numCountryCode) {
    this.numCountryCode = numCountryCode;
  }

  public void setPhoneNum(String phoneNum) {
    this.phoneNum = phoneNum;
  }

  public void setRoleId(String roleId) {
    this.roleId = roleId;
  }
}
