/*
 * Click handler that dismisses the alert dialog passed to its constructor. It makes no call on the
 * stored InstallActivity.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class DismissDialogClickListener implements View.OnClickListener {
   final InstallActivity activity;
   final AlertDialog dialog;

   DismissDialogClickListener(InstallActivity activity, AlertDialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      this.dialog.dismiss();
   }
}
