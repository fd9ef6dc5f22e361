/*
 * Dismisses the time picker reached through the owning DialogLayoutListener's activity, skipping
 * the returnData call that the confirm listener makes first.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final DialogLayoutListener owner;

    CancelClickListener(DialogLayoutListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.activity.timePicker.dismiss();
    }
}
