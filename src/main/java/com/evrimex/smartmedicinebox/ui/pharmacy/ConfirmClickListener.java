/*
 * Calls returnData on the owning activity's time picker and only then dismisses it, while the
 * cancel listener only dismisses.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final DialogLayoutListener owner;

    ConfirmClickListener(DialogLayoutListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.activity.timePicker.returnData();
        owner.activity.timePicker.dismiss();
    }
}
