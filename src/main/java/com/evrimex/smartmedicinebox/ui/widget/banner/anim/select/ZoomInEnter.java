package com.evrimex.smartmedicinebox.ui.widget.banner.anim.select;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Selection animation of a banner indicator: the dot set as target grows from half size and fades
 * in.
 */
public class ZoomInEnter extends ValueAnimator implements ValueAnimator.AnimatorUpdateListener {
    private View target;

    public ZoomInEnter() {
        setFloatValues(0.5f, 1f);
        setDuration(200);
        addUpdateListener(this);
    }

    @Override
    public void setTarget(Object target) {
        this.target = (View) target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        if (target != null) {
            target.setScaleX(value);
            target.setScaleY(value);
            target.setAlpha(value * 2 - 1);
        }
    }
}
