/*
 * Drives the passenger's book-a-car screen: a map with a fixed center pin, a pick-up field and a
 * drop-off field with place suggestions, and a horizontal list of vehicle types. The fragment is
 * the view side of a presenter contract: user events go to the injected presenter, and the
 * presenter calls back into the view methods to show vehicles, fares and messages and to open
 * booking screens. The pin's tag records which field is active. When the camera settles, the map
 * center is reverse-geocoded off the main thread and written into that field, unless a pending
 * flag says the position was already supplied by a suggestion or a mode switch. A helper view over
 * the map takes all touches: one-finger drags go on to the map, and pinches become custom zoom
 * steps. Lifecycle callbacks pair the Places client connect and disconnect, the local broadcast
 * receiver register and unregister, and the presenter attach and detach.
 */
package com.talronia.ui.passenger.homeinfo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.Unbinder;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.PlaceBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.Gson;
import com.google.maps.android.clustering.ClusterManager;
import com.talronia.helpers.AppConstants;
import com.talronia.helpers.AppUtils;
import com.talronia.helpers.NetworkChecker;
import com.talronia.helpers.RecyclerItemClickListener;
import com.talronia.helpers.UiUtils;
import com.talronia.helpers.VehicleIcons;
import com.talronia.ui.passenger.bidding.booking.model.requstmodel.SearchDriverModel;
import com.talronia.networkutil.model.requestmodels.BookingRequestModel;
import com.talronia.networkutil.model.responsemodels.EmergencyContactListResponse;
import com.talronia.networkutil.model.responsemodels.NearByVehicleDriverResponseModel;
import com.talronia.networkutil.model.responsemodels.NearyByDriver;
import com.talronia.networkutil.model.responsemodels.VehicleFareDetailResponse;
import com.talronia.networkutil.model.responsemodels.VehicleTypeList;
import com.talronia.passenger.R;
import com.talronia.c.PermissionManager;
import com.talronia.ui.common.MapScreenView;
import com.talronia.ui.common.adapter.PlaceAutocompleteAdapter;
import com.talronia.ui.common.emergencycontact.adapter.DialogEmergencyContactList;
import com.talronia.ui.passenger.bidding.acceptlist.BiddingListForAcceptActivity;
import com.talronia.ui.passenger.bidding.booking.BiddingConfirmBookingActivity;
import com.talronia.ui.passenger.emergencycontact.EmergencyContactFragment;
import com.talronia.ui.passenger.fareestimate.ViewFareEstimatePopupActivity;
import com.talronia.ui.passenger.home.PassengerHomeActivity;
import com.talronia.ui.passenger.homeinfo.adapter.VehicleTypeAdapter;
import com.talronia.ui.passenger.homeinfo.model.FareEstimate;
import com.talronia.ui.passenger.homeinfo.model.FareRange;
import com.talronia.ui.passenger.ridelater.RideLaterConfirmBookingActivity;
import com.talronia.ui.passenger.ridesharebooking.RideShareConfirmBookingActivity;
import com.talronia.ui.passenger.searchdriver.DriverSearchActivity;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

public class BookACarFragment extends dagger.android.support.DaggerFragment implements OnMapReadyCallback, BookACarContract.BookACarView {

