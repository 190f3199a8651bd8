/*
 * Declares the profile screen's roles. The view shows progress, errors and a User. The presenter
 * loads the profile. The interactor fetches the profile and stores updates to the user.
 */
package com.talronia.ui.driver.profile;

import com.talronia.models.User;
import com.talronia.networkutil.ApiErrorSubscriber;

public class DriverProfileContract {

    interface View2 {

        void showProgress();

        void showError(String message);

        void showProfile(User user);

        void hideProgress();
    }

    public interface Presenter {

        void attachView(DriverProfileContract.View2 rootView);

        void loadProfile();
    }
    public interface Interactor{
        void fetchProfile(ApiErrorSubscriber<User> apiErrorSubscriber);

        void updateUser(User user);
    }
}
