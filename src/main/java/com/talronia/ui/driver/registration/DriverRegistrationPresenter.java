/*
 * Drives the screen's single load: loadPreSignUp shows progress and asks the data source for
 * pre-sign-up data, passing an inner subscriber that reports back to the view. On success the view
 * hides progress and then receives the response. On error only progress is hidden, so the form
 * stays unpopulated.
 */
package com.talronia.ui.driver.registration;

import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.ErrorModel;
import com.talronia.networkutil.model.responsemodels.PreSignUpResponse;

public class DriverRegistrationPresenter implements DriverRegistrationContract.Presenter {

    private final DriverRegistrationContract.RegistrationView view;
    private final DriverRegistrationContract.DataSource model;

    public DriverRegistrationPresenter(DriverRegistrationContract.RegistrationView view, DriverRegistrationContract.DataSource model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void loadPreSignUp() {
        // Progress is shown before the fetch starts, so the callback's hideProgress always has
        // something to dismiss.
        view.showProgress();
        model.fetchPreSignUp(new ResponseCallback<>());
    }

    @Override
    public String getToken() {
        return model.getToken();
    }

    private class ResponseCallback<T extends PreSignUpResponse> extends ApiErrorSubscriber {

        public void handleResponse(PreSignUpResponse response) {
            view.hideProgress();
            view.populateForm(response);
        }


        @Override
        public void onError(ErrorModel errorModel) {
            view.hideProgress();
        }

        @Override
        public void onSuccess(Object response) {
            // Casts the raw result, so a value that is not a PreSignUpResponse would throw
            // ClassCastException here.
            handleResponse((PreSignUpResponse) response);
        }
    }
}
