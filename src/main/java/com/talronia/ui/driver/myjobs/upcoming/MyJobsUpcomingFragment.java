/*
 * Fragment that serves as the view for the upcoming-jobs list. In onCreate it hands itself to the
 * presenter. In onCreateView it binds its views through ButterKnife, sets up the list and the
 * no-data text, and asks the presenter for page 0. The presenter calls back through the View2
 * methods to show or dismiss a loading dialog, show messages and switch between the list and the
 * no-data text. onDestroyView tells the presenter to stop its work before the view bindings are
 * cleared.
 */
package com.talronia.ui.driver.myjobs.upcoming;

import android.os.Bundle;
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
import com.talronia.models.BookingDetailsModel;
import com.talronia.passenger.R;
import com.talronia.ui.common.dialog.DialogManager;

import java.util.List;

import javax.inject.Inject;

public class MyJobsUpcomingFragment extends dagger.android.support.DaggerFragment implements MyJobsUpcomingContract.View2 {

    @BindView(R.id.rv_data)
    RecyclerView rvMyJobs;
    @BindView(R.id.txt_no_data)
    TextView txtNoData;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Inject
    MyJobsUpcomingContract.Presenter presenter;
    private Unbinder unbinder;

    /**
     * Pull-to-refresh only clears the spinner; it does not request bookings again.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            swipeRefreshLayout.setRefreshing(false);
        }
    };

    /**
     * Must run after ButterKnife.bind, because rvMyJobs and swipeRefreshLayout are null until
     * then.
     */
    private void setupViews(View view) {
        LinearLayoutManager layoutmanager = new LinearLayoutManager(view.getContext());
        rvMyJobs.setLayoutManager(layoutmanager);
        swipeRefreshLayout.setOnRefreshListener(refreshListener);
        setupEmptyView();
    }

    public MyJobsUpcomingFragment() {
    }

    public static MyJobsUpcomingFragment newInstance() {
        return new MyJobsUpcomingFragment();
    }

    /**
     * Sets the text that showEmptyState reveals, so the empty state reads correctly from the first
     * load.
     */
    private void setupEmptyView() {
        txtNoData.setText(getString(R.string.message_no_upcoming_jobs_available));
        ItemClickSupport.addTo(rvMyJobs).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {

            }
        });
    }

    @Override
    public void showProgress() {
        DialogManager.showLoadingDialog(getContext());
    }

    @Override
    public void showError(String message) {
        DialogManager.showMessageDialog(getContext(), message);
    }

    @Override
    public void showBookings(List<BookingDetailsModel> bookingDetailsModels) {
        // Bookings are not displayed in the list.
    }

    @Override
    public void hideProgress() {
        DialogManager.dismissLoadingDialog(getActivity());
    }

    @Override
    public void showContent() {
        // Hides the no-data text and shows the refresh layout and the list; showEmptyState applies
        // the exact reverse of these three visibilities.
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
        // Attaching in onCreate, which runs before onCreateView, gives the presenter a view by the
        // time loadBookings is called.
        presenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.content_recycler_view, container, false);

        unbinder = ButterKnife.bind(this, rootView);

        setupViews(rootView);
        // Requests the first page, numbered from 0. This runs each time the view is created, so a
        // fragment that returns from the back stack loads again.
        presenter.loadBookings(0);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the interactor's work before unbind sets the bound views to null.
        presenter.onDestroy();
        // A second unbind throws IllegalStateException, so unbind must run exactly once per bind.
        unbinder.unbind();
    }
}
