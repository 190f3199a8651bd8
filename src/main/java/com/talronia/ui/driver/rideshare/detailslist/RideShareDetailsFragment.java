/*
 * Shows the driver's active ride-share trips in a list and turns taps in that list into presenter
 * calls, asking for confirmation before some of them. The presenter is attached in onAttach, and
 * each onResume reloads the trips. The presenter answers through the view methods, which rebuild
 * the adapter, open the receipt, invoice or cancel screens, and start or stop the background
 * location service. Location tracking follows the ride-share id of the first trip in a loaded list
 * and is kept in the injected GPS store and the session.
 */
package com.talronia.ui.driver.rideshare.detailslist;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talronia.gps.TourGpsDao;
import com.talronia.helpers.AppUtils;
import com.talronia.helpers.NetworkChecker;
import com.talronia.helpers.SessionManager;
import com.talronia.helpers.UiUtils;
import com.talronia.networkutil.model.DriverLocationUpdateModel;
import com.talronia.passenger.R;
import com.talronia.ui.common.dialog.DialogManager;
import com.talronia.ui.common.dialog.MiCabDialog;
import com.talronia.ui.driver.cancelbooking.CancelBookingActivity;
import com.talronia.ui.driver.drivercollectcashinvoice.DriverCollectCashInvoiceActivity;
import com.talronia.ui.driver.drivertripreceipt.DriverTripReceiptActivity;
import com.talronia.ui.driver.home.DriverHomeActivityView;
import com.talronia.ui.driver.home.DriverLocationUpdateApiService;
import com.talronia.ui.driver.rideshare.detailslist.listener.TripActionListener;
import com.talronia.ui.driver.rideshare.detailslist.adapter.RideShareDetailsAdapter;
import com.talronia.ui.driver.rideshare.homeinfo.model.RideShareActiveToursList;
import com.talronia.ui.driver.rideshare.homeinfo.model.RideShareActiveTripDetailResponse;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class RideShareDetailsFragment extends dagger.android.support.DaggerFragment implements RideShareDetailsContract.RideShareDetailsView,TripActionListener {
    RideShareDetailsAdapter adapter;
    @BindView(R.id.recycler_view_details)
    RecyclerView recyclerViewDetails;
    @BindView(R.id.txt_no_trip_available_msg)
    TextView txtNoTripAvailable;
    @Inject
    public TourGpsDao tripStore;
    @Inject
    RideShareDetailsContract.RideShareDetailsPresenter presenter;
    /**
     * Set to this fragment in onCreateView and passed to each new adapter, so taps in the list
     * come back to onTripAction.
     */
    TripActionListener adapterListener;
    /**
     * Tour id of the trip whose arrival is being confirmed. The dialog callback reads it after the
     * driver says yes, so it must be set before the dialog is shown.
     */
    private String selectedTourId;
    /**
     * Reads selectedTourId at the moment the driver confirms, not at the moment the dialog was
     * opened.
     */
    private MiCabDialog.ActionListener dialogCallback=new MiCabDialog.ActionListener() {
        @Override
        public void afterActionCompleted() {
         presenter.driverArrived(selectedTourId);
        }
    };
    @Inject
    public SessionManager session;

    /**
     * The generated factory fills presenter, session and tripStore right after this constructor
     * runs.
     */
    @Inject
    public RideShareDetailsFragment() {
    }

    @Override
    public void showTripDetails(RideShareActiveTripDetailResponse data) {
        adapter = new RideShareDetailsAdapter(adapterListener, getActivity(),
                data.getActiveToursList());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerViewDetails.setLayoutManager(layoutManager);
        recyclerViewDetails.setAdapter(adapter);
        if (data.getActiveToursList().size() == 0) {
            recyclerViewDetails.setVisibility(View.GONE);
            txtNoTripAvailable.setVisibility(View.VISIBLE);
        } else {
            recyclerViewDetails.setVisibility(View.VISIBLE);
            txtNoTripAvailable.setVisibility(View.GONE);
        }

    }


    @Override
    public void showMessage(String message) {
        AppUtils.showSnackbar(getView(), message, Snackbar.LENGTH_LONG);
    }

    @Override
    public void openCashInvoice(String tourId, int totalActiveTrips) {
        Intent collectCashIntent = new Intent(getContext(), DriverCollectCashInvoiceActivity.class);
        collectCashIntent.putExtra("TourId", tourId);
        collectCashIntent.putExtra("TOTAL_ACTIVE_TRIPS", totalActiveTrips);
        startActivity(collectCashIntent);

    }

    @Override
    public void onTripAction(String action, RideShareActiveToursList item) {
        if (!item.isAcknowledged()) {
            presenter.acknowledgeTrip(item.getId());
            return;
        }
        if (action.equalsIgnoreCase("Rejected")) {
            confirmRejectTrip(item.getId());
        } else if (action.equalsIgnoreCase("Cancelled")) {
            Intent cancelBookingIntent = new Intent(getActivity(), CancelBookingActivity.class);
            cancelBookingIntent.putExtra("TourId", item.getId());
            cancelBookingIntent.putExtra("RIDE_SHARE", true);
            // Request code 1234 is never checked on return, because onActivityResult reloads the
            // trips for any result.
            startActivityForResult(cancelBookingIntent, 1234);
        } else if (action.equalsIgnoreCase("call")) {
            // Joins the country code and number with no separator; for example, +1 and 5550100
            // become +15550100.
            AppUtils.dialPhone(getActivity(), item.getpNumCountryCode() + item.getPPhoneNum());
        } else if (action.equalsIgnoreCase("Start")) {
            confirmStartTrip(item.getId());
        } else if (action.equalsIgnoreCase("End Trip")) {
            confirmEndTrip(item.getId());
        } else if (action.equalsIgnoreCase("Driver Arrived")) {
            selectedTourId=item.getId();
            // Arrival uses a titled dialog whose callback reads selectedTourId, set just above.
            // Start, end and reject capture the id in their own listeners instead.
            new MiCabDialog(getContext(),getString(R.string.label_arrived),getString(R.string.msg_sure_whether_arrived_pickup_location),getString(R.string.btn_yes),getString(R.string.btn_no),dialogCallback).show();
        } else if (action.equalsIgnoreCase("Driver On The Way")) {
            // On-the-way and accept go straight to the presenter without confirmation.
            presenter.driverOnTheWay(item.getId());
        } else if (action.equalsIgnoreCase("Accepted")) {
            presenter.acceptTrip(item.getId());
        }

    }

    @Override
    public void showTrips(List<RideShareActiveToursList> tripList) {
        adapter = new RideShareDetailsAdapter(adapterListener, getActivity(),
                tripList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerViewDetails.setLayoutManager(layoutManager);
        recyclerViewDetails.setAdapter(adapter);
        if (tripList.isEmpty()) {
            recyclerViewDetails.setVisibility(View.GONE);
            txtNoTripAvailable.setVisibility(View.VISIBLE);
        } else {
            recyclerViewDetails.setVisibility(View.VISIBLE);
            txtNoTripAvailable.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isGpsEnabled() {
        return NetworkChecker.getInstance().isNetworkAvailable(getActivity());
    }

    @Override
    public void openLocationSettings() {
        UiUtils.showLoading(getContext());
    }

    /**
     * presenter.startTrip runs only from the listener, after the driver picks yes in the
     * confirmation dialog.
     */
    public void confirmStartTrip(final String tourId) {
        DialogManager.showMiCabDialogWithAction(getActivity(), getActivity().getString(R.string.msg_sure_to_start_this_trip), getActivity().getString(R.string.yes), new MiCabDialog.ActionListener() {
            @Override
            public void afterActionCompleted() {
                presenter.startTrip(tourId);
            }
        }, getActivity().getString(R.string.no));
    }

    private void confirmEndTrip(final String tourId) {
        DialogManager.showMiCabDialogWithAction(getActivity(), getActivity().getString(R.string.msg_sure_to_end_this_trip), getActivity().getString(R.string.yes), new MiCabDialog.ActionListener() {
            @Override
            public void afterActionCompleted() {
                presenter.endTrip(tourId);
            }
        }, getActivity().getString(R.string.no));
    }

    @Override
    public void openTripReceipt(String tourId, int totalActiveTrips) {
        Intent tripReceiptIntent =
                new Intent(getContext(), DriverTripReceiptActivity.class);
        tripReceiptIntent.putExtra("TOUR_ID", tourId);
        tripReceiptIntent.putExtra("TOTAL_ACTIVE_TRIPS", totalActiveTrips);
        startActivity(tripReceiptIntent);
    }

    @Override
    public void onTripsLoaded(List<RideShareActiveToursList> tripList) {
        updateDriverLocation(tripList);
    }

    private void confirmRejectTrip(final String tourId) {
        DialogManager.showMiCabDialogWithAction(getActivity(),
                getActivity().getString(R.string.msg_reject_trip_ask),
                getActivity().getString(R.string.yes), new MiCabDialog.ActionListener() {
                    @Override
                    public void afterActionCompleted() {
                        presenter.rejectTrip(tourId);
                    }
                }, getActivity().getString(R.string.no));
    }

    @Override
    public void checkLocationPermission() {
        UiUtils.dismissProgress();
    }

    @Override
    public void stopLocationUpdates() {
        tripStore.clearTourLocations();
        session.setLocationUpdateModel(null);
        Intent intent = new Intent(getActivity(), DriverLocationUpdateApiService.class);
        getActivity().stopService(intent);
    }

    @Override
    public void showNoInternetMessage() {
        AppUtils.showSnackbar(getView(), getString(R.string.message_please_check_internet_connection), Snackbar.LENGTH_LONG);
    }

    private void refreshActiveTrips() {
        presenter.loadActiveTrips();
    }

    private void updateDriverLocation(List<RideShareActiveToursList> tripList) {
        // Tracking needs the injected store and session, plus a non-empty list whose first trip
        // has a ride-share id; otherwise nothing changes. If the store already has that id, the
        // existing setup is kept. For a new id, old locations are cleared, a tracking model with
        // the id and sub-service type is saved in the session, and the service is started. For
        // example, if R1 is stored and the list now starts with R2, the store is cleared, R2 is
        // saved and the service starts.
        if (tripStore!=null&&session!=null&&tripList!=null&&!tripList.isEmpty()&&!TextUtils.isEmpty(tripList.get(0).getRideShareId())) {
            // tracking for this ride share is already in place
            if (tripStore.hasTour(tripList.get(0).getRideShareId())) {
                return;
            }
            tripStore.clearTourLocations();
            DriverLocationUpdateModel updateModel = new DriverLocationUpdateModel();
            updateModel.setSubServiceType(tripList.get(0).getSubServiceType());
            updateModel.setId(tripList.get(0).getRideShareId());
            updateModel.setSubServiceType(tripList.get(0).getSubServiceType());
            // The repository later reads this session model for the tracking id and sub-service
            // type when a trip ends.
            session.setLocationUpdateModel(updateModel);
            startLocationService();
        }
    }

    private void startLocationService() {
        Intent intent = new Intent(getActivity(), DriverLocationUpdateApiService.class);

        // Android O and later require startForegroundService for a service that may run while the
        // app is in the background, while older versions use startService.
        if (android.os.Build.VERSION.SDK_INT< Build.VERSION_CODES.O) { //if Low API version start service
            getActivity().startService(intent);
        }else{ //Else if High  API version start Foreground service
            getActivity().startForegroundService(intent);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.loadActiveTrips();

    }

    private DriverHomeActivityView homeCallback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        presenter.attachView(this);
        // The host is kept only if it implements DriverHomeActivityView. onResume calls it without
        // a check, so the host must implement that interface.
        if (context instanceof DriverHomeActivityView)
            homeCallback = (DriverHomeActivityView) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ride_share_details, container, false);
        ButterKnife.bind(this, view);
        // Must be set before any showTrips or showTripDetails call, because each new adapter
        // receives this listener.
        adapterListener = this;
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that the fragment stops referencing the activity after it detaches.
        homeCallback = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        homeCallback.showTitle2(Objects.requireNonNull(getActivity()).getResources().getString(R.string.toolbar_title_ride_share));
        homeCallback.resumeMap();
        // Trips reload on every resume, including the return from the receipt, invoice and cancel
        // screens.
        refreshActiveTrips();
    }
}
