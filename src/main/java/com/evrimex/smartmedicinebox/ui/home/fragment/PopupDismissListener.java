/*
 * When the popup is dismissed, sets the fragment window's alpha back to 1.0, so it is fully opaque
 * whatever alpha was set while the popup was open.
 */
package com.evrimex.smartmedicinebox.ui.home.fragment;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final HomeFragment fragment;

    PopupDismissListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.setWindowAlpha(1.0F);
    }
}
