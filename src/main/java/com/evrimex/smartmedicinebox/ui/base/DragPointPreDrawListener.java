/*
 * Draws the circular background of a DragPointView once, just before its first draw, when its
 * measured size is known. On later passes it lets drawing proceed unchanged.
 */
package com.evrimex.smartmedicinebox.ui.base;

import android.view.ViewTreeObserver;
import android.widget.TextView;

class DragPointPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final DragPointView view;

    DragPointPreDrawListener(DragPointView view) {
        this.view = view;
    }

    @Override
    public boolean onPreDraw() {
        // 首次绘制前设置背景
        if (!view.backgroundSet) {
            TextView target = view;
            int height = target.getHeight();
            int width = view.getWidth();
            // The radius is half the larger side. For example, a 40 px wide, 24 px high view gets
            // a radius of 20.
            int radius = (height > width ? height : width) / 2;
            target.setBackgroundDrawable(DragPointView.createBackground(
                    radius, view.backgroundColor));
            view.backgroundSet = true;
            // Returning false cancels this draw pass, so the next frame is drawn with the new
            // background already set.
            return false;
        }
        return true;
    }
}
