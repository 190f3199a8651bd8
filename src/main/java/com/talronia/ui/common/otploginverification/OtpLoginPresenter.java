/*
 * Drives a screen that verifies a login phone number by OTP, resends the code, changes the number
 * and logs out. Each of the four request methods shows progress on the view, then hands the
 * repository its request with an inner ApiErrorSubscriber. That subscriber's onError hides
 * progress and shows the error text, and its onSuccess casts the response and updates the view and
 * repository. phoneNumber and countryCode are shared state: changeMobileNumber records them before
 * its request, and the change-number callback saves and displays them after success.
 */
package com.talronia.ui.common.otploginverification;

import com.b.common.log.Logger;
import com.talronia.models.ChangeMobileNumberModel;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.ErrorModel;
import com.talronia.networkutil.model.requestmodels.OtpVerificationRequestModel;
import com.talronia.networkutil.model.responsemodels.OtpVerificationResponse;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;
import com.talronia.passenger.R;

public class OtpLoginPresenter implements OtpVerificationContract.OtpVerificationPresenter {

    private final OtpVerificationContract.OtpVerificationView view;
    private final OtpVerificationContract.OtpVerificationDataSource repository;
    /**
     * Set only through saveContactDetails, so both stay null until changeMobileNumber or an
     * outside caller stores them.
     */
    private String phoneNumber;
    private String countryCode;

    public OtpLoginPresenter(OtpVerificationContract.OtpVerificationView view, OtpVerificationContract.OtpVerificationDataSource repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void logout() {
        view.showProgress();
        // The callback given here hides progress, opens the login screen and clears the repository
        // session on success.
        repository.logout(new ResendOtpCallback());
    }

    @Override
    public void changeMobileNumber(ChangeMobileNumberModel changeMobileNumberModel) {
        view.showProgress();
        // Stored before the request so the success callback saves and shows exactly the number
        // that was sent; they remain stored even if the request fails.
        saveContactDetails(changeMobileNumberModel.getPhoneNum(), changeMobileNumberModel.getNumCountryCode());
        repository.changeMobileNumber(changeMobileNumberModel, new ChangeNumberCallback());
    }

    @Override
    public void verifyOtp(OtpVerificationRequestModel otpRequest) {
        view.showProgress();
        repository.verifyOtp(otpRequest, new VerifyOtpCallback());
    }

    @Override
    public void resendOtp() {
        // The boxes are emptied before the request, so the new code is typed into empty fields.
        view.clearOtpFields();
        view.showProgress();
        repository.resendOtp(new ForgotPasswordCallback());
    }

    public void saveContactDetails(String phoneNumber, String countryCode) {
        this.phoneNumber = phoneNumber;
        this.countryCode = countryCode;
    }

    @Override
    public String getStoredToken() {
        return repository.getStoredToken();
    }

    @Override
    public String getRoleId() {
        return repository.getRoleId();
    }

    @Override
    public String getCountryCode() {
        // Returns the code last stored by saveContactDetails, or null if none has been stored yet.
        return countryCode;
    }


    private class VerifyOtpCallback<T extends OtpVerificationResponse> extends ApiErrorSubscriber {

        @Override
        public void onSuccess(Object t) {
            // Unchecked cast: T erases to OtpVerificationResponse, so a response of another type
            // throws ClassCastException at this call.
            handleSuccess((T) t);
        }

        @Override
        public void onError(ErrorModel errorModel) {
            view.hideProgress();
            view.showErrorMessage(errorModel.getMessage());
        }

        public void handleSuccess(T data) {
            view.hideProgress();
            Logger.error(data.getOtpId());
            // The phone is marked verified before the screen is left, so whichever screen opens
            // next sees the flag already set.
            repository.markPhoneVerified(true);
            view.showMessage(R.string.msg_verification_success);
            // A screen opened from profile editing is simply closed; any other caller is sent on
            // to home.
            if (view.isFromEditProfile()) {
                view.closeScreen();
            } else {
                view.navigateToHome();
            }
        }
    }

    private class ForgotPasswordCallback<T extends SuccessResponseModel> extends ApiErrorSubscriber {

        @Override
        public void onSuccess(Object t) {
            handleSuccess((T) t);
        }

        @Override
        public void onError(ErrorModel errorModel) {
            view.hideProgress();
            view.showErrorMessage(errorModel.getMessage());
        }

        public void handleSuccess(T data) {
            view.hideProgress();
            view.hideProgress();
            // Only the first server message is shown, so an empty message list throws here.
            view.showMessage(data.getMessageList().get(0).getMessage());
        }
    }

    private class ChangeNumberCallback<T extends SuccessResponseModel> extends ApiErrorSubscriber {

        @Override
        public void onSuccess(Object t) {
            handleSuccess((T) t);
        }

        @Override
        public void onError(ErrorModel errorModel) {
            view.hideProgress();
            view.showErrorMessage(errorModel.getMessage());
        }

        public void handleSuccess(T data) {
            view.hideProgress();
            view.showMessage(data.getMessageList().get(0).getMessage());
            // Persists the values stored by changeMobileNumber, then shows them, so the view
            // matches what the repository now holds.
            repository.saveMobileNumber(phoneNumber, countryCode);
            view.showMobileNumber(phoneNumber, countryCode);
        }
    }

    private class ResendOtpCallback<T extends SuccessResponseModel> extends ApiErrorSubscriber {

        @Override
        public void onSuccess(Object t) {
            handleSuccess((T) t);
        }

        @Override
        public void onError(ErrorModel errorModel) {
            view.hideProgress();
            view.showErrorMessage(errorModel.getMessage());
        }

        public void handleSuccess(T data) {
            view.hideProgress();
            view.navigateToLogin();
            repository.clearSession();
        }
    }
}
