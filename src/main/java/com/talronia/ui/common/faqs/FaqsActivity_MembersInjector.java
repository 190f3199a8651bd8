/*
 * Sets the presenter field of a FaqsActivity directly. Only the static injectPresenter assigns
 * anything, while injectMembers throws.
 */
package com.talronia.ui.common.faqs;

import dagger.MembersInjector;

public final class FaqsActivity_MembersInjector implements MembersInjector<FaqsActivity> {

    public static void injectPresenter(FaqsActivity instance, FaqsContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(FaqsActivity instance) {
        // No provider is held here; injection goes through injectPresenter.
        throw new UnsupportedOperationException();
    }
}
