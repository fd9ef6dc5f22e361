package com.evrimex.smartmedicinebox.ui.pharmacy;

import com.evrimex.smartmedicinebox.userguide.guideview.GuideBuilder;

/**
 * Guide callback with no action on show or dismiss.
 */
class GuideAosListenerC implements GuideBuilder.OnVisibilityChangedListener {

  final AddPharmacyActivity activity;

  GuideAosListenerC(AddPharmacyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onShown() {}

  @Override
  public void onDismiss() {}
}
