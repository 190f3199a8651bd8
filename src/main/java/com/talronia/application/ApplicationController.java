/*
 * Application class that, when the process starts, builds the root component, injects its own
 * fields, stores role and device settings, runs the app initializer and starts listening for
 * connectivity changes. It hands out the four dispatching injectors, so activities, fragments,
 * services and receivers are injected through it. Static fields hold process-wide values (trip id,
 * last latitude and longitude, and the Resources), which any code can read and write through
 * static accessors.
 */
package com.talronia.application;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.support.multidex.MultiDexApplication;
import android.support.v4.app.Fragment;

import com.b.common.log.Logger;
import com.talronia.socket.NetworkStateReceiver;
import com.talronia.helpers.AppConfig;
import com.talronia.helpers.AppInitializer;
import com.talronia.helpers.DeviceIdProvider;
import com.talronia.helpers.SessionManager;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasBroadcastReceiverInjector;
import dagger.android.HasServiceInjector;
import dagger.android.support.HasSupportFragmentInjector;

public class ApplicationController extends MultiDexApplication
		implements HasSupportFragmentInjector, HasActivityInjector, HasServiceInjector, HasBroadcastReceiverInjector {

	@Inject
	DispatchingAndroidInjector<Activity> activityInjector;

	@Inject
	DispatchingAndroidInjector<Fragment> fragmentInjector;

	@Inject
	DispatchingAndroidInjector<Service> serviceInjector;

	@Inject
	DispatchingAndroidInjector<BroadcastReceiver> receiverInjector;

	@Inject
	SessionManager settingsStore;

	@Inject
	AppInitializer appInitializer;

	private static boolean initialized;
	private static Long tripId;
	private static double latitude;
	private static double longitude;
	private static Resources appResources;

	/**
	 * The Double is unboxed into a primitive field, so passing null throws NullPointerException;
	 * setLongitude behaves the same way.
	 */
	public static void setLatitude(Double latitude) {
		ApplicationController.latitude = latitude;
	}

	public static void setTripId(Long tripId) {
		ApplicationController.tripId = tripId;
	}

	public static void setLongitude(Double longitude) {
		ApplicationController.longitude = longitude;
	}

	public static boolean isInitialized() {
		return initialized;
	}

	/**
	 * Returns null until setTripId has been called.
	 */
	public static Long getTripId() {
		return tripId;
	}

	/**
	 * Returns 0.0 before any latitude is set, because the primitive field starts at zero;
	 * getLongitude behaves the same way.
	 */
	public static Double getLatitude() {
		return latitude;
	}

	public static Double getLongitude() {
		return longitude;
	}

	/**
	 * Null until onCreate has run to its end.
	 */
	public static Resources getAppResources(){
		return appResources;
	}


	/**
	 * The receiver is registered on the application context, so it stays registered for the life
	 * of the process and not of a single screen.
	 */
	private void registerConnectivityReceiver() {
		IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
		registerReceiver(new NetworkStateReceiver(), filter);
	}

	/**
	 * The role initSettings stores: 5 for the passenger program; DriverApplicationController gives 6.
	 */
	protected int userRole() {
		return 5;
	}

	private void initSettings() {
		AppConfig.setUserRole(userRole());
		AppConfig.setDebugMode(true);

		// A new id is fetched and stored only when the stored one is empty, so an id that is
		// already stored is kept and not replaced.
		if (settingsStore.getDeviceId().isEmpty()) {
			String androidId = DeviceIdProvider.getDeviceId(this);
			settingsStore.setDeviceId(androidId);
		}
	}

	@Override
	public AndroidInjector<Activity> activityInjector() {
		return activityInjector;
	}

	@Override
	public AndroidInjector<Service> serviceInjector() {
		return serviceInjector;
	}

	@Override
	public AndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
		return receiverInjector;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		// Injection must come first: initSettings uses settingsStore and the next steps call
		// appInitializer, and both fields are null until inject runs.
		ApplicationComponentImpl.builder()
				.setApplicationController(this)
				.build()
				.inject(this);
		initSettings();
		Logger.setTag("com.talronia.passenger");
		Logger.setDebug(false);

		appInitializer.init();
		registerConnectivityReceiver();
		// Assigned last, so any code that runs during the steps above sees getAppResources()
		// return null.
		appResources = getResources();
	}

	@Override
	public AndroidInjector<Fragment> supportFragmentInjector() {
		return fragmentInjector;
	}
}
