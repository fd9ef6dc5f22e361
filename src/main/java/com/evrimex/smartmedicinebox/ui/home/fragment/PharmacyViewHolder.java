package com.evrimex.smartmedicinebox.ui.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain holder for PharmacyAdapter rows; it only keeps the adapter reference.
 */
class PharmacyViewHolder extends RecyclerView.ViewHolder {
  final PharmacyFragment.PharmacyAdapter this$1;

  PharmacyViewHolder(PharmacyFragment.PharmacyAdapter this$1, View itemView) {
    super(itemView);
    this.this$1 = this$1;
  }
}
