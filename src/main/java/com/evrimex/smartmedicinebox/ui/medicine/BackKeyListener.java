package com.evrimex.smartmedicinebox.ui.medicine;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Key handler for the protocol dialog: the search key is ignored and releasing the back key closes
 * the dialog and the screen.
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
        } else if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            // Runs once, when the back key is released.
            activity.protocolDialog.dismiss();
            activity.finish();
            return true;
        } else {
            return false;
        }
    }
}
