/*
 * RecyclerView row holder for AddPharmacyActivity.PlanAdapter that keeps only the row view and a
 * reference to the adapter that built it.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class AddPharmacyViewHolder extends RecyclerView.ViewHolder {
    final AddPharmacyActivity.PlanAdapter listener;

    AddPharmacyViewHolder(AddPharmacyActivity.PlanAdapter adapter, View itemView) {
        super(itemView);
        this.listener = adapter;
    }
}
