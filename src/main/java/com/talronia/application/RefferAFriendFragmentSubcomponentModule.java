/*
 * Declares the injector subcomponent for RefferAFriendFragment; its nested AndroidInjector.Builder
 * creates the subcomponent for a given fragment.
 */
package com.talronia.application;

import com.talronia.ui.passenger.refferafriend.RefferAFriendFragment;

import dagger.android.AndroidInjector;

public abstract class RefferAFriendFragmentSubcomponentModule {

	public interface RefferAFriendFragmentSubcomponent extends AndroidInjector<RefferAFriendFragment> {

		abstract class RefferAFriendFragmentSubcomponentBuilder extends AndroidInjector.Builder<RefferAFriendFragment> {}
	}
}
