/*
 * Fetches the profile with the stored auth token and merges a received User into the stored one.
 * fetchProfile runs the request on the io scheduler and delivers the result to the callback on the
 * main thread. updateUser copies the first and last names, then copies the profile image only when
 * both the received and the stored details exist, and only then saves.
 */
package com.talronia.ui.driver.profile;

import com.talronia.helpers.SessionManager;
import com.talronia.models.User;
import com.talronia.models.UserDetails;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.UserApiService;

public class DriverProfileInteractor implements DriverProfileContract.Interactor {

    private final UserApiService apiService;
    private final SessionManager dataManager;

    DriverProfileInteractor(UserApiService apiService, SessionManager dataManager) {
        this.apiService = apiService;
        this.dataManager = dataManager;
    }

    @Override
    public void fetchProfile(ApiErrorSubscriber<User> callback){
        apiService.getProfileInfo(dataManager.getAuthToken())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    @Override
    public void updateUser(User user) {
        // The names are copied onto the stored user exactly as received, including null values.
        User updatedUser = dataManager.getCurrentUser();
        String firstName = user.getFirstName();
        String lastName = user.getLastName();
        updatedUser.setFirstName(firstName);
        updatedUser.setLastName(lastName);

        UserDetails updatedUserDetailsFromResponse = user.getUserDetails();
        UserDetails existingUserDetails = updatedUser.getUserDetails();
        // If either details object is null, the method returns before saveUser is called.
        if (updatedUserDetailsFromResponse == null || existingUserDetails == null) {
            return;
        }

        //we are updating only profile image url
        existingUserDetails.setProfileImage(updatedUserDetailsFromResponse.getProfileImage());
        updatedUser.setUserDetails(existingUserDetails);

        //Saving the updated user's details to the data manager.
        dataManager.saveUser(updatedUser);
    }
}
