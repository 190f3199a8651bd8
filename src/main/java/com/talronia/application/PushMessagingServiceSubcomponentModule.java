/*
 * Declares the injector subcomponent for PushMessagingService; the nested AndroidInjector.Builder
 * creates it for each service instance.
 */
package com.talronia.application;

import com.talronia.firebaseutil.PushMessagingService;

import dagger.android.AndroidInjector;

public abstract class PushMessagingServiceSubcomponentModule {

	public interface PushMessagingServiceSubcomponent extends AndroidInjector<PushMessagingService> {

		abstract class PushMessagingServiceSubcomponentBuilder extends AndroidInjector.Builder<PushMessagingService> {}
	}
}
