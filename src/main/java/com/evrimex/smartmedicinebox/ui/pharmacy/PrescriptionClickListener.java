/*
 * Forwards a tap on a prescription image's delete button to the adapter's listener, with the bound
 * position and that prescription's id.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

import com.evrimex.smartmedicinebox.ui.pharmacy.info.Prescriptions;

class PrescriptionClickListener implements View.OnClickListener {
    final PharmacyDetailedActivity.PrescriptionImageAdapter adapter;
    final int position;

    PrescriptionClickListener(PharmacyDetailedActivity.PrescriptionImageAdapter adapter, int i) {
        this.adapter = adapter;
        position = i;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens when no listener is set; the id is looked up at tap time.
        if (this.adapter.listener != null) {
            this.adapter.listener.onItemAction(v, this.position, this.adapter.prescriptions.get(this.position).getId());
        }
    }
}
