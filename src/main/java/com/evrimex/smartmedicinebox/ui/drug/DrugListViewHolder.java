/*
 * Row view holder that keeps a reference to its owning drug adapter alongside the row view it
 * wraps.
 */
package com.evrimex.smartmedicinebox.ui.drug;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class DrugListViewHolder extends RecyclerView.ViewHolder {
  final DrugListActivity.DrugAdapter adapter;
  DrugListViewHolder(DrugListActivity.DrugAdapter adapter, View view) {
    super(view);
    this.adapter = adapter;

  }
}
