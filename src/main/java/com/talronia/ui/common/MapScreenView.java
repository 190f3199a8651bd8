package com.talronia.ui.common;

/**
 * The host screen of the fragments that share its toolbar and map: fragments set the toolbar title
 * (showTitle with the menu button, showMessage with the back button), show or hide the toolbar
 * actions and hear their clicks through the listeners.
 */
public interface MapScreenView {

    void pauseMap();

    void resumeMap();

    void updateMap();

    void showMessage(String message);

    void showTitle(String title);

    void setSelectionListener(SelectionListener selectionListener);

    void setClickListener(ClickListener clickListener);

    /**
     * Told when the toolbar's clear-all action is chosen.
     */
    interface SelectionListener {
        void onSelected();
    }

    /**
     * Told when the toolbar's action button (e.g. email) is clicked.
     */
    interface ClickListener {
        void onClicked();
    }
}
