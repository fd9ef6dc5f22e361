package com.evrimex.smartmedicinebox.ui.home.fragment;

import android.widget.CheckBox;
import android.widget.CompoundButton;

/**
 * Makes UV mode exclusive: checking it sets selectedType 2 and unchecks the other two boxes.
 */
class UvModeCheckedListener implements CompoundButton.OnCheckedChangeListener {
  final HomeFragment this$0;

  final CheckBox val$checkBox;

  final CheckBox val$childCheckBox;

  UvModeCheckedListener(HomeFragment this$0, CheckBox val$checkBox,
      CheckBox val$childCheckBox) {
    this.this$0 = this$0;
    this.val$checkBox = val$checkBox;
    this.val$childCheckBox = val$childCheckBox;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Unchecking does nothing, so selectedType keeps its last value.
    if(isChecked){
      this$0.selectedType = 2;
      val$checkBox.setChecked(false);
      val$childCheckBox.setChecked(false);
    }
  }
}
