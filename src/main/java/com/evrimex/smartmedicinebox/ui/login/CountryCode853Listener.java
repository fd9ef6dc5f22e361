/*
 * Handles the +853 choice in the flag popup: labels national_flag, stores countryCode, which
 * relaxes phone checks to non-empty, and dismisses the popup.
 */
package com.evrimex.smartmedicinebox.ui.login;

import android.view.View;

class CountryCode853Listener implements View.OnClickListener {

    final LoginActivity activity;
    CountryCode853Listener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.national_flag.setText("+853");
        this.activity.countryCode = "+853";
        this.activity.flagPopup.dismiss();
    }
}
