/*
 * Holds one row view of PharmacyFragment's adapter together with the adapter that created it.
 */
package com.evrimex.smartmedicinebox.ui.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class PharmacyViewHolder extends RecyclerView.ViewHolder {
  /**
   * Kept only as a reference; the holder does nothing else with the adapter.
   */
  final PharmacyFragment.PharmacyAdapter adapter;

  PharmacyViewHolder(PharmacyFragment.PharmacyAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
  }
}
