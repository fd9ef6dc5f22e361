/*
 * Plain row holder that keeps its adapter; row views are looked up in onBindViewHolder.
 */
package com.evrimex.smartmedicinebox.ui.medicine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class MedicineViewHolder extends RecyclerView.ViewHolder {
    final MedicineManagementActivity.MedicineAdapter adapter;
    MedicineViewHolder(MedicineManagementActivity.MedicineAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
