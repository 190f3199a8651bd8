/*
 * Supplies the presenter to the dependency graph by taking a data source from its provider and
 * passing it to the module's providePresenter; a null result is rejected with a
 * NullPointerException.
 */
package com.talronia.ui.passenger.emergencycontact;

import javax.inject.Provider;

public final class EmergencyContactPresenterFactory implements dagger.internal.Factory {
  private EmergencyContactModule module;

  private Provider<EmergencyContactContract.EmergencyContactDataSource> dataSourceProvider;

  public EmergencyContactPresenterFactory(EmergencyContactModule module,
      Provider<EmergencyContactContract.EmergencyContactDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  public EmergencyContactContract.EmergencyContactPresenter provide() {
    return providePresenter(module, dataSourceProvider);
  }

  /**
   * Returns Object because the class implements the raw Factory type, so callers must cast the
   * result to the presenter.
   */
  @Override
  public Object get() {
    return provide();
  }

  public static EmergencyContactContract.EmergencyContactPresenter providePresenter(
      EmergencyContactModule instance, EmergencyContactContract.EmergencyContactDataSource dataSource) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.providePresenter(dataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call resolves the provider again, so each presenter gets whatever data source the
   * provider yields at that moment.
   */
  public static EmergencyContactContract.EmergencyContactPresenter providePresenter(
      EmergencyContactModule instance,
      Provider<EmergencyContactContract.EmergencyContactDataSource> dataSourceProvider) {
    return providePresenter(instance, dataSourceProvider.get());
  }
}
