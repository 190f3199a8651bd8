/*
 * Shows the passenger's emergency contacts, capped at three, and lets the user add contacts or
 * swipe to delete them. The fragment registers itself with the injected presenter on attach, asks
 * for a load when its layout is created and on every resume, and the presenter answers through
 * showProgress, showContacts, showEmptyState, showMessage and showError. On Marshmallow and above,
 * adding goes through a runtime permission check, and request code 107 links the click to
 * onRequestPermissionsResult.
 */
package com.talronia.ui.passenger.emergencycontact;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.talronia.c.AppSettingsNavigator;
import com.talronia.c.PermissionManager;
import com.talronia.helpers.AppConstants;
import com.talronia.helpers.AppUtils;
import com.talronia.helpers.UiUtils;
import com.talronia.networkutil.model.responsemodels.UserEmergencyContactsListItem;
import com.talronia.networkutil.model.responsemodels.UserResponseForContactTransferModel;
import com.talronia.passenger.R;
import com.talronia.ui.common.MapScreenView;
import com.talronia.ui.common.dialog.MiCabDialog;
import com.talronia.ui.common.emergencycontact.AddContactActivity;
import com.talronia.ui.passenger.emergencycontact.adapter.EmergencyContactSwipeDeleteAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EmergencyContactFragment extends dagger.android.support.DaggerFragment implements EmergencyContactContract.EmergencyContactView {
    EmergencyContactSwipeDeleteAdapter adapter = new EmergencyContactSwipeDeleteAdapter();
    List<UserEmergencyContactsListItem> contacts = new ArrayList<>();
    private Unbinder unbinder;
    private String countPlaceholder = "count";
    private MapScreenView toolbarHost;
    /**
     * Runs when the user accepts the permission dialog and sends them to the app's system
     * settings, where permanently denied permissions can be granted.
     */
    private MiCabDialog.ActionListener dialogListener = new MiCabDialog.ActionListener() {
        @Override
        public void afterActionCompleted() {
            AppSettingsNavigator.openAppSettings(EmergencyContactFragment.this.getActivity());
        }
    };
    @Inject
    EmergencyContactContract.EmergencyContactPresenter presenter;
    @OnClick(R.id.btn_add_contact)
    public void addContactButtonClick() {
        // Opens the add screen right away below Marshmallow or when checkAndRequest returns false;
        // otherwise the flow continues in onRequestPermissionsResult under request code 107.
        if (!UiUtils.isMarshmallow() || !PermissionManager.getInstance().
                checkAndRequest((AppCompatActivity) getActivity(), AppConstants.getThirdIds(), 107)) {
            openAddContact();
        }
    }

    @BindView(R.id.txt_add_contact_limit)
    TextView txtContactLimitMessage;

    @BindView(R.id.txt_no_contact_added)
    TextView txtNoContactAdded;

    @BindView(R.id.rv_contacts)
    RecyclerView rvContacts;

    @BindView(R.id.coordinate_layout)
    CoordinatorLayout coordinatorLayout;

    @Override
    public void showProgress() {
        UiUtils.showLoading((Context) getActivity());
    }

    @Override
    public void showMessage(String message) {
        AppUtils.showSnackbar(coordinatorLayout, message, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showContacts(List<UserEmergencyContactsListItem> contactsListItems) {
        txtNoContactAdded.setVisibility(View.GONE);
        rvContacts.setVisibility(View.VISIBLE);
        contacts.clear();
        contacts.addAll(contactsListItems);
        // The adapter receives the presenter's list while contacts holds its own copy of the
        // entries, so clearing contacts later does not empty the adapter.
        adapter.setItems(contactsListItems);
        updateContactLimitMessage();
    }

    @Override
    public void hideProgress() {
        UiUtils.dismissProgress();
    }

    @Override
    public void showError(String message) {
        // The presenter calls this after a successful delete, passing the server's message:
        // contacts is emptied, a fresh load starts, and the new list arrives later through
        // showContacts or showEmptyState.
        contacts.clear();
        presenter.loadContacts();
        adapter.notifyDataSetChanged();
        AppUtils.showSnackbar(coordinatorLayout, message, Snackbar.LENGTH_LONG);
    }

    @Override
    public void showEmptyState() {
        rvContacts.setVisibility(View.GONE);
        txtNoContactAdded.setVisibility(View.VISIBLE);
        updateContactLimitMessage();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // attachView must come before the loadContacts call in onCreateView, because the presenter
        // uses the view as soon as a load starts.
        presenter.attachView(this);
        // onResume calls toolbarHost, so this fragment requires a host activity that implements
        // MapScreenView.
        if (context instanceof MapScreenView) {
            toolbarHost = (MapScreenView) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_emergency_contact, container, false);
        unbinder = ButterKnife.bind(this, v);
        // Results are delivered later on the main thread, so on a new fragment contacts is still
        // empty here and the text starts at 3; updateContactLimitMessage corrects it when the data
        // arrives.
        presenter.loadContacts();
        txtContactLimitMessage.setText(getResources().getString(R.string.emerg_cont_you_can_add_message).
                replace(countPlaceholder, "" + (3 - contacts.size())));
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings, which nulls the bound views and removes the add
        // button's click listener.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        toolbarHost = null;
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 107: {
                // Denied permissions are split in two: those that can still be requested go to
                // permissionsToReq, and those denied with never-ask-again go to deniedPermissions.
                ArrayList<String> permissionsToReq = new ArrayList<>();
                ArrayList<String> deniedPermissions = new ArrayList<>();
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        // no rationale means the user chose "never ask again"
                        boolean deniedWithNeverAsk = !shouldShowRequestPermissionRationale(permissions[i]);
                        if (deniedWithNeverAsk) {
                            deniedPermissions.add(permissions[i]);
                            continue;
                        }
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            permissionsToReq.add(permissions[i]);
                        }
                    }
                }
                // Asking again takes priority over the settings dialog, so with one permission
                // askable and one permanently denied, only the new request is made. If nothing was
                // denied, including an empty grantResults, the add screen opens.
                if (!permissionsToReq.isEmpty()) {
                    PermissionManager.getInstance().requestPermissions((AppCompatActivity) getActivity(), permissionsToReq);
                } else if (!deniedPermissions.isEmpty()) {
                    String msg = String.format(getString(R.string.read_contact_permission));
                    String title = getString(R.string.required_permission);
                    MiCabDialog dialog = new MiCabDialog(getActivity(), title, msg,
                            getString(R.string.btn_yes), getString(R.string.btn_no), dialogListener);
                    dialog.show();
                } else {
                    openAddContact();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the screen becomes visible again, for example after returning from
        // AddContactActivity, so newly added contacts appear.
        toolbarHost.showTitle(getString(R.string.toolbar_title_emergency_contact));
        presenter.loadContacts();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
        adapter.setDeleteListener(new EmergencyContactSwipeDeleteAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position) {
                // NO_POSITION means the swiped row has no adapter position, so there is nothing to
                // delete.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // Relies on contacts holding the same items in the same order as the adapter,
                // which showContacts maintains.
                presenter.removeContact(contacts.get(position).getId());
            }
        });
    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvContacts.setLayoutManager(linearLayoutManager);
        rvContacts.setAdapter(adapter);
    }

    private void openAddContact() {
        Gson gson = new Gson();
        UserResponseForContactTransferModel tModel = new UserResponseForContactTransferModel();
        // Three is the contact limit and is also used in the remaining-count text; at three or
        // more contacts the user gets a snackbar instead of the add screen.
        if (contacts.size() >= 3) {
            AppUtils.showSnackbar(coordinatorLayout, getString(R.string.sorry_emergency_contact_limit_reach_msg).
                    replace(countPlaceholder, "3 "),
                    Snackbar.LENGTH_LONG);
            return;
        }

        // AddContactActivity receives the current count and the existing list, serialized to JSON
        // by Gson, under the keys ContactListSize and ContactList.
        tModel.setListItems(contacts);
        Intent intent = new Intent(getActivity(), AddContactActivity.class);
        intent.putExtra("ContactListSize", contacts.size());
        intent.putExtra("ContactList", gson.toJson(tModel));
        startActivity(intent);
    }

    private void updateContactLimitMessage() {
        // For example, with 1 contact the count token becomes 2; at 3 contacts the text is
        // cleared.
        if (contacts.size() < 3) {
            txtContactLimitMessage.setText(getResources().getString(R.string.emerg_cont_you_can_add_message).
                    replace(countPlaceholder, "" + (3 - contacts.size())));
        } else {
            txtContactLimitMessage.setText("");
        }
    }
}
