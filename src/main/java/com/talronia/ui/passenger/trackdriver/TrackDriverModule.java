package com.talronia.ui.passenger.trackdriver;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

/**
 * Provides the track driver model and presenter; each call builds a new one.
 */
public class TrackDriverModule {

    TrackDriverContract.Model provideModel(SessionManager sessionManager, UserApiService userApiService) {
        return new TrackDriverModelImpl(sessionManager, userApiService);
    }

    TrackDriverContract.Presenter providePresenter(TrackDriverContract.Model model) {
        return new TrackDriverPresenterImpl(model);
    }
}
