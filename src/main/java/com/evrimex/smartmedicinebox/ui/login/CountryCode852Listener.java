/*
 * Handles the +852 choice in the flag popup: labels national_flag, stores countryCode, which
 * relaxes phone checks to non-empty, and dismisses the popup.
 */
package com.evrimex.smartmedicinebox.ui.login;

import android.view.View;

class CountryCode852Listener implements View.OnClickListener {

    final LoginActivity activity;
    CountryCode852Listener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.national_flag.setText("+852");
        this.activity.countryCode = "+852";
        this.activity.flagPopup.dismiss();
    }
}
