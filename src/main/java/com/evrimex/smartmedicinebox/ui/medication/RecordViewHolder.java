/*
 * RecyclerView holder for one RecordsAdapter item view; it only keeps the adapter reference and
 * adds no view lookups.
 */
package com.evrimex.smartmedicinebox.ui.medication;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class RecordViewHolder extends RecyclerView.ViewHolder {
    final MedicationRecordsActivity.RecordsAdapter adapter;

    RecordViewHolder(MedicationRecordsActivity.RecordsAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
    }
}
