/*
 * Hosts the fare estimate screen as a standalone activity. onCreate inflates the layout, binds the
 * toolbar views and the back button, then adds a FareEstimateFragment into the content frame. The
 * activity's launch extras become that fragment's arguments. Any activity result this activity
 * receives is passed on to every fragment the support manager holds.
 */
package com.talronia.ui.passenger.fareestimatesettings;

import android.content.Intent;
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

import java.util.List;

public class FareEstimateActivity extends AppCompatActivity {
    private Unbinder unbinder;
    @BindView(R.id.txt_toolbar_title)
    TextView txtTitle;
    private void addFareEstimateFragment() {
        FragmentManager manager = getSupportFragmentManager();
        FareEstimateFragment fragment = new FareEstimateFragment();
        // The fragment gets the same extras bundle the activity was started with, which is null if
        // the intent carried no extras.
        fragment.setArguments(getIntent().getExtras());

        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.content_frame_fare_estimate,fragment,"fareEstimateFragment");
        transaction.commit();

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each fragment then sees the pick-up (120) and drop (121) location results that
        // FareEstimateFragment.onActivityResult switches on.
        List<Fragment> fragments=getSupportFragmentManager().getFragments();
        for (Fragment fragment:fragments) {
            fragment.onActivityResult(requestCode,resultCode,data);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fare_estimate);
        // Binding must come after setContentView, because the toolbar views are looked up in the
        // inflated layout.
        unbinder = ButterKnife.bind(this);
        addFareEstimateFragment();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bound title view and the back-button listener taken in onCreate.
        unbinder.unbind();
    }

    @OnClick(R.id.ibtn_back)
    void toolbarBackButtonPress() {
        finish();
    }
}
