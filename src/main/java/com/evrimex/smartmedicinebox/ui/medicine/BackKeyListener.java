package com.evrimex.smartmedicinebox.ui.medicine;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Key handler for the protocol dialog: the search key is ignored and any other key closes the
 * dialog and the screen.
 */
class BackKeyListener implements DialogInterface.OnKeyListener {
    final AddMedicineActivity activity;
    BackKeyListener(AddMedicineActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_SEARCH) {
            return true;
        } else {
            // Runs for any key event, not only back, and for both press and release.
            activity.protocolDialog.dismiss();
            activity.finish();
            return false;
        }
    }
}
