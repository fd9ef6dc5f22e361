/*
 * Closes the add-bell time picker without passing the wheel value to its select listener, so the
 * target field keeps its old text.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;

class AddPeaceBellCancelListener implements View.OnClickListener {
    final AddPeaceBellDialogBinder parent;

    AddPeaceBellCancelListener(AddPeaceBellDialogBinder parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.activity.timePicker.dismiss();
    }
}
