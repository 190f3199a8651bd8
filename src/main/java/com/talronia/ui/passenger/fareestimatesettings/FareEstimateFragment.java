/*
 * Shows the fare estimate form: pick-up and drop addresses, a vehicle type spinner and, after
 * calculation, the estimated charge with a fare breakdown. Taps go to the injected presenter,
 * which calls back through the FareEstimateView methods. The fragment keeps a BookingRequestModel
 * that location picker results and spinner selections fill in, and the fare and ride-share request
 * models are built from it. Each change of pick-up, drop or vehicle hides the breakdown and blanks
 * the charge, so an old estimate is not left beside new inputs.
 */
package com.talronia.ui.passenger.fareestimatesettings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talronia.helpers.AppUtils;
import com.talronia.helpers.UiUtils;
import com.talronia.helpers.VehicleIcons;
import com.talronia.models.VehicleTypeFareInfoModel;
import com.talronia.networkutil.model.requestmodels.BookingRequestModel;
import com.talronia.networkutil.model.requestmodels.FareEstimateRequestModel;
import com.talronia.networkutil.model.responsemodels.FareEstimateResponseModel;
import com.talronia.networkutil.model.responsemodels.MetaDataResponse;
import com.talronia.networkutil.model.responsemodels.VehicleTypeList;
import com.talronia.passenger.R;
import com.talronia.ui.common.MapScreenView;
import com.talronia.ui.common.picdroplocation.PickDropLocationActivity;
import com.talronia.ui.passenger.fareestimatesettings.a.VehicleTypeAdapter2;
import com.talronia.ui.passenger.ridesharebooking.models.RideShareFareEstimateRequestModel;
import com.talronia.ui.passenger.ridesharebooking.models.RideShareFareEstimateResponseModel;
import com.talronia.ui.passenger.ridesharebooking.models.RideshareEstimateDtoList;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class FareEstimateFragment extends dagger.android.support.DaggerFragment implements FareEstimateContract.FareEstimateView {
    /**
     * Assigned in onCreateView, then changed by location results and spinner selection. It is null
     * until the view is first created.
     */
    BookingRequestModel bookingRequest;
    /**
     * Null when the host is not a MapScreenView, and again after onDetach.
     */
    MapScreenView host;
    @Inject
    public FareEstimateContract.FareEstimatePresenter presenter;
    @BindView(R.id.scroll_view_fare_breakdown)
    ScrollView scrollViewFareBreakdown;
    @BindView(R.id.txt_fare_pick_up_address)
    TextView txtPickUpAddress;
    @BindView(R.id.txt_fare_drop_address)
    TextView txtDropAddress;
    @BindView(R.id.spinner_select_car)
    Spinner spinnerSelectCar;
    @BindView(R.id.txt_estimated_charge_value)
    TextView txtEstimatedChargeValue;
    @BindView(R.id.txt_initial_fare_value)
    TextView txtInitialFareValue;
    @BindView(R.id.txt_initial_distance_value)
    TextView txtInitialDistanceValue;
    @BindView(R.id.txt_per_km_fare_value)
    TextView txtPerKmFareValue;
    @BindView(R.id.txt_per_min_fare_value)
    TextView txtPerMinFareValue;
    @BindView(R.id.txt_per_km_fare_label)
    TextView txtPerKmFareLabel;
    @BindView(R.id.img_car_type)
    ImageView imgCarType;
    @BindView(R.id.img_car_in_circle)
    ImageView imgCarInCircle;

    private Unbinder unbinder;

    private void setEstimatedCharge(String estimateFare) {
        txtEstimatedChargeValue.setText(estimateFare);
    }

    /**
     * Hides the breakdown and sets the charge to the blank-space string resource rather than an
     * empty string.
     */
    private void hideFareBreakdown() {
        scrollViewFareBreakdown.setVisibility(View.GONE);
        setEstimatedCharge(getActivity().getResources().getString(R.string.blank_space));
    }

    /**
     * The hosting activity: the passenger home or FareEstimateActivity.
     */
    private Activity getHomeActivity() {
        return getActivity();
    }

    @Override
    public void showLoader() {
        UiUtils.showLoading((Context) getActivity());
    }

    @Override
    public void showMessage(int message) {
        AppUtils.showSnackbar(getView(), getString(message),
                Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showFareEstimate(FareEstimateResponseModel estimate) {
        VehicleTypeFareInfoModel fareDetail = estimate.getVehicleTypeFareInfoModel();
        // The label resource is a format string. The session's distance unit fills its
        // placeholder, so the per-distance label matches the configured unit.
        String perMileFareLabel = String.format(getString(R.string.label_per_km_fare), presenter.getSession().getDistanceUnit());
        txtPerKmFareLabel.setText(perMileFareLabel);

        // Concatenating with an empty string converts the value to text; a null getter result
        // becomes the text "null".
        setEstimatedCharge(estimate.getEstimateFareWithoutDiscountString() + "");
        // Breakdown values are shown exactly as returned, with no formatting here.
        txtInitialFareValue.setText(fareDetail.getBaseFare());
        txtInitialDistanceValue.setText(estimate.getFreeDistance());
        txtPerKmFareValue.setText(fareDetail.getPerKmMileFare());
        txtPerMinFareValue.setText(fareDetail.getPerMinuteFare());
        // The breakdown becomes visible only here, on a regular estimate. showError and each input
        // change hide it again.
        scrollViewFareBreakdown.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRideShareFareEstimate(RideShareFareEstimateResponseModel estimate) {
        // Only the first ride-share estimate entry is shown. The list must be non-empty, or get(0)
        // throws.
        RideshareEstimateDtoList estimatedFareDetail = estimate.getRideshareEstimateDtoLists().get(0);
        // The charge reads as the fare followed by the one-seat message. Breakdown visibility is
        // left as it was.
        setEstimatedCharge(estimatedFareDetail.getEstimateFareWithoutDiscountString().toString() + " " +
                getActivity().getResources().getString(R.string.msg_one_seat));
    }

    @Override
    public void showError(String error) {
        AppUtils.showSnackbar(getView(), error, Snackbar.LENGTH_SHORT);
        // An error also clears any earlier estimate, so the charge does not keep showing a
        // previous result.
        hideFareBreakdown();
    }

    @Override
    public void showVehicleTypes(List<VehicleTypeList> vehicleTypes) {
        // The adapter is rebuilt from the given list on each call. The listener captures
        // vehicleTypes, so spinner positions index straight into it.
        VehicleTypeAdapter2 vehicleTypeAdapter2 = new VehicleTypeAdapter2(getHomeActivity(), R.layout.item_car_type, R.id.txt_car_type, vehicleTypes);
        spinnerSelectCar.setAdapter(vehicleTypeAdapter2);
        vehicleTypeAdapter2.notifyDataSetChanged();
        spinnerSelectCar.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Records the chosen type's id on the booking request; getFareEstimateRequest and
                // getRideShareFareEstimateRequest both copy it. Both images then show that type's
                // icon.
                bookingRequest.setVehicleTypeId(vehicleTypes.get(position).getId());
                imgCarType.setImageResource(VehicleIcons.getIconResource(vehicleTypes.get(position).getVehicleTypeIconName()));
                imgCarInCircle.setImageResource(VehicleIcons.getIconResource(vehicleTypes.get(position).getVehicleTypeIconName()));

                // A Spinner also reports its initial selection, so the first type's id is set and
                // the breakdown hidden without any tap.
                hideFareBreakdown();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void hideLoader() {
        UiUtils.dismissProgress();
    }

    @Override
    public void openPickUpLocation() {
        // The picker receives the current drop coordinates. Request code 120 marks the result as a
        // pick-up in onActivityResult.
        Intent intent = new Intent(getActivity(), PickDropLocationActivity.class);
        intent.putExtra("location_type", "PICK UP");
        intent.putExtra("drop_up_lat", bookingRequest.getDestinationLatitude());
        intent.putExtra("drop_up_long", bookingRequest.getDestinationLongitude());
        startActivityForResult(intent, 120);
    }

    @Override
    public void openDropLocation() {
        Intent intent = new Intent(getActivity(), PickDropLocationActivity.class);
        // A drop can only be chosen after a pick-up. Null or zero coordinates show the
        // valid-pick-up message instead of opening the picker. Zero counts as unset because
        // onActivityResult stores 0 when a result has no coordinates.
        if (bookingRequest != null && bookingRequest.getSourceLatitude() != null && bookingRequest.getSourceLongitude() != null &&
                bookingRequest.getSourceLatitude() != 0 && bookingRequest.getSourceLongitude() != 0) {
            intent.putExtra("pic_up_lat",bookingRequest.getSourceLatitude());
            intent.putExtra("pic_up_long",bookingRequest.getSourceLongitude());
            intent.putExtra("location_type", "DESTINATION");
            // Request code 121 marks the result as a drop location in onActivityResult.
            startActivityForResult(intent, 121);
        } else {
            showMessage(R.string.valid_picup);
        }
    }

    @Override
    public FareEstimateRequestModel getFareEstimateRequest() {
        // Copies the four coordinates and the vehicle id from bookingRequest into a new model on
        // every call.
        FareEstimateRequestModel fareEstimateRequest = new FareEstimateRequestModel();
        fareEstimateRequest.setSourceLatitude(bookingRequest.getSourceLatitude());
        fareEstimateRequest.setSourceLongitude(bookingRequest.getSourceLongitude());
        fareEstimateRequest.setDestinationLatitude(bookingRequest.getDestinationLatitude());
        fareEstimateRequest.setDestinationLongitude(bookingRequest.getDestinationLongitude());
        fareEstimateRequest.setVehicleTypeId(bookingRequest.getVehicleTypeId());

        return fareEstimateRequest;
    }

    @Override
    public BookingRequestModel getBookingRequest() {
        // Returns the fragment's own model, not a copy, so edits by the caller change the
        // fragment's state.
        return bookingRequest;
    }

    @Override
    public RideShareFareEstimateRequestModel getRideShareFareEstimateRequest() {
        RideShareFareEstimateRequestModel rideShareFareEstimateRequestModel = new RideShareFareEstimateRequestModel();
        rideShareFareEstimateRequestModel.setSourceLatitude(bookingRequest.getSourceLatitude());
        rideShareFareEstimateRequestModel.setSourceLongitude(bookingRequest.getSourceLongitude());
        rideShareFareEstimateRequestModel.setDestinationLatitude(bookingRequest.getDestinationLatitude());
        rideShareFareEstimateRequestModel.setDestinationLongitude(bookingRequest.getDestinationLongitude());
        rideShareFareEstimateRequestModel.setVehicleTypeId(bookingRequest.getVehicleTypeId());
        // Unlike getFareEstimateRequest, this flags the request as ride-share and may carry a
        // service type id.
        rideShareFareEstimateRequestModel.setRideShareService(true);


        MetaDataResponse metaDataResponse = presenter.getSession().getMetaData();
        // The id from the first metadata entry is set only when metadata exists, the list is
        // non-empty and the id is non-empty. Otherwise the request keeps no service type id.
        if (metaDataResponse != null && metaDataResponse.getServiceTypeList().size() > 0
                && !TextUtils.isEmpty(metaDataResponse.getServiceTypeList().get(0).getId())) {
            rideShareFareEstimateRequestModel.setServiceTypeId(metaDataResponse.getServiceTypeList().get(0).getId());
        }

        return rideShareFareEstimateRequestModel;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the addresses and the booking request unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 120:
                    txtPickUpAddress.setText(data.getStringExtra("address"));
                    // Missing coordinates default to 0, which openDropLocation then treats as no
                    // pick-up.
                    bookingRequest.setSourceLatitude(data.getDoubleExtra("latitude", 00));
                    bookingRequest.setSourceLongitude(data.getDoubleExtra("longitude", 00));
                    bookingRequest.setPickupLocationName(data.getStringExtra("address"));
                    // A new pick-up invalidates any estimate on screen.
                    hideFareBreakdown();
                    break;

                case 121:
                    txtDropAddress.setText(data.getStringExtra("address"));
                    // Same handling as the pick-up case, but for the destination fields.
                    bookingRequest.setDestinationLatitude(data.getDoubleExtra("latitude", 00));
                    bookingRequest.setDestinationLongitude(data.getDoubleExtra("longitude", 00));
                    bookingRequest.setDropLocationName(data.getStringExtra("address"));
                    hideFareBreakdown();
                    break;
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // DaggerFragment's super.onAttach injects the presenter, so attachView must come after it.
        presenter.attachView(this);

        // Only a MapScreenView host (the passenger home) takes the title and pauses its map in
        // onResume; FareEstimateActivity has its own toolbar and leaves host null.
        if (context instanceof MapScreenView) {
            host = (MapScreenView) context;
        }
    }

    @OnClick(R.id.btn_calculate_fare)
    void onCalculateFareClicked() {
        presenter.calculateFare();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fare_estimate, container, false);
        // Views are bound before presenter.initialise, so any view callback it makes finds them
        // bound.
        unbinder = ButterKnife.bind(this, view);
        presenter.initialise();
        // This is the only assignment of bookingRequest, and it runs after initialise. A recreated
        // view gets a fresh model, so earlier selections are dropped.
        bookingRequest = new BookingRequestModel();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view references and click listeners bound in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Cleared so the fragment holds no reference to a detached host.
        host = null;
    }

    @OnClick(R.id.txt_fare_drop_address)
    void onDropAddressClicked() {
        presenter.onDropAddressClicked();
    }

    @OnClick(R.id.txt_fare_pick_up_address)
    void onPickUpAddressClicked() {
        presenter.onPickUpAddressClicked();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (host != null) {
            // requireNonNull makes a missing activity fail here with a NullPointerException.
            host.showMessage(Objects.requireNonNull(getActivity()).getResources().getString(R.string.toolbar_title_fare_estimate));
            host.pauseMap();
        }
    }
}
