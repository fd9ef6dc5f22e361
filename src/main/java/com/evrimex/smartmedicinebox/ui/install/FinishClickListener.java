/*
 * Finish button of the picker wired by DialogViewBinder. It calls returnData on the activity's
 * pvTime picker before dismissing it, so the picked value is handed over while the picker is still
 * open.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
   final DialogViewBinder dialogBinder;

   FinishClickListener(DialogViewBinder dialogBinder) {
      this.dialogBinder = dialogBinder;
   }

   @Override
   public void onClick(View v) {
      this.dialogBinder.activity.pvTime.returnData();
      this.dialogBinder.activity.pvTime.dismiss();
   }
}
