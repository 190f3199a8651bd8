/*
 * Three interfaces split contact saving. ContactSaver takes the selected contacts,
 * ContactSubmitter sends them with an RxJava subscriber, and ContactView shows loading, messages
 * and the final result.
 */
package com.talronia.ui.common.emergencycontact;

import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.responsemodels.EmergencyContactListResponse;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;
import com.talronia.networkutil.model.responsemodels.UserEmergencyContactsListItem;

import java.util.List;

public class EmergencyContactContracts {
    /**
     * Package-private, so only classes in this package implement it.
     */
    interface ContactView {
        /**
         * The int is a string resource id.
         */
        void showMessage(int string);

        void showErrorMessage(String message);

        void showLoading();

        void showSuccessAndClose(String message);

        void hideLoading();
    }

    public interface ContactSubmitter {
        void submit(EmergencyContactListResponse contact, ApiErrorSubscriber<SuccessResponseModel> callback);
    }

    public interface ContactSaver{
        void save(List<UserEmergencyContactsListItem> contact);
    }
}
