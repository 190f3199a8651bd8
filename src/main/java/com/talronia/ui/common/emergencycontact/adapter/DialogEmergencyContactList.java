/*
 * Shows a cancelable dialog that lists a given set of emergency contacts in a vertical
 * RecyclerView. The constructor only stores the activity and the list. The views exist only after
 * onCreate inflates the layout and binds it, and only then does setUpRecyclerView attach an
 * EmergencyContactsAdapter built from the stored list. The cancel button and a touch outside the
 * dialog both dismiss it, and onStop releases the view bindings.
 */
package com.talronia.ui.common.emergencycontact.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Window;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talronia.networkutil.model.responsemodels.UserEmergencyContactsListItem;
import com.talronia.passenger.R;
import com.talronia.ui.common.adapter.EmergencyContactsAdapter;

import java.util.List;
import java.util.Objects;

public class DialogEmergencyContactList extends Dialog {

    @BindView(R.id.recycler_view_contact_list)
    RecyclerView recyclerViewContactList;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    List<UserEmergencyContactsListItem> contacts;
    Activity activity;
    EmergencyContactsAdapter contactAdapter;
    private Unbinder unbinder;

    public DialogEmergencyContactList(Activity activity, List<UserEmergencyContactsListItem> contacts) {
        super(activity);
        this.contacts = contacts;
        this.activity = activity;
    }

    /**
     * Must run after ButterKnife.bind, since recyclerViewContactList is null until then. The
     * adapter receives the same list reference the dialog was built with.
     */
    private void setUpRecyclerView() {
        contactAdapter = new EmergencyContactsAdapter(contacts, activity);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        recyclerViewContactList.setLayoutManager(mLayoutManager);
        recyclerViewContactList.setItemAnimator(new DefaultItemAnimator());
        recyclerViewContactList.setAdapter(contactAdapter);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_contact_list);
        // Binding needs the content view set on the line above. Without it the required views are
        // not found and binding throws.
        unbinder = ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        // The transparent window background replaces the default dialog background, so the
        // layout's own drawing is what shows. requireNonNull throws if the dialog has no window.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setUpRecyclerView();
    }

    @OnClick(R.id.btn_cancel)
    public void onNegativeButtonClick() {
        dismiss();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears the bound view fields and the cancel listener. A second unbind on the same binder
        // throws IllegalStateException.
        unbinder.unbind();
    }

}
