/*
 * Holds a list of emergency contact items behind a getter and setter; the list stays null until
 * set.
 */
package com.talronia.networkutil.model.responsemodels;

import java.util.List;

public class UserResponseForContactTransferModel {

    List<UserEmergencyContactsListItem> listItems;

    public List<UserEmergencyContactsListItem> getListItems() {
        return listItems;
    }

    public void setListItems(List<UserEmergencyContactsListItem> listItems) {
        this.listItems = listItems;
    }
}
