/*
 * Handles the confirm button of the dialog shown after a successful add. It empties the input,
 * resets the counter text to 0/100, reloads the message list and closes the dialog.
 */
package com.evrimex.smartmedicinebox.ui.message;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class ClearContentListener implements View.OnClickListener {
    final AddMessageActivity activity;

    final AlertDialog dialog;

    ClearContentListener(AddMessageActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog=dialog;

    }

    @Override
    public void onClick(View view) {
        this.activity.content.setText(null);
        this.activity.txt_sun.setText("0/100");
        this.activity.presenter.loadMessages();
        dialog.dismiss();
    }

}
