/*
 * Finish button of the custom picker layout: it calls returnData so the selection is delivered
 * while the picker is still open, then dismisses it.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

class RevisionFinishListener implements View.OnClickListener {

  final RevisionTimeDialogBinder owner;

  RevisionFinishListener(RevisionTimeDialogBinder owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    owner.activity.timePicker.returnData();
    owner.activity.timePicker.dismiss();
  }
}
