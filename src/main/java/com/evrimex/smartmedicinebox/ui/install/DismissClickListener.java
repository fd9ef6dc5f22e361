/*
 * Click handler that only dismisses the alert dialog it was constructed with. It leaves the
 * activity it holds untouched.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class DismissClickListener implements View.OnClickListener {
   final InstallActivity activity;
   final AlertDialog dialog;

   DismissClickListener(InstallActivity activity, AlertDialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      this.dialog.dismiss();
   }
}
