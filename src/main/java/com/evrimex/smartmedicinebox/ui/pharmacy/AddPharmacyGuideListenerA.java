package com.evrimex.smartmedicinebox.ui.pharmacy;

import com.evrimex.smartmedicinebox.userguide.guideview.GuideBuilder;

/**
 * Guide callback whose shown and dismissed events are left empty.
 */
class AddPharmacyGuideListenerA implements GuideBuilder.OnVisibilityChangedListener {

  final AddPharmacyActivity activity;

  AddPharmacyGuideListenerA(AddPharmacyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onShown() {}

  @Override
  public void onDismiss() {}
}
