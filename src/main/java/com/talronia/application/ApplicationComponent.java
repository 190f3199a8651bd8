/*
 * Declares the root injection component for the application object; its builder takes the
 * ApplicationController before build() returns a component whose inject fills that object's
 * fields.
 */
package com.talronia.application;

import javax.inject.Singleton;

@Singleton
public interface ApplicationComponent {

	/**
	 * Injects dependencies into ApplicationController
	 *
	 * @param applicationController
	 */
	void inject(ApplicationController applicationController);

	interface ApplicationComponentBuilder {

		ApplicationComponentBuilder setApplicationController(ApplicationController applicationController);

		ApplicationComponent build();
	}
}
