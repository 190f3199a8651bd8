/*
 * Hosts the passenger trip receipt screen. It inflates a layout with a toolbar and a content
 * frame, then places the receipt fragment in that frame, passing the launching intent's extras as
 * the fragment's arguments. It also acts as the fragment's MapScreenView host, but uses only three
 * of those calls: showMessage sets the toolbar title, shows back and hides menu; setClickListener
 * reveals the email button and stores the callback it fires; pauseMap hides the email button
 * again. The map-related calls do nothing here.
 */
package com.talronia.ui.passenger.passengertripreceipt;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;


import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talronia.passenger.R;
import com.talronia.ui.common.MapScreenView;
import com.talronia.ui.common.TripNotificationActivity;

public class PassengerTripReceiptActivity extends TripNotificationActivity implements MapScreenView {
    private Unbinder unbinder;
    private PassengerTripReceiptFragment fragment;
    private FragmentManager fragmentManager;
    /**
     * Callback stored by setClickListener; it stays null until the fragment registers one, so
     * email clicks before then are ignored.
     */
    private ClickListener listener;
    @BindView(R.id.ibtn_mail_composer)
    ImageButton btnEmail;
    @BindView(R.id.ibtn_back)
    ImageButton imgBtnBack;
    @BindView(R.id.ibtn_menu)
    ImageButton imgBtnMenu;
    @BindView(R.id.txt_toolbar_title)
    TextView txtTitle;

    @Override
    public void pauseMap() {
        btnEmail.setVisibility(View.GONE);
    }

    @Override
    public void resumeMap() {
        //do nothing
    }

    @Override
    public void updateMap() {
        //do nothing
    }

    @Override
    public void setSelectionListener(@NonNull SelectionListener selectionListener) {
        //do nothing
    }

    @Override
    public void setClickListener(ClickListener listener) {
        btnEmail.setVisibility(View.VISIBLE);
        this.listener = listener;
    }

    @Override
    public void showMessage(@NonNull String title) {
        imgBtnBack.setVisibility(View.VISIBLE);
        imgBtnMenu.setVisibility(View.GONE);
        txtTitle.setText(title);
    }

    @Override
    public void showTitle(@NonNull String title) {
        //do nothing
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passenger_trip_receipt);
        unbinder = ButterKnife.bind(this);
        fragmentManager = getSupportFragmentManager();
        // Adds the fragment only on a fresh start, because after recreation the fragment manager
        // restores the fragment already in the frame and adding another would stack a second copy.
        if (savedInstanceState == null) {
            addFragment();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view bindings after super, which leaves the toolbar fields null and removes
        // the button listeners.
        unbinder.unbind();
    }


    @OnClick(R.id.ibtn_mail_composer)
    void EmailButtonClick() {
        if (listener != null) {
            listener.onClicked();
        }
    }

    @OnClick(R.id.ibtn_back)
    void toolbarBackButtonPress() {
        finish();
    }

    private void addFragment() {
        if (fragment == null) {
            fragment = new PassengerTripReceiptFragment();
        }
        // Passes the intent extras through unchanged; the fragment reads its tour id from them
        // under the key TourId, and null extras leave it with no arguments.
        fragment.setArguments(getIntent().getExtras());
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The class name serves as the tag, so the fragment can be found by name in the manager.
        transaction.add(R.id.content_frame_payment_receipt, fragment, PassengerTripReceiptFragment.class.getName()).commit();
    }

}
