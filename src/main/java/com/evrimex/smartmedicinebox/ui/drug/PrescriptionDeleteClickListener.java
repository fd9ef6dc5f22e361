/*
 * Deletes a prescription from the details screen: on click it reads the id of the Prescriptions
 * entry at the stored position and passes it to the activity's confirmation dialog, which is
 * titled "delete prescription" and asks whether to delete it.
 */
package com.evrimex.smartmedicinebox.ui.drug;

import android.view.View;

import com.evrimex.smartmedicinebox.ui.pharmacy.info.Prescriptions;

import java.util.List;

class PrescriptionDeleteClickListener implements View.OnClickListener {

    final DrugDetailsActivity activity;
    final List prescriptions;
    final int position;

    PrescriptionDeleteClickListener(DrugDetailsActivity activity, List prescriptions, int position) {
        this.activity = activity;
        this.prescriptions = prescriptions;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The list is read at click time, and the entry at this index must be a Prescriptions or
        // the cast fails.
        activity.showPromptDialog("删除处方", "确定删除这张处方嘛？", ((Prescriptions) prescriptions.get(position)).getId());
    }
}
