/*
 * Hosts the card list fragment and owns the toolbar. ButterKnife binds the title view and the back
 * button, the fragment sets the title through ToolbarTitleListener, and the back button finishes
 * the activity.
 */
package com.talronia.ui.passenger.managecard.list;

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

public class ManageCardListActivity extends AppCompatActivity implements
        ManageCardListFragment.ToolbarTitleListener {

    @BindView(R.id.txt_toolbar_title)
    TextView txtTitle;

    private Unbinder unbinder;

    private void addListFragment() {

        FragmentManager fragmentManager = getSupportFragmentManager();
        ManageCardListFragment fragment = new ManageCardListFragment();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        String fragmentTag = "manageCardListFragment";
        // The tag lets the fragment manager look this fragment up later by name.
        fragmentTransaction.add(R.id.content_frame_card_list, fragment, fragmentTag);
        fragmentTransaction.commit();
    }

    @OnClick(R.id.ibtn_back)
    void toolbarBackButtonPress() {

        finish();
    }

    @Override
    public void setToolbarTitle(String title) {

        txtTitle.setText(title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_card_list);
        // Binding must come after setContentView so that the views exist.
        unbinder = ButterKnife.bind(this);

        // Adds the fragment only on first creation. After recreation the fragment manager restores
        // the existing one, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            addListFragment();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the views and the click listener bound in onCreate.
        unbinder.unbind();
    }
}
