/*
 * Wraps the User returned after a profile update, with a getter and a setter.
 */
package com.talronia.networkutil.model.responsemodels;

import com.talronia.models.User;

public class UpdateProfileResponseModel {
    User user;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
