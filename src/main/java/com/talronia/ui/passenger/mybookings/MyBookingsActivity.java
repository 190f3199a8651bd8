/*
 * Hosts the bookings screen: onCreate inflates the layout, binds the toolbar title and back button
 * through ButterKnife, then adds a MyBookingsFragment to the content frame. The Unbinder kept from
 * bind is released in onDestroy, which clears the bound view and the back button's click listener.
 */
package com.talronia.ui.passenger.mybookings;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talronia.passenger.R;

public class MyBookingsActivity extends AppCompatActivity {

    private Unbinder unbinder;

    @BindView(R.id.txt_toolbar_title)
    TextView txtTitle;

    /**
     * Adds rather than replaces, so any fragment already in content_frame_my_bookings stays; the
     * tag "myBookingsFragment" lets it be found later through the fragment manager.
     */
    public void showFragment(final Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(R.id.content_frame_my_bookings, fragment, "myBookingsFragment");
        ft.commit();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_bookings);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout; a missing view throws at this point.
        unbinder = ButterKnife.bind(this);

        showFragment(new MyBookingsFragment());
    }

    /**
     * The generated binding attaches this handler to the ibtn_back view.
     */
    @OnClick
    void toolbarBackButtonPress() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        unbinder.unbind();
    }
}
