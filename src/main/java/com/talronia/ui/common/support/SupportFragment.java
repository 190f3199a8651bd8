/*
 * Shows the support contact screen. On attach it registers itself with the injected presenter.
 * When its view is created it binds the views, requests the map asynchronously and asks the
 * presenter to load data. The presenter then calls back to fill in the address, phone, fax and
 * e-mail text and to pin the location on the map. A location that arrives before the map is ready
 * is held in pendingLocation and replayed from onMapReady. Taps on the phone, alternate phone and
 * e-mail labels go to the presenter, which reads the shown text back through the getters and asks
 * this fragment to dial or compose mail.
 */
package com.talronia.ui.common.support;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.talronia.helpers.AppUtils;
import com.talronia.helpers.UiUtils;
import com.talronia.networkutil.model.responsemodels.ContactUsResponse;
import com.talronia.passenger.R;
import com.talronia.ui.common.MapScreenView;

import javax.inject.Inject;

import dagger.android.support.DaggerFragment;

public class SupportFragment extends DaggerFragment implements OnMapReadyCallback, SupportContract.SupportView {

    /**
     * Stays null until onMapReady runs. A location reported before the map is ready is kept and
     * shown once onMapReady runs.
     */
    GoogleMap map;
    /**
     * Holds at most one location; a second call before the map is ready replaces the first.
     */
    private LatLng pendingLocation;
    @Inject
    SupportContract.SupportPresenter presenter;
    @BindView(R.id.txt_addres)
    TextView txtAddress;
    @BindView(R.id.txt_phone_number)
    TextView txtPhoneNumber;
    @BindView(R.id.txt_alternative_phone_number)
    TextView txtAlternativePhoneNumber;
    @BindView(R.id.txt_fax)
    TextView txtFaxNumber;
    @BindView(R.id.txt_email)
    TextView txtEmailAddress;
    @BindView(R.id.constrain_layout)
    ConstraintLayout constraintLayoutParent;
    @BindView(R.id.coordinate_layout)
    CoordinatorLayout coordinatorLayout;
    private Unbinder unbinder;
    /**
     * The host, set only when it implements MapScreenView and cleared on detach; onResume uses it
     * to show the support title and resume the host's map.
     */
    private MapScreenView listener;

    @Override
    public void showLoading() {
        UiUtils.showLoading((Context) getActivity());
    }

    @Override
    public void showMapLocation(LatLng latLng) {

        // The map callback and the network result can arrive in either order, so this guard keeps
        // an early result from dereferencing a null map.
        if (map == null) {
            pendingLocation = latLng;
            return;
        }

        // The marker has an empty title. The first camera move centres on the point; the second
        // sets centre and zoom 15 together, so the final view is the zoomed one.
        map.addMarker(new MarkerOptions().position(latLng).title(""));
        map.moveCamera(CameraUpdateFactory.newLatLng(latLng));

        float zoomLevel = 15f;

        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(latLng).zoom(zoomLevel).build();
        map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    @Override
    public void showSupportData(ContactUsResponse supportData) {

        // The details container is made visible only once data has arrived.
        constraintLayoutParent.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(supportData.getAddressLine1().trim()) && !TextUtils.isEmpty(supportData.getAddressLine2())) {


            txtAddress.setText(
                    "" + supportData.getAddressLine1().trim() + " " + supportData.getAddressLine2());

        } else if (!TextUtils.isEmpty(supportData.getAddressLine1().trim())) {

            txtAddress.setText("" + supportData.getAddressLine1().trim());

        } else if (!TextUtils.isEmpty(supportData.getAddressLine2().trim())) {

            txtAddress.setText("" + supportData.getAddressLine2());

        }

        // Each number is shown as country code, a space and the number, so code "+1" with
        // "5550100" gives "+1 5550100". An empty number leaves the label as it was.
        if (!TextUtils.isEmpty(supportData.getAltPhoneNumber())) {

            txtAlternativePhoneNumber.setText(
                    supportData.getAltNumCountryCode() + " " + supportData.getAltPhoneNumber());

        }

        if (!TextUtils.isEmpty(supportData.getPhoneNumber())) {

            txtPhoneNumber.setText(supportData.getNumCountryCode() + " " + supportData.getPhoneNumber());

        }

        if (!TextUtils.isEmpty(supportData.getFaxNumber())) {
            txtFaxNumber.setText(supportData.getFaxNumber());
        }

        if (!TextUtils.isEmpty(supportData.getEmail())) {
            txtEmailAddress.setText(supportData.getEmail());
        }

    }

