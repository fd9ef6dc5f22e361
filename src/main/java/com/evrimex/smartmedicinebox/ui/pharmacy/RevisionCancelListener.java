/*
 * Cancel button of the custom time picker layout: it dismisses the activity's picker without
 * calling returnData.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

class RevisionCancelListener implements View.OnClickListener {

  final RevisionTimeDialogBinder owner;

  RevisionCancelListener(RevisionTimeDialogBinder owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    owner.activity.timePicker.dismiss();
  }
}
