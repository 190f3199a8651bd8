/*
 * Drives the referral screen. When the view is ready it shows progress and asks the data source to
 * load. The inner subscriber then hides progress and shows either the earn message and code or the
 * error message. Sharing builds text from a constant message plus the app package name. attachView
 * must come before onViewReady or onShareClicked, since both use the view field unchecked.
 */
package com.talronia.ui.passenger.refferafriend;

import com.talronia.helpers.AppConstants;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.ErrorModel;
import com.talronia.networkutil.model.responsemodels.ReferralResponse;

public class RefferAFriendPresenterImpl implements RefferAFriendContract.RefferAFriendPresenter {

    private RefferAFriendContract.RefferAFriendView view;
    private final RefferAFriendContract.ReferralDataSource dataSource;

    public RefferAFriendPresenterImpl(RefferAFriendContract.ReferralDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * The package name is placed right after the constant, with no separator added.
     */
    private String buildAppLink() {
        return AppConstants.referFriendMessage + this.view.getAppPackageName();
    }

    @Override
    public void onViewReady() {
        view.showProgress();
        // Each load gets its own subscriber, which reports back to whatever view is attached when
        // it completes.
        dataSource.loadReferralData(new ReferralObserver<>());
    }

    @Override
    public void attachView(RefferAFriendContract.RefferAFriendView view) {
        this.view = view;
    }

    @Override
    public void onShareClicked() {
        this.view.shareReferral(buildAppLink());
    }

    /**
     * Drops a referral reply still on its way, so it never reaches a view that is gone.
     */
    @Override
    public void detachView() {
        dataSource.clearSubscriptions();
    }

    /**
     * The callbacks use the presenter's view without a null check; detachView drops a reply that
     * comes after the view is destroyed.
     */
    private class ReferralObserver<T extends ReferralResponse> extends ApiErrorSubscriber {

        public void onReferralLoaded(ReferralResponse referralResponse) {
            view.hideProgress();
            // The earn message is set first. The code comes next because showReferralCode also
            // reveals the content layout.
            view.showEarnMessage(referralResponse.getReferralMessage());
            view.showReferralCode(referralResponse.getReferralCode());
        }

        @Override
        public void onError(ErrorModel baseResponse) {
            view.hideProgress();
            view.showMessage(baseResponse.getMessage());

        }

        @Override
        public void onSuccess(Object o) {
            // The raw-typed subscriber delivers an Object, so this cast throws ClassCastException
            // if the result is not a ReferralResponse.
            onReferralLoaded((ReferralResponse) o);
        }
    }
}
