/*
 * Slider callback that turns a font-size position into a scale factor, resizes the sample labels
 * and records whether the slider left its starting position.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.util.Log;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.home.fragment.view.FontSizeView;
import com.evrimex.smartmedicinebox.utils.DensityUtils;

class FontSizeChangeListener implements FontSizeView.OnPositionChangeListener {
  final TestActivity activity;

  FontSizeChangeListener(TestActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPositionChanged(int position) {

    int standardSize=activity.getResources().getDimensionPixelSize(R.dimen.sp_16);
    // Each step adds 0.125: position 0 gives 0.875, 1 gives 1.0, 3 gives 1.25.
    activity.fontScale=(float)(position*0.125+0.875);
    int fontSize=(int)DensityUtils.px2sp(activity,standardSize);
    // Both casts truncate: with a base of 16, position 3 gives 20 and position 0 gives 14.
    fontSize=(int)(activity.fontScale*fontSize);
    activity.applyTextSize(fontSize);
    Log.i("tttt","字体大小: "+activity.fontScale);
    activity.fontSizeChanged=position!=activity.defaultPosition;
  }
}
