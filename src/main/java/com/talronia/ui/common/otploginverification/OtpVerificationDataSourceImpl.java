/*
 * Carries out the OTP screen's work against UserApiService and SessionManager. Each network method
 * attaches the session access token, runs the request on the io scheduler and delivers the result
 * to the given callback on the Android main thread, so callbacks may update views. The remaining
 * methods read or rewrite the stored session user, or pass token and role lookups straight to the
 * session.
 */
package com.talronia.ui.common.otploginverification;

import com.google.gson.Gson;
import com.talronia.helpers.SessionManager;
import com.talronia.models.ChangeMobileNumberModel;
import com.talronia.models.User;
import com.talronia.networkutil.ApiCallback;
import com.talronia.networkutil.UserApiService;
import com.talronia.networkutil.model.requestmodels.OtpVerificationRequestModel;
import com.talronia.networkutil.model.responsemodels.OtpVerificationResponse;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;

import rx.android.schedulers.AndroidSchedulers;

//Outp verification data source implement class
public class OtpVerificationDataSourceImpl
        implements OtpVerificationContract.OtpVerificationDataSource {

    private final UserApiService apiService;
    /**
     * Source of the access token for every request and holder of the stored user.
     */
    private final SessionManager session;
    private Gson gson;

    public OtpVerificationDataSourceImpl(UserApiService apiService, SessionManager session) {
        this.apiService = apiService;
        this.session = session;
        this.gson = new Gson();
    }

    /**
     * The callback is handed straight to subscribe, so success and error both arrive through it.
     */
    @Override
    public void verifyOtp(final OtpVerificationRequestModel params,
                          final ApiCallback<OtpVerificationResponse> callback) {
        // Send the call for OTP verification
        apiService.otpLoginVerficationApi(session.getAccessToken(), params)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    //clearSession is used to destroy the stored all local session value
    @Override
    public void clearSession() {
        // Only the local session is cleared; no request is made.
        session.clearSession();
    }

    @Override
    public void changeMobileNumber(final ChangeMobileNumberModel params,
                                   final ApiCallback<SuccessResponseModel> callback) {
        // Send the call to API for change mobile number
        apiService.changeMobileNumberApi(session.getAccessToken(), params)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    @Override
    public void resendOtp(ApiCallback<SuccessResponseModel> callback) {
        // Send the call to API for resend OTP
        apiService.resendOtp(session.getAccessToken())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    @Override
    public void saveMobileNumber(String mobileNumber, String countryCode) {
        // Read-modify-write of the whole stored user: only the phone number and country code
        // change, and other user fields are saved back as they were.
        final User user = session.getUser();
        user.setPhoneNum(mobileNumber);
        user.setNumCountryCode(countryCode);

        session.saveUser(user);
    }

    @Override
    public void markPhoneVerified(boolean verified) {
        // Same read-modify-write as saveMobileNumber, changing only the verified flag.
        final User user = session.getUser();
        user.setPhoneNumVerified(verified);

        session.saveUser(user);
    }

    @Override
    public String getStoredToken() {
        return session.getStoredToken();
    }

    @Override
    public String getRoleId() {
        // This session value is what the screen sends with the code at submit time.
        return session.getRoleId();
    }

    @Override
    public void logout(ApiCallback<SuccessResponseModel> callback) {
        // Only calls the API; clearing the local session is the separate clearSession call.
        apiService.callUserLogoutApi(session.getAccessToken())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }
}