    @Override
    public void showMessage(String message) {
        AppUtils.showSnackbar(coordinatorLayout, message, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void hideLoading() {
        UiUtils.dismissProgress();
    }

    @Override
    public void dialPhoneNumber(String phoneNumber) {
        AppUtils.dialPhone(getActivity(),phoneNumber);

    }

    @Override
    public String getPhoneNumber() {
        // Returns the shown label text, country code included, so whatever showSupportData wrote
        // is what gets dialed.
        return txtPhoneNumber.getText().toString();
    }

    @Override
    public void sendEmail(String emailAddress) {

        // ACTION_SENDTO with a bare mailto URI limits the chooser to mail apps, and the address
        // goes in EXTRA_EMAIL as a one-element array.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailAddress});

        try {
            // The chooser has an empty title. If no activity can take the intent, the exception is
            // caught and the tap has no visible effect.
            startActivity(Intent.createChooser(emailIntent, ""));
        } catch (ActivityNotFoundException ex) {
            // no app can handle the e-mail intent; ignored
        }

    }

    @Override
    public String getAlternativePhoneNumber() {
        return txtAlternativePhoneNumber.getText().toString();
    }

    @Override
    public String getEmailAddress() {
        return txtEmailAddress.getText().toString();
    }

    @OnClick(R.id.txt_alternative_phone_number)
    public void onAlternatePhoneNumberClick() {
        presenter.onAlternatePhoneNumberClick();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // attachView runs here, before onViewCreated calls loadSupportData; the presenter
        // dereferences the view there, so it needs this order.
        presenter.attachView(this);

        if (context instanceof MapScreenView) {
            listener = (MapScreenView) context;

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_driver_support, container, false);

        unbinder = ButterKnife.bind(this, view);

        // The map is looked up among the child fragments. If it is absent, onMapReady never runs
        // and any location stays pending.
        SupportMapFragment mapFragment =
                (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_passenger_home);

        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }

        //underline the email,phone number and alternative phone number
        txtPhoneNumber.setPaintFlags(txtPhoneNumber.getPaintFlags() | 8);
        txtAlternativePhoneNumber.setPaintFlags(txtPhoneNumber.getPaintFlags() | 8);
        txtEmailAddress.setPaintFlags(txtPhoneNumber.getPaintFlags() | 8);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings, which nulls the view fields and removes the click
        // listeners; a second unbind throws.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @OnClick(R.id.txt_email)
    public void onEmailClick() {
        presenter.onEmailClick();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map is stored before the pending location is replayed, so showMapLocation draws it
        // instead of queuing it again.
        map = googleMap;

        //disable the map's UI controls
        UiSettings uiSettings = googleMap.getUiSettings();
        uiSettings.setZoomGesturesEnabled(false);
        uiSettings.setCompassEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setMapToolbarEnabled(false);

        if (pendingLocation != null) {
            LatLng latLng = pendingLocation;
            // The location is cleared before the replay so it is drawn only once.
            pendingLocation = null;
            showMapLocation(latLng);
        }
    }

    @OnClick(R.id.txt_phone_number)
    public void onPhoneNumberClick() {
        presenter.onPhoneNumberClick();
    }

    @Override
    public void onResume() {
        super.onResume();
        listener.showMessage(getString(R.string.toolbar_title_support));
        listener.resumeMap();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Loading starts only after the views are bound, because the presenter's callbacks write
        // into the bound fields.
        presenter.loadSupportData();
    }
}
