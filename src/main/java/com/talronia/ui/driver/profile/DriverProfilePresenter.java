/*
 * Loads the profile for an attached view. loadProfile shows progress and hands a new callback to
 * the interactor. On success the callback hides progress; for a non-null user it saves the user
 * through the interactor and then shows it. On error it hides progress and shows the message.
 * attachView must come before loadProfile, because view is used at once.
 */
package com.talronia.ui.driver.profile;

import com.talronia.models.User;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.ErrorModel;

public class DriverProfilePresenter implements DriverProfileContract.Presenter {

    private DriverProfileContract.View2 view;
    private DriverProfileContract.Interactor interactor;

    public DriverProfilePresenter(DriverProfileContract.Interactor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void attachView(DriverProfileContract.View2 rootView) {
        this.view = rootView;
    }

    @Override
    public void loadProfile(){
        view.showProgress();
        interactor.fetchProfile(new ProfileCallback());
    }

    private class ProfileCallback<T extends User> extends ApiErrorSubscriber<User>{

        @Override
        public void onSuccess(User user) {
           handleUser(user);
        }

        @Override
        public void onError(ErrorModel errorModel) {
            view.hideProgress();
            view.showError(errorModel.getMessage());
        }

        public void handleUser(User user){
            view.hideProgress();
            if (user != null) {
                interactor.updateUser(user);
                view.showProfile(user);
            }
        }
    }
}
