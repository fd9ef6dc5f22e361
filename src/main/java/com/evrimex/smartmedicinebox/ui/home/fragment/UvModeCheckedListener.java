/*
 * Makes the UV checkbox exclusive with two other checkboxes by recording type 2 on the
 * HomeFragment and clearing the other two.
 */
package com.evrimex.smartmedicinebox.ui.home.fragment;

import android.widget.CheckBox;
import android.widget.CompoundButton;

class UvModeCheckedListener implements CompoundButton.OnCheckedChangeListener {
  final HomeFragment fragment;

  final CheckBox checkBox;

  final CheckBox childCheckBox;

  UvModeCheckedListener(HomeFragment fragment, CheckBox checkBox,
      CheckBox childCheckBox) {
    this.fragment = fragment;
    this.checkBox = checkBox;
    this.childCheckBox = childCheckBox;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Only a change to checked acts. Clearing the others fires their listeners with false, which
    // ChildLockCheckedListener ignores, so the calls do not feed back.
    if(isChecked){
      fragment.selectedType = 2;
      checkBox.setChecked(false);
      childCheckBox.setChecked(false);
    }
  }
}
