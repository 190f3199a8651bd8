/*
 * Lets the user choose one map point as either the pickup or the destination, chosen by the
 * "location_type" intent extra, and hands that point to the presenter or back to the caller. A
 * point can come from the device location at start-up, from a Places autocomplete pick, or from
 * the map centre after the user pans. Each of these writes the shared latitude/longitude and
 * resultLatitude/resultLongitude fields, and a background reverse geocode turns the latest point
 * into the address text. Map-dependent setup (listeners, autocomplete, pinch scaling) waits for
 * MapReadyCallback, and runs only when a location permission is granted. closeScreen from the view
 * contract returns address and coordinates as the activity result.
 */
package com.talronia.ui.common.picdroplocation;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.b.common.log.Logger;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.PlaceBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.OnSuccessListener;
import com.talronia.helpers.AppUtils;
import com.talronia.helpers.UiUtils;
import com.talronia.locationservices.LocationFallbackService;
import com.talronia.models.LocationInputModel;
import com.talronia.passenger.R;
import com.talronia.ui.common.LocationActivity;
import com.talronia.ui.common.adapter.PlaceAutocompleteAdapter;
import com.talronia.ui.passenger.homeinfo.model.FareEstimate;
import com.talronia.ui.passenger.homeinfo.model.FareRange;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;


/**
 * This class handle cases like the selecting location and PICK,DROP location
 */
public class PickDropLocationActivity extends LocationActivity implements ActivityCompat.OnRequestPermissionsResultCallback, PickDropContract.PickDropView {

    // Views
    @BindView(R.id.helper_view)
    View helperView;
    /**
     * Centre pin over the map; moveCameraTo makes it visible, and onMapReady picks a green or
     * default pin image from location_type.
     */
    @BindView(R.id.img_user_map_icon)
    ImageView imgUserMapIcon;
    /**
     * Both the address display and the autocomplete input; setAddressText writes it for display,
     * and ClearTextClickListener makes it editable again.
     */
    @BindView(R.id.txt_add_destination)
    AutoCompleteTextView txtAddLocation;
    @BindView(R.id.img_location_icon)
    ImageView imgCurrentLocation;
    @BindView(R.id.ibtn_back)
    ImageButton imgBtnBack;
    @BindView(R.id.txt_toolbar_title)
    TextView txtTitle;
    /**
     * Not bound by ButterKnife: initViews looks it up, and it is also the anchor view for every
     * snackbar this screen shows.
     */
    private Button doneButton;
    @BindView(R.id.ibtn_clear_text_field)
    ImageButton ibtnClearTextField;

    // location and geocoding
    private PickDropLocationActivity activity2;
    /**
     * Null until MapReadyCallback runs, which is why most map calls check it first.
     */
    private GoogleMap map;
    private GoogleApiClient apiClient;
    /**
     * Address sent back in the result; while it is empty, closeScreen refuses to finish.
     */
    private String address = "";
    /**
     * Coordinates put into the result intent; written by place picks, map moves and the fused
     * last-location callback.
     */
    private Double resultLatitude = 0d;
    private Double resultLongitude = 0d;
    /**
     * Current chosen point; 0 is treated as "not set" by DoneClickListener and onMapReady, and
     * GeocodeRunnable compares against it to drop stale lookups.
     */
    private Double latitude = 0d;
    private Double longitude = 0d;
    private PlaceAutocompleteAdapter placesAdapter;
    /**
     * While true, CameraChangeListener ignores camera moves; moveCameraTo sets it false.
     */
    private boolean mapIdle = true;

    // Zooming
    private SupportMapFragment mapFragment;
    /**
     * Zoom level that moveCameraTo animates to.
     */
    private float zoomLevel = 18;

    /**
     * Created in onMapReady; until then MapTouchListener's null check skips pinch handling.
     */
    private ScaleGestureDetector scaleDetector;
    /**
     * Event time of the last zoom actually applied, used to throttle pinch zooms to one per 50 ms.
     */
    private long lastScaleTime = 0;
    /**
     * Span of the last applied zoom step; -1 means the current pinch has no baseline yet.
     */
    private float lastSpan = -1;

