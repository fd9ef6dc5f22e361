package com.evrimex.smartmedicinebox.ui.widget.banner.transform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page transformer that shrinks and fades the pages sliding out, down to 85 % and half opacity.
 */
public class ZoomOutSlideTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        if (position <= -1 || position >= 1) {
            page.setAlpha(0f);
            return;
        }
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));
        // Moves the shrunk page back towards the centre so that the gap between pages stays small.
        page.setTranslationX((position < 0 ? 1 : -1) * page.getWidth() * (1 - scale) / 2);
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(0.5f + (scale - MIN_SCALE) / (1 - MIN_SCALE) * 0.5f);
    }
}
