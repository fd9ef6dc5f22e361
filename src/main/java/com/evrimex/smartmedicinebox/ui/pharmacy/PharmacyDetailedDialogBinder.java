/*
 * Custom-layout hook for the activity's time picker that wires the finish and cancel views in the
 * inflated layout to their click handlers.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;
import android.widget.TextView;

import com.evrimex.smartmedicinebox.R;

class PharmacyDetailedDialogBinder implements com.bigkoo.pickerview.listener.CustomListener {
    final PharmacyDetailedActivity activity;

    PharmacyDetailedDialogBinder(PharmacyDetailedActivity pharmacyDetailedActivity) {
        this.activity = pharmacyDetailedActivity;
    }

    @Override
    public void customLayout(View v) {
        // Both ids must exist in the picker layout, or the setOnClickListener calls below fail on
        // null.
        TextView finish = v.findViewById(R.id.tv_finish);
        TextView cancel = v.findViewById(R.id.iv_cancel);
        finish.setOnClickListener(new PharmacyDetailedConfirmListener(this));
        cancel.setOnClickListener(new PharmacyDetailedCancelListener(this));
    }
}
