/*
 * Callbacks a presenter uses to report messages and clear progress indicators on a screen.
 */
package com.evrimex.smartmedicinebox.ui.base;

public interface BaseView {
    void showToast(String error);

    void showError(String error);

    void dismissProgressDialog();

    void hideLoading();
}