    /**
     * Fingers currently down on helperView, kept by MapTouchListener.
     */
    private int pointerCount = 0;
    /**
     * Distance in metres (the unit of Location.distanceTo) the centre must move before a new
     * reverse geocode; read from the session in onCreate.
     */
    private double minMoveDistance = 0.0;
    /**
     * Posts the delayed re-enable of map scroll gestures on the thread that created the activity.
     */
    private Handler handler = new Handler();
    private Unbinder unbinder;

    /**
     * Our Presenter
     */
    @Inject
    public PickDropContract.PickDropPresenter presenter;

    /**
     * Converts a pinch span ratio into zoom levels as a logarithm base 1.55, e.g. 200 to 310 px
     * gives log(1.55)/log(1.55) = +1, and 310 to 200 gives -1.
     */
    private float scaleToZoomDelta(float currentSpan, float previousSpan) {
        return (float) (Math.log(currentSpan / previousSpan) / Math.log(1.55));
    }

    @OnClick(R.id.ibtn_back)
    void backButtonClicked() {
        // Goes through the onBackPressed override, which finishes without setResult, so the caller
        // gets no location.
        onBackPressed();
    }

    /**
     * When this screen picks the pickup point, the given point is used. Otherwise the
     * pickup comes from the "pic_up_lat" and "pic_up_long" extras, and if either is 0, both become
     * 0.
     */
    private FareRange createPickUpInfo(double lat, double lng) {
        FareRange partialFareEstimate = new FareRange();

        // The null check keeps a missing extra from throwing; then the else branch reads the
        // pickup extras as on a destination screen.
        if (getIntent().getStringExtra("location_type") != null && getIntent().getStringExtra("location_type").equals("PICK UP")) {
            partialFareEstimate.setLatitude((double) lat);
            partialFareEstimate.setLongitude((double) lng);
        } else {
            if (getIntent().getDoubleExtra("pic_up_lat", 0d) != 0d && getIntent().getDoubleExtra("pic_up_long", 0d) != 0d) {
                partialFareEstimate.setLatitude((double) getIntent().getDoubleExtra("pic_up_lat", 0d));
                partialFareEstimate.setLongitude((double) getIntent().getDoubleExtra("pic_up_long", 0d));
            } else {
                partialFareEstimate.setLatitude((double) 0d);
                partialFareEstimate.setLongitude((double) 0d);
            }
        }

        return partialFareEstimate;
    }

    /**
     * Clears everything drawn on the map, shows the centre pin and sets mapIdle false, so this
     * animation and later camera moves reach CameraChangeListener; the bearing of 0 turns the map
     * north-up.
     */
    private void moveCameraTo(Double lat, Double lng) {

        LatLng latLng = new LatLng(lat, lng);
        if (lat != null && lng != null) {

            if (map != null) {
                map.clear();
            }
            if (imgUserMapIcon != null) {
                mapIdle = false;
                imgUserMapIcon.setVisibility(View.VISIBLE);
            }
            CameraPosition cp = new CameraPosition.Builder().target(latLng).zoom(zoomLevel).bearing(0).build();
            if (map != null) {
                map.animateCamera(CameraUpdateFactory.newCameraPosition(cp));
            }
        }
    }

    /**
     * Mirrors createPickUpInfo for the drop point: with location_type "DESTINATION" the given
     * point is used, otherwise drop_up_lat/drop_up_long, e.g. drop_up_lat 0 with drop_up_long 77.5
     * yields (0, 0).
     */
    private FareEstimate createDropInfo(double lat, double lng) {

        FareEstimate partialFareEstimate = new FareEstimate();

        if (getIntent().getStringExtra("location_type") != null && getIntent().getStringExtra("location_type").equals("DESTINATION")) {
            partialFareEstimate.setLatitude((double) lat);
            partialFareEstimate.setLongitude((double) lng);
        } else {
            if (getIntent().getDoubleExtra("drop_up_lat", 0d) != 0d && getIntent().getDoubleExtra("drop_up_long", 0d) != 0d) {
                partialFareEstimate.setLatitude((double) getIntent().getDoubleExtra("drop_up_lat", 0d));
                partialFareEstimate.setLongitude((double) getIntent().getDoubleExtra("drop_up_long", 0d));
            } else {
                partialFareEstimate.setLatitude((double) 0d);
                partialFareEstimate.setLongitude((double) 0d);
            }
        }

        return partialFareEstimate;
    }



