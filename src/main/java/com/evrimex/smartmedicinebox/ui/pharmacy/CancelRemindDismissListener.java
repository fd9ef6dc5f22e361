/*
 * Closes the cancel-reminder dialog on click and leaves the alarm check flags and the activity's
 * data as they were.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class CancelRemindDismissListener implements View.OnClickListener {
  final CancelRemindActivity activity;

  final AlertDialog dialog;

  CancelRemindDismissListener(CancelRemindActivity activity, AlertDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
