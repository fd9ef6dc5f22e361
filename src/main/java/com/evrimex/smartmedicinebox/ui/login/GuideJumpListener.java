/*
 * When the guide banner's jump is clicked, marks the guide as both shown and finished, opens
 * LoginActivity with activityType 1 and finishes GuideActivity so it leaves the back stack.
 */
package com.evrimex.smartmedicinebox.ui.login;

import android.content.Intent;

import com.evrimex.smartmedicinebox.ui.widget.SimpleGuideBanner;
import com.evrimex.smartmedicinebox.utils.UserUtils;

class GuideJumpListener implements SimpleGuideBanner.OnJumpClickL {

    final GuideActivity activity;
    GuideJumpListener(GuideActivity guideActivity) {
        this.activity = guideActivity;
    }

    @Override
    public void onJumpClick() {
        UserUtils.setGuideShown(true);
        UserUtils.setGuideFinished(true);
        Intent intent = new Intent(this.activity, LoginActivity.class);
        intent.putExtra("activityType", 1);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
