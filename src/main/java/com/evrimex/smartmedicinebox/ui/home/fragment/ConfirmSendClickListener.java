/*
 * Confirm button of the type-selection popup: it sends the fragment's selectedType for the given
 * box serial to the presenter, then closes the popup.
 */
package com.evrimex.smartmedicinebox.ui.home.fragment;

import android.view.View;

class ConfirmSendClickListener implements View.OnClickListener {
    final HomeFragment fragment;
    final String medicineboxSn;

    ConfirmSendClickListener(HomeFragment fragment, String sn) {
        this.fragment = fragment;
        this.medicineboxSn = sn;
    }

    @Override
    public void onClick(View v) {
        // String concatenation turns the int selectedType into its decimal text, so 1 becomes "1".
        fragment.presenter.submitSelectedType(medicineboxSn, "" + fragment.selectedType);
        fragment.popupWindow.dismiss();
    }
}
