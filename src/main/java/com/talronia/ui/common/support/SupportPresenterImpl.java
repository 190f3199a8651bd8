/*
 * Connects the support view to the data source. loadSupportData shows a spinner and hands a
 * SupportDataCallback to the data source. On success the callback hides the spinner, fills the
 * view and pins the returned coordinates. On error it hides the spinner and shows the error text.
 * The tap handlers read the text the view shows and pass it back for dialing or e-mail.
 */
package com.talronia.ui.common.support;

import com.google.android.gms.maps.model.LatLng;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.ErrorModel;
import com.talronia.networkutil.model.responsemodels.ContactUsResponse;

public class SupportPresenterImpl implements SupportContract.SupportPresenter {

    private final SupportContract.SupportDataSource dataSource;
    /**
     * Set by attachView and never cleared. Every method here dereferences it, so attachView must
     * run first.
     */
    private SupportContract.SupportView view;

    SupportPresenterImpl(SupportContract.SupportDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void loadSupportData() {
        view.showLoading();
        dataSource.fetchSupportData(new SupportDataCallback<>());
    }


    @Override
    public void attachView(SupportContract.SupportView view) {
        this.view = view;
    }

    @Override
    public void onPhoneNumberClick() {
        view.dialPhoneNumber(view.getPhoneNumber());
    }

    @Override
    public void onAlternatePhoneNumberClick() {
        view.dialPhoneNumber(view.getAlternativePhoneNumber());
    }

    @Override
    public void onEmailClick() {
        view.sendEmail(view.getEmailAddress());
    }

    class SupportDataCallback<T extends ContactUsResponse> extends ApiErrorSubscriber {

        @Override
        public void onSuccess(Object response) {
            // The subscriber is untyped, so the result arrives as Object and is cast, and a
            // response of any other type throws ClassCastException.
            handleSupportData((ContactUsResponse) response);
        }

        public void handleSupportData(ContactUsResponse supportData) {
            view.hideLoading();
            // The spinner is hidden before the null check, so a null response still ends loading
            // and leaves the screen unchanged.
            if (supportData == null) {
                return;
            }
            view.showSupportData(supportData);

            LatLng latLng = new LatLng(supportData.getLatitude(), supportData.getLongitude());
            view.showMapLocation(latLng);

        }

        @Override
        public void onError(ErrorModel message) {
            view.hideLoading();
            view.showMessage(message.getMessage());
        }
    }
}
