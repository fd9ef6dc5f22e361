/*
 * Handles the confirm button of a dialog that offers a phone number. On click it passes the number
 * given at construction to InstallActivity.startUpdate, but only when that number is not empty. It
 * then closes the dialog either way.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.evrimex.smartmedicinebox.utils.StringUtils;

class CallConfirmClickListener implements View.OnClickListener {
   final InstallActivity activity;
   final String phone;
   final AlertDialog dialog;

   CallConfirmClickListener(InstallActivity activity, String phone, AlertDialog dialog) {
      this.activity = activity;
      this.phone = phone;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      if (!StringUtils.isEmpty(this.phone)) {
         this.activity.startUpdate(this.phone);
      }

      this.dialog.dismiss();
   }
}
