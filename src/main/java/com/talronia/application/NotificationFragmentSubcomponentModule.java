/*
 * Declares the injector subcomponent for NotificationFragment; the nested AndroidInjector.Builder
 * creates it for each fragment to be injected.
 */
package com.talronia.application;

import com.talronia.ui.common.notifications.NotificationFragment;

import dagger.android.AndroidInjector;

public abstract class NotificationFragmentSubcomponentModule {

	public interface NotificationFragmentSubcomponent extends AndroidInjector<NotificationFragment> {

		abstract class NotificationFragmentSubcomponentBuilder extends AndroidInjector.Builder<NotificationFragment> {}
	}
}
