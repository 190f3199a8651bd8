/*
 * Shows the booking history as a paged list with pull-to-refresh, and turns taps into receipt or
 * tracking navigation. The injected presenter is attached in onCreate, started in onCreateView
 * once the views are bound, and stopped in onDestroyView, so a recreated view starts a fresh load.
 * The presenter drives the screen through the view callbacks: replaceBookings for a first page,
 * showBookings to append, and setEndReached to toggle the adapter's progress footer. Scroll events
 * go back to the presenter with the item count and the last visible position.
 */
package com.talronia.ui.passenger.mybookings.history;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talronia.helpers.AppUtils;
import com.talronia.helpers.ItemClickSupport;
import com.talronia.helpers.NetworkChecker;
import com.talronia.models.HistoryUpcomingModel;
import com.talronia.passenger.R;
import com.talronia.ui.common.dialog.DialogManager;
import com.talronia.ui.passenger.home.PassengerHomeActivity;
import com.talronia.ui.passenger.mybookings.MyBookingsAdapter;
import com.talronia.ui.passenger.passengertripreceipt.PassengerTripReceiptActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyBookingsHistoryFragment extends dagger.android.support.DaggerFragment implements MyBookingsHistoryContract.HistoryView {

    @Inject
    MyBookingsHistoryContract.HistoryPresenter presenter;

    @BindView(R.id.rv_data)
    RecyclerView rvMyBookings;
    @BindView(R.id.txt_no_data)
    TextView txtNoData;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;

    /**
     * Kept so the scroll listener can read the item count and the last visible position.
     */
    private LinearLayoutManager layoutManager;
    private Unbinder unbinder;

    private MyBookingsAdapter adapter;


    /**
     * Pull-to-refresh restarts from the first page; replaceBookings stops the spinner when that
     * page arrives.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            presenter.refresh();

        }
    };

    /**
     * Order matters: the layout manager must exist before the scroll listener reads it. The
     * adapter is built anew each time the view is created, so no bookings carry over from an
     * earlier view.
     */
    private void setupViews(View root) {
        layoutManager = new LinearLayoutManager(root.getContext());
        rvMyBookings.setLayoutManager(layoutManager);
        swipeRefreshLayout.setOnRefreshListener(refreshListener);
        setupAdapter();
        addScrollListener();

    }

    /**
     * True for the progress footer's position, one past the last booking index; clicks reported
     * there are ignored.
     */
    private boolean hasItemCount(int position) {
        return position >= adapter.getBookings().size();
    }

    /**
     * Adds a page after the bookings already shown and redraws the whole list; for example, 10
     * shown plus a page of 4 gives 14 booking rows.
     */
    private void appendBookings(List<HistoryUpcomingModel> subscribers) {
        List<HistoryUpcomingModel> myBookings = adapter.getBookings();
        myBookings.addAll(subscribers);
        adapter.setBookings(myBookings);
        adapter.notifyDataSetChanged();
    }



    public static MyBookingsHistoryFragment newInstance() {
        return new MyBookingsHistoryFragment();
    }

    private void setupAdapter() {
        // Text that showEmpty reveals.
        txtNoData.setText(getString(R.string.message_no_history_available));

        // Starts with an empty list; the presenter's callbacks later append pages or replace the
        // list.
        adapter = new MyBookingsAdapter(getContext(), false, new ArrayList<HistoryUpcomingModel>(), null);
        rvMyBookings.setAdapter(adapter);

        ItemClickSupport.from(rvMyBookings)
                .setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                    @Override
                    public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                        if (adapter == null) {
                            showSnackbar(getString(R.string.something_went_wrong));
                            return;
                        }
                        if (hasItemCount(position)) {
                            return;
                        }
                        // Offline taps stop here with a snackbar, before any navigation.
                        if (!NetworkChecker.getInstance().isConnected(getActivity())) {
                            showSnackbar(getString(R.string.message_please_check_internet_connection));
                            return;
                        }

                        // A booking without an invoice has no receipt to open. A trip under way
                        // sends the user back through the host activity, which must be a
                        // PassengerHomeActivity or the cast throws ClassCastException.
                        if (!adapter.hasInvoice(position)) {
                            if(adapter.isTripInProgress(position)){
                                ((PassengerHomeActivity) getActivity()).popToMyBookingsOrTrack();
                            }else {
                                showSnackbar(adapter.getBookingMessage(position));
                            }
                            return;
                        }

                        String bookingId = adapter.getBookingId(position);
                        Intent receiptIntent = new Intent(getActivity(), PassengerTripReceiptActivity.class);
                        receiptIntent.putExtra("TourId", bookingId);
                        startActivity(receiptIntent);
                    }
                });
    }

    /**
     * Every scroll reports the item count and the last visible position; the presenter decides
     * whether to load the next page.
     */
    private void addScrollListener() {
        rvMyBookings.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int totalItemCount = layoutManager.getItemCount();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                presenter.onScrolled(totalItemCount, lastVisibleItemPosition);
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaching here, before onCreateView calls start, matters because refresh calls
        // view.showProgress at once.
        presenter.attachView(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.content_recycler_view, container, false);
        unbinder = ButterKnife.bind(this, view);
        setupViews(view);
        // Started only after binding and setupViews, because the first callbacks use the adapter
        // and the bound views.
        presenter.start();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the fields set by the latest bind; the binding throws if it is unbound twice.
        unbinder.unbind();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels pending requests so no response callback runs after the view is torn down.
        presenter.stop();
    }

    @Override
    public void showProgress() {
        DialogManager.showLoadingDialog(getContext());
    }

    @Override
    public void showMessage(int resId) {
        // Messages from resources stay up long; plain strings stay up short.
        AppUtils.showSnackbar(coordinatorLayout, getString(resId), Snackbar.LENGTH_LONG);
    }

    @Override
    public void showMessage(String message) {
        AppUtils.showSnackbar(coordinatorLayout, message, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showBookings(List<HistoryUpcomingModel> bookingList) {
        appendBookings(bookingList);

    }

    @Override
    public void setEndReached(boolean endReached) {
        // When the end is reached the progress footer is hidden; otherwise it stays as a row after
        // the last booking.
        if (adapter == null) return;
        adapter.setShowProgressFooter(!endReached);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideProgress() {
        DialogManager.dismissLoadingDialog(getActivity());
    }

    public void showSnackbar(String message) {
        AppUtils.showSnackbar(coordinatorLayout, message, Snackbar.LENGTH_LONG);
    }


    @Override
    public void replaceBookings(List<HistoryUpcomingModel> bookingList) {
        // Ends the pull-to-refresh spinner when a refresh's first page arrives.
        if (swipeRefreshLayout.isRefreshing()) swipeRefreshLayout.setRefreshing(false);
        // Emptying the adapter first turns the append below into a full replacement.
        adapter.setBookings(new ArrayList<HistoryUpcomingModel>());
        appendBookings(bookingList);
    }

    @Override
    public void showContent() {

        // Hides the empty label and shows the list, the reverse of showEmpty.
        AppUtils.setViewVisibility(txtNoData, View.GONE);


        AppUtils.showView(swipeRefreshLayout);
        AppUtils.showView(rvMyBookings);
    }

    @Override
    public void showEmpty() {

        AppUtils.showView(txtNoData);


        // Hiding the swipe layout also removes pull-to-refresh until showContent runs again.
        AppUtils.setViewVisibility(swipeRefreshLayout, View.GONE);
        AppUtils.setViewVisibility(rvMyBookings, View.GONE);
    }


    /**
     * Same effect as a pull-to-refresh, but callable from outside the fragment.
     */
    public void refresh() {
        presenter.refresh();
    }
}
