/*
 * Calls provideModel on the given module and throws a NullPointerException with the message below
 * if that returns null; TrackDriverModule's version always returns a new model.
 */
package com.talronia.ui.passenger.trackdriver;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

/**
 * Static entry to TrackDriverModule.provideModel, as the component calls it.
 */
public final class TrackDriverModule_ProvideModelFactory {

  public static TrackDriverContract.Model provideModel(TrackDriverModule module,
      SessionManager sessionManager, UserApiService userApiService) {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideModel(sessionManager, userApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
