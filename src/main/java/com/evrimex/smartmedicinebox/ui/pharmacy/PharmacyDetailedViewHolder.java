/*
 * RecyclerView row holder for PharmacyDetailedActivity.PrescriptionImageAdapter that keeps only
 * the row view and a reference to its adapter.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class PharmacyDetailedViewHolder extends RecyclerView.ViewHolder {

    final PharmacyDetailedActivity.PrescriptionImageAdapter listener;

    PharmacyDetailedViewHolder(PharmacyDetailedActivity.PrescriptionImageAdapter adapter, View itemView) {
        super(itemView);
        this.listener = adapter;
    }
}
