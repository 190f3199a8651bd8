/*
 * Creates the details fragment and fills its injected fields from providers. newInstance builds
 * the fragment and then sets the child fragment injector, presenter, session and GPS store, taking
 * each value from its provider at that moment. get and createFragment both go through newInstance
 * with the providers held in this factory's fields.
 */
package com.talronia.ui.driver.rideshare.detailslist;

import android.support.v4.app.Fragment;

import com.talronia.gps.TourGpsDao;
import com.talronia.helpers.SessionManager;

import javax.inject.Provider;

public final class RideShareDetailsFragment_Factory implements dagger.internal.Factory {
    private Provider<dagger.android.DispatchingAndroidInjector<Fragment>> childFragmentInjector;

    private Provider<RideShareDetailsContract.RideShareDetailsPresenter> presenterProvider;

    private Provider<SessionManager> sessionProvider;

    private Provider<TourGpsDao> tripStoreProvider;

    @Override
    public Object get() {
        return createFragment();
    }

    public static RideShareDetailsFragment newInstance(Provider<dagger.android.DispatchingAndroidInjector<Fragment>> childFragmentInjector,
                                                       Provider<RideShareDetailsContract.RideShareDetailsPresenter> presenterProvider,
                                                       Provider<SessionManager> sessionProvider, Provider<TourGpsDao> tripStoreProvider) {
        RideShareDetailsFragment result = new RideShareDetailsFragment();
        // Members are set right after construction and before the fragment is attached, because
        // onAttach calls presenter.attachView and needs a non-null presenter.
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(result, childFragmentInjector.get());
        RideShareDetailsFragment_MembersInjector.injectPresenter(result, presenterProvider.get());
        RideShareDetailsFragment_MembersInjector.injectSession(result, sessionProvider.get());
        RideShareDetailsFragment_MembersInjector.injectTripStore(result, tripStoreProvider.get());
        return result;
    }

    public static RideShareDetailsFragment create() {
        return new RideShareDetailsFragment();
    }

    public RideShareDetailsFragment createFragment() {
        return newInstance(childFragmentInjector, presenterProvider, sessionProvider, tripStoreProvider);
    }
}
