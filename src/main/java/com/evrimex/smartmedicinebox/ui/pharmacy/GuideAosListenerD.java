package com.evrimex.smartmedicinebox.ui.pharmacy;

import com.evrimex.smartmedicinebox.userguide.guideview.GuideBuilder;

/**
 * Guide callback with no action on show or dismiss.
 */
class GuideAosListenerD implements GuideBuilder.OnVisibilityChangedListener {

  final AddPharmacyActivity activity;

  GuideAosListenerD(AddPharmacyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onShown() {}

  @Override
  public void onDismiss() {}
}
