package com.evrimex.smartmedicinebox.utils;

import android.content.res.Resources;

/**
 * Converts dp to pixels with the screen's metrics, for code that has no context at hand.
 */
public class DensityUtils2 {

    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
