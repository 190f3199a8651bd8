/*
 * Builds a ContactSaver by reading a ContactView and a ContactSubmitter from its providers and
 * passing them to EmergencyContactModule.provideContactSaver. get goes through createContactSaver
 * and provideContactSaverFromProviders. No instance is cached, so every get reads both providers
 * and returns a new saver.
 */
package com.talronia.ui.common.emergencycontact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactSaverFactory implements Factory<EmergencyContactContracts.ContactSaver> {
  private EmergencyContactModule module;

  private Provider<EmergencyContactContracts.ContactView> viewProvider;

  private Provider<EmergencyContactContracts.ContactSubmitter> submitterProvider;

  /**
   * The untyped arguments are cast, so a wrong type throws ClassCastException. A null result from
   * the module throws NullPointerException with the given message.
   */
  public static EmergencyContactContracts.ContactSaver provideContactSaver(
      EmergencyContactModule instance, Object view, Object submitter) {
    return Preconditions.checkNotNull(
        instance.provideContactSaver((EmergencyContactContracts.ContactView) view, (EmergencyContactContracts.ContactSubmitter) submitter), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EmergencyContactContracts.ContactSaver provideContactSaverFromProviders(
      EmergencyContactModule instance, Provider<EmergencyContactContracts.ContactView> viewProvider,
      Provider<EmergencyContactContracts.ContactSubmitter> submitterProvider) {
    return provideContactSaver(instance, viewProvider.get(), submitterProvider.get());
  }

  public EmergencyContactContracts.ContactSaver createContactSaver() {
    return provideContactSaverFromProviders(module, viewProvider, submitterProvider);
  }

  @Override
  public EmergencyContactContracts.ContactSaver get() {
    return createContactSaver();
  }
}
