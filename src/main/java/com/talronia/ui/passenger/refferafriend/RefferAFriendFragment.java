/*
 * Shows the referral screen and carries out the presenter's requests: progress, the earn message
 * and code, snackbar messages and a share chooser. onAttach attaches this fragment as the
 * presenter's view. onCreateView binds the views and then starts the load, and onDestroy cancels
 * it and releases the bindings. The last shown code is kept so the share text can fill its {code}
 * placeholder.
 */
package com.talronia.ui.passenger.refferafriend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talronia.helpers.AppUtils;
import com.talronia.helpers.UiUtils;
import com.talronia.passenger.R;
import com.talronia.ui.common.MapScreenView;

import java.util.Objects;

import javax.inject.Inject;

import dagger.android.support.DaggerFragment;

public class RefferAFriendFragment extends DaggerFragment implements RefferAFriendContract.RefferAFriendView {

    /**
     * Set in onAttach only when the context implements MapScreenView, and cleared in onDetach.
     */
    private MapScreenView toolbarHost;
    private Unbinder unbinder;

    @Inject
    RefferAFriendContract.RefferAFriendPresenter presenter;

    /**
     * Replaced by showReferralCode and read by shareReferral.
     */
    private String referralCode = "";

    @BindView(R.id.txt_refferal_code)
    TextView txtRefferalCode;

    @BindView(R.id.txt_earn_free_ride)
    TextView txtEarnFreeRidemessage;

    @BindView(R.id.coordinate_layout)
    CoordinatorLayout coordinatorLayout;

    @BindView(R.id.constrain_layout)
    ConstraintLayout constraintLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reffer_afriend, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Views are bound before the load starts because the load's callbacks write to these bound
        // views.
        this.presenter.onViewReady();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach is where DaggerFragment injects the presenter, so it has to run before
        // attachView uses that field.
        super.onAttach(context);
        this.presenter.attachView(this);

        if (context instanceof MapScreenView) {
            toolbarHost = (MapScreenView) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        toolbarHost = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a pending load before releasing the views, so a late reply never writes to
        // unbound views.
        presenter.detachView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Sets the screen title through the host. toolbarHost is set only when the host implements
        // MapScreenView.
        toolbarHost.showMessage(getString(R.string.toolbar_title_refer_a_friend));

    }

    @Override
    public void showProgress() {
        UiUtils.showLoading(getContext());
    }

    @Override
    public void showMessage(String message) {
        AppUtils.showSnackbar(coordinatorLayout, message, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void hideProgress() {
        UiUtils.dismissProgress();
    }

    @Override
    public void showReferralCode(String referralCode) {
        // Makes the content layout visible once a code arrives, then stores the code for sharing.
        constraintLayout.setVisibility(View.VISIBLE);
        this.txtRefferalCode.setText(referralCode);
        this.referralCode = referralCode;
    }

    @Override
    public String getAppPackageName() {
        // requireNonNull throws if the fragment is no longer attached to an activity.
        return Objects.requireNonNull(getActivity()).getApplicationContext().getPackageName();
    }

    @Override
    public void showEarnMessage(String message) {
        this.txtEarnFreeRidemessage.setText(message);
    }

    @Override
    public void shareReferral(String shareText) {
        // Fills the placeholder; for example, "Use {code}" with code "AB12" becomes "Use AB12".
        shareText = shareText.replace("{code}", this.referralCode);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, shareText);
        intent.putExtra(Intent.EXTRA_SUBJECT, getActivity().getString(R.string.refer_n_earn));
        // Wrapping the intent in a chooser, titled with the invite string, lets the user pick the
        // app that receives it.
        startActivity(Intent.createChooser(intent, getResources().getString(R.string.reffer_friend_invite_friends)));
    }

    /**
     * The binding class wires this to the invite button. The presenter builds the text and calls
     * shareReferral back.
     */
    @OnClick(R.id.btn_invite_friends)
    void inviteFriendsClick() {
        this.presenter.onShareClicked();
    }
}
