/*
 * Turns the selected contacts into a submission. It wraps them in an EmergencyContactListResponse
 * and rejects an empty list with a message. Otherwise it shows loading and hands the list to the
 * ContactSubmitter. The callback hides loading on either outcome and passes the success or error
 * text to the view.
 */
package com.talronia.ui.common.emergencycontact;

import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.ErrorModel;
import com.talronia.networkutil.model.responsemodels.EmergencyContactListResponse;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;
import com.talronia.networkutil.model.responsemodels.UserEmergencyContactsListItem;
import com.talronia.passenger.R;

import java.util.List;

public class ContactSaverImpl implements EmergencyContactContracts.ContactSaver{

    private final EmergencyContactContracts.ContactSubmitter submitter;
    private EmergencyContactContracts.ContactView view;

    ContactSaverImpl(EmergencyContactContracts.ContactView view, EmergencyContactContracts.ContactSubmitter submitter) {
        this.view = view;
        this.submitter = submitter;
    }

    // An empty list shows a hint and is not submitted
    private boolean validateContacts(EmergencyContactListResponse contacts) {
        // A null list throws NullPointerException at size().
        if (contacts.getUserEmergencyContactsList().size() > 0)
            return true;

        view.showMessage(R.string.valid_add_contact);
        return false;
    }

    @Override
    public void save(List<UserEmergencyContactsListItem> contacts) {
        EmergencyContactListResponse contactList = new EmergencyContactListResponse();
        contactList.setUserEmergencyContactsList(contacts);
        if (validateContacts(contactList)){
            // Loading is shown before submitting, and both callback paths hide it again.
            view.showLoading();
            submitter.submit(contactList, new SubmitResponseCallback());
        }
    }

    private class SubmitResponseCallback<T extends SuccessResponseModel> extends ApiErrorSubscriber<T> {

        @Override
        public void onSuccess(T success) {
            onSubmitSuccess(success);
        }

        void onSubmitSuccess(T success) {
            view.hideLoading();
            // Only the first entry of the response's message list is shown; an empty list makes
            // get(0) throw.
            view.showSuccessAndClose(success.getMessageList().get(0).getMessage());
        }

        @Override
        public void onError(ErrorModel error) {
            view.hideLoading();
            // The error text goes to the view's short error snackbar, and the activity stays open.
            view.showErrorMessage(error.getMessage());
        }
    }
}
