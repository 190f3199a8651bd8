/*
 * Hosts CancelBookingFragment in a frame, under a toolbar whose back button finishes the activity.
 * The intent extras become the fragment's arguments. The fragment sets the toolbar title back
 * through the TitleListener this activity implements, which the fragment requires in onAttach.
 */
package com.talronia.ui.driver.cancelbooking;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talronia.passenger.R;

public class CancelBookingActivity extends AppCompatActivity implements CancelBookingFragment.TitleListener{

    @BindView(R.id.txt_toolbar_title)
    TextView txtTitle;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_cancel_booking);
        unbinder = ButterKnife.bind(this);

        // On recreation the FragmentManager restores the existing fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            addCancelBookingFragment();
        }
    }

    private void addCancelBookingFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        CancelBookingFragment cancelBookingFragment = new CancelBookingFragment();
        // Passes the intent extras through so the fragment can read its TourId and RIDE_SHARE
        // values from its arguments.
        cancelBookingFragment.setArguments(getIntent().getExtras());
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.content_frame_cancel_booking, cancelBookingFragment, "cancelBookingFragment");
        transaction.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @OnClick(R.id.ibtn_back)
    void toolbarBackButtonPress() {
        finish();
    }

    @Override
    public void setToolbarTitle(String title) {
        txtTitle.setText(title);
    }
}
