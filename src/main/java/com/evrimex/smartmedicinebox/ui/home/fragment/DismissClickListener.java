/*
 * Closes the fragment's shared popupWindow, reading the field at click time so it dismisses
 * whichever popup it holds then.
 */
package com.evrimex.smartmedicinebox.ui.home.fragment;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    DismissClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.popupWindow.dismiss();
    }
}
