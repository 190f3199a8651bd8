/*
 * Shows the passenger's upcoming bookings in a RecyclerView with swipe-to-refresh and endless
 * scrolling. It forwards user events to the injected presenter and renders what the presenter
 * sends back. onCreate attaches the fragment to the presenter, and onCreateView binds the views,
 * builds the adapter and scroll listener, then calls start, so the first load begins only after
 * the views exist. Cancelling opens a cancel screen for a result. An OK result is passed to the
 * presenter, and the row is removed after a delay. Appends, replacements and removals all change
 * the adapter's own list.
 */
package com.talronia.ui.passenger.mybookings.upcoming;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.talronia.models.HistoryUpcomingModel;
import com.talronia.passenger.R;
import com.talronia.ui.common.dialog.DialogManager;
import com.talronia.ui.driver.cancelbooking.CancelBookingActivity;
import com.talronia.ui.passenger.mybookings.MyBookingsAdapter;
import com.talronia.ui.passenger.mybookings.upcoming.MyBookingsUpcomingContract.MyBookingsUpcomingPresenter;
import com.talronia.ui.passenger.mybookings.upcoming.MyBookingsUpcomingContract.MyBookingsUpcomingView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyBookingsUpcomingFragment extends dagger.android.support.DaggerFragment implements MyBookingsUpcomingView {

    private LinearLayoutManager layoutManager;
    private Unbinder unbinder;
    private MyBookingsAdapter adapter;
    /**
     * Row of the booking sent to the cancel screen, and -1 until openCancelBooking sets it.
     * onActivityResult reads it when the result returns, and RemoveBookingRunnable reads it later
     * when it runs.
     */
    private int cancelPosition = -1;

    @Inject
    MyBookingsUpcomingPresenter presenter;

    @BindView(R.id.rv_data)
    RecyclerView rvMyBookings;

    @BindView(R.id.txt_no_data)
    TextView txtNoData;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;

    /**
     * A swipe restarts paging from zero through the presenter. replaceBookings stops the spinner
     * when the first page arrives.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            presenter.refresh();
        }
    };

    private MyBookingsAdapter.OnBookingCancelListener adapterListener = new MyBookingsAdapter.OnBookingCancelListener() {
        @Override
        public void onBookingCancelled(int position) {
            presenter.onCancelBooking(position);
        }
    };

    private void setupViews(View view) {
        layoutManager = new LinearLayoutManager(view.getContext());
        rvMyBookings.setLayoutManager(layoutManager);
        rvMyBookings.setHasFixedSize(true);
        swipeRefreshLayout.setOnRefreshListener(refreshListener);

        setupAdapter();
        setupScrollListener();
    }

    /**
     * Removes the cancelled booking from the list and shows the empty state when nothing is left.
     */
    private class RemoveBookingRunnable implements Runnable {

        /**
         * Removes the row at cancelPosition as it stands when the runnable runs. It then reports a
         * changed range starting at that index, so later rows rebind with their shifted positions.
         */
        private void removeItem() {
            List<HistoryUpcomingModel> data = adapter.getBookings();

            data.remove(cancelPosition);
            adapter.notifyItemRemoved(cancelPosition);
            adapter.notifyItemRangeChanged(cancelPosition, data.size());
        }

        /**
         * A null list and an empty list both switch to the empty state.
         */
        private void checkEmpty() {
            List<HistoryUpcomingModel> data = adapter.getBookings();

            if (data == null)
                showEmpty();
            else if (data.isEmpty())
                showEmpty();
        }

        @Override
        public void run() {
            removeItem();
            checkEmpty();
        }
    }

    /**
     * Adds the new bookings to the adapter's current list in place, sets that list back, and
     * redraws everything. replaceBookings relies on this by installing a fresh empty list first.
     */
    private void appendBookings(List<HistoryUpcomingModel> bookings) {
        List<HistoryUpcomingModel> data = adapter.getBookings();
        data.addAll(bookings);
        adapter.setBookings(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * Create a new instance of this fragment
     *
     * @return A new instance of fragment MyBookingsUpcomingFragment.
     */
    public static MyBookingsUpcomingFragment newInstance() {
        return new MyBookingsUpcomingFragment();
    }

    private void setupAdapter() {
        txtNoData.setText(getString(R.string.message_no_upcoming_available));
        // Starts from an empty mutable list so appendBookings can addAll into it.
        adapter = new MyBookingsAdapter(getContext(), true, new ArrayList<HistoryUpcomingModel>(), adapterListener);
        rvMyBookings.setAdapter(adapter);
    }

    private void setupScrollListener() {
        rvMyBookings.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int totalItems = getItemCount();
                int visibleLast = layoutManager.findLastVisibleItemPosition();
                presenter.onScrolled(totalItems, visibleLast);
            }
        });
    }

    @Override
    public void showLoading() {
        DialogManager.showLoadingDialog(getContext());
    }

    @Override
    public void showMessage(int id) {
        // Messages given by resource id stay up long, while messages given as a plain string stay
        // up short.
        AppUtils.showSnackbar(coordinatorLayout, getString(id), Snackbar.LENGTH_LONG);
    }

    @Override
    public void showMessage(String message) {
        AppUtils.showSnackbar(coordinatorLayout, message, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showBookings(List<HistoryUpcomingModel> bookings) {
        appendBookings(bookings);
    }

    @Override
    public void setLoadingFooter(boolean cancelled) {
        // Ignored while no adapter exists. Otherwise the footer shows only when the flag is false.
        if (adapter == null)
            return;

        adapter.setShowProgressFooter(!cancelled);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        DialogManager.dismissLoadingDialog(getActivity());
    }

    @Override
    public void openCancelBooking(int position) {
        // Stores the position before leaving, so the result handler and the delayed removal know
        // which row was cancelled. The booking id travels under the extra key "TourId", and 1234
        // is the request code that onActivityResult checks.
        if (adapter == null) {
            showMessage(R.string.something_went_wrong);
            return;
        }

        cancelPosition = position;

        String id = adapter.getBookingId(position);

        Intent intent = new Intent(getContext(), CancelBookingActivity.class);
        intent.putExtra("TourId", id);
        startActivityForResult(intent, 1234);
    }

    @Override
    public void replaceBookings(List<HistoryUpcomingModel> bookings) {
        // Stops the pull-to-refresh spinner, then swaps in a new empty list before appending, so
        // the first page replaces the old rows instead of extending them.
        if (swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);

        adapter.setBookings(new ArrayList<HistoryUpcomingModel>());
        appendBookings(bookings);
    }

    @Override
    public void showContent() {
        AppUtils.setViewVisibility(txtNoData, View.GONE);
        AppUtils.showView(swipeRefreshLayout);
        AppUtils.showView(rvMyBookings);
    }

    @Override
    public void removeBooking(int position) {
        // Negative positions, such as the initial -1, are ignored. The position is only checked
        // here, because the removal itself uses cancelPosition.
        if (position < 0)
            return;

        if (adapter == null)
            return;

        // The row goes one second later, through a Handler on the calling thread's looper.
        new Handler().postDelayed(new RemoveBookingRunnable(), 1000);
    }

    @Override
    public void showEmpty() {
        AppUtils.showView(txtNoData);
        AppUtils.setViewVisibility(swipeRefreshLayout, View.GONE);
        AppUtils.setViewVisibility(rvMyBookings, View.GONE);
    }

    public int getItemCount() {
        // Counts the items the layout manager knows of. The scroll listener reports this as the
        // total.
        return layoutManager.getItemCount();
    }

    public void refresh() {
        presenter.refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK)
            return;

        if (requestCode == 1234) {
            presenter.onBookingCancelled(cancelPosition);
        }
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // Attaching here comes before onCreateView calls start, which calls view.showLoading.
        presenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.content_recycler_view, container, false);

        // Binding must come before setupViews, which uses the bound fields.
        unbinder = ButterKnife.bind(this, view);
        setupViews(view);
        presenter.start();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields. A second unbind would throw.
        unbinder.unbind();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping the presenter clears the model's requests, so no callback arrives after the
        // views are gone.
        presenter.stop();
    }
}
