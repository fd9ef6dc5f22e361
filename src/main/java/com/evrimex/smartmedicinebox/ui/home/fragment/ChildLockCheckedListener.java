package com.evrimex.smartmedicinebox.ui.home.fragment;

import android.widget.CheckBox;
import android.widget.CompoundButton;

/**
 * Makes child lock exclusive: checking it sets selectedType 4 and clears the other two boxes.
 */
class ChildLockCheckedListener implements CompoundButton.OnCheckedChangeListener {
  final HomeFragment this$0;

  final CheckBox val$checkBox;

  final CheckBox val$uvCheckBox;

  ChildLockCheckedListener(HomeFragment this$0, CheckBox val$checkBox,
      CheckBox val$uvCheckBox) {
    this.this$0 = this$0;
    this.val$checkBox = val$checkBox;
    this.val$uvCheckBox = val$uvCheckBox;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Only a check changes state; the unchecks it causes return here with false and do nothing.
    if(isChecked){
      this$0.selectedType = 4;
      val$checkBox.setChecked(false);
      val$uvCheckBox.setChecked(false);
    }
  }
}
