/*
 * Produces the forgot-password data source by asking a ForgotPasswordModule for it with a
 * SessionManager and a UserApiService. get delegates to createDataSource, which pulls both
 * dependencies from their providers at that moment and passes them on. provideDataSourceInstance
 * rejects a null result through Preconditions.checkNotNull, with the message shown. The static
 * methods can also be called directly, with a module and either providers or ready instances.
 */
package com.talronia.ui.common.forgotpassword;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPasswordDataSourceFactory implements Factory {

  @Override
  public Object get() {
    return createDataSource();
  }

  public static ForgotPasswordContract.ForgotPasswordDataSource provideDataSourceInstance(
      final ForgotPasswordModule instance,
      final SessionManager sessionManager,
      final UserApiService apiService) {

    return Preconditions.checkNotNull(instance.provideDataSource(sessionManager, apiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ForgotPasswordContract.ForgotPasswordDataSource provideDataSourceFromProviders(
      final ForgotPasswordModule instance,
      final Provider<SessionManager> sessionProvider,
      final Provider<UserApiService> apiServiceProvider) {

    return provideDataSourceInstance(instance, sessionProvider.get(), apiServiceProvider.get());
  }

  public ForgotPasswordContract.ForgotPasswordDataSource createDataSource() {
    return provideDataSourceFromProviders(module, sessionProvider, apiServiceProvider);
  }

  private ForgotPasswordModule module;
  private Provider<SessionManager> sessionProvider;
  private Provider<UserApiService> apiServiceProvider;
}
