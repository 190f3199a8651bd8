/*
 * Defines the three roles of the emergency contact screen: a view that renders progress, messages,
 * a contact list or an empty state; a data source that fetches and deletes contacts through
 * ApiErrorSubscriber callbacks; and a presenter that connects the two.
 */
package com.talronia.ui.passenger.emergencycontact;

import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.responsemodels.EmergencyContactListResponse;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;
import com.talronia.networkutil.model.responsemodels.UserEmergencyContactsListItem;

import java.util.List;

public interface EmergencyContactContract {

    interface EmergencyContactView {
        void showProgress();

        void showMessage(String message);

        void showContacts(List<UserEmergencyContactsListItem> contactsListItems);

        void hideProgress();

        void showError(String message);

        void showEmptyState();
    }

    interface EmergencyContactDataSource {
        void fetchContacts(ApiErrorSubscriber<EmergencyContactListResponse> subscriber);

        void deleteContact(String contactId, ApiErrorSubscriber<SuccessResponseModel> subscriber);
    }

    interface EmergencyContactPresenter {

        void loadContacts();

        /**
         * Must be called before loadContacts or removeContact, because the presenter calls back
         * into the stored view during those requests.
         */
        void attachView(EmergencyContactView view);

        void removeContact(String contactId);
    }
}
