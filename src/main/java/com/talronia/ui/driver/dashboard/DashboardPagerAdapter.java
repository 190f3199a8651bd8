/*
 * Pager adapter with exactly three tabs, daily, weekly and monthly at positions 0, 1 and 2, whose
 * titles come from string resources. getItem creates each fragment and keeps a reference to it,
 * and updateTabDate uses that reference to pass a new date to the fragment of the chosen tab.
 */
package com.talronia.ui.driver.dashboard;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.talronia.passenger.R;
import com.talronia.ui.driver.dashboard.daily.DailyFragment;
import com.talronia.ui.driver.dashboard.monthly.MonthlyFragment;
import com.talronia.ui.driver.dashboard.weekly.WeeklyFragment;

public class DashboardPagerAdapter extends FragmentStatePagerAdapter {

    private Context context;
    private int tabDaily = 0;
    private int tabWeekly = 1;
    private int tabMonthly = 2;

    private DailyFragment dailyFragment;
    private WeeklyFragment weeklyFragment;
    private MonthlyFragment monthlyFragment;

    DashboardPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    void updateTabDate(int tab, String currentDate) {
        // A tab whose fragment this adapter has not created through getItem is skipped, and so is
        // any tab index outside 0 to 2.
        if (tab == tabDaily && dailyFragment != null)
            dailyFragment.refresh(currentDate);
        else if (tab == tabWeekly && weeklyFragment != null)
            weeklyFragment.refresh(currentDate);
        else if (tab == tabMonthly && monthlyFragment != null)
            monthlyFragment.refresh(currentDate);
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == tabDaily) {
            // Each call makes a new instance and overwrites the stored reference, so updateTabDate
            // reaches the most recently created fragment for that tab.
            dailyFragment = DailyFragment.newInstance();
            return dailyFragment;
        } else if (position == tabWeekly) {
            weeklyFragment = WeeklyFragment.newInstance();
            return weeklyFragment;
        } else if (position == tabMonthly) {
            monthlyFragment = MonthlyFragment.newInstance();
            return monthlyFragment;
        } else {
            // Positions outside 0 to 2 get a daily fragment that is not stored; getCount keeps the
            // pager within 0 to 2.
            return DailyFragment.newInstance();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == tabDaily) {
            return context.getString(R.string.tab_daily);
        } else if (position == tabWeekly) {
            return context.getString(R.string.tab_weekly);
        } else if (position == tabMonthly) {
            return context.getString(R.string.tab_monthly);
        } else {
            return "";
        }
    }
}
