package com.evrimex.smartmedicinebox.ui.home.fragment;

import com.evrimex.smartmedicinebox.userguide.guideview.GuideBuilder;

/**
 * Guide callback with empty shown and dismiss handlers; nothing happens when the guide closes.
 */
class GuideListener implements GuideBuilder.OnVisibilityChangedListener {
  final PharmacyFragment this$0;

  GuideListener(PharmacyFragment this$0) {
    this.this$0 = this$0;
  }

  @Override
  public void onShown() {
  }

  @Override
  public void onDismiss() {
  }
}
