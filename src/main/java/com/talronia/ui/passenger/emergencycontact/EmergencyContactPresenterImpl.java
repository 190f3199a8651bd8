/*
 * Coordinates the emergency contact screen: each request first shows progress on the attached
 * view, then hands a callback object to the data source, and that callback hides progress and
 * decides what the view shows. A load ends in a list, an empty state or a message; a delete ends
 * in the server's message plus a reload. attachView must run before any request, since every path
 * calls the view.
 */
package com.talronia.ui.passenger.emergencycontact;

import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.ErrorModel;
import com.talronia.networkutil.model.responsemodels.EmergencyContactListResponse;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;

public class EmergencyContactPresenterImpl implements EmergencyContactContract.EmergencyContactPresenter {
    private final EmergencyContactContract.EmergencyContactDataSource dataSource;

    private EmergencyContactContract.EmergencyContactView view;

    public EmergencyContactPresenterImpl(EmergencyContactContract.EmergencyContactDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void loadContacts() {
        view.showProgress();
        dataSource.fetchContacts(new FetchContactsObserver());
    }

    @Override
    public void attachView(EmergencyContactContract.EmergencyContactView view) {
        this.view = view;
    }

    @Override
    public void removeContact(String contactId) {
        view.showProgress();
        dataSource.deleteContact(contactId, new DeleteContactObserver());
    }

    /**
     * onSuccess receives Object and casts it to EmergencyContactListResponse; a response of any
     * other type would throw ClassCastException.
     */
    private class FetchContactsObserver<T extends EmergencyContactListResponse> extends ApiErrorSubscriber {

        public void onContactsLoaded(EmergencyContactListResponse data) {
            view.hideProgress();
            // A null response, a null list or a list of size 0 all lead to the empty state.
            if (data == null || data.getUserEmergencyContactsList() == null ||
                    data.getUserEmergencyContactsList().size() <= 0) {
                view.showEmptyState();
            } else {
                view.showContacts(data.getUserEmergencyContactsList());
            }
        }

        @Override
        public void onSuccess(Object data) {
            onContactsLoaded((EmergencyContactListResponse) data);
        }

        @Override
        public void onError(ErrorModel error) {
            view.hideProgress();
            view.showMessage(error.getMessage());
        }
    }

    private class DeleteContactObserver<T extends SuccessResponseModel> extends ApiErrorSubscriber {

        public void onDeleteSuccess(SuccessResponseModel data) {
            view.hideProgress();
            // Passes the first entry of the response's message list, read as an ErrorModel, to
            // showError, which reloads the list; the message list must therefore hold at least one
            // entry.
            view.showError(((ErrorModel) data.getMessageList().get(0)).getMessage());
        }

        @Override
        public void onSuccess(Object data) {
            onDeleteSuccess((SuccessResponseModel) data);
        }

        @Override
        public void onError(ErrorModel error) {
            view.hideProgress();
            view.showMessage(error.getMessage());
        }
    }

}
