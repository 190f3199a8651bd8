package com.talronia.ui.common;

/**
 * Receives the confirm or dismiss choice of a dialog.
 */
public interface ActionCallback {

    void onConfirm();

    void onDismiss();
}
