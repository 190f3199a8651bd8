/*
 * Hosts the card-update fragment and returns the masked card number to its caller. On first
 * creation it adds a new fragment under a fixed tag. After recreation it finds the restored
 * fragment by that tag and gives it the same listener again, because the listener is a plain field
 * the fragment does not save. When the fragment reports a card, the listener puts it in the result
 * intent under UPDATED_CARD_NUMBER with RESULT_OK and finishes. The back button finishes with no
 * result set, and the fragment sets the toolbar title through setToolbarTitle.
 */
package com.talronia.ui.passenger.managecard.update;

import android.app.Activity;
import android.content.Intent;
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

public class ManageCardUpdateActivity extends AppCompatActivity implements
        ManageCardUpdateFragment.ToolbarTitleListener {

    @BindView(R.id.txt_toolbar_title)
    TextView txtTitle;

    /**
     * Reached from the fragment's delayed card-number report after a successful save; the calling
     * screen reads the number from the result intent's extra.
     */
    private ManageCardUpdateFragment.OnCardUpdatedListener cardUpdateListener =
            new ManageCardUpdateFragment.OnCardUpdatedListener() {
        @Override
        public void onCardUpdated(String formattedCardNo) {
            com.b.common.log.Logger.debug("onCardDetailsUpdated() cardNo:: " + formattedCardNo);

            Intent data = new Intent();
            data.putExtra("UPDATED_CARD_NUMBER", formattedCardNo);
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    };

    private Unbinder unbinder;

    private void showUpdateFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();

        ManageCardUpdateFragment fragment = new ManageCardUpdateFragment();
        // The listener is set on this new instance here; a restored instance gets it in onCreate.
        // A fragment instance without a listener makes CardNumberReporter return early.
        fragment.setCardUpdateListener(cardUpdateListener);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The tag must match the one onCreate looks up, or a recreated activity would add a second
        // fragment and leave the restored one without a listener.
        transaction.add(R.id.content_frame_update_card, fragment, "manageCardUpdateFragment");
        transaction.commit();
    }

    @Override
    public void setToolbarTitle(String title) {
        txtTitle.setText(title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_card_update);
        // Binding must happen before the fragment's onResume calls setToolbarTitle, since txtTitle
        // is null until then.
        unbinder = ButterKnife.bind(this);

        ManageCardUpdateFragment restored = (ManageCardUpdateFragment) getSupportFragmentManager()
                .findFragmentByTag("manageCardUpdateFragment");
        if (restored != null) {
            restored.setCardUpdateListener(cardUpdateListener);
        } else {
            showUpdateFragment();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears txtTitle and the back-button listener; a second unbind throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @OnClick(R.id.ibtn_back)
    void toolbarBackButtonPress() {
        finish();
    }
}
