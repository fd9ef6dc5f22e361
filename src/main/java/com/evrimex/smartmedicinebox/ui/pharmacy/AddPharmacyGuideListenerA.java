package com.evrimex.smartmedicinebox.ui.pharmacy;

import com.evrimex.smartmedicinebox.userguide.guideview.GuideBuilder;

/**
 * Guide callback whose shown and dismissed events are left empty.
 */
class AddPharmacyGuideListenerA implements GuideBuilder.GuideCallback {

  final AddPharmacyActivity activity;

  AddPharmacyGuideListenerA(AddPharmacyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onGuideShown() {}

  @Override
  public void onDismiss() {}
}
