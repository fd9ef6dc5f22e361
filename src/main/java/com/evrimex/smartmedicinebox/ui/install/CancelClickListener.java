/*
 * Cancel button of the picker layout wired by DialogViewBinder. It closes the activity's pvTime
 * picker without calling returnData, so nothing picked is handed back.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
   final DialogViewBinder dialogBinder;

   CancelClickListener(DialogViewBinder dialogBinder) {
      this.dialogBinder = dialogBinder;
   }

   @Override
   public void onClick(View v) {
      this.dialogBinder.activity.pvTime.dismiss();
   }
}
