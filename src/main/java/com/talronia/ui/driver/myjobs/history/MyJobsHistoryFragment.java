/*
 * Shows the driver's past jobs in a paged, pull-to-refresh list and passes user events to the
 * injected presenter. The presenter is attached in onCreate, and onCreateView requests the first
 * page once views are bound and the adapter exists. Scroll positions go to the presenter, which
 * decides when to fetch more and calls back to append or replace rows. It also shows or hides the
 * trailing progress row and switches between the list and the empty-state text. Detaching cancels
 * pending requests before the bindings are cleared.
 */
package com.talronia.ui.driver.myjobs.history;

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
import com.talronia.ui.driver.home.DriverHomeActivity;
import com.talronia.ui.driver.myjobs.MyJobsAdapter;
import com.talronia.ui.driver.myjobs.history.MyJobsHistoryContract.HistoryPresenter;
import com.talronia.ui.driver.myjobs.history.MyJobsHistoryContract.HistoryView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyJobsHistoryFragment extends dagger.android.support.DaggerFragment implements HistoryView {

    @BindView(R.id.rv_data)
    RecyclerView rvMyJobs;

    @BindView(R.id.txt_no_data)
    TextView txtNoData;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;

    @Inject
    HistoryPresenter presenter;

    private LinearLayoutManager layoutManager;
    private MyJobsAdapter adapter;
    private Unbinder unbinder;

    /**
     * A swipe reloads from offset zero through loadFirstPage, which also shows the loading dialog;
     * showRefreshedJobs later stops the spinner.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {

        @Override
        public void onRefresh() {
            presenter.loadFirstPage();
        }
    };

    /**
     * The layout manager must be set before the scroll listener reads it, and the adapter must
     * exist before any presenter callback reaches appendJobs.
     */
    private void setupRecyclerView(View view) {
        layoutManager = new LinearLayoutManager(view.getContext());
        rvMyJobs.setLayoutManager(layoutManager);
        swipeRefreshLayout.setOnRefreshListener(refreshListener);

        setupAdapter();
        setupScrollListener();
    }

    /**
     * Positions at or past the job count belong to the extra progress row; with 10 jobs, position
     * 10 returns true.
     */
    private boolean isLastPosition(int position) {
        return position >= this.adapter.getJobs().size();
    }

    /**
     * Rows are added to the list the adapter already holds, which is set back and fully redrawn.
     */
    private void appendJobs(List<HistoryUpcomingModel> jobs) {
        List<HistoryUpcomingModel> currentJobs = adapter.getJobs();
        currentJobs.addAll(jobs);
        adapter.setJobs(currentJobs);
        adapter.notifyDataSetChanged();
    }

    public static MyJobsHistoryFragment newInstance() {
        return new MyJobsHistoryFragment();
    }

    private void setupAdapter() {
        // The empty-state text is set once here; showEmptyState only changes visibility.
        txtNoData.setText(getString(R.string.message_no_history_available));
        adapter = new MyJobsAdapter(getContext(), false, new ArrayList<>(), null, null);
        rvMyJobs.setAdapter(adapter);

        ItemClickSupport.addTo(rvMyJobs).setOnItemClickListener(
                new ItemClickSupport.OnItemClickListener() {
                    @Override
                    public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                        if (adapter == null) {
                            showError(getString(R.string.something_went_wrong));
                        } else {
                            // A click on a row past the job list (the progress row) is ignored.
                            if (isLastPosition(position)) {
                                return;
                            } else {
                                // A job without an invoice either returns to the active tour or
                                // shows its own message. A job with an invoice opens its receipt
                                // by job id, but only when connected. The host activity must be a
                                // DriverHomeActivity, or the cast throws ClassCastException.
                                if(!adapter.hasInvoice(position)) {
                                    if (adapter.isTourActive(position)) {
                                        ((DriverHomeActivity) getActivity()).popMyJobs();
                                    } else {
                                        showError(adapter.getJobMessage(position));
                                    }
                                } else {
                                    if (NetworkChecker.getInstance().isConnected(getActivity())) {
                                        String jobId = adapter.getJobId(position);
                                        ((DriverHomeActivity) getActivity()).openTripReceipt(jobId);
                                    } else {
                                        showError(getString(R.string.message_please_check_internet_connection));
                                    }
                                }
                            }
                        }
                    }
                }
        );
    }

    private void setupScrollListener() {
        rvMyJobs.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Every scroll event reports the item count and the last visible index, and the
                // presenter's threshold decides whether to load.
                int totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                presenter.onScrolled(totalItemCount, lastVisibleItem);
            }
        });
    }

    @Override
    public void showLoading() {
        DialogManager.showLoadingDialog(getContext());
    }

    @Override
    public void showMessageRes(int stringId) {
        // Messages from resources stay longer on screen than plain-string messages.
        AppUtils.showSnackbar(coordinatorLayout, getString(stringId), Snackbar.LENGTH_LONG);
    }

    @Override
    public void showMessage(String message) {
        AppUtils.showSnackbar(coordinatorLayout, message, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showJobs(List<HistoryUpcomingModel> jobs) {
        appendJobs(jobs);
    }

    @Override
    public void setEndReached(boolean endReached) {
        if (adapter == null)
            return;

        // While more pages may exist, the adapter shows its progress row; once the end is reached,
        // the row is hidden.
        adapter.setShowProgress(!endReached);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        DialogManager.dismissLoadingDialog(getActivity());
    }

    public void showError(String error) {
        AppUtils.showSnackbar(coordinatorLayout, error, Snackbar.LENGTH_LONG);
    }

    @Override
    public void showRefreshedJobs(List<HistoryUpcomingModel> jobs) {
        // The spinner only runs after a swipe; the first load uses the dialog instead.
        if(swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);
        // Clearing first makes a refresh replace the list rather than extend it.
        adapter.setJobs(new ArrayList<HistoryUpcomingModel>());
        appendJobs(jobs);
    }

    @Override
    public void showContent() {
        // This is the mirror of showEmptyState: that method hides the list together with the
        // refresh layout, so the swipe gesture is unavailable while the list is empty.
        AppUtils.setViewVisibility(txtNoData, View.GONE);
        AppUtils.showView(swipeRefreshLayout);
        AppUtils.showView(rvMyJobs);
    }

    @Override
    public void showEmptyState() {
        AppUtils.showView(txtNoData);
        AppUtils.setViewVisibility(swipeRefreshLayout, View.GONE);
        AppUtils.setViewVisibility(rvMyJobs, View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is attached here, before onCreateView calls refresh, because loadFirstPage
        // calls view.showLoading at once.
        presenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.content_recycler_view, container, false);
        unbinder = ButterKnife.bind(this, v);
        setupRecyclerView(v);
        // Each newly created view reloads from offset zero.
        presenter.refresh();
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching first cancels pending requests, so no callback reaches the view fields after
        // unbind sets them to null.
        presenter.detachView();
        // Bindings are cleared with the view. Unbinding a second time throws.
        unbinder.unbind();
    }
}
