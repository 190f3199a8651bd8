/*
 * Lets the user pick emergency contacts from the phone's contact book and submit them. onCreate
 * reads the saved-contact count and list from intent extras, binds the views and builds the list.
 * Contacts load only once the permission check passes; otherwise onRequestPermissionsResult asks
 * again or sends the user to app settings. allContacts holds every loaded row and
 * displayedContacts holds the name-filtered subset that the adapter shows. Tapping a row opens a
 * confirmation dialog whose callback selects the row. Save passes the adapter's selections to the
 * injected ContactSaver, which reports back through the ContactView methods.
 */
package com.talronia.ui.common.emergencycontact;

import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.talronia.helpers.AppConstants;
import com.talronia.helpers.AppUtils;
import com.talronia.helpers.DividerItemDecoration2;
import com.talronia.helpers.UiUtils;
import com.talronia.networkutil.model.responsemodels.ContactModel;
import com.talronia.networkutil.model.responsemodels.UserEmergencyContactsListItem;
import com.talronia.networkutil.model.responsemodels.UserResponseForContactTransferModel;
import com.talronia.passenger.R;
import com.talronia.c.AppSettingsNavigator;
import com.talronia.c.PermissionManager;
import com.talronia.ui.common.dialog.DialogConfirmAddContact;
import com.talronia.ui.common.dialog.SingleActionDialog;
import com.talronia.ui.common.emergencycontact.adapter.EmergencyContactListAdapter;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddContactActivity extends AppCompatActivity implements EmergencyContactListAdapter.OnContactSelectionListener, EmergencyContactContracts.ContactView {

    @BindView(R.id.recyc_view_contact_list)
    RecyclerView recyclerViewContact;
    @BindView(R.id.edt_search_contacts)
    EditText etSearchContact;
    @BindView(R.id.btn_save_contact)
    Button btnSaveContact;
    @BindView(R.id.txt_toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.coordinate_layout)
    CoordinatorLayout coordinatorLayout;

    /**
     * The adapter holds this exact list, so it is changed in place and followed by
     * notifyDataSetChanged. Assigning a new list object would leave the adapter showing the old
     * one.
     */
    List<ContactModel> displayedContacts = new ArrayList<>();
    /**
     * Unfiltered rows, filled once after loading; onTextChanged filters from here.
     */
    List<ContactModel> allContacts = new ArrayList<>();
    EmergencyContactListAdapter adapter;
    protected SingleActionDialog confirmDialog;
    /**
     * Number of contacts already saved, taken from the "ContactListSize" extra. getInt returns 0
     * when the key is missing.
     */
    int contactListSize = 0;
    /**
     * Index in displayedContacts of the row whose confirmation dialog is open;
     * ConfirmAddContactCallback selects this index.
     */
    int selectedPosition;
    /**
     * Stays an empty model unless the "ContactList" extra holds JSON.
     */
    UserResponseForContactTransferModel existingContacts = new UserResponseForContactTransferModel();

    @Inject EmergencyContactContracts.ContactSaver contactSaver;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Injection comes before super.onCreate, so contactSaver is set before any lifecycle work.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_contact);

        if(getIntent() != null && getIntent().getExtras() != null)
            contactListSize = getIntent().getExtras().getInt("ContactListSize");

        Gson gson = new Gson();

        // Gson throws JsonSyntaxException if the extra is not valid JSON for the model.
        if(getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getString("ContactList") != null)
        existingContacts = gson.fromJson(getIntent().getExtras().getString("ContactList"), UserResponseForContactTransferModel.class);

        // Must follow setContentView; the @BindView fields are null until this runs, and
        // toolbarTitle is used next.
        unbinder = ButterKnife.bind(this);

        toolbarTitle.setText(getResources().getString(R.string.toolbar_title_add_contact));

        recyclerViewContact.addItemDecoration(new DividerItemDecoration2(this, 1, 0));
        setupContactList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * Creates a new adapter on each call, and it is called again after permissions are granted.
     * Both adapters wrap the same displayedContacts list.
     */
    private void setupContactList()
    {
        adapter = new EmergencyContactListAdapter(displayedContacts, this.contactListSize, this);
        recyclerViewContact.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewContact.setAdapter(adapter);

        // Contacts load now when the device is pre-Marshmallow or checkAndRequest returns false.
        // Otherwise loading waits for request code 107 in onRequestPermissionsResult, which calls
        // this method again.
        if (!UiUtils.isMarshmallow() || !PermissionManager.getInstance().checkAndRequest(this, AppConstants.getThirdIds(), 107)) {
            loadPhoneContacts();
        }
    }

    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(final int requestCode, String[] permissions, int[] grantResults) {
        // Each denied permission is sorted into one of two lists. If Android says no rationale
        // should be shown, as after "don't ask again", it goes to permissionsRequired. Otherwise
        // it goes to permissionsToBeRequested.
        if (requestCode == 107) {
            ArrayList<String> permissionsToBeRequested = new ArrayList<>();
            ArrayList<String> permissionsRequired = new ArrayList<>();

            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    if (!shouldShowRequestPermissionRationale(permissions[i])) {
                        permissionsRequired.add(permissions[i]);
                    } else if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        permissionsToBeRequested.add(permissions[i]);
                    }
                }
            }

            // Denied permissions that can still be asked for are requested again, and this
            // callback ends.
            if (!permissionsToBeRequested.isEmpty()) {
                PermissionManager.getInstance().requestPermissions(this, permissionsToBeRequested);
                return;
            }
            // Permissions that can no longer be requested are explained in a dialog whose button
            // opens app settings.
            if (!permissionsRequired.isEmpty()) {
                String appName = getString(R.string.app_name);
                // Both placeholders in the message are filled with the app name.
                String messageWithAppName = String.format(getString(R.string.app_required_permissions), appName, appName);
                confirmDialog = SingleActionDialog.showDialog(this, getString(R.string.required_permission), messageWithAppName, getString(R.string.ok));
                confirmDialog.setActionListener(new PermissionDialogCallback());
                return;
            }
            // Reached when nothing was denied, including an empty grantResults array.
            setupContactList();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        UiUtils.hideKeyboard(this);
    }

    /**
     * Phone.CONTENT_URI returns one row per phone number, sorted by display name, so a contact
     * with two numbers yields two rows. Each row runs its own email query by contact id. Rows
     * missing a name or a number are skipped. New rows are appended to displayedContacts and then
     * copied into allContacts.
     */
    private void loadPhoneContacts() {
        Cursor c = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
        // A null cursor counts as zero rows, so nothing is added and only the null check below
        // runs.
        int cursorCount = (c != null) ? c.getCount() : 0;

        if (cursorCount > 0) {
            while (c.moveToNext()) {
                ContactModel contactModel = new ContactModel();
                String name = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                String number = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                // The email is the contact's first email row, or null when it has none.
                Cursor e = getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, new String[]{ContactsContract.CommonDataKinds.Email.ADDRESS}, ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?", new String[]{c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID))}, null);
                String email = (e != null && e.moveToFirst()) ? e.getString(0) : null;
                if (e != null) e.close();
                contactModel.getUserEmergencyContactsListItem().setName(name);
                contactModel.getUserEmergencyContactsListItem().setPhoneNumber(number);
                contactModel.getUserEmergencyContactsListItem().setEmail(email);

                if (!TextUtils.isEmpty(contactModel.getUserEmergencyContactsListItem().getName()) && !TextUtils.isEmpty(contactModel.getUserEmergencyContactsListItem().getPhoneNumber()))
                    displayedContacts.add(contactModel);
            }
            // allContacts gets the same ContactModel objects, not copies.
            allContacts.addAll(displayedContacts);
            adapter.notifyDataSetChanged();
        }
        if (c != null) {
            c.close();
        }
    }

    /**
     * Case-insensitive prefix match on the name. For example, "jo" keeps "John Smith" but not
     * "Mary Jones", and an empty query keeps every row because every string starts with "".
     * Positions in displayedContacts shift with each filter.
     */
    @OnTextChanged
    void onTextChanged(CharSequence text) {
        String query = text.toString().toLowerCase();
        displayedContacts.clear();
        for (int i = 0; i < allContacts.size(); i++) {
            // getName is non-empty here because loadPhoneContacts only keeps rows with a name.
            if (allContacts.get(i).getUserEmergencyContactsListItem().getName().toLowerCase().startsWith(query)) {
                displayedContacts.add(allContacts.get(i));
            }
        }
        adapter.notifyDataSetChanged();
    }


    @OnClick
    public void saveContactClick() {
        // A null or empty selection shows a snackbar and sends nothing. ContactSaverImpl also
        // checks that the list is not empty.
        List<UserEmergencyContactsListItem> selectedContact = adapter.getSelectedContacts();

        if(selectedContact != null && !selectedContact.isEmpty())
            contactSaver.save(selectedContact);
        else
            AppUtils.showSnackbar(coordinatorLayout, getString(R.string.plz_enter_at_least_one_contact), Snackbar.LENGTH_LONG);
    }

    @OnClick
    void toolbarBackButtonPress(){
        finish();
    }

    /**
     * The ContactView methods below are called by ContactSaverImpl. Loading uses UiUtils, and
     * messages appear as snackbars.
     */
    @Override
    public void hideLoading() {
        UiUtils.dismissProgress();
    }

    @Override
    public void showMessage(int resId) {
        AppUtils.showSnackbar(btnSaveContact, getString(resId), Snackbar.LENGTH_LONG);
    }

    @Override
    public void showErrorMessage(String error) {
        AppUtils.showSnackbar(btnSaveContact, error, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showMessage(String message) {
        AppUtils.showSnackbar(coordinatorLayout, message, Snackbar.LENGTH_LONG);
    }

    @Override
    public void showLoading() {
        UiUtils.showLoading(this);
    }

    /**
     * The activity closes 1000 ms after the snackbar appears. new Handler() binds to the calling
     * thread's looper, which is the main thread here because the submit result is observed there.
     */
    @Override
    public void showSuccessAndClose(String msg) {
        AppUtils.showSnackbar(coordinatorLayout, msg, Snackbar.LENGTH_LONG);
        new Handler().postDelayed(new FinishActivityTask(), 1000L);
    }

    /**
     * position must index displayedContacts as it is currently filtered, because the row is read
     * from that list.
     */
    @Override
    public void onContactSelected(int position) {
        this.selectedPosition = position;
        UserEmergencyContactsListItem dialogContact = displayedContacts.get(selectedPosition).getUserEmergencyContactsListItem();

        DialogConfirmAddContact dialog = new DialogConfirmAddContact(AddContactActivity.this, dialogContact, existingContacts.getListItems(), new ConfirmAddContactCallback());
        dialog.show();
    }

    /**
     * SingleActionDialog dismisses itself before calling onPositiveClick, so the isShowing check
     * normally finds it already closed, and the settings screen opens.
     */
    public class PermissionDialogCallback implements SingleActionDialog.ActionListener {
        @Override
        public void onPositiveClick() {
            if (confirmDialog != null && confirmDialog.isShowing()) {
                confirmDialog.dismiss();
            }
            AppSettingsNavigator.openAppSettings(AddContactActivity.this);
        }
    }

    /**
     * Posted by showSuccessAndClose so the success snackbar shows before the activity closes.
     */
    private class FinishActivityTask implements Runnable {
        @Override
        public void run() {
            finish();
        }
    }

    /**
     * Cancelling changes nothing. Confirming selects the row at selectedPosition, not the contact
     * object the dialog passes. Validation errors appear as a snackbar.
     */
    class ConfirmAddContactCallback implements DialogConfirmAddContact.ContactActionListener {
        @Override
        public void onCancelled() {

        }

        @Override
        public void onContactConfirmed(UserEmergencyContactsListItem contact) {
            adapter.selectContact(selectedPosition);
        }

        @Override
        public void onValidationError(String errorMessage) {
            AppUtils.showSnackbar(coordinatorLayout, errorMessage, Snackbar.LENGTH_LONG);
        }
    }
}
