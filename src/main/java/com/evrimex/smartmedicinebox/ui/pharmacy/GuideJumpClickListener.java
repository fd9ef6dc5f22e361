/*
 * Handles the banner's jump action. It closes the banner dialog and builds a one-page guide
 * overlay that highlights the select_medicine view, using the activity's guideCallback and
 * fontScale. The created guide is stored in the activity's bannerGuide and then shown.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import androidx.appcompat.app.AlertDialog;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.guide.PrevNextGuidePage;
import com.evrimex.smartmedicinebox.ui.widget.SimplePharmacyBanner;
import com.evrimex.smartmedicinebox.userguide.guideview.GuideBuilder;

class GuideJumpClickListener implements SimplePharmacyBanner.OnJumpClickL {
    final AddPharmacyActivity activity;
    final AlertDialog dialog;

    GuideJumpClickListener(final AddPharmacyActivity activity, final AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public void onJumpClick() {
        this.dialog.dismiss();
        final GuideBuilder guideBuilder = new GuideBuilder();
        guideBuilder.setTargetViewId(R.id.select_medicine);
        guideBuilder.setAlpha(150);
        guideBuilder.setHighTargetCorner(20);
        guideBuilder.setOverlayTarget(false);
        guideBuilder.setHighTargetPadding(5);
        guideBuilder.setAutoDismiss(true);
        // GuideViewCallback reacts to neither showing nor dismissal, so visibility changes trigger
        // nothing extra here.
        guideBuilder.setOnVisibilityChangedListener(new GuideViewCallback(this));
        guideBuilder.addComponent(new PrevNextGuidePage("", 1, this.activity.guideCallback, this.activity.fontScale));
        (this.activity.bannerGuide = guideBuilder.createGuide()).show(this.activity);
    }
}
