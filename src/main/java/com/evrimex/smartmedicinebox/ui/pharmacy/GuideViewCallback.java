/*
 * A visibility listener for the banner guide. Both callbacks are empty, so showing or closing that
 * guide runs no extra code.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import com.evrimex.smartmedicinebox.userguide.guideview.GuideBuilder;

class GuideViewCallback implements GuideBuilder.OnVisibilityChangedListener {
    final GuideJumpClickListener listener;

    GuideViewCallback(final GuideJumpClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onShown() {
    }

    @Override
    public void onDismiss() {
    }
}
