/*
 * Reports the outcome of an installation started through InstallUtils. Each outcome is shown as a
 * short toast on the activity, and a failure includes the exception's text.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.widget.Toast;

import com.evrimex.smartmedicinebox.utils.InstallUtils;

class InstallCallback implements InstallUtils.InstallCallback {
   final InstallActivity activity;

   InstallCallback(InstallActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onFail(Exception e) {
      Toast.makeText(this.activity, "安装失败: " + e.toString(), Toast.LENGTH_SHORT).show();
   }

   @Override
   public void onSuccess() {
      Toast.makeText(this.activity, "正在安装程序", Toast.LENGTH_SHORT).show();
   }
}
