/*
 * Shows the monthly dashboard list in a swipe-to-refresh RecyclerView and serves as the
 * presenter's view. onCreate attaches the fragment to the presenter. onCreateView binds the
 * layout, wires the adapter and the refresh and scroll listeners, then asks the presenter to load
 * data for the parent fragment's current date. Swipes and scrolls go to the presenter with that
 * same date, and the presenter calls back to replace or append items.
 */
package com.talronia.ui.driver.dashboard.monthly;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dagger.android.support.DaggerFragment;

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

public class MonthlyFragment extends DaggerFragment implements MonthlyContract.View2 {

    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.rv_data)
    RecyclerView rvDashboardMonthly;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.txt_no_data)
    TextView txtNoData;

    private DashboardAdapter adapter;

    /**
     * Reads the injected presenter only when a swipe happens, so the field may be filled after
     * construction, and it looks up the parent's date at that moment.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            presenter.refresh(getParentKey());
        }
    };

    @Inject
    MonthlyContract.Presenter presenter;
    private Unbinder unbinder;
    private LinearLayoutManager layoutManager;


    /**
     * Must run after ButterKnife binding, because every view it touches comes from the bound
     * fields; the layout manager is kept because the scroll listener reads counts from it.
     */
    private void initViews(View rootView) {
        layoutManager = new LinearLayoutManager(rootView.getContext());
        rvDashboardMonthly.setLayoutManager(layoutManager);
        swipeRefreshLayout.setOnRefreshListener(refreshListener);
        setupAdapter();
        setupScrollListener();

    }

    /**
     * Adds the new items after the adapter's current ones and redraws the whole list; it serves
     * both paging and, after a clear, replacement.
     */
    private void appendItems(List<DashboardModel> productModelList) {
        List<DashboardModel> items = adapter.getItems();
        items.addAll(productModelList);
        adapter.setItems(items);
        adapter.notifyDataSetChanged();

    }

    public MonthlyFragment() {
    }

    public static MonthlyFragment newInstance() {
        return new MonthlyFragment();
    }

    @Override
    public void showLoading() {
        DialogManager.showLoadingDialog(getContext());
    }

    @Override
    public void showMessageRes(int messageRes) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showItems(List<DashboardModel> list) {
        appendItems(list);


    }

    /**
     * The presenter passes its end-reached flag as the argument, so the loading footer shows while
     * more pages may come and is removed once the end is reached. Without an adapter it returns
     * quietly.
     */
    @Override
    public void setHasMore(boolean hasMore) {
        if (adapter == null)
            return;
        adapter.setHasLoadingFooter(!hasMore);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void hideLoading() {
        DialogManager.dismissLoadingDialog(getActivity());
    }


    /**
     * Takes the date currently chosen in the parent dashboard; the cast expects any parent to be a
     * DashboardFragment, and with no parent an empty key is returned.
     */
    private String getParentKey() {
        DashboardFragment parentFragment = (DashboardFragment) getParentFragment();
        if (parentFragment == null) {
            return "";
        }
        return parentFragment.getCurrentDate();

    }

    public void refresh(String pickUpDate) {
        presenter.refresh(pickUpDate);
    }

    @Override
    public void replaceItems(List<DashboardModel> productModelList) {

        // A swipe refresh ends by replacing the items, so the spinner is stopped here. Clearing
        // the list before appending leaves only the new items.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        adapter.setItems(new ArrayList<>());
        appendItems(productModelList);
    }

    private void setupAdapter() {
        txtNoData.setText(getString(R.string.label_no_data));
        adapter = new DashboardAdapter(new ArrayList<DashboardModel>(), 13);
        rvDashboardMonthly.setAdapter(adapter);
        ItemClickSupport.addTo(rvDashboardMonthly).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {

            }


        });
    }

    private void setupScrollListener() {
        rvDashboardMonthly.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Runs on every scroll event; the presenter decides from the total count and last
                // visible position whether to fetch the next page.
                int totalItemCount = layoutManager.getItemCount();
                int lastVisible = layoutManager.findLastVisibleItemPosition();
                presenter.loadMoreIfNeeded(getParentKey(), totalItemCount, lastVisible);
            }
        });
    }

    @Override
    public void showContent() {
        AppUtils.setViewVisibility(txtNoData, View.GONE);
        AppUtils.showView(swipeRefreshLayout);
        AppUtils.showView(rvDashboardMonthly);

    }

    @Override
    public void showEmpty() {
        AppUtils.showView(txtNoData);
        AppUtils.setViewVisibility(swipeRefreshLayout, View.GONE);
        AppUtils.setViewVisibility(rvDashboardMonthly, View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaching here, before onCreateView calls load, means the presenter has a view when its
        // first callback arrives.
        presenter.attachView(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.content_recycler_view, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initViews(rootView);
        // Loading starts only after the views and adapter exist, since its callbacks write into
        // them.
        presenter.load(getParentKey());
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
        // Clears the model's pending requests so that their replies no longer reach this
        // fragment's views.
        presenter.cancel();
    }
}
