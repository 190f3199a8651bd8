/*
 * Supplies the two pages of the my-jobs pager and their tab titles: history at position 0 and
 * upcoming at position 1. FragmentStatePagerAdapter calls getItem when a page needs a fragment,
 * and each call creates a new instance. The context given at construction is used only to look up
 * tab titles.
 */
package com.talronia.ui.driver.myjobs;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.talronia.passenger.R;
import com.talronia.ui.driver.myjobs.history.MyJobsHistoryFragment;
import com.talronia.ui.driver.myjobs.upcoming.MyJobsUpcomingFragment;

public class MyJobsPagerAdapter extends FragmentStatePagerAdapter {

    private Context context;

    /**
     * These two positions are shared by getItem and getPageTitle so that each page and its title
     * stay matched.
     */
    private int historyPosition = 0;
    private int upcomingPosition = 1;

    public MyJobsPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        setContext(context);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // History at position 0 and upcoming at position 1.
        return 2;
    }

    @Override
    public Fragment getItem(int position) {

        if (position == historyPosition) {
            return MyJobsHistoryFragment.newInstance();
        }

        if (position == upcomingPosition) {
            return MyJobsUpcomingFragment.newInstance();
        }

        // Any other position falls back to a history page; getCount reports only positions 0 and
        // 1.
        return MyJobsHistoryFragment.newInstance();
    }

    @Override
    public CharSequence getPageTitle(int position) {

        if (position == historyPosition) {
            return context.getString(R.string.tab_history);
        }

        if (position == upcomingPosition) {
            return context.getString(R.string.tab_upcoming);
        }

        // Positions outside the two tabs get an empty title.
        return "";

    }


}
