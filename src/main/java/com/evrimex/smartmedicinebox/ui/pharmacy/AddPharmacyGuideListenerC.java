package com.evrimex.smartmedicinebox.ui.pharmacy;

import com.evrimex.smartmedicinebox.userguide.guideview.GuideBuilder;

/**
 * Guide callback with no action on show or dismiss.
 */
class AddPharmacyGuideListenerC implements GuideBuilder.OnVisibilityChangedListener {

  final AddPharmacyActivity activity;

  AddPharmacyGuideListenerC(AddPharmacyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onShown() {}

  @Override
  public void onDismiss() {}
}
