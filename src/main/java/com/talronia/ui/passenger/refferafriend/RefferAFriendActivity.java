package com.talronia.ui.passenger.refferafriend;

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

/**
 * Hosts the referral screen. It inflates its layout, binds the toolbar views and places a
 * RefferAFriendFragment, which does the screen's work, into the content frame. The toolbar back
 * button closes the activity.
 */
public class RefferAFriendActivity extends AppCompatActivity {

    private RefferAFriendFragment fragment;
    private FragmentManager fragmentManager;
    private Unbinder unbinder;

    @BindView(R.id.txt_toolbar_title)
    TextView toolbarTitle;

    /**
     * Creates the fragment only if none is cached, then adds it to the content frame under a tag
     * in a single committed transaction.
     */
    private void addFragment() {
        if (fragment == null) {
            fragment = new RefferAFriendFragment();
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.content_frame_reffer_friend, fragment, "Reffer A Friend");
        transaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reffer_afriend);

        // Binding must follow setContentView because it looks views up in the inflated layout. The
        // Unbinder is kept so onDestroy can release them.
        unbinder = ButterKnife.bind(this);
        // Must be set before addFragment, which begins its transaction on this manager.
        this.fragmentManager = getSupportFragmentManager();

        addFragment();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the views bound in onCreate. A second unbind of the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @OnClick(R.id.ibtn_back)
    void toolbarBackButtonPress() {
        this.finish();
    }

}
