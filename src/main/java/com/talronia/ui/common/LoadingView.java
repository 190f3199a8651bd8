package com.talronia.ui.common;

/**
 * A screen that can show a progress indicator and a common message dialog.
 */
public interface LoadingView {

    void showProgressDialog();

    void hideProgressDialog();

    void showCommonDialog(String message);
}
