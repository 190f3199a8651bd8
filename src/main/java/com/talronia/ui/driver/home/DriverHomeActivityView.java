/*
 * Extends the shared map screen view with driver home screen actions; showOptions reports the
 * chosen option back by its name through OptionSelectedListener.
 */
package com.talronia.ui.driver.home;

import com.talronia.ui.common.MapScreenView;

public interface DriverHomeActivityView extends MapScreenView {
    void showOptions(OptionSelectedListener listener);

    void showTitle2(String title);

    void showEmptyState();

    void showDriverMenu();

    void hideDriverMenu();

    interface OptionSelectedListener {
        void onOptionSelected(String optionName);
    }

}
