package com.talronia.ui.passenger.trackdriver;

/**
 * Static entry to TrackDriverModule.providePresenter, as the component calls it.
 */
public final class TrackDriverModule_ProvidePresenterFactory {

  public static TrackDriverContract.Presenter providePresenter(TrackDriverModule module,
      TrackDriverContract.Model model) {
    return dagger.internal.Preconditions.checkNotNull(
        module.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
