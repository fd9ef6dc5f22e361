package com.evrimex.smartmedicinebox.userguide.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the settings of a guide overlay: the view to highlight, the dimming, the highlight's
 * corner and padding, how touches are handled, and the pages; createGuide builds the GuideView.
 */
public class GuideBuilder {
    View targetView;
    int targetViewId = View.NO_ID;
    int alpha = 150;
    int highTargetCorner;
    int highTargetPadding;
    boolean overlayTarget;
    boolean autoDismiss;
    boolean outsideTouchable;
    OnVisibilityChangedListener listener;
    final List<GuidePage> pages = new ArrayList<>();

    public void setTargetView(View targetView) {
        this.targetView = targetView;
    }

    /**
     * The view is looked up in the activity when the guide is shown.
     */
    public void setTargetViewId(int targetViewId) {
        this.targetViewId = targetViewId;
    }

    /**
     * Opacity of the dimming, 0 to 255.
     */
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    /**
     * Corner radius of the highlight, in px.
     */
    public void setHighTargetCorner(int corner) {
        this.highTargetCorner = corner;
    }

    /**
     * Space in px the highlight leaves around the view.
     */
    public void setHighTargetPadding(int padding) {
        this.highTargetPadding = padding;
    }

    /**
     * True dims the highlighted view as well, which then takes no touches.
     */
    public void setOverlayTarget(boolean overlayTarget) {
        this.overlayTarget = overlayTarget;
    }

    /**
     * True closes the guide on a tap outside the highlighted view.
     */
    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }

    /**
     * True lets touches outside the highlighted view through to the screen below.
     */
    public void setOutsideTouchable(boolean outsideTouchable) {
        this.outsideTouchable = outsideTouchable;
    }

    public void setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        this.listener = listener;
    }

    public void addComponent(GuidePage page) {
        pages.add(page);
    }

    public GuideView createGuide() {
        return new GuideView(this);
    }

    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }
}
