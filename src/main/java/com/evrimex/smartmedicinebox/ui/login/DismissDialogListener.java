/*
 * Click handler that dismisses the AlertDialog supplied at construction, so each instance is tied
 * to that one dialog.
 */
package com.evrimex.smartmedicinebox.ui.login;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class DismissDialogListener implements View.OnClickListener {

    final LoginActivity activity;
    final AlertDialog dialog;
    DismissDialogListener(LoginActivity loginActivity, AlertDialog alertDialog) {
        this.activity = loginActivity;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
