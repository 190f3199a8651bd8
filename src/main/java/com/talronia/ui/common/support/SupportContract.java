/*
 * Defines the three roles of the support screen. The data source fetches contact details and
 * reports through an ApiErrorSubscriber. The presenter turns that result and user taps into calls
 * on the view. The view renders text, a map pin and messages, and hands its shown values back for
 * dialing or e-mail.
 */
package com.talronia.ui.common.support;

import com.google.android.gms.maps.model.LatLng;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.responsemodels.ContactUsResponse;

public interface SupportContract {

    interface SupportView {
        void showLoading();

        void showMapLocation(LatLng latLng);

        void showSupportData(ContactUsResponse supportData);

        void showMessage(String message);

        void hideLoading();

        void dialPhoneNumber(String phoneNumber);
        String getPhoneNumber();

        void sendEmail(String emailAddress);

        String getAlternativePhoneNumber();

        String getEmailAddress();
    }

    interface SupportDataSource {
        void fetchSupportData(ApiErrorSubscriber<ContactUsResponse> apiErrorSubscriber);
    }

    interface SupportPresenter {
        void loadSupportData();

        void attachView(SupportView supportView);

        void onPhoneNumberClick();

        void onAlternatePhoneNumberClick();
        void onEmailClick();
    }
}
