/*
 * Reacts to any language toggle by showing a short toast saying the feature is still in
 * development, then forces the selection back to chinese with english unchecked.
 */
package com.evrimex.smartmedicinebox.ui.login;

import android.widget.CompoundButton;
import android.widget.Toast;

class LanguageCheckListener implements CompoundButton.OnCheckedChangeListener {
    final LoginActivity activity;
    LanguageCheckListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Toast.makeText(this.activity, "开发小哥哥正在加急开发中~~", Toast.LENGTH_SHORT).show();
        this.activity.english.setChecked(false);
        this.activity.chinese.setChecked(true);
    }
}
