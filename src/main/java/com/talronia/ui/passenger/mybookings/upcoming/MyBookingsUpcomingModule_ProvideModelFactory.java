/*
 * Supplies a model by pulling the session and API service from their providers on each get call
 * and passing them to the module. Because the module always constructs a new
 * MyBookingsUpcomingModelImpl, every get returns a new instance.
 */
package com.talronia.ui.passenger.mybookings.upcoming;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;
import com.talronia.ui.passenger.mybookings.upcoming.MyBookingsUpcomingContract.MyBookingsUpcomingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyBookingsUpcomingModule_ProvideModelFactory
    implements Factory<MyBookingsUpcomingModel> {
  private MyBookingsUpcomingModule module;
  private Provider<SessionManager> sessionProvider;
  private Provider<UserApiService> apiServiceProvider;

  public MyBookingsUpcomingModule_ProvideModelFactory(MyBookingsUpcomingModule module, Provider<SessionManager> sessionProvider, Provider<UserApiService> apiServiceProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MyBookingsUpcomingModel provideModel(MyBookingsUpcomingModule module, SessionManager session, UserApiService apiService) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideModel(session, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyBookingsUpcomingModel provideModel(MyBookingsUpcomingModule module, Provider<SessionManager> session, Provider<UserApiService> apiService) {
    // Resolves both providers in argument order, session first.
    return provideModel(module, session.get(), apiService.get());
  }

  @Override
  public MyBookingsUpcomingModel get() {
    return provideModel(module, sessionProvider, apiServiceProvider);
  }
}
