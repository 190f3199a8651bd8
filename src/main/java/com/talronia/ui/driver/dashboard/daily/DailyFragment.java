/*
 * Shows the daily dashboard summaries in a RecyclerView, forwards user actions to the injected
 * presenter, and receives results back through the DailyView methods. The presenter is attached in
 * onCreate and told to cancel its requests in onDestroyView. The first load starts in
 * onCreateView, after ButterKnife has bound the views. Every request carries the date read from
 * the parent DashboardFragment. Swipe-to-refresh and the public refresh method both restart paging
 * from offset zero.
 */
package com.talronia.ui.driver.dashboard.daily;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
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
import com.talronia.models.DashboardModel;
import com.talronia.passenger.R;
import com.talronia.ui.common.dialog.DialogManager;
import com.talronia.ui.driver.dashboard.DashboardAdapter;
import com.talronia.ui.driver.dashboard.DashboardFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DailyFragment extends dagger.android.support.DaggerFragment implements DailyContract.DailyView {

    @Inject
    DailyContract.DailyPresenter presenter;

    @BindView(R.id.rv_data)
    RecyclerView rvDashboardDaily;
    @BindView(R.id.txt_no_data)
    TextView txtNoData;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;

    private Unbinder unbinder;
    private LinearLayoutManager layoutManager;
    /**
     * The date is read when the refresh fires, so a date changed in the parent is picked up.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            presenter.refresh(getParentFilter());
        }
    };
    private DashboardAdapter adapter;

    /**
     * The layout manager must exist before the scroll listener reads it, and the adapter must be
     * set before any results arrive.
     */
    private void setupViews(View view) {
        layoutManager = new LinearLayoutManager(view.getContext());
        rvDashboardDaily.setLayoutManager(layoutManager);
        swipeRefreshLayout.setOnRefreshListener(refreshListener);
        setupAdapter();
        setupScrollListener();
    }

    /**
     * Takes the adapter's current list, adds the new page to its end, hands the list back, then
     * redraws the whole list.
     */
    private void appendItems(List<DashboardModel> dashBoardModels) {

        List<DashboardModel> items = adapter.getItems();
        items.addAll(dashBoardModels);

        adapter.setItems(items);
        adapter.notifyDataSetChanged();

    }

    public static DailyFragment newInstance() {
        return new DailyFragment();
    }

    /**
     * Returns an empty string when there is no parent; the cast assumes any parent is a
     * DashboardFragment.
     */
    private String getParentFilter() {
        DashboardFragment parent = (DashboardFragment) getParentFragment();
        if(parent == null){
            return "";
        }
        return parent.getCurrentDate();
    }

    private void setupAdapter() {
        txtNoData.setText(getString(R.string.label_no_data));
        adapter = new DashboardAdapter(new ArrayList<DashboardModel>(), 11);
        rvDashboardDaily.setAdapter(adapter);
        ItemClickSupport.addTo(rvDashboardDaily).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {

            }
        });
    }

    /**
     * Each scroll event reports the layout manager's total item count and the last visible
     * position, and the presenter decides whether the end is near enough to load more.
     */
    private void setupScrollListener() {
        rvDashboardDaily.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = layoutManager.getItemCount();
                int findLastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                presenter.loadMoreIfNeeded(getParentFilter(), visibleItemCount, findLastVisibleItemPosition);
            }
        });

    }

    @Override
    public void showProgress() {
        DialogManager.showLoadingDialog(getContext());
    }

    @Override
    public void showItemCount(int loadedItemCount) {
        adapter.getItems().size();
    }

    @Override
    public void showError(String message) {

        adapter.getItems().size();
    }

    @Override
    public void addItems(List<DashboardModel> items) {
        appendItems(items);
    }

    /**
     * A loading footer shows while more pages may follow; nothing changes when the network is down
     * or before the adapter exists.
     */
    @Override
    public void setLoadMoreEnabled(boolean isLastPage) {
        if (NetworkChecker.getInstance().isNetworkAvailable(getActivity())) {
            if (adapter == null) {
                return;
            }
            adapter.setHasLoadingFooter(!isLastPage);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hideProgress() {
        DialogManager.dismissLoadingDialog(getActivity());
    }

    public void refresh(String filter) {
        presenter.refresh(filter);
    }

    /**
     * Stops the swipe spinner if this result came from a pull-to-refresh, then starts from an
     * empty list so the page replaces what was shown instead of extending it.
     */
    @Override
    public void replaceItems(List<DashboardModel> items) {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        adapter.setItems(new ArrayList<DashboardModel>());
        appendItems(items);

    }

    @Override
    public void showContent() {
        AppUtils.setViewVisibility(txtNoData, View.GONE);
        AppUtils.showView(swipeRefreshLayout);
        AppUtils.showView(rvDashboardDaily);
    }

    /**
     * The swipe layout is hidden too, so pull-to-refresh is unavailable while the no-data label
     * shows.
     */
    @Override
    public void showEmptyState() {
        AppUtils.showView(txtNoData);
        AppUtils.setViewVisibility(swipeRefreshLayout, View.GONE);
        AppUtils.setViewVisibility(rvDashboardDaily, View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.content_recycler_view, container, false);

        // Binding must come before setupViews, which uses the bound fields, and loadInitial needs
        // the adapter in place to receive results.
        unbinder = ButterKnife.bind(this, rootView);
        setupViews(rootView);
        presenter.loadInitial(getParentFilter());
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels pending fetches so their callbacks no longer reach this view.
        presenter.detachView();
    }
}
