/*
 * Keeps a second checkbox in the opposite state to the button this listener watches. Checking the
 * watched button unchecks checkBox, and unchecking it checks checkBox.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.widget.CheckBox;
import android.widget.CompoundButton;

class CheckBoxSyncListener implements CompoundButton.OnCheckedChangeListener {
   final InstallActivity activity;
   final CheckBox checkBox;

   CheckBoxSyncListener(InstallActivity activity, CheckBox checkBox) {
      this.activity = activity;
      this.checkBox = checkBox;
   }

   @Override
   public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      if (isChecked) {
         this.checkBox.setChecked(false);
      } else {
         this.checkBox.setChecked(true);
      }

   }
}
