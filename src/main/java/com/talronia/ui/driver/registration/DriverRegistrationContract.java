/*
 * Ties the registration screen's three roles together: the view shows progress and the loaded
 * form, the presenter triggers loading, and the data source fetches pre-sign-up data and supplies
 * the stored token.
 */
package com.talronia.ui.driver.registration;

import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.responsemodels.PreSignUpResponse;

/**
 * Contract between the registration view, its presenter and its data source.
 */
public interface DriverRegistrationContract {
    interface RegistrationView {
        void showProgress();

        void populateForm(PreSignUpResponse preSignUpResponse);

        void hideProgress();
    }

    interface Presenter {
        void loadPreSignUp();

        String getToken();
    }

    interface DataSource {
        String getToken();
        /**
         * The callback gets either the response or an error; DriverRegistrationModel delivers it
         * on the main thread.
         */
        void fetchPreSignUp(ApiErrorSubscriber<PreSignUpResponse> callback);
    }
}