    /**
     * True while the user has focused the pick field; cleared by clearLocationFocus and after a
     * suggestion is resolved. Together with dropFocused it decides whether clearLocationFocus
     * hides the keyboard.
     */
    private boolean pickFocused;
    private boolean dropFocused;
    /**
     * Set when the pick position was just supplied some other way (a chosen suggestion or a switch
     * to pick mode). The next accepted camera-idle in pick mode consumes it and skips reverse
     * geocoding, so a chosen address isn't replaced by the geocoder's wording.
     */
    private boolean pickLocationPending;
    private boolean dropLocationPending;
    /**
     * True only when the latest selection came from a tap in the vehicle list. It lets a special
     * (non-GENERAL) vehicle prompt for a destination, which the automatic first-item selection
     * never does. It is cleared whenever a GENERAL or empty service type is selected.
     */
    private boolean vehicleSelectedByUser;
    @BindView(R.id.vv_ride_now_later)
    View vvRideNowLater;
    @BindView(R.id.btn_ride_later)
    Button btnBookLater;
    /**
     * Host activity seen as MapScreenView; set in onAttach and nulled in onDetach, so onResume
     * checks it before use.
     */
    MapScreenView hostListener;
    /**
     * Service type of the selected vehicle. Empty or "GENERAL" (any case) is an ordinary ride; any
     * other value is handled as a special vehicle in selectVehicle.
     */
    String subServiceType;
    @Inject
    BookACarContract.BookACarPresenter presenter;
    /**
     * Overlay over the map; it receives all map touches through MapTouchListener.
     */
    @BindView(R.id.helper_view)
    View helperView;
    @BindView(R.id.txt_book_a_car_pick_location)
    AutoCompleteTextView autoCompleteTextViewPickLocation;
    @BindView(R.id.txt_book_a_car_drop_location)
    AutoCompleteTextView autoCompleteTextViewDropLocation;
    @BindView(R.id.relative_layout_drop_location)
    ConstraintLayout constraintLayoutDropLocation;
    @BindView(R.id.relative_layout_pick_location)
    ConstraintLayout constraintLayoutPickLocation;
    /**
     * Fixed center pin. Its tag holds pickMode or dropMode, and the camera-idle and geocode code
     * read it to decide which field a map position belongs to.
     */
    @BindView(R.id.img_address_pin)
    ImageView imgCenterPin;
    @BindView(R.id.txt_bring_to_first_drop_location)
    TextView textViewBringDropLocationToTop;
    @BindView(R.id.constraint_layout_bottom_vehicle)
    ConstraintLayout constraintLayoutBookingBottomVehicleView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txt_message)
    TextView txtMessage;
    @BindView(R.id.btn_ride_now)
    Button btnBookNow;
    /**
     * Pick-up point with latitude, longitude and address; null until a position is chosen. It also
     * sets the bias center of both suggestion adapters.
     */
    FareRange pickLocationModel;
    FareEstimate dropLocationModel;
    /**
     * Which location box is currently styled and brought to front. showPickLayout and
     * showDropLocation use them as guards, so repeated focus events don't rebuild the layout or
     * re-center the camera.
     */
    boolean pickLayoutActive;
    boolean dropLayoutActive;
    private CameraIdleHandler cameraIdleHandler;
    private GoogleApiClient googleApiClient;
    private PlaceAutocompleteAdapter pickAdapter;
    private PlaceAutocompleteAdapter dropAdapter;
    SupportMapFragment mapFragment;
    /**
     * Tag values stored on imgCenterPin; they only need to differ from each other.
     */
    int pickMode = 1;
    int dropMode = 2;
    private Unbinder unbinder;
    /**
     * Map center the last time the camera-idle handler accepted a move. Resetting both to 0.0 on a
     * field tap makes the next idle measure its distance from 0,0, so it almost certainly passes
     * the minimum-move check.
     */
    private Double lastCameraLatitude = 0.0;
    private Double lastCameraLongitude = 0.0;
    /**
     * Bias center for the suggestion adapters. It follows the pick location when one exists and
     * otherwise keeps its last value, which is 0,0 at first.
     */
    private Double centerLatitude = 0.0;
    private Double centerLongitude = 0.0;
    /**
     * Number of fingers currently down on the helper view, tracked from the masked action in
     * MapTouchListener.
     */
    private int touchPointerCount = 0;
    private ScaleGestureDetector scaleGestureDetector;
    /**
     * Time of the last applied zoom step and the span it was measured at. A span of -1 means no
     * span has been recorded since the pinch began.
     */
    private long lastScaleTime = 0;
    private float lastScaleSpan = -1;
    /**
     * Main-thread handler created with the fragment; used only to delay turning map scrolling back
     * on.
     */
    private Handler handler = new Handler();
    private Geocoder geocoder = null;
    Gson gson = new Gson();
    GoogleMap googleMap;
    VehicleTypeAdapter vehicleTypeAdapter;
    RecyclerView.LayoutManager layoutManager;
    /**
     * Id and name of the selected vehicle; both are empty when there are no vehicle types. The
     * name is sent with the booking-confirm intents.
     */
    String selectedVehicleId = "";
    String selectedVehicleName = "";
    /**
     * List index stored on long press and passed to the fare popup, which hands it back with
     * result 200.
     */
    int selectedVehicleIndex;
    List<VehicleTypeList> vehicleTypes = new ArrayList<>();
    /**
     * Display width in pixels, measured in onCreateView and passed to the vehicle adapter.
     */
    private int screenWidth = 0;
    /**
     * One-shot flag. When skipNextResumeRefresh sets it, the next onResume keeps the current
     * pick/drop state instead of resetting to pick mode; onResume clears it either way.
     */
    private boolean skipResumeRefresh = false;
    VehicleFareDetailResponse vehicleFareDetail = new VehicleFareDetailResponse();
    /**
     * Registered in onResume and unregistered in onPause for one local broadcast action; each
     * broadcast asks the presenter to reload its data.
     */
    private BroadcastReceiver locationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.refreshData();
        }
    };

    /**
     * Clears all markers and shapes from the map. It runs before nearby drivers are redrawn, so
     * old pins don't pile up.
     */
    private void stopMapAnimation() {
        if (googleMap != null) {
            googleMap.clear();
        }
    }

    @Override
    public boolean isNetworkAvailable() {
        return NetworkChecker.getInstance().isNetworkAvailable(getActivity());
    }

    @Override
    public String getSubServiceType() {
        return subServiceType;

    }

    /**
     * Called by the presenter. The flag is set even when showPickLayout returns early, so the next
     * accepted camera-idle in pick mode is consumed instead of reverse-geocoding the saved point.
     */
    @Override
    public void showPickLocation() {
        showPickLayout();
        pickLocationPending = true;
    }

    /**
     * Builds the adapter and horizontal layout once data exists, and returns early for a null or
     * empty list. It ends by selecting item 0, which runs the full selectVehicle logic: service
     * type, buttons and presenter call.
     */
    private void setupVehicleList() {
        if (vehicleTypes == null) {
            return;
        }
        if (vehicleTypes.isEmpty()) {
            return;
        }
        vehicleTypeAdapter = new VehicleTypeAdapter(vehicleTypes, screenWidth);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(vehicleTypeAdapter);
        selectVehicle(0);
    }

    /**
     * Maps a pinch span ratio to zoom levels with base 1.55. For example, 310 over 200 is a ratio
     * of 1.55, which gives +1 level; 200 over 310 gives -1; equal spans give 0.
     */
    private float computeZoomSteps(float span, float latestSpan) {

        // Logarithmic change in zoom level for the ratio of the two spans
        return (float) (Math.log(span / latestSpan) / Math.log(1.55));
    }

    /**
     * Saves the pick point (creating the model on first use) and shows its address. It then asks
     * the presenter for nearby vehicles at the new spot and rebuilds both suggestion adapters so
     * they are biased around this point.
     */
    private void setPickLocation(LatLng point, String address) {
        if (pickLocationModel == null) {
            pickLocationModel = new FareRange();
        }
        pickLocationModel.setLatitude(point.latitude);
        pickLocationModel.setLongitude(point.longitude);
        pickLocationModel.setAddress(address);
        autoCompleteTextViewPickLocation.setText(address);
        presenter.refreshNearbyVehicles();
        setupPickAutocomplete();
        setupDropAutocomplete();
    }

    /**
     * Mirror of setPickLocation for the destination. Both adapters are rebuilt here too, but their
     * bias still follows the pick point.
     */
    private void setDropLocation(LatLng position, String address) {
        if (dropLocationModel == null) {
            dropLocationModel = new FareEstimate();
        }
        dropLocationModel.setLatitude(position.latitude);
        dropLocationModel.setLongitude(position.longitude);
        dropLocationModel.setAddress(address);
        autoCompleteTextViewDropLocation.setText(address);
        presenter.refreshNearbyVehicles();
        setupPickAutocomplete();
        setupDropAutocomplete();
    }

    /**
     * An empty list leaves the current vehicles as they are. Otherwise the stored list is refilled
     * in place, and the existing adapter is notified or, on first data, the list and adapter are
     * created (which selects item 0). The presenter receives the same list.
     */
    private void updateVehicleTypes(List<VehicleTypeList> list) {
        if (vehicleTypes == null) {
            vehicleTypes = new ArrayList<>();
        }
        if (list.isEmpty()) {
        } else {
            vehicleTypes.clear();
            vehicleTypes.addAll(list);
            if (vehicleTypeAdapter != null) {
                vehicleTypeAdapter.notifyDataSetChanged();
            } else {
                setupVehicleList();
            }
            presenter.setVehicleTypes(list);
        }
    }


    /**
     * Adds one flat marker per driver at z-index 1. googleMap must already be ready, because
     * showNearbyVehicles calls this without a null check.
     */
    private void showNearbyDrivers(List<NearyByDriver> list) {

        for (NearyByDriver item : list) {
            BitmapDescriptor mapPinDescriptor = VehicleIcons.getMapPinDescriptor();
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(new LatLng(item.getLatitude(), item.getLongitude()))
                    .icon(mapPinDescriptor).zIndex(1.0f).flat(true);
            googleMap.addMarker(markerOptions);
        }

    }

    /**
     * Called from onMapReady. Map zoom gestures are turned off because pinch-zoom is handled by
     * ZoomScaleListener through the helper view. The my-location layer is turned on only when fine
     * or coarse location is granted. Any exception is logged, and the map keeps whatever settings
     * were applied before it.
     */
    private void configureMap() {
        setupPickAutocomplete();
        setupDropAutocomplete();
        try {
            UiSettings uiSettings = googleMap.getUiSettings();
            uiSettings.setZoomGesturesEnabled(false);
            uiSettings.setCompassEnabled(false);
            uiSettings.setMyLocationButtonEnabled(false);
            uiSettings.setMapToolbarEnabled(false);
            // cameraIdleHandler is created in onMapReady just before this method runs, so it is
            // non-null here.
            googleMap.setOnCameraIdleListener((GoogleMap.OnCameraIdleListener) cameraIdleHandler);
            if (ActivityCompat.checkSelfPermission(Objects.requireNonNull(getActivity()), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            googleMap.setMyLocationEnabled(true);
        } catch (Exception ex) {
            com.b.common.log.Logger.error(ex.getMessage());
        }
    }

    /**
     * Ends location editing: hides the keyboard unless both focus flags are set, closes both
     * suggestion lists and clears both flags.
     */
    private void clearLocationFocus() {
        if (!pickFocused || !dropFocused)
            UiUtils.hideKeyboard(Objects.requireNonNull(getActivity()));
        autoCompleteTextViewPickLocation.dismissDropDown();
        autoCompleteTextViewDropLocation.dismissDropDown();
        pickFocused = false;
        dropFocused = false;
    }

    /**
     * Switches to pick mode. The pick box gets the active background and full width at 10dp from
     * the top; the drop box is inset 8dp on each side at 50dp. The pick box is raised, the pin is
     * tagged and recolored, and the camera moves to the saved pick point. The drop field is
     * refilled from its model, and the pick field is emptied so a new search can be typed.
     */
    private void showPickLayout() {
        if (pickLayoutActive) return;
        pickLayoutActive = true;
        dropLayoutActive = false;
        constraintLayoutPickLocation.setBackground(ContextCompat.getDrawable(Objects.requireNonNull(getActivity()), R.drawable.ic_pick_location_box_bg));
        constraintLayoutDropLocation.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ic_drop_location_bg));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(
                AppUtils.pxFromDpi(Objects.requireNonNull(getActivity()), 0),
                AppUtils.pxFromDpi(getActivity(), 10),
                AppUtils.pxFromDpi(getActivity(), 0),
                AppUtils.pxFromDpi(getActivity(), 0)
        );
        constraintLayoutPickLocation.setLayoutParams(params);
        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        params1.setMargins(
                AppUtils.pxFromDpi(getActivity(), 8),
                AppUtils.pxFromDpi(getActivity(), 50),
                AppUtils.pxFromDpi(getActivity(), 8),
                AppUtils.pxFromDpi(getActivity(), 0)
        );
        constraintLayoutDropLocation.setLayoutParams(params1);
        constraintLayoutPickLocation.bringToFront();
        imgCenterPin.setTag(pickMode);
        // With no saved pick point, updateMapCamera does nothing and the camera stays where it is.
        updateMapCamera(pickLocationModel, null);
        if (dropLocationModel != null) {
            autoCompleteTextViewDropLocation.setText(dropLocationModel.getAddress());
            autoCompleteTextViewDropLocation.dismissDropDown();
        }

        autoCompleteTextViewPickLocation.setText("");

        autoCompleteTextViewPickLocation.dismissDropDown();
        imgCenterPin.setImageResource(R.drawable.user_pin_green);
    }

    /**
     * Animates to zoom 15 at the pick point if one is given, otherwise at the drop point, and sets
     * the matching pin image. If both are passed, pick wins; if both are null, nothing changes.
     */
    public void updateMapCamera(FareRange pickLocation, FareEstimate dropLocation) {
        CameraPosition position = null;
        if (pickLocation != null) {
            position = new CameraPosition.Builder()
                    .target(new LatLng(pickLocation.getLatitude(), pickLocation.getLongitude()))
                    .zoom(15.0f)
                    .build();
            imgCenterPin.setImageResource(R.drawable.user_pin_green);
        } else if (dropLocation != null) {
            position = new CameraPosition.Builder()
                    .target(new LatLng(dropLocation.getLatitude(), dropLocation.getLongitude()))
                    .zoom(15.0f)
                    .build();
            imgCenterPin.setImageResource(R.drawable.user_pin);
        }
        if (position == null) return;
        googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(position));
    }

    /**
     * Needs an attached activity. It returns without moving if neither location permission is
     * granted. Otherwise it animates to the last known fix at zoom 17; a null fix (none known yet)
     * leaves the camera where it is.
     */
    private void moveToCurrentLocation() {
        FusedLocationProviderClient mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(Objects.requireNonNull(getActivity()));

        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (googleMap != null)
            googleMap.setMyLocationEnabled(true);

        mFusedLocationProviderClient.getLastLocation().addOnSuccessListener(getActivity(), new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {

                if (location != null) {
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 17f);
                    if (googleMap != null) {
                        googleMap.animateCamera(cameraUpdate);
                    }
                }

            }
        });
    }

    /**
     * Resetting the last camera position makes the next camera-idle pass the minimum-distance
     * check.
     */
    @OnClick(R.id.txt_book_a_car_drop_location)
    void dropLocationClick() {
        lastCameraLatitude = 0.0;
        lastCameraLongitude = 0.0;
        presenter.onDropLocationClick();
    }

    /**
     * The bias bounds are a single point (both corners equal) at the pick location, or at the last
     * center when no pick exists. Suggestions appear after 3 typed characters. The listeners are
     * set each time, so every chosen suggestion goes through PickItemClickListener.
     */
    private void setupPickAutocomplete() {
        if (pickLocationModel != null) {
            centerLatitude = pickLocationModel.getLatitude();
            centerLongitude = pickLocationModel.getLongitude();
        }
        LatLng p1 = new LatLng(centerLatitude, centerLongitude);
        LatLng p2 = new LatLng(centerLatitude, centerLongitude);
        LatLngBounds latLngBounds = new LatLngBounds(p1, p2);
        autoCompleteTextViewPickLocation.setOnItemClickListener(new PickItemClickListener());
        autoCompleteTextViewPickLocation.setOnEditorActionListener(new PickEditorActionListener());
        pickAdapter = new PlaceAutocompleteAdapter(Objects.requireNonNull(getActivity()),
                googleApiClient, latLngBounds, null);
        autoCompleteTextViewPickLocation.setAdapter(pickAdapter);
        autoCompleteTextViewPickLocation.setThreshold(3);
    }

    /**
     * Uses the pick point, not the drop point, as its bias center.
     */
    private void setupDropAutocomplete() {
        autoCompleteTextViewDropLocation.setOnItemClickListener(new DropItemClickListener());
        autoCompleteTextViewDropLocation.setOnEditorActionListener(new DropEditorActionListener());
        if (pickLocationModel != null) {
            centerLatitude = pickLocationModel.getLatitude();
            centerLongitude = pickLocationModel.getLongitude();
        }
        LatLng p1 = new LatLng(centerLatitude, centerLongitude);
        LatLng p2 = new LatLng(centerLatitude, centerLongitude);
        LatLngBounds latLngBounds = new LatLngBounds(p1, p2);

        dropAdapter = new PlaceAutocompleteAdapter(Objects.requireNonNull(getActivity()),
                googleApiClient, latLngBounds, null);
        autoCompleteTextViewDropLocation.setAdapter(dropAdapter);
        autoCompleteTextViewDropLocation.setThreshold(3);
    }

    /**
     * Assumes the host is PassengerHomeActivity; the cast throws for any other host. Only the
     * notification methods below check the type first.
     */
    private PassengerHomeActivity getPassengerHome() {
        return (PassengerHomeActivity) getActivity();
    }

    @Override
    public void showMessage(String message) {
        AppUtils.showSnackbar(getView(), message, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showVehicleTypes(List<VehicleTypeList> list) {
        // Replaces the list reference and leaves the adapter as it is.
        this.vehicleTypes = list;
    }

    @Override
    public void hideLoading() {
        UiUtils.dismissProgress();
    }

    /**
     * Applies a vehicle choice. It returns early if the buttons aren't bound or the position is
     * -1. Non-GENERAL types disable Ride Now and hide Ride Later; if the user tapped such a type
     * with no destination set, a prompt is shown and the presenter isn't told. GENERAL or empty
     * types restore both buttons and refresh nearby vehicles.
     */
    public void selectVehicle(int position) {
        if (vvRideNowLater == null || btnBookLater == null)
            return;

        if (position == -1) {
            return;
        }
        if (vehicleTypes == null || vehicleTypes.isEmpty()) {
            subServiceType = "";
            selectedVehicleName = "";
            selectedVehicleId = "";
        } else {
            vehicleTypeAdapter.setSelectedPosition(position);
            selectedVehicleId = vehicleTypes.get(position).getId();
            selectedVehicleName = vehicleTypes.get(position).getVehicleType();
            subServiceType = vehicleTypes.get(position).getSubServiceType();
        }

        // An empty service type takes the else branch, so it is treated like GENERAL.
        if (!TextUtils.isEmpty(subServiceType) && !subServiceType.equalsIgnoreCase("GENERAL")) {
            disableRideNow();
            btnBookLater.setVisibility(View.GONE);
            vvRideNowLater.setVisibility(View.GONE);
            if (dropLocationModel == null && vehicleSelectedByUser) {
                showMessage(Objects.requireNonNull(getActivity()).getResources().getString(R.string.please_select_destination_location));
                return;
            }
            presenter.onSpecialVehicleSelected();
        } else {
            vehicleSelectedByUser = false;
            vvRideNowLater.setVisibility(View.VISIBLE);
            btnBookLater.setVisibility(View.VISIBLE);
            presenter.refreshNearbyVehicles();
        }
        recyclerView.scrollToPosition(position);
    }

    /**
     * Always hides the vehicle panel. A non-empty text is shown as the reason, and the stored
     * vehicle list is emptied in both view and presenter. An empty text hides the message too, so
     * neither panel nor message is shown.
     */
    @Override
    public void showNoVehiclesMessage(String pickLocationText) {
        if (constraintLayoutBookingBottomVehicleView == null || txtMessage == null)
            return;
        constraintLayoutBookingBottomVehicleView.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(pickLocationText)) {
            txtMessage.setText(pickLocationText);
            txtMessage.setVisibility(View.VISIBLE);
            if (vehicleTypes != null) {
                vehicleTypes.clear();
            }
            presenter.setVehicleTypes(null);
        } else {
            txtMessage.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorMessage(int messageId) {
        AppUtils.showSnackbar(getView(), getString(messageId), Snackbar.LENGTH_LONG);
    }

    @Override
    public void showLoading() {
        UiUtils.showLoading(getContext());
    }

    /**
     * Mirror of showPickLayout for the drop field. Here the pending flag is set before the guard,
     * so it is set even when drop mode is already active.
     */
    @Override
    public void showDropLocation() {
        dropLocationPending = true;
        if (dropLayoutActive) return;
        dropLayoutActive = true;
        pickLayoutActive = false;
        constraintLayoutPickLocation.setBackground(ContextCompat.getDrawable(Objects.requireNonNull(getActivity()), R.drawable.ic_drop_location_bg));
        constraintLayoutDropLocation.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ic_pick_location_box_bg));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(
                AppUtils.pxFromDpi(Objects.requireNonNull(getActivity()), 8),
                AppUtils.pxFromDpi(getActivity(), 10),
                AppUtils.pxFromDpi(getActivity(), 8),
                AppUtils.pxFromDpi(getActivity(), 0)
        );
        constraintLayoutPickLocation.setLayoutParams(params);
        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        params1.setMargins(
                AppUtils.pxFromDpi(getActivity(), 0),
                AppUtils.pxFromDpi(getActivity(), 50),
                AppUtils.pxFromDpi(getActivity(), 0),
                AppUtils.pxFromDpi(getActivity(), 0)
        );
        constraintLayoutDropLocation.setLayoutParams(params1);
        constraintLayoutDropLocation.bringToFront();
        imgCenterPin.setTag(dropMode);
        updateMapCamera(null, dropLocationModel);
        if (pickLocationModel != null) {
            autoCompleteTextViewPickLocation.setText(pickLocationModel.getAddress());
            autoCompleteTextViewPickLocation.dismissDropDown();
        }
        autoCompleteTextViewDropLocation.setText("");
        autoCompleteTextViewDropLocation.dismissDropDown();
        imgCenterPin.setImageResource(R.drawable.user_pin);

    }

    @OnClick(R.id.txt_book_a_car_pick_location)
    void pickLocationClick() {
        lastCameraLatitude = 0.0;
        lastCameraLongitude = 0.0;
        presenter.onPickLocationClick();
    }

    /**
     * Removes the driver-tracking screen before opening the receipt.
     */
    @Override
    public void openPaymentReceipt(String tourId) {
        getPassengerHome().popTrackDriverFragment();

        getPassengerHome().openPaymentReceipt(tourId);
    }

    /**
     * Empties the field and reopens the keyboard on it; the saved drop point itself is kept.
     */
    @OnClick(R.id.ibtn_clear_drop_text_field)
    void clearDropLocation() {
        autoCompleteTextViewDropLocation.setText("");
        autoCompleteTextViewDropLocation.requestFocus();
        UiUtils.showKeyboard(Objects.requireNonNull(getActivity()));
    }

    @OnClick(R.id.ibtn_clear_pick_text_field)
    void clearPickLocation() {
        autoCompleteTextViewPickLocation.setText("");
        autoCompleteTextViewPickLocation.requestFocus();
        UiUtils.showKeyboard(Objects.requireNonNull(getActivity()));
    }

    /**
     * The argument is sent as the tour id extra.
     */
    @Override
    public void openBiddingList(String currentAddressText) {
        Intent in = new Intent(getActivity(), BiddingListForAcceptActivity.class);
        in.putExtra("TourId", currentAddressText);
        startActivity(in);
    }

    /**
     * On pre-M devices, or when checkAndRequest returns false, the camera moves at once. When it
     * returns true, the move is left to onRequestPermissionsResult under request code 130.
     */
    @Override
    public void requestCurrentLocation() {
        if (!UiUtils.isMarshmallow()
                || !PermissionManager
                .getInstance()
                .checkAndRequest((AppCompatActivity) getActivity(), AppConstants.getFirstIds(), 130)) {
            moveToCurrentLocation();
        }
    }

    @Override
    public FareRange getPickLocation() {
        return pickLocationModel;
    }

    @Override
    public FareEstimate getDropLocation() {
        return dropLocationModel;
    }

    /**
     * Request 200 is the fare popup started in showVehicleFare. On OK, its returned index (default
     * 0) is selected and the host is told to refresh, which makes resetToPickMode keep the
     * destination on resume. Screens started through getActivity() return their results to the
     * activity, not here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            selectVehicle(data.getIntExtra("SelectedVehicleIndex", 0));
            getPassengerHome().setRefreshPending(true);
        }
    }

    @OnClick(R.id.ibtn_goto_current_location)
    void getMyCurrentLocation() {
        presenter.onCurrentLocationClick();
        UiUtils.hideKeyboard(Objects.requireNonNull(getActivity()));
    }

    @Override
    public String getSelectedVehicleId() {
        return selectedVehicleId;
    }

    @Override
    public void showTrackDriver() {
        getPassengerHome().showTrackDriver();
    }


    /**
     * Both this method and enableRideNow do nothing when the view is unbound.
     */
    @Override
    public void disableRideNow() {
        if (btnBookNow != null) {
            btnBookNow.setEnabled(false);
            btnBookNow.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.common_button_txt_color_for_disable_button));
        }
    }

    @Override
    public void enableRideNow() {
        if (btnBookNow != null) {
            btnBookNow.setEnabled(true);
            btnBookNow.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.selector_common_btn_txt_color));
        }
    }

    @Override
    public void hideNewNotificationIndicator() {
        if (getActivity() instanceof PassengerHomeActivity) {
            ((PassengerHomeActivity) getActivity()).hideNewNotificationIndicator();
        }
    }

    @Override
    public void hideNewNotificationBadge() {
        if (getActivity() instanceof PassengerHomeActivity) {
            ((PassengerHomeActivity) getActivity()).hideNewNotificationBadge();
        }
    }

    @OnClick({R.id.ibtn_emergency})
    void onEmergencyClick() {
        presenter.onEmergencyClick();
    }

    /**
     * Gaining focus switches the layout; losing focus does nothing here.
     */
    @OnFocusChange({R.id.txt_book_a_car_pick_location})
    void onFocusPickLocationClick(boolean hasFocus) {
        if (hasFocus) {

            showPickLayout();
            pickFocused = true;
        }
    }

    @OnFocusChange({R.id.txt_book_a_car_drop_location})
    void onFocusDropLocationClick(boolean hasFocus) {
        if (hasFocus) {
            showDropLocation();
            dropFocused = true;
        }
    }

    @OnClick(R.id.btn_ride_later)
    public void onBookLaterClick() {
        presenter.onBookLaterClick();
    }

    @OnClick(R.id.btn_ride_now)
    public void onBookNowClick() {
        presenter.onBookNowClick();
    }

    /**
     * Stores the fare response and opens the popup with it as JSON, together with the long-pressed
     * index. The result comes back in onActivityResult with code 200.
     */
    @Override
    public void showVehicleFare(VehicleFareDetailResponse vehicleFareDetailResponse) {
        vehicleFareDetail = vehicleFareDetailResponse;
        String json = new Gson().toJson(vehicleFareDetailResponse);
        Intent in = new Intent(getActivity(), ViewFareEstimatePopupActivity.class);
        in.putExtra("SelectedVehicleIndex", selectedVehicleIndex);
        in.putExtra("VehicleFareModel", json);
        startActivityForResult(in, 200);
    }

    /**
     * Started from the activity with code 100, so the result goes to the host activity.
     */
    @Override
    public void showBookingRequest(BookingRequestModel bookingRequestModel) {

        Intent in = new Intent(getActivity(), RideLaterConfirmBookingActivity.class);
        in.putExtra("BOOKING_REQ_MODEL", bookingRequestModel);
        in.putExtra("VEHICLE_NAME", selectedVehicleName);
        getActivity().startActivityForResult(in, 100);
    }

    /**
     * The search request is passed as a Gson JSON string; result code 300 goes to the host
     * activity.
     */
    @Override
    public void showSearchingDriver(SearchDriverModel searchDriverModel, String rideType) {
        Intent in = new Intent(getActivity(), DriverSearchActivity.class);
        String json = gson.toJson(searchDriverModel);
        in.putExtra("RIDE_TYPE", rideType);
        in.putExtra("SearchDriverModel", json);
        getActivity().startActivityForResult(in, 300);
    }

    /**
     * rideShareVehicleId must be non-null, since equals is called on it. A matching vehicle type
     * opens ride-share confirmation with the model passed as-is. Any other type opens bidding
     * confirmation with the model as JSON plus the vehicle name. Both start from the activity with
     * code 101.
     */
    @Override
    public void showBookingRequestWithMessage(BookingRequestModel bookingRequestModel, String rideShareVehicleId) {
        Intent in = null;
        if (rideShareVehicleId.equals(bookingRequestModel.getVehicleTypeId())) {


            in = new Intent(getActivity(), RideShareConfirmBookingActivity.class);
            in.putExtra("BOOKING_REQ_MODEL", bookingRequestModel);

        } else {
            Gson gson = new Gson();
            String json = gson.toJson(bookingRequestModel);
            in = new Intent(getActivity(), BiddingConfirmBookingActivity.class);
            in.putExtra("VEHICLE_NAME", selectedVehicleName);
            in.putExtra("BOOKING_REQ_MODEL", json);

        }
        getActivity().startActivityForResult(in, 101);
    }

    /**
     * With at least one contact, a picker dialog is shown. With none, the contact management
     * screen opens so the user can add one.
     */
    @Override
    public void showEmergencyContacts(EmergencyContactListResponse emergencyContactListResponse) {
        if (emergencyContactListResponse.getUserEmergencyContactsList().size() > 0) {
            DialogEmergencyContactList dialogAdapter = new DialogEmergencyContactList(getActivity(), emergencyContactListResponse.getUserEmergencyContactsList());
            dialogAdapter.show();
        } else {
            getPassengerHome().showFragment(new EmergencyContactFragment(), EmergencyContactFragment.class.getName());
        }
    }

    /**
     * A null response is ignored. The map is cleared first, so driver markers are replaced rather
     * than added. Vehicle types drive either the bottom panel or the no-vehicle message; drivers
     * are drawn only when some are present.
     */
    @Override
    public void showNearbyVehicles(NearByVehicleDriverResponseModel nearByVehicleResponseModel) {
        if (nearByVehicleResponseModel == null) {
            return;
        }
        stopMapAnimation();
        if (nearByVehicleResponseModel.getNearyByVehiclesEta() != null && nearByVehicleResponseModel.getNearyByVehiclesEta().size() > 0) {
            updateVehicleTypes(nearByVehicleResponseModel.getNearyByVehiclesEta());
            showVehicleBottomView();
        } else {
            showNoVehiclesMessage(nearByVehicleResponseModel.getMessage());
        }

        if (nearByVehicleResponseModel.getNearyByDrivers() != null && nearByVehicleResponseModel.getNearyByDrivers().size() > 0) {
            showNearbyDrivers(nearByVehicleResponseModel.getNearyByDrivers());
        }
    }

    /**
     * DaggerFragment injects during super.onAttach, so the presenter is normally set when
     * attachView runs. A host that doesn't implement MapScreenView fails at once with
     * IllegalStateException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (presenter != null) {
            presenter.attachView(this);
        }
        if (!(context instanceof MapScreenView)) {
            throw new IllegalStateException(getActivity()
                    .getString(R.string.homefragment_screen_not_implemented_message));
        }
        hostListener = (MapScreenView) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        hostListener = null;
    }

    /**
     * presenter.initialize runs once per fragment instance, before any view exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vehicleSelectedByUser = false;
        presenter.initialize();
    }

    /**
     * The geocoder uses the device locale. The map fragment is looked up among child fragments, so
     * the layout must declare it. The Places client is only built here; it connects in onStart.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        geocoder = new Geocoder(getActivity(), Locale.getDefault());
        View view = inflater.inflate(R.layout.fragment_book_a_car, container, false);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        unbinder = ButterKnife.bind(this, view);
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_book_a_car);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
        googleApiClient = new GoogleApiClient.Builder(Objects.requireNonNull(getActivity()))
                .addApi(Places.GEO_DATA_API)
                .build();

        helperView.setOnTouchListener(new MapTouchListener());
        return view;
    }

    /**
     * Bindings are released here, after onDestroyView has already detached the presenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * Detaching the presenter here stops it from calling view methods after the views are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
        hideNewNotificationBadge();
    }

    /**
     * Runs for any request code and ignores the results; moveToCurrentLocation checks the
     * permissions again itself.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        moveToCurrentLocation();
    }

    /**
     * Called once per getMapAsync. onResume calls getMapAsync again, so this reruns each time: it
     * recreates the scale detector and camera-idle handler and reapplies the map settings.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        scaleGestureDetector = new ScaleGestureDetector(getActivity(),
                new ZoomScaleListener());
        cameraIdleHandler = new CameraIdleHandler(getActivity(), googleMap);
        configureMap();

    }

    /**
     * Unregisters the receiver registered in onResume, so each register has a matching unregister.
     */
    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(
                locationReceiver);
    }

    /**
     * Order: set the title and pause the host map, clear markers, request the map again, reload
     * presenter data, then reset to pick mode unless skipped. skipResumeRefresh is cleared after
     * use, so only one resume is ever skipped.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (hostListener != null) {
            hostListener.showTitle(Objects.requireNonNull(getActivity()).getResources().getString(R.string.toolbar_title_book_a_car));
            hostListener.pauseMap();
        }
        stopMapAnimation();
        if (mapFragment != null)
            mapFragment.getMapAsync(this);
        presenter.refreshData();
        presenter.onResume();

        if (!skipResumeRefresh) {
            resetToPickMode();
        }
        skipResumeRefresh = false;
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(locationReceiver,
                new IntentFilter("SOCKET_BROADCAST_MANAGER_FOR_NETWORK_AVAILABLE"));
    }

    /**
     * The Places client connects on start and disconnects on stop, so it is connected only while
     * the fragment is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (googleApiClient != null) {
            googleApiClient.connect();
        }
    }

    @Override
    public void onStop() {
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        super.onStop();

    }

    /**
     * If vehicle types arrived before the view, the first one is selected; otherwise the panel is
     * hidden. It then registers tap and long-press on vehicles and asks for the location. Finally
     * it forces pick mode (pickLayoutActive is set false so the guard in showPickLayout passes)
     * and focuses the pick field.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (vehicleTypes == null || vehicleTypes.isEmpty()) {
            constraintLayoutBookingBottomVehicleView.setVisibility(View.GONE);
        } else {
            selectedVehicleId = vehicleTypes.get(0).getId();
            selectedVehicleName = vehicleTypes.get(0).getVehicleType();
            setupVehicleList();
            vehicleTypeAdapter.setSelectedPosition(0);
        }
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), recyclerView, new RecyclerItemClickListener.RecyclerItemClickCallback() {
            @Override
            public void onItemClick(View itemView, int position) {
                if (position == -1) {
                    return;
                }
                stopMapAnimation();
                // Marking the selection as user-made lets selectVehicle ask for a destination when
                // a special vehicle is picked.
                vehicleSelectedByUser = true;
                presenter.onVehicleClick();
                selectVehicle(position);
            }

            @Override
            public void onItemLongClick(View itemView, int position) {
                if (position == -1) {
                    return;
                }
                // Checks the index against the list size before storing it. The presenter then
                // decides what to show, and the drawer is closed.
                if (position > vehicleTypes.size()) {
                    return;
                }
                selectedVehicleIndex = position;
                presenter.onVehicleLongClick();
                getPassengerHome().closeDrawer();
            }
        }));
        requestCurrentLocation();
        imgCenterPin.setTag(pickMode);
        pickLayoutActive = false;
        showPickLayout();
        autoCompleteTextViewPickLocation.requestFocus();
    }

    @Override
    public void showNoInternetMessage() {
        AppUtils.showSnackbar(getView(), getActivity().getString(R.string.message_please_check_internet_connection), Snackbar.LENGTH_LONG);

    }

    /**
     * Called before an expected resume so the current pick/drop state is kept.
     */
    public void skipNextResumeRefresh() {
        skipResumeRefresh = true;
    }

    public void refreshData() {
        presenter.refreshData();
    }

    /**
     * Shows the panel only when there are vehicles and the views are bound.
     */
    public void showVehicleBottomView() {
        if (vehicleTypes == null || vehicleTypes.isEmpty() || txtMessage == null || constraintLayoutBookingBottomVehicleView == null)
            return;
        txtMessage.setVisibility(View.GONE);
        constraintLayoutBookingBottomVehicleView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows pick mode and focuses it. If the host has a refresh pending (for example after the
     * fare popup), the flag is consumed and the destination kept. Otherwise the destination is
     * cleared and the camera returns to the current location.
     */
    public void resetToPickMode() {
        showPickLayout();
        autoCompleteTextViewPickLocation.requestFocus();
        if (getPassengerHome().shouldRefresh()) {
            getPassengerHome().setRefreshPending(false);
        } else {
            dropLocationModel = null;
            autoCompleteTextViewDropLocation.setText("");
            moveToCurrentLocation();
        }
    }


    /**
     * Marks the drop as pending, so the camera-idle caused by the following animation won't
     * overwrite the chosen address. It then resolves the suggestion's place id asynchronously.
     */
    private class DropItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            dropLocationPending = true;
            final String placeId = dropAdapter.getPrediction(position).getPlaceId();
            PendingResult<PlaceBuffer> placeResult = Places.GeoDataApi
                    .getPlaceById(googleApiClient, placeId);
            placeResult.setResultCallback(new DropPlaceResultCallback());
        }
    }

    private class DropPlaceResultCallback implements ResultCallback<PlaceBuffer> {

        /**
         * Copies the first place's position and address into the drop model, animates there, and
         * passes the same values to setDropLocation to update the field, vehicles and adapters. It
         * assumes a successful buffer holds at least one place.
         */
        @Override
        public void onResult(PlaceBuffer places) {
            // On every path, places.release() is called once, after the last read from the buffer.
            if (!places.getStatus().isSuccess()) {
                places.release();
                return;
            }
            if (dropLocationModel == null) {
                dropLocationModel = new FareEstimate();
            }
            dropLocationModel.setLatitude(places.get(0).getLatLng().latitude);
            dropLocationModel.setLongitude(places.get(0).getLatLng().longitude);
            dropLocationModel.setAddress(Objects.requireNonNull(places.get(0).getAddress()).toString());
            updateMapCamera(null, dropLocationModel);
            places.release();
            dropFocused = false;
            // The values come from the model because the buffer has already been released.
            setDropLocation(new LatLng(dropLocationModel.getLatitude(), dropLocationModel.getLongitude()), dropLocationModel.getAddress());
        }
    }

    private class PickItemClickListener implements AdapterView.OnItemClickListener {

        /**
         * Keeps the suggestion's full text so the field shows exactly what the user picked.
         */
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            pickLocationPending = true;
            final AutocompletePrediction item = pickAdapter.getPrediction(position);
            final String placeId = item.getPlaceId();
            final String fullText = item.getFullText(null).toString();
            PendingResult<PlaceBuffer> placeResult = Places.GeoDataApi
                    .getPlaceById(googleApiClient, placeId);
            placeResult.setResultCallback(new PickPlaceResultCallback(fullText));
        }
    }

    /**
     * presetAddress is the suggestion's full text. It is preferred over the place's own address,
     * which is used only when the text is empty.
     */
    private class PickPlaceResultCallback implements ResultCallback<PlaceBuffer> {
        String presetAddress;

        public PickPlaceResultCallback(String presetAddress) {
            this.presetAddress = presetAddress;
        }

        @Override
        public void onResult(PlaceBuffer places) {
            // On every path, places.release() is called once, after the last read from the buffer.
            if (!places.getStatus().isSuccess()) {
                places.release();
                return;
            }
            if (pickLocationModel == null) {
                pickLocationModel = new FareRange();
            }
            pickLocationModel.setLatitude(places.get(0).getLatLng().latitude);
            pickLocationModel.setLongitude(places.get(0).getLatLng().longitude);
            pickLocationModel.setAddress(!TextUtils.isEmpty(presetAddress) ? presetAddress : Objects.requireNonNull(places.get(0).getAddress()).toString());
            updateMapCamera(pickLocationModel, null);
            places.release();
            pickFocused = false;
            setPickLocation(new LatLng(pickLocationModel.getLatitude(), pickLocationModel.getLongitude()), pickLocationModel.getAddress());
        }
    }

    /**
     * Done on the keyboard drops focus and consumes the action; any other action passes through.
     */
    private class DropEditorActionListener implements TextView.OnEditorActionListener {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                autoCompleteTextViewDropLocation.clearFocus();
                return true;
            }
            return false;
        }
    }

    private class PickEditorActionListener implements TextView.OnEditorActionListener {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                autoCompleteTextViewPickLocation.clearFocus();
                return true;
            }
            return false;

        }
    }

    /**
     * Single-pointer events go to the map's view for panning and taps, and its result is returned.
     * If that view is missing, the event falls through to the scale detector. With two or more
     * pointers, map scrolling is turned off and only the detector sees the events, so a pinch
     * zooms without panning.
     */
    public class MapTouchListener implements View.OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            // Masking the action makes secondary-pointer down/up events match their constants.
            // Example count: first finger down 1, second finger down 2, second up 1, first up 0.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    touchPointerCount = 1;
                    break;
                case MotionEvent.ACTION_UP:
                    touchPointerCount = 0;
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    touchPointerCount++;
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    touchPointerCount--;
                    break;
            }
            if (touchPointerCount <= 1) {
                scheduleScrollEnable();
                try {
                    return Objects.requireNonNull(mapFragment.getView()).dispatchTouchEvent(event);
                } catch (Exception ignored) {
                }
            } else {
                cancelScrollEnable();
            }
            return scaleGestureDetector.onTouchEvent(event);
        }

        /**
         * Scrolling is turned back on 50ms after the touch drops to one pointer, and only if it is
         * currently off.
         */
        private void scheduleScrollEnable() {
            if (googleMap != null) {
                if (!googleMap.getUiSettings().isScrollGesturesEnabled()) {
                    handler.postDelayed(new EnableScrollRunnable(), 50);
                }
            }
        }

        /**
         * Removes every pending message on the shared handler, including a queued re-enable, then
         * turns scrolling off.
         */
        private void cancelScrollEnable() {
            handler.removeCallbacksAndMessages(null);
            if (googleMap != null) {
                if (googleMap.getUiSettings().isScrollGesturesEnabled()) {
                    googleMap.getUiSettings().setScrollGesturesEnabled(false);
                }
            }
        }

        private class EnableScrollRunnable implements Runnable {
            @Override
            public void run() {
                googleMap.getUiSettings().setScrollGesturesEnabled(true);
            }
        }
    }


    /**
     * Raw OnSubscribe. Its call runs on the io scheduler and emits the geocoder result for the
     * target, at most one address. On IOException it logs and emits nothing, not even completion,
     * so the observer never hears back.
     */
    private class ReverseGeocodeSource implements Observable.OnSubscribe {

        LatLng target;

        ReverseGeocodeSource(LatLng target) {
            this.target = target;
        }

        public void fetchAddresses(Subscriber<? super List<Address>> subscriber) {
            try {
                subscriber.onNext(geocoder.getFromLocation(target.latitude, target.longitude, 1));
            } catch (IOException ex) {
                com.b.common.log.Logger.warn(ex.getMessage());
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void call(Object object) {
            fetchAddresses((Subscriber<? super List<Address>>) object);
        }
    }

    /**
     * Runs on the main thread through observeOn. A null or empty result gives an empty address.
     * The pin tag at delivery time, not at request time, picks the field, so switching modes
     * during geocoding writes into the new field.
     */
    private class ReverseGeocodeObserver extends Subscriber {
        private LatLng target;

        ReverseGeocodeObserver(LatLng target) {
            this.target = target;
        }

        public void onCompleted() {
        }

        public void onError(Throwable e) {
        }

        @SuppressWarnings("unchecked")
        public void onNext(Object object) {
            onAddressesReceived((List<Address>) object);
        }

        public void onAddressesReceived(List<Address> addresses) {
            String address = "";
            if (addresses != null && !addresses.isEmpty()) {
                address = addresses.get(0).getAddressLine(0);
            }
            Integer pinMode = Integer.valueOf(imgCenterPin.getTag().toString());
            if (pinMode == pickMode) {
                setPickLocation(this.target, address);
            } else if (pinMode == dropMode) {
                setDropLocation(this.target, address);
            }
            clearLocationFocus();
        }
    }

    /**
     * Extends ClusterManager so the library's own camera-idle handling still runs, through the
     * super call, before the location logic.
     */
    private class CameraIdleHandler extends ClusterManager
            implements GoogleMap.OnCameraIdleListener {

        CameraIdleHandler(Context cxt, GoogleMap map) {
            super(cxt, map);
        }

        /**
         * Ignores moves shorter than the presenter's minimum distance, in meters from
         * Location.distanceTo; an empty setting means 0, so every move counts. Otherwise it
         * records the new center and either consumes the active mode's pending flag or
         * reverse-geocodes the center into the active field. Example with setting "30": a 12m move
         * is ignored and the last position is kept; a 45m move is accepted.
         */
        @Override
        public void onCameraIdle() {
            super.onCameraIdle();


            LatLng newCenter = googleMap.getCameraPosition().target;
            Location locationA = new Location("sourcLoc");
            locationA.setLatitude(lastCameraLatitude);
            locationA.setLongitude(lastCameraLongitude);

            Location locationB = new Location("locationB");
            locationB.setLatitude(newCenter.latitude);
            locationB.setLongitude(newCenter.longitude);

            double distance = locationA.distanceTo(locationB);

            double setting = 0;
            // The setting must parse as a number; otherwise parseDouble throws
            // NumberFormatException.
            if (!TextUtils.isEmpty(presenter.getMinCameraMoveDistance())) {
                setting = Double.parseDouble(presenter.getMinCameraMoveDistance());
            }
            if (distance < setting)
                return;

            lastCameraLatitude = newCenter.latitude;
            lastCameraLongitude = newCenter.longitude;


            Integer pinMode = Integer.valueOf(imgCenterPin.getTag().toString());
            if (pinMode == pickMode && pickLocationPending) {
                pickLocationPending = false;

                clearLocationFocus();
            } else if (pinMode == dropMode && dropLocationPending) {
                dropLocationPending = false;

                clearLocationFocus();
            } else {
                ReverseGeocodeSource reverseGeocodeSource = new ReverseGeocodeSource(newCenter);
                Observable.create(reverseGeocodeSource)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ReverseGeocodeObserver(newCenter));
            }
        }
    }

    /**
     * The first onScale after a pinch begins only records the span. Later calls within 50ms of the
     * last applied step return before updating the span, so the next step is measured from the
     * last applied span. Example: spans 200 then 310, more than 50ms apart, zoom in by 1 level
     * over 50ms.
     */
    private class ZoomScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            if (lastScaleSpan != -1) {
                if (detector.getEventTime() - lastScaleTime < 50) {
                    return true;
                }
                lastScaleTime = detector.getEventTime();
                float delta = computeZoomSteps(detector.getCurrentSpan(), lastScaleSpan);
                googleMap.animateCamera(CameraUpdateFactory.zoomBy(delta), 50, null);
            }
            lastScaleSpan = detector.getCurrentSpan();
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            lastScaleSpan = -1;
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            lastScaleSpan = -1;
        }
    }

}
