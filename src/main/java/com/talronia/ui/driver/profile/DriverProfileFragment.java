/*
 * Fragment that shows the driver's profile. onCreate attaches the fragment to the presenter and
 * starts the load, which can finish before or after onCreateView binds the views. showProfile
 * fills the name, email, phone, vehicle type, rating and picture from a User, and showError shows
 * a snackbar; both return early while the views are unbound. The host is cast to
 * DriverHomeActivity to switch the toolbar style on create, resume and pause. It is also kept as a
 * MapScreenView, used to show the screen title.
 */
package com.talronia.ui.driver.profile;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.talronia.customview.RoundedImageViewWithBorder;
import com.talronia.helpers.AppUtils;
import com.talronia.helpers.ImageLoader;
import com.talronia.helpers.SessionManager;
import com.talronia.helpers.UiUtils;
import com.talronia.models.User;
import com.talronia.passenger.R;
import com.talronia.ui.common.MapScreenView;
import com.talronia.ui.driver.home.DriverHomeActivity;

import javax.inject.Inject;

public class DriverProfileFragment extends dagger.android.support.DaggerFragment implements DriverProfileContract.View2 {

    @BindView(R.id.et_first_name)
    TextView etFirstName;
    @BindView(R.id.et_last_name)
    TextView etLastName;
    @BindView(R.id.txt_phone_number)
    TextView txtPhoneNumber;

    @BindView(R.id.txt_email)
    TextView txtEmail;

    @BindView(R.id.txt_vehicle_type)
    TextView txtVehicleType;

    @BindView(R.id.coordinate_layout)
    CoordinatorLayout coordinatorLayout;

    @BindView(R.id.img_driver_signup_profile)
    RoundedImageViewWithBorder profileImage;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.ratingBar)
    RatingBar ratingBarDriver;

    @BindView(R.id.txt_ratings)
    TextView txtRating;

    @Inject
    SessionManager dataManager;
    @Inject
    DriverProfileContract.Presenter presenter;
    /**
     * Set in onAttach when the host implements MapScreenView, and cleared in onDetach.
     */
    private MapScreenView listener;
    private Unbinder unbinder;

    public DriverProfileFragment() {
        // Required empty public constructor
    }

    @Override
    public void showProgress() {
        UiUtils.showLoading((Context) getActivity());
    }

    @Override
    public void showProfile(User user) {

        // Bound fields are null once unbind has run, so a late response is ignored.
        if (etFirstName == null) {
            return;
        }

        // Each text field is set only for a non-null value, so a missing value keeps whatever text
        // the layout or an earlier call left.
        if (user.getFirstName() != null) {
            etFirstName.setText(user.getFirstName());

        }

        if (user.getLastName() != null) {
            etLastName.setText(user.getLastName());
        }

        if (user.getEmail() != null) {
            txtEmail.setText(user.getEmail());
        }

        if (user.getPhoneNum() != null) {
            // Joins the country code and the number with a space; for example, "+1" and "5550100"
            // become "+1 5550100".
            txtPhoneNumber.setText(user.getNumCountryCode() + " " + user.getPhoneNum());
        }

        if (user.getVehicle() != null) {
            txtVehicleType.setText(user.getVehicle().getVehicleType());
        }

        // Sets the bar and the label from the same value; Float.toString gives 4.5f as "4.5" and
        // 4f as "4.0".
        ratingBarDriver.setRating(user.getAverageRating());
        txtRating.setText("" + Float.toString(user.getAverageRating()));

        // Requests the picture only for a non-empty file name; otherwise the default drawable is
        // set directly and no progress bar is shown.
        if(user.getUserDetails().getProfileImage() != null && !user.getUserDetails().getProfileImage().isEmpty()){
            // Shown before the request starts and hidden by whichever listener callback fires, on
            // success or on failure.
            progressBar.setVisibility(View.VISIBLE);

            String TENANT_ID = "YOUR_TENANT_ID";
            String ROOT_URL = getString(R.string.api_base_url);

            // Appends "file/" and the file name to the API base URL, so the base URL resource must
            // end with a slash; a base ending in "/api/" and the name "a.jpg" give
            // ".../api/file/a.jpg".
            String profileImageUrl = ROOT_URL + "file/"+ user.getUserDetails().getProfileImage();

            ImageLoader.getInstance().load(getContext(), profileImage,
                    profileImageUrl, R.drawable.img_signup_default_profile, new RequestListener() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                            // The request can finish after onDestroy has unbound the views, hence
                            // the null check. Returning false lets Glide carry on with its own
                            // handling of the target, such as showing the loaded image or the
                            // fallback.
                            if(progressBar != null)
                                progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            if(progressBar != null)
                                progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    });
        }
        else {
            profileImage.setImageResource(R.drawable.img_signup_default_profile);
        }
    }

    @Override
    public void showError(String message) {
        // Bound fields are null once unbind has run, so a late error is ignored.
        if (coordinatorLayout == null) {
            return;
        }
        AppUtils.showSnackbar(coordinatorLayout, message, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void hideProgress() {
        UiUtils.dismissProgress();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MapScreenView) {
            listener = (MapScreenView) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The load starts here, before onCreateView, so a fast reply may find the bound fields
        // still null; showProfile and showError return early in that case.
        presenter.attachView(this);
        presenter.loadProfile();
        ((DriverHomeActivity)getActivity()).applyAccentToolbar();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_driver_profile, container, false);
        // Sets every @BindView field; they stay set until unbind runs in onDestroy.
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding in onDestroy rather than onDestroyView keeps the fields pointing at the old
        // views between those two calls.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference so the fragment does not hold on to the activity after
        // detaching.
        listener = null;
    }

    @Override
    public void onPause() {
        // Restores the default toolbar that onCreate and onResume switch to the accent style, so
        // the accent style lasts only while this fragment is in front.
        super.onPause();
        ((DriverHomeActivity) getActivity()).applyDefaultToolbar();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the profile title in upper case through the host; toUpperCase follows the default
        // locale, so "Profile" becomes "PROFILE".
        listener.showMessage(getString(R.string.profile).toUpperCase());
        ((DriverHomeActivity) getActivity()).applyAccentToolbar();
    }
}
