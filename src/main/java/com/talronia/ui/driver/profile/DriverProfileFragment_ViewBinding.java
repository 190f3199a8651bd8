/*
 * Binds and releases the ten views of the profile fragment. The constructor finds each id in the
 * inflated source view, checks its type and writes it into the fragment's field. unbind writes
 * null back to every field and drops the target. The fragment's null checks on etFirstName,
 * coordinatorLayout and progressBar depend on unbind clearing these fields.
 */
package com.talronia.ui.driver.profile;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talronia.customview.RoundedImageViewWithBorder;
import com.talronia.passenger.R;

public class DriverProfileFragment_ViewBinding implements Unbinder {
    private DriverProfileFragment target;

    public DriverProfileFragment_ViewBinding(DriverProfileFragment target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the layout or refers to a view of another
        // type, so the layout must contain all ten ids.
        target.etFirstName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'etFirstName'", TextView.class);
        target.etLastName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'etLastName'", TextView.class);
        target.txtPhoneNumber = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_phone_number, "field 'txtPhoneNumber'", TextView.class);
        target.txtEmail = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txtEmail'", TextView.class);
        target.txtVehicleType = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_vehicle_type, "field 'txtVehicleType'", TextView.class);
        target.coordinatorLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.coordinate_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.profileImage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img_driver_signup_profile, "field 'profileImage'", RoundedImageViewWithBorder.class);
        target.progressBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.ratingBarDriver = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBarDriver'", RatingBar.class);
        target.txtRating = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_ratings, "field 'txtRating'", TextView.class);
    }

    @Override
    public void unbind() {
        DriverProfileFragment target = this.target;
        // With the target cleared first, a second unbind throws, so the fragment must call unbind
        // once per bind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these fields are null, callbacks that arrive later must check before touching a
        // view, as showProfile, showError and the image listener do.
        target.etFirstName = null;
        target.etLastName = null;
        target.txtPhoneNumber = null;
        target.txtEmail = null;
        target.txtVehicleType = null;
        target.coordinatorLayout = null;
        target.profileImage = null;
        target.progressBar = null;
        target.ratingBarDriver = null;
        target.txtRating = null;
    }
}
