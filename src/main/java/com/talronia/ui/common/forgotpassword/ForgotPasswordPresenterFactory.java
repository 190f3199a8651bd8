/*
 * Produces the forgot-password presenter from a ForgotPasswordModule and providers for the view
 * and the data source. get delegates to createPresenter, which calls both providers at that moment
 * and passes their results to the module's providePresenter. A null presenter is rejected through
 * Preconditions.checkNotNull with the message shown. Each get builds a new presenter, because the
 * module creates one on every call.
 */
package com.talronia.ui.common.forgotpassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPasswordPresenterFactory implements Factory {

  @Override
  public Object get() {
    return createPresenter();
  }

  public static ForgotPasswordContract.ForgotPasswordPresenter providePresenterInstance(
      final ForgotPasswordModule instance,
      final ForgotPasswordContract.ForgotPasswordView view,
      final ForgotPasswordContract.ForgotPasswordDataSource dataSource) {

    return Preconditions.checkNotNull(instance.providePresenter(view, dataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ForgotPasswordContract.ForgotPasswordPresenter providePresenterFromProviders(
      final ForgotPasswordModule instance,
      final Provider<ForgotPasswordContract.ForgotPasswordView> viewProvider,
      final Provider<ForgotPasswordContract.ForgotPasswordDataSource> dataSourceProvider) {

    // The view provider is called before the data source provider, so any work either provider
    // does happens in that order.
    return providePresenterInstance(instance, viewProvider.get(), dataSourceProvider.get());
  }

  public ForgotPasswordContract.ForgotPasswordPresenter createPresenter() {
    return providePresenterFromProviders(module, viewProvider, dataSourceProvider);
  }

  private ForgotPasswordModule module;
  private Provider<ForgotPasswordContract.ForgotPasswordView> viewProvider;
  private Provider<ForgotPasswordContract.ForgotPasswordDataSource> dataSourceProvider;

  /**
   * The constructor only stores its arguments, and nothing is resolved until get is called.
   */
  public ForgotPasswordPresenterFactory(ForgotPasswordModule module, Provider<ForgotPasswordContract.ForgotPasswordView> viewProvider, Provider<ForgotPasswordContract.ForgotPasswordDataSource> dataSourceProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.dataSourceProvider = dataSourceProvider;
  }
}
