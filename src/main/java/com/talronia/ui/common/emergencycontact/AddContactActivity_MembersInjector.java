/*
 * Sets the activity's contactSaver from an untyped value by casting it; a value of another type
 * throws ClassCastException.
 */
package com.talronia.ui.common.emergencycontact;

import dagger.MembersInjector;

public final class AddContactActivity_MembersInjector implements MembersInjector<AddContactActivity> {
  public static void injectContactSaver(AddContactActivity instance, Object value) {
    instance.contactSaver = (EmergencyContactContracts.ContactSaver) value;
  }

  @Override
  public void injectMembers(AddContactActivity instance) {
    // No provider is held here; injection goes through injectContactSaver.
    throw new UnsupportedOperationException();
  }
}
