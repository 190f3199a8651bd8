/*
 * Defines the three roles of the referral screen: a data source that loads referral data and
 * cancels pending loads, a presenter driven by the view's lifecycle and share clicks, and a view
 * the presenter updates. In this package attachView is called before onViewReady, and detachView
 * cancels pending loads.
 */
package com.talronia.ui.passenger.refferafriend;

import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.responsemodels.ReferralResponse;

public interface RefferAFriendContract {


    interface ReferralDataSource {

        void loadReferralData(ApiErrorSubscriber<ReferralResponse> subscriber);

        void clearSubscriptions();
    }


    interface RefferAFriendPresenter {

        void onViewReady();

        void attachView(RefferAFriendView refferAFriendView);

        void onShareClicked();

        void detachView();
    }

    interface RefferAFriendView {

        void showProgress();

        void showMessage(String message);

        void hideProgress();

        void showReferralCode(String referralCode);

        /**
         * The presenter appends this package name to its share message.
         */
        String getAppPackageName();

        void showEarnMessage(String message);

        /**
         * The fragment replaces a {code} placeholder in shareText with the last referral code it
         * showed.
         */
        void shareReferral(String shareText);
    }
}
