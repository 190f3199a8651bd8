/*
 * Hosts the driver's my-jobs tabs inside an activity that must implement DriverHomeActivityView.
 * Dagger supplies the presenter. onCreate attaches this fragment to it, and onCreateView binds the
 * tab layout and pager with ButterKnife before calling presenter.start, which calls back into
 * setupViewPager. That order matters because setupViewPager uses the bound views. While attached,
 * onResume sets the toolbar title and resumes the map through the host.
 */
package com.talronia.ui.driver.myjobs;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.android.support.DaggerFragment;

import com.talronia.passenger.R;
import com.talronia.ui.driver.home.DriverHomeActivityView;

import javax.inject.Inject;

public class MyJobsFragment extends DaggerFragment implements MyJobsContract.View {

    /**
     * Set in onAttach and cleared in onDetach, so onResume checks it for null before use.
     */
    private DriverHomeActivityView homeListener;

    @BindView(R.id.tab_my_job)
    TabLayout myJobTabLayout;

    @BindView(R.id.pager)
    ViewPager viewPager;

    @Inject
    MyJobsContract.Presenter presenter;

    @BindString(R.string.toolbar_title_my_jobs)
    String title;

    @BindString(R.string.driver_my_job_screen_not_implemented_message)
    String notImplementedExceptionMessage;

    @Inject
    public MyJobsFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);


        // Read from the context here because onAttach runs before ButterKnife fills the bound
        // string in onCreateView.
        notImplementedExceptionMessage = context.getString(R.string.driver_my_job_screen_not_implemented_message);

        // Attaching to any other kind of activity fails at once with that message.
        if (!(context instanceof DriverHomeActivityView)) {
            throw new IllegalStateException(notImplementedExceptionMessage);
        }

        homeListener = (DriverHomeActivityView) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_jobs, container, false);
        ButterKnife.bind(this, view);
        // Must run after the bind above, since the presenter calls setupViewPager, which uses
        // viewPager and myJobTabLayout.
        presenter.start();
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        homeListener = null;
    }

    @Override
    public void setupViewPager() {
        // The child fragment manager ties the page fragments to this fragment rather than to the
        // activity.
        MyJobsPagerAdapter adapter = new MyJobsPagerAdapter(getChildFragmentManager(), getContext());
        viewPager.setAdapter(adapter);
        myJobTabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (homeListener != null) {
            // title is filled by the view binding in onCreateView, which runs before onResume.
            homeListener.showTitle(title);
            homeListener.resumeMap();
        }
    }
}
