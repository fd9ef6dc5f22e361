package com.evrimex.smartmedicinebox.ui.pharmacy;

import com.evrimex.smartmedicinebox.userguide.guideview.GuideBuilder;

/**
 * Guide callback whose shown and dismissed events are left empty.
 */
class GuideAosListenerA implements GuideBuilder.OnVisibilityChangedListener {

  final AddPharmacyActivity activity;

  GuideAosListenerA(AddPharmacyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onShown() {}

  @Override
  public void onDismiss() {}
}
