/*
 * Fills the six @Inject fields of ApplicationController by taking one instance from each of six
 * providers. injectMembers sets every field, and the public static methods can each set a single
 * field. It writes the fields directly, which works only because they are package-private and this
 * class is in the same package.
 */
package com.talronia.application;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;

import com.talronia.helpers.AppInitializer;
import com.talronia.helpers.SessionManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

public final class ApplicationControllerMembersInjector implements MembersInjector<ApplicationController> {

	private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;
	private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
	private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;
	private final Provider<DispatchingAndroidInjector<BroadcastReceiver>> receiverInjectorProvider;
	private final Provider<SessionManager> settingsStoreProvider;
	private final Provider<AppInitializer> initializerProvider;


	/**
	 * Only stores the providers; nothing is obtained from them until injectMembers runs.
	 */
	public ApplicationControllerMembersInjector(Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider, Provider<DispatchingAndroidInjector<BroadcastReceiver>> receiverInjectorProvider, Provider<SessionManager> settingsStoreProvider, Provider<AppInitializer> initializerProvider) {
		this.activityInjectorProvider = activityInjectorProvider;
		this.fragmentInjectorProvider = fragmentInjectorProvider;
		this.serviceInjectorProvider = serviceInjectorProvider;
		this.receiverInjectorProvider = receiverInjectorProvider;

		this.settingsStoreProvider = settingsStoreProvider;
		this.initializerProvider = initializerProvider;
	}

	/**
	 * Every call asks each provider again through get(); whether that gives a new or a shared
	 * instance is up to the provider. Fields are set in the order they are declared.
	 */
	@Override
	public void injectMembers(ApplicationController instance) {
		injectActivityInjector(instance, activityInjectorProvider.get());
		injectFragmentInjector(instance, fragmentInjectorProvider.get());
		injectServiceInjector(instance, serviceInjectorProvider.get());
		injectReceiverInjector(instance, receiverInjectorProvider.get());
		injectSettingsStore(instance, settingsStoreProvider.get());
		injectAppInitializer(instance, initializerProvider.get());
	}

	/**
	 * Each static setter assigns its field without any check, so a null argument leaves that field
	 * null.
	 */
	public static void injectActivityInjector(ApplicationController instance, DispatchingAndroidInjector<Activity> activityInjector) {
		instance.activityInjector = activityInjector;
	}

	public static void injectFragmentInjector(ApplicationController instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
		instance.fragmentInjector = fragmentInjector;
	}

	public static void injectServiceInjector(ApplicationController instance, DispatchingAndroidInjector<Service> serviceInjector) {
		instance.serviceInjector = serviceInjector;
	}

	public static void injectReceiverInjector(ApplicationController instance, DispatchingAndroidInjector<BroadcastReceiver> receiverInjector) {
		instance.receiverInjector = receiverInjector;
	}

	public static void injectSettingsStore(ApplicationController instance, SessionManager  settingsStore) {
		instance.settingsStore = settingsStore;
	}

	public static void injectAppInitializer(ApplicationController instance, AppInitializer appInitializer) {
		instance.appInitializer = appInitializer;
	}
}
