/*
 * Wires the two buttons of the add-bell picker's custom layout: tv_finish gets a listener that
 * returns the picked value and closes the picker, and iv_cancel gets one that only closes it. Both
 * listeners reach the picker through this binder's activity field, so the activity's timePicker
 * must be set before either button is tapped.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;
import android.widget.TextView;

import com.evrimex.smartmedicinebox.R;

class AddPeaceBellDialogBinder implements com.bigkoo.pickerview.listener.CustomListener {
    final AddPeaceBellActivity activity;

    AddPeaceBellDialogBinder(AddPeaceBellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void customLayout(View v) {
        final TextView finish = (TextView) v.findViewById(R.id.tv_finish);
        final TextView iv_cancel = v.findViewById(R.id.iv_cancel);
        finish.setOnClickListener(new com.evrimex.smartmedicinebox.ui.install.AddPeaceBellConfirmListener(this));
        iv_cancel.setOnClickListener(new com.evrimex.smartmedicinebox.ui.install.AddPeaceBellCancelListener(this));
    }
}
