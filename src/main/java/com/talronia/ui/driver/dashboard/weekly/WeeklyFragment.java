/*
 * Shows weekly dashboard summaries in a paged RecyclerView with pull-to-refresh, acting as the
 * view for the injected presenter. The presenter is attached in onCreate, started with the
 * parent's current date once the views are bound, and detached in onDestroyView. Scroll and
 * refresh events go to the presenter, which calls back to replace or append items and to switch
 * between the empty, content and loading states.
 */
package com.talronia.ui.driver.dashboard.weekly;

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
import com.talronia.models.DashboardModel;
import com.talronia.passenger.R;
import com.talronia.ui.common.dialog.DialogManager;
import com.talronia.ui.driver.dashboard.DashboardAdapter;
import com.talronia.ui.driver.dashboard.DashboardFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WeeklyFragment extends dagger.android.support.DaggerFragment implements WeeklyContract.WeeklyView {

    @Inject
    WeeklyContract.WeeklyPresenter presenter;

    @BindView(R.id.rv_data) RecyclerView rvDashboardWeekly;
    @BindView(R.id.txt_no_data) TextView txtNoData;
    @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.coordinator_layout) CoordinatorLayout coordinatorLayout;
    private Unbinder unbinder;
    private DashboardAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * Pull-to-refresh reloads the first page for the parent's current date.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            presenter.refresh(getDashboardId());
        }
    };

    /**
     * Runs before presenter.start in onCreateView, because the presenter's callbacks use the
     * adapter and the refresh layout set up here.
     */
    private void initViews(View rootView) {

        layoutManager = new LinearLayoutManager(rootView.getContext());
        rvDashboardWeekly.setLayoutManager(layoutManager);

        swipeRefreshLayout.setOnRefreshListener(refreshListener);

        setupAdapter();
        setupScrollListener();
    }

    /**
     * Appends to the adapter's current items and redraws the whole list.
     */
    private void addSummaries(List<DashboardModel> summaries) {
        List<DashboardModel> items = adapter.getItems();
        items.addAll(summaries);
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    public static WeeklyFragment newInstance() {
        return new WeeklyFragment();
    }

    /**
     * Returns the parent DashboardFragment's current date, which the presenter passes to the model
     * as the date to load. It returns an empty string when there is no parent, and the cast throws
     * if the parent is another kind of fragment.
     */
    private String getDashboardId() {
        DashboardFragment fragment = (DashboardFragment) getParentFragment();
        if (fragment == null) return "";

        return fragment.getCurrentDate();
    }

    private void setupAdapter() {
        txtNoData.setText(getString(R.string.label_no_data));

        adapter = new DashboardAdapter(new ArrayList<DashboardModel>(), 12);
        rvDashboardWeekly.setAdapter(adapter);

        ItemClickSupport.addTo(rvDashboardWeekly)
                .setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                    @Override
                    public void onItemClicked(RecyclerView rv, int position, View v) {
                        // No action on item click.
                    }
                });
    }

    /**
     * Reports the total item count and the last visible position on every scroll; the presenter
     * decides whether that is close enough to the end to load another page.
     */
    private void setupScrollListener() {
        rvDashboardWeekly.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int itemCount = layoutManager.getItemCount();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

                presenter.onListScrolled(getDashboardId(), itemCount, lastVisibleItemPosition);
            }
        });
    }

    @Override
    public void showLoading() {
        DialogManager.showLoadingDialog(getContext());
    }

    @Override
    public void showItemCount(int count) {
        int itemCount = adapter.getItems().size();
    }

    @Override
    public void showError(String msg) {
        int itemCount = adapter.getItems().size();
    }

    @Override
    public void appendSummaries(List<DashboardModel> dashboardSummaryList) {
        addSummaries(dashboardSummaryList);
    }

    /**
     * The presenter passes its end-reached flag, so the loading footer stays while more pages may
     * follow and is removed once the end is reached. It returns early if the adapter is not built
     * yet.
     */
    @Override
    public void setLoadMoreEnabled(boolean isLoading) {
        if (adapter == null) return;

        adapter.setHasLoadingFooter(!isLoading);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        DialogManager.dismissLoadingDialog(getActivity());
    }

    public void refresh(String date) {
        presenter.refresh(date);
    }

    /**
     * Stops the swipe spinner and replaces the list with the given summaries, so a refresh keeps
     * none of the previously loaded items.
     */
    @Override
    public void showSummaries(List<DashboardModel> dashboardSummaryList) {
        if (swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);

        adapter.setItems(new ArrayList<DashboardModel>());
        addSummaries(dashboardSummaryList);
    }

    @Override
    public void showContent() {
        AppUtils.setViewVisibility(txtNoData, View.GONE);
        AppUtils.showGroup(swipeRefreshLayout);
        AppUtils.showGroup(rvDashboardWeekly);
    }

    /**
     * The reverse of showContent: only the no-data label stays visible.
     */
    @Override
    public void showEmpty() {
        AppUtils.showView(txtNoData);
        AppUtils.setGroupVisibility(swipeRefreshLayout, View.GONE);
        AppUtils.setGroupVisibility(rvDashboardWeekly, View.GONE);
    }

    /**
     * Attaching here, before onCreateView calls start, means the presenter already has a view when
     * refresh calls showLoading.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.content_recycler_view, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initViews(rootView);

        presenter.start(getDashboardId());
        return rootView;
    }

    /**
     * Clears the bound view fields; a second unbind throws.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * Detaching cancels pending fetches through the model, so their callbacks no longer reach this
     * view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }
}
