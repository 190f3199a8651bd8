/*
 * The contact list starts as an empty ArrayList, so the getter returns an empty list, not null,
 * unless null is stored through the setter.
 */
package com.talronia.networkutil.model.responsemodels;

import java.util.ArrayList;
import java.util.List;

public class EmergencyContactListResponse {
    List<UserEmergencyContactsListItem>  userEmergencyContactsList = new ArrayList<UserEmergencyContactsListItem>();

    public List<UserEmergencyContactsListItem> getUserEmergencyContactsList() {
        return userEmergencyContactsList;
    }

    public void setUserEmergencyContactsList(List<UserEmergencyContactsListItem> userEmergencyContactsList) {
        this.userEmergencyContactsList = userEmergencyContactsList;
    }

}
