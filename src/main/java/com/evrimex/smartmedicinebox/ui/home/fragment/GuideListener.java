package com.evrimex.smartmedicinebox.ui.home.fragment;

import com.evrimex.smartmedicinebox.userguide.guideview.GuideBuilder;

/**
 * Guide callback with empty shown and dismiss handlers; nothing happens when the guide closes.
 */
class GuideListener implements GuideBuilder.OnVisibilityChangedListener {
  final PharmacyFragment fragment;

  GuideListener(PharmacyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onShown() {
  }

  @Override
  public void onDismiss() {
  }
}
