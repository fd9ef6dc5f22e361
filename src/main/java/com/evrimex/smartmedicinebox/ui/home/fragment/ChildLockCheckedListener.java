/*
 * Makes the child-lock checkbox exclusive with two other checkboxes by recording type 4 on the
 * HomeFragment and clearing the other two.
 */
package com.evrimex.smartmedicinebox.ui.home.fragment;

import android.widget.CheckBox;
import android.widget.CompoundButton;

class ChildLockCheckedListener implements CompoundButton.OnCheckedChangeListener {
  final HomeFragment fragment;

  final CheckBox checkBox;

  final CheckBox uvCheckBox;

  ChildLockCheckedListener(HomeFragment fragment, CheckBox checkBox,
      CheckBox uvCheckBox) {
    this.fragment = fragment;
    this.checkBox = checkBox;
    this.uvCheckBox = uvCheckBox;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Only checking reacts; unchecking leaves selectedType as it was. Clearing the other boxes
    // fires their own listeners with false, and UvModeCheckedListener ignores that case.
    if(isChecked){
      fragment.selectedType = 4;
      checkBox.setChecked(false);
      uvCheckBox.setChecked(false);
    }
  }
}
