package com.evrimex.smartmedicinebox.ui.pharmacy;

import com.evrimex.smartmedicinebox.userguide.guideview.GuideBuilder;

/**
 * Guide callback with no action on show or dismiss.
 */
class GuideAosListenerB implements GuideBuilder.OnVisibilityChangedListener {

  final AddPharmacyActivity activity;

  GuideAosListenerB(AddPharmacyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onShown() {}

  @Override
  public void onDismiss() {}
}
