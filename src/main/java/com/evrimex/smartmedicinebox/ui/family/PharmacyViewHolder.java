/*
 * Plain holder with no cached views; PharmacyAdapter looks up each row widget by id on every bind.
 */
package com.evrimex.smartmedicinebox.ui.family;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class PharmacyViewHolder extends RecyclerView.ViewHolder {
    final PharmacyPersonnelActivity.PharmacyAdapter adapter;
    PharmacyViewHolder(PharmacyPersonnelActivity.PharmacyAdapter target, View view){super(view);adapter=target;}
}
