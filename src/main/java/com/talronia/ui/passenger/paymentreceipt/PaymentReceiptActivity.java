/*
 * Hosts the payment receipt fragment and acts as its MapScreenView. It adds the fragment once,
 * passing its own intent extras as the fragment's arguments. It lets the fragment set the title
 * through showMessage and forwards taps on the toolbar mail button to the ClickListener the
 * fragment registers. The map and selection callbacks do nothing here.
 */
package com.talronia.ui.passenger.paymentreceipt;

import android.os.Bundle;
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

public class PaymentReceiptActivity extends TripNotificationActivity implements MapScreenView {

    @BindView(R.id.ibtn_back)
    ImageButton imgBtnBack;
    @BindView(R.id.ibtn_menu)
    ImageButton imgBtnMenu;
    @BindView(R.id.txt_toolbar_title)
    TextView txtTitle;

    private Unbinder unbinder;
    private FragmentManager fragmentManager;
    private PaymentReceiptFragment fragment;
    private ClickListener clickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_receipt);
        unbinder = ButterKnife.bind(this);

        fragmentManager = getSupportFragmentManager();
        // On recreation the fragment manager restores the fragment itself, so adding it again here
        // would put a second copy in the container.
        if (savedInstanceState == null) {
            addReceiptFragment();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void setSelectionListener(SelectionListener selectionListener) {

    }

    @Override
    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void updateMap() {

    }

    @Override
    public void pauseMap() {

    }

    @Override
    public void resumeMap() {

    }

    @Override
    public void showTitle(String title) {

    }

    @Override
    public void showMessage(String message) {
        // Serves as the title setter: the fragment passes the screen title, and the back button is
        // shown while the menu button is hidden.
        imgBtnBack.setVisibility(View.VISIBLE);
        imgBtnMenu.setVisibility(View.GONE);
        txtTitle.setText(message);
    }

    @OnClick(R.id.ibtn_back)
    void toolbarBackButtonPress() {
        finish();
    }

    @OnClick(R.id.ibtn_mail_composer)
    void EmailButtonClick() {
        // No listener exists until the fragment has attached, so a tap before that is ignored.
        if (clickListener != null) {
            clickListener.onClicked();
        }
    }

    private void addReceiptFragment() {
        if (fragment == null) {
            fragment = new PaymentReceiptFragment();
        }
        // The extras carry the tour id that the fragment reads under the "TourId" key; if the
        // intent has no extras, the fragment gets null arguments.
        Bundle bundle = getIntent().getExtras();

        fragment.setArguments(bundle);

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        transaction.add(R.id.content_frame_payment_receipt, fragment, "PaymentReceipt");
        transaction.commit();
    }
}
