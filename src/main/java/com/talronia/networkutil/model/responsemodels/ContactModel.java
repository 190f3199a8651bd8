package com.talronia.networkutil.model.responsemodels;

/**
 * Model class holding an emergency contact and whether it is selected
 */
public class ContactModel {

    /**
     * Starts as an empty item, so the getter returns non-null until a caller passes null to the
     * setter.
     */
    private UserEmergencyContactsListItem userEmergencyContactsListItem = new UserEmergencyContactsListItem();

    /**
     * To check contact selected
     */
    boolean selectedContact;

    /**
     * @return selectedContact
     */
    public boolean isSelectedContact() {
        return selectedContact;
    }

    public void setSelectedContact(boolean selectedContact) {
        this.selectedContact = selectedContact;
    }

    public void setUserEmergencyContactsListItem(UserEmergencyContactsListItem userEmergencyContactsListItem) {
        this.userEmergencyContactsListItem = userEmergencyContactsListItem;
    }

    public UserEmergencyContactsListItem getUserEmergencyContactsListItem() {
        return userEmergencyContactsListItem;
    }


}
