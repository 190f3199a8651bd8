/*
 * Builds the FAQ model from the API service and the session, and builds the presenter from a view
 * and a model. Each call returns a new instance.
 */
package com.talronia.ui.common.faqs;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

public class FaqsModule {
    public FaqsContract.Model provideModel(SessionManager prefs, UserApiService apiService) {
        return new FaqsRemoteModel(apiService, prefs);
    }

    public FaqsContract.Presenter providePresenter(FaqsContract.View2 view, FaqsContract.Model model) {
        return new FaqsPresenter(view, model);
    }
}
