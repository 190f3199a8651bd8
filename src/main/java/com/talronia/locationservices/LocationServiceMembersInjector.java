/*
 * Dagger members injector for LocationService: injectMembers takes one LocationTracker from the
 * provider per call, and injectTracker writes it straight into the service's package-visible
 * tracker field, replacing any earlier value.
 */
package com.talronia.locationservices;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LocationServiceMembersInjector implements MembersInjector<LocationService> {
    private final Provider<LocationTracker> trackerProvider;

    public LocationServiceMembersInjector(Provider<LocationTracker> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    @Override
    public void injectMembers(LocationService service) {
        injectTracker(service, trackerProvider.get());
    }

    public static void injectTracker(LocationService service, LocationTracker tracker) {
        service.tracker = tracker;
    }
}
