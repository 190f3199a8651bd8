/*
 * Shows the bookings screen as two tabs in a ViewPager and passes tab changes to the pager adapter
 * so it can refresh them. Dagger injects the presenter, and onAttach then attaches this fragment
 * as its view and requires the host to be a MapScreenView. onCreate reads the SHOW_UPCOMING
 * argument, and onCreateView binds views before presenter.start, which builds the tabs and may
 * select the upcoming one. onResume pushes the toolbar title to the host and calls its pauseMap.
 */
package com.talronia.ui.passenger.mybookings;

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
import butterknife.Unbinder;

import com.talronia.passenger.R;
import com.talronia.ui.common.MapScreenView;

import java.util.Objects;

import javax.inject.Inject;

public class MyBookingsFragment extends dagger.android.support.DaggerFragment
    implements MyBookingsContract.MyBookingsView {

    @Inject
    public MyBookingsContract.MyBookingsPresenter presenter;

    @BindView(R.id.tab_my_bookings)
    TabLayout myBookingsTabLayout;
    @BindView(R.id.pager)
    ViewPager viewPager;
    /**
     * Created anew each time showTabs runs, using the child fragment manager so the tab fragments
     * belong to this fragment.
     */
    MyBookingsPagerAdapter pagerAdapter;

    @BindString(R.string.driver_my_bookings_screen_not_implemented_message)
    String notImplementedExceptionMessage;

    MapScreenView listener;
    /**
     * False unless the arguments carry SHOW_UPCOMING as true; the presenter reads it through
     * isShowUpcoming.
     */
    private boolean showUpcoming;
    private Unbinder unbinder;

    @Override
    public void showTabs() {
        pagerAdapter = new MyBookingsPagerAdapter(getChildFragmentManager(), getContext());

        viewPager.setAdapter(pagerAdapter);

        myBookingsTabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean isShowUpcoming() {
        return showUpcoming;
    }

    @Override
    public void selectUpcomingTab() {
        // Index 1 is the upcoming tab in MyBookingsPagerAdapter.
        viewPager.setCurrentItem(1);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // super.onAttach performs the Dagger injection, so presenter is already set by this line.
        presenter.attachView(this);

        if (!(context instanceof MapScreenView)) {
            throw new IllegalStateException(getActivity().getString(R.string.homefragment_screen_not_implemented_message));
        }

        listener = (MapScreenView) context;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, showUpcoming stays false and the history tab opens first.
        if (getArguments() != null) {
            showUpcoming = getArguments().getBoolean("SHOW_UPCOMING");
        }
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_my_bookings, container, false);
        // Views must be bound before presenter.start, because showTabs sets the adapter on
        // viewPager.
        unbinder = ButterKnife.bind(this, view);

        presenter.start();

        // Added after start, so selecting the upcoming tab during start triggers no refresh.
        viewPager.addOnPageChangeListener(new PageChangeListener());

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset keep a second call from unbinding twice, which would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // listener is null between onDetach and the next onAttach, and onResume checks for that.
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (listener != null) {
            String title = Objects
                .requireNonNull(getActivity())
                .getResources()
                .getString(R.string.toolbar_title_my_bookings);

            listener.showMessage(title);
            listener.pauseMap();
        }
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(
            int position, float positionOffset,
            int positionOffsetPixels
        ) {
        }

        @Override
        public void onPageSelected(final int position) {
            // pagerAdapter stays null until showTabs has run.
            if (pagerAdapter != null) {
                pagerAdapter.onTabSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
