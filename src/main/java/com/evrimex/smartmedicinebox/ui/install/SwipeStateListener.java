/*
 * Keeps the swipe_tv label in step with a checkable button: checked shows the "已开启" text in
 * setting_text_bule, unchecked shows "已关闭" in input_line_color.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.widget.CompoundButton;

import com.evrimex.smartmedicinebox.R;

class SwipeStateListener implements CompoundButton.OnCheckedChangeListener {
  final AddPeaceBellActivity activity;

  SwipeStateListener(AddPeaceBellActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (isChecked){
      // The label is rewritten on every change, so it always reflects the latest checked state.
      activity.swipe_tv.setTextColor(activity.getResources().getColor(R.color.setting_text_bule));
      activity.swipe_tv.setText("已开启");
    } else{
      activity.swipe_tv.setTextColor(activity.getResources().getColor(R.color.input_line_color));
      activity.swipe_tv.setText("已关闭");
    }
  }
}
