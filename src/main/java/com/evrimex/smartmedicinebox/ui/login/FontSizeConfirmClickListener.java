/*
 * Applies a font size choice. It maps the level to a scale, stores it under the font-size
 * preference key, closes every activity through AppManager, starts SplashActivity afresh and then
 * dismisses the dialog.
 */
package com.evrimex.smartmedicinebox.ui.login;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.evrimex.smartmedicinebox.AppManager;
import com.evrimex.smartmedicinebox.ui.SplashActivity;
import com.evrimex.smartmedicinebox.utils.ActivityNavigator;
import com.evrimex.smartmedicinebox.utils.PreferenceUtils;

class FontSizeConfirmClickListener implements View.OnClickListener {
    final LoginActivity activity;
    final int fontLevel;
    final AlertDialog dialog;
    FontSizeConfirmClickListener(LoginActivity loginActivity, int level, AlertDialog alertDialog) {
        this.activity = loginActivity;
        this.fontLevel = level;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        Float valueOf;
        // Only level 1 gives the large scale 1.375; any other level, such as 0 or 2, falls back to
        // 1.0.
        if (this.fontLevel == 1) {
            valueOf = Float.valueOf(1.375f);
        } else {
            valueOf = Float.valueOf(1.0f);
        }
        // The value is stored before the restart, so it is already saved when the new activity
        // stack starts.
        PreferenceUtils.put(this.activity, "字体大小调整", valueOf);
        AppManager.getInstance().finishAllActivities();
        ActivityNavigator.startActivity(this.activity, SplashActivity.class, Boolean.valueOf(true));
        this.dialog.dismiss();
    }
}
