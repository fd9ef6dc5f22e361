/*
 * Handles the +886 choice in the flag popup: labels national_flag, stores countryCode, which
 * relaxes phone checks to non-empty, and dismisses the popup.
 */
package com.evrimex.smartmedicinebox.ui.login;

import android.view.View;

class CountryCode886Listener implements View.OnClickListener {

    final LoginActivity activity;
    CountryCode886Listener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.national_flag.setText("+886");
        this.activity.countryCode = "+886";
        this.activity.flagPopup.dismiss();
    }
}
