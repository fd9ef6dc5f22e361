/*
 * Reports a click on a row's drug_reminder control to the adapter's MedicineItemListener, with the
 * bound position and that row's medicinebox SN.
 */
package com.evrimex.smartmedicinebox.ui.medicine;

import android.view.View;

class ReminderClickListener implements View.OnClickListener {
    final MedicineManagementActivity.MedicineAdapter adapter;
    final int position;

    ReminderClickListener(MedicineManagementActivity.MedicineAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        // A null listener makes the click a no-op; the SN is read from the list at click time.
        if (adapter.listener != null) {
            adapter.listener.onReminderClick(v, position,adapter.medicines.get(position).getMedicineboxSN());
        }
    }
}
