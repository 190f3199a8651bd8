/*
 * Binds the fragment's tab layout and pager and loads the not-implemented message string from the
 * source view's resources. unbind nulls the two views and can run once per instance.
 */
package com.talronia.ui.passenger.mybookings;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talronia.passenger.R;

public class MyBookingsFragment_ViewBinding implements Unbinder {
    private MyBookingsFragment target;

    public MyBookingsFragment_ViewBinding(final MyBookingsFragment target, View source) {
        this.target = target;

        target.myBookingsTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_my_bookings, "field 'myBookingsTabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
        // The string is read once at bind time, and unbind leaves it set because it holds no view.
        target.notImplementedExceptionMessage = source.getContext().getResources().getString(R.string.driver_my_bookings_screen_not_implemented_message);
    }

    @Override
    public void unbind() {
        MyBookingsFragment target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myBookingsTabLayout = null;
        target.viewPager = null;

    }
}
