package com.evrimex.smartmedicinebox.ui.pharmacy;

import com.evrimex.smartmedicinebox.userguide.guideview.GuideBuilder;

/**
 * Guide callback with no action on show or dismiss.
 */
class AddPharmacyGuideListenerB implements GuideBuilder.GuideCallback {

  final AddPharmacyActivity activity;

  AddPharmacyGuideListenerB(AddPharmacyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onGuideShown() {}

  @Override
  public void onDismiss() {}
}
