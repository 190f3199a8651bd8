/*
 * Driver dashboard screen that holds daily, weekly and monthly tabs in a ViewPager, with the
 * presenter relaying tab setup and date refreshes back to it. The presenter is attached in
 * onCreate, before onCreateView asks it to load tabs and set the date, which call back into
 * setupTabs and refreshCurrentTab. When the host activity implements DriverHomeActivityView,
 * onResume sets its title and listens for a chosen date, which rebuilds the tabs and refreshes the
 * current one.
 */
package com.talronia.ui.driver.dashboard;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talronia.helpers.AppUtils;
import com.talronia.passenger.R;
import com.talronia.ui.driver.home.DriverHomeActivityView;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

public class DashboardFragment extends DaggerFragment implements DashboardContract.DashboardViewContract {

    @Inject
    DashboardContract.DashboardPresenterContract presenter;

    @BindView(R.id.tab_dashboard)
    TabLayout dashboardTablayout;
    @BindView(R.id.pager)
    ViewPager viewPager;


    private DriverHomeActivityView homeActivity;
    private DashboardPagerAdapter pagerAdapter;
    /**
     * Starts empty, is set to the current year when the view is created, and then takes each date
     * chosen in the host's options.
     */
    private String currentDate = "";

    @Override
    public void refreshCurrentTab() {
        int tab = viewPager.getCurrentItem();
        // Returns early when setupTabs has not yet built an adapter.
        if (pagerAdapter == null)
            return;

        pagerAdapter.updateTabDate(tab, getCurrentDate());
    }

    @Override
    public void setupTabs() {
        // Each call creates a new pager adapter over the child fragment manager and replaces any
        // earlier one.
        pagerAdapter = new DashboardPagerAdapter(getChildFragmentManager(), getContext());
        viewPager.setAdapter(pagerAdapter);
        dashboardTablayout.setupWithViewPager(viewPager);
    }

    public String getCurrentDate() {
        return currentDate;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof DriverHomeActivityView) {
            homeActivity = (DriverHomeActivityView) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        ButterKnife.bind(this, view);

        // currentDate is set before setDate because refreshCurrentTab reads this field, not the
        // argument.
        currentDate = "" + AppUtils.currentYear();
        presenter.loadTabs();
        presenter.setDate(currentDate);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        homeActivity = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (homeActivity != null) {
            homeActivity.showTitle2(getString(R.string.toolbar_title_dashboard));
            homeActivity.showOptions(new DriverHomeActivityView.OptionSelectedListener() {
                @Override
                public void onOptionSelected(String date) {
                    currentDate = date;
                    presenter.setDate(date);
                    // loadTabs installs a new adapter, so the current tab is saved first and
                    // restored without animation, and then the date is applied again to refresh
                    // the restored tab.
                    int tab = viewPager.getCurrentItem();
                    presenter.loadTabs();
                    viewPager.setCurrentItem(tab, false);
                    presenter.setDate(currentDate);
                }
            });
        }
    }
}
