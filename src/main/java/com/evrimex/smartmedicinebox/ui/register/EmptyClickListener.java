/*
 * A click listener for the register screen whose onClick does nothing, so clicks on any view it is
 * set on are ignored.
 */
package com.evrimex.smartmedicinebox.ui.register;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    EmptyClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
    }
}
