package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Back key handler for a dialog: a key-down on the back key finishes the whole activity.
 */
class DialogBackKeyListener implements DialogInterface.OnKeyListener {
    final AddPharmacyActivity activity;

    DialogBackKeyListener(final AddPharmacyActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public boolean onKey(final DialogInterface dialogInterface, final int n, final KeyEvent keyEvent) {
        if (n == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            this.activity.finish();
        }
        // Returning false leaves the event unconsumed, so the dialog's own back handling still
        // runs.
        return false;
    }
}
