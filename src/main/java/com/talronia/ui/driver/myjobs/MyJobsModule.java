/*
 * Tells Dagger how to build the my-jobs presenter; each call to providePresenter returns a new
 * MyJobsPresenterImpl.
 */
package com.talronia.ui.driver.myjobs;

import dagger.Module;
import dagger.Provides;

@Module
public class MyJobsModule {



    @Provides
    MyJobsContract.Presenter providePresenter() {
        return new MyJobsPresenterImpl();
    }
}
