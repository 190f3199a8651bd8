/*
 * Builds the remote source from the session and the API service, and builds the presenter from
 * that remote source, so the presenter reaches the network and the session only through the
 * source.
 */
package com.talronia.ui.common.notifications;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

public class NotificationModule {
  NotificationContract.NotificationRemoteSource provideRemoteSource(SessionManager userSession, UserApiService apiService) {
    return new NotificationRemoteSourceImpl(userSession, apiService);
  }

  NotificationContract.NotificationPresenter providePresenter(NotificationContract.NotificationRemoteSource remoteSource) {
    return new NotificationPresenterImpl(remoteSource);
  }
}
