package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;
import android.widget.TextView;

import com.evrimex.smartmedicinebox.R;

/**
 * Wires the finish and cancel buttons of MedicationPlanActivity's time picker layout; both
 * listeners reach the screen through this initializer.
 */
class MedicationPlanViewInitializer implements com.bigkoo.pickerview.listener.CustomListener {
    final MedicationPlanActivity activity;

    MedicationPlanViewInitializer(MedicationPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void customLayout(View v) {
        TextView finish = v.findViewById(R.id.tv_finish);
        TextView cancel = v.findViewById(R.id.iv_cancel);
        finish.setOnClickListener(new MedicationPlanSaveListener(this));
        cancel.setOnClickListener(new PharmacyDetailedResetListener(this));
    }
}
