/*
 * Listens to a running ValueAnimator and, on each frame, copies the animated int colour into the
 * owning CustomSwitch's currentColor field.
 */
package com.evrimex.smartmedicinebox.ui.home.fragment.view;

import android.animation.ValueAnimator;

class ColorAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    final CustomSwitch switchView;

    ColorAnimationListener(CustomSwitch cs) {
        this.switchView = cs;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // getAnimatedValue returns an Object, so the cast only holds when the animator was built
        // to produce int colours.
        int newColorValue = (int) valueAnimator.getAnimatedValue();
        switchView.currentColor = newColorValue; // Update the current color
    }
}
