/*
 * Backs the two-tab pager: position 0 is history and 1 is upcoming, and getItem creates a fresh
 * fragment for each while keeping a reference to the latest one. onTabSelected uses those
 * references to refresh the tab just shown, and getPageTitle supplies the tab captions from string
 * resources.
 */
package com.talronia.ui.passenger.mybookings;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.talronia.passenger.R;
import com.talronia.ui.passenger.mybookings.history.MyBookingsHistoryFragment;
import com.talronia.ui.passenger.mybookings.upcoming.MyBookingsUpcomingFragment;

public class MyBookingsPagerAdapter extends FragmentStatePagerAdapter {

    private Context context;

    /**
     * Set only by getItem and null until the pager has asked for that page; while it is null,
     * onTabSelected does nothing for that tab.
     */
    private MyBookingsUpcomingFragment upcomingFragment;
    private MyBookingsHistoryFragment historyFragment;

    private int historyIndex = 0;
    private int upcomingIndex = 1;

    public MyBookingsPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        setContext(context);
    }

    public void onTabSelected(final int index) {
        if (index == historyIndex) {
            if (historyFragment != null) {
                historyFragment.refresh();
            }
        } else if (index == upcomingIndex) {
            if (upcomingFragment != null) {
                upcomingFragment.refresh();
            }
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int position) {

        Fragment fragment;
        if (position == upcomingIndex) {
            // Any position other than 1 yields a history fragment.
            fragment = upcomingFragment = MyBookingsUpcomingFragment.newInstance();
        } else {
            fragment = historyFragment = MyBookingsHistoryFragment.newInstance();
        }

        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions outside 0 and 1 get an empty title.
        String title = "";

        if (position == historyIndex) {
            title = context.getString(R.string.tab_history);
        } else if (position == upcomingIndex) {
            title = context.getString(R.string.tab_upcoming);
        }

        return title;
    }
}