    /**
     * Blocking Geocoder lookup; onCreate calls it on the UI thread and GeocodeRunnable on a worker
     * thread. The US locale fixes the language of the returned lines.
     */
    private String reverseGeocode(double latitude, double longitude) {
        String ret = activity2.getResources().getString(R.string.unknown_location);
        Geocoder gcd = new Geocoder(activity2, Locale.US);
        try {
            List<Address> addresses = gcd.getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);

                if (address != null) {
                    StringBuilder buf = new StringBuilder();
                    for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                        buf.append(address.getAddressLine(i));
                        if (i < address.getMaxAddressLineIndex()) {
                            buf.append(", ");
                        }
                    }
                    ret = buf.toString();
                } else {
                    ret = activity2.getResources().getString(R.string.unknown_location);
                }
            }
        } catch (IOException ex) {
            Logger.error(ex.getMessage());
            ret = activity2.getResources().getString(R.string.unknown_location);
        }
        return ret;
    }

    private void setAddressText(String text) {
        // Skipped while the dropdown is inserting a chosen suggestion, so a programmatic write
        // does not replace that text.
        if (txtAddLocation != null && !txtAddLocation.isPerformingCompletion()) {
            txtAddLocation.setText(text);
            // Dropping focus and hiding the cursor make the field look display-only until the
            // clear button is used.
            txtAddLocation.clearFocus();
            txtAddLocation.setCursorVisible(false);
        }
    }

    @SuppressLint("MissingPermission")
    private void setupListeners() {
        // onMapReady enables the my-location layer just before calling this, and this call turns
        // it off again, so the layer ends disabled.
        if (null != map) {
            map.setMyLocationEnabled(false);
            // zoom pan and scroll
            map.setOnCameraChangeListener(new CameraChangeListener());
        }

        // doneButton must already be set by initViews, or this line throws.
        doneButton.setOnClickListener(new DoneClickListener());

        imgCurrentLocation.setOnClickListener(new CurrentLocationClickListener());
        ibtnClearTextField.setOnClickListener(new ClearTextClickListener());
    }

    private void returnResultAndFinish() {
        // resultLatitude starts at 0d, so the copy from latitude/longitude only runs once the
        // field has been set to null.
        if (null == resultLatitude) {
            this.resultLatitude = this.latitude;
            this.resultLongitude = this.longitude;
        }
        Intent intent = new Intent();
        intent.putExtra("address", this.address);
        intent.putExtra("latitude", this.resultLatitude);
        intent.putExtra("longitude", this.resultLongitude);

        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void setupAutocomplete() {

        // Place picks go to PlaceItemClickListener, and the keyboard Done action only drops focus.
        txtAddLocation.setOnItemClickListener(new PlaceItemClickListener());
        txtAddLocation.setOnEditorActionListener(new EditorActionHandler());

        // Results are biased to a zero-size box at the current location, or not biased when it is
        // unknown or has a 0 coordinate.
        LatLngBounds bounds = null;
        Location location = this.requestCurrentLocation();
        if (null != location) {
            double lat = location.getLatitude();
            double lng = location.getLongitude();
            if (lat != 0 && lng != 0) {
                LatLng myLocation = new LatLng(lat, lng);
                bounds = new LatLngBounds(myLocation, myLocation);
            }
        }
        if (activity2 != null) {
            placesAdapter = new PlaceAutocompleteAdapter(activity2, apiClient, bounds, null);
            txtAddLocation.setAdapter(placesAdapter);
            // Suggestions start after three typed characters.
            txtAddLocation.setThreshold(3);
        }

    }

    private class EditorActionHandler implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
            // Consumes only the Done action; any other action returns false so the system handles
            // it.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                txtAddLocation.clearFocus();
                return true;
            }
            return false;
        }
    }

    private class ClearTextClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Undoes what setAddressText did: empty text, focus, visible cursor and black text so
            // the user can type a search.
            txtAddLocation.setText("");
            txtAddLocation.requestFocus();
            txtAddLocation.setCursorVisible(true);
            txtAddLocation.setTextColor(activity2.getResources().getColor(R.color.black));
        }
    }

    private class CurrentLocationClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // The returned location is ignored; the effect wanted is the async fused callback,
            // which moves the camera and updates the result coordinates.
            PickDropLocationActivity.this.requestCurrentLocation();
        }
    }

    private class PlaceItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
            // The full prediction text is kept as the display address, while coordinates need a
            // separate async place lookup by id.
            AutocompletePrediction item = placesAdapter.getPrediction(position);
            String placeId = item.getPlaceId();
            CharSequence primaryText = item.getFullText(null);
            String address = primaryText.toString();
            Places.GeoDataApi.getPlaceById(apiClient, placeId).setResultCallback(new PlaceDetailsCallback(address));
            Logger.debug("Called getPlaceById to get Place details for " + placeId);
            txtAddLocation.clearFocus();
            // The keyboard is hidden at once, before the place details arrive.
            UiUtils.hideKeyboard(Objects.requireNonNull(PickDropLocationActivity.this));
        }
    }

    private class PlaceDetailsCallback implements ResultCallback<PlaceBuffer> {


        /**
         * Prediction text captured at click time, preferred over the place's own address for
         * display.
         */
        String placeAddress;

        public PlaceDetailsCallback(String placeAddress) {
            this.placeAddress = placeAddress;
        }

        @Override
        public void onResult(PlaceBuffer places) {
            // On failure only a log entry is written; coordinates, text and address keep their old
            // values.
            if (!places.getStatus().isSuccess()) {
                Logger.error("Place query did not complete. Error: " + places.getStatus().toString());
            } else {
                final Place place = places.get(0);
                Logger.debug("Place details received: " + place.getAddress().toString());
                LatLng centerLatLng = place.getLatLng();



                // Both current and result fields are set, so the Done check and the geocode
                // staleness guard see the picked place.
                latitude = resultLatitude = centerLatLng.latitude;
                longitude = resultLongitude = centerLatLng.longitude;
                // Because moveCameraTo sets mapIdle false, the camera move it starts also reaches
                // CameraChangeListener, which measures distance from this point.
                moveCameraTo(resultLatitude, resultLongitude);

                setAddressText((!TextUtils.isEmpty(placeAddress)) ? this.placeAddress : place.getAddress().toString());
                txtAddLocation.setTextColor(activity2.getResources().getColor(R.color.black));
                // The returned address is the place's formatted address even when the field shows
                // the prediction text.
                address = (String) place.getAddress();
            }
            // The PlaceBuffer must be released on both branches once read.
            places.release();
        }
    }

    private class DoneClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Nothing happens while either coordinate is 0; the final true marks this submit as a
            // confirmation, unlike the false sent on camera moves.
            if (latitude != 0 && longitude != 0) {
                presenter.submitLocations(createPickUpInfo(latitude, longitude), createDropInfo(latitude, longitude), true);
            }
        }
    }

    private class CameraChangeListener implements GoogleMap.OnCameraChangeListener {
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
            // Every camera change after the first moveCameraTo sends the centre to the presenter;
            // a reverse geocode starts only when the centre is farther than minMoveDistance from
            // the stored point.
            if (latitude != null && longitude != null && !mapIdle) {

                LatLng center = map.getCameraPosition().target;
                Location locationA = new Location("locationA");
                locationA.setLatitude(latitude);
                locationA.setLongitude(longitude);

                Location locationB = new Location("locationB");
                locationB.setLatitude(center.latitude);
                locationB.setLongitude(center.longitude);

                // E.g. with minMoveDistance 20, a 15 m pan submits but keeps the stored point and
                // skips the geocode; a later pan 25 m from that point geocodes.
                double distance = locationA.distanceTo(locationB);

                presenter.submitLocations(createPickUpInfo(locationB.getLatitude(), locationB.getLongitude()), createDropInfo(locationB.getLatitude(), locationB.getLongitude()), false);

                if (distance > minMoveDistance) {
                    // The coordinates are stored before the thread starts, and GeocodeRunnable is
                    // given this point when it is created.
                    latitude = resultLatitude = center.latitude;
                    longitude = resultLongitude = center.longitude;

                    try {
                        // Each qualifying move starts a new thread, so lookups can overlap and
                        // finish in any order.
                        new Thread(new GeocodeRunnable(center.latitude, center.longitude)).start();
                    } catch (Exception ignore) {
                    }
                }
            }
        }
    }

    /**
     * Runs reverseGeocode off the UI thread for one captured point and posts the result back to
     * the UI thread.
     */
    private class GeocodeRunnable implements Runnable {
        private final double lat;
        private final double lng;

        GeocodeRunnable(double lat, double lng) {
            this.lat = lat;
            this.lng = lng;
        }

        @Override
        public void run() {
            // Blocking network call, which is why this runs on its own thread.
            final String geocoded = reverseGeocode(lat, lng);
            Log.i("qwert", "passed to geo address" + String.valueOf(lat) + " " + String.valueOf(lng));
            if (activity2 != null) {
                activity2.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only the lookup for the current point may set the address.
                        if (Double.valueOf(lat).equals(latitude) && Double.valueOf(lng).equals(longitude)) {
                            // E.g. lookups for points A then B start, and A finishes after B: A's
                            // coordinates no longer equal latitude/longitude, so its text is
                            // dropped.
                            address = geocoded;
                            // Called directly rather than posted, since this already runs on the
                            // UI thread.
                            new AddressUpdateRunnable().run();
                        }
                    }
                });
            }
        }
    }

    private class AddressUpdateRunnable implements Runnable {
        @Override
        public void run() {

            // When address equals the literal compared here, the field is set to empty instead of
            // showing it.
            setAddressText(txtAddLocation != null && !address.equals("Location is unknown") ? address : "");

        }
    }

    private Location requestCurrentLocation() {

        Location location;
        // The value returned comes from LocationFallbackService; the fused lookup below finishes
        // later and never changes it.
        location = new LocationFallbackService(activity2).getLocation();

        // When activity2 is null, the permission check and fused lookup are skipped and the
        // fallback value is returned.
        if (activity2 != null) {
            location = new LocationFallbackService(activity2).getLocation();
            FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(Objects.requireNonNull(activity2));

            FusedLocationProviderClient finalFusedLocationClient = fusedLocationClient;
            // Either fine or coarse permission is enough; without both, null is returned even if
            // the fallback found a location.
            if ((ActivityCompat.checkSelfPermission(activity2, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                    || (ActivityCompat.checkSelfPermission(activity2, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                finalFusedLocationClient.getLastLocation()
                        .addOnSuccessListener(activity2, new OnSuccessListener<Location>() {
                            @Override
                            public void onSuccess(Location location) {

                                if (location != null) {
                                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                                    // Zoom 17 here differs from zoomLevel in moveCameraTo; if
                                    // mapIdle is already false, this animation also fires
                                    // CameraChangeListener.
                                    CameraUpdate cameraPosition = CameraUpdateFactory.newLatLngZoom(latLng, 17);

                                    if (map != null) {
                                        map.animateCamera(cameraPosition);
                                    }

                                    // Only the result fields change here; latitude/longitude keep
                                    // whatever the map or other paths set.
                                    resultLatitude = location.getLatitude();
                                    resultLongitude = location.getLongitude();

                                }

                            }
                        });

            } else {
                return null;
            }
        }
        return location;
    }

    @Override
    public void showMessage(int message) {
        // doneButton is the snackbar anchor, so this needs initViews to have run.
        AppUtils.showSnackbar(doneButton, getString(message), Snackbar.LENGTH_LONG);
    }

    @Override
    public void showMessage(String message) {
        AppUtils.showSnackbar(doneButton, message, Snackbar.LENGTH_LONG);
    }

    @Override
    public void hideProgressDialog() {
        UiUtils.dismissProgress();
    }
    public void showToast(String message) {
        // Same snackbar as showMessage(String), despite its name.
        AppUtils.showSnackbar(doneButton, message, Snackbar.LENGTH_LONG);
    }

    /**
     * This method initializes views
     */
    public void initViews() {

        // Runs after ButterKnife.bind in onCreate, so bound views are ready; the map arrives later
        // through MapReadyCallback.
        doneButton = findViewById(R.id.btn_done);
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(new MapReadyCallback());

        doneButton.setTypeface(null, Typeface.BOLD);

        // Here location_type must be present; a missing extra makes equals throw, unlike the
        // null-checked compare in createPickUpInfo.
        if (getIntent().getStringExtra("location_type").equals("PICK UP")) {
            txtTitle.setText(getResources().getString(R.string.pic_up_title));
            txtAddLocation.setCompoundDrawablesWithIntrinsicBounds(R.drawable.shape_green_cricle_8, 0, 0, 0);
        } else {
            txtTitle.setText(getResources().getString(R.string.drop_title));
            txtAddLocation.setCompoundDrawablesWithIntrinsicBounds(R.drawable.shape_red_circle_8, 0, 0, 0);
        }
    }

    @Override
    public void showProgressDialog() {
        UiUtils.showLoading(this);
    }

    @Override
    public void closeScreen() {

        // An empty address blocks the result and shows a prompt to choose a location.
        if (address.equalsIgnoreCase("")) {
            showToast(activity2.getResources().getString(R.string.please_select_pickup_location));
        } else {
            LocationInputModel locationInputModel = new LocationInputModel();

            // The fallback service is consulted only when both coordinates are null.
            if (latitude == null && longitude == null) {
                LocationFallbackService locationFallBackService = new LocationFallbackService(activity2);
                Location location = locationFallBackService.getLocation();

                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                }
            }

            locationInputModel.setsLatitude(latitude);
            locationInputModel.setsLongitude(longitude);

            // The result uses resultLatitude/resultLongitude, not the latitude/longitude fields
            // set above.
            returnResultAndFinish();

        }

    }

    @Override
    public void onBackPressed() {
        // Finishes without setResult, so no location is returned.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be set before binding, and binding before initViews,
        // which uses the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pic_drop);
        unbinder = ButterKnife.bind(this);
        initViews();
        activity2 = this;

        apiClient = new GoogleApiClient.Builder(activity2)
                .addApi(Places.GEO_DATA_API)
                .build();

        // The start-up address is geocoded on the UI thread here; mapIdle is still true, so no
        // camera listener runs yet.
        Location currentLocation = this.requestCurrentLocation();
        if (currentLocation != null) {
            latitude = currentLocation.getLatitude();
            longitude = currentLocation.getLongitude();
            address = reverseGeocode(latitude, longitude);
            setAddressText(address);
        }

        // get minimum required movement before doing a new geocode
        minMoveDistance = Double.parseDouble(presenter.getSession().getMinMoveDistance());

        // helperView sits over the map and splits touches between the map and the pinch handler.
        helperView.setOnTouchListener(new MapTouchListener());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases ButterKnife bindings after the activity's own teardown.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (null != apiClient) {
            // Autocomplete queries and getPlaceById use this client, so it is connected only
            // between onStart and onStop.
            apiClient.connect();
        }
    }

    @Override
    public void onStop() {
        if (null != apiClient) {
            apiClient.disconnect();
        }
        super.onStop();
    }

    private class MapReadyCallback implements OnMapReadyCallback {
        @SuppressLint("MissingPermission")
        @Override
        public void onMapReady(GoogleMap googleMap) {

            // The map is kept even if the permission check returns early, but listeners,
            // autocomplete and scaling are then never set up.
            map = googleMap;

            if (ActivityCompat.checkSelfPermission(Objects.requireNonNull(PickDropLocationActivity.this), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(PickDropLocationActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            map.setMyLocationEnabled(true);
            // The built-in button stays hidden; imgCurrentLocation does that job.
            map.getUiSettings().setMyLocationButtonEnabled(false);
            doneButton.setText(getResources().getString(R.string.select_location));
            txtAddLocation.setHint(getResources().getString(R.string.enter_your_pick_up_location));

            if (getIntent().getStringExtra("location_type").equals("PICK UP")) {
                imgUserMapIcon.setImageResource(R.drawable.user_pin_green);
            } else {
                imgUserMapIcon.setImageResource(R.drawable.user_pin);
            }

            // Centres on the start-up location when both coordinates are known and non-zero, which
            // also enables camera tracking.
            if (latitude != null && longitude != null && latitude != 0d && longitude != 0d) {
                moveCameraTo(latitude, longitude);

            }

            // When either coordinate is still 0 and map.getMyLocation() is non-null, both values are replaced
            // from it.
            if ((latitude == 0d || longitude == 0d) && map.getMyLocation() != null) {
                latitude = map.getMyLocation().getLatitude();
                longitude = map.getMyLocation().getLongitude();
            }

            // Needs activity2, which onCreate set before the map could be ready.
            scaleDetector = new ScaleGestureDetector(activity2, new ScaleListener());
            // setup listeners
            setupListeners();

            // Wire up the autocomplete
            setupAutocomplete();

        }

    }

    private class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // The first onScale of a pinch only records the span; later ones zoom by the change
            // since the last applied span.
            if (lastSpan != -1) {
                // Skipped events leave lastSpan alone, so the change builds up, e.g. 200 px, then
                // 250 at 30 ms (skipped), then 310 at 60 ms applies log(310/200)/log(1.55) = +1
                // level.
                if (detector.getEventTime() - lastScaleTime >= 50) {
                    lastScaleTime = detector.getEventTime();
                    map.animateCamera(CameraUpdateFactory.zoomBy(scaleToZoomDelta(detector.getCurrentSpan(), lastSpan)), 50, null);
                } else {
                    return true;
                }
            }
            lastSpan = detector.getCurrentSpan();
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Resetting to -1 makes each new pinch start without a baseline, so it never zooms
            // relative to an old gesture.
            lastSpan = -1;
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            lastSpan = -1;
        }
    }

    public class MapTouchListener implements View.OnTouchListener {

        @Override
        @SuppressLint("ClickableViewAccessibility")
        public boolean onTouch(View v, MotionEvent event) {

            // ACTION_MASK strips the pointer index bits, so secondary fingers match the
            // POINTER_DOWN/UP cases.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    pointerCount = 1;
                    break;
                case MotionEvent.ACTION_UP:
                    pointerCount = 0;
                    break;


                case MotionEvent.ACTION_POINTER_DOWN:
                    pointerCount++;
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    pointerCount--;
                    break;
            }

            // With one finger the event goes to the map view and its result is returned, with
            // scroll re-enabled after 50 ms; with more fingers map scrolling is disabled and the
            // pinch goes to scaleDetector.
            if (pointerCount <= 1) {
                // enable map zooming
                scheduleZoomEnable();
                // normal pan/zoom
                try {
                    // If the map view is null or dispatch throws, control falls through to the
                    // scale detector instead.
                    return Objects.requireNonNull(mapFragment.getView()).dispatchTouchEvent(event);
                } catch (Exception ignored) {
                }
            } else {
                // do the pinch zoom
                disableMapZoom();
            }

            return scaleDetector != null && scaleDetector.onTouchEvent(event);
        }

        private void scheduleZoomEnable() {
            // Posts only when scrolling is currently off, so single-finger moves do not queue
            // repeated tasks.
            if (map != null && !map.getUiSettings().isScrollGesturesEnabled()) {
                handler.postDelayed(new EnableZoomRunnable(), 50);
            }
        }

        private void disableMapZoom() {
            // Cancels every pending task on handler, including a queued re-enable that would
            // reopen scrolling mid-pinch.
            handler.removeCallbacksAndMessages(null);

            if (map != null && map.getUiSettings().isScrollGesturesEnabled()) {
                map.getUiSettings().setScrollGesturesEnabled(false);
            }
        }

        private class EnableZoomRunnable implements Runnable {
            @Override
            public void run() {
                // Runs on the handler's thread 50 ms after the last single-finger event that
                // scheduled it.
                map.getUiSettings().setScrollGesturesEnabled(true);
            }
        }
    }

}
